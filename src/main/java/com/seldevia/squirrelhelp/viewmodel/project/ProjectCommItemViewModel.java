/*
 * Backs one project row shared by the project list and detail screens. The constructor turns a
 * ProjectCommEntity into observable fields and a picture list for data binding, and commands open
 * the edit popup or the project detail screen. The popup's top action starts a chain: getSysConf
 * loads config and builds a PayPopup whose listeners record the chosen pay type and count, its
 * confirm button calls sendProjectPublishTop, and that order starts payment and waits for a
 * Messenger pay-success message before showing a success tip. The owning view model must be a
 * ProjectCommViewModel or ProjectDetailViewModel, because several steps cast to one or the other
 * to reload its list or reach its context.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.PayPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.activity.project.ProjectDetailActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectDetailActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import net.lbh.pay.PayInfo;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.Messenger;
import unnamed.JsonUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class ProjectCommItemViewModel extends ViewModelHolder {
    //图片item的点击事件监听
    public interface ProjectPicClickListener {
        void onItemClick(NetImageEntity imageEntity);
    }

    /**
     * Built once in the constructor and reused each time showEditPopCommand shows it.
     */
    private EasyPopup editPop;
    /**
     * Null until the first successful getSysConf, then replaced by a new PayPopup on every later
     * success; the pay-success handler dismisses whichever instance is current.
     */
    private PayPopup payPopup;

    /**
     * Opens the image viewer over the whole imageUrls list, starting at the tapped entry's
     * position; this works because the constructor gives each picList entry the same index it has
     * in imageUrls.
     */
    public ProjectPicClickListener itemClickListener = new ProjectPicClickListener() {
        @Override
        public void onItemClick(NetImageEntity imageEntity) {
            AppUtils.showNetImage(activity,imageUrls, imageUrls, imageEntity.getPosition());
        }
    };

    /**
     * Stays null until the layout runs anchorViewCommand, so showEditPopCommand depends on that
     * binding having happened first.
     */
    private ImageView anchorView;
    public ObservableList<NetImageEntity> picList = new ObservableArrayList<>();
    public ArrayList<String> imageUrls = new ObservableArrayList<>();
    /**
     * Field initializers run in declaration order, so itemClickListener is already set when
     * bindExtra receives it; declared below this line, the binding would carry null.
     */
    public ItemBinding<NetImageEntity> picItemBinding =
            ItemBinding.<NetImageEntity>of(1, R.layout.item_project_pic).bindExtra(3, itemClickListener);
    public ObservableField<Integer> headImageRes = new ObservableField<>(R.mipmap.ic_default);
    /**
     * Starts at 3 and nothing in this class changes it.
     */
    public ObservableField<Integer> picMaxCount = new ObservableField<>(3);
    public ObservableBoolean editable = new ObservableBoolean(false);
    public ObservableBoolean topped = new ObservableBoolean(false);
    public ObservableField<Drawable> topBackground = new ObservableField<>();//标签背景
    public ObservableInt textColor = new ObservableInt();//标签的字体颜色
    public ObservableField<String> headImageUrl = new ObservableField<>();
    public ObservableField<String> topTips = new ObservableField<>();
    public ObservableBoolean approved = new ObservableBoolean();
    public ObservableBoolean topVisible = new ObservableBoolean(false);
    public ObservableBoolean isCommMode = new ObservableBoolean(false);//是否属于ProjectCommViewModel
    private Activity activity;
    public ProjectCommEntity projectEntity;
    /**
     * Replaced by whatever PayListener reports and put back to 3 whenever the pay popup is
     * cancelled or dismissed.
     */
    private int selectedPayType = 3;
    /**
     * Updated by NumListener and never reset here, so the last count chosen in this row is kept
     * for later pay popups.
     */
    private int selectedNum = 1;

    public ProjectCommItemViewModel(BaseViewModel baseViewModel, Activity activity, ProjectCommEntity projectEntity, final int i) {
        super(baseViewModel);
        this.activity = activity;
        this.projectEntity = projectEntity;
        // Runs after activity is assigned, because the popup inflates its content view with that
        // activity.
        initEditPop();
        // The group QR code goes first and the user QR code second, followed by the project
        // images; picture positions 0 and 1 are therefore always the two QR codes.
        imageUrls.add(projectEntity.getQrcode_group());
        imageUrls.add(projectEntity.getQrcode_user());
        imageUrls.addAll(projectEntity.getImgs());
        // Only the first four entries get true as the third argument; index 3 also carries the
        // overflow flag and count when there are more than four URLs, e.g. with 6 URLs index 3
        // gets (true, 2) and indexes 4 and 5 get (false, 0).
        for (int j = 0; j < imageUrls.size(); j++) {
            picList.add(new NetImageEntity(j, imageUrls.get(j), j < 4, (j == 3 && imageUrls.size() > 4), (j == 3 && imageUrls.size() > 4) ? (imageUrls.size() - 4) : 0));
        }
        // Sets the owner's isCheck flag: in list mode it follows status 0, while any other owner
        // is cast to ProjectDetailViewModel and always gets true.
        if (baseViewModel instanceof ProjectCommViewModel){
            ((ProjectCommViewModel)baseViewModel).isCheck = projectEntity.getStatus() == 0;
        }else {
            ((ProjectDetailViewModel)baseViewModel).isCheck = true;
        }
        // Resolves the resource into an actual color value before storing it in the observable
        // int.
        textColor.set(activity.getResources().getColor(R.color.c_888888));
        // A positive sort value is the remaining top count; for example, a sort of 2 turns the
        // label on and puts 2 into the tip text.
        if (projectEntity.getSort() > 0) {
            topVisible.set(true);
            topped.set(true);
            topTips.set("剩余" + projectEntity.getSort() + "份置顶");
            topBackground.set(activity.getResources().getDrawable(R.drawable.gradient_blue));
        } else {
            // The label stays hidden and its background null here, because those fields keep their
            // initial values.
            topped.set(false);
        }
        if (projectEntity.getIs_edit() == 1) {
            editable.set(true);
        } else {
            editable.set(false);
        }
        // Also read later by the pay-success handler to decide whether the success tip gets its
        // second line.
        approved.set(projectEntity.getStatus() == 0);
        if (baseViewModel instanceof ProjectCommViewModel)
            isCommMode.set(true);
        // A blank or whitespace-only head image URL keeps the default image resource, and
        // headImageUrl is left null.
        if (StringUtils.isTrimEmpty(projectEntity.getHead_img()))
            headImageRes.set(R.mipmap.ic_default);
        else
            headImageUrl.set(projectEntity.getHead_img());
    }

    /**
     * Sets up the popup's modify and top actions. Both click handlers read projectEntity and
     * viewModel only when clicked, not when the popup is built.
     */
    private void initEditPop() {
        editPop = EasyPopup.create()
                .setContentView(activity, R.layout.layout_edit)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        view.findViewById(R.id.tv_modify).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The project id goes under "id", and the target publish screen
                                // depends on which owner view model this row belongs to.
                                bundle.putLong("id", projectEntity.getId());
                                if (viewModel instanceof ProjectCommViewModel)
                                    viewModel.startActivity(PublishProjectActivity.class, bundle);
                                else
                                    viewModel.startActivity(PublishProjectDetailActivity.class, bundle);
                                popup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_top).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The config request is asynchronous, so this popup closes before
                                // the response arrives and the PayPopup appears.
                                getSysConf();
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
     * Deletes this row's project on the server without asking for confirmation. The loading dialog
     * is shown first and dismissed in both the result and error callbacks. On success the owner's
     * page goes back to 1 and its list reloads, which is how the deleted row leaves the screen.
     */
    public void sendProjectPublishDel() {
        viewModel.showDialog();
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
                        viewModel.dismissDialog();
                        if (response.isOk()) {
                            viewModel.showToast("删除成功！");
                            if (viewModel instanceof ProjectCommViewModel) {
                                ((ProjectCommViewModel) viewModel).page = 1;
                                ((ProjectCommViewModel) viewModel).getProjectPublishAllInvite();
                            } else {
                                ((ProjectDetailViewModel) viewModel).page = 1;
                                ((ProjectDetailViewModel) viewModel).getProjectPublishInviteList();
                            }
                        } else {
                            // A non-OK response only shows the server's message; the list is left
                            // as it is.
                            viewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        viewModel.dismissDialog();
                        viewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads system config and builds the top-up pay popup from its invite_top section. The popup's
     * confirm button uses the pay type and count stored in this row's fields at the moment of the
     * click. Both callbacks dismiss the loading dialog.
     */
    public void getSysConf() {
        viewModel.showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getSysConf()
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
                        viewModel.dismissDialog();
                        if (response.isOk()) {
                            // Round-trips the untyped response data through JSON to turn it into a
                            // SysConfEntity.
                            SysConfEntity.TopBean invite = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), SysConfEntity.class).getInvite_top();
                            payPopup = new PayPopup(activity);
                            payPopup.setPayListener(new PayPopup.PayListener() {
                                @Override
                                public void setPay(int payType) {
                                    selectedPayType = payType;
                                }
                            });
                            payPopup.setNumListener(new PayPopup.NumListener() {
                                @Override
                                public void setNum(int num) {
                                    selectedNum = num;
                                }
                            });
                            payPopup.setProjectTop("置顶我发布的项目", invite,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Reads selectedNum and selectedPayType when confirm
                                            // is clicked, so it uses the latest choices from the
                                            // listeners above.
                                            sendProjectPublishTop(projectEntity.getId(), selectedNum, selectedPayType);
                                        }
                                    });
                            payPopup.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel resets the pay type before dismissing the popup, so
                                    // the next popup starts from 3.
                                    selectedPayType = 3;
                                    payPopup.dismiss();
                                }
                            });
                            // Covers dismissals that do not go through the cancel button, so the
                            // pay type is reset on every kind of close.
                            payPopup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    selectedPayType = 3;
                                }
                            });
                        } else {
                            viewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        viewModel.dismissDialog();
                        viewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Creates a top-up order for the given project and count, then hands its order number to the
     * owner's payment selection. When a pay-success message with code 4 arrives, it closes the pay
     * popup and shows a success tip. Closing that tip broadcasts a list refresh and ends the
     * registration.
     */
    public void sendProjectPublishTop(long id, int num, final int payType) {
        viewModel.showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendProjectPublishTop(id, num)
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
                        viewModel.dismissDialog();
                        if (response.isOk()) {
                            // The order data is converted through JSON into PayInfo, and only its
                            // order number is used.
                            PayInfo payInfo = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), PayInfo.class);
                            // The 4 passed here matches the code that the consumer below waits
                            // for.
                            viewModel.selectPayMethod(activity, payType, payInfo.getOrder_no(), 4);
                            // The registration is tied to this row. It is removed when the success
                            // popup is dismissed. Each successful order response registers another
                            // consumer.
                            Messenger.getDefault().register(ProjectCommItemViewModel.this, "token_pay_success", Integer.class, new BindingConsumer<Integer>() {
                                @Override
                                public void call(Integer integer) {
                                    // Messages with any other code are ignored and leave the
                                    // consumer registered.
                                    if (integer == 4) {
                                        if (payPopup != null)
                                            payPopup.dismiss();
                                        // The tip is built on the owner's context, read from
                                        // whichever of the two owner types this row has.
                                        SuccessTipsPopup popup;
                                        if (viewModel instanceof ProjectCommViewModel)
                                            popup = new SuccessTipsPopup(((ProjectCommViewModel) viewModel).mContext);
                                        else
                                            popup = new SuccessTipsPopup(((ProjectDetailViewModel) viewModel).mContext);
                                        // The second line is shown only when approved is true
                                        // (status 0); otherwise it is empty.
                                        popup.setContent("购买成功", approved.get() ? "审核通过后将置顶显示。" : "");
                                        popup.showClose(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                popup.dismiss();
                                            }
                                        });
                                        popup.close(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                // The refresh broadcast is sent before
                                                // unregistering, and it happens only when the tip is
                                                // dismissed, not when payment succeeds.
                                                Messenger.getDefault().sendNoMsg("token_projectlist_refresh");
                                                Messenger.getDefault().unregister(ProjectCommItemViewModel.this);
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            viewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        viewModel.dismissDialog();
                        viewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows the edit popup next to the anchor image that was stored earlier by anchorViewCommand.
     */
    public BindingCommand showEditPopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            editPop.showAtAnchorView(anchorView, 0, 2, 10, 0);
        }
    });

    /**
     * Opens the project detail screen with the publication id under "pub_id" and the project name
     * under "name".
     */
    public BindingCommand detailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("pub_id", projectEntity.getPub_id());
            bundle.putString("name", projectEntity.getProject_name());
            viewModel.startActivity(ProjectDetailActivity.class, bundle);
        }
    });

    /**
     * The layout hands the anchor ImageView to this command, which stores it for
     * showEditPopCommand.
     */
    public BindingCommand<ImageView> anchorViewCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            anchorView = imageView;
        }
    });

}
