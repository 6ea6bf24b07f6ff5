/*
 * Loads a paged list of articles for one category id, filtered by the current search text, and
 * exposes them as ArticleItemViewModel rows bound through item_all_info. Pull-to-refresh,
 * load-more and a login-refresh message all lead to getDiscloseArticleList, and each first checks
 * and clears isRequest, which the callbacks set back, so only one request runs at a time. Page 1
 * replaces the list and later pages append to it; a page shorter than pageSize sets noMoreData,
 * after which load-more gestures only close the footer. The category id comes from the fragment's
 * "id" argument and stays 0 without arguments.
 */
package com.seldevia.squirrelhelp.viewmodel.trend;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.AllInfoAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.trend.ArticleEntity;
import com.seldevia.squirrelhelp.ui.fragment.trend.InfoFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.TypeToken;
import unnamed.UserPrefs;

public class InfoViewModel extends BaseViewModel {

    /**
     * The fragment's activity, captured at construction; ArticleItemViewModel reads it as the
     * context for opening detail pages and the popup.
     */
    public Activity mContext;
    public ObservableList<ArticleItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<ArticleItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_all_info);
    public ObservableField<String> searchField = new ObservableField<>("");
    public ObservableBoolean cancelVisible = new ObservableBoolean(false);
    public int id;
    /**
     * One-based page number; load-more advances it before the request and the failure paths step
     * it back, so a retry asks for the same page.
     */
    public int page = 1;
    private AllInfoAdapter adapter;
    private int pageSize = 10;
    /**
     * Set at the start of each load to whether page 1 is being fetched; the callbacks read it to
     * decide whether to clear the list and which finish call to make.
     */
    public boolean pullRefresh = true;
    public boolean noMoreData = false;
    /**
     * Acts as an in-flight guard. It is cleared before a request starts and set back when any
     * response or an error arrives, so repeated gestures don't stack requests.
     */
    public boolean isRequest = true;
    public InfoFragment fragment;
    public InfoViewModel.UiEvents uc = new InfoViewModel.UiEvents();
    /**
     * When false, loads run without the loading dialog.
     */
    public boolean isShow = true;
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A refresh gesture during a running request is dropped rather than queued.
            if (isRequest) {
                //刷新筛选条件
                Messenger.getDefault().sendNoMsg("token_infosearch_refresh");
                isRequest=false;
                page = 1;
                getDiscloseArticleList();

            }

        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // After a short last page, load-more only ends the footer animation and sends no
            // request.
            if (noMoreData) {
                finishLoadmore();
                return;
            }
            if (isRequest) {
                isRequest = false;
                // Advanced before the request; the non-ok and error callbacks subtract one again.
                page++;
                getDiscloseArticleList();
            }

        }
    });

    public class UiEvents {
        /**
         * resetEvent fires on request errors; refreshingEvent flips on each page-1 load.
         */
        public SingleLiveEvent resetEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> refreshingEvent = new SingleLiveEvent<>();
    }

    public InfoViewModel(Application application, InfoFragment fragment) {
        super(application);
        this.mContext = fragment.getActivity();
        this.fragment = fragment;
        // Seeded with false, so the first page-1 load flips it to true.
        uc.refreshingEvent.setValue(false);
        if (fragment.getArguments() != null) {
            this.id = fragment.getArguments().getInt("id");
        }
        adapter = new AllInfoAdapter(mContext);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                // After a login message, the list reloads from page 1 only when the user is logged
                // in and no request is running.
                if (isRequest && UserPrefs.getInstance().isLogin(false)) {
                    isRequest = false;
                    page = 1;
                    getDiscloseArticleList();
                }
            }
        });
    }

    /**
     * 获取披露列表
     */
    public void getDiscloseArticleList() {
        // A page-1 load re-enables the fragment's footer and flips refreshingEvent, treating null
        // as false: false becomes true, true becomes false.
        if (page == 1) {
            pullRefresh = true;
            fragment.setNoMoreData(false);
            uc.refreshingEvent.setValue(uc.refreshingEvent.getValue() == null || !uc.refreshingEvent.getValue());
        } else {
            pullRefresh = false;
        }
        if (isShow) {
            showDialog();
        }
        LogUtils.e(id);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getDiscloseArticleList(page, pageSize, id, searchField.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            List<ArticleEntity> homeStatsEntities = new ArrayList<>();
                            // The untyped data is written back to JSON and parsed as a list of
                            // ArticleEntity.
                            homeStatsEntities.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<ArticleEntity>>() {
                            }));

                            int dataSize = homeStatsEntities.size();
                            if (pullRefresh) {
                                dataList.clear();
                            }
                            // Rows already present after the optional clear, so positions continue
                            // across pages: with 10 rows loaded, the next page's first row gets
                            // position 10. Only positions 0 and 1 get topVisible in
                            // ArticleItemViewModel.
                            int k = dataList.size();
                            for (int i = 0; i < homeStatsEntities.size(); i++) {
                                ArticleEntity entity = homeStatsEntities.get(i);
                                dataList.add(new ArticleItemViewModel(InfoViewModel.this, entity, i + k));


                            }

                            // For page 1 with 7 rows, a removal starting at 7 with count 10 is
                            // reported, then a change over rows 0 to 6; a full page of 10 only
                            // reports the change.
                            if (page == 1) {
                                if (pageSize == dataList.size()) {
                                    adapter.notifyItemRangeChanged(0, dataList.size());
                                } else {
                                    adapter.notifyItemRangeRemoved(dataList.size(), pageSize);
                                    adapter.notifyItemRangeChanged(0, dataList.size());

                                }
                            } else {
                                adapter.notifyItemRangeInserted(pageSize, dataList.size());
                            }
                            // Only a full page of 10 leaves paging open; e.g. a second page with 4
                            // rows sets noMoreData, so the next load-more sends nothing.
                            if (dataSize == pageSize) {
                                noMoreData = false;
                            } else {
                                noMoreData = true;
                            }
                            // The empty state depends on the whole list, so an empty later page
                            // after earlier rows keeps the list visible.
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

                            // Released only after the list and the refresh or footer state have
                            // been updated.
                            isRequest = true;
                        } else {
                            // On a non-ok response the rows already shown stay, and a failed
                            // load-more steps page back.
                            isRequest = true;
                            if (pullRefresh) {
                                finishRefreshing();
                            } else {
                                finishLoadmore();
                                page--;
                            }
                            showToast(baseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The error path also releases the guard and rolls back page, fires
                        // resetEvent for the view, and hides the dialog here, since the success
                        // callback's dismissal never runs.
                        isRequest = true;
                        uc.resetEvent.call();

                        if (pullRefresh) {
                            finishRefreshing();
                        } else {
                            finishLoadmore();
                            page--;
                        }
                        dismissDialog();
                        showToast( throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
