/*
 * Stand-in for the Kuaishou ad SDK's KsScene (com.kwad.sdk.api), which Maven Central does not
 * serve: the ad slot and count one request asks for.
 */
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private final int adNum;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
