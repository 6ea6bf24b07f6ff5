/*
 * Stand-in for the Kuaishou ad SDK's KsFeedAd (com.kwad.sdk.api), which Maven Central does not
 * serve: one loaded feed ad (never filled here, so nothing implements it).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {

        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
