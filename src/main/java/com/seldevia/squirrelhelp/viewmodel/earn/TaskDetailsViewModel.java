/*
 * Backs the task details screen: it loads one task by id, shows it through bindable fields and two
 * row lists, and runs the action button and the dialogs around it. getTaskInfo fills entity and
 * btnBean, sets the visibility flags and rebuilds dataStepList from finish_step and dataCheckList
 * from check_step and upload_step. The click commands and rightTextOnClick read entity and
 * btnBean, so they rely on a successful getTaskInfo having run first. submitOnClick branches on
 * btnBean.getAct() into paying, republishing, accepting, submitting or fetching a next task, and
 * each server call shows a dialog and dismisses it on both success and error. The constructor
 * subscribes to Messenger tokens so that a chosen image path is uploaded into the row at
 * uploadPicPosition, a successful report hides the report button and a successful payment closes
 * payPopup.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.MarkTipPopup;
import com.seldevia.squirrelhelp.core.widget.popup.PayPopup;
import com.seldevia.squirrelhelp.core.widget.popup.RefreshTaskPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PriceCompareActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.PublishTaskActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.ReportReceiverActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.RealNameAuthActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import net.lbh.pay.PayInfo;

import okhttp3.MultipartBody;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.DateFormats;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

/**
 * Extends BaseViewModel, which supplies showDialog, dismissDialog, showToast, setTitle,
 * setRightText, startActivity, finish and the right-text observables used throughout.
 */
public class TaskDetailsViewModel extends BaseViewModel {

    /**
     * Set by getTaskInfo to text such as "已报名3/10" when ready_num is 3 and total_num is 10.
     */
    public ObservableField<String> num = new ObservableField<>("");
    /**
     * Holds the device restriction text that getTaskInfo derives from device_type.
     */
    public ObservableField<String> device = new ObservableField<>("");
    public ObservableField<String> intro = new ObservableField<>("");
    /**
     * Holds the price as text, so the share title can reuse it without reading entity again.
     */
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> proj_name = new ObservableField<>("");
    public ObservableField<String> type_name = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> head_img = new ObservableField<>("");
    public ObservableField<String> submit = new ObservableField<>("");

    /**
     * True when the task's is_top flag is anything other than 0; compareVisible is always set to
     * its opposite.
     */
    public ObservableBoolean topVisible = new ObservableBoolean(false);
    public ObservableBoolean submitVisible = new ObservableBoolean(false);
    /**
     * Mirrors can_top == 1 from the loaded task.
     */
    public ObservableBoolean topPayVisible = new ObservableBoolean(false);
    /**
     * Set only through the btnBean disable switch in getTaskInfo.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt radiusSubmit = new ObservableInt(5);
    public ObservableBoolean compareVisible = new ObservableBoolean(false);


    //步骤列表
    public ObservableList<EvidenceItemViewModel> dataStepList = new ObservableArrayList<>();
    public ItemBinding<EvidenceItemViewModel> itemStepBinding = ItemBinding.of(4, R.layout.item_task_step);

    //提示列表
    public ObservableList<TaskDetailsItemViewModel> dataCheckList = new ObservableArrayList<>();
    public ItemBinding<TaskDetailsItemViewModel> itemCheckBinding = ItemBinding.of(4, R.layout.item_task_check);

    /**
     * Null until getTaskInfo succeeds; the share, compare, head, submit and report actions all
     * dereference it.
     */
    public HelpEarnEntity entity;
    /**
     * The action button description from the loaded task; its act value picks the branch in
     * submitOnClick and its disable value picks the button state.
     */
    public HelpEarnEntity.BtnBean btnBean;
    /**
     * Kept as a field so the pay-success message handler can close whichever pay popup is open.
     */
    private PayPopup payPopup;
    /**
     * Starts at 3, takes the method chosen in a pay popup through its PayListener and is set back
     * to 3 whenever that popup is dismissed.
     */
    public int payType = 3;
    public int payNum = 1;
    public boolean isPre = false;
    /**
     * Set to true in getTaskInfo when act is 5; nothing in this class sets it back to false.
     */
    public boolean isReload;
    /**
     * Rebuilt by submitTask, one entry per check row in list order, then sent as JSON by
     * sendTaskAcceptSub.
     */
    public List<TaskAddEntity> list_pre = new ArrayList<>();
    public boolean isUploadStep;

