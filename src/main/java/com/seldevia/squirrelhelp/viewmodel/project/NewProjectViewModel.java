/*
 * Pages newly published projects from the server into a bindable list of row view models, ten per
 * page. The refresh and load-more commands both set the shared page field (refresh also resets
 * app_name) and call getProjectPublishList. That method clears dataList on page 1 or appends to
 * it, and sets noMoreData when a page comes back with fewer than ten items. isRequest guards
 * against overlapping requests: the commands clear it, and both response callbacks set it back to
 * true.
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
import com.seldevia.squirrelhelp.entity.trend.NewProjectEntity;
import com.seldevia.squirrelhelp.ui.fragment.project.NewProjectFragment;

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

public class NewProjectViewModel extends BaseViewModel {

    /**
     * Rows in request order, each built with its absolute position, so page 2 rows are numbered 10
     * to 19.
     */
    public ObservableList<NewProjectItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<NewProjectItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_new_project);

    private ItemsListAdapter adapter = new ItemsListAdapter<>();
    /**
     * 1-based page. It is raised before a load-more and lowered again if that request fails, so
     * the same page is retried.
     */
    public int page = 1;
    /**
     * Ten items per request. A response of exactly ten means another page may exist.
     */
    private int pageSize = 10;
    public boolean pullRefresh = true;

    public boolean noMoreData = false;
    /**
     * True when no request is in flight. The commands clear it before requesting, and each
     * response callback restores it.
     */
    public boolean isRequest = true;
    /**
     * Name filter sent to the server. It starts null, and a refresh sets it to the empty string.
     */
    public String app_name;

    public Activity mContext;
    /**
     * Only logged before each request; the request itself does not send it.
     */
    public int type;

    /**
     * Keeps the fragment's activity but not the fragment itself. The uc field is ready here
     * because field initializers run before the constructor body.
     */
    public NewProjectViewModel(Application application,NewProjectFragment fragment) {
        super(application);
        this.mContext = fragment.getActivity();
        uc.loadingEvent.setValue(false);
    }

    public NewProjectViewModel.NewProjectUiEvents uc = new NewProjectViewModel.NewProjectUiEvents();

    public class NewProjectUiEvents {
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<Boolean>();
    }


    /**
     * Clears the name filter, broadcasts the clear-search token and reloads page 1. Nothing
     * happens while a request is running.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isRequest) {
                app_name = "";
                Messenger.getDefault().sendNoMsg("token_clear_item_search");
                isRequest = false;
                page = 1;
                getProjectPublishList();
            }
        }
    });

    /**
     * After a short page it only ends the load-more animation. Otherwise it requests the next page
     * if no request is running.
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
                    getProjectPublishList();
                }
            }
        }
    });

    /**
     * Requests the current page filtered by app_name, then rebuilds or extends dataList from the
     * response. The caller must have cleared isRequest; this method does not set it.
     */
    public void getProjectPublishList() {
        if (page == 1) {
            pullRefresh = true;
            // Flips the Boolean on every page-1 request, starting from the constructor's false, so
            // refreshes post true, false, true in turn.
            uc.loadingEvent.setValue(uc.loadingEvent.getValue() == null ? true :uc.loadingEvent.getValue() ? false : true);
        }else {
            pullRefresh = false;
        }
        showDialog();
        LogUtils.e(type);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getProjectPublishList(page, pageSize, app_name)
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

                            List<NewProjectEntity> NewProjectEntityList = new ArrayList<>();
                            // Round-trips getData() through JSON to obtain typed NewProjectEntity
                            // objects.
                            NewProjectEntityList.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<NewProjectEntity>>() {
                            }));

                            int tmpSize = NewProjectEntityList.size();
                            //下拉刷新请清除原来数据
                            if (pullRefresh) {
                                dataList.clear();
                            }
                            // Read after any clear, so page 1 numbers rows from 0 and later pages
                            // continue from the current count.
                            int currentSize = dataList.size();
                            //无论任何情况都要执行add方法，例如下拉刷新就是先清除完再add
                            for (int i = 0; i < NewProjectEntityList.size(); i++) {
                                NewProjectEntity itemEntity = NewProjectEntityList.get(i);
                                dataList.add(new NewProjectItemViewModel(NewProjectViewModel.this, currentSize + i, itemEntity));
                            }
                            //下拉刷新或者是刚进入页面的第一次加载（默认加载了10条，所以此处依然当做可上拉加载数据处理）
                            if (page == 1) {
                                // A full page of 10 on page 1 is reported as changed. A short one,
                                // for example 4 rows, is reported as 10 rows removed starting at
                                // position 4, then 4 rows changed.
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
                                //少于10条数据，已经不存在上拉加载的可能性了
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
                            // The server rejected the request: rows stay as they are, and a failed
                            // load-more undoes the page increment.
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
                        // Request errors land here. The guard is released and the page is undone
                        // the same way as for a rejected response, and errorEvent fires for
                        // observers.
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
