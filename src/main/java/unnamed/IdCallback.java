/*
 * Receives whether the device supports an advertising id, and the supplier to read it from.
 */
package unnamed;

public interface IdCallback {
	void onResult(boolean supported, IdSupplier supplier);
}
