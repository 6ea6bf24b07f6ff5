/*
 * Hosts a Tencent-SDK WebView page inside a fragment and links it to native screens, dialogs and
 * payments. The newInstance overloads store arguments, which getUrl turns into the page address: a
 * base prefix, an optional login token, extra query pairs and a fixed channel pair. bindJs then
 * installs the page client, the progress client and the JsBridge object, which scripts see as
 * "android". Page scripts call JsBridge methods with JSON strings, and most of them first wait for
 * isPageFinished, which PageWebViewClient clears when a page starts and sets when it finishes.
 * Server calls share one RxJava pattern: a loading dialog, a response check and a toast on error.
 * Paid actions send an order number through payType to a WeChat, Alipay or balance payment, and
 * success popups ask the page script to refresh when they close.
 */
package com.seldevia.squirrelhelp.core.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.core.widget.dialog.KnowDialog;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.dialog.UpdateDialog;
import com.seldevia.squirrelhelp.core.widget.dialog.UploadDialog;
import com.seldevia.squirrelhelp.core.widget.popup.MarkTipPopup;
import com.seldevia.squirrelhelp.core.widget.popup.PayPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.core.widget.webview.ProgressWebChromeClient;
import com.seldevia.squirrelhelp.core.widget.webview.WebClientInterface;
import com.seldevia.squirrelhelp.databinding.CommWebviewBinding;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.seldevia.squirrelhelp.entity.TaskOperEntity;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;
import com.seldevia.squirrelhelp.entity.trend.ArticleEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PresentationDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.PublishTaskActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.ReportReceiverActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.FeedbackActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PlayVideoActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.ui.activity.project.UploadDataActivity;
import com.seldevia.squirrelhelp.ui.activity.project.ViewFileActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import net.lbh.pay.PayAgent;
import net.lbh.pay.PayInfo;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.FileUtils;
import unnamed.JsonUtils;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.PathUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

/**
 * web事件处理.
 */
public class WebViewFragment extends BaseFragment<CommWebviewBinding, BaseViewModel> implements SimpleImmersionOwner, WebClientInterface {

    /**
     * Bundle keys under which the newInstance overloads store the page address, toolbar title,
     * right-hand text, up to two query key/value pairs, back-button visibility and whether the
     * login token is appended. getUrl and bindJs read them back from getArguments().
     */
    private static final String EXTRA_URL = "com.seldevia.squirrelhelp.EXTRA_URL";
    private static final String EXTRA_TITLE = "com.seldevia.squirrelhelp.EXTRA_TITLE";
    private static final String EXTRA_RIGHT = "com.seldevia.squirrelhelp.EXTRA_RIGHT";
    private static final String EXTRA_PARAMS_KEY = "com.seldevia.squirrelhelp.EXTRA_PARAMS_KEY";
    private static final String EXTRA_PARAMS_VALUE = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE";
    private static final String EXTRA_PARAMS_KEY_1 = "com.seldevia.squirrelhelp.EXTRA_PARAMS_KEY_1";
    private static final String EXTRA_PARAMS_VALUE_1 = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE_1";
    private static final String EXTRA_ISBACK = "com.seldevia.squirrelhelp.EXTRA_ISBACK";
    private static final String EXTRA_ISTOKEN = "com.seldevia.squirrelhelp.EXTRA_ISTOKEN";
    private static final String TAG = "WebViewFragment";

