/*
 * Drives a task list screen: it loads paged tasks, notices, banners and task types from the API
 * service and hands them to the fragment through observable fields, single live events and direct
 * fragment calls. Bound commands for refresh, load-more, the fast and high sort toggles and the
 * type menu set the paging and filter fields (page, order, searchField), then call getTaskList or
 * ask the fragment to refresh. getTaskList rebuilds or extends dataList and notifies the adapter
 * by range. The refresh, load-more and login handlers check and clear isRequest before starting a
 * task request, and every response or error path of getTaskList sets it back to true.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.HelpEarnAdapter;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.earn.BannerEntity;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.entity.earn.NoticeEntity;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.fragment.earn.HelpEarnFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.TypeToken;

public class HelpEarnViewModel extends BaseViewModel {
    /**
     * The fragment's activity, taken once at construction and used as the launch context for the
     * notice list page.
     */
    public Activity mContext;
    /**
     * Receives the showMenuPop and autoRefresh calls made by the commands and the task type
     * callback.
     */
    public HelpEarnFragment fragment;
    /**
     * One item view model per task row. Page 1 replaces the contents and later pages append to
     * them.
     */
    public ObservableList<HelpEarnSimpleItemViewModel> dataList = new ObservableArrayList<>();
    /**
     * Binds each row to item_help_earn1 through binding variable id 4.
     */
    public ItemBinding<HelpEarnSimpleItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_help_earn1);
    /**
     * Set only when a fetched notice list is non-empty, so an empty reply leaves the last value in
     * place.
     */
    public SingleLiveEvent<List<NoticeEntity>> noticeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BannerEntity>> bannerEvent = new SingleLiveEvent<>();

    public ObservableBoolean typeSelectedField = new ObservableBoolean(false);//类型是否显示
    /**
     * Text color of the fast toggle: c_307CF8 while it is on, black otherwise; highColor follows
     * the same rule.
     */
    public ObservableInt fastColor = new ObservableInt();
    public ObservableInt highColor = new ObservableInt();
    public ObservableField<String> searchField = new ObservableField<>("");

    /**
     * Not driven by dataList alone; getTaskList notifies it by hand with explicit item ranges.
     */
    public HelpEarnAdapter adapter = new HelpEarnAdapter<>();
    /**
     * Cache of task types filled by getTaskTypes, so later menu opens reuse it without another
     * request.
     */
    public List<TaskTypesEntity> list_taskTypes = new ArrayList<>();

    /**
     * One-based page number. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    public int page = 1;
    private int pageSize = 20;
    /**
     * Set by getTaskList from page; it decides whether dataList is cleared and which animation is
     * closed.
     */
    public boolean pullRefresh = true;
    /**
     * Becomes true when the last page returned fewer than pageSize entries: 20 entries leave it
     * false, 7 set it true.
     */
    public boolean noMoreData = false;
    /**
     * True means no task request is pending; the handlers clear it before calling getTaskList.
     */
    public boolean isRequest = true;//记录是否正在加载
    /**
     * Sent unchanged as the type filter of every task request.
     */
    public int typeID = 0;
    /**
     * Sort code sent with each request: 5 while fast is on, 2 while high is on, 0 when neither is
     * on.
     */
    public int order = 0;
    /**
     * isFast and isHigh are never both true, because each toggle clears the other.
     */
    public boolean isFast = false;
    public boolean isHigh = false;

    /**
     * refreshingEvent starts at false, so the first page-1 request flips it to true; both toggle
     * colors start black.
     */
    public HelpEarnViewModel(@NonNull Application application, HelpEarnFragment fragment) {
        super(application);
        mContext = fragment.getActivity();
        this.fragment = fragment;
        uc.refreshingEvent.setValue(false);
        fastColor.set(context.getResources().getColor(R.color.black));
        highColor.set(context.getResources().getColor(R.color.black));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // After login, the tasks from page 1 (unless a task request is running), the notices and
        // the banners are reloaded.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                if (isRequest) {
                    isRequest = false;
                    page = 1;
                    getTaskList();
                }
                getNoticeList();
                getUserBannerList();
            }
        });
        Messenger.getDefault().register(this, "token_tasklist_refresh", new Action() {
            @Override
            public void call() {
                // Unlike the other handlers, this one restarts at page 1 without checking or
                // clearing isRequest.
                page = 1;
                getTaskList();
            }
        });
    }

    public BindingCommand moreOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the notice list path in the web view activity, titled with the given label.
            WebViewActivity.toUrl(mContext, "notice/list", "公告列表");
        }
    });

    /**
     * 界面变化事件
     */
    public class UiChangeEvents {
        /**
         * Fired only when a task request fails with a thrown error, not when the server replies
         * with a failure.
         */
        public SingleLiveEvent loadFailedEvent = new SingleLiveEvent();
        /**
         * Toggled, not simply set, on each page-1 request.
         */
        public SingleLiveEvent<Boolean> refreshingEvent = new SingleLiveEvent<>();
    }

    public UiChangeEvents uc = new UiChangeEvents();


    /**
     * 刷新监听
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Ignored while a task request is pending. The search text is cleared, so a refresh
            // reloads the list with no search filter.
            if (isRequest) {
                searchField.set("");
                isRequest = false;
                page = 1;
                getTaskList();
            }
        }
    });

    /**
     * 加载更多监听
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // When the last page was short, only the load-more animation is closed and no request
            // is sent.
            if (noMoreData) {
                finishLoadmore();
            } else if (isRequest) {
                isRequest = false;
                page++;
                getTaskList();
            }
        }
    });

    /**
     * 快单事件
     */
    public BindingCommand fastSelectedCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Example: with high on (order 2), a tap turns fast on, so order becomes 5, fast is
            // colored and high goes black. A second tap turns both off and order becomes 0.
            isFast = !isFast;
            isHigh = false;
            if (isFast) {
                order = 5;
                fastColor.set(context.getResources().getColor(R.color.c_307CF8));
                highColor.set(context.getResources().getColor(R.color.black));
            } else {
                highColor.set(context.getResources().getColor(R.color.black));
                fastColor.set(context.getResources().getColor(R.color.black));
                order = 0;
            }
            // The new order takes effect only when the next getTaskList call reads it.
            fragment.autoRefresh();
        }
    });

    /**
     * 高单事件
     */
    public BindingCommand highSelectedCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Mirrors the fast toggle with order 2 in place of 5.
            isHigh = !isHigh;
            isFast = false;
            if (isHigh) {
                order = 2;
                highColor.set(context.getResources().getColor(R.color.c_307CF8));
                fastColor.set(context.getResources().getColor(R.color.black));
            } else {
                highColor.set(context.getResources().getColor(R.color.black));
                fastColor.set(context.getResources().getColor(R.color.black));
                order = 0;
            }
            fragment.autoRefresh();
        }
    });

    /**
     * 类型 业务
     */
    public BindingCommand<Boolean> typeSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // The field follows the argument. Only true opens the menu, from the cache if it has
            // entries, otherwise after getTaskTypes(true) fills it.
            typeSelectedField.set(aBoolean);
            if (aBoolean) {
                if (list_taskTypes.isEmpty()) {
                    getTaskTypes(true);
                } else {
                    fragment.showMenuPop(list_taskTypes);
                }
            }
        }
    });

    /**
     * 赚钱事件
     */
    public BindingCommand makeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(MakeMoneyActivity.class);
        }
    });

    /**
     * 发单类型接口
     */
    public void getTaskTypes(boolean isMenu) {
        // On success the cache is replaced: the data object is serialized to JSON and parsed back
        // as a TaskTypesEntity list. isMenu decides whether the popup opens afterwards. Server
        // failures and errors are shown as toasts.
        RetrofitClient.getInstance().create(SquirrelApiService.class).getTaskTypes()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()) {
                    list_taskTypes.clear();
                    list_taskTypes.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<TaskTypesEntity>>() {
                    }));
                    if (isMenu) {
                        fragment.showMenuPop(list_taskTypes);
                    }
                } else {
                    showToast(baseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 任务列表接口
     */
    public void getTaskList() {
        // The page number alone decides refresh versus append. A refreshingEvent value of null or
        // false becomes true, and true becomes false.
        if (page == 1) {
            pullRefresh = true;
            uc.refreshingEvent.setValue(uc.refreshingEvent.getValue() == null || !uc.refreshingEvent.getValue() ? true : false);
        } else {
            pullRefresh = false;
        }
        // The dialog is dismissed in both the success and the error callback.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class).getTaskList(page, pageSize, typeID, order, searchField.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissDialog();
                if (baseResponse.isOk()) {
                    List<HelpEarnEntity> helpEarnEntities = new ArrayList<>();
                    helpEarnEntities.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<HelpEarnEntity>>() {
                    }));
                    // Counts only this page's entries, before any merge, for the later comparison
                    // with pageSize.
                    int oldSize = helpEarnEntities.size();

                    // Row count before clearing, needed to tell the adapter how many old rows
                    // disappeared.
                    int shownSize = dataList.size();
                    if (pullRefresh) {
                        //移除旧的数据
                        dataList.clear();
                    }
                    // Zero after a refresh, otherwise the current row count. Each new item gets
                    // position i plus this value, so page 2 after 20 rows uses 20 to 39.
                    int positionStartView = dataList.size();
                    //根据服务器返回的数据, 生成对应的item类型viewmodel
                    for (int i = 0; i < helpEarnEntities.size(); i++) {
                        final HelpEarnEntity entity = helpEarnEntities.get(i);
                        HelpEarnSimpleItemViewModel itemViewModel = new HelpEarnSimpleItemViewModel(HelpEarnViewModel.this, entity, i + positionStartView);
                        dataList.add(itemViewModel);
                    }
                    // Example: 20 rows shown and 7 returned on page 1 remove 13 rows starting at 7
                    // and change rows 0 to 6. Later pages only insert the new range.
                    if (page == 1) {
                        if (shownSize <= dataList.size()) {
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        } else {
                            adapter.notifyItemRangeRemoved(dataList.size(), shownSize - dataList.size());
                            adapter.notifyItemRangeChanged(0, dataList.size());
                        }
                    } else {
                        adapter.notifyItemRangeInserted(positionStartView, helpEarnEntities.size());
                    }
                    //判断下后面有无更多数据
                    if (oldSize == pageSize) {
                        noMoreData = false;
                    } else {
                        noMoreData = true;
                    }

                    // The empty view shows whenever no rows remain, including after a page-1 reply
                    // with no tasks.
                    if (dataList.size() == 0) {
                        showEmpty(true);
                    } else {
                        showEmpty(false);
                    }
                    //关闭刷新动画
                    if (pullRefresh) {
                        finishRefreshing();
                    } else {
                        finishLoadmore();
                    }
                    isRequest = true;
                } else {
                    // A server-side failure rolls back like a thrown error, but loadFailedEvent is
                    // not fired and the dialog was already dismissed.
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
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On a failed request, isRequest is reset and the animation is closed so the user
                // can retry. A failed load-more steps page back so the same page is requested again.
                isRequest = true;
                // Unlike the failure branch above, the dialog has not been dismissed yet at this
                // point, so it is closed after the rollback.
                uc.loadFailedEvent.call();
                //关闭刷新动画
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

    /**
     * 首页公告列表接口
     */
    public void getNoticeList() {
        // Non-ok replies show a toast, while thrown errors are ignored silently, so the previous
        // notices stay on screen.
        RetrofitClient.getInstance().create(SquirrelApiService.class).getNoticeList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()) {
                    List<NoticeEntity> list = new ArrayList<>();
                    list.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<NoticeEntity>>() {
                    }));
                    if (!list.isEmpty()) {
                        noticeEvent.setValue(list);
                    }
                } else {
                    showToast(baseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        });
    }

    /**
     * 首页轮播图接口
     */
    public void getUserBannerList() {
        // Same handling as getNoticeList: non-ok replies show a toast, thrown errors are ignored
        // and an empty list leaves the last banners in place.
        RetrofitClient.getInstance().create(SquirrelApiService.class).getUserBannerList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()) {
                    List<BannerEntity> list = new ArrayList<>();
                    list.addAll(JsonUtils.fromJson(JsonUtils.toJson(baseResponse.getData()), new TypeToken<ArrayList<BannerEntity>>() {
                    }));
                    if (!list.isEmpty()) {
                        bannerEvent.setValue(list);
                    }
                } else {
                    showToast(baseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        });
    }
}
