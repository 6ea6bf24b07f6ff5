package com.mob.adsdk;

/**
 * Settings the app gives AdSdk.init: its ad app id, the signed-in user, test mode (served from the
 * test host), debug logs, and whether the ad networks may run in several processes.
 * userId and test can change after init (setUserId at login/logout; test from the manifest).
 */
public class AdConfig {
	public String appId;
	public String userId;
	public boolean test;
	public boolean debug;
	public boolean multiProcess;

	public AdConfig(Builder builder) {
		this.appId = builder.appId;
		this.userId = builder.userId;
		this.test = builder.test;
		this.debug = builder.debug;
		this.multiProcess = builder.multiProcess;
	}

	public String getAppId() {
		return appId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isMultiProcess() {
		return multiProcess;
	}

	public static class Builder {
		public String appId;
		public String userId;
		public boolean test;
		public boolean debug;
		public boolean multiProcess;

		public Builder appId(String appId) {
			this.appId = appId;
			return this;
		}

		public Builder userId(String userId) {
			this.userId = userId;
			return this;
		}

		public Builder test(boolean test) {
			this.test = test;
			return this;
		}

		public Builder debug(boolean debug) {
			this.debug = debug;
			return this;
		}

		public Builder multiProcess(boolean multiProcess) {
			this.multiProcess = multiProcess;
			return this;
		}

		public AdConfig build() {
			return new AdConfig(this);
		}
	}
}