    /**
     * Task id used for fetching, accepting, topping, republishing, the compare screen and the
     * share link.
     */
    public long id;
    /**
     * Index into dataCheckList that the next uploaded image is written to; it must be set to a
     * valid row before a path message arrives, or the get in sendDiscloseUploadOss throws.
     */
    public int uploadPicPosition;
    /**
     * Holds the screen capture taken when the share command runs.
     */
    public Bitmap shareBitmap;
    /**
     * The activity this view model drives; it is the context for every popup and supplies
     * startDanma, setData and getViewBitmap.
     */
    public TaskDetailsActivity mAct;

    /**
     * Registers this object with Messenger for three tokens; handlers run whenever another part of
     * the app sends those tokens.
     */
    public TaskDetailsViewModel(Application application,TaskDetailsActivity ac) {
        super(application);
        mAct=ac;
        // Once a report succeeds, the right-hand "举报" text is hidden so the user cannot report
        // twice from this screen.
        Messenger.getDefault().register(this, "token_report_success", new Action() {
            @Override
            public void call() {
                rightTextVisibleObservable.set(View.GONE);
            }
        });

        // A chosen image path arrives here and is uploaded straight away; the result lands in the
        // row at uploadPicPosition.
        Messenger.getDefault().register(this, "token_task_details_path", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String path) {
                sendDiscloseUploadOss(path);
            }
        });

        // Closes the pay popup on any successful payment; only overDo == 2 also shows the "bought"
        // tip. 2 is the last argument sendUserTaskTop passes to selectPayMethod, while the pay
        // branch of submitOnClick passes 1.
        Messenger.getDefault().register(this, "token_pay_success", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer overDo) {
                // The payment may finish when no pay popup was ever built on this screen, so
                // payPopup can still be null.
                if (payPopup != null) {
                    payPopup.dismiss();
                }
                if (overDo == 2) {
                    SuccessTipsPopup tipsPopup = new SuccessTipsPopup(ac);
                    tipsPopup.setContent("购买成功","任务上架后将置顶显示。");
                    tipsPopup.showClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks the task list to refresh before the tip closes, so the topped
                            // task is shown with its new placement.
                            Messenger.getDefault().sendNoMsg("token_tasklist_refresh");
                            tipsPopup.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
        markTipPopup.setIcon(R.mipmap.ic_doubt);
        markTipPopup.setDetailView("确定要举报吗", "请充分利用重新交单的机会", "举报发单人后，客服只会根据你已交单的图片和信息仲裁，举报后补做任务不作为仲裁依据","确定要举报","再检查一下",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markTipPopup.dismiss();
                        Bundle bundle = new Bundle();
                        // The report screen receives the accept id of this user's order, not the
                        // task id, together with state 1.
                        bundle.putLong("id", entity.getAccept_id());
                        bundle.putInt("state", 1);
                        startActivity(ReportReceiverActivity.class, bundle);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markTipPopup.dismiss();
                    }
                });
    }

    /**
     * Top purchase needs the server's top options first, so the click only starts getSysConf,
     * which builds the popup once they arrive.
     */
    public BindingCommand topOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getSysConf();
        }
    });

    /**
     * Builds the share data for this task. The title uses the nickname, or "用户" plus the uid when
     * the nickname is blank: with a blank nickname, uid 42, type_name "下载" and price "5" it reads
     * "用户42请你帮忙下载，做完就送您5感谢金。".
     */
    public BindingCommand shareOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setTpl_text("快帮帮我吧！");
            // The link carries both the task id and the publisher uid as query parameters.
            shareEntity.setUrl("https://share.example/taskInfo?id=" + id + "&uid=" + entity.getUid());
            shareEntity.setShareType(2);
            shareEntity.setId(entity.getId());
            shareEntity.setShowQQ(true);
            shareEntity.setTitle((StringUtils.isTrimEmpty(entity.getNickname())?"用户"+entity.getUid():entity.getNickname())+"请你帮忙"+entity.getType_name()+"，做完就送您"+price.get()+"感谢金。");
            // The bitmap is captured at click time, so it reflects what the screen shows at that
            // moment.
            shareBitmap=mAct.getViewBitmap();
            shareEntity.setBitmap(shareBitmap);
            SharePopup sharePopup = new SharePopup(mAct);
            sharePopup.setTitle(shareEntity.getTitle());
            sharePopup.setShareEntity(shareEntity);
        }
    });


    /**
     * Opens the price comparison screen for this task id and its project name.
     */
    public BindingCommand compareOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            bundle.putString("name", entity.getProj_name());
            startActivity(PriceCompareActivity.class, bundle);
        }
    });

    /**
     * Opens a task list filtered by the publisher's uid.
     */
    public BindingCommand headOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", entity.getUid());
            startActivity(TaskListActivity.class, bundle);
        }
    });

    /**
     * Stops when the login check fails; otherwise the server-provided act decides the action, and
     * act values outside 1 to 6 do nothing.
     */
    public BindingCommand submitOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (!UserPrefs.getInstance().isLogin(true)) {
                return;
            }
            switch (btnBean.getAct()) {
                case 1://支付
                    // Pay branch: a new popup replaces any earlier one in payPopup, so the
                    // pay-success handler closes the latest popup.
                    payPopup = new PayPopup(mAct);
                    payPopup.setPayListener(new PayPopup.PayListener() {
                        @Override
                        public void setPay(int state) {
                            payType = state;
                        }
                    });
                    // need_pay is parsed with Float.parseFloat, so a null value throws
                    // NullPointerException and non-numeric text throws NumberFormatException
                    // before the popup is shown.
                    payPopup.setMoney(Float.parseFloat(entity.getNeed_pay()), entity.getTask_need(), entity.getFee_need(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pays the existing order_no with whichever method was picked last,
                            // defaulting to 3, and passes flag 1.
                            selectPayMethod(mAct, payType, entity.getOrder_no(), 1);
                        }
                    });
                    payPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Resetting on dismiss means a later popup starts from the default
                            // method, not from the previous choice.
                            payType = 3;
                        }
                    });
                    break;
                case 2://编辑重新发布
                    // Republish branch: opens the publish screen in mode 2 for this task id.
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", id);
                    bundle.putInt("type", 2);
                    startActivity(PublishTaskActivity.class, bundle);
                    break;
                case 3://接单
                    // Accept branch: inflates a tip layout and shows it full screen, since -1 is
                    // MATCH_PARENT, and centred, since 17 is Gravity.CENTER, with the window
                    // behind dimmed.
                    View view = LayoutInflater.from(mAct).inflate(R.layout.pop_apply_tips, null);
                    new EasyPopup(mAct);
                    EasyPopup applyPopup = EasyPopup.create()
                            .setContentView(view).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true)
                            .setWidth(-1).setHeight(-1).setDimValue(0.5F).apply();
                    applyPopup.showAtLocation(mAct.getWindow().getDecorView(), 17, 0, 0);
                    ((TextView) view.findViewById(R.id.tv_cont)).setText("该任务需要您在"
                            + DateFormats.getTimeorDay(entity.getFinish_time()) + "内交单，审核通过即可拿到赏金。");
                    view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tip is closed before the request starts, so it cannot be tapped
                            // a second time while the request runs.
                            applyPopup.dismiss();
                            sendTaskAcceptApply();
                        }
                    });
                    break;
                case 4://提交审核
                    // Act 4 submits without a check; act 5 asks the user to confirm the material
                    // first and only "信息无误" submits.
                    submitTask();
                    break;
                case 5://确认后提交
                    MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                    markTipPopup.setDoubleView("注意","请确认提交材料符合雇主要求","返回修改","信息无误",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    markTipPopup.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    markTipPopup.dismiss();
                                    submitTask();
                                }
                            });
                    break;
                case 6:
                    // Act 6 offers another task instead of acting on this one.
                    getTaskNextInfo();
                    break;
            }

        }
    });

    /**
     * Checks every check row in order and then submits. Rows with checkVisible need typed text and
     * other rows need an uploaded image URL. The first incomplete row shows a prompt naming that
     * step, and the method returns without sending anything. For example, with three rows where
     * the second is an image row without urlText, list_pre holds only the first entry and "请上传 "
     * plus that step's content is shown. An empty dataCheckList sends an empty list.
     */
    public void submitTask() {
        // Cleared first so a repeated submit does not append to entries from an earlier attempt.
        list_pre.clear();
        for (int i = 0; i < dataCheckList.size(); i++) {
            TaskAddEntity preEntity = new TaskAddEntity();
            TaskDetailsItemViewModel stepCheckModel = dataCheckList.get(i);
            if (stepCheckModel.checkVisible.get()) {
                if (StringUtils.isTrimEmpty(stepCheckModel.uploadContent.get())) {

                    MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                    markTipPopup.setSingleView("提示", "请输入 " + stepCheckModel.entity.getContent(),"确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markTipPopup.dismiss();
                        }
                    });
                    return;
                }
                // Text rows send only content, image rows only url, so each entry carries exactly
                // one of the two.
                preEntity.setContent(stepCheckModel.uploadContent.get());
            } else {
                if (StringUtils.isTrimEmpty(stepCheckModel.urlText.get())) {
                    MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                    markTipPopup.setSingleView("提示", "请上传 " + stepCheckModel.entity.getContent(), "确定",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markTipPopup.dismiss();
                        }
                    });
                    return;
                }
                preEntity.setUrl(stepCheckModel.urlText.get());
            }
            list_pre.add(preEntity);
        }
        sendTaskAcceptSub();
    }

    /**
     * Fetches the system configuration and, on success, opens the top purchase popup built from
     * it. Confirming an option calls sendUserTaskTop with this task id, that option's payNum and
     * id, and the currently chosen payType.
     */
    public void getSysConf() {
        showDialog();
        SquirrelApiService earnService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        earnService.getSysConf().compose(RxTransformers.schedulersTransformer())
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
                    // The generic response data is turned into JSON and parsed back to get a typed
                    // SysConfEntity.
                    SysConfEntity sysConfEntity = JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()), SysConfEntity.class);

                    payPopup = new PayPopup(mAct);
                    payPopup.setPayListener(new PayPopup.PayListener() {
                        @Override
                        public void setPay(int state) {
                            payType = state;
                        }
                    });
                    payPopup.setTopDetails("置顶我发布的任务", sysConfEntity);
                    payPopup.setSureListener(new PayPopup.SureListener() {
                        @Override
                        public void sure(SysConfEntity.TopBean entity) {
                            sendUserTaskTop(id, entity.getPayNum(), payType, entity.getId());
                        }
                    });
                    payPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            payType = 3;
                        }
                    });
                } else {
                    // A non-ok response only shows the server message; no popup is built.
                    showToast(objectBaseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // The error path also closes the loading dialog, otherwise it would stay on
                // screen.
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Creates a top order on the server for task id, payNum and topId. payType is not sent; it
     * only picks the payment method for the order_no that comes back, paid with flag 2. The
     * parameters id and payType shadow the fields of the same names.
     */
    public void sendUserTaskTop(long id, int payNum, int payType, int topId) {
        showDialog();
        SquirrelApiService earnService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        earnService.sendUserTaskTop(id, payNum, topId).compose(RxTransformers.schedulersTransformer())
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
                    PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()), PayInfo.class);
                    selectPayMethod(mAct, payType, payInfo.getOrder_no(), 2);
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

    /**
     * Loads the task for id and rebuilds every bound value from it. The step and check lists are
     * cleared and refilled, so calling it again, as the accept flow does after success, replaces
     * rows rather than duplicating them. A non-ok response only toasts and leaves the previous
     * state in place.
     */
    public void getTaskInfo() {
        showDialog();
        SquirrelApiService orderService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        orderService.getTaskInfo(id).compose(RxTransformers.schedulersTransformer())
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
                    entity=JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()),HelpEarnEntity.class);
                    // The screen title becomes "任务" followed by the task number.
                    setTitle("任务"+entity.getTask_no());
                    // The activity's startDanma is called only when is_do_same_tip is 1.
                    if (entity.getIs_do_same_tip() == 1) {
                        mAct.startDanma();
                    }
                    title.set(entity.getTitle());
                    proj_name.set(entity.getProj_name());
                    type_name.set(entity.getType_name());
                    num.set("已报名" + entity.getReady_num() + "/" + entity.getTotal_num());
                    intro.set(entity.getIntro());
                    // Appending an empty string turns the price into text whatever its numeric
                    // type.
                    price.set(entity.getPrice()+"");
                    head_img.set(entity.getHead_img());
                    int deviceType = entity.getDevice_type();
                    String strDevice = "";
                    // Device type 0, 1 or 2 maps to "不限", "限安卓" or "限苹果"; any other value leaves
                    // the text empty.
                    switch (deviceType) {
                        case 0:
                            strDevice = "不限";
                            break;
                        case 1:
                            strDevice = "限安卓";
                            break;
                        case 2:
                            strDevice = "限苹果";
                            break;
                    }
                    if (entity.getCan_top() == 1) {
                        topPayVisible.set(true);
                    } else {
                        topPayVisible.set(false);
                    }
                    device.set(strDevice);
                    if (entity.getIs_top() == 0) {//是否置顶任务 0否 1是
                        topVisible.set(false);
                    } else {
                        topVisible.set(true);
                    }
                    // A topped task hides the compare button and an untopped one shows it.
                    compareVisible.set(!topVisible.get());
                    // The activity gets the entity only after the fields above are set.
                    mAct.setData(entity);

                    //操作步骤
                    dataStepList.clear();
                    dataCheckList.clear();
                    btnBean=entity.getBtn();
                    // The button label comes from the server as it is.
                    submit.set(btnBean.getValue());
                    // disable 0 shows and enables the button, 1 shows it but disables it, and 2
                    // hides it. Any other value changes neither
                    // flag.
                    switch (btnBean.getDisable()) {//是否禁用按钮
                        case 0:
                            submitVisible.set(true);
                            submitEnable.set(true);
                            break;
                        case 1:
                            submitVisible.set(true);
                            submitEnable.set(false);
                            break;
                        case 2:
                            submitVisible.set(false);
                            break;
                    }
                    // Act 5 marks this as a resubmission.
                    if (btnBean.getAct() == 5) {
                        isReload = true;
                    }
                    // Without can_appeal == 1 the right text is left as it was, not cleared.
                    if (entity.getCan_appeal() == 1) {
                        setRightText("举报");
                        rightTextColorObservable.set(mAct.getResources().getColor(R.color.c_307CF8));
                    }

                    //步骤
                    List<String> curPic = new ArrayList<>();
                    if (entity.getFinish_step() != null) {
                        List<TaskAddEntity> finish_step = entity.getFinish_step();
                        for (int j = 0; j < finish_step.size(); j++) {
                            TaskAddEntity itemEntity = finish_step.get(j);
                            if (!StringUtils.isTrimEmpty(itemEntity.getUrl())) {
                                curPic.add(itemEntity.getUrl());
                            }
                        }
                        for (int j = 0; j < finish_step.size(); j++) {
                            TaskAddEntity itemEntity = finish_step.get(j);
                            dataStepList.add(new EvidenceItemViewModel(TaskDetailsViewModel.this,mAct,itemEntity,curPic, j, 0));
                        }
                    }


                    //提示
                    List<String> upPic = new ArrayList<>();
                    if (entity.getCheck_step() != null) {
                        TaskAddEntity upEntity = null;
                        List<TaskAddEntity> upload_step = entity.getUpload_step();
                        for (int i = 0; i < entity.getCheck_step().size(); i++) {
                            TaskAddEntity checkEntity = entity.getCheck_step().get(i);
                            if (!StringUtils.isTrimEmpty(checkEntity.getUrl())) {
                                upPic.add(checkEntity.getUrl());
                            }
                            // upload_step may be null or shorter than check_step; this guard is
                            // the same as i < upload_step.size().
                            if (upload_step != null && !upload_step.isEmpty() && i <= upload_step.size() - 1) {
                                upEntity = upload_step.get(i);
                                if (!StringUtils.isTrimEmpty(upEntity.getUrl())) {
                                    upPic.add(upEntity.getUrl());
                                }
                            }
                        }
                        for (int i = 0; i < entity.getCheck_step().size(); i++) {
                            TaskAddEntity taskAddEntity = entity.getCheck_step().get(i);
                            // Reset for each row so a row past the end of upload_step gets null
                            // instead of the previous row's upload.
                            upEntity = null;
                            if (upload_step != null && !upload_step.isEmpty() && i <= upload_step.size() - 1) {
                                upEntity = upload_step.get(i);
                            }
                            dataCheckList.add(new TaskDetailsItemViewModel(TaskDetailsViewModel.this,taskAddEntity,upEntity, upPic, i));
                        }
                    }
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


    /**
     * Applies to accept this task. On success the data is a number of seconds; it is turned into
     * text and parsed as a double, so a value like 3600.0 becomes 3600, then shown as a deadline.
     * Closing the success tip reloads the task so the button reflects the accepted state.
     */
    public void sendTaskAcceptApply() {
        showDialog();
        SquirrelApiService orderService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        orderService.sendTaskAcceptApply(id).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> objectBaseResponse) {
                dismissDialog();

                if (objectBaseResponse.isOk()) {
                    int seconds = (int) Double.parseDouble(objectBaseResponse.getData() + "");
                    SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(mAct);
                    successTipsPopup.setContent("接单成功", "请在" + DateFormats.getTimeorDay(seconds) + "之内完成任务");
                    successTipsPopup.showClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successTipsPopup.dismiss();
                        }
                    });
                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getTaskInfo();
                        }
                    });

                } else {
                    // Code 50003 shows a real-name prompt whose button opens RealNameAuthActivity;
                    // any other failure code shows the server message as a toast.
                    if (objectBaseResponse.getCode() == 50003) {
                        MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                        markTipPopup.setSingleView("请先实名登记", mAct.getResources().getString(R.string.tv_withdraw_auto), "去实名", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(RealNameAuthActivity.class);
                                markTipPopup.dismiss();
                            }
                        });
                    } else {
                        showToast(objectBaseResponse.getMessage());
                    }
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
     * Sends list_pre as JSON against the accept id; the caller must fill list_pre first, as
     * submitTask does. On success the data gives a review time in seconds, and closing the tip, by
     * its button or otherwise, finishes the screen. Codes 50014 and 50015 show the server message
     * in a dialog instead of a toast.
     */
    public void sendTaskAcceptSub() {
        showDialog();
        SquirrelApiService orderService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        orderService.sendTaskAcceptSub(entity.getAccept_id(), JsonUtils.toJson(list_pre)).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> objectBaseResponse) {
                dismissDialog();
                if (objectBaseResponse.isOk()) {
                    int seconds = (int) Double.parseDouble(objectBaseResponse.getData() + "");

                    SuccessTipsPopup successTipsPopup =new SuccessTipsPopup(mAct);
                    successTipsPopup.setContent("提交成功", "雇主将在"+DateFormats.getTimeorDay(seconds)+"之内审核完成，请耐心等待。");
                    successTipsPopup.showClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successTipsPopup.dismiss();
                            // finish runs from the close button and from the dismiss listener, so
                            // the screen closes on either path.
                            finish();
                        }
                    });
                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    if (objectBaseResponse.getCode() == 50003) {
                        MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                        markTipPopup.setSingleView("请先实名登记", mAct.getResources().getString(R.string.tv_withdraw_auto), "去实名", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(RealNameAuthActivity.class);
                                markTipPopup.dismiss();
                            }
                        });
                    } else if (objectBaseResponse.getCode() == 50014) {
                        MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                        markTipPopup.setSingleView("提示",objectBaseResponse.getMessage(), "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                markTipPopup.dismiss();
                            }
                        });
                    }else if (objectBaseResponse.getCode() == 50015) {
                        MarkTipPopup markTipPopup = new MarkTipPopup(mAct);
                        markTipPopup.setSingleView("提示",objectBaseResponse.getMessage(), "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                markTipPopup.dismiss();
                            }
                        });
                    }  else {
                        showToast(objectBaseResponse.getMessage());
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissDialog();
                showToast(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    /**
     * Uploads the image path received through Messenger. The multipart part carries no file data,
     * and the path travels as the url argument with a fixed 1. On success the returned display URL
     * goes into urlText of the row at uploadPicPosition, which is the value submitTask requires
     * for image rows, and the upload placeholder is hidden.
     */
    public void sendDiscloseUploadOss(String url) {
        showDialog();
        MultipartBody.Part file = MultipartBody.Part.createFormData("", "");
        SquirrelApiService orderService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        orderService.sendDiscloseUploadOss(file, url, 1).compose(RxTransformers.schedulersTransformer())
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
                    UploadEntity uploadEntity = JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()), UploadEntity.class);
                    TaskDetailsItemViewModel sm = dataCheckList.get(uploadPicPosition);
                    sm.uploadVisible.set(false);
                    sm.urlText.set(uploadEntity.getFile_show_url());
                } else {
                    // A failed upload shows a fixed message and leaves the row unchanged.
                    showToast("图片加载失败，请重新选择");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Fetches a suggested next task and shows it in a popup. The first button closes the popup and
     * fetches again, which offers yet another task. The second button closes this screen and opens
     * the details screen for the suggested task_id.
     */
    public void getTaskNextInfo() {
        showDialog();
        SquirrelApiService orderService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        orderService.getTaskNextInfo().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> objectBaseResponse) {
                dismissDialog();
                if (objectBaseResponse.isOk()) {
                    HelpEarnEntity taskEntity = JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()), HelpEarnEntity.class);
                    RefreshTaskPopup refreshTaskPopup = new RefreshTaskPopup(mAct);
                    refreshTaskPopup.setContent(taskEntity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshTaskPopup.dismiss();
                            getTaskNextInfo();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshTaskPopup.dismiss();
                            // finish comes before startActivity, so the current details screen is
                            // replaced rather than left in the back stack.
                            finish();
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", taskEntity.getTask_id());
                            startActivity(TaskDetailsActivity.class, bundle);
                        }
                    });
                } else {
                    showToast(objectBaseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissDialog();
                showToast(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }
}
