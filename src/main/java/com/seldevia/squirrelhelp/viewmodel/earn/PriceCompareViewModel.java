/*
 * Loads price comparison results in pages for the id and name passed in the launching intent, and
 * shows them as PriceCompareItemViewModel rows. Pull-to-refresh, load-more and a login refresh
 * message all call getDiscloseArticleList. The isRequest flag lets only one request run at a time.
 * page, pullRefresh and noMoreData track paging. The response handler updates dataList, notifies
 * the RecyclerView adapter of the changed range, and ends the refresh or load-more indicator.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.PriceCompareAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.earn.PriceCompareEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PriceCompareActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.TypeToken;
import unnamed.Messenger;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class PriceCompareViewModel extends BaseViewModel {
    public ObservableList<PriceCompareItemViewModel> dataList = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PriceCompareItemViewModel> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(4, R.layout.item_price_compare);
    /**
     * page starts at 1. id comes from the bundle as a long narrowed to int.
     */
    public int page = 1,id;
    /**
     * A page of exactly this many items means more may follow.
     */
    private int pageSize = 10;
    public boolean pullRefresh = true;
    /**
     * isRequest is true when no request is in flight. It is cleared before each request and set
     * again on every response path. isShow decides whether the loading dialog appears.
     */
    public boolean noMoreData = false,isRequest=true,isShow=true;
    public PriceCompareActivity mAct;
    public PriceCompareAdapter adapter;
    public String name;

    public UiEvents uc = new UiEvents();

    /**
     * errorEvent fires only on thrown errors. toggleEvent flips its value on every first-page
     * load.
     */
    public class UiEvents {
        //请求失败
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        //刷新第一页时切换
        public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent<>();
    }

    public PriceCompareViewModel(@NonNull Application application, PriceCompareActivity act) {
        super(application);
        mAct = act;
        setTitle("比价结果如下");
        // Starting at false makes the first page load flip it to true.
        uc.toggleEvent.setValue(false);
        Bundle bundle = act.getIntent().getExtras();
        if (bundle != null) {
            id = (int) bundle.getLong("id");
            name = bundle.getString("name");
        }
        adapter = new PriceCompareAdapter();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reloads page 1 on the login refresh message, but only when logged in and no request is
        // pending.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                if (UserPrefs.getInstance().isLogin(false) && isRequest) {
                    isRequest = false;
                    page = 1;
                    getDiscloseArticleList();

                }
            }
        });
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // If a request is already running, this only stops the refresh indicator. Otherwise it
            // broadcasts the search refresh message and reloads page 1.
            if (isRequest) {
                Messenger.getDefault().sendNoMsg("token_infosearch_refresh");
                isRequest = false;
                page = 1;
                getDiscloseArticleList();
            } else {
                finishRefreshing();
            }
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // At the end of the data, this only ends the indicator. If a request is running,
            // nothing happens here.
            if (noMoreData) {
                finishLoadmore();
            } else {
                if (isRequest) {
                    isRequest = false;
                    page++;
                    getDiscloseArticleList();
                }
            }
        }
    });

    public void getDiscloseArticleList() {
        // Page 1 replaces the list. It resets the no-more-data footer and flips toggleEvent,
        // treating null as false.
        if (page == 1) {
            pullRefresh = true;
            mAct.setNoMoreData(false);
            uc.toggleEvent.setValue(uc.toggleEvent.getValue() == null || !uc.toggleEvent.getValue() ? true : false);
        } else {
            pullRefresh = false;
        }
        if (isShow) {
            showDialog();
        }
        LogUtils.e(id);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskComparePriceList(page, pageSize,id,name)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            List<PriceCompareEntity> compareEntities = new ArrayList<>();
                            compareEntities.addAll(JsonUtils.fromJson(JsonUtils.toJson(response.getData()), new TypeToken<ArrayList<PriceCompareEntity>>() {
                            }));
                            // The old size is recorded before clearing, so the handler can work
                            // out how many rows vanished.
                            int pageListSize = compareEntities.size();
                            int oldListSize = dataList.size();
                            if (pullRefresh) {
                                dataList.clear();
                            }
                            // The start position for new rows: 0 after a refresh, or the existing
                            // count on load-more. Each row gets its absolute position.
                            int dataListSize = dataList.size();
                            for (int i = 0; i < pageListSize; i++) {
                                PriceCompareEntity noteEntity = compareEntities.get(i);
                                dataList.add(new PriceCompareItemViewModel(PriceCompareViewModel.this, noteEntity, dataListSize + i, pageListSize));
                            }
                            //第一页刷新
                            if (page == 1) {
                                // For example, 25 old rows and 10 new rows remove 15 rows at
                                // position 10, then mark rows 0 to 9 as changed.
                                if (oldListSize <= dataList.size()) {
                                    adapter.notifyItemRangeChanged(0, dataList.size());
                                } else {
                                    //第一页比原列表短，先执行删除后更新
                                    adapter.notifyItemRangeRemoved(dataList.size(), oldListSize - dataList.size());
                                    adapter.notifyItemRangeChanged(0, dataList.size());
                                }
                            } else {
                                //从第一页到下一页数据创建了，刷新新多的数据
                                adapter.notifyItemRangeInserted(dataListSize, pageListSize);
                            }
                            // A short page ends paging. A full page keeps paging, even if the next
                            // page turns out empty.
                            if (pageListSize == pageSize) {
                                noMoreData = false;
                            } else {
                                noMoreData = true;
                            }
                            // Shows the empty state only when the merged list has no rows.
                            if (dataList.size() == 0) {
                                showEmpty(true);
                            } else {
                                showEmpty(false);
                            }
                            if (pullRefresh) {
                                finishRefreshing();
                            } else {
                                finishLoadmore();
                            }
                            isRequest = true;
                        } else {
                            // On a failed response, a load-more undoes its page increment, so the
                            // next attempt asks for the same page.
                            isRequest = true;
                            if (pullRefresh) {
                                finishRefreshing();
                            } else {
                                finishLoadmore();
                                page--;
                            }
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        isRequest = true;
                        // Only thrown errors raise errorEvent. The paging rollback matches the
                        // failed-response path.
                        uc.errorEvent.call();
                        if (pullRefresh) {
                            finishRefreshing();
                        } else {
                            finishLoadmore();
                            page--;
                        }
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
