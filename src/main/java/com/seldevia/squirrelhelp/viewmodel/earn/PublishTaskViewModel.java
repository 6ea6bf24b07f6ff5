/*
 * Backs the task-publishing form: bound fields and BindingCommands gather the task's settings, and
 * each input change reruns checkCanSubmit to set submitEnable. Submitting checks the count, has
 * the activity fill list_step and list_check, then calls sendTaskAdd or sendTaskModify. Both of
 * those end in taskSuccessHandle, which clears the local draft and shows either a success popup or
 * a PayPopup for the returned order. A "token_pay_success" message after payment can lead to the
 * pinning offer built by getSysConf and paid through sendUserTaskTop. Drafts are saved as JSON
 * under "SP_PUBLISH_TASK", and both restored drafts and tasks loaded by getTaskInfo refill the
 * form through setPublishTask.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.CalendarPopup;
import com.seldevia.squirrelhelp.core.widget.popup.HeadTipsPopup;
import com.seldevia.squirrelhelp.core.widget.popup.MarkTipPopup;
import com.seldevia.squirrelhelp.core.widget.popup.PayPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.seldevia.squirrelhelp.entity.body.TaskBody;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;
import com.seldevia.squirrelhelp.entity.earn.TaskPayEntity;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PublishTaskActivity;

import java.util.ArrayList;
import java.util.List;

import net.lbh.pay.PayInfo;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.Messenger;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;
import unnamed.TypeToken;

/**
 * Works directly against the hosting PublishTaskActivity. It calls getStepData and getCheckData to
 * fill the row lists, showMenuPop for the selectors, addStep and addCheck for new rows, and
 * getModifyData after restoring, instead of going through events.
 */
public class PublishTaskViewModel extends BaseViewModel {
    /**
     * Mirror the open state of the type, time-limit and review-cycle selectors; each is set from
     * the toggle value by the matching *SelectedCommand.
     */
    public ObservableBoolean typeSelectedField = new ObservableBoolean(false);
    public ObservableBoolean limitSelectedField = new ObservableBoolean(false);
    public ObservableBoolean cycleSelectedField = new ObservableBoolean(false);
    /**
     * Only read in skip: any value other than 1 makes skip open the published-task list page
     * before finishing.
     */
    public int type;
    /**
     * Task id. getTaskInfo reads it to load a task, sendTaskModify always sends it, and
     * sendTaskAdd sends it unless isRePublish. taskSuccessHandle overwrites it with the server's
     * task_id, so a later pin purchase started from getSysConf targets the task just published.
     */
    public long id;
    /**
     * Control the step and check add buttons; a button is hidden once its first row is added and
     * both are hidden when a saved task is restored.
     */
    public ObservableBoolean taskVisible = new ObservableBoolean(true);
    public ObservableBoolean checkVisible = new ObservableBoolean(true);

    /**
     * Form inputs kept as text; num and price are parsed only where they are used, in getCount,
     * submitOnClick and saveNoSubmitCont.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> taskTitle = new ObservableField<>("");
    public ObservableField<String> cont = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    /**
     * Label for the total reward, rewritten by getCount whenever both count and price are
     * positive.
     */
    public ObservableField<String> count = new ObservableField<>("总金额：0元");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Labels shown for the chosen type, limit and cycle; setPublishTask fills them from restored
     * data.
     */
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<String> limitText = new ObservableField<>("");
    public ObservableField<String> cycleText = new ObservableField<>("");
    /**
     * Submit button label; getTaskInfo switches it when editing a task that is not being
     * republished.
     */
    public ObservableField<String> submit = new ObservableField<>("确定发布");

    /**
     * Device radio state, starting with the all-devices option selected; setPublishTask turns on
     * the flag that matches the restored device_type.
     */
    public ObservableBoolean androidSelect = new ObservableBoolean(false);
    public ObservableBoolean allSelect = new ObservableBoolean(true);
    public ObservableBoolean iosSelect = new ObservableBoolean(false);

    /**
     * Enables the submit button; every input command recomputes it from checkCanSubmit.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableInt radiusSubmit = new ObservableInt(5);
    /**
     * Task types from the server minus their first entry, filled by getTaskTypes and shown in the
     * type menu (menu index 0).
     */
    List<TaskTypesEntity> list_taskTypes = new ArrayList<>();

