/*
 * Drives a phone-number and SMS-code login screen: two click commands check the phone field, then
 * either request a code or submit the login. A successful login saves the returned user JSON under
 * SP_USER and chains into getUserInfo. getUserInfo saves the profile under SP_USER_INFO, tags the
 * device for push with the user's uid, and routes on the is_bind_phone flag taken from the login
 * response. sendSms and sendPhoneLogin open a loading dialog first, and their success and error
 * consumers close it. Server messages and error messages are shown as toasts.
 */
package com.seldevia.squirrelhelp.viewmodel.user;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.user.BindPhoneActivity;
import com.seldevia.squirrelhelp.ui.activity.user.PhoneLoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RegexUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.UserPrefs;

/**
 * Describe: 手机登录界面
 */
public class PhoneLoginViewModel extends BaseViewModel {

    /**
     * Kept as an Activity so getUserInfo can cast it to PhoneLoginActivity. The view model must
     * therefore be built with that activity, or the already-bound branch fails at the cast.
     */
    private Activity mContext;

    public PhoneLoginViewModel(Application application, Activity mContext) {
        super(application);
        this.mContext = mContext;
        setTitle(mContext.getString(R.string.title_phone_login));
    }

    /**
     * Both inputs start as empty strings, not null, and are read through get() at click time.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * The code is sent as typed: neither command checks it, so an empty code still reaches
     * sendPhoneLogin.
     */
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Carries one-shot signals to the view, so the view model never has to touch views itself.
     */
    public class UiEvents {
        public SingleLiveEvent codeSent = new SingleLiveEvent();
    }

    public UiEvents uc = new UiEvents();

    public BindingCommand sendCodeOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A blank phone, or one that fails the simple mobile pattern, stops here with a toast,
            // so no request is made and no dialog opens.
            if (StringUtils.isTrimEmpty(phone.get()) || !RegexUtils.isMobileSimple(phone.get())) {
                showToast("请输入正确的手机号码");
                return;
            }
            sendSms();
        }
    });

    public BindingCommand loginOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Only the phone is validated here; the code field goes through unchecked.
            if (StringUtils.isTrimEmpty(phone.get()) || !RegexUtils.isMobileSimple(phone.get())) {
                showToast("请输入正确的手机号码");
                return;
            }

            sendPhoneLogin();
        }
    });

    // 获取验证码
    public void sendSms() {
        // The dialog opens before the request, and both consumers below close it, so neither
        // outcome leaves it showing.
        showDialog();
        // The chain is bound to the lifecycle provider, then passed through the shared scheduler
        // and exception transformers. The error consumer is written for the ResponseThrowable that
        // those transformers hand on.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
            .sendSmsApp(phone.get(), 1)
            .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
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
                        // Only an ok response signals the view that a code was sent; any other
                        // response just shows the server's message.
                        uc.codeSent.call();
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

    // 手机号验证码登录
    public void sendPhoneLogin() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
            .sendPhoneLogin(phone.get(), code.get())
            .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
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
                        // The data arrives as a plain Object, so it is turned back into JSON. That
                        // string is saved raw under SP_USER and parsed into UserEntity;
                        // SelectBindViewModel later reads and rewrites the same entry.
                        String userStr = JsonUtils.toJson(response.getData());
                        UserPrefs.getInstance().putString("SP_USER", userStr);
                        UserEntity userEntity = JsonUtils.fromJson(userStr, UserEntity.class);
                        // The parsed entity is passed along so that its is_bind_phone flag can
                        // decide where to go once the profile has loaded.
                        getUserInfo(userEntity);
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

    // 获取用户信息
    public void getUserInfo(UserEntity userEntity) {
        // The login's entity is only used for routing; the profile request itself takes no
        // arguments.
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
                        String userStr = JsonUtils.toJson(response.getData());
                        UserInfoEntity userInfoEntity = JsonUtils.fromJson(userStr, UserInfoEntity.class);
                        // The profile is stored under SP_USER_INFO. SelectBindViewModel reads this
                        // entry back to add the bound number.
                        UserPrefs.getInstance().putString("SP_USER_INFO", JsonUtils.toJson(userInfoEntity));

                        Set<String> pushTags = new LinkedHashSet<>();
                        // Each account gets one tag, so uid 42 gives user_id_42. The 1 is the
                        // sequence number passed to JPush with the tag set.
                        pushTags.add("user_id_" + userInfoEntity.getUid());
                        JPushInterface.setTags(context, 1, pushTags);

                        // A value of 1 means the account already has a phone: the refresh message
                        // goes out and finishTopActivityNot is called with MainActivity. Any other
                        // value opens BindPhoneActivity.
                        if (userEntity.getIs_bind_phone() == 1) {
                            Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                            ((PhoneLoginActivity) mContext).finishTopActivityNot(MainActivity.class);
                        } else {
                            startActivity(BindPhoneActivity.class);
                        }
                        // This runs in both branches, so the login screen always closes after a
                        // successful profile load.
                        finish();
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
}
