package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Reads the advertising id from the system's id provider. The query runs on its own thread
 * (IdMessageHandler, message 666); the caller waits up to two seconds for it on the lock.
 */
public final class IdServiceManager {
	public static final String AUTHORITY = "com.vivo.vms.IdProvider";
	public static final int TYPE_OAID = 0;
	public static final Object lock = new Object();
	public static IdServiceManager instance;
	public static String result;

	public final Context context;
	public final IdMessageHandler handler;

	public IdServiceManager(Context context) {
		this.context = context;
		HandlerThread thread = new HandlerThread("IdService");
		thread.start();
		Looper looper = thread.getLooper();
		this.handler = new IdMessageHandler(this, looper, context);
	}

	public static synchronized IdServiceManager getInstance(Context context) {
		if (instance == null) {
			instance = new IdServiceManager(context.getApplicationContext());
		}
		return instance;
	}

	public static Object getLock() {
		return lock;
	}

	/**
	 * The id of the given type from the provider, or null.
	 */
	public static String fetch(Context context, int type, String appId) {
		Uri uri = Uri.parse("content://" + AUTHORITY + "/IdentifierId/" + (type == TYPE_OAID ? "OAID" : "VAID_" + appId));
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToNext()) {
				return cursor.getString(cursor.getColumnIndex("value"));
			}
		} catch (Exception e) {
			ErrorReporter.report(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static void handleResult(Object value) {
		result = (String) value;
	}

	public String getOaid() {
		synchronized (lock) {
			result = null;
			Message message = handler.obtainMessage(666);
			Bundle bundle = new Bundle();
			bundle.putInt("type", TYPE_OAID);
			bundle.putString("appid", null);
			message.setData(bundle);
			handler.sendMessage(message);
			try {
				lock.wait(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return result;
		}
	}

	/**
	 * Whether the device has the id provider at all.
	 */
	public boolean isLimitEnabled() {
		return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
	}
}
