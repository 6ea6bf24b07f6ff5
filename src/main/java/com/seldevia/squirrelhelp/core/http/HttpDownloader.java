/*
 * Downloads a URL into a file named by a DownloadCallback, using one shared OkHttpClient. load
 * starts an asynchronous call, and OkHttp's callback thread streams the body to disk in saveFile.
 * Every progress, success and error notification is posted through mainHandler to the main thread.
 * getInstance lazily creates the single instance under the class lock.
 */
package com.seldevia.squirrelhelp.core.http;

import android.os.Handler;
import android.os.Looper;

import com.seldevia.squirrelhelp.core.http.download.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：把 url 的内容边读边写入回调指定的文件，并在主线程回报进度。
 */
public class HttpDownloader {
    private static HttpDownloader instance;

    private final OkHttpClient client;
    /**
     * Bound to the main Looper, so posted callbacks run on the UI thread whatever thread OkHttp
     * calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpDownloader() {
        // Connecting waits at most 30 s and each read at most 60 s; no overall call limit is set,
        // so a long but steady download is not cut off.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized HttpDownloader getInstance() {
        if (instance == null) {
            instance = new HttpDownloader();
        }
        return instance;
    }

    public void load(String url, final DownloadCallback<ResponseBody> callback) {
        // onStart runs synchronously on the calling thread, before anything is posted.
        callback.onStart();
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not a valid
            // http or https URL; that is reported through onError rather than thrown to the
            // caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            postError(callback, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body is turned into an IOException, so it
                    // takes the same error path as a failed write.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    saveFile(body, callback);
                } catch (IOException e) {
                    postError(callback, e);
                    return;
                } finally {
                    // Closing in finally releases the connection on success and failure alike; the
                    // early return after postError still runs it.
                    response.close();
                }
                // Posted only after saveFile returns, so onSuccess and onCompleted run after every
                // progress post queued on the same main-thread handler.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(body);
                        callback.onCompleted();
                    }
                });
            }
        });
    }

    private void saveFile(ResponseBody body, final DownloadCallback<ResponseBody> callback) throws IOException {
        File dir = new File(callback.getDestFileDir());
        // The result of mkdirs is not checked; if the directory cannot be made, FileOutputStream
        // fails and the IOException reaches onError.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, callback.getDestFileName());
        // contentLength is -1 when the server sends no length, and that value is passed to
        // progress unchanged.
        final long total = body.contentLength();
        long current = 0;
        // Reads in chunks of up to 8192 bytes and posts one progress update per chunk. For a
        // 20000-byte body read in full chunks, progress goes 8192, 16384, 20000, each with total
        // 20000.
        byte[] buf = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                current += len;
                // Copied to a final local because the posted Runnable needs a fixed value while
                // current keeps growing.
                final long progress = current;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.progress(progress, total);
                    }
                });
            }
            out.flush();
        } finally {
            // Closing both streams in finally releases the file handle even when a read or write
            // throws.
            out.close();
            in.close();
        }
    }

    /**
     * Moves every error to the main thread, where the other callbacks also run.
     */
    private void postError(final DownloadCallback<ResponseBody> callback, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }
}
