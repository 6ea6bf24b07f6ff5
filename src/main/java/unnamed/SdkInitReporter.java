package unnamed;

/**
 * Tells the log, once per process, that the ad SDK's init has finished and ads can be loaded.
 */
public final class SdkInitReporter {
	public static boolean reported;

	public static synchronized void report() {
		if (reported) {
			return;
		}
		reported = true;
		Logger2.debug("AdSdk", "init finished, ads can be loaded");
	}
}
