/*
 * Holds the bindable state for one evidence entry in a list, plus the commands its row triggers.
 * The constructor copies the image list, then sets flags from three things: whether the entry has
 * an image address, whether it has a web address, and which parent view model built it. A
 * PresentationDetailsViewModel parent enables copy and preview, while any other parent is cast to
 * TaskDetailsViewModel and may blur the image. preClick reads previewUrls and maxCount as the
 * constructor left them, and the copy and web commands read contentText and the entity's web
 * address.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.StringUtils;
import unnamed.AppUtils;

/**
 * 凭证提交-item
 */
public class EvidenceItemViewModel extends ViewModelHolder {
    //实体
    public TaskAddEntity entity;
    //默认图片
    public ObservableField<Integer> defaultImgField = new ObservableField<>(R.mipmap.ic_task_default);
    //图片圆角(dp)
    public ObservableField<Integer> radius = new ObservableField<>(3);
    //显示底部
    public ObservableBoolean isIntroVisible=new ObservableBoolean(true);
    //显示更多按钮
    public ObservableBoolean showMore=new ObservableBoolean(true);
    //可编辑
    public ObservableBoolean editable=new ObservableBoolean(true);
    //显示连接
    public ObservableBoolean showLine=new ObservableBoolean(true);
    //显示Web
    public ObservableBoolean showWeb=new ObservableBoolean(false);
    //内容
    public ObservableField<String> contentText=new ObservableField<>("");
    //显示复制
    public ObservableBoolean copyVisible = new ObservableBoolean(false);
    //大于0时不可预览图片
    public ObservableField<Integer> maxCount = new ObservableField<>(4);
    //显示 ivPre 代替 ivPic
    public ObservableBoolean preVisible = new ObservableBoolean(false);
    //模糊显示
    public ObservableBoolean blurred = new ObservableBoolean(false);

    //图片地址的list
    private ArrayList<String> imageUrls;

    /**
     * Images the viewer may page through; for a blurred task entry it leaves out the first image
     * of imageUrls.
     */
    private ArrayList<String> previewUrls;

    /**
     * Context used by the image viewer, the clipboard copies and the web page launch.
     */
    private Activity activity;

    public int position;

    public int range;

    /**
     * One evidence entry, shown either on the presentation details screen or on the task details
     * screen. position is zero-based and range is the one-based label. mTotalPosition only drives
     * the presentation screen's more button.
     */
    public EvidenceItemViewModel(BaseViewModel viewModel, Activity activity, TaskAddEntity entity, List<String> imageUrls, int position, int mTotalPosition) {
        super(viewModel);
        // Copies the caller's list, so later changes to that list do not alter this row.
        this.imageUrls = new ArrayList<>();
        this.previewUrls = new ArrayList<>();
        this.activity = activity;
        this.entity = entity;
        this.position = position;
        this.range = position + 1;
        this.imageUrls.addAll(imageUrls);
        contentText.set(entity.getContent());

        // A blank or whitespace-only image address marks a text entry. It cannot be edited, and it
        // shows its web link only when a web address is present.
        if (StringUtils.isTrimEmpty(entity.getUrl())){
            editable.set(false);
            showLine.set(true);
            if (!StringUtils.isTrimEmpty(entity.getWeb())){
                showWeb.set(true);
            }else {
                showWeb.set(false);
            }
        }
        if (viewModel instanceof PresentationDetailsViewModel){
            previewUrls.addAll(imageUrls);
            maxCount.set(0);
            copyVisible.set(true);
            showLine.set(false);
            // With a single entry, for example mTotalPosition 1, the more button is hidden.
            if (mTotalPosition > 1) {
                showMore.set(true);
            } else {
                showMore.set(false);
            }
            isIntroVisible.set(false);
            if (StringUtils.isTrimEmpty(entity.getUrl())){
                editable.set(false);
                contentText.set(entity.getContent());
            }else {
                // An entry with an image shows this fixed label in place of its content text.
                contentText.set("凭证");
            }
        }else {
            // Any parent other than PresentationDetailsViewModel must be a TaskDetailsViewModel or
            // this cast throws. The image starts blurred when the button state act is 3.
            blurred.set(((TaskDetailsViewModel)viewModel).btnBean.getAct() == 3);
            if (!blurred.get()){
                previewUrls.addAll(imageUrls);
                maxCount.set(0);
            }else {
                previewUrls.addAll(imageUrls);
                if (!imageUrls.isEmpty()) {
                    // The first image is dropped from the viewer list, so imageUrls [a, b, c]
                    // previews as [b, c].
                    previewUrls.remove(0);
                }
                // Only an entry whose address matches a later image, for example b at index 1, is
                // unblurred and made previewable. A match at index 0, or no match at all, leaves
                // it blurred with maxCount 4, so preClick does nothing.
                for (int i = 0; i < imageUrls.size(); i++) {
                    if (imageUrls.get(i).equals(entity.getUrl())) {
                        if (i != 0) {
                            entity.setVague(false);
                            maxCount.set(0);
                            blurred.set(false);
                        } else {
                            entity.setVague(true);
                        }
                    }
                }
            }
        }
    }
    // 图片点击绑定
    public BindingCommand preClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // maxCount stays above zero only for an entry that is still blurred, and that blocks
            // the viewer.
            if (maxCount.get() > 0) return;
            // The viewer opens at the entry's own index in previewUrls; with [b, c] and address b
            // that is index 0. If nothing matches, nothing opens.
            for (int i = 0; i < previewUrls.size(); i++) {
                if (previewUrls.get(i).equals(entity.getUrl())) {
                    AppUtils.showNetImage(activity,previewUrls, previewUrls, i);
                }
            }
        }
    });
    // 复制内容
    public BindingCommand rightCopyClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            // Copies whatever the content field shows, including the fixed label used on the
            // presentation screen.
            AppUtils.copyText(activity,contentText.get(),"");
        }
    });
    // 复制网址
    public BindingCommand leftCopyClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            AppUtils.copyText(activity,entity.getWeb(),"");
        }
    });
    // 打开网页
    public BindingCommand shareClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            WebViewActivity.toUrl(activity,entity.getWeb());
        }
    });
}
