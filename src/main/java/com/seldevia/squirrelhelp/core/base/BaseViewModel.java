/*
 * Backs Android data-binding screens with one base ViewModel. Toolbar and user-profile state live
 * in observable fields that layouts bind to. Navigation, dialog and finish requests are posted as
 * one-shot events on the lazily built UIChangeLiveData, which the host screen observes. The
 * constructor seeds toolbar colours and the logo, then calls baseInit to copy the stored user
 * entity into the profile fields; getUserInfo and the login refresh listener rerun baseInit after
 * that data changes. Shared requests for user info, version checks, stats and task payment go
 * through RetrofitClient, and most of their subscriptions are collected for onCleared to clear.
 */
package com.seldevia.squirrelhelp.core.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.dialog.UpdateDialog;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.lbh.pay.PayAgent;
import net.lbh.pay.PayInfo;

import unnamed.Action;
import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.DialogManager;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.ShareHelper;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

/**
 * M is the screen's model, and onCleared forwards to its onCleared when one was given. The class
 * is also a Consumer<Disposable>, so it can be passed straight to doOnSubscribe to register a
 * subscription for clearing.
 */
public class BaseViewModel<M extends ClearableHolder> extends AndroidViewModel implements IBaseViewModel, Consumer<Disposable> {
    /**
     * Download-progress dialog for an accepted update. It is set when the user confirms in
     * showUpdateDlg and reset to null when the dialog is dismissed.
     */
    public UpdateDialog downloadDlg;
    /**
     * Update prompt that is currently open. While it is non-null, showUpdateDlg opens no second
     * prompt, and the prompt's click listener sets it back to null.
     */
    public Dialog updateDlg;
    /**
     * Points at this instance itself; assigned in the constructor.
     */
    public BaseViewModel baseViewModel;
    /**
     * 用户信息
     */
    protected UserInfoEntity userInfoEntity = null;
    /**
     * Null when the one-argument constructor is used; onCleared checks for that.
     */
    protected M model;
    protected Context context;
    /**
     * Held weakly, so the ViewModel does not keep the provider reachable. It is null until
     * injectLifecycleProvider runs.
     */
    private WeakReference<LifecycleProvider> lifecycle;
    /**
     * Created only by getUC. Every event helper below dereferences it, so getUC has to run before
     * any of them.
     */
    private UIChangeLiveData uc;
    /**
     * Collects the subscriptions passed to addSubscribe or accept, so onCleared can stop them all
     * in one call.
     */
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.baseViewModel = this;
        context = application.getApplicationContext();
        mCompositeDisposable = new CompositeDisposable();
        context = application.getApplicationContext();
        // Field initializers such as titleTextColorObservable run before this constructor body,
        // even though they are declared further down. That is why these set calls always have an
        // object to write to.
        titleTextColorObservable.set(context.getResources().getColor(R.color.c_353535));
        rightTextColorObservable.set(context.getResources().getColor(R.color.c_353535));
        bgColorObservable.set(context.getResources().getColor(R.color.white));
        backImgObservable.set(R.mipmap.icon_back);
        //换logo
        int logoId = context.getResources().getIdentifier("icon_predictor_10000", "mipmap", context.getPackageName());
        // getIdentifier returns 0 when the app package has no mipmap with that name, so the check
        // falls back to the bundled icon_help_10000.
        if (logoId > 0) {
            logoImgObservable.set(logoId);
        } else {
            logoImgObservable.set(R.mipmap.icon_help_10000);
        }
        // Runs after the colours and logo are set, so the profile fields are filled from UserPrefs
        // as soon as the instance exists.
        baseInit();
    }

    public BaseViewModel(@NonNull Application application) {
        // Model-less variant: model stays null and onCleared skips it.
        this(application, null);
    }


    /**
     * Rebuilds the profile fields from the user entity stored in UserPrefs. It is called from the
     * constructor, after getUserInfo stores fresh data, and on the login refresh token. Each call
     * first sends TOKEN_VIP_REFRESH with no payload.
     */
    public void baseInit() {
        Messenger.getDefault().sendNoMsg("TOKEN_VIP_REFRESH");
        userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();
        // Profile data is filled only when an entity exists and isLogin(false) reports a login.
        // Otherwise only the invite row and the user flag are reset, and the other fields keep
        // what they held before, such as an earlier nickname.
        if (userInfoEntity != null && UserPrefs.getInstance().isLogin(false)) {
            //登录成功·····页面UI特别处理
            avatarUrlObservable.set(userInfoEntity.getHead_img());
            // A blank or whitespace-only nickname falls back to a generated one; for example, uid
            // 42 with nickname "  " gives "用户42".
            String nick = StringUtils.isTrimEmpty(userInfoEntity.getNickname())
                    ? "用户" + userInfoEntity.getUid() : userInfoEntity.getNickname();
            nameObservable.set(nick);
            myInviteVisibleObservable.set(View.VISIBLE);
            inviteObservable.set(userInfoEntity.getShare_code());
            // Numeric ids are joined to "" to make strings for the text fields, so a remain of 3
            // shows as "3".
            uidObservable.set("" + userInfoEntity.getUid());
            pidObservable.set("" + userInfoEntity.getPid());
            pidNameObservable.set(userInfoEntity.getP_nickname());
            remainObservable.set("" + userInfoEntity.getRemain());
            userObservable.set(true);
            // The phone number is passed through StringUtils.getPhoneStar before display instead
            // of being shown as stored.
            phoneObservable.set(StringUtils.getPhoneStar(userInfoEntity.getPhone_num()));
            inviteText.set(userInfoEntity.getShow_code_tip());
            // The coupon flag follows the coupon text: blank text hides the coupon and any other
            // text shows it. The text itself is stored either way.
            if (StringUtils.isTrimEmpty(userInfoEntity.getDiscount_coupon())) {
                couponObservable.set(false);
            } else {
                couponObservable.set(true);
            }
            couponText.set(userInfoEntity.getDiscount_coupon());
            // The invite-code entry shows only when show_code is 1 and no code is bound yet. A
            // show_code of 0 or 2, or an already bound code, hides it.
            if (userInfoEntity.getShow_code() == 1) {
                if (userInfoEntity.isIs_bind_code()) {
                    inviteVisibleObservable.set(false);
                } else {
                    inviteVisibleObservable.set(true);
                }
            } else {
                inviteVisibleObservable.set(false);
            }
        } else {
            myInviteVisibleObservable.set(View.GONE);
            userObservable.set(false);
        }
    }

    //设置头部配置
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * The background colour and back icon get their real values in the constructor; the declared
     * default is 0.
     */
    public ObservableInt bgColorObservable = new ObservableInt();

    public ObservableInt backImgObservable = new ObservableInt();
    public ObservableInt backVisibleObservable = new ObservableInt(View.VISIBLE);
    //标题设置
    public ObservableField<String> titleText = new ObservableField<>("");
    /**
     * Title colour is set in the constructor. Title visibility starts visible, and setTitle sets
     * it visible again.
     */
    public ObservableInt titleTextColorObservable = new ObservableInt();
    public ObservableInt titleVisibleObservable = new ObservableInt(View.VISIBLE);
    //logo图标设置
    public ObservableInt logoImgObservable = new ObservableInt();
    //最右侧文字-图标设置
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextColorObservable = new ObservableInt();
    /**
     * Right-side text and icon start hidden until setRightText or setRightIconVisible reveals
     * them.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIcon = new ObservableInt();
    public ObservableInt lineVisibleObservable = new ObservableInt(View.GONE);

    // 个人信息页面UI监听
    public ObservableField<Integer> avatarObservable = new ObservableField<>(R.mipmap.ic_default);
    public ObservableField<String> avatarUrlObservable = new ObservableField<>("");
    /**
     * Label shown while no user is logged in; baseInit replaces it with the nickname.
     */
    public ObservableField<String> nameObservable = new ObservableField<>("登录");
    public ObservableField<String> alipayObservable = new ObservableField<>();
    public ObservableField<String> uidObservable = new ObservableField<>("");
    public ObservableField<String> pidObservable = new ObservableField<>("");
    public ObservableField<String> pidNameObservable = new ObservableField<>("");
    /**
     * Stays false until baseInit computes it from show_code and the bind flag.
     */
    public ObservableBoolean inviteVisibleObservable = new ObservableBoolean();
    /**
     * Holds a View visibility constant, unlike the boolean flags around it.
     */
    public ObservableInt myInviteVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<String> inviteObservable = new ObservableField<>("");
    public ObservableField<String> phoneObservable = new ObservableField<>("");
    /**
     * Starts at "0", so the remaining count reads as zero before any user data arrives.
     */
    public ObservableField<String> remainObservable = new ObservableField<>("0");
    public ObservableField<String> couponText = new ObservableField<>("");
    public ObservableField<String> inviteText = new ObservableField<>("");
    /**
     * True only after baseInit found a logged-in user, so bindings can switch between guest and
     * user layouts on it.
     */
    public ObservableBoolean userObservable = new ObservableBoolean();
    public ObservableBoolean couponObservable = new ObservableBoolean();

    /**
     * 设置点击监听
     */
    //左侧按钮
    public BindingCommand backOnClick = null;
    /**
     * Replaces the back command as a whole; it is null until a subclass or screen sets it.
     */
    public void setBackClickCommand(BindingCommand bindingCommand) {
        backOnClick = bindingCommand;
    }

    /**
     * The command set here is what the bound icon uses. The protected rightIconOnClick method
     * further down is not invoked from this class.
     */
    public void setRightIconClickCommand(BindingCommand bindingCommand) {
        rightIconOnClick = bindingCommand;
    }

    public BindingCommand rightIconOnClick = null;
    //右侧文本
    public BindingCommand rightTextOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Delegates to the overridable method, so subclasses handle right-text taps by
            // overriding rightTextOnClick rather than replacing the command.
            rightTextOnClick();
        }
    });

    /**
     * 设置title文字
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, and the previous title and visibility stay as they
        // were.
        if (!TextUtils.isEmpty(title)) {
            titleVisibleObservable.set(View.VISIBLE);
            titleText.set(title);
        }
    }

    /**
     * 右侧文字
     *
     * @param text
     */
    public void setRightText(String text) {
        // Unlike setTitle there is no empty check, so an empty string still makes the right text
        // visible.
        rightTextVisibleObservable.set(View.VISIBLE);
        rightText.set(text);
    }

    /**
     * 设置右侧图标是否显示
     *
     * @param visible
     */
    public void setRightIconVisible(int visible) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        rightIconVisibleObservable.set(visible);
    }

    /**
     * 子类重写以处理右侧点击事件
     */
    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }

    /**
     * 页面跳转时传递参数所用的键
     */
    public static final class IntentExtraKeys {
        /**
         * Map keys shared with the screen that observes the navigation events, which reads the
         * class, bundle and codes back by these names.
         */
        public static String classKey = "CLASS";
        public static String canonicalNameKey = "CANONICAL_NAME";
        public static String bundleKey = "BUNDLE";
        public static String requestCodeKey = "REQUEST_CODE";
        public static String resultCodeKey = "RESULT_CODE";
    }

    protected void addSubscribe(Disposable disposable) {
        // Recreated on demand, so a subscription added while the container is null is still
        // tracked.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        // Must run before getLifecycleProvider or sendStatsOperation, because both call get on
        // this reference.
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        // Returns null once the weakly held provider has been collected.
        return this.lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        // Built once and then reused. Observers fetch it here, so the same instance receives every
        // later event.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showEmpty(boolean showEmpty) {
        // Goes through the getter so the inner event exists, but uc itself must already exist.
        // postValue allows calls from background threads.
        uc.getShowEmptyEvent().postValue(showEmpty);
    }

    public void finishRefreshing() {
        // call fires the event without a value.
        uc.getFinishRefreshingEvent().call();
    }

    public void finishLoadmore() {
        uc.getFinishLoadmoreEvent().call();
    }


    public void showDialog() {
        // An empty title is passed on; how it is displayed is up to the observer.
        showDialog("");
    }

    public void showDialog(String title) {
        // Reads the showDialogEvent field directly, so getShowDialogEvent must already have been
        // called on uc, usually by the observer registering for it.
        uc.showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        // Same direct field read as showDialog, so getDismissDialogEvent must have run first.
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Builds the payload the observer reads. CLASS is always set, and BUNDLE only when a
        // bundle is given, so an absent key means no extras. For example, startActivity(Foo.class)
        // posts {CLASS=Foo.class}.
        Map<String, Object> map = new HashMap<>();
        map.put(IntentExtraKeys.classKey, clz);
        if (bundle != null) {
            map.put(IntentExtraKeys.bundleKey, bundle);
        }
        uc.startActivityEvent.postValue(map);
    }

    public void startActivitySetResult(Class<?> clz, Bundle bundle, int resultCode) {
        Map<String, Object> map = new HashMap<>();
        map.put(IntentExtraKeys.classKey, clz);
        if (bundle != null) {
            map.put(IntentExtraKeys.bundleKey, bundle);
        }
        // The result code is boxed into the map, and the observer reads it under RESULT_CODE.
        map.put(IntentExtraKeys.resultCodeKey, resultCode);
        uc.startActivitySetResultEvent.postValue(map);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put(IntentExtraKeys.classKey, clz);
        if (bundle != null) {
            map.put(IntentExtraKeys.bundleKey, bundle);
        }
        // The request code goes under REQUEST_CODE so the observer can launch the screen for a
        // result.
        map.put(IntentExtraKeys.requestCodeKey, requestCode);
        uc.startActivityForResultEvent.postValue(map);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        // The target is given as a canonical class-name string, stored under CANONICAL_NAME,
        // instead of a Class.
        map.put(IntentExtraKeys.canonicalNameKey, canonicalName);
        if (bundle != null) {
            map.put(IntentExtraKeys.bundleKey, bundle);
        }
        uc.startContainerActivityEvent.postValue(map);
    }

    public void finish() {
        // Like the other direct field reads, this needs getFinishEvent to have been called first.
        uc.finishEvent.call();
    }

    //判断是否安装了指定包名的应用
    public boolean isAvilible(Context context, String packageName) {
        // Walks the whole installed-package list and compares names ignoring case, so "Pkg.Name"
        // matches "pkg.name". It logs each entry while scanning and returns false when nothing
        // matches or the list is empty.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            Log.i("isAvilible", "i=" + i + ", " + pinfo.get(i).packageName);
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }

    public void showToast(String text) {
        // Delegates to ToastUtils.showShort; the int overload takes a string resource id.
        ToastUtils.showShort(text);
    }

    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * Itself a SingleLiveEvent, but used as a holder. Each getter creates its child event on first
     * access and caches it in the matching field.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        /**
         * 显示空界面
         */
        public SingleLiveEvent<Boolean> showEmptyEvent;

        /**
         * 关闭刷新
         */
        public SingleLiveEvent finishRefreshingEvent;
        /**
         * 关闭加载更多
         */
        public SingleLiveEvent finishLoadmoreEvent;
        /**
         * 显示对话框
         */
        private SingleLiveEvent<String> showDialogEvent;
        /**
         * 关闭对话框
         */
        private SingleLiveEvent<Void> dismissDialogEvent;
        /**
         * 跳入新页面
         */
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        /**
         * Carries the class, an optional bundle and a result code, as posted by
         * startActivitySetResult.
         */
        private SingleLiveEvent<Map<String, Object>> startActivitySetResultEvent;

        /**
         * 带请求码跳入新页面
         */
        private SingleLiveEvent<Map<String, Object>> startActivityForResultEvent;
        /**
         * 跳入ContainerActivity
         */
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        /**
         * 关闭界面
         */
        private SingleLiveEvent<Void> finishEvent;
        /**
         * 返回上一层
         */
        private SingleLiveEvent<Void> onBackPressedEvent;

        public SingleLiveEvent<Boolean> getShowEmptyEvent() {
            // The assignment caches the result, so repeated calls return the same instance, and an
            // observer attached to it sees later posts.
            return showEmptyEvent = createLiveData(showEmptyEvent);
        }

        public SingleLiveEvent getFinishRefreshingEvent() {
            return finishRefreshingEvent = createLiveData(finishRefreshingEvent);
        }

        public SingleLiveEvent getFinishLoadmoreEvent() {
            return finishLoadmoreEvent = createLiveData(finishLoadmoreEvent);
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent = createLiveData(showDialogEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = createLiveData(dismissDialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivitySetResultEvent() {
            return startActivitySetResultEvent = createLiveData(startActivitySetResultEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent = createLiveData(startActivityForResultEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent = createLiveData(startContainerActivityEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = createLiveData(finishEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        /**
         * Returns the given event unchanged when it exists, otherwise a new one for the caller to
         * store.
         */
        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            // Only delegates to the parent observe, using raw types.
            super.observe(owner, observer);
        }
    }

    /**
     * ======================  公共网路请求部分-Main ====================
     */
    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Fetches the current user from the API; doOnSubscribe registers the subscription so it
        // can be cleared.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getUserInfo()
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // On success the data object is serialized to JSON and stored
                                   // under SP_USER_INFO, then baseInit re-reads UserPrefs. A
                                   // non-ok response only shows its message and leaves the stored
                                   // data untouched.
                                   if (response.isOk()) {
                                       String userInfoJson = JsonUtils.toJson(response.getData());
                                       UserPrefs.getInstance().putString("SP_USER_INFO", userInfoJson);
                                       baseInit();
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // After exceptionTransformer, errors arrive as ResponseThrowable,
                                // and their message is shown as a toast.
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 版本更新
     */
    public void versionUpdate(final Activity activity) {
        // Asks the server for the latest version and prompts through showUpdateDlg when it is
        // newer.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .versionUpdate()
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   if (response.isOk()) {
                                       // The untyped payload is turned into a VersionUpdateEntity
                                       // by a JSON round trip. It is stored under
                                       // SP_VERSION_UPDATE whether or not it is newer.
                                       String json = JsonUtils.toJson(response.getData());
                                       final VersionUpdateEntity entity = JsonUtils.fromJson(json, VersionUpdateEntity.class);
                                       UserPrefs.getInstance().putString("SP_VERSION_UPDATE", JsonUtils.toJson(entity));
                                       // Compares the installed version code, which arrives as a
                                       // string and is parsed, with the server's. Installed "12"
                                       // against server 13 shows the prompt and sends the refresh
                                       // token; 13 against 13 does nothing.
                                       if (Integer.parseInt(AppUtils.getVersionCode(activity)) < entity.getVersion_code()) {
                                           showUpdateDlg(activity, entity);
                                           Messenger.getDefault().sendNoMsg("token_version_update_refresh");
                                       }
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 发起升级弹窗
     *
     * @param activity
     */
    public void showUpdateDlg(final Activity activity, final VersionUpdateEntity entity) {
        // Forced updates use the single-button dialog and a download dialog labelled for waiting.
        // Optional ones use the two-choice dialog and a download dialog labelled for cancelling.
        if (entity.isForce()) {
            // The null check stops prompts from stacking when versionUpdate runs again while one
            // is still open.
            if (updateDlg == null) {
                updateDlg = DialogManager.getInstance(activity).showDialogKnow("版本更新", entity.getDesc(),
                        "确定", false, 3, new DialogManager.OnDialogClickListener() {
                            @Override
                            public void onDialogClickListener(boolean ok, String content) {
                                if (ok) {
                                    // Only a confirm click opens the download dialog, and its
                                    // dismiss listener clears downloadDlg.
                                    downloadDlg = new UpdateDialog(activity, entity);
                                    downloadDlg.setData("正在下载", "请稍等");
                                    downloadDlg.showDialog();
                                    downloadDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            downloadDlg = null;
                                        }
                                    });
                                }
                                // Cleared on any click, confirm or not, so a later check can
                                // prompt again.
                                updateDlg = null;
                            }
                        });
            }
        } else {
            if (updateDlg == null) {
                // Same flow as the forced branch except for the dialog type and the download
                // dialog's second label.
                updateDlg = DialogManager.getInstance(activity).showDialog(
                        "版本更新", entity.getDesc(), false, 3,
                        new DialogManager.OnDialogClickListener() {
                            @Override
                            public void onDialogClickListener(boolean ok, String content) {
                                if (ok) {
                                    downloadDlg = new UpdateDialog(activity, entity);
                                    downloadDlg.setData("正在下载", "取消下载");
                                    downloadDlg.showDialog();
                                    downloadDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            downloadDlg = null;
                                        }
                                    });
                                }
                                // Reset after every click here too, keeping the one-prompt guard
                                // consistent across both branches.
                                updateDlg = null;
                            }
                        });
            }
        }
    }

    /**
     * 模块统计上报，页面跳转统计
     */
    public void sendStatsOperation(int type) {
        // Shows the loading dialog and reports a statistics type; the reply only closes the dialog
        // or shows a failure message.
        showDialog();
        // This request is bound to the injected lifecycle provider, not the CompositeDisposable,
        // so injectLifecycleProvider must have run before it.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendStatsOperation(type)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // Closed before the result is checked, so the dialog goes away
                                   // on success and failure alike.
                                   dismissDialog();
                                   if (response.isOk()) {
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 支付选择
     */
    public void selectPayMethod(final Activity activity, int payType, String taskId, final int payId) {
        // 2 selects remaining-count payment and 1 selects WeChat. Any other value, for example 0
        // or 3, falls through to Alipay.
        if (payType == 2) {
            //剩余次数支付
            sendTaskPayRemain(activity, taskId, payId);
        } else if (payType == 1) {
            //微信支付
            sendTaskWechatPay(activity, taskId, payId);
        } else {
            //支付宝支付
            sendTaskAlipay(activity, taskId, payId);
        }
    }

    /**
     * 微信支付
     */
    public void sendTaskWechatPay(final Activity activity, String taskId, final int payId) {
        // Requests WeChat payment parameters for the task, then hands them to toPay with the
        // WeChat type.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskWechatPay(taskId)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // The loading dialog closes before the payment SDK opens,
                                   // whatever the response.
                                   dismissDialog();
                                   if (response.isOk()) {
                                       // The payload becomes a PayInfo through a JSON round trip
                                       // before the pay agent is called.
                                       PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                                       toPay(activity, PayAgent.PayType.WECHATPAY, payInfo,payId);
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 阿里支付
     */
    public void sendTaskAlipay(final Activity activity, String taskId, final int payId) {
        // Same flow as sendTaskWechatPay, with the Alipay endpoint and pay type.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskAlipay(taskId)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   dismissDialog();
                                   if (response.isOk()) {
                                       PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                                       toPay(activity, PayAgent.PayType.ALIPAY, payInfo,payId);
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 调用支付接口
     */
    private void toPay(Activity activity, PayAgent.PayType payType, PayInfo payInfo,final int payId) {
        // The outcome comes back later through the listener. Success sends payId with
        // token_pay_success, so screens listening for that token can tell which payment finished.
        PayAgent.getInstance().onPay(payType, activity, payInfo, new net.lbh.pay.OnPayListener() {
            @Override
            public void onPaySuccess() {
                Messenger.getDefault().send(payId,"token_pay_success");
            }

            @Override
            public void onPayFail(String code, String msg) {
                // Failure shows a fixed toast and logs the SDK code and message under this
                // object's runtime class name.
                showToast("支付失败");
                Log.e(getClass().getName(), "code:" + code + "msg:" + msg);
            }

            @Override
            public void onStartPay() {

            }
        });
    }

    /**
     * 剩余次数支付
     */
    public void sendTaskPayRemain(Activity activity, String taskId, final int payId) {
        // Pays from the remaining count. No payment SDK is involved, and an ok response by itself
        // counts as success.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskPayRemain(taskId)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   dismissDialog();
                                   if (response.isOk()) {
                                       //剩余次数>=需要支付次数，接口返回是否支付成功
                                       Messenger.getDefault().send(payId,"token_pay_success");
                                   } else {
                                       showToast(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                showToast(throwable.message);
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 使用RxBus统一订阅
     */
    @Override
    public void registerRxBus() {
        // Registers this instance for token_loginviewmodel_refresh. Each time it fires, the main
        // refresh token is sent on and baseInit reloads the profile fields; removeRxBus undoes the
        // registration.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                Messenger.getDefault().sendNoMsg("token_mainviewmodel_refresh");
                baseInit();
            }
        });
    }

    /**
     * RxBus订阅时,ViewModel销毁调用
     */
    @Override
    public void removeRxBus() {
        // Drops every Messenger registration held for this instance.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The model is cleared first, then pending requests are stopped.
        if (model != null) {
            model.onCleared();
        }
        if (mCompositeDisposable != null) {
            // clear disposes every tracked subscription but keeps the container usable, so later
            // addSubscribe calls still work.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // Lets this object serve as a doOnSubscribe consumer; each disposable goes into the
        // composite.
        addSubscribe(disposable);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }


    /**
     * 退出登入清空数据
     */
    public void clearAllData() {
        // Logout sequence: remove the stored account through ShareHelper with no callback, clear
        // the UserPrefs keys, then reset the Retrofit client.
        ShareHelper shareHelper = new ShareHelper(context, (ShareHelper.ShareCallback) null);
        shareHelper.removeAccount();
        UserPrefs.getInstance().clearKey();
        RetrofitClient.resetInstance();
    }

}
