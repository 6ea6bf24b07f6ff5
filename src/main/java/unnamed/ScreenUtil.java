/*
 * Converts display sizes from pixels to dp by dividing by density, e.g. 1080 px at density 3.0
 * gives 360 dp.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，单位 dp（广告 SDK 的模板广告尺寸以 dp 计）
 */
public class ScreenUtil {

    /**
     * 屏幕宽度（dp）
     */
    public static float getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    /**
     * 页面窗口所在屏幕的完整高度（含状态栏、导航栏，dp）
     */
    public static float getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics counts the system bars, whereas the width comes from the resources'
        // metrics.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels / dm.density;
    }
}
