package app.ads.net;

import okhttp3.Call;

/**
 * The request in flight, as its callback sees it.
 */
public class RequestHandle {
    public final Call call;

    public RequestHandle(Call call) {
        this.call = call;
    }

    public boolean isCancelled() {
        return call != null && call.isCanceled();
    }
}
