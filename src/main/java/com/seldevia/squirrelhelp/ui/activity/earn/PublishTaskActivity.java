/*
 * Runs the screen for writing a task to publish or republish. Plain fields such as price, type,
 * time limit, cycle and deadline live in PublishTaskViewModel, while this activity builds two
 * lists of rows that can grow and shrink: step rows in llAdd and review rows in llAddCheck. Each
 * row is backed by a TaskItemHolder, kept index-aligned with its inflated view. addStep/addCheck
 * append rows, the delete listeners remove them, and getStepData/getCheckData turn them back into
 * TaskAddEntity lists. Tapping a row's picture records its index, opens a camera or album picker,
 * and onActivityResult uploads the file; the upload callback writes the returned URL into the
 * holder at the recorded index. Opened with extras, it loads an existing task for editing;
 * otherwise it sets defaults, loads a locally saved draft on first window focus, and saves the
 * draft again in onDestroy.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.PopMenuAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.listener.NumberInputWatcher;
import com.seldevia.squirrelhelp.core.widget.GlideRoundTransform;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.databinding.ActivityPublishTaskBinding;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.viewmodel.earn.PopMenuItemViewModel;
import com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MultipartBody;

import org.threeten.bp.LocalDate;

import unnamed.Consumer;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.DateFormats;
import unnamed.DensityUtil;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.KeyboardUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

/**
 * Description：发布任务
 */
public class PublishTaskActivity extends BaseActivity<ActivityPublishTaskBinding, PublishTaskViewModel> {
    /**
     * Recreated for each popup's list in showMenuPop.
     */
    protected LinearLayoutManager linearLayoutManager;
    /**
     * Same object as this; it is passed to the dialog, picker, Glide and permission helpers,
     * including from inside anonymous listeners.
     */
    public Activity mContext = this;

    //图片
    public List<LocalMedia> selectStepList = new ArrayList<>();
    /**
     * Together with selectStepList, holds the latest picker result for its kind of row. Only
     * element 0 is read: its compressed path if compressed, else its original path, which is
     * copied into imgStepPath or imgCheckPath and then uploaded.
     */
    public List<LocalMedia> selectCheckList = new ArrayList<>();
    public String imgStepPath = "", imgCheckPath = "";

    //步骤
    private View childViewStep;
    /**
     * Index into list_vhStep / list_vhCheck of the row whose picture was last tapped. The upload
     * callback reads it when the response arrives, so that response lands in whatever row the
     * index names at that moment.
     */
    private int stepPosition = 0, checkPosition = 0;
    /**
     * Number of step rows, which is also the mark (insertion index) given to the next row. It is
     * decremented on removal.
     */
    private int markStep = 0;//步骤数据
    //步骤数组
    private List<TaskItemHolder> list_vhStep = new ArrayList<>();
    /**
     * Index-aligned with list_vhStep and with llAdd's children. The remove listener deletes the
     * same index from all three, and initViewStep appends to both lists while the row is inserted
     * at index markStep, which keeps the alignment.
     */
    private List<View> list_childViewStep = new ArrayList<>();

    //审核
    private View childViewCheck;
    /**
     * Review-row counterpart of markStep: number of review rows and the llAddCheck index for the
     * next one, decremented on removal.
     */
    private int markCheck = 0;//审核数据
    //审核数组
    private List<TaskItemHolder> list_vhCheck = new ArrayList<>();
    /**
     * Index-aligned with list_vhCheck and llAddCheck's children, in the same way as the step
     * lists.
     */
    private List<View> list_childViewCheck = new ArrayList<>();

    /**
     * The two CHOOSE codes route picker results in onActivityResult to step or review rows. The
     * two permission codes route camera-permission answers in onRequestPermissionsResult, which
     * then starts the camera with the matching CHOOSE code.
     */
    public static final int CHOOSE_STEP_REQUEST = 100;//步骤
    public static final int CHOOSE_CHECK_REQUEST = 101;//审核
    public static final int APPLY_STEP_CAMERA_PERMISSIONS_CODE = 102;//步骤摄像
    public static final int APPLY_CHECK_CAMERA_PERMISSIONS_CODE = 103;//审核摄像

