/*
 * Returns the app's external "image" folder with a trailing separator, creating the folder first
 * when it is missing.
 */
package unnamed;

import java.io.File;

/**
 * 本地文件目录
 */
public class PathUtils {

    /**
     * 保存图片、下载文件的目录（以 / 结尾，直接拼接文件名；目录不存在时创建）
     */
    public static String getImagePath() {
        File dir = new File(AppUtils.getContext().getExternalFilesDir(null), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
