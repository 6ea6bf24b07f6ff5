/*
 * Stand-in for the Kuaishou ad SDK's KsLoadManager (com.kwad.sdk.api), which Maven Central does not
 * serve: the ad and content loaders and their listeners.
 */
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    void loadEntryElement(KsScene scene, EntryElementListener<KsEntryElement> listener);

    KsContentPage loadContentPage(KsScene scene);

    KsFeedPage loadFeedPage(KsScene scene);

    interface SplashScreenAdListener {

        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    interface RewardVideoAdListener {

        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    interface FeedAdListener {

        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    interface DrawAdListener {

        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    interface EntryElementListener<T> {

        void onError(int code, String msg);

        void onEntryLoad(T entryElement);
    }
}
