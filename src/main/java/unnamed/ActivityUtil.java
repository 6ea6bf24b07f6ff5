/*
 * Null-safe checks of whether an Activity can still be used: one also rules out destroyed
 * activities, the other only finishing ones.
 */
package unnamed;

import android.app.Activity;

/**
 * 广告回调前检查页面是否还在
 */
public class ActivityUtil {

    /**
     * 页面存在，且既未在结束也未销毁
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 页面存在且未在结束（可继续操作它的窗口和视图）
     */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