    /**
     * Reassigned on every showMenuPop call; the item-click listener reads this field at click
     * time, so it dismisses the most recently created popup.
     */
    private EasyPopup mCirclePop;
    private PopMenuAdapter popMenuAdapter;
    private List<PopMenuItemViewModel> popMenuItemViewModels;
    private RecyclerView menuRecyclerView;
    /**
     * Starts true and is cleared either by the extras branch of onCreate or after the first focus
     * gain, so the draft is requested at most once per activity instance.
     */
    private boolean isShowNoSubmitDlg = true;//是否显示本地保存的未发布的任务信息

    /**
     * 步骤/审核Item编辑框
     */
    public class TaskItemHolder {
        /**
         * One holder per inflated row. Step rows fill every field; review rows never look up
         * webLayout, stepEdit or webEdit, so those stay null and review code reads only
         * contentEdit and picUrl.
         */
        private TextView rangeText;        //序号
        private ImageView picView;         //图片
        private ImageView delView;         //移除
        private ImageView introView;         //介绍
        private EditText contentEdit;      //编辑框
        private FrameLayout picLayout;
        private EditText stepEdit;      //步骤编辑框
        private EditText webEdit;      //网站编辑框
        private LinearLayout webLayout;      //网站编辑框布局
        private String picUrl;         //图片url
        private int type;//0图片任务 1网站任务
        /**
         * -1 until initViewStep/initViewCheck copies the row's generated view id here; the click
         * listeners compare clicked ancestors' ids against it to find the row's index.
         */
        private int itemId = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the soft keyboard as soon as the screen is created.
        KeyboardUtils.hiddenKeybord(this);

