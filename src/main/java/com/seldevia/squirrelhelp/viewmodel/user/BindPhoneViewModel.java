/*
 * Runs the bind-phone screen. phone and code are bound to the inputs. sendCodeOnClick checks the
 * number and asks the server to send a code, then fires uc.codeSent on success. sureOnClick checks
 * both fields and calls the bind endpoint. On success it rewrites the cached user and user-info
 * JSON in UserPrefs: the phone is marked bound, the stored token is replaced when the response
 * carries one, and the phone number is saved. It then broadcasts a refresh message and closes the
 * screen. The bind step needs both cached records, written at login, to be present already.
 */
package com.seldevia.squirrelhelp.viewmodel.user;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.user.BindPhoneActivity;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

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
 * Summary:绑定手机号界面ViewModel
 */
public class BindPhoneViewModel extends BaseViewModel {

    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * The view observes these events. codeSent fires once for each accepted SMS request and
     * carries no data.
     */
    public BindPhoneViewModel.SendCodeEvents uc = new BindPhoneViewModel.SendCodeEvents();

    /**
     * Must be a BindPhoneActivity, because the bind success handler casts it to that type.
     */
    private Activity mContext;

    //获取验证码点击
    public BindingCommand sendCodeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A blank value and a value failing the simple mobile pattern get the same message,
            // and no request is sent.
            if (StringUtils.isTrimEmpty(phone.get()) || !RegexUtils.isMobileSimple(phone.get())){
                showToast("请输入正确的手机号码");
                return;
            }
            sendSms();
        }
    });

    //下一步点击
    public BindingCommand sureOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(phone.get()) || !RegexUtils.isMobileSimple(phone.get())){
                showToast("请输入正确的手机号码");
                return;
            }
            // The code is only checked for being non-blank here; whether it is right is for the
            // server to decide.
            if (StringUtils.isTrimEmpty(code.get())) {
                showToast(R.string.input_phone_code);
                return;
            }
            sendUserBindPhoneNum();
        }
    });

    public BindPhoneViewModel(Application application,Activity mContext) {
        super(application);
        this.mContext = mContext;
        setTitle(context.getString(R.string.title_bind_phone));
    }

    /**
     * An inner class, so each holder belongs to one BindPhoneViewModel; uc is its only instance
     * here.
     */
    public class SendCodeEvents {
        public SingleLiveEvent codeSent = new SingleLiveEvent();

    }

    /**
     * 获取验证码
     */
    public void sendSms() {
        showDialog();
        // The transformers run in this order: lifecycle binding, then the scheduler switch, then
        // exception mapping, so that failures reach the second Consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendSmsApp(phone.get(),2)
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
                            // Only tells the view that the code was sent. No state in this
                            // ViewModel changes.
                            uc.codeSent.call();
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 用户绑定手机号
     */
    public void sendUserBindPhoneNum() {
        showDialog();
        // bindUntilEvent(ON_DESTROY) disposes the call when the screen is destroyed, so these
        // callbacks do not run on a destroyed screen.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendUserBindPhoneNum(phone.get(),code.get())
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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
                            showToast("绑定成功！");
                            // Reads the user record cached at login. That record must exist,
                            // because its setter is called on the parsed result.
                            UserEntity userEntity = JsonUtils.fromJson(UserPrefs.getInstance().getString("SP_USER"), UserEntity.class);
                            userEntity.setIs_bind_phone(1);
                            // The response data is turned back into JSON so JSONObject can read
                            // it. optString gives "" when "token" is missing, and the blank check
                            // below treats that case as no token.
                            String data = JsonUtils.toJson(response.getData());
                            String token_app = new JSONObject(data).optString("token");
                            // A blank or absent token keeps the token_app already stored.
                            if (!StringUtils.isTrimEmpty(token_app)){
                                userEntity.setToken_app(token_app);
                            }

                            // The user-info record is rewritten with the newly bound number, so
                            // later reads of SP_USER_INFO show it without another fetch.
                            UserInfoEntity userInfoEntity = JsonUtils.fromJson(UserPrefs.getInstance().getString("SP_USER_INFO"), UserInfoEntity.class);
                            userInfoEntity.setPhone_num(phone.get());
                            UserPrefs.getInstance().putString("SP_USER_INFO",JsonUtils.toJson(userInfoEntity));
                            UserPrefs.getInstance().putString("SP_USER",JsonUtils.toJson(userEntity));
                            // Both records are written before this message is sent, so any
                            // listener that reads UserPrefs gets the updated bind flag and token.
                            Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                            ((BindPhoneActivity)mContext).finishTopActivityNot(MainActivity.class);
                            finish();
                        } else {
                            // A rejected bind leaves the cache untouched and keeps the user on
                            // this screen to correct the code.
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
