/*
 * Sets up app-wide services at process start and records when the app last went to the background.
 * Lifecycle callbacks keep a count of started activities, and the moment that count drops to zero
 * is stored in lastStopTime.
 */
package com.seldevia.squirrelhelp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;

public class AppApplication extends Application {
    /**
     * 应用最近一次退到后台的时间（毫秒）；冷启动后未退到过后台时为 0
     */
    public static long lastStopTime;
    /**
     * 极光推送的设备注册 id，作为公共参数 machine_id 随每个请求发送
     */
    public static String registrationId = "";

    /**
     * Counts activities between onStart and onStop. For example, A starts (1), B opens over it
     * (2), A stops (1), then Home stops B (0) and lastStopTime is set.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // UserPrefs 的存储
        MMKV.initialize(this);

        registrationId = JPushInterface.getRegistrationID(this);

        // 广告 SDK
        AdSdk.getInstance().init(this, new AdConfig.Builder().appId("a1").build(), null);

        // Registered in onCreate, before any activity starts, so the counter sees every start and
        // stop.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities == 0) {
                    lastStopTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
