/*
 * Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig (com.kwad.sdk.api), which Maven Central does
 * not serve: how a reward video plays (none is ever loaded here).
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
