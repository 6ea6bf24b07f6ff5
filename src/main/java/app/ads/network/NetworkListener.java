/*
 * Callbacks for connect events, with the network type, and for disconnect events.
 */
package app.ads.network;

import android.content.Context;

public interface NetworkListener {
    void onConnected(Context context, NetworkType type);

    void onDisconnected(Context context);
}
