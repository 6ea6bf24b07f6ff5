/*
 * Drives one step of a task's details screen: the employer's sample content or image, and the
 * worker's own submission from extraEntity. The constructor reads the parent
 * TaskDetailsViewModel's submitVisible, isReload and act values once to set visibility and input
 * flags. The click commands read act again at tap time. Act 3 shows the "请先接单" toast, and act 4 or
 * 5 asks the parent's activity to pick a picture for this step's index.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.StringUtils;
import unnamed.AppUtils;

/**
 * 任务-item
 */
public class TaskDetailsItemViewModel extends ViewModelHolder {
    //默认图片
    public ObservableField<Integer> defaultImgField = new ObservableField<>(R.mipmap.ic_task_default);
    //图片圆角(dp)
    public ObservableField<Integer> radius = new ObservableField<>(3);
    //链接为空时显示
    public ObservableBoolean checkVisible=new ObservableBoolean(false);
    //是否显示提交
    public ObservableBoolean llUploadVisible=new ObservableBoolean(true);
    //是否可编辑
    public ObservableBoolean uploadVisible=new ObservableBoolean(true);
    //提示文字
    public ObservableField<String> hintText = new ObservableField<>("");
    //连接文字
    public ObservableField<String> urlText = new ObservableField<>("");
    //内容文字
    public ObservableField<String> uploadContent = new ObservableField<>("");
    //内容可输入(已接单)
    public ObservableBoolean focus = new ObservableBoolean();
    //是否显示重新上传
    public ObservableBoolean againVisible = new ObservableBoolean(true);

    //实体
    public TaskAddEntity entity;

    /**
     * The worker's submission for this step. It may be null, in which case nothing is prefilled
     * and uploadOnClickCommand does nothing.
     */
    private TaskAddEntity extraEntity;
    //图片地址的list
    private ArrayList<String> imageUrls;

    /**
     * Zero-based step position, passed to selectPic to identify this step; number is its one-based
     * label.
     */
    public int index;

    public int number;

    /**
     * Typed reference to the parent, used by the commands for mAct, btnBean and showToast.
     */
    private TaskDetailsViewModel viewModel2;

    public TaskDetailsItemViewModel(TaskDetailsViewModel viewModel, TaskAddEntity entity, TaskAddEntity extraEntity, List<String> imageUrls, int position) {
        super(viewModel);
        this.viewModel2 = viewModel;
        this.entity = entity;
        this.extraEntity = entity;
        // Ends up holding the extraEntity argument.
        this.extraEntity = extraEntity;
        this.imageUrls = new ArrayList<>();
        this.index = position;
        number = position + 1;
        this.imageUrls.addAll(imageUrls);
        // 初始化文本框
        llUploadVisible.set(viewModel.submitVisible.get());
        // A step with no sample image is a text step, so it shows the input hint and checkVisible.
        if (StringUtils.isTrimEmpty(entity.getUrl())){
            hintText.set("请输入雇主指定的内容");
            checkVisible.set(true);
        }else {
            checkVisible.set(false);
        }
        if (extraEntity!=null){
            if (!StringUtils.isTrimEmpty(extraEntity.getContent())){
                uploadContent.set(extraEntity.getContent());
            }
            // A submitted image address hides the upload and re-upload buttons and shows the
            // address.
            if (!StringUtils.isTrimEmpty(extraEntity.getUrl())){
                llUploadVisible.set(true);
                uploadVisible.set(false);
                againVisible.set(false);
                urlText.set(extraEntity.getUrl());
            }
        }
        // Because this runs after the submission check, reload mode brings the re-upload button
        // back even when a submitted image hid it.
        if (viewModel.isReload){
            againVisible.set(true);
        }
        // 接单后(act 4/5)内容可输入
        focus.set(viewModel.btnBean.getAct() == 4 || viewModel.btnBean.getAct() == 5);
    }
    // 图片点击绑定
    public BindingCommand previewOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the viewer at the sample image's index in imageUrls; if nothing matches,
            // nothing opens.
            for (int i = 0; i < imageUrls.size(); i++) {
                if (imageUrls.get(i).equals(entity.getUrl())) {
                    AppUtils.showNetImage(viewModel2.mAct,imageUrls, imageUrls, i);
                }
            }
        }
    });
    // 图片点击绑定
    public BindingCommand uploadOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (extraEntity!=null){
                for (int i = 0; i < imageUrls.size(); i++) {
                    // Same lookup, this time for the worker's submitted image.
                    if (imageUrls.get(i).equals(extraEntity.getUrl())) {
                        AppUtils.showNetImage(viewModel2.mAct, imageUrls, imageUrls, i);
                    }
                }
            }
        }
    });
    // 按钮点击绑定
    public BindingCommand contentOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only act 3 reacts here; any other act does nothing.
            if (viewModel2.btnBean.getAct() == 3){
                viewModel2.showToast("请先接单");
            }
        }
    });
    // 按钮点击绑定
    public BindingCommand pickOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (viewModel2.btnBean.getAct() == 3){
                viewModel2.showToast("请先接单");
                return;
            }
            // Any act other than 3, 4 or 5 ignores the tap.
            if (viewModel2.btnBean.getAct() == 4 || viewModel2.btnBean.getAct() == 5) {
                viewModel2.mAct.selectPic(index);
            }
        }
    });
    // 按钮点击绑定
    public BindingCommand reloadOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Runs the same checks as pickOnClickCommand, so a re-upload goes through the same
            // selectPic call for this index.
            if (viewModel2.btnBean.getAct() == 3){
                viewModel2.showToast("请先接单");
                return;
            }
            if (viewModel2.btnBean.getAct() == 4 || viewModel2.btnBean.getAct() == 5) {
                viewModel2.mAct.selectPic(index);
            }
        }
    });
}
