/*
 * Stand-in for the Kuaishou ad SDK's KsContentPage (com.kwad.sdk.api), which Maven Central does not
 * serve: a page of short-video content, shown as a fragment, with listeners for its loading, pages
 * and videos and slots for the app's own items.
 */
package com.kwad.sdk.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface KsContentPage {

    Fragment getFragment();

    void setAddSubEnable(boolean enable);

    int getSubCountInPage();

    void addSubItem(List<SubShowItem> items);

    void addPageLoadListener(OnPageLoadListener listener);

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    class ContentItem {
        public String id;
        public int materialType;
    }

    abstract class SubShowItem {

        public abstract View instantiateItem();

        public abstract void onPageVisibleChange(boolean visible);

        public abstract int getItemViewType();
    }

    interface OnPageLoadListener {

        void onLoadStart(KsContentPage page, int loadType);

        void onLoadFinish(KsContentPage page, int itemCount);

        void onLoadError(KsContentPage page);
    }

    interface PageListener {

        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {

        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
