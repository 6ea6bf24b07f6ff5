/*
 * Pages entries from the server's publish-all-invite endpoint into a bindable list of row view
 * models, ten per page. Pull-to-refresh, load-more and two messenger tokens all set page and call
 * getProjectPublishAllInvite. That method clears dataList on page 1 or appends otherwise, and
 * marks noMoreData when a page is short. The request is bound to the lifecycle, so its
 * subscription is disposed at ON_DESTROY. Both response callbacks release isRequest. The commands
 * and the login token check it and clear it, while the project-list token calls the request
 * directly.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ProjectCommAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.fragment.project.ProjectCommFragment;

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

public class ProjectCommViewModel extends BaseViewModel {

    /**
     * Rows built with absolute positions, for example 10 to 19 for the second page of ten.
     */
    public ObservableList<ProjectCommItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<ProjectCommItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_project_comm);

    /**
     * Created in the constructor because it needs the activity, which is only known once the
     * fragment is given.
     */
    private ProjectCommAdapter adapter;
    /**
     * 1-based page. A failed load-more lowers it back, so the same page is requested next.
     */
    public int page = 1;
    /**
     * Ten items per request. Exactly ten returned leaves load-more enabled.
     */
    private int pageSize = 10;
    public boolean pullRefresh = true;

    public boolean noMoreData = false;
    /**
     * True while no request is running. Both response callbacks restore it, including after
     * errors.
     */
    public boolean isRequest = true;
    /**
     * Filter sent with every request. It is null until a refresh sets it to the empty string.
     */
    public String app_name;
    public boolean isCheck;

    public Activity mContext;
    public int type;


    private ProjectCommFragment fragment;

    /**
     * Order matters here: mContext must be set before the adapter is built from it. uc is already
     * initialized because field initializers run before the constructor body.
     */
    public ProjectCommViewModel(Application application,ProjectCommFragment fragment) {
        super(application);
        this.fragment = fragment;
        this.mContext = fragment.getActivity();
        uc.loadingEvent.setValue(false);
        adapter = new ProjectCommAdapter<>(mContext);
    }
    public ProjectCommViewModel.ProjectCommUiEvents uc = new ProjectCommViewModel.ProjectCommUiEvents();

    public class ProjectCommUiEvents {
        public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<Boolean>();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Both tokens reload page 1 with the current app_name and do not depend on login state.
        // The login token is skipped while a request is running.
        Messenger.getDefault().register(this, "token_projectlist_refresh", new Action() {
            @Override
            public void call() {
                page = 1;
                getProjectPublishAllInvite();
            }
        });
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                if (isRequest) {
                    isRequest = false;
                    page = 1;
                    getProjectPublishAllInvite();
                }
            }
        });
    }

    public void deleteItem(int p) {
    }
    /**
     * Refresh: clears app_name, broadcasts the clear-search token and reloads page 1 when no
     * request is running.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isRequest) {
                app_name = "";
                Messenger.getDefault().sendNoMsg("token_clear_item_search");
                isRequest = false;
                page = 1;
                getProjectPublishAllInvite();
            }
        }
    });

    /**
     * Load-more: ends the animation at once after a short page. Otherwise it fetches the next page
     * when no request is running.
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
                    getProjectPublishAllInvite();
                }
            }
        }
    });

    /**
     * Requests the current page with app_name, then applies the result to dataList, the paging
     * flags and the refresh or load-more indicator.
     */
    public void getProjectPublishAllInvite() {
        if (page == 1) {
            pullRefresh = true;
            // Alternates the Boolean on each page-1 request: the constructor's false becomes true,
            // then false, and so on; a null value would become true.
            uc.loadingEvent.setValue(uc.loadingEvent.getValue() == null ? true :uc.loadingEvent.getValue() ? false : true);
        }else {
            pullRefresh = false;
        }
        showDialog();
        LogUtils.e(type);
        RetrofitClient.getInstance().create(SquirrelApiService.class).getProjectPublishAllInvite(page, pageSize, app_name).compose(RxTransformers.<BaseResponse>schedulersTransformer())  //线程调度
                .compose(RxTransformers.<BaseResponse>exceptionTransformer()) //异常处理
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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

                            List<ProjectCommEntity> ProjectCommEntityList = new ArrayList<>();
                            // Converts getData() to JSON and back to get a typed list of
                            // ProjectCommEntity.
                            ProjectCommEntityList.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<ProjectCommEntity>>() {
                            }));

                            int tmpSize = ProjectCommEntityList.size();
                            //下拉刷新请清除原来数据
                            if (pullRefresh) {
                                dataList.clear();
                            }
                            // Counted after any clear. This offset plus the loop index gives each
                            // row its absolute position, which is passed as the constructor's last
                            // argument.
                            int currentSize = dataList.size();
                            //无论任何情况都要执行add方法，例如下拉刷新就是先清除完再add
                            for (int i = 0; i < ProjectCommEntityList.size(); i++) {
                                ProjectCommEntity itemEntity = ProjectCommEntityList.get(i);
                                dataList.add(new ProjectCommItemViewModel(ProjectCommViewModel.this,mContext, itemEntity,i+currentSize));
                            }
                            //下拉刷新或者是刚进入页面的第一次加载（默认加载了10条，所以此处依然当做可上拉加载数据处理）
                            if (page == 1) {
                                // On page 1, a full page of ten rows is reported as changed. A
                                // short page, for example 3 rows, is reported as 10 rows removed
                                // starting at position 3, then 3 rows changed.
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
                            // Rejected by the server: rows are kept, the message is shown, and a
                            // failed load-more undoes its page increment.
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
                        // Releases the guard first so the user can retry. It then signals
                        // errorEvent, ends the indicator and hides the dialog.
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