    /**
     * Fixed options shared by the time-limit menu (index 1) and the review-cycle menu (index 2);
     * each time is in hours, from 0.5 for the first entry up to 168 for the last.
     */
    List<TaskTypesEntity> list_time = new ArrayList<>();
    /**
     * Current type, limit and cycle choices. checkCanSubmit and both send methods read them
     * through getValue, and setPublishTask sets all three when restoring.
     */
    public SingleLiveEvent<TaskTypesEntity> taskTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskTypesEntity> limitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskTypesEntity> cycleEvent = new SingleLiveEvent<>();
    /**
     * Step and check rows. The activity writes into these lists when getStepData or getCheckData
     * is called, and both send methods serialize them to JSON strings for the request body.
     */
    public List<TaskAddEntity> list_step = new ArrayList<>();
    public List<TaskAddEntity> list_check = new ArrayList<>();
    /**
     * 0 means no device restriction; deviceSelectedCommand sets 1 or 2 for the two restricted
     * options, and the value is sent unchanged in the request.
     */
    public int device_type = 0;
    /**
     * Payment method reported by the PayPopup. It is reset to 3 whenever a pay popup is dismissed
     * or cancelled, so 3 is the starting value for the next popup.
     */
    private int payType = 3;
    private int payNum = 1;
    /**
     * Last restored draft or loaded task, set by setPublishTask and getTaskInfo.
     */
    public HelpEarnEntity helpEarnEntity;
    /**
     * Set once getTaskInfo succeeds; while isRePublish is false it routes submit to
     * sendTaskModify.
     */
    public boolean isEdit = false;
    /**
     * Marks user edits to the end date or device choice; saveNoSubmitCont saves the limit, cycle,
     * end time and device only while this is true.
     */
    public boolean isChange;
    /**
     * Set by setPublishTask and never cleared here; while true, picking a restricted device shows
     * no tip.
     */
    public boolean isReSetCont;
    /**
     * Lets the device tip appear only once per view model.
     */
    public boolean isShowDevice = true;
    /**
     * True once the server has accepted a submission (set by clearSaveTask), which makes
     * saveNoSubmitCont delete the draft instead of writing it. Every failure path resets it to
     * false.
     */
    public boolean isSubmit = false;
    /**
     * Together with isEdit, chooses sendTaskAdd with task id 0 over sendTaskModify, and keeps the
     * submit label unchanged in getTaskInfo.
     */
    public boolean isRePublish;
    /**
     * Latest pay popup, created by getSysConf or taskSuccessHandle; the pay-success message
     * dismisses it.
     */
    private PayPopup payPopup;
    private PublishTaskActivity mAct;

