/*
 * Holds the bindable state for one row of a ranked project list: rank text and colour, like icon
 * and count, online-time text, and an action button. The button's label and behaviour depend on a
 * version-update flag cached in UserPrefs. A like tap sends one focus request and, on success,
 * updates the icon, the count and the entity, so later taps send nothing. The action tap either
 * copies the download URL or opens it in WebViewActivity.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.project.ProjectItemEntity;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;

import io.reactivex.disposables.Disposable;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class ProjectItemViewModel extends ViewModelHolder<ItemsListViewModel> {
    //头像资源
    public ObservableField<Integer> logoRes = new ObservableField<>();
    public ObservableField<Drawable> logo = new ObservableField<>();
    //排名
    public ObservableField<String> rankText = new ObservableField<>();
    public ObservableInt rankColor = new ObservableInt();
    //标题颜色
    public ObservableInt titleColor = new ObservableInt();
    //项目数据
    public ProjectItemEntity entity;
    //操作显示文字
    public ObservableField<String> actionText = new ObservableField<>();
    //点赞数
    public ObservableInt focusNum = new ObservableInt();
    //点赞图标
    public ObservableInt likeIcon = new ObservableInt();
    //上线时间
    public ObservableField<String> onlineTime = new ObservableField<>("");
    /**
     * Read once per row when it is constructed; it may be null when nothing is cached.
     */
    private VersionUpdateEntity versionUpdate = UserPrefs.getInstance().getVersionUpdateEntity();
    public boolean isCopyMode;

    public ProjectItemViewModel(ItemsListViewModel viewModel, int p, ProjectItemEntity bean) {
        super(viewModel);
        // is_check == 1 switches to copy mode with the copy label; a null entity or any other
        // value gives the register label and web-view mode.
        if (versionUpdate != null && versionUpdate.getIs_check() == 1) {
            actionText.set("复制");
            isCopyMode = true;
        } else {
            actionText.set("注册");
            isCopyMode = false;
        }
        // The rank is 1-based, so p = 0 shows "1".
        rankText.set((p + 1) + "");
        entity = bean;
        // Positions 0, 1 and 2 (ranks 1 to 3) get the highlight colour; every later row is grey.
        if (p <= 2) {
            rankColor.set(viewModel.getApplication().getResources().getColor(R.color.c_307CF8));
        } else {
            rankColor.set(viewModel.getApplication().getResources().getColor(R.color.c_B2B2B2));
        }
        if (bean.getIs_focus() == 1) {
            likeIcon.set(R.mipmap.ic_like_s);
        } else {
            likeIcon.set(R.mipmap.ic_like_n);
        }
        focusNum.set(bean.getFocus_num());
        // A blank or whitespace-only online time is replaced by a placeholder meaning the time is
        // unknown.
        onlineTime.set(StringUtils.isTrimEmpty(bean.getOnline_time()) ? "时间不明" : bean.getOnline_time());
        logoRes.set(R.mipmap.ic_item_logo);
    }

    public BindingCommand emptyOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });
    /**
     * Only sends a request when the project is not yet liked; this row offers no way to unlike.
     */
    public BindingCommand focusOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (entity.getIs_focus() == 0) {
                sendProjectFocus();
            }
        }
    });

    /**
     * 点赞
     */
    public void sendProjectFocus() {
        // The dialog shown here is dismissed in both the success and the error callback.
        viewModel.showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendProjectFocus(entity.getProject_id())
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
                        // On success the local state is updated in place instead of reloading,
                        // e.g. a count of 5 becomes 6. Setting is_focus to 1 makes focusOnClick
                        // skip any further requests.
                        viewModel.dismissDialog();
                        if (objectBaseResponse.isOk()) {
                            viewModel.showToast("点赞成功");
                            likeIcon.set(R.mipmap.ic_like_s);
                            focusNum.set(focusNum.get() + 1);
                            entity.setIs_focus(1);
                        } else {
                            // The server's message is shown and the icon, count and entity are
                            // left unchanged.
                            viewModel.showToast(objectBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Transport or conversion errors also close the dialog and show the error
                        // message.
                        viewModel.dismissDialog();
                        viewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    public BindingCommand downloadOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // isCopyMode is fixed at construction, so the same button copies or opens for the
            // row's whole lifetime.
            if (isCopyMode) {
                AppUtils.copyText(viewModel.mContext, entity.getDownload_url(), "");
            } else {
                WebViewActivity.toUrl(viewModel.mContext, entity.getDownload_url(), "", "download", false);
            }
        }
    });

}
