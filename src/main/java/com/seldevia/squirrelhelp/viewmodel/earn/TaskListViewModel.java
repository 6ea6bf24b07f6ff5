/*
 * Loads the tasks published by one user page by page and keeps an observable list of item view
 * models together with a RecyclerView adapter. Refresh and load-more commands share the isRequest
 * gate so only one request runs at a time, and they set page before calling getEmployerTaskList.
 * The response handler replaces or appends items, sends matching adapter notifications, works out
 * whether more pages remain and ends the refresh or loadmore animation. Failures roll back the
 * page counter on load-more and raise a network error event for the activity.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.HelpEarnAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.ui.fragment.earn.HelpEarnFragment;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.TypeToken;

public class TaskListViewModel extends BaseViewModel {
    public HelpEarnFragment fragment;
    /**
     * Item view models in display order; each one receives its position in this list when it is
     * created.
     */
    public ObservableList<HelpEarnSimpleItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<HelpEarnSimpleItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_help_earn1);


    public HelpEarnAdapter adapter = new HelpEarnAdapter();

    public List<TaskTypesEntity> list_taskTypes = new ArrayList<>();

    /**
     * One-based page number; page 1 means a refresh that replaces the list.
     */
    public int page = 1;
    private int pageSize = 20;
    public boolean pullRefresh = true;
    /**
     * Set after every successful page: true when the page came back with fewer than pageSize
     * items.
     */
    public boolean noMoreData = false;
    /**
     * Request gate: commands clear it before requesting, and every response path sets it back to
     * true.
     */
    public boolean isRequest = true;
    public Activity mContext;
    public long uid = 0;

    public TaskListViewModel(@NonNull Application application, TaskListActivity mContext) {
        super(application);
        this.mContext = mContext;
        // Starts the toggle at false so the first refresh flips it to true and observers see a
        // change.
        uc.scrollToTopEvent.setValue(false);
        setTitle("他发的所有任务");
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isRequest) {
                isRequest = false;
                page = 1;
                getEmployerTaskList();
            }
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // When no more pages remain, the load-more animation is stopped right away and no
            // request is sent.
            if (noMoreData) {
                finishLoadmore();
                return;
            }
            if (isRequest) {
                isRequest = false;
                page++;
                getEmployerTaskList();
            }
        }
    });

    public void getEmployerTaskList() {
        // Assignment, not comparison: pullRefresh records whether this request is page 1, and only
        // then is a scroll to the top triggered.
        if (pullRefresh = (page == 1)) {
            // Flips the boolean each time (null counts as false) so every refresh posts a new
            // value.
            uc.scrollToTopEvent.setValue(uc.scrollToTopEvent.getValue() == null || !uc.scrollToTopEvent.getValue() ? true : false);
        }

        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getEmployerTaskList(page, pageSize, uid)
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    List<HelpEarnEntity> datas = new ArrayList<>();
                    // The untyped data is serialized and parsed again to get a typed list of task
                    // entities.
                    datas.addAll(JsonUtils.fromJson(JsonUtils.toJson(response.getData()), new TypeToken<ArrayList<HelpEarnEntity>>() {
                    }));

                    int listSize = datas.size();
                    int oldSize = dataList.size();
                    if (pullRefresh) {
                        // A refresh drops the old items, so startPosition becomes 0 and the new
                        // items are numbered from 0.
                        dataList.clear();
                    }

                    int startPosition = dataList.size();

                    for (int i = 0; i < datas.size(); i++) {
                        HelpEarnEntity entity = datas.get(i);
                        dataList.add(new HelpEarnSimpleItemViewModel(TaskListViewModel.this, entity, startPosition + i));
                    }
                    if (page == 1) {
                        // The adapter is told how the list changed size: with 30 old items and 20
                        // new ones, positions 20 to 29 are removed and 0 to 19 are marked changed;
                        // when the list did not shrink, 0 to size-1 are marked changed.
                        if (oldSize <= dataList.size()) {
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        } else {
                            adapter.notifyItemRangeRemoved(dataList.size(), oldSize - dataList.size());
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        }

                    } else {
                        // Load-more only appends, so the new items are inserted after the previous
                        // last position.
                        adapter.notifyItemRangeInserted(startPosition, listSize);
                    }

                    // A full page means more may follow: 20 items keeps load-more enabled, while
                    // 13 items or 0 items ends it.
                    if (listSize == pageSize) {
                        noMoreData = false;
                    } else {
                        noMoreData = true;
                    }
                    if (dataList.size() == 0)
                        showEmpty(true);
                    else
                        showEmpty(false);
                    if (pullRefresh) {
                        finishRefreshing();
                    } else {
                        finishLoadmore();
                    }
                    isRequest = true;
                } else {
                    isRequest = true;
                    if (pullRefresh) {
                        finishRefreshing();
                    } else {
                        finishLoadmore();
                        // Undoes the page++ done by the load-more command so the next attempt asks
                        // for the same page again.
                        page--;
                    }
                    showToast(response.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                isRequest = true;
                // Tells the activity to show its network error view with a retry action.
                uc.networkErrorEvent.call();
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

    public UiEvents uc = new UiEvents();

    /**
     * Single-shot UI events observed by the activity: a network error, and a boolean toggled to
     * request a scroll to the top.
     */
    public class UiEvents {
        public SingleLiveEvent networkErrorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollToTopEvent = new SingleLiveEvent<>();
    }
}
