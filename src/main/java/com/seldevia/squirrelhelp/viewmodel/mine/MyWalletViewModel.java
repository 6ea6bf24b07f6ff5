/*
 * Drives the wallet screen: the withdraw, refresh and load-more commands all lead to
 * getUserWalletMyReward, which fetches one page of details, stores the balance in remain and fills
 * or extends dataList. page, pullRefresh, noMoreData and isRequest are shared between the commands
 * and the result handlers. The commands set page before each request, and a failed load-more steps
 * page back so the same page is asked for again. The view hears of the balance, network errors and
 * refreshes through uc.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.mine.MyWalletEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.WithdrawActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;

/**
 * Wallet screen: the total shown at the top and the paged income and expense details (page starts
 * at 1, 20 rows a page). isRequest allows only one request at a time.
 */
public class MyWalletViewModel extends BaseViewModel {
    //收支明细
    public ObservableList<MyWalletItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<MyWalletItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_mywallet);

    public int page = 1;
    private int pageSize = 20;
    public boolean pullRefresh = true;
    public boolean noMoreData = false;
    /**
     * True means no request is running: the refresh and load-more commands clear it before
     * requesting, and both result handlers set it back.
     */
    public boolean isRequest = true;
    /**
     * 可提现余额，来自最近一次明细请求
     */
    public float remain = 0;

    public MyWalletViewModel(@NonNull Application application) {
        super(application);
        setTitle("我的钱包");
        // Seeded with false so the toggle in getUserWalletMyReward always has a prior value to
        // flip.
        uc.scrollToTopEvent.setValue(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded once the screen is created: the loading dialog needs the screen's UI events.
        getUserWalletMyReward();
    }

    //提现：带上可提现余额进入提现页
    public BindingCommand withdrawOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Sends the balance from the last successful detail request, or 0 if none has
            // succeeded yet.
            bundle.putFloat("remain", remain);
            startActivity(WithdrawActivity.class, bundle);
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isRequest) {
                isRequest = false;
                // Resetting to page 1 makes getUserWalletMyReward treat this as a refresh, so the
                // list is replaced, not extended.
                page = 1;
                getUserWalletMyReward();
            }
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Once the last page has been reached, the footer is finished and no request is sent.
            if (noMoreData) {
                finishLoadmore();
                return;
            }
            if (isRequest) {
                isRequest = false;
                // page moves forward before the request. Example: with page 2 loaded, it becomes
                // 3; if that request fails, the handler returns it to 2, so the next load-more
                // asks for 3 again.
                page++;
                getUserWalletMyReward();
            }
        }
    });

    /**
     * 收支明细（user/user/wallet_list），page 为 1 时替换列表，否则追加
     */
    public void getUserWalletMyReward() {
        // pullRefresh records whether this request is for page 1; the scroll event is flipped so
        // each refresh posts a changed value.
        if (pullRefresh = (page == 1)) {
            uc.scrollToTopEvent.setValue(uc.scrollToTopEvent.getValue() == null || !uc.scrollToTopEvent.getValue());
        }
        // Shown for every request, refreshes and load-mores alike; both result handlers dismiss
        // it.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getUserWalletMyReward(page, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                isRequest = true;
                if (response.isOk()) {
                    // The data arrives untyped, so it goes through JSON and back to become a
                    // MyWalletEntity.
                    MyWalletEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), MyWalletEntity.class);
                    remain = entity.getRemain();
                    uc.incomeEvent.setValue(remain);
                    // A fresh list turns a null list from the server into an empty page, which
                    // ends paging and, on a refresh, leaves the screen empty.
                    List<MyWalletEntity.ListBean> list = new ArrayList<>();
                    if (entity.getList() != null) {
                        list.addAll(entity.getList());
                    }
                    // Example: a refresh returning 20 rows replaces the list and keeps paging
                    // open; a later page of 7 rows is appended, making 27 rows, and sets
                    // noMoreData.
                    if (pullRefresh) {
                        dataList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        dataList.add(new MyWalletItemViewModel(MyWalletViewModel.this, list.get(i)));
                    }
                    // A full page means more may follow; a short page ends paging.
                    noMoreData = list.size() != pageSize;
                    // Judged on the whole list, so a short last page never shows the empty state
                    // while earlier rows remain.
                    showEmpty(dataList.size() == 0);
                } else {
                    showToast(response.getMessage());
                    // Only a load-more is rolled back; a refresh stays on page 1.
                    if (!pullRefresh) {
                        page--;
                    }
                }
                // pullRefresh was set when the request started, so the indicator that started this
                // request is the one that gets finished.
                if (pullRefresh) {
                    finishRefreshing();
                } else {
                    finishLoadmore();
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                isRequest = true;
                if (!pullRefresh) {
                    page--;
                }
                // Raised only for thrown errors; a reply that is not ok shows its message but no
                // retry.
                uc.networkErrorEvent.call();
                if (pullRefresh) {
                    finishRefreshing();
                } else {
                    finishLoadmore();
                }
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Declared after the commands, but all field initializers run before the constructor body, so
     * the constructor can already seed scrollToTopEvent.
     */
    public UiEvents uc = new UiEvents();

    public class UiEvents {
        //可提现余额
        public SingleLiveEvent<Float> incomeEvent = new SingleLiveEvent<>();
        //网络错误，显示重试
        public SingleLiveEvent networkErrorEvent = new SingleLiveEvent<>();
        //刷新时回到顶部
        public SingleLiveEvent<Boolean> scrollToTopEvent = new SingleLiveEvent<>();
    }
}
