/*
 * Drives a paged list screen: it reads pub_id from the launching intent, fetches pages of
 * ProjectCommEntity records from SquirrelApiService, and appends each record to the bound dataList
 * as a ProjectCommItemViewModel. onRefreshCommand and onLoadMoreCommand set page and then call
 * getProjectPublishInviteList. The isRequest flag stops either command from starting a second
 * request while one is pending. Another screen can force a reload of page one through a messenger
 * token; PublishProjectDetailViewModel sends that token after a successful submit.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ProjectDetailAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.activity.project.ProjectDetailActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectDetailActivity;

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

/**
 * @Description: 排线招募列表
 */
public class ProjectDetailViewModel extends BaseViewModel {
    public Activity mContext;
    public boolean isCheck;
    public ObservableList<ProjectCommItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<ProjectCommItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_project_comm);
    private ProjectDetailAdapter adapter = new ProjectDetailAdapter();
    /**
     * Page number of the next request, starting at 1. onLoadMoreCommand raises it before
     * requesting, and a failed load-more lowers it again, so the same page is asked for next time.
     */
    public int page = 1;
    private int pageSize = 10;
    public boolean pullRefresh = true;//是否下拉刷新
    /**
     * True when the last response held a different number of records than pageSize; while true,
     * load-more only closes its indicator. Example: pageSize 10 and a response of 7 records sets
     * it true.
     */
    public boolean noMoreData = false; //没有数据，不在加载更多
    /**
     * Cleared when a refresh or load-more command starts a request, and set back to true in the
     * success, error-code and failure branches, so requests do not overlap.
     */
    public boolean isRequest = true; //是否可发起请求
    public int type;
    public long pubID;

    //封装一个界面发生改变的观察者
    public class UiEvents {
        //请求失败
        public SingleLiveEvent loadFailedEvent = new SingleLiveEvent<>();
        /**
         * Its Boolean flips on every page-one request, so observers get a new value each time a
         * refresh starts; the constructor seeds it with false.
         */
        public SingleLiveEvent<Boolean> refreshingEvent = new SingleLiveEvent<>();
    }

    public UiEvents uc = new UiEvents();

    public ProjectDetailViewModel(Application application, ProjectDetailActivity ctx) {
        super(application);
        //初始化标题栏
        mContext = ctx;
        uc.refreshingEvent.setValue(false);
        // getLong returns 0 when pub_id is absent; with no extras at all, pubID stays 0 and no
        // title is set.
        Bundle bundle = ctx.getIntent().getExtras();
        if (bundle != null) {
            pubID = bundle.getLong("pub_id");
            setTitle(bundle.getString("name"));
        }
        lineVisibleObservable.set(View.VISIBLE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reloads page one when token_projectlist_refresh arrives; this path neither checks nor
        // clears isRequest.
        Messenger.getDefault().register(this, "token_projectlist_refresh", new Action() {
            @Override
            public void call() {
                page = 1;
                getProjectPublishInviteList();
            }
        });
    }

    /**
     * 新增排线
     */
    public BindingCommand bottomOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the publish screen with the same pub_id only when UserPrefs reports a
            // logged-in user.
            if (UserPrefs.getInstance().isLogin(true)) {
                Bundle bundle = new Bundle();
                bundle.putLong("pub_id", pubID);
                startActivity(PublishProjectDetailActivity.class, bundle);
            }
        }
    });

    /**
     * 请求排线招募列表
     */
    public void getProjectPublishInviteList() {
        // Page one counts as a pull-to-refresh: dataList is replaced rather than appended, and the
        // refresh indicator is the one that is closed afterwards.
        if (page == 1) {
            pullRefresh = true;
            uc.refreshingEvent.setValue(uc.refreshingEvent.getValue() == null ? true : !uc.refreshingEvent.getValue());
        } else {
            pullRefresh = false;
        }
        showDialog();
        LogUtils.e(type);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getProjectPublishInviteList(page, pageSize, pubID + "")
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())               // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            List<ProjectCommEntity> mList = new ArrayList<>();
                            // The untyped payload is turned back into JSON and parsed with a
                            // TypeToken to get a typed list.
                            String jsonStr = JsonUtils.toJson(response.getData());
                            mList.addAll(JsonUtils.fromJson(jsonStr, new TypeToken<ArrayList<ProjectCommEntity>>() {
                            }));

                            // Record count of this response, read before dataList changes; it is
                            // compared with pageSize to set noMoreData.
                            int preSize = mList.size();
                            if (pullRefresh) {
                                dataList.clear();
                            }

                            // position is read once, so every item in this batch gets the list
                            // size from before the batch. For page 2 after 10 items, all new items
                            // get 10.
                            int position = dataList.size();
                            for (int i = 0; i < mList.size(); i++) {
                                ProjectCommEntity entity = mList.get(i);
                                dataList.add(new ProjectCommItemViewModel(ProjectDetailViewModel.this, mContext, entity, position));
                            }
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

                            if (preSize == pageSize) {
                                noMoreData = false;
                            } else {
                                noMoreData = true;
                            }

                            if (dataList.size() == 0) {
                                showEmpty(true);
                            } else {
                                showEmpty(false);
                            }
                            if (pullRefresh) {
                                finishRefreshing();//刷新完成收回
                            } else {
                                finishLoadmore();
                            }
                            isRequest = true;
                        } else {
                            // A non-OK response shows the server message, leaves dataList
                            // unchanged and closes whichever indicator is open.
                            showToast(response.getMessage());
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
                        // Transport or conversion failures fire loadFailedEvent, allow new
                        // requests again and undo a load-more's page increment.
                        isRequest = true;
                        uc.loadFailedEvent.call();
                        if (pullRefresh) {
                            finishRefreshing();//刷新完成收回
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


    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Ignored while a request is pending; otherwise reloads from page one.
            if (isRequest) {
                isRequest = false;
                page = 1;
                getProjectPublishInviteList();
            }
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // When the last page was short, only the indicator is closed. Otherwise the next page
            // is fetched, unless a request is still pending.
            if (noMoreData) {
                finishLoadmore();
            } else {
                if (isRequest) {
                    isRequest = false;
                    page++;
                    getProjectPublishInviteList();
                }
            }
        }
    });

}
