/*
 * Drives a form that creates a new project or edits an existing one. Submit checks the name, the
 * content (at most 300 characters) and the two QR-code image paths held by the activity, then
 * posts either a create body or an edit body, chosen by isEdit, which getProjectPublishInfo sets.
 * After a create succeeds, the returned id is stored and the user is offered top placement.
 * getSysConf fills a PayPopup, whose confirm button calls sendProjectPublishTop, and that passes
 * the server's order number to selectPayMethod. A "token_pay_success" message of type 2 closes the
 * pay popup. Most success paths broadcast "token_projectlist_refresh" and finish the page.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.HeadTipsPopup;
import com.seldevia.squirrelhelp.core.widget.popup.PayPopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.seldevia.squirrelhelp.entity.body.AddPublishInviteBody;
import com.seldevia.squirrelhelp.entity.body.PublishProjectBody;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import io.reactivex.disposables.Disposable;
import net.lbh.pay.PayInfo;

import unnamed.Action;
import unnamed.BindingConsumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxConsumer;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.BindingCommand;

/**
 * Every popup in this class uses mAct as its context, and the submit checks read the image paths
 * and the photo grid from it, so the activity must outlive this view model.
 */
public class PublishProjectViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> groupImg = new ObservableField<>("");
    public ObservableField<String> userImg = new ObservableField<>("");
    /**
     * Comma-joined local paths of the grid photos, rebuilt by getAllPicture before each create or
     * edit request.
     */
    public String photos = "";
    public PublishProjectActivity mAct;
    public List<String> mList = new ArrayList<>();
    private PayPopup payPopup;// 支付弹窗
    /**
     * Updated by the PayPopup pay listener and reset to 3 whenever the pay popup is cancelled or
     * dismissed; passed as the third argument of sendProjectPublishTop.
     */
    private int payType = 3;// 支付方式
    /**
     * Set by the PayPopup number listener and sent as num in the top request; unlike payType, it
     * is not reset when the popup closes.
     */
    private int payNum = 1;// 购买天数
    /**
     * Stays 0 until a create succeeds or a project is loaded. It is the id sent in both request
     * bodies and the target of the top purchase.
     */
    public long id = 0;
    /**
     * Assigned only by getProjectPublishInfo and sent only in the edit body.
     */
    public long pubID;
    /**
     * This class assigns the two QR fields only when loading an existing project, copying the
     * loaded image URLs into them.
     */
    public String qrcode_group;
    public String qrcode_user;

    /**
     * Chooses the edit request over the create request on submit.
     */
    public boolean isEdit;// 是否是编辑
    private ProjectCommEntity entity;

    private PriorityBlockingQueue<String> mQueue = new PriorityBlockingQueue<>();
    public int index;

    /**
     * The listener is registered with this view model as the key. It dismisses the pay popup for
     * any payload, but only type 2 shows the purchase-success popup. Type 2 is the value
     * sendProjectPublishTop passes to selectPayMethod.
     */
    public PublishProjectViewModel(Application application, PublishProjectActivity publishProjectActivity) {
        super(application);
        setTitle("创建项目");
        mAct = publishProjectActivity;
        lineVisibleObservable.set(0);

        //注册消息监听
        Messenger.getDefault().register(this, "token_pay_success", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer o) {
                // payPopup is still null if getSysConf never succeeded, so the check avoids a null
                // dereference when a payment message arrives first.
                if (payPopup != null) {
                    payPopup.dismiss();
                }

                int type = o;
                if (type == 2) {
                    SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(publishProjectActivity);
                    successTipsPopup.setContent("购买成功", "审核通过后将置顶显示。");
                    successTipsPopup.showClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successTipsPopup.dismiss();
                        }
                    });
                    // The close button and any other dismissal both end here, so the list refresh
                    // and finish happen once whichever way the popup closes.
                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // 刷新 通知
                            Messenger.getDefault().sendNoMsg("token_projectlist_refresh");
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 提交
     */
    public BindingCommand submitOnClick = new BindingCommand<>(new Action() {
        // The checks run in order and stop at the first failure with a toast, so no request is
        // sent and no dialog is shown until all of them pass.
        @Override
        public void call() {
            //项目名称
            if (StringUtils.isTrimEmpty(name.get())) {
                showToast("请输入项目名称！");
                return;
            }

            //招募文案
            if (StringUtils.isTrimEmpty(content.get())) {
                showToast("请输入招募文案！");
                return;
            }
            // The length is counted in Java chars. 300 characters pass, and 301 are rejected.
            if (content.get().length() > 300) {
                showToast("招募文案字数不能超过300字");
                return;
            }

            //交流群 图片
            if (StringUtils.isTrimEmpty(mAct.imgGroupPath)) {
                showToast("请选择交流群二维码");
                return;
            }
            //个人 图片
            if (StringUtils.isTrimEmpty(mAct.imgUserPath)) {
                showToast("请选择个人二维码");
                return;
            }

            //提交
            showDialog();
            // isEdit becomes true only after getProjectPublishInfo succeeds. If loading failed
            // with an error, the page has already closed.
            if (isEdit) {
                sendProjectPublishAddInvite();
            } else {
                sendProjectPublishAddNew();
            }

        }
    });

    /**
     * Joins the grid paths with a comma after each one and then drops the last comma. For example,
     * paths a and b build "a,b," and end as "a,b", while an empty grid leaves "".
     */
    public void getAllPicture() {
        photos = "";
        for (int i = 0; i < mAct.photoGridAdapter.getData().size(); i++) {
            LocalMedia itemMedia = mAct.photoGridAdapter.getData().get(i);
            photos += itemMedia.getPath() + ",";
        }
        // The guard prevents substring(0, -1) from throwing when there are no photos.
        if (photos.length() > 0) {
            photos = photos.substring(0, photos.length() - 1);
        }
    }

    /**
     * 发布项目
     */
    public void sendProjectPublishAddNew() {
        // The photo string is rebuilt first so the request carries the grid as it is now.
        getAllPicture();

        PublishProjectBody body = new PublishProjectBody();
        // For a first publish id is 0. After a successful create it holds the new id, so a
        // repeated submit sends that id.
        body.setId(id);
        body.setContent(content.get());
        body.setImgs(photos);
        body.setProject_name(name.get());
        body.setQrcode_group(qrcode_group);
        body.setQrcode_user(qrcode_user);

        // exceptionTransformer turns failures into ResponseThrowable, which reaches the second
        // subscribe consumer. A non-ok response still arrives in the first consumer.
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendProjectPublishAddNew(body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //ResponseThrowable
                .doOnSubscribe(new RxConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new RxConsumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                // The dialog is dismissed before branching, so the spinner clears on both the ok
                // and the non-ok path.
                dismissDialog();
                if (response.isOk()) {
                    // The data comes back as a generic object whose string form can carry a
                    // decimal part. It is therefore parsed as a double and cast, so "123.0" gives
                    // 123.
                    id = (int) Double.parseDouble("" + response.getData());
                    // The first listener declines top placement: it shows "submitted" and then
                    // refreshes and finishes when that closes. The second listener starts the paid
                    // top flow, which uses the id just stored.
                    HeadTipsPopup headTipsPopup = new HeadTipsPopup(mAct);
                    headTipsPopup.setContent("置顶服务", "想置顶你的二维码，让更多人看到吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    headTipsPopup.dismiss();
                                    SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(mAct);
                                    successTipsPopup.setTitle("提交成功！");
                                    successTipsPopup.show();
                                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            // 刷新 通知
                                            Messenger.getDefault().sendNoMsg("token_projectlist_refresh");

                                            finish();
                                        }
                                    });
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    headTipsPopup.dismiss();
                                    //置顶
                                    getSysConf();
                                }
                            });

                } else {
                    // A server-side rejection opens the full-screen failure popup so the message
                    // stays readable. Transport errors only toast.
                    showFailedPop(response.getMessage());
                }
            }
            //异常
        }, new RxConsumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 修改已发布的项目
     */
    public void sendProjectPublishAddInvite() {
        // The edit body also carries pub_id and the loaded id, both set by getProjectPublishInfo.
        getAllPicture();

        AddPublishInviteBody body = new AddPublishInviteBody();
        body.setProject_name(name.get());
        body.setContent(content.get());
        body.setImgs(photos);
        body.setPub_id(pubID);
        body.setId(id);
        body.setQrcode_group(qrcode_group);
        body.setQrcode_user(qrcode_user);

        RetrofitClient.getInstance().create(SquirrelApiService.class).sendProjectPublishAddInvite(body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //ResponseThrowable
                .doOnSubscribe(new RxConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new RxConsumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    // 刷新 通知
                    Messenger.getDefault().sendNoMsg("token_projectlist_refresh");

                    // Here the list refresh is already sent before the popup appears, whereas the
                    // create path sends it only when its popup is dismissed.
                    SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(mAct);
                    successTipsPopup.setTitle("提交成功！");
                    successTipsPopup.show();
                    successTipsPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });

                } else {
                    showFailedPop(response.getMessage());
                }
            }
            //异常
        }, new RxConsumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 点击置顶
     */
    public void sendProjectPublishTop(long id, int num, final int payried) {
        // Asks the server for a top order for project id over num. The order number, payried and
        // type 2 then go to selectPayMethod, and the constructor's listener reacts to that type 2.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendProjectPublishTop(id, num)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //ResponseThrowable
                .doOnSubscribe(new RxConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new RxConsumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    // Round-tripping through JSON maps the untyped response data onto PayInfo.
                    String strJson = JsonUtils.toJson(response.getData());
                    PayInfo payInfo = JsonUtils.fromJson(strJson, PayInfo.class);

                    selectPayMethod(mAct, payried, payInfo.getOrder_no(), 2);

                } else {
                    // Unlike the create and edit paths, a non-ok answer here only toasts.
                    showToast(response.getMessage());
                }
            }
            //异常
        }, new RxConsumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 获取未支付前信息
     */
    public void getSysConf() {
        // Only the invite_top section of the system config is used; it feeds the pricing shown in
        // the pay popup.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getSysConf()
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //ResponseThrowable
                .doOnSubscribe(new RxConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new RxConsumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    //将数据转成model
                    String strJson = JsonUtils.toJson(response.getData());
                    SysConfEntity config = JsonUtils.fromJson(strJson, SysConfEntity.class);
                    SysConfEntity.TopBean entity = config.getInvite_top();

                    // Each call builds a fresh popup and replaces the field, so the payment
                    // listener dismisses the latest one.
                    payPopup = new PayPopup(mAct);
                    payPopup.setPayListener(new PayPopup.PayListener() {
                        @Override
                        public void setPay(int pay) {
                            payType = pay;
                        }
                    });
                    payPopup.setNumListener(new PayPopup.NumListener() {
                        @Override
                        public void setNum(int num) {
                            payNum = num;
                        }
                    });
                    payPopup.setProjectTop("置顶我发布的项目", entity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // payNum and payType are read at click time, so the last choices from
                            // the listeners are used. If the user never picked a method, payType
                            // is 3.
                            sendProjectPublishTop(id, payNum, payType);
                        }
                    });
                    payPopup.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling resets the method and closes the page. The project itself
                            // was already created before this popup appeared.
                            payType = 3;
                            finish();
                        }
                    });
                    payPopup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Any dismissal restores the default method, so a later popup starts
                            // from 3 again.
                            payType = 3;
                        }
                    });

                } else {
                    showToast(response.getMessage());
                }
            }
            //异常
        }, new RxConsumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Kept as a field so the button listeners can dismiss it after showAtLocation.
     */
    private com.zyyoona7.popup.EasyPopup easyPopup;// 提交失败
    private void showFailedPop(String strMsg) {
        // Outside taps and focus are disabled, so the full-screen, half-dimmed popup closes only
        // through its own buttons.
        easyPopup = com.zyyoona7.popup.EasyPopup.create()
                .setContentView(mAct, R.layout.pop_project_failed)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();

        easyPopup.showAtLocation(mAct.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        TextView textView = easyPopup.findViewById(R.id.tv_cont);
        textView.setText(strMsg);

        easyPopup.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the popup and leaves the form open for correction, while the
                // close icon also finishes the page.
                easyPopup.dismiss();
            }
        });
        easyPopup.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
                finish();
            }
        });
    }


    /**
     * 获取项目信息
     */
    public void getProjectPublishInfo() {
        // id must already hold the project to load. On success the form fields, the QR fields and
        // the activity's image paths are filled, so submit passes its checks without re-picking
        // images.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getProjectPublishInfo(id)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //ResponseThrowable
                .doOnSubscribe(new RxConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new RxConsumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    String strJson = JsonUtils.toJson(response.getData());
                    entity = JsonUtils.fromJson(strJson, ProjectCommEntity.class);

                    // This is the only place isEdit becomes true, switching submit to the edit
                    // request.
                    isEdit = true;
                    id = entity.getId();
                    pubID = entity.getPub_id();
                    name.set(entity.getProject_name());
                    content.set(entity.getContent());

                    groupImg.set(entity.getQrcode_group());
                    userImg.set(entity.getQrcode_user());
                    qrcode_group = groupImg.get();
                    qrcode_user = userImg.get();

                    mAct.imgGroupPath = groupImg.get();
                    mAct.imgUserPath = userImg.get();

                    // The loaded image string is passed as is to the activity to refill the photo
                    // grid.
                    mAct.setPiture(entity.getImgs());

                } else {
                    // A non-ok answer only toasts, and the page stays open with isEdit still
                    // false.
                    showToast(response.getMessage());
                }
            }
            //异常
        }, new RxConsumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // A load error closes the dialog, shows the message and closes the page, so an
                // empty form cannot be submitted as a new project.
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
                finish();
            }
        });
    }


}
