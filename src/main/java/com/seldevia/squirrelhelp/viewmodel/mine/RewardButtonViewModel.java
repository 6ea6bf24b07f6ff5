/*
 * Holds the display state of one reward button, whose parent is either a MakeMoneyViewModel list
 * or a MakeMoneyItemViewModel, and claims the reward when it is clicked. The constructor sets the
 * rank number, dot image and divider only for MakeMoneyViewModel parents, and takes the uid from
 * the item entity for MakeMoneyItemViewModel parents. It then derives text and colors from
 * btn_color through changeBtnColor. The click command filters out buttons that cannot be claimed
 * before calling sendUserReward. sendUserReward shows the parent's loading dialog, sends uid and
 * type, and on success switches the button to the claimed state and opens a BagShareDialog. The
 * parent's runtime type decides which dialog methods and which activity are used at every step.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.dialog.BagShareDialog;
import com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity;
import com.seldevia.squirrelhelp.entity.mine.UserRewardEntity;

import io.reactivex.disposables.Disposable;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.JsonUtils;
import unnamed.RxTransformers;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class RewardButtonViewModel extends ViewModelHolder {

    public ObservableInt radius = new ObservableInt(20);
    /**
     * Cleared only for the last button of a MakeMoneyViewModel parent, and stays true for item
     * parents.
     */
    public ObservableBoolean lineVisible = new ObservableBoolean(true);

    public MakeMoneyEntity.ListBean.BtnArrBean btnInfo;//当前Item对象
    public int position;//当前Item在列表中的位置
    public BaseViewModel parentViewModel;//父ViewModel
    public ObservableField<Drawable> rangeImg = new ObservableField<>();
    public ObservableInt btnBgColor = new ObservableInt();
    public ObservableInt textColor = new ObservableInt();
    public ObservableField<String> btnMsg = new ObservableField<>("");//按钮文字；
    public ObservableField<String> rangeNum = new ObservableField<>("");//按钮排序数字；
    public boolean isReceived = false;//是否已领取过奖励
    public boolean isClick;//是否可领取（is_click 不为 0）
    /**
     * Stays 0 for MakeMoneyViewModel parents; for MakeMoneyItemViewModel parents it is copied from
     * that item's entity, and it becomes the first argument of the reward request.
     */
    public long uid = 0;//领取奖励请求的uid

    /**
     * size is used only to detect the last position; isReceived is kept as passed and is not
     * derived from btn_color.
     */
    public RewardButtonViewModel(BaseViewModel viewModel, MakeMoneyEntity.ListBean.BtnArrBean btnInfo, int position, int size, boolean isReceived) {
        super(viewModel);
        this.btnInfo = btnInfo;
        this.isClick = btnInfo.getIs_click() != 0;
        this.position = position;
        this.isReceived = isReceived;
        this.parentViewModel = viewModel;
        if (viewModel instanceof MakeMoneyViewModel) {
            // The rank text is one-based, so position 0 shows "1" and position 4 shows "5".
            rangeNum.set((position + 1) + "");
            uid = 0;
            rangeImg.set((((MakeMoneyViewModel) viewModel).mAct.getResources().getDrawable(R.drawable.dot_red_border)));
            // With size 5 only position 4 matches, so only the final button hides its divider.
            if (size - 1 == position) {
                //标记不显示分割线
                lineVisible.set(false);
            }
        } else if (viewModel instanceof MakeMoneyItemViewModel) {
            uid = ((MakeMoneyItemViewModel) viewModel).entity.getUid();
        }
        // Runs after the rank image and number are set, so for btn_color 1 it can replace the dot
        // with the hook icon and blank the number that was just set.
        changeBtnColor();
    }


    /**
     * 根据按钮状态(btn_color)改变按钮颜色
     */
    public void changeBtnColor() {
        // White text and the server's btn_msg are the defaults; each case overrides only what
        // differs. A btn_color outside 1 to 3 keeps these defaults and leaves btnBgColor at its
        // previous value, which is 0 on the first call.
        textColor.set(AppUtils.getContext().getResources().getColor(R.color.white));
        btnMsg.set(btnInfo.getBtn_msg());
        switch (btnInfo.getBtn_color()) {
            case 1://已领取
                // The fixed text replaces btn_msg, so a claimed button reads the same whatever the
                // server sent.
                btnMsg.set("已领取");
                btnBgColor.set(AppUtils.getContext().getResources().getColor(R.color.c_B2B2B2));
                rangeImg.set(AppUtils.getContext().getResources().getDrawable(R.mipmap.ic_hook_red));
                rangeNum.set("");
                break;
            case 2:
                btnBgColor.set(AppUtils.getContext().getResources().getColor(R.color.c_FD2922));
                break;
            case 3:
                textColor.set(AppUtils.getContext().getResources().getColor(R.color.c_7C3329));
                btnBgColor.set(AppUtils.getContext().getResources().getColor(R.color.c_FDD000));
                break;
        }
    }

    /**
     * 按钮点击回调（用户领取操作）
     */
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The checks run in this order. Only a button with a non-zero type, not already
            // received, btn_color other than 1 and a non-zero is_click reaches sendUserReward, and
            // only the is_click 0 case gives the user any feedback.
            if (btnInfo.getType() == 0) {
                //类型为0时不处理
            } else if (isReceived) {
                //已领取过奖励时不处理
            } else if (btnInfo.getBtn_color() == 1) {
                //已领取的按钮状态
            } else if (btnInfo.getIs_click() == 0) {
                //不可领取时提示
                parentViewModel.showToast(R.string.tv_noreceive_tip);
            } else {
                sendUserReward();
            }
        }
    });

    //用户领取奖励
    public void sendUserReward() {
        // The loading dialog is opened on the parent before the request, and both completion
        // consumers close it through the same parent-type check.
        if (parentViewModel instanceof MakeMoneyViewModel) {
            ((MakeMoneyViewModel) parentViewModel).showBtnDialog();
        } else if (parentViewModel instanceof MakeMoneyItemViewModel) {
            ((MakeMoneyItemViewModel) parentViewModel).showBtnDialog();
        }
        // For MakeMoneyViewModel parents uid is 0 here, as set in the constructor; the error
        // consumer below is typed to receive a ResponseThrowable.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendUserReward(uid, btnInfo.getType())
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
                        // The dialog is dismissed before isOk is checked, so it closes for both
                        // server success and server-reported failure.
                        if (parentViewModel instanceof MakeMoneyViewModel) {
                            ((MakeMoneyViewModel) parentViewModel).dismissBtnDialog();
                        } else if (parentViewModel instanceof MakeMoneyItemViewModel) {
                            ((MakeMoneyItemViewModel) parentViewModel).dismissBtnDialog();
                        }
                        if (response.isOk()) {
                            // Setting btn_color to 1 on the shared entity and re-running
                            // changeBtnColor shows the claimed state, and later clicks stop at the
                            // btn_color 1 check.
                            btnInfo.setBtn_color(1);
                            changeBtnColor();
                            BagShareDialog bagShareDialog;
                            if (parentViewModel instanceof MakeMoneyItemViewModel) {
                                bagShareDialog = new BagShareDialog(((MakeMoneyItemViewModel) parentViewModel).viewModel.mAct);
                                // The untyped response data is round-tripped through JSON to map
                                // it onto UserRewardEntity. son_reward goes to this item's
                                // changeCount, and total_son_reward goes to the screen view
                                // model's updatePupilReward.
                                UserRewardEntity userRewardEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UserRewardEntity.class);
                                ((MakeMoneyItemViewModel) parentViewModel).changeCount(userRewardEntity.getSon_reward());
                                ((MakeMoneyItemViewModel) parentViewModel).viewModel.updatePupilReward(userRewardEntity.getTotal_son_reward());
                            } else {
                                // For the other parent kind, MakeMoneyViewModel, the dialog uses
                                // that view model's own activity and no reward data is read.
                                bagShareDialog = new BagShareDialog(((MakeMoneyViewModel) parentViewModel).mAct);
                            }
                            bagShareDialog.showDialog();
                        } else {
                            // A server failure leaves btn_color unchanged, so the button stays
                            // claimable and can be clicked again.
                            parentViewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        if (parentViewModel instanceof MakeMoneyViewModel) {
                            ((MakeMoneyViewModel) parentViewModel).dismissBtnDialog();
                        } else if (parentViewModel instanceof MakeMoneyItemViewModel) {
                            ((MakeMoneyItemViewModel) parentViewModel).dismissBtnDialog();
                        }
                        // A failed request also leaves the button state untouched, and the toast
                        // uses the ResponseThrowable's message.
                        parentViewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
