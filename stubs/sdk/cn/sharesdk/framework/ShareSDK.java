/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which Maven Central does not serve: hands
 * out one Platform per name (Wechat, WechatMoments, QQ) and keeps the activity the platforms act
 * from.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static WeakReference<Activity> activity;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
        ShareSDK.activity = new WeakReference<>(activity);
    }
}
