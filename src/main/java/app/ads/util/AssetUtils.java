/*
 * Reads a text file bundled in the app's assets as UTF-8.
 */
package app.ads.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    /**
     * The whole text of the named asset, trimmed; an empty string when the app ships no such asset.
     */
    public static String readAsset(String name, AssetManager assets) {
        InputStream in = null;
        try {
            in = assets.open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // trim drops surrounding whitespace, such as a trailing newline in the asset file.
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
