/*
 * Pages a list of project items from the server into a bindable list of row view models for a
 * pull-to-refresh fragment. The refresh and load-more commands and the login-refresh message all
 * lead to getProjectAppsList, which reads the shared page, keyword and type fields and requests
 * one page. On success it clears dataList (for page 1) or appends to it. isRequest is the
 * in-flight guard: callers set it false before calling, and both response callbacks set it back to
 * true. noMoreData is set from whether the last page came back full, and it makes the next
 * load-more finish at once without a request.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ItemsListAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.project.ProjectItemEntity;
import com.seldevia.squirrelhelp.ui.fragment.project.ItemsListFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.TypeToken;
import unnamed.UserPrefs;

/**
 * 工程列表vm
 */

public class ItemsListViewModel extends BaseViewModel {

    /**
     * Row view models shown by the list. Each one is given its absolute position, so after two
     * full pages of 20 the rows carry indexes 0 to 39.
     */
    public ObservableList<ProjectItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<ProjectItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_search_items);

    private ItemsListAdapter adapter = new ItemsListAdapter<>();
    /**
     * Holds only the entities of the most recent page-1 response: a refresh replaces its contents,
     * and load-more pages are never added to it.
     */
    public List<ProjectItemEntity> shareList = new ArrayList<>();
    /**
     * 1-based page number sent to the server. It is raised before a load-more request and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    public int page = 1;
    /**
     * Page size sent with each request. A response with exactly this many items is taken to mean
     * more pages may exist.
     */
    private int pageSize = 20;
    /**
     * Set by getProjectAppsList from page == 1. The callbacks read it to choose between clearing
     * and appending, and between finishRefreshing and finishLoadmore.
     */
    public boolean pullRefresh = true;

    public boolean noMoreData = false;
    /**
     * True when no request is in flight. Each of the three triggers checks it and clears it before
     * requesting, and both the success and failure callbacks restore it, so repeated gestures
     * during a request are dropped.
     */
    public boolean isRequest = true;
    /**
     * Search text sent with each request. A refresh resets it to empty, while load-more and the
     * login message reuse it.
     */
    public String keyword = "";

    public Activity mContext;
    public ItemsListFragment fragment;
    public int type;

    /**
     * Reads the list type from the fragment's arguments; without arguments, type stays 0. The uc
     * field it uses is already set, because field initializers run before the constructor body
     * even though uc is declared below.
     */
    public ItemsListViewModel(Application application, ItemsListFragment fragment) {
        super(application);
        this.mContext = fragment.getActivity();
        // Starts the loading event at false, so the first page-1 request flips it to true.
        uc.loadingEvent.setValue(false);
        this.fragment = fragment;
        if (fragment.getArguments() != null) {
            type = fragment.getArguments().getInt("type");
        }
    }

    public ItemsListViewModel.ItemsListUiEvents uc = new ItemsListViewModel.ItemsListUiEvents();

    public class ItemsListUiEvents {
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<Boolean>();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reloads page 1 with the current keyword, but only for a logged-in user and, as the
        // commands do, only when no request is running.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                if (isRequest && UserPrefs.getInstance().isLogin(false)) {
                    isRequest = false;
                    page = 1;
                    getProjectAppsList(keyword);
                }
            }
        });
    }

    /**
     * Pull-to-refresh: drops the search keyword, broadcasts the clear-search token with no
     * payload, and reloads from page 1.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isRequest) {
                isRequest = false;
                keyword = "";
                Messenger.getDefault().sendNoMsg("token_clear_item_search");
                page = 1;
                getProjectAppsList(keyword);
            }
        }
    });

    /**
     * Load-more: once a short page has set noMoreData, it only ends the load-more animation.
     * Otherwise it requests the next page unless a request is running.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (noMoreData) {
                finishLoadmore();
            } else {
                if (isRequest) {
                    isRequest = false;
                    page++;
                    getProjectAppsList(keyword);
                }
            }
        }
    });

    /**
     * Requests the current page with the given keyword and the list type. It then updates
     * dataList, shareList, the paging flags and the refresh or load-more indicator from the
     * response. It expects the caller to have cleared isRequest, and does not clear it itself.
     */
    public void getProjectAppsList(String keyword) {
        if (page == 1) {
            pullRefresh = true;
            // Resets the fragment's no-more-data state on page 1, so load-more is available again
            // after a refresh.
            fragment.setNoMoreData(false);
            // Alternates the Boolean on each page-1 request: null becomes true, and otherwise the
            // value is negated, so consecutive refreshes post true, false, true.
            uc.loadingEvent.setValue(uc.loadingEvent.getValue() == null ?true :uc.loadingEvent.getValue() ? false : true);
        }else {
            pullRefresh = false;
        }
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getProjectAppsList(type, page, pageSize,keyword)
                .compose(RxTransformers.<BaseResponse>schedulersTransformer())  //线程调度
                .compose(RxTransformers.<BaseResponse>exceptionTransformer()) //异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }) //请求前
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {

                            List<ProjectItemEntity> ProjectItemEntityList = new ArrayList<>();
                            // Serializes whatever getData() holds back to JSON and parses it as a
                            // list of ProjectItemEntity, giving typed entities.
                            ProjectItemEntityList.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<ProjectItemEntity>>() {
                            }));

                            int tmpSize = ProjectItemEntityList.size();
                            //下拉刷新请清除原来数据
                            if (pullRefresh) {
                                dataList.clear();
                                shareList.clear();
                                shareList.addAll(ProjectItemEntityList);
                            }
                            // Taken after any clear, so on page 1 indexes start at 0, and on a
                            // load-more they continue after the existing rows, for example 20 to
                            // 39 for page 2.
                            int currentSize = dataList.size();
                            //无论任何情况都要执行add方法，例如下拉刷新就是先清除完再add
                            for (int i = 0; i < ProjectItemEntityList.size(); i++) {
                                ProjectItemEntity itemEntity = ProjectItemEntityList.get(i);
                                dataList.add(new ProjectItemViewModel(ItemsListViewModel.this, currentSize + i, itemEntity));
                            }
                            //下拉刷新或者是刚进入页面的第一次加载
                            if (page == 1) {
                                // On page 1 a full page of 20 is reported as changed. A short
                                // page, for example 7 rows, is reported as 20 rows removed
                                // starting at position 7, then 7 rows changed.
                                if (pageSize == dataList.size()) {
                                    adapter.notifyItemRangeChanged(0, dataList.size());
                                } else {
                                    adapter.notifyItemRangeRemoved(dataList.size(), pageSize);
                                    adapter.notifyItemRangeChanged(0, dataList.size());
                                }
                            } else {
                                adapter.notifyItemRangeInserted(pageSize, dataList.size());
                            }

                            if (tmpSize == pageSize) {
                                //表示加载的数据还满足一页的条数，因此还存在上拉加载的可能性（也有可能是不存在，只是没有达到这种情况）
                                noMoreData = false;
                            } else {
                                //不足一页数据，已经不存在上拉加载的可能性了
                                noMoreData = true;
                            }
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
                            // The server answered not OK, so the list is left unchanged. A failed
                            // load-more lowers page again, so the next attempt retries the same
                            // page.
                            showToast(baseResponse.getMessage());
                            if (pullRefresh) {
                                finishRefreshing();
                            } else {
                                page--;
                                finishLoadmore();
                            }
                            isRequest = true;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors from the request arrive here. The in-flight guard is released
                        // first, then errorEvent fires with no value, the indicator ends and the
                        // dialog is hidden.
                        isRequest =true;
                        uc.errorEvent.call();
                        if (pullRefresh) {
                            finishRefreshing();
                        } else {
                            page--;
                            finishLoadmore();
                        }
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }

}
