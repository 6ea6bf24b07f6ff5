package unnamed;

/**
 * A source of the device's advertising id (OAID).
 */
public interface IdSupplier {
	void getIds(IdCallback callback);

	boolean isSupported();

	String getOaid();

	boolean isLimitEnabled();

	void shutdown();
}
