package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.mine.MineOtherEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MyWalletActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.SetActivity;
import com.seldevia.squirrelhelp.ui.activity.user.LoginActivity;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;

/**
 * <pre>
 *     des   : 我的
 * </pre>
 * Profile, balance and coupon come from the inherited user observables (user/user/info); the grid
 * of other entries carries the unread count from chat/getUnreadNum on its review entry.
 */
public class MineViewModel extends BaseViewModel {

    //其他功能条目的标题
    private static final String TITLE_CHECK = "审单";
    private static final String TITLE_MONEY = "收徒赚钱";
    private static final String TITLE_WALLET = "我的钱包";

    public FragmentActivity mContext;

    //其他功能条目的点击
    public ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(MineOtherEntity entity) {
            if (entity == null) {
                return;
            }
            switch (entity.getTitle()) {
                case TITLE_CHECK:
                    if (UserPrefs.getInstance().isLogin(true)) {
                        WebViewActivity.toUrl(mContext, "list/checkList", TITLE_CHECK);
                    }
                    break;
                case TITLE_MONEY:
                    if (UserPrefs.getInstance().isLogin(true)) {
                        startActivity(MakeMoneyActivity.class);
                    }
                    break;
                case TITLE_WALLET:
                    if (UserPrefs.getInstance().isLogin(true)) {
                        startActivity(MyWalletActivity.class);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //其他功能条目
    public ObservableList<MineOtherEntity> dataList = new ObservableArrayList<>();
    public ItemBinding<MineOtherEntity> itemBinding = ItemBinding.<MineOtherEntity>of(1, R.layout.item_mine_other).bindExtra(3, itemClickListener);

    public MineViewModel(Application application, FragmentActivity mContext) {
        super(application);
        this.mContext = mContext;
        dataList.add(newItem(TITLE_CHECK, R.mipmap.ic_check_intro));
        dataList.add(newItem(TITLE_MONEY, R.mipmap.ic_money_head));
        dataList.add(newItem(TITLE_WALLET, R.mipmap.icon_logo));
    }

    private MineOtherEntity newItem(String title, int res) {
        MineOtherEntity entity = new MineOtherEntity();
        entity.setTitle(title);
        entity.setRes(res);
        return entity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile and balance are fetched again on every return to this page, for example
        // after a withdrawal.
        if (UserPrefs.getInstance().isLogin(false)) {
            getUserInfo();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The base class refreshes the user fields after a login; the badge follows the new user.
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                getChatUnreadNum();
            }
        });
        // Sent by a web page's checkEarnings: the earnings are shown in the wallet.
        Messenger.getDefault().register(this, "token_memberviewmodel_INCOME", new Action() {
            @Override
            public void call() {
                startActivity(MyWalletActivity.class);
            }
        });
    }

    //头像栏：未登录时去登录
    public BindingCommand headOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (!UserPrefs.getInstance().isLogin(false)) {
                startActivity(LoginActivity.class);
            }
        }
    });

    //设置
    public BindingCommand titleOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SetActivity.class);
        }
    });

    //复制邀请码（即 uid）
    public BindingCommand copyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            AppUtils.copyText(mContext, uidObservable.get(), "");
        }
    });

    //我的钱包
    public BindingCommand myWalletOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                startActivity(MyWalletActivity.class);
            }
        }
    });

    //我的发布
    public BindingCommand publishOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                WebViewActivity.toUrl(mContext, "list/taskList", "我的发布");
            }
        }
    });

    //已领任务
    public BindingCommand receiveOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                WebViewActivity.toUrl(mContext, "list/acceptList", "已领任务");
            }
        }
    });

    //我的项目
    public BindingCommand projectOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                WebViewActivity.toUrl(mContext, "list/projectList", "我的项目");
            }
        }
    });

    //收徒赚钱
    public BindingCommand moneyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (UserPrefs.getInstance().isLogin(true)) {
                startActivity(MakeMoneyActivity.class);
            }
        }
    });

    /**
     * 获取聊天未读消息数，显示在审单条目的角标上
     */
    public void getChatUnreadNum() {
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getChatUnreadNum()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isOk()) {
                            // data is a bare number; Gson hands it over as a Double, e.g. 3.0.
                            int num = response.getData() == null ? 0 : (int) Double.parseDouble(response.getData() + "");
                            for (int i = 0; i < dataList.size(); i++) {
                                MineOtherEntity entity = dataList.get(i);
                                if (TITLE_CHECK.equals(entity.getTitle())) {
                                    entity.setNum(num);
                                    // Setting the item again tells the grid to rebind that cell.
                                    dataList.set(i, entity);
                                }
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 其他功能条目的点击（item_mine_other 的 listenr 变量）
     */
    public interface ItemClickListener {
        void onItemClick(MineOtherEntity entity);
    }
}
