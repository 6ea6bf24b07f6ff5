/*
 * Backs a real-name verification form that holds the name, ID number and Alipay account bound to
 * its input fields, plus a starred copy of the cached phone number. getUserVerifyInfo loads a
 * saved verification, fills and locks the three fields and shows an edit action, and tapping that
 * action unlocks them again. submitOnClick validates the fields and opens a confirmation popup.
 * Only that popup's confirm button calls sendUserSmVerify, which posts the three values and closes
 * the screen once the success popup is dismissed. The focus commands empty any field whose text
 * contains "*" so that a starred value is retyped instead of edited.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.MarkTipPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.mine.VerifyEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.RealNameAuthActivity;

import io.reactivex.disposables.Disposable;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Action;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RegexUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class RealNameAuthViewModel extends BaseViewModel {
    //姓名
    public ObservableField<String> name = new ObservableField<>("");
    //身份证号
    public ObservableField<String> num = new ObservableField<>("");
    //支付宝
    public ObservableField<String> alipay = new ObservableField<>("");
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Edit flags for the three inputs: getUserVerifyInfo sets all of them to false after a
     * successful load, and rightTextOnClick sets them back to true.
     */
    public ObservableBoolean nameEnabled = new ObservableBoolean(true);
    public ObservableBoolean numEnabled = new ObservableBoolean(true);
    public ObservableBoolean alipayEnabled = new ObservableBoolean(true);


    public int isVerify;


    /**
     * The activity is kept for popups, resources and focus handling; the phone field stays "" when
     * no user info is cached.
     */
    public RealNameAuthViewModel(Application application, RealNameAuthActivity mAct) {
        super(application);
        this.mAct = mAct;
        setTitle("实名认证");
        userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            phone.set(StringUtils.getPhoneStar(userInfoEntity.getPhone_num()));
        }
        // Only the colour is set here; the right text itself appears after getUserVerifyInfo
        // succeeds.
        rightTextColorObservable.set(mAct.getResources().getColor(R.color.c_307CF8));
    }


    /**
     * The edit action asks the activity to move the selection to the name field and unlocks all
     * three fields without clearing their values, so starred values stay until a field gains
     * focus.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        mAct.setNameSelection();
        nameEnabled.set(true);
        numEnabled.set(true);
        alipayEnabled.set(true);
    }

    /**
     * bl is true when the field gains focus; a value such as "11**********34" becomes "", while a
     * number the user typed without "*" is kept.
     */
    public BindingCommand<Boolean> numFocusChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bl) {
            if (bl && num.get().contains("*")) {
                num.set("");
            }
        }
    });


    /**
     * Same rule as numFocusChange, applied to the name field.
     */
    public BindingCommand<Boolean> nameFocusChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bl) {
            if (bl && name.get().contains("*")) {
                name.set("");
            }
        }
    });

    /**
     * Same rule as numFocusChange, applied to the Alipay field.
     */
    public BindingCommand<Boolean> alipayFocusChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bl) {
            if (bl && alipay.get().contains("*")) {
                alipay.set("");
            }
        }
    });


    /**
     * The checks run in order and stop at the first failure with its toast. The ID format check
     * (15 or 18 digit forms) is skipped when the value contains "*", so an unchanged starred ID
     * from getUserVerifyInfo passes.
     */
    public BindingCommand submitOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(name.get())) {
                showToast("请输入真实姓名");
            } else if (StringUtils.isTrimEmpty(num.get())) {
                showToast("请输入身份证号");
            } else if (StringUtils.isTrimEmpty(alipay.get())) {
                showToast("请输入当前姓名绑定的支付宝帐号");
            } else if (!num.get().contains("*") && !RegexUtils.isIDCard15(num.get()) && !RegexUtils.isIDCard18(num.get())) {
                showToast(R.string.toast_pleaseinputrightidcard);
            } else {
                // A new popup is built on each valid submit, and the field keeps a reference to it
                // so that the response handlers in sendUserSmVerify can dismiss it.
                markTipPopup = new MarkTipPopup(mAct);
                markTipPopup.setDoubleView("注意", "信息填写错误会导致您无法收款，请再次确认无误。", "返回修改", "信息无误", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        markTipPopup.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm button leaves the popup open; it is closed in the success or
                        // error handler after the request finishes.
                        sendUserSmVerify();
                    }
                });
            }
        }
    });
    private MarkTipPopup markTipPopup;

    RealNameAuthActivity mAct;

    /**
     * Sends the current field values as they stand, untrimmed. The loading dialog opened here is
     * closed on both the success and the error path.
     */
    public void sendUserSmVerify() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserSmVerify(
                name.get(), num.get(), alipay.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> entityBaseResponse) throws Exception {
                dismissDialog();
                if (markTipPopup != null) {
                    markTipPopup.dismiss();
                }
                if (entityBaseResponse.isOk()) {
                    SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(mAct);
                    successTipsPopup.setTitle("认证成功");
                    // Finishing is tied to the popup's dismissal, so the screen stays until the
                    // user closes the success popup.
                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                    successTipsPopup.show();
                } else {
                    showToast(entityBaseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            // Errors reach this handler as ResponseThrowable after exceptionTransformer. The
            // fields keep their values, so the user can submit again.
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                if (markTipPopup != null) {
                    markTipPopup.dismiss();
                }
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * getData is untyped here, so it is serialized back to JSON and parsed as VerifyEntity before
     * its values are copied into the fields and locked.
     */
    public void getUserVerifyInfo() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getUserVerifyInfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> entityBaseResponse) throws Exception {
                dismissDialog();
                if (entityBaseResponse.isOk()) {
                    VerifyEntity verifyEntity = JsonUtils.fromJson(JsonUtils.toJson(entityBaseResponse.getData()), VerifyEntity.class);
                    name.set(verifyEntity.getReal_name());
                    alipay.set(verifyEntity.getAli_acc());
                    num.set(verifyEntity.getIdcard());
                    nameEnabled.set(false);
                    numEnabled.set(false);
                    alipayEnabled.set(false);

                    // The "编辑" action only becomes visible after a successful load, so
                    // rightTextOnClick is reachable only once saved verification data is shown.
                    setRightText("编辑");
                } else {
                    showToast(entityBaseResponse.getMessage());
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
