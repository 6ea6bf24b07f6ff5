package unnamed;

/**
 * The answer when the device has no id service: nothing supported, no id.
 */
public final class EmptyIdInfo implements IdSupplier {

	@Override
	public void getIds(IdCallback callback) {
		if (callback != null) {
			callback.onResult(false, this);
		}
	}

	@Override
	public boolean isSupported() {
		return false;
	}

	@Override
	public String getOaid() {
		return "";
	}

	@Override
	public boolean isLimitEnabled() {
		return false;
	}

	@Override
	public void shutdown() {
	}
}
