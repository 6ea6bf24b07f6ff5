/*
 * Writes images to disk, renders views to bitmaps, downloads images, resolves content Uris to
 * readable file paths and asks the media scanner to index saved files. The folder constants all
 * hang off one app folder under the public Pictures directory, computed once when the class loads.
 * A typical save chains loadBitmapFromView or getBitmap into convertToFile under one of those
 * folders, then passes the returned file's path to scanPhoto so it shows in the gallery.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片文件：保存、生成、通知相册
 */
public class FileUtils {
    /**
     * 应用在相册目录（Pictures）下的文件夹
     */
    public static final String DEFAULT_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()
            + File.separator + "squirrelhelp" + File.separator;
    /**
     * 保存的海报
     */
    public static final String SAVE_DIR = DEFAULT_DIR + "poster" + File.separator;
    /**
     * 从大图页保存的网络图片
     */
    public static final String dirName = DEFAULT_DIR + "download" + File.separator;
    /**
     * 分享用的二维码图片
     */
    public static final String directory = DEFAULT_DIR + "share" + File.separator;

    /**
     * 把 base64 图片数据解码后写入 path（上级目录不存在时创建）
     */
    public static File saveBase64StringToFile(String base64, String path) throws IOException {
        // Base64.DEFAULT accepts line breaks in the input; text that is not valid base64 throws
        // IllegalArgumentException before any file is created.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        File file = new File(path);
        File parent = file.getParentFile();
        // Only the parent folders are created; an existing file at path is overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
            out.flush();
        } finally {
            // Closing in finally releases the file even when the write fails; the IOException
            // still reaches the caller.
            out.close();
        }
        return file;
    }

    /**
     * 请媒体库扫描图片文件，使其出现在系统相册
     *
     * @return 文件存在且已请求扫描时为 true
     */
    public static boolean scanPhoto(Context context, String path) {
        File file = new File(path);
        // A missing path or a directory returns false without asking the scanner.
        if (!file.isFile()) {
            return false;
        }
        // The scan finishes asynchronously, so it is given the application context, which outlives
        // any single screen.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * 把视图画成图片（白底）。视图尚未布局或内容刚变（如刚放进二维码）时先按内容测量、布局，已有的宽度保持
     */
    public static Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // isLayoutRequested catches a view whose content changed since its last layout even though
        // it already has a size.
        if (width <= 0 || height <= 0 || view.isLayoutRequested()) {
            // A known width is kept exactly and the height is left unconstrained so the view
            // reports its full content height; with no width yet, both sides are measured
            // unconstrained.
            view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            // Laying out at the measured size gives draw the bounds it paints into.
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes the view's transparent areas come out white in the bitmap.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 把图片写成 dir 下的 name.jpg（目录不存在时创建，同名文件被覆盖）
     */
    public static File convertToFile(Context context, Bitmap bitmap, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The .jpg suffix is always appended, so name should carry no extension.
        File file = new File(folder, name + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the least lossy JPEG setting; JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * 下载网络图片（须在子线程调用）
     */
    public static Bitmap getBitmap(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is ten seconds: one for connecting, one for each wait on data.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            InputStream in = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode; turning that into an
                // IOException gives callers one failure path.
                if (bitmap == null) {
                    throw new IOException("not an image: " + url);
                }
                return bitmap;
            } finally {
                in.close();
            }
        } finally {
            // disconnect runs after the stream is closed, on failure as well as success.
            conn.disconnect();
        }
    }

    /**
     * content:// 地址转成可读的文件路径：先查媒体库的文件路径，查不到时复制到缓存目录
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // The DATA column holds a file path only for some providers; any error here falls
            // through to copying.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A path that is indexed but no longer readable also falls through to the copy.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The millisecond timestamp in the name keeps copies made at different times from
            // overwriting each other.
            File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException e) {
                // The input is closed here because the finally below only covers the case where
                // both streams opened.
                in.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
            // The copy stays in the cache directory; nothing here deletes it.
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Any I/O failure while copying yields null.
            e.printStackTrace();
            return null;
        }
    }
}
