package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The ad config the SDK fetches for its app id (and caches as JSON): the ad network sources keyed
 * by source key (a key starts with its ChannelName), the ad slots keyed by the app's slot id, and
 * the click limits of one ad.
 */
public class RemoteAdConfig {
	public Map<String, AppConfig> sources;
	public Map<String, AdRequestInfo> requests;
	public int clickLimit;
	public int clickWarnCount;

	public Map<String, AppConfig> getSources() {
		return sources;
	}

	public Map<String, AdRequestInfo> getRequests() {
		return requests;
	}

	public int getClickLimit() {
		return clickLimit;
	}

	public int getClickWarnCount() {
		return clickWarnCount;
	}

	/**
	 * One ad network account: its app id (and name, token) there. Among the sources of one channel
	 * without extra, one is picked by weight at init.
	 */
	public static class AppConfig {
		public String appId;
		public String appName;
		public String token;
		public String extra;
		public int weight;

		public String getAppId() {
			return appId;
		}

		public String getAppName() {
			return appName;
		}

		public String getToken() {
			return token;
		}

		public String getExtra() {
			return extra;
		}

		public int getWeight() {
			return weight;
		}
	}

	/**
	 * One way to fill a slot: the source key, the placement id at that network, the slot id used for
	 * the sub items of a content page, and the weight of this way among the slot's others.
	 */
	public static class SlotConfig {
		public String source;
		public String placementId;
		public String subSlotId;
		public int weight;

		public String getSource() {
			return source;
		}

		public String getPlacementId() {
			return placementId;
		}

		public String getSubSlotId() {
			return subSlotId;
		}

		public int getWeight() {
			return weight;
		}
	}

	/**
	 * One slot of the app: the ad type it serves (an AdType) and its ways to be filled.
	 */
	public static class AdRequestInfo {
		public String adType;
		public List<SlotConfig> slots;

		public String getAdType() {
			return adType;
		}

		public List<SlotConfig> getSlots() {
			return slots;
		}
	}
}
