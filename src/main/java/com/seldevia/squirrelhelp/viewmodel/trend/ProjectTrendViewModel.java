package com.seldevia.squirrelhelp.viewmodel.trend;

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
import com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity;
import com.seldevia.squirrelhelp.ui.fragment.earn.ProjectTrendFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.TypeToken;

/**
 * Loads project trend items page by page and exposes them as ProjectTrendItemViewModel rows bound
 * through item_project_trend. Refresh and load-more both call getDiscloseTrendList after checking
 * and clearing isRequest, which the callbacks set back, so only one request runs at a time. Page 1
 * replaces the list, later pages append, and a page shorter than pageSize sets noMoreData so
 * further load-more gestures send nothing. The request passes an empty filter string, and type is
 * logged but not sent.
 */
public class ProjectTrendViewModel extends BaseViewModel {

    /**
     * The fragment's activity, captured in the constructor.
     */
    public Activity mContext;
    public ObservableList<ProjectTrendItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<ProjectTrendItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_project_trend);
    /**
     * Created here and given the range notifications after each load.
     */
    private ItemsListAdapter adapter = new ItemsListAdapter();
    public int type;
    /**
     * One-based page number; load-more advances it before the request and the failure paths step
     * it back, so a retry asks for the same page.
     */
    public int page = 1;
    private int pageSize = 10;
    /**
     * True while page 1 is being fetched; the callbacks read it to decide whether to clear the
     * list and whether to finish refresh or load-more.
     */
    public boolean pullRefresh = true;
    /**
     * Set when the latest page returned fewer than pageSize items.
     */
    public boolean noMoreData = false;
    /**
     * In-flight guard. It is cleared before a request and restored when any response or an error
     * arrives.
     */
    public boolean isRequest = true;
    public ProjectTrendViewModel.UiEvents uc = new ProjectTrendViewModel.UiEvents();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A refresh gesture during a running request is dropped rather than queued.
            if (isRequest) {
                isRequest = false;
                page = 1;
                getDiscloseTrendList();

            }

        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // After a short last page, load-more only ends the footer animation.
            if (noMoreData) {
                finishLoadmore();
                return;
            }
            if (isRequest) {
                isRequest = false;
                // Advanced before the request; the non-ok and error callbacks subtract one again.
                page++;
                getDiscloseTrendList();
            }

        }
    });

    /**
     * resetEvent fires on request errors; refreshingEvent flips on each page-1 load.
     */
    public class UiEvents {
        public SingleLiveEvent resetEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> refreshingEvent = new SingleLiveEvent<>();
    }


    public ProjectTrendViewModel(Application application, ProjectTrendFragment fragment) {
        super(application);
        mContext = fragment.getActivity();
        // Seeded with false, so the first page-1 load flips it to true.
        uc.refreshingEvent.setValue(false);
    }


    /**
     * 获取动态
     */
    public void getDiscloseTrendList() {
        // Unlike InfoViewModel, a page-1 load here does not reset the fragment's footer and always
        // shows the dialog; refreshingEvent flips with null counted as false.
        if (page == 1) {
            pullRefresh = true;
            uc.refreshingEvent.setValue(uc.refreshingEvent.getValue() == null || !uc.refreshingEvent.getValue());
        } else {
            pullRefresh = false;
        }
        showDialog();
        LogUtils.e(type);
        // Asks for the current page, 10 items, and an empty string as the third argument.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getDiscloseTrendList(page, pageSize, "")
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
                            List<ProjectTrendEntity> homeStatsEntities = new ArrayList<>();
                            // The untyped data is written back to JSON and parsed as a list of
                            // ProjectTrendEntity.
                            homeStatsEntities.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<ProjectTrendEntity>>() {
                            }));

                            // This page's own count, used for noMoreData because dataList also
                            // holds earlier pages.
                            int dataSize = homeStatsEntities.size();
                            if (pullRefresh) {
                                dataList.clear();

                            }
                            // Rows are built without a position, unlike the article list.
                            for (int i = 0; i < homeStatsEntities.size(); i++) {
                                ProjectTrendEntity entity = homeStatsEntities.get(i);
                                dataList.add(new ProjectTrendItemViewModel(ProjectTrendViewModel.this, entity));
                            }
                            // For page 1 with 6 rows, a removal from 6 with count 10 is reported,
                            // then a change over rows 0 to 5; a full page of 10 only reports the
                            // change.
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
                            // A full page of 10 keeps paging open; a page of 0 to 9 items ends it,
                            // e.g. 3 items on page 2 sets noMoreData.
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

                            isRequest = true;
                        } else {
                            // On a non-ok response the rows already shown stay and the guard is
                            // released before the toast.
                            isRequest = true;
                            if (pullRefresh) {
                                finishRefreshing();
                            } else {
                                // A failed load-more steps back so the next attempt requests the
                                // same page.
                                page--;
                                finishLoadmore();
                            }
                            showToast(baseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The error path releases the guard, fires resetEvent, rolls back page on
                        // load-more, and hides the dialog here since the success callback's
                        // dismissal never runs.
                        isRequest = true;
                        uc.resetEvent.call();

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
