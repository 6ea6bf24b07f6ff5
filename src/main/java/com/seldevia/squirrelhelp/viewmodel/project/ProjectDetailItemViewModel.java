/*
 * Backs one item on the project detail screen and is always owned by a ProjectDetailViewModel. The
 * constructor maps a ProjectCommEntity to a picture list, title and content text, and an editable
 * flag, then builds an edit popup with a modify action and, for status 0 only, a delete action
 * behind a confirmation dialog. A confirmed delete calls the server and, on success, resets the
 * owner's paging to 1 and reloads its list. The popup is shown beside an anchor view that the
 * layout supplies through anchorViewCommand.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.DialogManager;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class ProjectDetailItemViewModel extends ViewModelHolder {
    //图片item的点击事件监听
    public interface ProjectDetailPicClickListener {
        void onItemClick(NetImageEntity imageEntity);
    }

    private EasyPopup editPop;
    /**
     * Reads detailViewModel.mContext when the picture is tapped, and opens the viewer over every
     * image URL starting at the tapped position.
     */
    public ProjectDetailPicClickListener itemClickListener = new ProjectDetailPicClickListener() {
        @Override
        public void onItemClick(NetImageEntity imageEntity) {
            AppUtils.showNetImage(detailViewModel.mContext,imageUrls, imageUrls, imageEntity.getPosition());
        }
    };
    private ImageView anchorView;
    public ObservableList<NetImageEntity> picList = new ObservableArrayList<NetImageEntity>();
    public ArrayList<String> imageUrls = new ObservableArrayList<>();
    /**
     * itemClickListener is declared above this field, so it is already initialized when bindExtra
     * receives it.
     */
    public ItemBinding<NetImageEntity> picItemBinding =
            ItemBinding.<NetImageEntity>of(1, R.layout.item_project_detail_pic).bindExtra(3, itemClickListener);
    public ObservableField<Integer> headImageRes = new ObservableField<>(R.mipmap.ic_default);
    public ObservableField<Integer> picMaxCount = new ObservableField<>(3);
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Holds a color resource id rather than a resolved color value.
     */
    public ObservableInt textColor = new ObservableInt();
    public ProjectDetailViewModel detailViewModel;
    public ProjectCommEntity projectEntity;

    public ProjectDetailItemViewModel(ProjectDetailViewModel baseViewModel, ProjectCommEntity projectEntity) {
        super(baseViewModel);
        // Must be set before initEditPop, because the popup is inflated with
        // detailViewModel.mContext; running the two in the other order would dereference a null
        // field.
        this.detailViewModel = baseViewModel;
        this.projectEntity = projectEntity;
        initEditPop();
        // The URL order is group QR code, user QR code, then the images, and picture positions
        // follow that same order.
        imageUrls.add(projectEntity.getQrcode_group());
        imageUrls.add(projectEntity.getQrcode_user());
        imageUrls.addAll(projectEntity.getImgs());
        for (int i = 0; i < imageUrls.size(); i++) {
            // Unlike the list row, there are no visibility or overflow flags here; every URL
            // becomes a plain indexed entry.
            picList.add(new NetImageEntity(i, imageUrls.get(i)));
        }
        // Both conditions must hold; for example, status 0 with is_edit 0 gives false.
        if (projectEntity.getStatus() == 0 && projectEntity.getIs_edit() == 1){
            editable.set(true);
        }else {
            editable.set(false);
        }
        // A project named A gets the title "#A#", and the content text is that title with the
        // project content appended directly after it.
        titleText.set("#"+projectEntity.getProject_name()+"#");
        contentText.set(titleText.get() + projectEntity.getContent());
        textColor.set(R.color.c_FD2922);
    }

    private void initEditPop() {
        editPop = EasyPopup.create()
                .setContentView(detailViewModel.mContext, R.layout.layout_edit)
                .setAnimationStyle(R.style.LeftPopAnim)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        TextView tvDelete = view.findViewById(R.id.tv_delete);
                        // Visibility is decided when the popup's views are initialized and
                        // reflects the status at that moment.
                        tvDelete.setVisibility(projectEntity.getStatus() == 0 ? View.VISIBLE : View.GONE);
                        view.findViewById(R.id.tv_modify).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", projectEntity.getId());
                                detailViewModel.startActivity(PublishProjectActivity.class, bundle);
                                popup.dismiss();
                            }
                        });
                        tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Logs this item's index in the owner's list, which is -1 if the
                                // item is not in it.
                                LogUtils.e(detailViewModel.dataList.indexOf(ProjectDetailItemViewModel.this));
                                // Only a confirmed choice sends the delete. The popup is dismissed
                                // right away without waiting for the dialog.
                                DialogManager.getInstance(detailViewModel.mContext).showDialog("提示", "删除后不可恢复，是否确认删除？", false, new DialogManager.OnDialogClickListener() {
                                    @Override
                                    public void onDialogClickListener(boolean isConfirm, String s) {
                                        if (isConfirm)
                                            sendProjectPublishDel();
                                    }
                                });
                                popup.dismiss();
                            }
                        });
                    }
                })
                .apply();
        editPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("", "onDismiss: mCirclePop");
            }
        });

    }

    /**
     * Deletes the project on the server; the loading dialog is dismissed in both callbacks. On
     * success the owner goes back to page 1 and reloads, so the deleted item leaves the list.
     */
    public void sendProjectPublishDel() {
        detailViewModel.showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendProjectPublishDel(projectEntity.getId())
                .compose(RxTransformers.<BaseResponse<Object>>schedulersTransformer())
                .compose(RxTransformers.<Object>exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        detailViewModel.dismissDialog();
                        if (response.isOk()) {
                            detailViewModel.showToast("删除成功！");
                            detailViewModel.page = 1;
                            detailViewModel.getProjectPublishInviteList();
                        } else {
                            // A rejected delete only shows the server's message and leaves the
                            // list unchanged.
                            detailViewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        detailViewModel.dismissDialog();
                        detailViewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Depends on anchorViewCommand having stored the anchor view first.
     */
    public BindingCommand showEditPopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            editPop.showAtAnchorView(anchorView, 0, 2, 10, 0);
        }
    });

    /**
     * The layout passes the anchor ImageView to this command so the edit popup can be positioned
     * beside it.
     */
    public BindingCommand<ImageView> anchorViewCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            anchorView = imageView;
        }
    });
}
