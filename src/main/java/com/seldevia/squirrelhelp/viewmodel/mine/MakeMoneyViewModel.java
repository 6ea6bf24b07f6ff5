/*
 * Drives a two-tab screen: a paged list of invited users with their count and reward total, and a
 * list of reward buttons fetched whenever that tab opens. Every network call goes through
 * RetrofitClient with the same two RxTransformers, and each one dismisses the loading dialog in
 * every outcome. Paging state lives in page, pullRefresh, noMoreData and isRequest, which the
 * refresh and load-more commands share with getUserInviteList. The share buttons fetch a download
 * URL once, have the activity render a poster into shareBitmap, then sharePoster writes it to a
 * file and either shares or saves it. Claiming rewards chains a popup and a dialog and ends by
 * reloading the first page.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.MakeMoneyAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.dialog.BagShareDialog;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.SetInviteCodeActivity;
import com.qq.e.comm.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Consumer;
import unnamed.TypeToken;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.FileUtils;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.ShareHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class MakeMoneyViewModel extends BaseViewModel {

    /**
     * Rows of the invited-user list, cleared on a first-page load and appended to on later pages.
     */
    public ObservableList<MakeMoneyItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<MakeMoneyItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_make_money);

    /**
     * Reward buttons for the second tab, fully replaced on each successful getUserNewReward.
     */
    public ObservableList<RewardButtonViewModel> rewardDataList = new ObservableArrayList<>();
    public ItemBinding<RewardButtonViewModel> rewardItemBinding = ItemBinding.of(4, R.layout.item_new_reward);

    /**
     * True when no invite code is bound, so the entry to SetInviteCodeActivity is offered;
     * recomputed in onResume.
     */
    public ObservableBoolean setInviteVisible = new ObservableBoolean();

    /**
     * Active tab: true for the invited-user list, false for reward buttons; the constructor and
     * both tab commands set the two colors below to match it.
     */
    public ObservableBoolean moneyVisible = new ObservableBoolean(true);
    public ObservableInt moneyColor = new ObservableInt();
    public ObservableInt newColor = new ObservableInt();

    public ObservableInt radius = new ObservableInt(20);

    /**
     * Display strings for the invited count and their reward total, refreshed from each successful
     * list response; the reward is also set by updatePupilReward.
     */
    public ObservableField<String> pupilNum = new ObservableField<>("0");
    public ObservableField<String> pupilReward = new ObservableField<>("0.00");

    /**
     * Id and nickname of the account whose code was bound, filled only when a binding exists.
     */
    public ObservableField<String> pid = new ObservableField<>("");
    public ObservableField<String> pidName = new ObservableField<>("");

    /**
     * The activity supplies colors, refresh and load-more switches, the fab slide, the
     * no-more-data footer and poster rendering.
     */
    public MakeMoneyActivity mAct;
    /**
     * isExample marks rows as examples when the account has no invited users; pullRefresh tells
     * the response handler whether the request was a first-page load; noMoreData stops load-more;
     * isRequest is false while a list request is in flight.
     */
    public boolean isExample, pullRefresh = true, noMoreData = false, isRequest = true;
    private ShareHelper shareUtil;

    /**
     * Null until the first successful getAppDownload, then reused by every share button without
     * another request.
     */
    public Bitmap shareBitmap;
    /**
     * page is the 1-based page of the current or next list request.
     */
    public int page = 1, type;
    /**
     * Sent to the server and compared with each response size to detect the last page.
     */
    private int pageSize = 10;

    public UserInfoEntity userInfoEntity;
    /**
     * Notified by hand in getUserInviteList with explicit change, remove and insert ranges.
     */
    public MakeMoneyAdapter adapter = new MakeMoneyAdapter<>();

    /**
     * Starts on the invited-user tab: colors mark it selected, and refresh and load-more are
     * enabled because moneyVisible starts true. The share callback ignores success.
     */
    public MakeMoneyViewModel(Application application, MakeMoneyActivity act) {
        super(application);
        this.mAct = act;
        setTitle("收徒赚钱");
        newColor.set(mAct.getResources().getColor(R.color.c_888888));
        moneyColor.set(mAct.getResources().getColor(R.color.c_307CF8));
        shareUtil = new ShareHelper(context, new ShareHelper.ShareCallback() {
            @Override
            public void OnShareSucces(ShareEntity share) { }
        });
        mAct.setEnableRefresh(moneyVisible.get());
        mAct.setEnableLoadMore(moneyVisible.get());
    }

    public void showBtnDialog() {
        showDialog();
    }

    public void dismissBtnDialog() {
        dismissDialog();
    }

    /**
     * Reads user info from preferences on every resume, so a binding made while the screen was
     * hidden shows on return; with no stored user the invite entry stays visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();
        if (userInfoEntity != null && userInfoEntity.isIs_bind_code()) {
            setInviteVisible.set(false);
            pid.set(userInfoEntity.getPid()+"");
            pidName.set(userInfoEntity.getP_nickname());
        } else {
            setInviteVisible.set(true);
        }
    }

    public BindingCommand setInviteOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SetInviteCodeActivity.class);
        }
    });

    /**
     * Claims every pending reward in one request.
     */
    public BindingCommand onKeyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getAllReward();
        }
    });

    /**
     * Switches to the invited-user tab, turning refresh and load-more back on and swapping colors;
     * the list itself is not reloaded here.
     */
    public BindingCommand moneyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            mAct.changeFabUpSlide(true);
            mAct.setEnableRefresh(true);
            mAct.setEnableLoadMore(true);
            moneyVisible.set(true);
            moneyColor.set(mAct.getResources().getColor(R.color.c_307CF8));
            newColor.set(mAct.getResources().getColor(R.color.c_888888));
        }
    });

    /**
     * Switches to the reward tab, disabling refresh and load-more because getUserNewReward loads
     * one unpaged list, which is refetched each time the tab opens.
     */
    public BindingCommand newRewardOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            mAct.changeFabUpSlide(false);
            mAct.setEnableRefresh(false);
            mAct.setEnableLoadMore(false);
            moneyVisible.set(false);
            moneyColor.set(mAct.getResources().getColor(R.color.c_888888));
            newColor.set(mAct.getResources().getColor(R.color.c_307CF8));
            getUserNewReward();
        }
    });

    /**
     * Copies the uid as text; does nothing before onResume has loaded a user.
     */
    public BindingCommand copyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (userInfoEntity != null) {
                AppUtils.copyText(mAct, "" + userInfoEntity.getUid(), "");
            }
        }
    });

    /**
     * The four share commands differ only in arguments: target 0 popup, 1 chat, 2 moments, 3 save
     * only. Without a cached poster they fetch it first, and getAppDownload then calls sharePoster
     * with the same arguments.
     */
    public BindingCommand makeMoneyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (shareBitmap == null) {
                getAppDownload(true, 0);
                return;
            }
            sharePoster(true, 0);
        }
    });

    public BindingCommand wxOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (shareBitmap == null) {
                getAppDownload(true, 1);
                return;
            }
            sharePoster(true, 1);
        }
    });

    public BindingCommand circleOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (shareBitmap == null) {
                getAppDownload(true, 2);
                return;
            }
            sharePoster(true, 2);
        }
    });

    /**
     * Saves without sharing; with isShare false the target value is not read.
     */
    public BindingCommand posterOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (shareBitmap == null) {
                getAppDownload(false, 3);
                return;
            }
            sharePoster(false, 3);
        }
    });

    /**
     * Share poster
     *
     * @param isShare share the poster, or only save it locally
     * @param target 0 share popup, 1 WeChat, other values WeChat moments
     */
    public void sharePoster(boolean isShare, int target) {
        try {
            // Writes shareBitmap to a file named poster in FileUtils.SAVE_DIR; an empty file means
            // nothing is shared or saved and no message appears.
            File file = FileUtils.convertToFile(mAct, shareBitmap, FileUtils.SAVE_DIR, "poster");
            if (file.length() > 0) {
                String path = file.getAbsolutePath();
                // The media scan result only decides whether the save toast shows; sharing goes
                // ahead either way.
                boolean isSuscess = FileUtils.scanPhoto(mAct, path);
                if (isShare) {
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTpl_text("海报");
                    shareEntity.setShareType(1);
                    shareEntity.setType(4);
                    shareEntity.setImg(path);
                    // Target 0 prepares a SharePopup with the title and entity; 1 shares to chat,
                    // and any other value, including 2, goes to moments.
                    if (target == 0) {
                        shareEntity.setTitle("分享收徒赚钱");
                        SharePopup poster = new SharePopup(mAct);
                        poster.setTitle(shareEntity.getTitle());
                        poster.setShareEntity(shareEntity);
                    } else {
                        if (target == 1) {
                            shareUtil.shareWebpagerWx(shareEntity);
                        } else {
                            shareUtil.shareWxMoment(shareEntity);
                        }
                    }
                } else {
                    if (isSuscess) {
                        ToastUtils.showShort("保存成功，路径：" + path);
                    }
                }
            }
        } catch (IOException e) {
            // An IO failure is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Get new reward button list
     */
    public void getUserNewReward() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getUserNewReward()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseEntity) throws Exception {
                if (baseEntity.isOk()) {
                    List<MakeMoneyEntity.ListBean.BtnArrBean> btnArrBeanList = new ArrayList<>();
                    // Data arrives as an untyped Object, so it is serialized back to JSON and
                    // parsed as a list of BtnArrBean.
                    btnArrBeanList.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseEntity.getData()), new TypeToken<ArrayList<MakeMoneyEntity.ListBean.BtnArrBean>>() {}));
                    // Cleared before refilling so reopening the tab does not duplicate buttons;
                    // each item gets its index and the total, e.g. three buttons get indexes 0 to
                    // 2 with count 3.
                    rewardDataList.clear();
                    for (int i = 0; i < btnArrBeanList.size(); i++) {
                        rewardDataList.add(new RewardButtonViewModel(MakeMoneyViewModel.this, btnArrBeanList.get(i), i, btnArrBeanList.size(), false));
                    }
                    dismissDialog();
                } else {
                    dismissDialog();
                    showToast(baseEntity.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                dismissDialog();
                showToast(e.message);
                // Only a thrown error fires rewardFailed; a rejected response just shows its
                // message.
                uiEvents.rewardFailed.call();
                e.printStackTrace();
            }
        });
    }

    /**
     * Update the displayed pupil reward
     */
    public void updatePupilReward(Double sonReward) {
        // Null leaves the current text untouched; otherwise the value goes through formatDecimal
        // with 2 digits, e.g. 1.5 is passed as "1.5".
        if (sonReward != null) {
            pupilReward.set(StringUtils.formatDecimal(sonReward + "", 2));
        }
    }

    /**
     * Get the student list
     * 
     * @param withLoading whether to show the loading dialog
     */
    public void getUserInviteList(boolean withLoading) {
        // Page 1 marks a pull refresh, clears the no-more-data footer and flips refreshing so
        // observers get a new value on each first-page load: null or false becomes true, true
        // becomes false.
        if (page == 1) {
            pullRefresh = true;
            mAct.setNoMoreData(false);
            uiEvents.refreshing.setValue(uiEvents.refreshing.getValue() == null || uiEvents.refreshing.getValue() == false);
        } else {
            pullRefresh = false;
        }
        // With withLoading false no dialog is shown, though the handlers still dismiss it.
        if (withLoading) {
            showDialog();
        }
        RetrofitClient.getInstance().create(SquirrelApiService.class).getUserInviteList(page, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseEntity) throws Exception {
                dismissDialog();
                if (baseEntity.isOk()) {
                    // Same JSON round trip as the reward list, here into a MakeMoneyEntity holding
                    // the count, total and rows.
                    MakeMoneyEntity makeMoneyEntity = JsonUtils.fromJson(JsonUtils.toJson(baseEntity.getData()), MakeMoneyEntity.class);
                    // 徒弟数
                    pupilNum.set(makeMoneyEntity.getSon_num() + "");
                    // 徒弟贡献收益
                    pupilReward.set(StringUtils.formatDecimal(makeMoneyEntity.getSon_reward() + "", 2));
                    List<MakeMoneyEntity.ListBean> list = new ArrayList<>();
                    list.addAll(makeMoneyEntity.getList());
                    int size = list.size();
                    // Only a first-page response sets isExample and clears old rows; later pages
                    // keep the page-1 value, so son_num 0 on page 1 marks every row as an example.
                    if (pullRefresh) {
                        isExample = makeMoneyEntity.getSon_num() == 0;
                        dataList.clear();
                    }
                    // Rows are indexed across pages: with 10 rows shown, a second page of 10 gets
                    // indexes 10 to 19.
                    int oldSize = dataList.size();
                    for (int i = 0; i < list.size(); i++) {
                        MakeMoneyEntity.ListBean entity = list.get(i);
                        dataList.add(new MakeMoneyItemViewModel(MakeMoneyViewModel.this, entity, i + oldSize, isExample));
                    }
                    // On the first page, a full page of rows is reported as changed; otherwise
                    // rows starting at the new size are reported removed, pageSize of them, before
                    // the change. Later pages report only the inserted range.
                    if (page == 1) {
                        if (pageSize == dataList.size()) {
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        } else {
                            adapter.notifyItemRangeRemoved(dataList.size(), pageSize);
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        }
                    } else {
                        adapter.notifyItemRangeInserted(oldSize, list.size());
                    }
                    // A short page ends paging: with pageSize 10, a response of 7 sets noMoreData,
                    // so the next load-more only closes its footer.
                    if (size == pageSize) {
                        noMoreData = false;
                    } else {
                        noMoreData = true;
                    }

                    // The empty view follows the total row count, not just this page.
                    if (dataList.size() == 0) {
                        showEmpty(true);
                    } else {
                        showEmpty(false);
                    }
                    // An example list cannot load more; a real first page re-enables load-more.
                    if (pullRefresh) {
                        if (isExample) {
                            mAct.setEnableLoadMore(false);
                        } else {
                            mAct.setEnableLoadMore(true);
                        }
                        finishRefreshing();
                    } else {
                        finishLoadmore();
                    }
                    // Reopens the guard so the next refresh or load-more can run.
                    isRequest = true;
                } else {
                    // allow the next refresh or load more after a rejected request
                    isRequest = true;
                    if (pullRefresh) {
                        finishRefreshing();
                    } else {
                        finishLoadmore();
                        // A rejected load-more undoes its page++ so the next attempt asks for the
                        // same page again.
                        page--;
                    }
                    showToast(baseEntity.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                // Thrown errors reopen the guard, fire requestFailed and roll back a load-more
                // page the same way.
                isRequest = true;
                uiEvents.requestFailed.call();
                if (pullRefresh) {
                    finishRefreshing();
                } else {
                    finishLoadmore();
                    page--;
                }
                dismissDialog();
                showToast(e.message);
                e.printStackTrace();
            }
        });
    }

    /**
     * Get download address
     *
     * @param isShare share the poster, or only save it locally
     * @param type share target passed on to sharePoster
     */
    public void getAppDownload(boolean isShare, int type) {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getAppDownload()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseEntity) throws Exception {
                dismissDialog();
                if (baseEntity.isOk()) {
                    try {
                        // The data must hold a url string; a missing key throws JSONException,
                        // which is logged and nothing is shared.
                        JSONObject jsonObject = new JSONObject(JsonUtils.toJson(baseEntity.getData()));
                        String url = jsonObject.getString("url");
                        // An empty url ends here without any message.
                        if (!StringUtil.isEmpty(url)) {
                            // Save poster
                            shareBitmap = mAct.getViewBitmap(url + "?invite_code=" + userInfoEntity.getUid() + "&union_id=10000");
                            sharePoster(isShare, type);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(baseEntity.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                dismissDialog();
                showToast(e.message);
                e.printStackTrace();
            }
        });
    }

    /**
     * Receive all income
     */
    public void getAllReward() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getAllReward()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseEntity) throws Exception {
                dismissDialog();
                if (baseEntity.isOk()) {
                    // Data is read through its string form, e.g. 12.5 shows the success popup with
                    // that amount, while 0 or less shows the no-reward toast.
                    Double totalAmount = Double.parseDouble(baseEntity.getData() + "");
                    if (totalAmount > 0) {
                        SuccessTipsPopup successTipsPopup = new SuccessTipsPopup(mAct);
                        successTipsPopup.setContent("领取成功", "您一共领取" + StringUtils.formatDecimal(totalAmount + "", 2) + "元");
                        // Closing the success popup opens BagShareDialog, and only that dialog's
                        // dismissal reloads page 1 with the loading dialog, so the count and total
                        // reflect the claim.
                        successTipsPopup.showClose(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                successTipsPopup.dismiss();
                                BagShareDialog bagShareDialog = new BagShareDialog(mAct);
                                bagShareDialog.showDialog();
                                bagShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        page = 1;
                                        getUserInviteList(true);
                                    }
                                });
                            }
                        });
                    } else {
                        showToast("暂无奖励");
                    }
                } else {
                    showToast(baseEntity.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                dismissDialog();
                showToast(e.message);
                e.printStackTrace();
            }
        });
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Ignored while a list request is in flight; otherwise restarts from page 1.
            if (isRequest) {
                isRequest = false;
                page = 1;
                getUserInviteList(true);
            }
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Once the last page is known it only finishes the footer; otherwise it advances page
            // under the same guard, and a failure later rolls it back.
            if (noMoreData) {
                finishLoadmore();
            } else {
                if (isRequest) {
                    isRequest = false;
                    page++;
                    getUserInviteList(true);
                }
            }
        }
    });

    public UiEvents uiEvents = new UiEvents();

    /**
     * Single-shot events for the activity: list request failures, reward-list failures and the
     * refreshing toggle from first-page loads.
     */
    public class UiEvents {
        // 请求失败
        public SingleLiveEvent requestFailed = new SingleLiveEvent<>();
        // 请求失败
        public SingleLiveEvent rewardFailed = new SingleLiveEvent<>();
        // 下拉刷新
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
    }
}
