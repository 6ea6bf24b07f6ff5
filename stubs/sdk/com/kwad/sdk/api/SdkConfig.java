/*
 * Stand-in for the Kuaishou ad SDK's SdkConfig (com.kwad.sdk.api), which Maven Central does not
 * serve: the settings the SDK is started with.
 */
package com.kwad.sdk.api;

public class SdkConfig {
    private final String appId;
    private final boolean showNotification;
    private final boolean debug;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
        debug = builder.debug;
    }

    String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification = true;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
