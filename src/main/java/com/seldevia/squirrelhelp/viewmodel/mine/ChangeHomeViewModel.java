/*
 * Lets the user choose which of two home tabs the app opens on, and saves that choice on the
 * server. Each binding command reacts only to a true selection: it marks one of the paired flags,
 * stores 1 or 2 in type and calls setHomeTab. setHomeTab shows a loading dialog and sends the
 * value through the API service. On success it shows a tip popup, and only when that popup is
 * dismissed is the value saved to preferences, broadcast under "token_change_home", and the screen
 * finished.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.ui.activity.mine.ChangeHomeActivity;

import io.reactivex.disposables.Disposable;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class ChangeHomeViewModel extends BaseViewModel {

    /**
     * The two flags are kept mutually exclusive by the commands below: each one sets its own flag
     * true and the other false.
     */
    public ObservableBoolean helpSelect = new ObservableBoolean();
    public ObservableBoolean infoSelect = new ObservableBoolean();

    private ChangeHomeActivity mAct;
    /**
     * Set by a command just before setHomeTab runs, so it holds the last requested value even if
     * that request fails.
     */
    private int type; //1 help  2 info

    /**
     * The activity is kept because the success popup is built with it.
     */
    public ChangeHomeViewModel(Application application,  ChangeHomeActivity mAct) {
        super(application);
        this.mAct = mAct;
        setTitle("修改首页");
    }

    public BindingCommand<Boolean> helpSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // A false value is ignored, so a deselection never sends a request.
            if (aBoolean) {
                type = 1;
                helpSelect.set(true);
                infoSelect.set(false);
                setHomeTab(type);
            }
        }
    });

    public BindingCommand<Boolean> infoSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean){
                type = 2;
                helpSelect.set(false);
                infoSelect.set(true);
                setHomeTab(type);
            }
        }
    });

    /**
     * homeType is final so the response and dismiss callbacks can capture it.
     */
    public void setHomeTab(final int homeType) {
        showDialog();
        SquirrelApiService squirrelApiService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        squirrelApiService.setHomeTab(homeType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        dismissDialog();
                        // A non-ok response only shows the server message: nothing is stored,
                        // nothing is broadcast and the screen stays open.
                        if (objectBaseResponse.isOk()) {
                            SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                            popup.setTitle("设置成功");
                            popup.show();
                            popup.close(new PopupWindow.OnDismissListener(){

                                @Override
                                public void onDismiss() {
                                    // These steps run in the dismiss callback, so the preference
                                    // write, the broadcast and finish happen after the success
                                    // popup closes, not when the response arrives.
                                    UserPrefs.getInstance().putInt("SP_HOME_TYPE", homeType);
                                    Messenger.getDefault().send(homeType, "token_change_home");
                                    popup.dismiss();
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showShort(objectBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The loading dialog is dismissed on both the error path and the response
                        // path, so it does not stay on screen.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
