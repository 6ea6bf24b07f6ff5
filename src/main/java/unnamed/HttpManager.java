package unnamed;

import app.ads.net.HttpClient;

/**
 * The one HTTP client of the ad SDK.
 */
public final class HttpManager {
	public static final HttpClient client = new HttpClient();

	public static HttpClient getClient() {
		return client;
	}
}
