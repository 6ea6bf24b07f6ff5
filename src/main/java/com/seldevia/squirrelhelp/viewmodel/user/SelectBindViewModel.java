/*
 * Offers two ways to bind a phone number to the logged-in account: Shanyan one-key login, or the
 * manual BindPhoneActivity. On the one-key path, a token is parsed from the SDK result and
 * exchanged through getSYMobile for the mobile number, which sendUserBindPhoneNum then binds. On
 * success, the SP_USER and SP_USER_INFO JSON saved by the login flow is rewritten, so both entries
 * must already exist. The same refresh message that the phone login sends is then broadcast.
 */
package com.seldevia.squirrelhelp.viewmodel.user;

import android.app.Application;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.user.BindPhoneActivity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.OneKeyLoginCallback;
import unnamed.OpenLoginAuthCallback;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.UserPrefs;

/**
 * Describe: 选择绑定界面
 */
public class SelectBindViewModel extends BaseViewModel {

    public SelectBindViewModel(Application application) {
        super(application);
        setTitle(context.getString(R.string.title_bind_phone));
    }

    public BindingCommand autoOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthCallback() {
                @Override
                public void getOpenLoginAuthStatus(int code, String result) {
                    // This callback only logs the code and result from opening the auth page;
                    // nothing else reacts to it.
                    LogUtils.e(code + "**" + result);
                }
            }, new OneKeyLoginCallback() {
                @Override
                public void getOneKeyLoginStatus(int code, String result) {
                    LogUtils.e(code + "**" + result);

                    // The result is parsed as JSON with a token field, and the code is not
                    // checked. A result that is not JSON, or that has no token, throws
                    // JSONException, which is only printed, so the flow stops silently.
                    try {
                        JSONObject obj = new JSONObject(result);
                        String token = obj.getString("token");

                        getSYMobile(token); // 获取用户手机号
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    });

    public BindingCommand handOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The manual path skips the SDK and hands binding over to BindPhoneActivity.
            startActivity(BindPhoneActivity.class);
        }
    });


    /**
     * Exchanges the SDK token for the user's mobile number. The dialog opens here and is closed by
     * whichever consumer runs.
     */
    public void getSYMobile(String symToken) {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
            .getSYMobile(symToken)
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
                        try {
                            // The data is turned back into JSON to read mobile. If the field is
                            // missing, a JSONException is printed and binding never starts, with
                            // the dialog already closed.
                            JSONObject obj = new JSONObject(JsonUtils.toJson(response.getData()));
                            String mobile = obj.getString("mobile");

                            sendUserBindPhoneNum(mobile); // 用户绑定手机号码
                        } catch (JSONException e) {
                            e.printStackTrace();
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


    /**
     * The number is sent together with an empty string as the second request argument.
     */
    public void sendUserBindPhoneNum(String phoneNum) {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
            .sendUserBindPhoneNum(phoneNum, "")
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
                        // The user saved by login under SP_USER is loaded here; if that entry is
                        // absent, the parse and the setter below cannot succeed.
                        String userStr = UserPrefs.getInstance().getString("SP_USER");
                        UserEntity userEntity = JsonUtils.fromJson(userStr, UserEntity.class);
                        // The flag is set to 1 so that later reads of SP_USER see the account as
                        // bound.
                        userEntity.setIs_bind_phone(1);
                        JSONObject obj = new JSONObject(JsonUtils.toJson(response.getData()));
                        // optString returns an empty string when token is absent, which the check
                        // below treats as "keep the old token".
                        String token = obj.optString("token");
                        // A blank, whitespace or absent token keeps the existing token_app unchanged.
                        if (!StringUtils.isTrimEmpty(token)) {
                            userEntity.setToken_app(token);
                        }

                        String userInfoStr = UserPrefs.getInstance().getString("SP_USER_INFO");
                        UserInfoEntity userInfoEntity = JsonUtils.fromJson(userInfoStr, UserInfoEntity.class);
                        // The profile is updated with the bound number and written back to the
                        // same key.
                        userInfoEntity.setPhone_num(phoneNum);
                        UserPrefs.getInstance().putString("SP_USER_INFO", JsonUtils.toJson(userInfoEntity));

                        // SP_USER is written only after the flag and any new token are applied, so
                        // the stored copy carries both.
                        UserPrefs.getInstance().putString("SP_USER", JsonUtils.toJson(userEntity));
                        // This is the same message the phone login sends for an already-bound
                        // account, so listeners refresh in the same way.
                        Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                        finish();
                    } else {
                        showToast(response.getMessage());
                        // On a server rejection the screen closes after the toast; only the error
                        // consumer below leaves it open.
                        finish();
                    }
                }
            }, (Consumer) new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable throwable) throws Exception {
                    // Transport and mapped errors close the dialog and show the message, but keep
                    // the screen open so the user can try again.
                    dismissDialog();
                    showToast(throwable.message);
                    throwable.printStackTrace();
                }
            });
    }
}
