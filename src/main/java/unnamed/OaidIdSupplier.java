/*
 * IdSupplier backed by OaidHelper: getOaid returns the helper's id with null turned into the empty
 * string, and isLimitEnabled reports whether the reflective provider was found.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class OaidIdSupplier implements IdSupplier {
	public Context context;

	public OaidIdSupplier(Context context) {
		this.context = context;
	}

	@Override
	public final void getIds(IdCallback callback) {
	}

	@Override
	public final boolean isSupported() {
		return true;
	}

	@Override
	public final String getOaid() {
		String oaid = OaidHelper.getOaid(this.context);
		return TextUtils.isEmpty(oaid) ? "" : oaid;
	}

	@Override
	public final boolean isLimitEnabled() {
		return OaidHelper.isAvailable();
	}

	@Override
	public final void shutdown() {
	}
}
