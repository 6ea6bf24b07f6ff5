/*
 * Handles only messages whose what is 666. It reads type and appid from the bundle, passes them to
 * IdServiceManager.fetch, and gives the result to handleResult.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class IdMessageHandler extends Handler {
	public Context context;

	public IdMessageHandler(IdServiceManager manager, Looper looper, Context context) {
		super(looper);
		this.context = context;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			if (msg.what == 666) {
				Bundle bundle = msg.getData();
				if (bundle != null) {
					int type = bundle.getInt("type");
					String arg = bundle.getString("appid");
					IdServiceManager.handleResult(IdServiceManager.fetch(context, type, arg));
				}
				// notify runs even when the bundle is null, so a thread waiting on the shared lock
				// is woken in either case.
				synchronized (IdServiceManager.getLock()) {
					IdServiceManager.getLock().notify();
				}
			}
		} catch (Throwable e) {
			ErrorReporter.report(e);
		}

	}
}
