/*
 * Looks up an id provider class by name once, when this class loads, and calls its methods by
 * reflection. getIdByMethod returns null when the provider is absent, the method name is empty,
 * the call returns null or any step throws; anything thrown goes to ErrorReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class OaidHelper {
	public static Class oaidClass = null;
	public static Object oaidInstance = null;

	static {
		try {
			oaidClass = Class.forName("com.android.id.impl.IdProviderImpl");
			oaidInstance = oaidClass.newInstance();
		} catch (Throwable e) {
			ErrorReporter.report(e);
		}

	}

	public static String getOaid(Context context) {
		return getIdByMethod(context, "getOAID");
	}

	public static String getIdByMethod(Context context, String methodName) {
		if (oaidInstance != null && !TextUtils.isEmpty(methodName)) {
			try {
				Method method = oaidClass.getMethod(methodName, Context.class);
				Object result = method.invoke(oaidInstance, context);
				if (result != null) {
					return (String) result;
				}
			} catch (Throwable e) {
				ErrorReporter.report(e);
			}
		}

		return null;
	}

	public static boolean isAvailable() {
		return oaidClass != null && oaidInstance != null;
	}
}
