package app.ads.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the result of one request. Subclasses name the body type as their type argument
 * (new ResponseCallback<ApiResponse<...>>(...) {}); the body is parsed into it.
 * Built with a Looper, the result is posted to that looper; built with usePoolThread true, it is
 * delivered on the HTTP thread, with false on the looper of the thread that built the callback.
 */
public abstract class ResponseCallback<T> {
    public final Handler handler;

    public ResponseCallback(Looper looper) {
        this.handler = new Handler(looper);
    }

    public ResponseCallback(boolean usePoolThread) {
        this.handler = usePoolThread ? null : new Handler(Looper.myLooper());
    }

    public abstract void onResponse(RequestHandle requestHandle, HttpResponse<T> response);

    public abstract void onFailure(RequestHandle requestHandle, Throwable throwable);

    public Type getResponseType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    final void deliver(Runnable result) {
        if (handler == null) {
            result.run();
        } else {
            handler.post(result);
        }
    }

    final void sendResponse(final RequestHandle requestHandle, final HttpResponse<T> response) {
        deliver(new Runnable() {
            @Override
            public void run() {
                onResponse(requestHandle, response);
            }
        });
    }

    final void sendFailure(final RequestHandle requestHandle, final Throwable throwable) {
        deliver(new Runnable() {
            @Override
            public void run() {
                onFailure(requestHandle, throwable);
            }
        });
    }
}
