/*
 * Drives the withdraw screen. It reads the withdrawable amount from the launching activity's
 * extras and the fee percentage from the user info, and it keeps the WeChat and Alipay choices
 * mutually exclusive while recording payType. It validates the typed amount on click and then
 * posts the cash-out request. On success a popup finishes the screen when it is dismissed, three
 * response codes lead to a real-name registration prompt, and any other failure shows a toast.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.WithdrawCashAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.MarkTipPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.ui.activity.mine.RealNameAuthActivity;

import io.reactivex.disposables.Disposable;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class WithdrawViewModel extends BaseViewModel {
    public WithdrawCashAdapter adapter = new WithdrawCashAdapter();

    /**
     * Shows the remain extra with a 元 suffix, so 12.5 becomes "12.5元"; it stays "0元" when no
     * extras are passed.
     */
    public ObservableField<String> total = new ObservableField("0元");
    /**
     * Bound to the amount input; withdrawOnClick parses this text into cash_num.
     */
    public ObservableField<String> price = new ObservableField("");
    public ObservableField<String> account = new ObservableField("");
    public ObservableField<String> cashFee = new ObservableField("");
    public ObservableField<Float> totalCash = new ObservableField<>();
    public ObservableBoolean wxSelect = new ObservableBoolean();
    public ObservableBoolean alipaySelect = new ObservableBoolean(true);
    /**
     * True only when the remain extra is above 0; it stays false when the intent carries no
     * extras.
     */
    public ObservableBoolean isWithdrawField = new ObservableBoolean();
    public ObservableInt radius = new ObservableInt(5);
    /**
     * Overwritten on each successful parse and sent as the amount; a failed parse keeps the
     * previous value.
     */
    public float cash_num=0;//提现额度
    public float cash_out_fee;//提现手续费
    public float remain = 0;//可提现额度
    /**
     * Starts at Alipay, which alipaySelect preselects; the select commands change it.
     */
    private int payType = 1;//微信充值0，默认支付宝1
    /**
     * Supplies the intent extras, the popups and resource strings; the base context is used here
     * only for the title.
     */
    private Activity mContext;

    public WithdrawViewModel(Application application, Activity mContext) {
        super(application);
        setTitle(context.getString(R.string.title_withdraw));
        this.mContext = mContext;
        // Extras are read once, at construction; with no bundle, remain stays 0 and totalCash
        // stays null.
        Bundle bundle = mContext.getIntent().getExtras();
        if (bundle != null) {
            remain = bundle.getFloat("remain");
            isWithdrawField.set(remain > 0);
            totalCash.set(remain);
            total.set(remain + "元");
        }
        // The fee is shown as a percentage string, so 0.6 gives "0.6%", while zero or a negative
        // value gives "0%".
        cash_out_fee = userInfoEntity.getCash_out_fee();
        cashFee.set(cash_out_fee>0?cash_out_fee+"%":"0%");
    }

    /**
     * 提现申请
     */
    public BindingCommand withdrawOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //提现申请
            if(StringUtils.isTrimEmpty(price.get())){
                showToast("请输入提现金额");
                return;
            }
            try {
                // Float.parseFloat trims surrounding whitespace and accepts exponent forms, so the
                // input "1e2" is read as 100.
                cash_num = Float.parseFloat(price.get());
            } catch (NumberFormatException e) {
                showToast("请输入提现金额");
                return;
            }
            if(cash_num<1) {
                showToast("金额不能少于1元");
                return;
            }
            sendUserWalletCashOut();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 编辑监听
     */
    public BindingCommand<String> priceTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        // Receives each text change but does nothing, so the amount is checked only on click.
        @Override
        public void call(String s) {
        }
    });

    /**
     * 选择微信方式支付
     */
    public BindingCommand<Boolean> wxSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Only a true value acts; a false event leaves payType and both flags unchanged, so
            // deselecting one option never selects the other.
            if(aBoolean) {
                payType = 0;
                wxSelect.set(true);
                alipaySelect.set(false);
            }
        }
    });

    /**
     * 选择支付宝方式支付
     */
    public BindingCommand<Boolean> alipaySelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if(aBoolean) {
                payType = 1;
                wxSelect.set(false);
                alipaySelect.set(true);
            }
        }
    });

    //申请提现
    public void sendUserWalletCashOut() {
        // The loading dialog opens before the request, and the success and error consumers close
        // it before doing anything else.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendUserWalletCashOut(cash_num,payType)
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
                        // The listener passed to close calls finish, so the screen stays open
                        // until the user dismisses the success popup.
                        if (response.isOk()) {
                            SuccessTipsPopup popup = new SuccessTipsPopup(mContext);
                            popup.setTitle("提现成功！");
                            popup.show();
                            popup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                        }//实名认证错误
                        else if(response.getCode()==50003
                                ||response.getCode()==60008
                                ||response.getCode()==60003){
                            MarkTipPopup tipPopup = new MarkTipPopup(mContext);
                            tipPopup.setSingleView("请先实名登记", mContext.getResources().getString(R.string.tv_withdraw_auto)
                                    , "去实名", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(RealNameAuthActivity.class);
                                            tipPopup.dismiss();
                                        }
                                    });
                        } else {
                            // Any other failure code shows the server's message and leaves the
                            // screen open for another attempt.
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Request errors show the ResponseThrowable's message and leave cash_num
                        // and payType as they were, so the user can retry directly.
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
