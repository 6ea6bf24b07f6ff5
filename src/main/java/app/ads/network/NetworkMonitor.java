/*
 * Reports network changes to registered listeners through a connectivity broadcast receiver. init
 * registers one receiver on the application context. Each broadcast recomputes the active network
 * type and calls every listener with onConnected and the type, or with onDisconnected. The
 * listener list is copy-on-write, so listeners can be added while a broadcast is iterating it.
 */
package app.ads.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches connectivity changes and tells the listeners when the device connects or disconnects.
 * init registers the watcher once; later calls do nothing.
 */
public class NetworkMonitor {
    public static final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    public static BroadcastReceiver receiver;

    /**
     * synchronized with the null check, so concurrent calls register just one receiver.
     */
    public static synchronized void init(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkType type = getNetworkType(context);
                for (NetworkListener listener : listeners) {
                    if (type == null) {
                        listener.onDisconnected(context);
                    } else {
                        listener.onConnected(context, type);
                    }
                }
            }
        };
        // Registered on the application context, so the receiver does not depend on any Activity's
        // lifecycle.
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

    /**
     * The type of the connected active network, or null when there is none.
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network, or one still connecting all count as disconnected.
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.MOBILE;
        }
        // Any connected network other than Wi-Fi or mobile, such as Ethernet, maps to OTHER.
        return NetworkType.OTHER;
    }
}
