/*
 * Part of the Kuaishou ad SDK stand-in (com.kwad.sdk.api), which Maven Central does not serve: the
 * KsLoadManager that KsAdSDK hands out. No ad server is reached: every ad load answers
 * onError(40003, "no ad") on the main thread; a content page shows an empty fragment and tells its
 * load listeners onLoadError.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class NoFillLoadManager implements KsLoadManager {
    /** The SDK's code for "no ad to fill the request". */
    private static final int NO_FILL = 40003;
    private static final String NO_FILL_MESSAGE = "没有广告";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadFeedAd(KsScene scene, final FeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadDrawAd(KsScene scene, final DrawAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadEntryElement(KsScene scene, final EntryElementListener<KsEntryElement> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public KsContentPage loadContentPage(KsScene scene) {
        return new EmptyContentPage();
    }

    @Override
    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage() {
            @Override
            public Fragment getFragment() {
                return new Fragment();
            }
        };
    }

    /**
     * A content page with nothing to show: its fragment is empty and loading it fails.
     */
    private class EmptyContentPage implements KsContentPage {
        private final List<OnPageLoadListener> loadListeners = new ArrayList<>();

        @Override
        public Fragment getFragment() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (OnPageLoadListener listener : new ArrayList<>(loadListeners)) {
                        listener.onLoadError(EmptyContentPage.this);
                    }
                }
            });
            return new Fragment();
        }

        @Override
        public void setAddSubEnable(boolean enable) {
        }

        @Override
        public int getSubCountInPage() {
            return 0;
        }

        @Override
        public void addSubItem(List<SubShowItem> items) {
        }

        @Override
        public void addPageLoadListener(OnPageLoadListener listener) {
            loadListeners.add(listener);
        }

        @Override
        public void setPageListener(PageListener listener) {
        }

        @Override
        public void setVideoListener(VideoListener listener) {
        }
    }
}
