/*
 * Reads the running app's own package data for the ad SDK: the manifest meta-data, the
 * PackageInfo, and whether the app is debuggable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * What the ad SDK reads of the app's own package.
 */
public final class ConfigLoader {

	/**
	 * The application's manifest meta-data, or null.
	 */
	public static Bundle getMetaData(Context context) {
		try {
			// Without GET_META_DATA, metaData is not filled in; it is also null when the manifest
			// declares none.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags of 0 fetch only the basic package info; a NameNotFoundException yields null.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static boolean isDebugMode(Context context) {
		// FLAG_DEBUGGABLE reflects the manifest's debuggable attribute.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
