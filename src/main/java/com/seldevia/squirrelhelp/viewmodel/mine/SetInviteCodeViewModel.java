/*
 * Backs the screen where the user enters an inviter's code. sureOnClick rejects a blank code and
 * otherwise calls sendUserBindInviteCode. On success, that method rewrites the cached user-info
 * JSON with the bind flag, the parent id and the parent nickname, calls baseInit and closes the
 * screen. The right-text action leaves without binding.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.SetInviteCodeActivity;

import io.reactivex.disposables.Disposable;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class SetInviteCodeViewModel extends BaseViewModel {
    /**
     * Must be a SetInviteCodeActivity, because rightTextOnClick casts it to that type.
     */
    private Activity mContext;
    //邀请码
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Only an empty or whitespace-only code is rejected here; every other check is left to the
     * server response.
     */
    public BindingCommand sureOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(code.get())) {
                showToast(R.string.input_invite_code);
            } else {
                sendUserBindInviteCode();
            }

        }
    });
    /**
     * Stays -1 when the activity has no extras; Bundle.getInt gives 0 when extras exist but lack
     * "type".
     */
    public int type = -1;

    public SetInviteCodeViewModel(Application application, Bundle extras, Activity context) {
        super(application);
        mContext = context;
        setTitle(context.getString(R.string.title_set_invitecode));
        if (extras != null) {
            type = extras.getInt("type");
        }
    }

    /**
     * Calls the activity's finishTopActivityNot with MainActivity and then finishes this screen,
     * skipping the binding.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        ((SetInviteCodeActivity) mContext).finishTopActivityNot(MainActivity.class);
        finish();
    }


    /**
     * The request is composed with bindToLifecycle on this view model's lifecycle provider before
     * the scheduler and exception transformers.
     */
    public void sendUserBindInviteCode() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserBindInviteCode(
                code.get())
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                dismissDialog();
                if (objectBaseResponse.isOk()) {
                    showToast("填写邀请码成功！");
                    // 保存用户基本信息到缓存
                    UserInfoEntity userInfoEntity = JsonUtils.fromJson(UserPrefs.getInstance().getString("SP_USER_INFO"), UserInfoEntity.class);
                    userInfoEntity.setIs_bind_code(true);
                    // The parent id is the entered code as the server read it (trimmed), so
                    // " 1234" is stored as pid 1234.
                    userInfoEntity.setPid(Integer.parseInt(code.get().trim()));
                    // The response data is cast to String and stored as the inviter's nickname.
                    userInfoEntity.setP_nickname((String) objectBaseResponse.getData());
                    UserPrefs.getInstance().putString("SP_USER_INFO", JsonUtils.toJson(userInfoEntity));

                    // baseInit runs before finish, while this view model is still active.
                    baseInit();
                    finish();

                } else {
                    showToast(objectBaseResponse.getMessage());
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
