/*
 * Hosts a WebViewFragment that shows a page, passing it a URL, a title, optional right-side text,
 * up to two key/value parameter pairs and two flags. The static toUrl overloads fill in defaults
 * and all end in the ten-argument form, which packs every value into Intent extras; toUrlByNotify
 * packs the same extras and adds task flags. On start, initData reads the extras back into fields,
 * turns the window translucent for share pages, and then attaches or reuses the fragment. Activity
 * results and back presses are passed on to that fragment.
 */
package com.seldevia.squirrelhelp.core.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StringRes;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.databinding.ActivityWebviewBinding;

import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {
    private static final String EXTRA_URL = "com.seldevia.squirrelhelp.EXTRA_URL";
    private static final String EXTRA_TITLE = "com.seldevia.squirrelhelp.EXTRA_TITLE";
    private static final String EXTRA_RIGHT = "com.seldevia.squirrelhelp.EXTRA_RIGHT";
    private static final String EXTRA_PARAMS_KEY = "com.seldevia.squirrelhelp.EXTRA_PARAMS_KEY";
    private static final String EXTRA_PARAMS_VALUE = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE";
    private static final String EXTRA_PARAMS_KEY_1 = "com.seldevia.squirrelhelp.EXTRA_PARAMS_KEY_1";
    private static final String EXTRA_PARAMS_VALUE_1 = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE_1";
    private static final String EXTRA_ISBACK = "com.seldevia.squirrelhelp.EXTRA_ISBACK";
    private static final String EXTRA_ISTOKEN = "com.seldevia.squirrelhelp.EXTRA_ISTOKEN";

    private String url;
    private String title;
    private String rightText;
    private String paramsKey;
    private String params;
    private String paramsKey1;
    private String params1;
    /**
     * Never assigned in this class.
     */
    private boolean hideNavi; // 隐藏导航栏
    private boolean isBack;// 是否判断JS onBack方法
    private boolean isToken;// 是否携带Token访问


    private WebViewFragment webViewFragment;

    @Override
    public void initData() {
        super.initData();
        // Turns on hardware acceleration for this window, which hosts the web content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getIntentData();
        // Share pages hide the fragment behind a non-cancelable progress dialog and make the
        // window translucent while the share is generated.
        if (url.contains("detail/shareIndex")) {
            showDialog("分享生成中，请稍后", false);
            binding.fragmentContainer.setVisibility(View.INVISIBLE);
            translucentActivity(this);
        }
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so it is reused here instead of adding a second one on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return;
        }
        // The fragment receives the values read from the extras in getIntentData, which must run
        // first.
        webViewFragment = WebViewFragment.newInstance(url, title, rightText, paramsKey, params, paramsKey1, params1, isBack, isToken);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, webViewFragment).commit();
    }


    /**
     * Makes the activity window see-through by clearing its backgrounds and then calling the
     * hidden Activity.convertToTranslucent method by reflection.
     */
    private void translucentActivity(Activity activity) {
        try {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.getWindow().getDecorView().setBackground(null);

            // getActivityOptions is fetched reflectively so that its result can be passed to
            // convertToTranslucent.
            Method activityOptionsMethod = Activity.class.getDeclaredMethod("getActivityOptions");
            activityOptionsMethod.setAccessible(true);
            Object options = activityOptionsMethod.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Scans the nested classes of Activity for the listener type; if several names match,
            // the last one wins.
            for (Class cls : classes) {
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = cls;
                }
            }

            // If no listener type was found, the lookup fails and the catch below handles it.
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            method.setAccessible(true);
            // A null listener is passed, so no callback reports when the conversion finishes.
            method.invoke(activity, null, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves every field at its default when the intent carries no extras.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(EXTRA_URL);
            title = bundle.getString(EXTRA_TITLE);
            rightText = bundle.getString(EXTRA_RIGHT);
            paramsKey = bundle.getString(EXTRA_PARAMS_KEY);
            params = bundle.getString(EXTRA_PARAMS_VALUE);
            paramsKey1 = bundle.getString(EXTRA_PARAMS_KEY_1);
            params1 = bundle.getString(EXTRA_PARAMS_VALUE_1);
            // Missing boolean extras read as false.
            isBack = bundle.getBoolean(EXTRA_ISBACK);
            isToken = bundle.getBoolean(EXTRA_ISTOKEN);

        }
    }

    /**
     * Uses the app name resource as the title.
     */
    public static void toUrl(Context context, String url) {
        toUrl(context, url, context.getString(R.string.app_name_office));
    }

    public static void toUrl(Context context, String url, @StringRes int title) {
        toUrl(context, url, context.getString(title));
    }

    public static void toUrl(Context context, String url, String title) {
        // Leaves rightText and both parameter pairs blank, with isBack and isToken both true.
        toUrl(context, url, title, ("" + ""), ("" + ""), ("" + ""), ("" + ""), ("" + ""), true, true);
    }

    public static void toUrl(Context context, String url, String title, String rightText) {
        toUrl(context, url, title, rightText, ("" + ""), ("" + ""), ("" + ""), ("" + ""), true, true);
    }

    public static void toUrl(Context context, String url, String title, String rightText, boolean isToken) {
        toUrl(context, url, title, rightText, ("" + ""), ("" + ""), ("" + ""), ("" + ""), true, isToken);
    }

    public static void toUrl(Context context, String url, String title, boolean isToken) {
        toUrl(context, url, title, ("" + ""), ("" + ""), ("" + ""), ("" + ""), ("" + ""), true, isToken);
    }

    public static void toUrl(Context context, String url, String title, String paramsKey, String params) {
        // Here the third and fourth strings are a key and value, not rightText, which is left
        // blank.
        toUrl(context, url, title, ("" + ""), paramsKey, params, ("" + ""), ("" + ""), true, true);
    }

    public static void toUrl(Context context, String url, String title, String paramsKey, String params, String paramsKey1, String params1) {
        toUrl(context, url, title, ("" + ""), paramsKey, params, paramsKey1, params1, true, true);
    }

    /**
     * The one launcher the other toUrl overloads end in; it packs each argument under its EXTRA_
     * key for getIntentData to read back.
     */
    public static void toUrl(Context context, String url, String title, String rightText, String paramsKey, String params, String paramsKey1, String params1, boolean isBack, boolean isToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_RIGHT, rightText);
        intent.putExtra(EXTRA_PARAMS_KEY, paramsKey);
        intent.putExtra(EXTRA_PARAMS_VALUE, params);
        intent.putExtra(EXTRA_PARAMS_KEY_1, paramsKey1);
        intent.putExtra(EXTRA_PARAMS_VALUE_1, params1);
        intent.putExtra(EXTRA_ISBACK, isBack);
        intent.putExtra(EXTRA_ISTOKEN, isToken);

        context.startActivity(intent);
    }

    /**
     * Same extras as the ten-argument toUrl; FLAG_ACTIVITY_NEW_TASK allows starting from a context
     * that is not an Activity, and CLEAR_TOP removes any activities above an existing instance in
     * its task.
     */
    public static void toUrlByNotify(Context context, String url, String title, String rightText,
                                     String paramsKey, String params, String paramsKey1, String params1, boolean isBack, boolean isToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_RIGHT, rightText);
        intent.putExtra(EXTRA_PARAMS_KEY, paramsKey);
        intent.putExtra(EXTRA_PARAMS_VALUE, params);
        intent.putExtra(EXTRA_PARAMS_KEY_1, paramsKey1);
        intent.putExtra(EXTRA_PARAMS_VALUE_1, params1);
        intent.putExtra(EXTRA_ISBACK, isBack);
        intent.putExtra(EXTRA_ISTOKEN, isToken);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment, since it is the part that handles them.
        webViewFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment means it handled the press itself, for example by
        // navigating back in its own history.
        if (webViewFragment.onBackPressed()) {
            return;
        }
        // Otherwise the activity closes through finish rather than the default back handling.
        finish();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }


    /**
     * 布局中绑定的 ViewModel 变量 id
     */
    @Override
    public int initVariableId() {
        return 4;
    }

}