    /**
     * Starts loading task types without opening a menu, fills list_time, and registers for the
     * pay-success message for the lifetime of the view model.
     */
    public PublishTaskViewModel(Application application, PublishTaskActivity activity) {
        super(application);
        mAct = activity;
        setTitle("发布任务");
        lineVisibleObservable.set(View.VISIBLE);
        // Loading early lets the first type tap open the menu at once; if the list is still empty
        // at that moment, typeSelectedCommand fetches again.
        getTaskTypes(false);
        //限时
        list_time.add(new TaskTypesEntity("30分钟", 0.5));
        list_time.add(new TaskTypesEntity("3小时", 3));
        list_time.add(new TaskTypesEntity("6小时", 6));
        list_time.add(new TaskTypesEntity("12小时", 12));
        list_time.add(new TaskTypesEntity("24小时", 24));
        list_time.add(new TaskTypesEntity("2天", 48));
        list_time.add(new TaskTypesEntity("3天", 72));
        list_time.add(new TaskTypesEntity("4天", 96));
        list_time.add(new TaskTypesEntity("5天", 120));
        list_time.add(new TaskTypesEntity("6天", 144));
        list_time.add(new TaskTypesEntity("7天", 168));

        // The message carries an integer. The value 1 asks whether to pin the task: one choice
        // ends with skip, the other opens the pinning offer through getSysConf. The value 2 shows
        // a confirmation that leads to skip when closed. Any other value only closes the pay
        // popup.
        Messenger.getDefault().register(this, "token_pay_success", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // Closes the pay popup that started the payment before any follow-up popup is
                // shown.
                payPopup.dismiss();
                if (integer == 1) {
                    final HeadTipsPopup popup = new HeadTipsPopup(activity);
                    popup.setContent("置顶服务", "想置顶展示你的任务单，让更多人看到吗？", v -> {
                        popup.dismiss();
                        skip();
                    }, v -> {
                        popup.dismiss();
                        getSysConf();
                    });

                } else if (integer == 2) {
                    final SuccessTipsPopup popup = new SuccessTipsPopup(activity);
                    popup.setContent("购买成功", "任务上架后将置顶显示。");
                    popup.showClose(v -> popup.dismiss());
                    // skip runs on dismissal, so the close button wired above also ends in leaving
                    // the page.
                    popup.close(() -> skip());
                }
            }
        });

    }

    /**
     * Ends the page. When type is anything other than 1, it first opens the web list of the user's
     * published tasks with tab_index set to 1.
     */
    public void skip() {
        if (type != 1) {
            WebViewActivity.toUrl(mAct, "list/taskList", "我的发布", "tab_index", "1");
        }
        finish();
    }

    /**
     * Returns early for a finishing activity, so no popup is attached to a window that is closing.
     */
    public void showDeviceTip() {
        if (mAct.isFinishing()) {
            return;
        }
        final MarkTipPopup popup = new MarkTipPopup(mAct);
        popup.setSingleView("提示", mAct.getString(R.string.tv_device_tip), "确定", v -> popup.dismiss());
    }

    /**
     * Opens a calendar. The chosen date string becomes the end time, marks the form as changed for
     * draft saving and re-evaluates submit.
     */
    public BindingCommand selectTimeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //日期选择
            CalendarPopup calendar = new CalendarPopup(mAct);
            calendar.setDateListener(new CalendarPopup.DataListener() {
                @Override
                public void setDate(String date) {
                    isChange = true;
                    time.set(date);
                    submitEnable.set(checkCanSubmit());
                }
            });
        }
    });
    /**
     * Maps the selector text to device_type: "限安卓" gives 1, "限苹果" gives 2, and any other text
     * gives 0.
     */
    public BindingCommand<String> deviceSelectedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Tests the value from before this selection, so switching away from a restricted
            // option sets isChange.
            if (device_type != 0) {
                isChange = true;
            }
            if (s.equals("限安卓")) {
                device_type = 1;
            } else if (s.equals("限苹果")) {
                device_type = 2;
            } else {
                device_type = 0;
            }
            // The tip appears the first time a restricted option is picked, and not while a saved
            // form is being restored.
            if (device_type != 0 && isShowDevice && !isReSetCont) {
                isShowDevice = false;
                showDeviceTip();
            }
            submitEnable.set(checkCanSubmit());
        }
    });
    /**
     * Like the title and intro commands below, it stores the typed text and rechecks whether
     * submit can be enabled.
     */
    public BindingCommand<String> nameTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            name.set(s);
            submitEnable.set(checkCanSubmit());
        }
    });
    public BindingCommand<String> titleTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            taskTitle.set(s);
            submitEnable.set(checkCanSubmit());
        }
    });
    public BindingCommand<String> contTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            cont.set(s);
            submitEnable.set(checkCanSubmit());
        }
    });
    /**
     * Also recomputes the total from the new count and the current price. For example, count "10"
     * with price "1.5" gives 15 before formatting.
     */
    public BindingCommand<String> numTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            num.set(s);
            getCount(s, price.get());
            submitEnable.set(checkCanSubmit());
        }
    });
    /**
     * Does anything only for a logged-in user. The count must lie in 1..500, so for example 0 and
     * 501 each stop with a toast before the activity is asked for rows.
     */
    public BindingCommand submitOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                int mNum = Integer.parseInt(num.get());
                if (mNum <= 0) {
                    showToast("请输入正确的悬赏数量");
                    return;
                }
                if (mNum > 500) {
                    showToast("悬赏数量不能超过500");
                    return;
                }
                // The activity has to copy its step and check rows into list_step and list_check
                // before the emptiness checks below. Checking first would test stale lists. An
                // incomplete row (true) has already shown its toast and stops the submit.
                if (mAct.getStepData(true) || mAct.getCheckData(true)) {
                    return;
                }
                if (list_step.isEmpty()) {
                    showToast("请设置任务步骤");
                    return;
                }
                if (list_check.isEmpty()) {
                    showToast("请设置上传验证");
                    return;
                }
                // An edited task that is not being republished is modified in place; new tasks and
                // republished ones go through sendTaskAdd.
                if (isEdit && !isRePublish) {
                    sendTaskModify();
                } else {
                    sendTaskAdd();
                }
            }
        }
    });
    /**
     * Passes 0 as the first argument of addStep, where stepInfoOnClick passes 1; both hide the
     * step add buttons first.
     */
    public BindingCommand stepPicOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            taskVisible.set(false);
            mAct.addStep(0, true);
        }
    });
    public BindingCommand stepInfoOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            taskVisible.set(false);
            mAct.addStep(1, true);
        }
    });
    /**
     * Same pattern for checks: 0 here, 1 in checkInfoOnClick, and both hide the check add buttons.
     */
    public BindingCommand checkPicOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            checkVisible.set(false);
            mAct.addCheck(0, true);
        }
    });
    public BindingCommand checkInfoOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            checkVisible.set(false);
            mAct.addCheck(1, true);
        }
    });

    /**
     * Leaves the shown total unchanged when either input is blank or not positive, so clearing a
     * field keeps the last total. For example, num "20" and price "0.5" give 10.
     */
    public void getCount(String num, String price) {
        if (StringUtils.isTrimEmpty(num) || StringUtils.isTrimEmpty(price)) {
            return;
        }
        float count;
        int n = Integer.parseInt(num);
        float p = Float.parseFloat(price);
        // Writing !(p > 0) also rejects NaN, which a plain p <= 0 test would let through.
        if (n <= 0 || !(p > 0)) {
            return;
        }
        count = n * p;
        // The float product is turned into text and passed to formatDecimal with 1 before being
        // wrapped in the label.
        String nowCount = "总金额：" + StringUtils.formatDecimal("" + count, 1) + "元";
        this.count.set(nowCount);
    }

    /**
     * 检查字段是否为空
     */
    public boolean checkCanSubmit() {

        // A type restored with id 0 counts as unset.
        TaskTypesEntity entity = taskTypeEvent.getValue();
        if (entity == null) {
            return false;
        } else if (entity.getId() == 0) {
            return false;
        }
        if (StringUtils.isTrimEmpty(name.get())) {
            return false;
        }
        if (StringUtils.isTrimEmpty(taskTitle.get())) {
            return false;
        }
        if (StringUtils.isTrimEmpty(cont.get())) {
            return false;
        }
        if (StringUtils.isTrimEmpty(num.get())) {
            return false;
        }
        if (StringUtils.isTrimEmpty(price.get())) {
            return false;
        }
        TaskTypesEntity entityLimit = limitEvent.getValue();
        if (entityLimit == null) {
            return false;
        } else if (entityLimit.getTime() <= 0) {
            return false;
        }
        TaskTypesEntity entityCycle = cycleEvent.getValue();
        if (entityCycle == null) {
            return false;
        } else if (entityCycle.getTime() <= 0) {
            return false;
        }
        if (StringUtils.isTrimEmpty(time.get())) {
            return false;
        }
        if (device_type < 0) {
            return false;
        }
        return true;
    }

    /**
     * A needCheck of 1 adds a second line asking the user to wait for review; any other value
     * shows the title alone. Dismissal always leads to skip.
     */
    public void showSuccessDlg(int needCheck) {
        final SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
        if (needCheck == 1) {
            popup.setContent("发布成功！", "请等待官方审核");
        } else {
            popup.setTitle("发布成功！");
        }
        popup.show();
        popup.close(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                skip();
            }
        });
    }

    /**
     * Marks the submission as done, so a later saveNoSubmitCont deletes the draft instead of
     * rewriting it.
     */
    public void clearSaveTask() {
        isSubmit = true;
        UserPrefs.getInstance().removeKey("SP_PUBLISH_TASK");
    }

    /**
     * Builds a partial HelpEarnEntity from whatever has been filled in, and stores it only if at
     * least one field was set, so an untouched form leaves no draft.
     */
    public void saveNoSubmitCont() {
        if (isSubmit) {
            clearSaveTask();
            return;
        }
        HelpEarnEntity entity = new HelpEarnEntity();
        boolean isSave = false;
        TaskTypesEntity entityType = taskTypeEvent.getValue();
        if (entityType != null && entityType.getId() != 0) {
            entity.setType_id(taskTypeEvent.getValue().getId());
            entity.setType_name(taskTypeEvent.getValue().getName());
            isSave = true;
        }

        if (!StringUtils.isTrimEmpty(name.get())) {
            entity.setProj_name(name.get());
            isSave = true;
        }
        if (!StringUtils.isTrimEmpty(taskTitle.get())) {
            entity.setTitle(taskTitle.get());
            isSave = true;
        }
        if (!StringUtils.isTrimEmpty(cont.get())) {
            entity.setIntro(cont.get());
            isSave = true;
        }
        if (!StringUtils.isTrimEmpty(num.get())) {
            entity.setTotal_num(Integer.parseInt(num.get()));
            isSave = true;
        }
        if (!StringUtils.isTrimEmpty(price.get())) {
            entity.setPrice(Float.parseFloat(price.get()));
            isSave = true;
        }
        TaskTypesEntity entityLimit = limitEvent.getValue();
        // A limit of exactly 3 hours or a cycle of exactly 12 hours is not saved. None of limit,
        // cycle, end time or device is saved unless isChange is set.
        if (entityLimit != null && entityLimit.getTime() != 3 && isChange) {
            entity.setFinish_time(limitEvent.getValue().getTime());
            isSave = true;
        }
        TaskTypesEntity entityCycle = cycleEvent.getValue();
        if (entityCycle != null && entityCycle.getTime() != 12 && isChange) {
            entity.setCheck_time(cycleEvent.getValue().getTime());
            isSave = true;
        }
        if (!StringUtils.isTrimEmpty(time.get()) && isChange) {
            entity.setEnd_time(time.get());
            isSave = true;
        }
        if (device_type > 0 && isChange) {
            entity.setDevice_type(device_type);
            isSave = true;
        }
        // The activity copies its rows into list_step and list_check; the results are ignored
        // here, since only the refilled lists are used.
        mAct.getStepData(false);
        mAct.getCheckData(false);
        if (!list_step.isEmpty()) {
            entity.setFinish_step(list_step);
            isSave = true;
        }
        if (!list_check.isEmpty()) {
            entity.setCheck_step(list_check);
            isSave = true;
        }
        if (isSave) {
            String json = JsonUtils.toJson(entity);
            UserPrefs.getInstance().putString("SP_PUBLISH_TASK", json);
        }

    }

    /**
     * Offers to continue a stored draft. The first listener deletes the key and the second refills
     * the form through setPublishTask. No popup appears when getPublishTask returns null.
     */
    public void getNoSubmitCont() {
        HelpEarnEntity entity = UserPrefs.getInstance().getPublishTask();
        if (entity != null) {
            //提示
            final HeadTipsPopup popup = new HeadTipsPopup(mAct);
            popup.setContentNoTitle("是否继续编辑上次未提交的内容？", "否", "是",
                    v -> {
                        UserPrefs.getInstance().removeKey("SP_PUBLISH_TASK");
                        popup.dismiss();
                    },
                    v -> {
                        setPublishTask(entity);
                        popup.dismiss();
                    });
        }
    }

    /**
     * Refills the form from a draft or a loaded task and sets isReSetCont, which stops the device
     * tip from appearing.
     */
    public void setPublishTask(HelpEarnEntity entity) {
        isReSetCont = true;
        helpEarnEntity = entity;
        name.set(entity.getProj_name());
        taskTitle.set(entity.getTitle());
        cont.set(entity.getIntro());
        // A count or price of zero or less becomes empty text. For example, total_num 0 gives ""
        // and 25 gives "25".
        num.set(entity.getTotal_num() > 0 ? entity.getTotal_num() + "" : "");
        price.set(entity.getPrice() > 0 ? entity.getPrice() + "" : "");
        typeText.set(entity.getType_name());
        // Builds a new type holding only id and name; an id of 0 keeps checkCanSubmit false.
        taskTypeEvent.setValue(new TaskTypesEntity(entity.getType_id(), entity.getType_name()));
        // Matches the stored hours against list_time by exact equality. A value not in the list
        // leaves limitEvent or cycleEvent as it was: for example finish_time 5 matches nothing,
        // while 24 selects the 24-hour entry.
        for (TaskTypesEntity timeEntity : list_time) {
            if (timeEntity.getTime() == entity.getFinish_time()) {
                limitEvent.setValue(timeEntity);
                limitText.set(timeEntity.getName());
            }
            if (timeEntity.getTime() == entity.getCheck_time()) {
                cycleEvent.setValue(timeEntity);
                cycleText.set(timeEntity.getName());
            }
        }
        time.set(entity.getEnd_time());
        device_type = entity.getDevice_type();
        // Only the matching flag is set to true and the others keep their current values; a device
        // type outside 0..2 sets none.
        switch (device_type) {
            case 0:
                allSelect.set(true);
                break;
            case 1:
                androidSelect.set(true);
                break;
            case 2:
                iosSelect.set(true);
                break;
        }
        // Hides both add buttons, as the add-step and add-check commands do when rows are added.
        taskVisible.set(false);
        checkVisible.set(false);

        // Runs last, after helpEarnEntity and the fields above have been set, so the activity sees
        // the restored values.
        mAct.getModifyData(false);
    }

    /**
     * Opening the selector shows the type menu. If the types have not loaded yet, it fetches them
     * with isShowMenu true so the menu opens when they arrive.
     */
    public BindingCommand<Boolean> typeSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            //切换类型
            typeSelectedField.set(aBoolean);
            if (aBoolean) {
                if (list_taskTypes.isEmpty()) {
                    getTaskTypes(true);
                } else {
                    mAct.showMenuPop(list_taskTypes, 0);
                }
            }
            submitEnable.set(checkCanSubmit());
        }
    });
    /**
     * The limit and cycle menus both use list_time but pass menu indexes 1 and 2 respectively.
     */
    public BindingCommand<Boolean> limitSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            //切换限时
            limitSelectedField.set(aBoolean);
            if (aBoolean) {
                mAct.showMenuPop(list_time, 1);
            }
            submitEnable.set(checkCanSubmit());
        }
    });
    public BindingCommand<Boolean> cycleSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            //切换周期
            cycleSelectedField.set(aBoolean);
            if (aBoolean) {
                mAct.showMenuPop(list_time, 2);
            }
            submitEnable.set(checkCanSubmit());
        }
    });

    /**
     * Converts the untyped data into a TaskTypesEntity list by serializing it to JSON and parsing
     * it back with a TypeToken, then drops the first entry. For example, [A, B, C] keeps [B, C]. A
     * failure only shows a toast and leaves the earlier list in place.
     */
    public void getTaskTypes(boolean isShowMenu) {
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskTypes()
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isOk()) {
                            // Clearing first keeps repeated loads from duplicating entries.
                            list_taskTypes.clear();
                            list_taskTypes.addAll(JsonUtils.fromJson(JsonUtils.toJson(response.getData()), new TypeToken<ArrayList<TaskTypesEntity>>() {
                            }));
                            if (!list_taskTypes.isEmpty()) {
                                list_taskTypes.remove(0);
                            }
                            if (isShowMenu) {
                                mAct.showMenuPop(list_taskTypes, 0);
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the pinning options and builds a PayPopup from them. Confirming calls
     * sendUserTaskTop for the current id, using the chosen option's pay number and id and the
     * selected payType. Cancelling resets payType and leaves through skip.
     */
    public void getSysConf() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getSysConf()
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            final SysConfEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), SysConfEntity.class);
                            payPopup = new PayPopup(mAct);
                            payPopup.setPayListener(new PayPopup.PayListener() {
                                @Override
                                public void setPay(int pay) {
                                    payType = pay;
                                }
                            });
                            payPopup.setTopDetails("置顶我发布的任务", entity);
                            payPopup.setSureListener(new PayPopup.SureListener() {
                                @Override
                                public void sure(SysConfEntity.TopBean payEntity) {
                                    sendUserTaskTop(PublishTaskViewModel.this.id, payEntity.getPayNum(), payType, payEntity.getId());
                                }
                            });

                            payPopup.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Restores the default method so the next popup starts from 3.
                                    payType = 3;
                                    skip();
                                }
                            });
                            payPopup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    payType = 3;
                                }
                            });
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
     * pay_type is not sent in the request. It only chooses the method passed to selectPayMethod
     * along with the returned order number, with 2 as the last argument, where taskSuccessHandle
     * passes 1.
     */
    public void sendUserTaskTop(long task_id, int pay_num, final int pay_type, int top_id) {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendUserTaskTop(task_id, pay_num, top_id)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            PayInfo entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                            selectPayMethod(mAct, pay_type, entity.getOrder_no(), 2);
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
     * Requires the type, limit and cycle events to hold values, because getValue() is dereferenced
     * directly; checkCanSubmit demands all three before submit is enabled. Count and price are
     * sent as the raw text, and steps and checks as JSON strings.
     */
    public void sendTaskAdd() {
        showDialog();
        TaskBody body = new TaskBody();
        body.setType_id(taskTypeEvent.getValue().getId());
        body.setProj_name(name.get());
        body.setTitle(taskTitle.get());
        body.setIntro(cont.get());
        body.setTotal_num(num.get());
        body.setPrice(price.get());
        body.setFinish_time(limitEvent.getValue().getTime());
        body.setCheck_time(cycleEvent.getValue().getTime());
        body.setEnd_time(time.get());
        body.setDevice_type(device_type);
        body.setFinish_step(JsonUtils.toJson(list_step));
        body.setCheck_step(JsonUtils.toJson(list_check));
        // A republish sends task id 0; otherwise the current id goes along, which stays 0 until a
        // task is loaded or returned.
        body.setTask_id(isRePublish ? 0 : id);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskAdd(body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        taskSuccessHandle(response);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Clears isSubmit so that leaving the page saves the draft again.
                        isSubmit = false;
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads the task with the current id for editing. On success it sets isEdit, relabels the
     * submit button unless republishing, and refills the form.
     */
    public void getTaskInfo() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskInfo(id)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            isEdit = true;
                            if (!isRePublish) {
                                submit.set("重新发布");
                            }
                            helpEarnEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), HelpEarnEntity.class);
                            setPublishTask(helpEarnEntity);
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
     * Builds the same body as sendTaskAdd, but always carries the current id and goes to the
     * modify endpoint.
     */
    public void sendTaskModify() {
        showDialog();
        TaskBody body = new TaskBody();
        body.setTask_id(id);
        body.setType_id(taskTypeEvent.getValue().getId());
        body.setProj_name(name.get());
        body.setTitle(taskTitle.get());
        body.setIntro(cont.get());
        body.setTotal_num(num.get());
        body.setPrice(price.get());
        body.setFinish_time(limitEvent.getValue().getTime());
        body.setCheck_time(cycleEvent.getValue().getTime());
        body.setEnd_time(time.get());
        body.setDevice_type(device_type);
        body.setFinish_step(JsonUtils.toJson(list_step));
        body.setCheck_step(JsonUtils.toJson(list_check));
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskModify(body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        taskSuccessHandle(response);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        isSubmit = false;
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * On success it clears the draft and stores the returned task id, then branches on order_no. A
     * blank order with need_pay below 0 shows a notice about the extra deposit being returned and
     * then skips. A blank order with need_pay 0 shows the success popup. A non-blank order opens a
     * PayPopup for payment.
     */
    public void taskSuccessHandle(BaseResponse<Object> response) {
        if (response.isOk()) {
            //清除已提交任务的本地数据
            clearSaveTask();
            TaskPayEntity payEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), TaskPayEntity.class);
            // Keeping the returned id means a later pinning purchase through getSysConf and
            // sendUserTaskTop targets this task.
            id = payEntity.getTask_id();
            String orderNo = payEntity.getOrder_no();
            dismissDialog();
            if (StringUtils.isTrimEmpty(orderNo)) {
                if (payEntity.getNeed_pay() < 0) {
                    //已支付的多余保证金将在任务全部完成后退回
                    final SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                    popup.setTitle("已支付的多余保证金将在任务全部完成后退回！");
                    popup.show();
                    popup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            skip();
                        }
                    });
                } else if (payEntity.getNeed_pay() == 0) {
                    showSuccessDlg(payEntity.getNeed_check());
                }
            } else {
                //支付订单
                payPopup = new PayPopup(mAct);
                payPopup.setPayListener(new PayPopup.PayListener() {
                    @Override
                    public void setPay(int pay) {
                        payType = pay;
                    }
                });
                // Shows the amount due with its task and fee parts. The confirm button pays the
                // order with whatever payType the popup last reported, passing 1 as the last
                // argument.
                payPopup.setMoney(payEntity.getNeed_pay(), payEntity.getTask_need(), payEntity.getFee_need(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPayMethod(mAct, payType, orderNo, 1);
                    }
                });
                payPopup.close(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        payType = 3;
                    }
                });
            }
        } else {
            // On a server refusal the draft stays stored and isSubmit is cleared, so leaving the
            // page saves the draft again.
            isSubmit = false;
            dismissDialog();
            showToast(response.getMessage());
        }
    }

}
