/*
 * A launch screen that hides the status bar and asks for camera, phone-state and storage
 * permissions. It then shows a splash ad, fetches a home-tab type from the server, saves it in
 * user prefs and moves on, usually to MainActivity. onCreate either loads the ad at once or waits
 * for the permission dialog, whose result loads it. The ad's dismiss or error callback, or a
 * return after a pause, calls getHomeTab, which saves the type and then calls next() or
 * gotoMain(delay). The ad listener and the lifecycle callbacks share mPaused, so an ad that ends
 * while the screen is in the background hands the move-on step to onResume.
 */
package com.seldevia.squirrelhelp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppApplication;
import com.seldevia.squirrelhelp.core.base.AppManager;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.mob.adsdk.AdSdk;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Consumer;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class SplashActivity extends FragmentActivity {
    /**
     * Request code for the permission dialog; onRequestPermissionsResult acts only on a result
     * carrying this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1024; // 权限

    /**
     * Delay in milliseconds that skip() hands to getHomeTab, which forwards it to gotoMain.
     */
    private static final int MAIN_LOAD_TIME = 2000;                           //加载时间

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Timeout in milliseconds given to the ad SDK for loading the splash ad.
     */
    private static final int SPLASH_LOAD_TIMEOUT = 5000;

    private FrameLayout mContainer;
    /**
     * True from onPause until onResume or a permission result clears it. It stops the ad's dismiss
     * callback from navigating while the screen is not in front.
     */
    private boolean mPaused;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch that only brought an existing task to the front would otherwise run the whole
        // splash flow again, so it closes at once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // When another activity already sits below this one in the task, the app is already
        // running, so the splash closes instead of starting over.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        // Registered with the app-wide activity manager only after both early-exit checks have
        // passed.
        AppManager.getAppManager().addActivity(this);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).navigationBarColor(R.color.white) .init();

        mContainer = findViewById(R.id.container);

        // From API 28 the window draws into the display cutout and lays out full screen, so the
        // splash covers the notch area as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // With every permission already held, the flow continues now with the splash ad. Otherwise
        // onRequestPermissionsResult loads it once the dialog closes.
        if (checkAndRequestPermission()) {
            loadSplashAd();
        }

        // Stats operation 1 is reported only while no positive last-stop time has been recorded in
        // AppApplication.
        if (AppApplication.lastStopTime <= 0) {
            sendStatsOperation(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // If the ad ended while the screen was paused, its dismiss callback skipped navigation, so
        // the flow continues here on return.
        if (mPaused) {
            getHomeTab(0, true);
        }
        mPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

        mPaused = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // The ad is drawn into mContainer under position id "s1". The load, show and click
        // callbacks only log; dismiss and error decide the next step.
        AdSdk.getInstance().loadSplashAd(this, "s1", mContainer, SPLASH_LOAD_TIMEOUT,
                new AdSdk.SplashAdListener() {
                    @Override
                    public void onAdLoad(String posId) {
                        Log.d(TAG, "SplashAd onAdLoad");
                    }

                    @Override
                    public void onAdShow(String posId) {
                        Log.d(TAG, "SplashAd onAdShow");
                    }

                    @Override
                    public void onAdClick(String posId) {
                        Log.d(TAG, "SplashAd onAdClick");
                    }

                    @Override
                    public void onAdDismiss(String posId) {
                        Log.d(TAG, "SplashAd onAdDismiss");

                        // While paused, moving on is left to onResume, so the next screen is not
                        // started from the background.
                        if (!mPaused) {
                            getHomeTab(0, true);
                        }
                    }

                    @Override
                    public void onError(String posId, int errorCode, String message) {
                        Log.d(TAG, "SplashAd onError: code=" + errorCode + ", message=" + message);
                        // On a load error the flow moves on at once, whatever the value of
                        // mPaused, so the user is not left on the splash.
                        getHomeTab(0, true);
                    }
                });
    }

    /**
     * Reports an operation code to the server and does not use the result. A non-ok reply toasts
     * its message, and a failure toasts the error message and prints the stack trace.
     */
    public void sendStatsOperation(int operation) {
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendStatsOperation(operation)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                if (!response.isOk()) {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * delay is used only when next is false. In that case gotoMain waits that long; otherwise
     * next() runs as soon as the reply arrives.
     */
    public void getHomeTab(long delay, boolean next) {
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getHomeTab()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                if (response.isOk()) {
                    // The data is turned into a string and parsed as a double, then truncated, so
                    // a reply of 2.0 is stored as 2. Data that is not numeric makes parseDouble
                    // throw here.
                    String _type = "" + response.getData();
                    int type = (int) Double.parseDouble(_type);
                    UserPrefs.getInstance().putInt("SP_HOME_TYPE", type);
                } else {
                    // A non-ok reply stores the default type 1.
                    UserPrefs.getInstance().putInt("SP_HOME_TYPE", 1);
                }

                if (next) {
                    next();
                } else {
                    gotoMain(delay);
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On a request failure the same default 1 is stored and the same continuation
                // runs, so the splash moves on whether or not the call succeeds.
                UserPrefs.getInstance().putInt("SP_HOME_TYPE", 1);

                if (next) {
                    next();
                } else {
                    gotoMain(delay);
                }
                throwable.printStackTrace();
            }
        });
    }

    private boolean checkAndRequestPermission() {
        // Below API 23 permissions are granted at install, so the ad can load at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Only permissions not yet granted are collected. For example, if only CAMERA is missing,
        // the dialog asks for that one alone.
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Returns true when nothing is missing. Otherwise it opens the dialog and returns false,
        // so onCreate does not load the ad yet.
        if (permissions.isEmpty()){
            return true;
        } else {
            String[] temp = new String[permissions.size()];
            permissions.toArray(temp);
            requestPermissions(temp, PERMISSIONS_REQUEST_CODE);
            return false;
        }
    }

    /**
     * MainActivity starts only for a launcher MAIN intent. Otherwise the splash just closes and
     * returns to whatever opened it. The 0,0 transition turns off the exit animation. A return
     * after a pause and the ad's end both lead here, so once the splash is finishing it does nothing.
     */
    private void next() {
        if (isFinishing()) {
            return;
        }
        if (isLauncher()) {
            startActivity(new Intent(this, MainActivity.class)); // MainActivity
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * True only for a MAIN intent with the LAUNCHER category, as sent by the home screen; a null
     * intent counts as not a launcher start.
     */
    private boolean isLauncher() {
        Intent intent = getIntent();
        return intent != null
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction());
    }

    /**
     * Goes through the same home-tab fetch, but reaches MainActivity via gotoMain after
     * MAIN_LOAD_TIME (2000 ms) instead of next().
     */
    public void skip() {
        getHomeTab(MAIN_LOAD_TIME, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ad loads whether the permissions were granted or denied. The dialog paused the
        // activity, so mPaused is cleared here, before onResume, to keep onResume from treating
        // that pause as a return from the background and fetching the home tab while the ad is
        // still loading.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            mPaused = false;
            loadSplashAd();
        }
    }


    /**
     * Unlike next(), this always starts MainActivity, whatever the launch intent was. It posts on
     * a Handler tied to the calling thread's looper and has no isFinishing guard.
     */
    public void gotoMain(long delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, delay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key presses are consumed, so the key cannot close the splash while the ad
        // or the request is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
