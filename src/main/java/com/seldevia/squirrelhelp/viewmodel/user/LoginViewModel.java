/*
 * Runs the login screen. The constructor clears any earlier WeChat authorization, binds an
 * emulator-check service, and shows or hides the phone-login entry from cached version info. The
 * WeChat command refuses to go on when the device is an emulator or the app data directory fails
 * the dual-app checks; otherwise it starts authorization. On success, wxLogin sends the
 * credentials and caches the returned user JSON. getUserInfo then caches the profile, sets a push
 * tag and ad user id, and either broadcasts a refresh or opens the bind-selection screen.
 * isEmulator stays false until the service connects, so a tap before then passes that check.
 */
package com.seldevia.squirrelhelp.viewmodel.user;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;
import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.user.PhoneLoginActivity;
import com.seldevia.squirrelhelp.ui.activity.user.SelectBindActivity;
import com.mob.adsdk.AdSdk;
import com.snail.antifake.jni.EmulatorCheckService;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.DensityUtil;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.ShareHelper;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;
import unnamed.AppUtils;

/**
 * Summary:登录界面ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Used for binding the service, for the WeChat authorization, and for reading the app data
     * directory in the environment checks.
     */
    private Activity mContext;

    /**
     * Stays false until onServiceConnected stores the service result or the light-sensor fallback.
     */
    private boolean isEmulator;

    //模拟器检测服务是否已绑定
    private boolean isServiceBound;

    //微信登录的帮助
    private ShareHelper shareUtils;

    //是否展示登录按钮
    public ObservableInt loginPhoneVisible = new ObservableInt(View.GONE);

    //登录的命令
    public BindingCommand loginOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Checks run in this order: emulator, then on API 26 and up isDualAppEx, then
            // isDualApp on every version. Any hit stops before the dialog is shown.
            if (isEmulator){
                showToast("请使用手机登录！");
                return;
            }

            if (Build.VERSION.SDK_INT >= 26){
                if (AppUtils.isDualAppEx(mContext.getApplicationInfo().dataDir)){
                    showToast("当前登录环境不安全，请检测后重试！");
                    return;
                }
            }

            if (AppUtils.isDualApp(mContext.getApplicationInfo().dataDir)){
                showToast("当前登录环境不安全，请检测后重试！");
                return;
            }

            // The dialog opened here stays up through authorization, wxLogin and getUserInfo. Each
            // failure branch dismisses it, and so does getUserInfo when its response arrives.
            showDialog();
            shareUtils.doAuthorize(ShareSDK.getPlatform(Wechat.NAME),mContext);
        }
    });

    //手机登录的命令
    public BindingCommand loginPhoneOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(PhoneLoginActivity.class);
        }
    });


    public LoginViewModel(Application application,Activity mContext) {
        super(application);
        this.mContext = mContext;
        // A separate helper with a null callback, used only to remove the stored account so that
        // the next authorization starts fresh.
        ShareHelper shareHelper = new ShareHelper(mContext, (ShareHelper.ShareCallback) null);
        shareHelper.removeAccount();
        LogUtils.e(JPushInterface.getRegistrationID(mContext));
        // Calls the method, not the field of the same name. This only starts the binding; the
        // result arrives later in serviceConnection.
        isEmulator();
        VersionUpdateEntity versionUpdateEntity = UserPrefs.getInstance().getVersionUpdateEntity();
        // The phone login entry is shown only when the cached entity exists and is_check is 1. A
        // null entity or any other value hides it.
        if (versionUpdateEntity != null && versionUpdateEntity.getIs_check() == 1){
            loginPhoneVisible.set(View.VISIBLE);
        }else {
            loginPhoneVisible.set(View.GONE);
        }

        shareUtils = new ShareHelper(LoginViewModel.this.mContext, new ShareHelper.AuthorizeCallback() {
            @Override
            public void OnAuthorizeSucces() {
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                String unionid = plat.getDb().get("unionid");
                String access_token = plat.getDb().get("token");
                String openid = plat.getDb().get("openid");
                // Only token and openid must be non-empty. unionid is passed on as read, even when
                // it is empty.
                if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(openid)) {
                    wxLogin(unionid,access_token,openid);
                }else {
                    dismissDialog();
                    showToast("获取token失败！");
                }
            }

            @Override
            public void OnAuthorizeFailed() {
                // A failed or cancelled authorization only dismisses the dialog, with no message.
                dismissDialog();
            }
        });
    }

    /**
     * 绑定模拟器检测服务
     */
    public void isEmulator(){
        // isServiceBound is set to true right after the bindService call, whatever that call
        // returns.
        Intent intent = new Intent(mContext, EmulatorCheckService.class);
        mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        isServiceBound = true;
    }

    /**
     * The flag makes sure unbinding runs at most once, whether it comes first from
     * onServiceConnected or from onDestroy.
     */
    private void unbindEmulatorService() {
        if (isServiceBound) {
            isServiceBound = false;
            mContext.unbindService(serviceConnection);
        }
    }

    @Override
    public void onDestroy() {
        // Covers the case where the screen closes before the service has connected.
        super.onDestroy();
        unbindEmulatorService();
    }

    /**
     * 模拟器检测服务的连接
     */
    final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface returns null for a null binder. In that case isEmulator keeps its
            // previous value, and the service is still unbound below.
            com.snail.antifake.IEmulatorCheck a = com.snail.antifake.IEmulatorCheck.Stub.asInterface(iBinder);
            if (a != null) {
                try {
                    isEmulator = a.isEmulator();
                    // Unbinding happens after the remote call returns. On RemoteException the
                    // light-sensor check decides.
                } catch (RemoteException e) {
                    isEmulator = DensityUtil.notHasLightSensorManager(LoginViewModel.this.getApplication());
                }
            }
            // The service is needed for a single query, so it is released as soon as the answer is
            // stored.
            unbindEmulatorService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * 微信登陆
     */
    public void wxLogin(String unionid,String access_token,String openid) {
        // No dialog is shown here, because the one opened by loginOnClick is still up. The request
        // is not tied to a lifecycle.
        LogUtils.e(JPushInterface.getRegistrationID(context));
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .login(unionid,openid,access_token)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isOk()) {
                            String userString = JsonUtils.toJson(response.getData());
                            // The raw user JSON is cached before the profile request is made, and
                            // the parsed copy is passed on so its bind flag can be checked later.
                            UserPrefs.getInstance().putString("SP_USER",userString);
                            UserEntity userEntity = JsonUtils.fromJson(userString, UserEntity.class);
                            getUserInfo(userEntity);
                        } else {
                            dismissDialog();
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                        // A transport or mapping failure also closes the login screen, while a
                        // rejected response (isOk false) keeps it open.
                        finish();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(UserEntity userEntity) {
        // Gets the result from the profile endpoint. Its success path ends the login flow. The
        // userEntity from wxLogin decides where the user goes next.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getUserInfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            String s = JsonUtils.toJson(response.getData());
                            UserInfoEntity userInfoEntity = JsonUtils.fromJson(s, UserInfoEntity.class);
                            UserPrefs.getInstance().putString("SP_USER_INFO",JsonUtils.toJson(userInfoEntity));
                            Set<String> tags = new LinkedHashSet<>();
                            // Example: uid 42 gives the tag "user_id_42", which is registered with
                            // sequence number 1.
                            tags.add("user_id_"+userInfoEntity.getUid());
                            JPushInterface.setTags(context, 1,tags);
                            AdSdk.getInstance().setUserId(userInfoEntity.getUid()+"");
                            // A bound phone broadcasts the same refresh message the bind screen
                            // sends. Otherwise the bind-selection screen opens. Both paths then
                            // finish this screen.
                            if (userEntity.getIs_bind_phone() == 1){
                                Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                            }else {
                                startActivity(SelectBindActivity.class);
                            }
                            finish();
                        } else {
                            // A rejected profile request leaves SP_USER already written but does
                            // not finish the screen, unlike the error path below.
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                        finish();
                    }
                });
    }
}
