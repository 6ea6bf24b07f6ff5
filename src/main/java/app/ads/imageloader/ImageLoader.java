/*
 * Shows images from URLs in ImageViews by looking first in an in-memory LRU cache, then in a file
 * under the app cache directory, and downloading that file when it is missing. display runs on the
 * caller's thread and hands cache misses to a pool of three threads that call load; the decoded
 * bitmap is then posted back to the main thread. pendingKeys ties each view to the key it last
 * asked for, so a late result for a view that has since been given another URL is dropped. init
 * must run before display, and it fixes the configuration for good.
 */
package app.ads.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.imagetask.ProcessingOrder;

/**
 * Small image loader of the ad SDK: shows an image URL in an ImageView, through a memory cache,
 * a disk cache (files named by the config's ImageFileNamer, trimmed to the disk cache size) and a
 * download. init must run once before display.
 */
public class ImageLoader {
    public static final String TAG = "ImageLoader";

    /**
     * Lazy holder: the JVM creates the single instance once, on the first getInstance call that
     * touches this class.
     */
    public static class Holder {
        public static final ImageLoader instance = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return Holder.instance;
    }

    public ImageLoaderConfig config;
    public ExecutorService executor;
    public File cacheDir;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<ImageView, String> pendingKeys = new WeakHashMap<>();
    /**
     * Capped at an eighth of the heap limit and measured in bitmap bytes through sizeOf; a 256 MB
     * heap limit, for example, gives a 32 MB cache.
     */
    public final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Only the first config takes effect; later calls return at once and keep the first executor
     * and cache directory.
     */
    public synchronized void init(final ImageLoaderConfig config) {
        if (this.config != null) {
            return;
        }
        this.config = config;
        this.cacheDir = new File(config.context.getCacheDir(), "ad-images");
        // ThreadPoolExecutor queues work through offer once all three threads are busy, so with
        // LIFO each new display request goes to the head of the deque and runs next.
        BlockingQueue<Runnable> queue = config.processingOrder == ProcessingOrder.LIFO ? new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable runnable) {
                return offerFirst(runnable);
            }
        } : new LinkedBlockingQueue<Runnable>();
        // Core and maximum size are both three and the queue is unbounded, so the pool never grows
        // past three threads and never refuses work for lack of room.
        executor = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, queue, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, TAG);
                thread.setPriority(config.threadPriority);
                return thread;
            }
        });
    }

    /**
     * Reads and sets the view directly, so it is called on the UI thread.
     */
    public void display(final String url, final ImageView view) {
        if (config == null) {
            throw new IllegalStateException("ImageLoader.init must be called before display");
        }
        // An empty URL clears the view and forgets any pending key, so a load still running for
        // this view cannot overwrite the cleared image.
        if (TextUtils.isEmpty(url)) {
            synchronized (pendingKeys) {
                pendingKeys.remove(view);
            }
            view.setImageDrawable(null);
            return;
        }
        // The size is read now; a view not yet laid out gives 0x0, which makes load skip
        // subsampling and produces a key ending in "_0x0".
        final int width = view.getWidth();
        final int height = view.getHeight();
        // A URL shown at 200x100 gets the key url + "_200x100"; with denyMultipleSizes every size
        // shares the plain URL key, so the first bitmap decoded for a URL serves views of any
        // size.
        final String key = config.denyMultipleSizes ? url : url + "_" + width + "x" + height;
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            synchronized (pendingKeys) {
                pendingKeys.remove(view);
            }
            view.setImageBitmap(cached);
            return;
        }
        // Recorded before the task is queued, so the main-thread check after loading finds it.
        synchronized (pendingKeys) {
            pendingKeys.put(view, key);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread; a null result from a failed download or an undecodable
                // file leaves the view unchanged.
                final Bitmap bitmap = load(url, width, height);
                if (bitmap == null) {
                    return;
                }
                memoryCache.put(key, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pendingKeys) {
                            // Applies the bitmap only if this key is still the one the view last
                            // asked for; a view rebound or cleared in the meantime keeps its newer
                            // state.
                            if (!key.equals(pendingKeys.get(view))) {
                                return;
                            }
                            pendingKeys.remove(view);
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Reads the cached file, downloading it first if it is absent, then decodes it with a
     * power-of-two subsample that keeps both sides at least the requested size. Returns null on an
     * IOException or when the file does not decode as an image.
     */
    public final Bitmap load(String url, int width, int height) {
        File file = new File(cacheDir, config.fileNamer.generate(url));
        try {
            if (!file.exists()) {
                download(url, file);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the image's dimensions into options, without allocating
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int sampleSize = 1;
            // For a 1600x1200 image and a 300x200 view: 800>=300 and 600>=200 give 2; 400>=300 and
            // 300>=200 give 4; 200<300 stops, so the image decodes at 400x300. A zero width or
            // height keeps 1, which means full size.
            while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (config.writeLogs) {
                Log.d(TAG, "loaded " + url + (bitmap == null ? " (not an image)" : " " + bitmap.getWidth() + "x" + bitmap.getHeight()));
            }
            return bitmap;
        } catch (IOException e) {
            if (config.writeLogs) {
                Log.d(TAG, "failed " + url + ": " + e);
            }
            return null;
        }
    }

    public final void download(String url, File file) throws IOException {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        // The download goes to a temp file named with the thread id and is then renamed into
        // place, so the final name never holds a partly written file and two threads fetching one
        // URL write separate temp files.
        File tmp = new File(cacheDir, file.getName() + "." + Thread.currentThread().getId() + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        // try-with-resources closes both streams, and the finally block then releases the
        // connection, whether or not the copy succeeded.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        // If the rename fails, the temp file is removed and the IOException makes load return
        // null.
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot write " + file);
        }
        trimDiskCache();
    }

    /**
     * Deletes the oldest files until the cache fits its size.
     */
    public final synchronized void trimDiskCache() {
        // synchronized, so downloads that finish together do not trim the directory at the same
        // time.
        File[] files = cacheDir.listFiles();
        // A null listing means the directory is missing or unreadable; a size of zero or less
        // turns trimming off.
        if (files == null || config.diskCacheSize <= 0) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // Oldest modification first. With a 50 MB limit and files of 30, 20 and 10 MB from oldest
        // to newest, the 60 MB total drops to 30 after the first delete and the loop stops.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > config.diskCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
