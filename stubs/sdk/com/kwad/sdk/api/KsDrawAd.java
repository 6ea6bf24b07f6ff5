/*
 * Stand-in for the Kuaishou ad SDK's KsDrawAd (com.kwad.sdk.api), which Maven Central does not
 * serve: one loaded draw (full-screen video) ad (never filled here, so nothing implements it).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {

    View getDrawView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {

        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
