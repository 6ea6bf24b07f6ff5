/*
 * IdSupplier that reads the OAID and the limit flag from the IdServiceManager singleton. Below
 * Android P, getIds reports an EmptyIdInfo with limit false; otherwise it reports this object. A
 * null callback is skipped, and anything thrown goes to ErrorReporter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class DeviceIdSupplier implements IdSupplier {
	public Context context;

	public DeviceIdSupplier(Context context) {
		this.context = context;
	}

	public final void setIdKey(String idKey) {
	}

	@Override
	public final void getIds(IdCallback callback) {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				if (callback != null) {
					callback.onResult(false, new EmptyIdInfo());
				}
				return;
			}

			if (callback != null) {
				callback.onResult(this.isLimitEnabled(), this);
			}
		} catch (Throwable e) {
			ErrorReporter.report(e);
		}

	}

	@Override
	public final boolean isSupported() {
		return false;
	}

	@Override
	public final String getOaid() {
		String oaid = IdServiceManager.getInstance(this.context).getOaid();
		// Null and empty ids both become the empty string, so this method never returns null.
		return TextUtils.isEmpty(oaid) ? "" : oaid;
	}

	@Override
	public final boolean isLimitEnabled() {
		return IdServiceManager.getInstance(this.context).isLimitEnabled();
	}

	@Override
	public final void shutdown() {
	}
}
