/*
 * Stand-in for the Kuaishou ad SDK's KsFeedPage (com.kwad.sdk.api), which Maven Central does not
 * serve: a page of feed content, shown as a fragment.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {

    Fragment getFragment();
}
