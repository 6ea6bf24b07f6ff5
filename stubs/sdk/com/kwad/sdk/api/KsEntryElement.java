/*
 * Stand-in for the Kuaishou ad SDK's KsEntryElement (com.kwad.sdk.api), which Maven Central does
 * not serve: one loaded entry to the content page (never filled here, so nothing implements it).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsEntryElement {

    View getEntryView(Context context, OnFeedClickListener listener);

    interface OnFeedClickListener {
        void handleFeedClick(int entranceType, int sourceType, View view);
    }
}