    /**
     * Receives the lifecycle and visibility events forwarded by the overrides near the end of the
     * class. This fragment acts as its SimpleImmersionOwner and supplies initImmersionBar and
     * immersionBarEnabled.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);
    private String title;
    private String rightText;
    /**
     * Only the page's isPreview bridge call sets this. While it is true and there is no history to
     * go back to, onBackPressed asks the page to close its image preview instead of reporting the
     * back press as unhandled.
     */
    private boolean isPicOpen;
    /**
     * False from onPageStarted until onPageFinished. Most bridge handlers check it, and while it
     * is false they only show the "loading, please retry" toast and do nothing else.
     */
    private boolean isPageFinished;
    /**
     * Value of the first query parameter as last read by getUrl. For the "body_data" key it stays
     * out of the URL and reaches the page later, through shareIndexFn, once a shareIndex page
     * finishes loading.
     */
    private String paramsValue;
    private String shareUrl;
    /**
     * Holds the most recently created payment popup. Each flow in this class that leads to a
     * payment builds it first, and sendTaskPayRemain and toPay dismiss it on success, so a new
     * popup replaces the old reference.
     */
    private PayPopup payPopup; //支付弹窗
    private SharePopup sharePopup; //分享弹窗
    /**
     * Read when the pay button is pressed, or captured as an argument by the order-creating
     * requests. Each payment popup's dismiss listener puts it back to 3, so the next popup starts
     * from the default.
     */
    private int payType = 3; //1微信 3支付宝 其余为余额 默认支付宝
    /**
     * Quantity that the popup's number listener reports for the project-top and refresh flows. It
     * is reset to 1 when those popups are dismissed.
     */
    private int payNum = 1; //付费数量
    /**
     * onActivityResult refills it from the picture selector result, and only its first entry is
     * uploaded.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Builds the fragment with right-hand text and one optional query pair. How paramsValue ends
     * up in the page depends on paramsKey, as decided in getUrl.
     */
    public static WebViewFragment newInstance(String url, String title, String rightText, String paramsKey, String paramsValue, boolean isBack, boolean isToken) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_RIGHT, rightText);
        bundle.putString(EXTRA_PARAMS_KEY, paramsKey);
        bundle.putString(EXTRA_PARAMS_VALUE, paramsValue);
        bundle.putBoolean(EXTRA_ISBACK, isBack);
        bundle.putBoolean(EXTRA_ISTOKEN, isToken);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the first overload plus a second key/value pair. When that key is not blank, getUrl
     * appends it as a plain "&key=value" pair.
     */
    public static WebViewFragment newInstance(String url, String title, String rightText, String paramsKey, String paramsValue, String paramsKey1, String paramsValue1, boolean isBack, boolean isToken) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_RIGHT, rightText);
        bundle.putString(EXTRA_PARAMS_KEY, paramsKey);
        bundle.putString(EXTRA_PARAMS_VALUE, paramsValue);
        bundle.putString(EXTRA_PARAMS_KEY_1, paramsKey1);
        bundle.putString(EXTRA_PARAMS_VALUE_1, paramsValue1);
        bundle.putBoolean(EXTRA_ISBACK, isBack);
        bundle.putBoolean(EXTRA_ISTOKEN, isToken);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant without right-hand text. EXTRA_RIGHT is not put into the arguments, so getUrl reads
     * it back as absent.
     */
    public static WebViewFragment newInstance(String url, String title, String paramsKey, String paramsValue, boolean isBack, boolean isToken) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_PARAMS_KEY, paramsKey);
        bundle.putString(EXTRA_PARAMS_VALUE, paramsValue);
        bundle.putBoolean(EXTRA_ISBACK, isBack);
        bundle.putBoolean(EXTRA_ISTOKEN, isToken);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The page starts loading as soon as the view exists. bindJs also stores title, which
        // immersionBarEnabled reads, and the fragment lifecycle calls onActivityCreated, and with
        // it the immersion proxy, after this method.
        super.onViewCreated(view, savedInstanceState);
        bindJs();
    }

    @Override
    public void initData() {
        super.initData();
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.include.toolbar);
        // The host activity must be an AppCompatActivity, because the toolbar is installed as its
        // support action bar just above. Toolbar back first hides the keyboard, then lets
        // onBackPressed step back in page history or close the image preview, and finishes the
        // activity only when neither applies.
        viewModel.setBackClickCommand(new BindingCommand(new Action() {
            @Override
            public void call() {
                KeyboardUtils.closeKeybord(getActivity());
                if (!onBackPressed()) {
                    getActivity().finish();
                }

            }
        }));
        viewModel.setRightIconClickCommand(new BindingCommand(new Action() {
            @Override
            public void call() {

            }
        }));
        // When the login flow broadcasts this token, reloadPageWeb rebuilds the URL, which picks
        // up the current login token, and loads the page again from scratch.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                reloadPageWeb();
            }
        });
        // tvBack finishes the activity at once and skips the web history. getUrl makes it visible
        // only when the right-hand text is "download".
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the page's own reloadPage script each time the fragment resumes. This is a
        // JavaScript call, not a new load of the URL, so the page keeps its address and history.
        reloadPage();
    }

    private void bindJs() {
        // Installs both clients and the bridge, then starts loading. The chrome client receives
        // this fragment as its WebClientInterface, so page titles come back through onPageSuccess.
        // reloadPageWeb calls this again, which replaces both clients, registers the bridge again
        // under "android" and loads a freshly built URL.
        Log.e(TAG, "bindJs()");
        binding.webview.setWebChromeClient(new ProgressWebChromeClient(binding.numberProgressBar, this));
        binding.webview.setWebViewClient(new PageWebViewClient());
        binding.webview.addJavascriptInterface(new JsBridge(), "android");
        binding.webview.loadUrl(getUrl());
        title = getArguments().getString(EXTRA_TITLE);
        // A title containing "no_bar" hides the toolbar instead of showing text.
        // immersionBarEnabled uses the same test to turn the immersion bar on for such pages.
        if (title.contains("no_bar")) {
            viewModel.toolbarVisibleObservable.set(View.GONE);
        } else {
            viewModel.setTitle(title);
        }

    }

    private String getUrl() {
        // Builds the page address. As side effects it stores paramsValue and rightText and sets
        // the tvBack, right-text and back-button visibility. Every pair is added with a leading
        // '&'. Example: "a/b" with key "id" = "7" becomes base + "a/b&id=7&channel=10000", and the
        // '&' just after the base is then turned into '?', giving base + "a/b?id=7&channel=10000".
        String url = getArguments().getString(EXTRA_URL);
        String strUrl = url;
        // Any address not starting with "http" is treated as relative and prefixed with
        // AppConfig.alternateBaseUrl.
        if (!url.startsWith("http")) {
            strUrl = AppConfig.alternateBaseUrl + url;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(strUrl);
        // The token pair comes right after the base, so with a relative address its '&' is the
        // character later turned into '?'.
        if (getArguments().getBoolean(EXTRA_ISTOKEN)) {
            sb.append("&");
            sb.append("token=");
            sb.append(UserPrefs.getInstance().getToken());
        }
        String paramsKey = getArguments().getString(EXTRA_PARAMS_KEY);
        paramsValue = getArguments().getString(EXTRA_PARAMS_VALUE);
        if (!StringUtils.isTrimEmpty(paramsKey)) {
            // A "body_data" value is not added to the URL. It stays in paramsValue so
            // onPageFinished can pass it to shareIndexFn.
            if (paramsKey.equals("body_data")) {
                paramsValue = getArguments().getString(EXTRA_PARAMS_VALUE);
            } else if (paramsKey.equals("param_data")) {
                paramsValue = getArguments().getString(EXTRA_PARAMS_VALUE);
                sb.append(paramsValue);
            } else {
                sb.append("&");
                sb.append(paramsKey);
                sb.append("=");
                sb.append(paramsValue);
            }
        }
        String paramsKey1 = getArguments().getString(EXTRA_PARAMS_KEY_1);
        String paramsValue1 = getArguments().getString(EXTRA_PARAMS_VALUE_1);
        // The second pair is independent of the first key's special values and is always written
        // as "&key=value".
        if (!StringUtils.isTrimEmpty(paramsKey1)) {
            sb.append("&");
            sb.append(paramsKey1);
            sb.append("=");
            sb.append(paramsValue1);
        }
        // The channel pair is appended unconditionally. That makes sb always longer than strUrl,
        // so the setCharAt index below is in range.
        sb.append("&");
        sb.append("channel");
        sb.append("=");
        sb.append("10000");
        // Only runs when the base has no query string. A base that already has a '?' keeps all the
        // appended '&' separators unchanged.
        if (!strUrl.contains("?")) sb.setCharAt(strUrl.length(), '?');
        rightText = getArguments().getString(EXTRA_RIGHT);
        // "download" shows the tvBack close button and leaves the toolbar's right text unset. Any
        // other non-blank value hides tvBack and shows as the right text.
        if (!StringUtils.isTrimEmpty(rightText)) {
            if (rightText.equals("download")) {
                binding.tvBack.setVisibility(View.VISIBLE);
            } else {
                binding.tvBack.setVisibility(View.GONE);
                viewModel.setRightText(rightText);
            }
        }

        // The back arrow is shown only when the caller passed isBack as true.
        viewModel.backVisibleObservable.set(getArguments().getBoolean(EXTRA_ISBACK) ? View.VISIBLE : View.GONE);
        // 日志中隐藏token
        LogUtils.e(sb.toString().replace("token=" + UserPrefs.getInstance().getToken(), "token=***"));
        return sb.toString();
    }

    //JsBridge,通过addJavascriptInterface方法将JS的接口添加到WebView中,android同名映射对象,
    public class JsBridge {

        //重新登陆,恢复登陆状态
        @JavascriptInterface
        public void login() {
            // Only sends a Messenger broadcast asking the login flow to restore the session.
            // initData separately listens for the refresh broadcast and rebuilds the URL with the
            // new token.
            LogUtils.e("html调用客户端:login");
            Messenger.getDefault().sendNoMsg("token_loginviewmodel_not");
        }

        //关闭页面
        @JavascriptInterface
        public void goBack(String result) {
            LogUtils.e("html调用客户端:goBack");
            // Closes the whole host activity instead of stepping back in page history, and does no
            // isPageFinished check.
            getActivity().finish();
        }

        //获取悬浮球点击数据
        @JavascriptInterface
        public void getBalloon(final String result) {
            LogUtils.e("html调用客户端:getBalloon" + result);
            // Bridge calls do not arrive on the UI thread, so the loading check and all view work
            // are posted there. Type 1 closes the activity, 2 opens PublishTaskActivity and 3
            // opens MakeMoneyActivity, all without extras. Other types do nothing.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    TaskOperEntity entity = JsonUtils.fromJson(result, TaskOperEntity.class);
                    int type = entity.getType();
                    switch (type) {
                        case 1:
                            getActivity().finish();
                            break;
                        case 2:
                            startActivity(PublishTaskActivity.class);
                            break;
                        case 3:
                            startActivity(MakeMoneyActivity.class);
                            break;
                    }
                }
            });
        }

        //领取优惠券
        @JavascriptInterface
        public void getCoupon(final String result) {
            LogUtils.e("html调用客户端:getCoupon" + result);
            // The payload must hold an integer "discount". A missing key or malformed JSON throws
            // JSONException, which is only printed, so no popup appears.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int discount = jsonObject.getInt("discount");//折扣
                        // Full-screen popup, dimmed to 0.8, created with focus and outside touch
                        // turned off. The confirm button is the only dismiss path set up here.
                        EasyPopup easyPopup = EasyPopup.create()
                                .setContentView(getActivity(), R.layout.pop_coupon)
                                .setFocusAndOutsideEnable(false)
                                .setBackgroundDimEnable(true)
                                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setDimValue(0.8f);
                        easyPopup.apply();
                        easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        TextView tvDiscount = (TextView) easyPopup.findViewById(R.id.tv_discount);
                        // Shows the number followed by 折, so a discount of 8 reads "8折". The
                        // styling comes from getSpannableString with size 20 and white.
                        tvDiscount.setText(StringUtils.getSpannableString(20, Color.WHITE, discount + "折", "折", false));
                        easyPopup.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Claims the coupon on the server before closing the popup. On
                                // success, getUserReceiveCoupon asks the page to refresh.
                                getUserReceiveCoupon();
                                easyPopup.dismiss();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //是图片预览标签
        @JavascriptInterface
        public void isPreview(final String value) {
            LogUtils.e("html调用客户端:isPreview" + value);
            // Boolean.parseBoolean gives true only for "true" in any letter case. Any other text,
            // or null, clears isPicOpen.
            boolean isPreview = Boolean.parseBoolean(value);
            isPicOpen = isPreview;
        }

        //选择图片
        @JavascriptInterface
        public void selectPicture(final String result) {
            LogUtils.e("html调用客户端:selectPicture" + result);
            // Unlike most handlers, this one checks the loading flag on the bridge thread, before
            // anything is posted to the UI thread.
            if (!isPageFinished) {
                ToastUtils.showShort("正在加载，请稍后重试");
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Position 0 opens the camera and position 1 the album. Both end with request
                    // code 188, which onActivityResult uploads.
                    List<String> listItem = new ArrayList<>();
                    listItem.add("拍照");
                    listItem.add("相册");
                    AppUtils.showDialog(getActivity(), new SelectDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    switch (position) {
                                        case 0://拍照
                                            // With camera permission the camera opens at once.
                                            // Otherwise permission is requested with code 2, and
                                            // onRequestPermissionsResult opens the camera after it
                                            // is granted.
                                            if (PermissionChecker
                                                    .checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
                                                AppUtils.initTakePhoto(getActivity(), null, 188);
                                            } else {
                                                PermissionChecker.requestPermissions(getActivity(),
                                                        new String[]{Manifest.permission.CAMERA}, 2);
                                            }
                                            break;
                                        case 1://相册
                                            AppUtils.initImageSingle(getActivity(), 188);
                                            break;
                                    }
                                }
                            },
                            listItem);
                }
            });
        }

        //查看详情
        @JavascriptInterface
        public void checkInfo(final String result) {
            LogUtils.e("html调用客户端:checkInfo" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    try {
                        // Needs an integer "id", which is widened to long and passed as the "id"
                        // extra to PresentationDetailsActivity. A JSON error is printed and
                        // nothing opens.
                        JSONObject jsonObject = new JSONObject(result);
                        int id = jsonObject.getInt("id");
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", id);
                        startActivity(PresentationDetailsActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //跳转任务详情页面
        @JavascriptInterface
        public void taskInfo(String result) {
            // Takes a bare numeric string, not JSON. Long.parseLong throws NumberFormatException
            // on anything else, and nothing here catches it. The call also skips the loading check
            // and is not posted to the UI thread.
            LogUtils.e("html调用客户端:taskInfo" + result);
            Bundle bundle = new Bundle();
            bundle.putLong("id", Long.parseLong(result));
            startActivity(TaskDetailsActivity.class, bundle);
        }

        //点击邀请合作编辑项目操作按钮
        @JavascriptInterface
        public void inviteOper(final String result) {
            LogUtils.e("html调用客户端:inviteOper" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    TaskOperEntity entity = JsonUtils.fromJson(result, TaskOperEntity.class);
                    int type = entity.getType();//1置顶，2编辑
                    long id = entity.getId();

                    Bundle bundle = new Bundle();
                    // Type 1 goes through getSysConf, whose type 1 branch builds the project-top
                    // payment popup. Type 2 opens the project editor with the id. Other types do
                    // nothing.
                    switch (type) {
                        case 1:
                            getSysConf(id, type);
                            break;
                        case 2:
                            bundle.putLong("id", entity.getId());
                            startActivity(PublishProjectActivity.class, bundle);
                            break;
                    }
                }
            });
        }

        //点击任务操作按钮
        @JavascriptInterface
        public void taskOper(final String result) {
            LogUtils.e("html调用客户端:taskOper" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    TaskOperEntity entity = JsonUtils.fromJson(result, TaskOperEntity.class);
                    int type = entity.getType();
                    long id = entity.getId();

                    Bundle bundle = new Bundle();
                    // Dispatches by the task's operation type. Types 1 and 8 both open
                    // PublishTaskActivity with type 1, and 8 also sets isRePublish.
                    switch (type) {
                        case 1:
                            bundle.putLong("id", id);
                            bundle.putInt("type", 1);
                            startActivity(PublishTaskActivity.class, bundle);
                            break;
                        case 2://审单
                            int num = entity.getNum();
                            // The review list opens on the second tab when num is non-zero: num 3
                            // gives tab_index "1", and num 0 gives "0". id and tab_index travel as
                            // query pairs.
                            int tabIndex = num != 0 ? 1 : 0;
                            WebViewActivity.toUrl(getActivity(), "list/checkList", "审单", "id", id + "", "tab_index", tabIndex + "");
                            break;
                        case 3://刷新
                            // Types 3 and 4 both fetch system configuration first. getSysConf's
                            // type 3 branch builds the refresh popup, and its final branch handles
                            // 4 as a task-top purchase.
                            getSysConf(id, type);
                            break;
                        case 4://置顶
                            getSysConf(id, type);
                            break;
                        case 5://暂停
                            sendTaskUserStop(id);
                            break;
                        case 6://下架
                            int feeCancel = entity.getFee_cancel();
                            // fee_cancel is a percentage shown in the confirmation text. At 0 the
                            // task is taken down at once. At 10, for example, the user must first
                            // confirm a message about a 10% fee.
                            if (feeCancel == 0) {
                                sendTaskUserCancel(id);
                            } else {
                                MarkTipPopup popup = new MarkTipPopup(getActivity());
                                popup.setDoubleView("注意", "中途下架任务单会扣除" + feeCancel + "%的手续费。请确认是否要下架？", "取消", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popup.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popup.dismiss();
                                        sendTaskUserCancel(id);
                                    }
                                });
                            }
                            break;
                        case 7://支付待付金额
                            String needPay = entity.getNeed_pay();
                            String unOrderNo = entity.getUn_order_no();
                            // A fresh popup for paying an order that already exists. need_pay goes
                            // through Float.parseFloat, which throws NumberFormatException on
                            // non-numeric text. The pay button sends un_order_no by payType at
                            // click time: 1 WeChat, 3 Alipay, anything else balance.
                            payPopup = new PayPopup(getActivity());
                            payPopup.setPayListener(new PayPopup.PayListener() {
                                @Override
                                public void setPay(int pay) {
                                    payType = pay;
                                }
                            });
                            payPopup.setMoney(Float.parseFloat(needPay), entity.getTask_need(), entity.getFee_need(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (payType == 1) {
                                        sendTaskWechatPay(unOrderNo);
                                    } else if (payType == 3) {
                                        sendTaskAlipay(unOrderNo);
                                    } else {
                                        sendTaskPayRemain(unOrderNo);
                                    }
                                }
                            });
                            // Dismissing the popup puts payType back to the default 3, so the next
                            // payment popup does not inherit the last choice.
                            payPopup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    payType = 3;
                                }
                            });
                            break;
                        case 8://重新发布
                            bundle.putLong("id", id);
                            bundle.putInt("type", 1);
                            bundle.putBoolean("isRePublish", true);
                            startActivity(PublishTaskActivity.class, bundle);
                            break;
                    }
                }
            });
        }

        //点击合作人操作按钮
        @JavascriptInterface
        public void getOper(final String result) {
            LogUtils.e("html调用客户端:oper" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    TaskOperEntity entity = JsonUtils.fromJson(result, TaskOperEntity.class);
                    int type = entity.getType();
                    long id = entity.getId(); // 1 放弃任务
                    Bundle bundle = new Bundle();
                    // Type 1 abandons the accepted task, 2 opens task details, 3 opens details
                    // with the is_reload flag, 4 opens ReportReceiverActivity with state 1, and 5
                    // cancels the acceptance. Other types do nothing.
                    switch (type) {
                        case 1:
                            sendTaskAcceptAbandon(id);
                            break;
                        case 2:
                            bundle.putLong("id", id);
                            startActivity(TaskDetailsActivity.class, bundle);
                            break;
                        case 3:
                            boolean isReload = entity.isIs_reload();
                            bundle.putLong("id", id);
                            bundle.putBoolean("is_reload", isReload);
                            startActivity(TaskDetailsActivity.class, bundle);
                            break;
                        case 4:
                            bundle.putLong("id", id);
                            bundle.putInt("state", 1);
                            startActivity(ReportReceiverActivity.class, bundle);
                            break;
                        case 5:
                            senTaskAcceptCancel(id);
                            break;
                    }
                }
            });
        }

        //加入QQ群
        @JavascriptInterface
        public void joinQQ(final String result) {
            LogUtils.e("html调用客户端:joinQQ" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Both keys must exist or JSONException skips the join. Only android_idkey
                        // is passed to joinQQGroup, and a false result shows a toast saying QQ is
                        // missing or too old.
                        String android_idkey = jsonObject.getString("android_idkey");
                        String group_number = jsonObject.getString("group_number");
                        if (!AppUtils.joinQQGroup(getActivity(), android_idkey)) {
                            ToastUtils.showShort(" 未安装手Q或安装的版本不支持");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void openApp(final String result) {
            LogUtils.e("html调用客户端:openApp" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    try {
                        // Opens the "url" value in a new WebViewActivity and passes "download",
                        // the same value getUrl checks in rightText to show the tvBack close
                        // button.
                        JSONObject jsonObject = new JSONObject(result);
                        String url = jsonObject.getString("url");
                        WebViewActivity.toUrl(getActivity(), url, "", "download");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void openPage(final String result) {
            LogUtils.e("html调用客户端:openPage" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    // The article id from the payload becomes the "id" query pair of the relative
                    // news-detail page.
                    ArticleEntity articleEntity = JsonUtils.fromJson(result, ArticleEntity.class);
                    WebViewActivity.toUrl(getActivity(), "detail/newsDetail", "", "id", articleEntity.getId() + "");
                }
            });
        }

        @JavascriptInterface
        public void openNewPage(final String result) {
            LogUtils.e("html调用客户端:openNewPage：" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This handler is gated by login through isLogin(true), not by isPageFinished.
                    // "url" and "param" are required. "title" uses optString, so it is an empty
                    // string when absent. param travels as "param_data", so getUrl appends it
                    // verbatim.
                    if (UserPrefs.getInstance().isLogin(true)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String url = jsonObject.getString("url");
                            String param = jsonObject.getString("param");
                            String title = jsonObject.optString("title");
                            WebViewActivity.toUrl(getActivity(), url, title, "param_data", param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

        @JavascriptInterface
        public void feedback(final String result) {
            LogUtils.e("html调用客户端:checkEarnings:" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Needs both a finished page and a logged-in user. "project_id" is passed as a
                    // string extra "id" to FeedbackActivity.
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    if (UserPrefs.getInstance().isLogin(true)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String projectId = jsonObject.getString("project_id");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", projectId);
                            startActivity(FeedbackActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

        @JavascriptInterface
        public void uploadFile(final String result) {
            LogUtils.e("html调用客户端:uploadFile:" + result);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isPageFinished) {
                        ToastUtils.showShort("正在加载，请稍后重试");
                        return;
                    }
                    // The outer runnable already runs on the UI thread, and Activity.runOnUiThread
                    // then runs this inner one at once. After the login check it opens
                    // UploadDataActivity with "project_id" as the "id" extra.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (UserPrefs.getInstance().isLogin(true)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String projectId = jsonObject.getString("project_id");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", projectId);
                                    startActivity(UploadDataActivity.class, bundle);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });


                }
            });
        }

        @JavascriptInterface
        public void lookFile(final String result) {
            LogUtils.e("html调用客户端:lookFile:" + result);
            // Login is checked on the bridge thread, and there is no isPageFinished check. The
            // payload is parsed as an UploadEntity, and getExt must not be null.
            if (UserPrefs.getInstance().isLogin(true)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadEntity uploadEntity = JsonUtils.fromJson(result, UploadEntity.class);
                        // Videos with extension "mp4" play from the remote file_url in
                        // PlayVideoActivity. The loading dialog is shown and dismissed
                        // back-to-back just before the activity starts.
                        if (uploadEntity.getExt().equals("mp4")) {
                            ((BaseActivity) getActivity()).showDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putString("path", uploadEntity.getFile_url());
                            bundle.putString("name", uploadEntity.getFile_name());
                            ((BaseActivity) getActivity()).dismissDialog();
                            viewModel.startActivity(PlayVideoActivity.class, bundle);
                        } else {
                            // Other files are looked up by file_name in the image directory. A
                            // local copy opens in ViewFileActivity. Otherwise an UploadDialog
                            // shows the download as it runs.
                            String path = PathUtils.getImagePath() + uploadEntity.getFile_name();
                            if (new File(path).exists()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("path", path);
                                viewModel.startActivity(ViewFileActivity.class, bundle);
                            } else {
                                UploadDialog fileDialog = new UploadDialog(getActivity(), uploadEntity);
                                fileDialog.setData("正在下载", "取消下载");
                                fileDialog.showDialog();
                            }
                        }
                    }
                });
            }

        }

        @JavascriptInterface
        public void checkEarnings() {
            LogUtils.e("html调用客户端:checkEarnings:");
            // Only broadcasts to the member screen's view model, and only for a logged-in user. No
            // UI work happens here.
            if (UserPrefs.getInstance().isLogin(true)) {
                Messenger.getDefault().sendNoMsg("token_memberviewmodel_INCOME");
            }

        }

        //分享
        @JavascriptInterface
        public void showShare(final String result) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Types 0 and 2 share an image and report stats 3 and 4 respectively. Every
                    // other type shares an article link with stats 2. Whichever branch runs,
                    // statsType is sent at the end.
                    LogUtils.e("html调用客户端:showShare:" + result);
                    int statsType;
                    ShareEntity shareEntity = JsonUtils.fromJson(result, ShareEntity.class);
                    if (shareEntity.getType() == 0 || shareEntity.getType() == 2) {
                        statsType = shareEntity.getType() == 0 ? 3 : 4;
                        // The image file name is the current time in milliseconds plus ".jpg".
                        // Only the PNG data-URL prefix is stripped before the base64 text is
                        // decoded into that file.
                        String imgName = System.currentTimeMillis() + ".jpg";
                        String imgBase64 = shareEntity.getImg().replace("data:image/png;base64,", "");
                        try {
                            File imgFile = FileUtils.saveBase64StringToFile(imgBase64, PathUtils.getImagePath() + imgName);
                            // img is replaced with the local path only when the file is non-empty
                            // and scanPhoto reports success. Otherwise img keeps its original
                            // text. An IOException is printed, and the share goes on.
                            if (imgFile.length() > 0) {
                                boolean isOk = FileUtils.scanPhoto(getActivity(), imgFile.getPath());
                                LogUtils.e(imgFile.getPath());
                                if (isOk) {
                                    shareEntity.setImg(imgFile.getPath());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        shareEntity.setTpl_text(shareEntity.getContent());
                        shareEntity.setShareType(1);
                        if (shareEntity != null) {
                            // This code is already on the UI thread, so Activity.runOnUiThread
                            // runs the popup setup at once instead of queueing it.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sharePopup = new SharePopup(getActivity());
                                    // Type 0 is a project archive. Its url is made absolute, the
                                    // popup title wraps the project title, and the shared title
                                    // gains the "绝密档案一览" suffix. Type 2 keeps the url and title as
                                    // sent.
                                    if (shareEntity.getType() == 0) {
                                        shareEntity.setUrl(AppConfig.alternateBaseUrl + shareEntity.getUrl());
                                        sharePopup.setTitle("分享“" + shareEntity.getTitle() + "”项目档案");
                                        shareEntity.setTitle(shareEntity.getTitle() + "绝密档案一览");
                                    } else {
                                        sharePopup.setTitle(shareEntity.getTitle());
                                    }
                                    sharePopup.setShareEntity(shareEntity);
                                }
                            });

                        }
                    } else {
                        // Article share: share type 0 with QQ shown, an absolute url, the popup
                        // titled "分享文章", and a server report of the share through
                        // sendDiscloseArticleShare.
                        statsType = 2;
                        shareEntity.setTpl_text(shareEntity.getContent());
                        shareEntity.setUrl(AppConfig.alternateBaseUrl + shareEntity.getUrl());
                        shareEntity.setShareType(0);
                        shareEntity.setShowQQ(true);
                        sharePopup = new SharePopup(getActivity());
                        sharePopup.setTitle("分享文章");
                        sharePopup.setShareEntity(shareEntity);
                        sendDiscloseArticleShare(shareEntity.getId());
                    }
                    viewModel.sendStatsOperation(statsType);

                }
            });
        }


    }

    //js方法调用
    public void shareIndexFn(final String strJson) {
        // JSONObject.quote turns the value into a quoted, escaped JavaScript string literal, so
        // the page function receives any text as one string argument. String.valueOf turns a null
        // value into the text "null". onPageFinished calls this with paramsValue.
        binding.webview.evaluateJavascript("javascript:shareIndexFn(" + JSONObject.quote(String.valueOf(strJson)) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("shareIndexFn" + value);
                    }
                });
            }
        });
    }

    //回传图片地址给js
    public void selectPicture(final String url) {
        // Hands the uploaded image URL to the page's returnImg function inside single quotes.
        // sendDiscloseUploadOss calls it after a successful upload. It shares its name with the
        // bridge method but is a fragment method.
        binding.webview.evaluateJavascript("javascript:returnImg('" + url + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("returnImg" + value);
                    }
                });
            }
        });
    }

    //js方法调用
    private void showRuleFn() {
        // Runs two page functions in turn. Each result must be JSON text with an "info" field.
        // Semicolons in it become <br> line breaks, shown in a KnowDialog titled 会员攻略 or 元宝收益
        // respectively. A JSON error is printed and no dialog appears.
        binding.webview.evaluateJavascript("javascript:showRuleFn()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                LogUtils.e(value);
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String info = jsonObject.getString("info");
                    info = info.replaceAll(";", "<br>");
                    KnowDialog dialog = new KnowDialog(getActivity(), new KnowDialog.OnDialogInterface() {
                        @Override
                        public void onAgreeClick(Dialog dialog) {

                            dialog.dismiss();
                        }
                    });
                    dialog.setData("会员攻略", info);
                    dialog.showDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.webview.evaluateJavascript("javascript:getInfo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                LogUtils.e(value);
                // Only this second callback checks the loading flag. The first one above shows its
                // dialog whatever the flag is.
                if (!isPageFinished) {
                    ToastUtils.showShort("正在加载，请稍后重试");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String info = jsonObject.getString("info");
                    info = info.replaceAll(";", "<br>");
                    KnowDialog dialog1 = new KnowDialog(getActivity(), new KnowDialog.OnDialogInterface() {
                        @Override
                        public void onAgreeClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog1.setData("元宝收益", info);
                    dialog1.showDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //js方法调用
    public void reloadVipInfo() {
        // A one-way call into the page, whose result is only logged from the UI thread.
        binding.webview.evaluateJavascript("javascript:reloadVipInfo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.e("reloadVipInfo" + value);
                    }
                });
            }
        });
    }

    //js方法调用
    public void reloadPage() {
        // Page-side refresh with no navigation. It runs on every resume and after most successful
        // operations in this class, usually once a success popup closes.
        binding.webview.evaluateJavascript("javascript:reloadPage()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.e("reloadPage" + value);
                    }
                });
            }
        });
    }

    public void closePreview() {
        // Called by onBackPressed while isPicOpen is true. isPicOpen stays true until the page
        // calls isPreview again.
        binding.webview.evaluateJavascript("javascript:closePreview()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String value) {
                LogUtils.e("closePreview" + value);
            }
        });
    }


    public void reloadPageWeb() {
        // getUrl runs here for the emptiness test and again inside bindJs. Both runs repeat its
        // widget side effects and log the masked URL.
        if (!TextUtils.isEmpty(getUrl())) {
            if (binding != null && binding.webview != null) {
                bindJs();
            }
        }
    }

    @Override
    public void onPageSuccess(String pageTitle) {
        // A title reported by the page replaces the toolbar title unless it is blank, is exactly
        // "weixin", or contains "http".
        if (!StringUtils.isTrimEmpty(pageTitle)) {
            if (!pageTitle.equals("weixin") && !pageTitle.contains("http")) {
                viewModel.titleText.set(pageTitle);
            }
        }
    }


    @Override
    public void onPageError() {

    }

    //获取的置顶数据
    public void getSysConf(final long id, final int type) {
        // Fetches system configuration and then builds a payment popup by type: 1 for a project
        // top using invite_top, 3 for a refresh using price_flash, anything else for a task top.
        // Each confirm goes to an order-creating request carrying the current payType. The loading
        // dialog closes on both success and error.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getSysConf()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    // The data is serialised and parsed again into SysConfEntity, because
                    // BaseResponse<Object> holds it untyped.
                    SysConfEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), SysConfEntity.class);
                    if (type == 1) {
                        SysConfEntity.TopBean bean = entity.getInvite_top();
                        payPopup = new PayPopup(getActivity());
                        payPopup.setPayListener(new PayPopup.PayListener() {
                            @Override
                            public void setPay(int pay) {
                                payType = pay;
                            }
                        });
                        payPopup.setNumListener(new PayPopup.NumListener() {
                            @Override
                            public void setNum(int num) {
                                payNum = num;
                            }
                        });
                        // Confirm passes payNum and payType as arguments, then dismisses. The
                        // dismiss listener's reset to 3 and 1 therefore cannot change the request
                        // already made.
                        payPopup.setProjectTop("置顶我发布的项目", bean, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendProjectPublishTop(id, payNum, payType);
                                payPopup.dismiss();
                            }
                        });
                        // Cancel resets only payType. payNum is reset by the dismiss listener that
                        // the dismissal then triggers.
                        payPopup.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payType = 3;
                                payPopup.dismiss();
                            }
                        });
                        payPopup.close(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                payType = 3;
                                payNum = 1;
                            }
                        });

                    } else if (type == 3) {
                        payPopup = new PayPopup(getActivity());
                        payPopup.setPayListener(new PayPopup.PayListener() {
                            @Override
                            public void setPay(int pay) {
                                payType = pay;
                            }
                        });

                        payPopup.setNumListener(new PayPopup.NumListener() {
                            @Override
                            public void setNum(int num) {
                                payNum = num;
                            }
                        });
                        // Unlike the project-top branch, this confirm does not dismiss the popup.
                        // It stays open until a payment succeeds or the user closes it.
                        payPopup.setRefresh(entity.getPrice_flash(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendUserTaskFlash(id, payNum, payType);
                            }
                        });
                        payPopup.close(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                payType = 3;
                                payNum = 1;
                            }
                        });
                    } else {
                        payPopup = new PayPopup(getActivity());
                        payPopup.setPayListener(new PayPopup.PayListener() {
                            @Override
                            public void setPay(int pay) {
                                payType = pay;
                            }
                        });
                        // For a task top the popup reports the chosen TopBean. Its getPayNum and
                        // getId are used, and this class's payNum field is not.
                        payPopup.setTopDetails("置顶我发布的任务", entity);
                        payPopup.setSureListener(new PayPopup.SureListener() {
                            @Override
                            public void sure(SysConfEntity.TopBean bean) {
                                sendUserTaskTop(id, bean.getPayNum(), payType, bean.getId());
                            }
                        });
                        payPopup.close(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                payType = 3;
                                payNum = 1;
                            }
                        });
                    }

                } else {
                    // A response that is not ok shows its message and builds no popup.
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //项目置顶
    public void sendProjectPublishTop(long id, int num, final int payType) {
        // Creates a project-top order for num units. The returned order_no is paid through the
        // payType captured when the request started; the parameter shadows the field, so later
        // popup changes do not affect which payment runs.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendProjectPublishTop(id, num)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                    if (payType == 1) {
                        sendTaskWechatPay(payInfo.getOrder_no());
                    } else if (payType == 3) {
                        sendTaskAlipay(payInfo.getOrder_no());
                    } else {
                        sendTaskPayRemain(payInfo.getOrder_no());
                    }
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //置顶
    public void sendUserTaskTop(long id, int total, final int payType, int top_id) {
        // Creates a task-top order for total units of top option top_id, then pays its order_no
        // the same way as sendProjectPublishTop, by the captured payType: 1 WeChat, 3 Alipay,
        // anything else balance.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserTaskTop(id, total, top_id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                    if (payType == 1) {
                        sendTaskWechatPay(payInfo.getOrder_no());
                    } else if (payType == 3) {
                        sendTaskAlipay(payInfo.getOrder_no());
                    } else {
                        sendTaskPayRemain(payInfo.getOrder_no());
                    }
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //刷新
    public void sendUserTaskFlash(long id, int num, final int payType) {
        // Creates a refresh order for num units and pays its order_no by the captured payType,
        // with the same three-way routing as the top orders.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserTaskFlash(id, num)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                    if (payType == 1) {
                        sendTaskWechatPay(payInfo.getOrder_no());
                    } else if (payType == 3) {
                        sendTaskAlipay(payInfo.getOrder_no());
                    } else {
                        sendTaskPayRemain(payInfo.getOrder_no());
                    }
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //暂停
    public void sendTaskUserStop(long id) {
        // Pauses the task. On success a popup confirms it, and closing the popup asks the page to
        // refresh.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskUserStop(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("暂停成功");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });

                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //下架
    public void sendTaskUserCancel(long id) {
        // Takes the task down, with the same success popup and page refresh. taskOper reaches it
        // either directly or after the fee confirmation.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskUserCancel(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("下架成功");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //放弃任务
    public void sendTaskAbandon(long id) {
        // Abandons a task by id, with the same success popup and page refresh on close.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskAbandon(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("提交成功");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //接单放弃
    public void sendTaskAcceptAbandon(long id) {
        // Abandons an accepted task, reached from getOper type 1. Success shows "提交成功", and
        // closing it refreshes the page.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskAcceptAbandon(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("提交成功");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //接单取消
    public void senTaskAcceptCancel(long id) {
        // Cancels an acceptance, reached from getOper type 5, with the same popup and refresh as
        // the abandon call.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).senTaskAcceptCancel(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("提交成功");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //微信支付
    public void sendTaskWechatPay(String orderNo) {
        // The server returns WeChat payment parameters, which are parsed into PayInfo and handed
        // to PayAgent through toPay.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskWechatPay(orderNo)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                    toPay(PayAgent.PayType.WECHATPAY, payInfo);
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //支付宝支付
    public void sendTaskAlipay(String orderNo) {
        // Same as the WeChat call, but the parameters go to PayAgent as an Alipay payment.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskAlipay(orderNo)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                    toPay(PayAgent.PayType.ALIPAY, payInfo);
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //余额支付
    public void sendTaskPayRemain(String orderNo) {
        // The server settles a balance payment directly, with no PayAgent step. Success therefore
        // dismisses payPopup here and shows the success popup. An error leaves the payment popup
        // open.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendTaskPayRemain(orderNo)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    payPopup.dismiss();
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                    tipsPopup.setTitle("成功！");
                    tipsPopup.show();
                    tipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            reloadPage();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    private void toPay(PayAgent.PayType payType, PayInfo payInfo) {
        // PayAgent reports the result. Success dismisses payPopup, shows "支付成功！" and refreshes the
        // page when that closes. Failure shows a toast and logs the error code and message, and
        // payPopup stays open so the user can pick another method.
        PayAgent.getInstance().onPay(payType, getActivity(), payInfo, new net.lbh.pay.OnPayListener() {
            @Override
            public void onPaySuccess() {
                payPopup.dismiss();
                SuccessTipsPopup tipsPopup = new SuccessTipsPopup(getActivity());
                tipsPopup.setTitle("支付成功！");
                tipsPopup.show();
                tipsPopup.close(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        reloadPage();
                    }
                });
            }

            @Override
            public void onPayFail(String errcode, String errmsg) {
                showToast("支付失败");
                Log.e(getClass().getName(), "code:" + errcode + "msg:" + errmsg);

            }

            @Override
            public void onStartPay() {

            }
        });

    }


    //领取优惠券
    public void getUserReceiveCoupon() {
        // Claims the coupon. Success shows a toast and refreshes the page at once, without a
        // success popup.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getUserReceiveCoupon()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    showToast("领取成功！");
                    reloadPage();
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }


    // 分享文章上报
    public void sendDiscloseArticleShare(long id) {
        // Reports an article share. Success stays silent, and only a failure shows a toast.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendDiscloseArticleShare(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (!response.isOk()) {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();

            }
        });
    }

    //上传图片
    public void sendDiscloseUploadOss(String path) {
        showDialog();
        // The multipart part has an empty name and value. The image path travels as the separate
        // path argument together with 1. A successful upload sends file_show_url back to the page
        // through selectPicture.
        MultipartBody.Part file = MultipartBody.Part.createFormData("", "");

        RetrofitClient.getInstance().create(SquirrelApiService.class).sendDiscloseUploadOss(file, path, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(final BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    UploadEntity uploadEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);
                    selectPicture(uploadEntity.getFile_show_url());
                } else {
                    showToast(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each of these four lifecycle overrides forwards its event to the immersion proxy after
        // the superclass call.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable lets the immersion bar adjust the layout for the soft keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

    }

    @Override
    public boolean immersionBarEnabled() {
        // True only for "no_bar" pages, whose toolbar bindJs hides. title must already be set by
        // bindJs when the proxy asks.
        return title.contains("no_bar");
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.comm_webview;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList.clear();
                    // Request 188 comes from both the camera and the album. Only the first item is
                    // uploaded, using its compressed path when it was compressed. An empty result
                    // makes get(0) throw IndexOutOfBoundsException.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                    sendDiscloseUploadOss(path);
                    break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Code 2 is the camera request made by the selectPicture dialog. A grant opens the
                // camera with result code 188. A denial, or an empty result array, shows the
                // camera-permission toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(getActivity(), null, 188);
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
        }
    }

    /**
     * 处理WebView的返回事件
     */
    public boolean onBackPressed() {
        // Returns true when the back press was consumed, either by web history or by closing the
        // image preview. Returns false when the caller should finish the activity.
        if (binding.webview == null) return false;
        binding.webview.copyBackForwardList();
        // A step of -1 is one entry back in page history.
        if (binding.webview.canGoBackOrForward(-1)) {
            binding.webview.goBackOrForward(-1);
            return true;
        } else {
            // Reached only when there is no earlier history. isPicOpen is true in this branch, so
            // the method reports the press as handled.
            if (isPicOpen) {
                closePreview();
                return isPicOpen;

            }
        }

        return false;
    }

    /**
     * Page client that tracks the loading flag, sends special URLs to dialogs or other apps, and
     * loads http(s) links in place.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Marks loading as unfinished so that most bridge handlers refuse to act until
            // onPageFinished runs.
            isPageFinished = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
            // A null URL is left to the WebView's default handling.
            if (null == url) {
                return false;
            }
            LogUtils.e(url);
            // Any URL containing ".apk", even in its query, is downloaded through UpdateDialog
            // instead of being opened.
            if (url.contains(".apk")) {
                VersionUpdateEntity entity = new VersionUpdateEntity();
                entity.setUrl(url);
                UpdateDialog updateDialog = new UpdateDialog(getActivity(), entity);
                updateDialog.setData("正在下载", "取消下载");
                updateDialog.showDialog();
                return true;
            }
            try {
                if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            //非http和https开头的url交给系统处理
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // Other schemes such as tel: are opened with ACTION_VIEW. If no app can open them,
                // false is returned.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            // http(s) links are loaded in this WebView with an empty Referer header. Returning
            // true stops the default load, so the page is not loaded twice.
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "");
            webView.loadUrl(url, headers);
            return true;
        }

        @Override
        public void onPageFinished(WebView webViewH5, String url) {
            // Logs the finished URL with the token masked, plus the status-bar height.
            super.onPageFinished(webViewH5, url);
            // 日志中隐藏token
            Log.e(TAG, "onPageFinished: 方法被调用" + url.replace("token=" + UserPrefs.getInstance().getToken(), "token=***") + "**" + ImmersionBar.getStatusBarHeight(getActivity()));
            isPageFinished = true;
            // A shareIndex page receives the stored paramsValue only after it has finished
            // loading, so its script function exists when shareIndexFn runs.
            if (url.contains("detail/shareIndex")) {
                shareIndexFn(paramsValue);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load and never proceeds.
            handler.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before it is torn down. JavaScript is turned
        // off, history and cache are cleared, and the view is then destroyed. An open share popup
        // is dismissed.
        if (binding.webview != null) {
            ViewGroup parent = (ViewGroup) binding.webview.getParent();
            if (parent != null) {
                parent.removeView(binding.webview);
            }
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearCache(true);
            binding.webview.onPause();
            binding.webview.removeAllViews();
            binding.webview.destroyDrawingCache();
            binding.webview.destroy();
        }

        if (sharePopup != null) {
            sharePopup.dismiss();
        }

    }


}