        //输入框校验
        binding.etPrice.addTextChangedListener(new NumberInputWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String temp = s.toString();
                // text holds the last value that passed isCoinNumber. A valid edit updates it,
                // recomputes the total from the quantity and price, and re-evaluates whether
                // submit is enabled. An invalid edit puts the last valid value back, e.g. "12" is
                // restored with the cursor moved to index 2.
                if (isCoinNumber(temp)) {
                    text = temp;
                    viewModel.getCount(viewModel.num.get(), text);
                    viewModel.submitEnable.set(viewModel.checkCanSubmit());
                } else {
                    binding.etPrice.setText(text);
                    binding.etPrice.setSelection(text.length());
                }
            }
        });
        // Extras mean an existing task (id, type, republish flag) is being edited, so the
        // local-draft prompt is turned off and the task is fetched instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isShowNoSubmitDlg = false;
            viewModel.id = bundle.getLong("id", 0L);
            viewModel.type = bundle.getInt("type");
            viewModel.isRePublish = bundle.getBoolean("isRePublish");
            viewModel.getTaskInfo();
        } else {
            // New task: time limit defaults to 3.0 and cycle to 12.0. Both the event value and the
            // displayed text are set, so the checkboxes and the data agree before any menu is
            // opened.
            viewModel.limitEvent.setValue(new TaskTypesEntity("3小时", 3.0));
            viewModel.limitText.set(viewModel.limitEvent.getValue().getName());
            viewModel.cycleEvent.setValue(new TaskTypesEntity("12小时", 12.0));
            viewModel.cycleText.set(viewModel.cycleEvent.getValue().getName());

            // Default deadline is thirty days after the current local date, formatted with
            // DateFormats.mFormatter.
            LocalDate localDate = LocalDate.now();
            localDate = localDate.plusDays(30);
            viewModel.time.set(localDate.format(DateFormats.mFormatter));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Draft loading runs on the first focus gain rather than in onCreate. The flag is cleared
        // on every focus gain, so later refocusing after dialogs or pickers does not reload it.
        if (hasFocus) {
            //加载本地存储的未发布的任务信息
            if (isShowNoSubmitDlg) {
                viewModel.getNoSubmitCont();
            }
            isShowNoSubmitDlg = false;
        }
    }


    @Override
    public int initVariableId() {
        //数据绑定变量id
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_task;
    }

    @Override
    public PublishTaskViewModel initViewModel() {
        return new PublishTaskViewModel(getApplication(), this);
    }

    /**
     * menuType picks the dropdown: 0 task type, 1 time limit, 2 cycle. It must be one of these,
     * because any other value leaves anchorView null and the width lookup below throws.
     */
    public void showMenuPop(List<TaskTypesEntity> menuList, final int menuType) {

        View anchorView = null;
        switch (menuType) {
            case 0:
                anchorView = binding.cbType;//筛选下拉框
                break;
            case 1:
                anchorView = binding.cbLimit;//筛选下拉框
                break;
            case 2:
                anchorView = binding.cbCycle;//筛选下拉框
                break;
        }
        //加载可伸缩的PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);

        menuRecyclerView = contentView.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter shows menuList; the click handler indexes the same list, so positions match
        // what the user sees.
        popMenuAdapter = new PopMenuAdapter(this, menuList);

        menuRecyclerView.setAdapter(popMenuAdapter);
        final View finalAnchorView = anchorView;
        popMenuAdapter.setOnItemClickListener(new PopMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                TaskTypesEntity taskTypesEntity = menuList.get(postion);
                ((CheckBox) finalAnchorView).setText(taskTypesEntity.getName());
                // Whatever the menu, the anchor checkbox shows the chosen name, isChange is
                // raised, and the entity goes to the event matching menuType before the popup
                // closes.
                viewModel.isChange = true;
                switch (menuType) {
                    case 0:
                        viewModel.taskTypeEvent.setValue(taskTypesEntity);
                        break;
                    case 1:
                        viewModel.limitEvent.setValue(taskTypesEntity);
                        break;
                    case 2:
                        viewModel.cycleEvent.setValue(taskTypesEntity);
                        break;
                    default:
                        break;
                }
                mCirclePop.dismiss();
            }
        });

        new EasyPopup(this);

        mCirclePop = EasyPopup.create()
                .setContentView(contentView)
                // 是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //宽度
                .setWidth(DensityUtil.dp2px(this, 160))
                .apply();

        // Closing the popup by item click or by an outside tap resets the matching selected flag,
        // so the dropdown's open-state icon always turns back.
        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (menuType) {
                    case 0:
                        //类型选择关闭图标
                        viewModel.typeSelectedField.set(false);
                        break;
                    case 1:
                        //时限选择关闭图标
                        viewModel.limitSelectedField.set(false);
                        break;
                    case 2:
                        //周期选择关闭图标
                        viewModel.cycleSelectedField.set(false);
                        break;
                }
            }
        });

        // Shifts the popup left by a third of the anchor width, then right by 15dp. Example: a
        // 300px anchor at density 2 gives -100 + 30 = -70px.
        int offsetX = -anchorView.getWidth() / 3 + DensityUtil.dp2px(this, 15);
        int offsetY = (anchorView.getHeight() - anchorView.getHeight()) / 2;

        KeyboardUtils.closeKeybord(this);

        final View finalAnchorView1 = anchorView;
        // The keyboard is closed first and the popup is shown 250 ms later instead of at once, so
        // it is placed after the keyboard-close request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCirclePop.showAtAnchorView(finalAnchorView1, 2, 3, offsetX, offsetY);
            }
        }, 250L);
    }

    /**
     * 添加步骤view
     */
    public void addStep(int img, boolean isToast) {
        // Only the last row is checked, and only when not in edit mode. Each failing check returns
        // only when isToast is true, so with isToast false a new row is always added. Example: two
        // rows, the second an image row with text but no picUrl, gives the missing-picture toast
        // and no third row.
        if (markStep > 0 && !viewModel.isEdit) {
            TaskItemHolder vh = list_vhStep.get(markStep - 1);
            if (vh.type == 1) {
                if (StringUtils.isTrimEmpty(vh.stepEdit.getText().toString()) && isToast) {
                    showToast("您忘记填写文字说明啦");
                    return;
                }
                if (StringUtils.isTrimEmpty(vh.webEdit.getText().toString()) && isToast) {
                    showToast("您忘记填写网站网址啦");
                    return;
                }
            } else {
                if (StringUtils.isTrimEmpty(vh.contentEdit.getText().toString()) && isToast) {
                    showToast("您忘记填写文字说明啦");
                    return;
                }
                if (StringUtils.isTrimEmpty(vh.picUrl) && isToast) {
                    showToast("您忘记传图片啦");
                    return;
                }
            }
        }
        KeyboardUtils.closeKeybord(this);
        // The row is built before markStep is incremented: initViewStep labels it markStep + 1,
        // and markStep is also its insertion index, so the order matters. Three existing rows give
        // a new row at index 3 labelled "4".
        childViewStep(markStep, img);
        markStep++;
    }

    /**
     * Inflated without a parent, so the size attributes on the layout's root are not applied and
     * llAdd gives the row its default layout params when adding it.
     */
    public void childViewStep(int mark, int img) {
        //增加新的主体布局
        childViewStep = LayoutInflater.from(this).inflate(R.layout.include_add_task, null);
        RelativeLayout alb = childViewStep.findViewById(R.id.rl_add);
        int rowId = View.generateViewId();
        alb.setId(rowId);
        // The row root and rl_add both take a fresh id, so the getParent() lookups in the click
        // listeners find the row's itemId even after a removal. mark is the insertion index in
        // llAdd, so it must not exceed llAdd's current child count.
        childViewStep.setId(rowId);
        this.binding.llAdd.addView(childViewStep, mark);
        //绑定控件事件
        initViewStep(childViewStep, img);
    }

    /**
     * 添加审核view
     */
    public void addCheck(int img, boolean isToast) {
        // Review rows always need text; only image rows (type 0) also need a picture. As in
        // addStep, checks apply to the last row only, outside edit mode, and block only when
        // isToast is true.
        if (markCheck > 0 && !viewModel.isEdit) {
            TaskItemHolder vh = list_vhCheck.get(markCheck - 1);
            if (StringUtils.isTrimEmpty(vh.contentEdit.getText().toString()) && isToast) {
                showToast("您忘记填写文字说明啦");
                return;
            }
            if (vh.type == 0) {
                if (StringUtils.isTrimEmpty(vh.picUrl) && isToast) {
                    showToast("您忘记传图片啦");
                    return;
                }
            }
        }
        KeyboardUtils.closeKeybord(this);
        childViewCheck(markCheck, img);
        markCheck++;
    }

    public void childViewCheck(int mark, int img) {
        //增加新的主体布局
        childViewCheck = LayoutInflater.from(this).inflate(R.layout.include_add_task, null);
        RelativeLayout alb = childViewCheck.findViewById(R.id.rl_add);
        int rowId = View.generateViewId();
        alb.setId(rowId);
        childViewCheck.setId(rowId);
        this.binding.llAddCheck.addView(childViewCheck, mark);
        //绑定控件事件
        initViewCheck(childViewCheck, img);
    }

    //移除 步骤
    View.OnClickListener removeStepListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The delete icon's direct parent must be the view carrying the row id. The loop
            // removes the matching index from llAdd and both lists together, which keeps them
            // aligned.
            View view = (View) v.getParent();
            for (int i = 0; i < list_vhStep.size(); i++) {
                if (view.getId() == list_vhStep.get(i).itemId) {
                    binding.llAdd.removeViewAt(i);
                    list_vhStep.remove(i); //移除Item
                    list_childViewStep.remove(i); //移除子布局
                    //可重新赋值标识
                    markStep--;
                }
            }
            //重新标注序号
            for (int i = 0; i < list_vhStep.size(); i++) {
                // After a removal the remaining rows are renumbered from 1: deleting the middle of
                // rows 1, 2, 3 leaves labels 1 and 2.
                TaskItemHolder vh = list_vhStep.get(i);
                vh.rangeText.setText(i + 1 + "");
            }
            // With no step rows left, taskVisible is raised again.
            if (list_vhStep.isEmpty()) {
                viewModel.taskVisible.set(true);
            }


        }
    };

    //添加图片 步骤
    boolean isHasImg = false;
    View.OnClickListener addStepListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> menu = new ArrayList<>();
            ArrayList<String> imgList = new ArrayList<>();
            // The picture sits two levels below the id-carrying view. rl_add and the row root
            // share the id, so the lookup resolves whether the grandparent is either of them.
            View view = (View) v.getParent().getParent();
            for (int i = 0; i < list_vhStep.size(); i++) {
                if (view.getId() == list_vhStep.get(i).itemId) {
                    // The tapped row's index is kept for the upload callback. isHasImg and imgList
                    // (at most one URL) decide whether a preview entry is offered.
                    stepPosition = i;
                    if (!StringUtils.isTrimEmpty(list_vhStep.get(i).picUrl)) {
                        isHasImg = true;
                        imgList.add(list_vhStep.get(i).picUrl);
                    } else {
                        isHasImg = false;
                    }
                }
            }
            // With a picture the menu is preview, camera, album (positions 0, 1, 2); without it,
            // camera, album (0, 1). The switch below maps positions using isHasImg accordingly.
            if (isHasImg) {
                menu.add("预览大图");
            }
            menu.add("拍照");
            menu.add("相册");

            AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //预览大图
                            if (isHasImg) {
                                AppUtils.showNetImage(mContext, imgList, imgList, 0);
                            } else {//拍照
                                // If camera permission is missing it is requested;
                                // onRequestPermissionsResult then starts the camera with
                                // CHOOSE_STEP_REQUEST once it is granted.
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_STEP_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(mContext,
                                            new String[]{Manifest.permission.CAMERA},
                                            APPLY_STEP_CAMERA_PERMISSIONS_CODE);
                                }
                            }
                            break;
                        case 1:
                            //拍照
                            if (isHasImg) {
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_STEP_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(mContext,
                                            new String[]{Manifest.permission.CAMERA},
                                            APPLY_STEP_CAMERA_PERMISSIONS_CODE);
                                }
                            } else {//相册
                                AppUtils.initImageSingle(mContext, CHOOSE_STEP_REQUEST);
                            }
                            break;
                        case 2:
                            AppUtils.initImageSingle(mContext, CHOOSE_STEP_REQUEST);
                            break;
                    }
                }
            }, menu);
        }
    };

    //移除 审核
    View.OnClickListener removeCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Review-row removal, with the same index alignment and renumbering as step rows; an
            // empty list raises checkVisible.
            View view = (View) v.getParent();
            for (int i = 0; i < list_vhCheck.size(); i++) {
                if (view.getId() == list_vhCheck.get(i).itemId) {
                    binding.llAddCheck.removeViewAt(i);
                    list_vhCheck.remove(i); //移除Item
                    list_childViewCheck.remove(i); //移除子布局
                    //可重新赋值标识
                    markCheck--;
                }
            }
            //重新标注序号
            for (int i = 0; i < list_vhCheck.size(); i++) {
                TaskItemHolder vh = list_vhCheck.get(i);
                vh.rangeText.setText(i + 1 + "");
            }
            if (list_vhCheck.isEmpty()) {
                viewModel.checkVisible.set(true);
            }
        }
    };

    //添加图片 审核
    View.OnClickListener addCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> menu = new ArrayList<>();
            ArrayList<String> imgList = new ArrayList<>();
            // isHasImg is one field shared with the step listener. It is rewritten here before the
            // dialog opens, and the dialog callback reads it when an entry is chosen.
            View view = (View) v.getParent().getParent();
            for (int i = 0; i < list_vhCheck.size(); i++) {
                if (view.getId() == list_vhCheck.get(i).itemId) {
                    // Stored for sendDiscloseUploadOssWater with type 1.
                    checkPosition = i;
                    if (!StringUtils.isTrimEmpty(list_vhCheck.get(i).picUrl)) {
                        isHasImg = true;
                        imgList.add(list_vhCheck.get(i).picUrl);
                    } else {
                        isHasImg = false;
                    }
                }
            }
            if (isHasImg) {
                menu.add("预览大图");
            }
            menu.add("拍照");
            menu.add("相册");

            AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //预览大图
                            if (isHasImg) {
                                AppUtils.showNetImage(mContext, imgList, imgList, 0);
                            } else {//拍照
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_CHECK_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(mContext,
                                            new String[]{Manifest.permission.CAMERA},
                                            APPLY_CHECK_CAMERA_PERMISSIONS_CODE);
                                }
                            }
                            break;
                        case 1:
                            //拍照
                            if (isHasImg) {
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_CHECK_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(mContext,
                                            new String[]{Manifest.permission.CAMERA},
                                            APPLY_CHECK_CAMERA_PERMISSIONS_CODE);
                                }
                            } else {//相册
                                AppUtils.initImageSingle(mContext, CHOOSE_CHECK_REQUEST);
                            }
                            break;
                        case 2:
                            AppUtils.initImageSingle(mContext, CHOOSE_CHECK_REQUEST);
                            break;
                    }
                }
            }, menu);
        }
    };

    /**
     * Must run after the row has its generated id, because itemId is copied from contentView. It
     * always appends to the lists, matching insertion at index markStep.
     */
    private void initViewStep(View contentView, int type) {
        TaskItemHolder vh = new TaskItemHolder();
        vh.itemId = contentView.getId();
        vh.rangeText = contentView.findViewById(R.id.tv_range);
        vh.picView = contentView.findViewById(R.id.iv_pic);
        vh.delView = contentView.findViewById(R.id.iv_del);
        vh.introView = contentView.findViewById(R.id.iv_intro);
        vh.contentEdit = contentView.findViewById(R.id.et_cont);
        vh.picLayout = contentView.findViewById(R.id.fl_pic);
        // The picture frame is tagged with the same row id.
        vh.picLayout.setTag(vh.itemId);
        vh.webLayout = contentView.findViewById(R.id.ll_web);
        vh.stepEdit = (EditText) contentView.findViewById(R.id.et_step);
        vh.webEdit = (EditText) contentView.findViewById(R.id.et_web);
        vh.introView.setVisibility(View.VISIBLE);
        vh.introView.setImageResource(R.mipmap.ic_step_intro);
        vh.delView.setOnClickListener(removeStepListener);
        vh.picView.setOnClickListener(addStepListener);
        // Uses markStep before addStep increments it, so labels run 1, 2, 3 in insertion order.
        vh.rangeText.setText((markStep + 1) + "");
        vh.type = type;
        // Image rows (0) show the picture frame with the text box; web rows (1) hide both and show
        // the step text and web address fields.
        if (type == 0) {
            vh.picLayout.setVisibility(View.VISIBLE);
        } else {
            vh.picLayout.setVisibility(View.GONE);
            vh.contentEdit.setVisibility(View.GONE);
            vh.webLayout.setVisibility(View.VISIBLE);
            vh.stepEdit.setVisibility(View.VISIBLE);
            vh.webEdit.setVisibility(View.VISIBLE);
        }
        list_vhStep.add(vh);
        list_childViewStep.add(contentView);
    }

    /**
     * Review rows are labelled from markCheck and get a hint asking for up to 50 characters of the
     * information to collect.
     */
    private void initViewCheck(View contentView, int type) {
        TaskItemHolder vh = new TaskItemHolder();
        vh.itemId = contentView.getId();
        vh.rangeText = contentView.findViewById(R.id.tv_range);
        vh.picView = contentView.findViewById(R.id.iv_pic);
        vh.delView = contentView.findViewById(R.id.iv_del);
        vh.introView = contentView.findViewById(R.id.iv_intro);
        vh.contentEdit = contentView.findViewById(R.id.et_cont);
        vh.picLayout = contentView.findViewById(R.id.fl_pic);
        vh.picLayout.setTag(vh.itemId);
        vh.introView.setVisibility(View.VISIBLE);
        vh.introView.setImageResource(R.mipmap.ic_check_intro);
        vh.delView.setOnClickListener(removeCheckListener);
        vh.picView.setOnClickListener(addCheckListener);
        vh.contentEdit.setHint("请输入需要收集的信息，50个字以内");
        vh.rangeText.setText((markCheck + 1) + "");
        vh.type = type;
        if (type == 0) {
            vh.picLayout.setVisibility(View.VISIBLE);
        } else {
            // Type 1 review rows hide only the picture frame; the text box stays, because every
            // review row needs text.
            vh.picLayout.setVisibility(View.GONE);
        }
        list_vhCheck.add(vh);
        list_childViewCheck.add(contentView);
    }

    /**
     * 获取步骤视图数据
     *
     * @param isToast
     */
    public boolean getStepData(boolean isToast) {
        // Returns true on failure. list_step is rebuilt from scratch and filling stops at the
        // first incomplete row, so after a failure it holds only the rows before it: with three
        // rows and row 2 lacking text, it holds one entry. The toast shows only when isToast is
        // true.
        viewModel.list_step.clear();
        for (int i = 0; i < list_vhStep.size(); i++) {
            TaskItemHolder vh = list_vhStep.get(i);
            TaskAddEntity entity = new TaskAddEntity();
            if (vh.type == 1) {
                if (StringUtils.isTrimEmpty(vh.stepEdit.getText().toString())) {
                    if (isToast) {
                        showToast("您忘记填写文字说明啦");
                    }
                    return true;
                }
                if (StringUtils.isTrimEmpty(vh.webEdit.getText().toString())) {
                    if (isToast) {
                        showToast("您忘记填写网站网址啦");
                    }
                    return true;
                }
                // Web rows send web plus the step text as content; image rows send url plus the
                // content box text.
                entity.setWeb(vh.webEdit.getText().toString());
                entity.setContent(vh.stepEdit.getText().toString());
            } else {
                if (StringUtils.isTrimEmpty(vh.contentEdit.getText().toString())) {
                    if (isToast) {
                        showToast("您忘记填写文字说明啦");
                    }
                    return true;
                }
                if (StringUtils.isTrimEmpty(vh.picUrl)) {
                    if (isToast) {
                        showToast("您忘记传图片啦");
                    }
                    return true;
                }
                entity.setUrl(vh.picUrl);
                entity.setContent(vh.contentEdit.getText().toString());
            }
            viewModel.list_step.add(entity);
        }
        return false;
    }

    /**
     * 获取审核视图数据
     *
     * @param isToast
     */
    public boolean getCheckData(boolean isToast) {
        // Same contract as getStepData: true means a review row is incomplete, and list_check
        // holds only the rows before it.
        viewModel.list_check.clear();
        for (int i = 0; i < list_vhCheck.size(); i++) {
            TaskItemHolder vh = list_vhCheck.get(i);
            if (StringUtils.isTrimEmpty(vh.contentEdit.getText().toString())) {
                if (isToast) {
                    showToast("您忘记填写文字说明啦");
                }
                return true;
            }
            if (vh.type == 0) {
                if (StringUtils.isTrimEmpty(vh.picUrl)) {
                    if (isToast) {
                        showToast("您忘记传图片啦");
                    }
                    return true;
                }
            }
            TaskAddEntity entity = new TaskAddEntity();
            // url is set for every review row; for rows with no picture it is whatever picUrl
            // holds.
            entity.setUrl(vh.picUrl);
            entity.setContent(vh.contentEdit.getText().toString());
            viewModel.list_check.add(entity);
        }
        return false;
    }

    /**
     * Rebuilds the form from helpEarnEntity after the task has been fetched. A non-empty url makes
     * an image row, anything else a web row.
     */
    public void getModifyData(boolean isToast) {
        if (!StringUtils.isTrimEmpty(viewModel.name.get())) {
            binding.etName.setText(viewModel.name.get());
            binding.etName.setSelection(viewModel.name.get().length());
        }
        if (viewModel.helpEarnEntity.getFinish_step() != null) {
            // Items are appended to whatever list_step already holds; the fill loop below pairs
            // holder i with entity i, so both lists must line up from index 0.
            viewModel.list_step.addAll(viewModel.helpEarnEntity.getFinish_step());
            for (int i = 0; i < viewModel.list_step.size(); i++) {
                // All rows are created before any is filled. addStep's previous-row check
                // therefore sees empty fields, and rows after the first are created only if isEdit
                // is true or isToast is false.
                if (!StringUtils.isTrimEmpty(viewModel.list_step.get(i).getUrl())) {
                    addStep(0, isToast);
                } else {
                    addStep(1, isToast);
                }
            }
            for (int i = 0; i < list_vhStep.size(); i++) {
                TaskItemHolder vh = list_vhStep.get(i);
                TaskAddEntity entity = viewModel.list_step.get(i);
                if (vh.type == 1) {
                    vh.stepEdit.setText(entity.getContent());
                    vh.webEdit.setText(entity.getWeb());
                } else {
                    // Image rows load the stored picture and keep its URL in picUrl, so a later
                    // getStepData call submits it without a new upload.
                    Glide.with(mContext).load(entity.getUrl()).into(vh.picView);
                    vh.contentEdit.setText(entity.getContent());
                    vh.picUrl = entity.getUrl();
                }
            }
        }
        if (viewModel.helpEarnEntity.getCheck_step() != null) {
            viewModel.list_check.addAll(viewModel.helpEarnEntity.getCheck_step());
            for (int i = 0; i < viewModel.list_check.size(); i++) {
                if (!StringUtils.isTrimEmpty(viewModel.list_check.get(i).getUrl())) {
                    addCheck(0, isToast);
                } else {
                    addCheck(1, isToast);
                }
            }
            // Review rows get a picture load, text and picUrl from entity i, whatever their type.
            for (int i = 0; i < list_vhCheck.size(); i++) {
                TaskItemHolder vh = list_vhCheck.get(i);
                TaskAddEntity entity = viewModel.list_check.get(i);
                Glide.with(mContext).load(entity.getUrl()).into(vh.picView);
                vh.contentEdit.setText(entity.getContent());
                vh.picUrl = entity.getUrl();
            }
        }
    }

    /**
     * 时间选择
     */
    public void selectTimePicker() {
        // The chosen date replaces the deadline text, formatted with DateFormats.dateFormat.
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateFormats.getTime(date, DateFormats.dateFormat);
                viewModel.time.set(time);
            }
        }).build().show();
    }

    /**
     * 图片上传 原图
     *
     * @param photo
     */
    public void sendDiscloseUploadOss(String photo) {
        // Shows a loading dialog, uploads photo, and on success puts the returned display URL into
        // the step row at stepPosition, always a step row and never a review row.
        showDialog("");
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("", "");
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendDiscloseUploadOss(filePart, photo, 1)
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())               // 网络错误的异常转换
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
                            // response data is turned into UploadEntity by serialising it to JSON
                            // and parsing it back.
                            UploadEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);
                            TaskItemHolder vh = list_vhStep.get(stepPosition);
                            vh.picUrl = entity.getFile_show_url();
                            GlideRoundTransform roundTransform = new GlideRoundTransform(mContext, 3);
                            RequestOptions options = new RequestOptions().transform(roundTransform);
                            // Skips the Glide load once the activity is finishing; picUrl has
                            // already been set either way.
                            if (!isFinishing()) {
                                Glide.with(mContext)
                                        .load(entity.getFile_show_url())
                                        .apply(options)
                                        .into(vh.picView);
                            }
                        } else {
                            showToast("图片加载失败，请重新选择");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network failures close the dialog and toast the converted error message;
                        // no row is changed.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 图片上传 水印
     *
     * @param photo
     */
    public void sendDiscloseUploadOssWater(String photo, final int type) {
        // The watermarked upload used by onActivityResult; type 0 targets step rows at
        // stepPosition, anything else review rows at checkPosition.
        showDialog("");
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("", "");
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendDiscloseUploadOssWater(filePart, photo, 1, 1)
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())               // 网络错误的异常转换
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
                            UploadEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);
                            // The target row is resolved when the response arrives, so a tap on
                            // another row in the meantime redirects the result there.
                            TaskItemHolder vh = null;
                            if (type == 0) {
                                vh = list_vhStep.get(stepPosition);
                            } else {
                                vh = list_vhCheck.get(checkPosition);
                            }
                            if (vh != null) {
                                vh.picUrl = entity.getFile_show_url();
                                // Logs file_size / 1024 using integer division: 250000 logs 244.
                                LogUtils.e(entity.getFile_size() / 1024);
                                GlideRoundTransform roundTransform = new GlideRoundTransform(mContext, 3);
                                RequestOptions options = new RequestOptions().transform(roundTransform);
                                if (!isFinishing()) {
                                    Glide.with(mContext)
                                            .load(entity.getFile_show_url())
                                            .apply(options)
                                            .into(vh.picView);
                                }
                            }
                        } else {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers do nothing. A result must contain at least one item, since element 0
        // is read unconditionally.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_STEP_REQUEST:
                    selectStepList.clear();
                    selectStepList.addAll(PictureSelector.obtainMultipleResult(data));
                    // The compressed file is preferred when the picker compressed the image;
                    // otherwise the original path is uploaded.
                    imgStepPath = selectStepList.get(0).isCompressed() ? selectStepList.get(0).getCompressPath() : selectStepList.get(0).getPath();
                    viewModel.showDialog();
                    // Step picks upload with type 0 and review picks with type 1, which decides
                    // which list the callback writes into.
                    sendDiscloseUploadOssWater(imgStepPath, 0);
                    break;
                case CHOOSE_CHECK_REQUEST:
                    selectCheckList.clear();
                    selectCheckList.addAll(PictureSelector.obtainMultipleResult(data));
                    imgCheckPath = selectCheckList.get(0).isCompressed() ? selectCheckList.get(0).getCompressPath() : selectCheckList.get(0).getPath();
                    viewModel.showDialog();
                    sendDiscloseUploadOssWater(imgCheckPath, 1);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case APPLY_STEP_CAMERA_PERMISSIONS_CODE:
                // Only the first result is checked, matching the single CAMERA permission
                // requested. A grant continues straight to the camera; a denial or empty result
                // shows the camera-permission message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(mContext, null, CHOOSE_STEP_REQUEST);
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
            case APPLY_CHECK_CAMERA_PERMISSIONS_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(mContext, null, CHOOSE_CHECK_REQUEST);
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the draft every time the activity is destroyed; getNoSubmitCont reads it back on
        // the next fresh open.
        super.onDestroy();
        viewModel.saveNoSubmitCont();
    }
}
