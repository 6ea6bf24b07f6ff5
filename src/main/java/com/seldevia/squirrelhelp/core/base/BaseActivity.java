/*
 * Base for screens built on data binding and a view model. It inflates the layout, gets the view
 * model from initViewModel or by the second type argument, binds it, and carries out the UI
 * requests the view model posts through its UC live events, such as dialogs, navigation and
 * finishing. It also republishes its Lifecycle events through a BehaviorSubject, so RxLifecycle
 * transformers can end subscriptions on a matching event. From onCreate to onDestroy the activity
 * stays in AppManager's stack.
 */
package com.seldevia.squirrelhelp.core.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.core.base.BaseViewModel.IntentExtraKeys;
import com.seldevia.squirrelhelp.ui.activity.user.LoginActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import unnamed.Action;
import unnamed.DialogManager;
import unnamed.Messenger;
import unnamed.ToastUtils;

/**
 * MVVM 基类 Activity：绑定布局和 ViewModel，并执行 ViewModel 通过 UIChangeLiveData 发来的界面操作。
 * onCreate runs, in order: initParam, the binding and view model set-up, initData,
 * initViewObservable and the view model's registerRxBus. binding and viewModel are ready once
 * super.onCreate returns.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements LifecycleProvider<Lifecycle.Event> {
    protected V binding;
    /**
     * Set during onCreate, either from initViewModel or through ViewModelFactory; null until then.
     */
    protected VM viewModel;
    /**
     * BR id returned by initVariableId, under which the view model is set on the binding.
     */
    private int viewModelId;
    /**
     * Holds the latest Lifecycle event; as a BehaviorSubject it hands that event to each new
     * subscriber, which bindToLifecycle relies on.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards every Lifecycle event to lifecycleSubject, which feeds lifecycle(),
        // bindUntilEvent and bindToLifecycle.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                lifecycleSubject.onNext(event);
            }
        });
        // Pairs with removeActivity in onDestroy; AppManager's stack order is the order in which
        // screens were created.
        AppManager.getAppManager().addActivity(this);
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack();
        //未登录时打开登录页（UserPrefs.isLogin(true)、网页的 login() 发出）
        Messenger.getDefault().register(this, "token_loginviewmodel_not", new Action() {
            @Override
            public void call() {
                // Every open screen is registered; only the one in front opens the login screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Uses the Class overload below, so the login screen opens with no extras.
                    startActivity(LoginActivity.class);
                }
            }
        });
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        // Drops this screen from AppManager's stack, along with its Messenger registrations, its
        // RxBus subscriptions and the binding's listeners; the null checks cover an onCreate that
        // ended before these fields were set.
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        //解除Messenger注册
        Messenger.getDefault().unregister(this);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        //DataBindingUtil类需要在project的build中配置 dataBinding {enabled true }, 同步后会自动关联android.databinding包
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // A non-null initViewModel result is used as is. Otherwise the class comes from the second
        // type argument (VM) of the direct superclass, so it is found when the activity's own
        // extends clause names concrete types; BaseViewModel is used when that superclass is not
        // parameterized.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Created through a ViewModelProvider scoped to this activity, so the same instance
            // comes back after a configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                // LiveData calls these observers only while this activity is at least started; a
                // value posted while it is stopped is delivered when it starts again.
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //空界面
        viewModel.getUC().getShowEmptyEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // A null value counts as false and hides the empty view.
                showEmpty(Boolean.TRUE.equals(show));
            }
        });
        //关闭刷新
        viewModel.getUC().getFinishRefreshingEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishRefreshing();
            }
        });
        //关闭加载更多
        viewModel.getUC().getFinishLoadmoreEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishLoadmore();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map carries the target class under classKey and an optional bundle under
                // bundleKey; a null bundle adds no extras.
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                startActivity(clz, bundle);
            }
        });
        //跳入新页面并设置本页面的返回结果
        viewModel.getUC().getStartActivitySetResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                // Unboxing needs resultCodeKey to hold an Integer; a missing entry throws
                // NullPointerException here.
                int resultCode = (Integer) params.get(IntentExtraKeys.resultCodeKey);
                startActivitySetResult(clz, bundle, resultCode);
            }
        });
        //带请求码跳入新页面
        viewModel.getUC().getStartActivityForResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                // As above, requestCodeKey must hold an Integer.
                int requestCode = (Integer) params.get(IntentExtraKeys.requestCodeKey);
                startActivityForResult(clz, bundle, requestCode);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(IntentExtraKeys.canonicalNameKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // finish() does not pop AppManager's stack here; onDestroy does that.
                finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Goes through onBackPressed, so a subclass's own back handling also applies.
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        DialogManager.getInstance(this).showLoading(title);
    }

    public void showDialog(String title, boolean cancelable) {
        DialogManager.getInstance(this).showLoading(title, cancelable);
    }

    public void dismissDialog() {
        DialogManager.getInstance(this).closeLoading();
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * 空界面，子类覆写以显示或隐藏空布局
     */
    public void showEmpty(boolean showEmpty) {
    }

    /**
     * 关闭刷新，子类覆写
     */
    public void finishRefreshing() {
    }

    /**
     * 关闭加载更多，子类覆写
     */
    public void finishLoadmore() {
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面，并以同一个 Intent 设置本页面的返回结果
     */
    public void startActivitySetResult(Class<?> clz, Bundle bundle, int resultCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // setResult uses the same intent, so its extras become the result data the caller receives
        // once this screen finishes; this screen itself stays open.
        setResult(resultCode, intent);
        startActivity(intent);
    }

    /**
     * 带请求码跳转页面，结果回到 onActivityResult
     */
    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // Unlike startActivity, the bundle is nested as one extra under BUNDLE instead of being
        // merged into the intent's extras.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * 关闭栈里在本页面之上、直到 cls 页面为止的所有页面（含本页面）
     */
    public void finishTopActivityNot(Class<?> cls) {
        // Finishes through the shared stack, so the closed activities need not include this one's
        // neighbours only; if no cls activity is open, every tracked activity is finished.
        AppManager.getAppManager().finishTopActivityNot(cls);
    }

    /**
     * 状态栏字体颜色，true 为深色
     */
    public void changeBarDarkFont(boolean isDarkFont) {
        // Builds and applies a new ImmersionBar configuration for this activity on each call.
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).init();
    }

    /**
     * 初始化界面传递参数
     */
    public void initParam() {
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel；返回 null 时按第二个泛型参数由 ViewModelFactory 创建
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // ViewModelProvider returns the instance already stored for this activity and class when
        // there is one, and otherwise asks the factory from ViewModelFactory.getInstance.
        return new ViewModelProvider(activity, ViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() keeps callers from casting back to the subject and pushing their own events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        // The transformer completes the stream when lifecycleSubject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * 绑定到与当前生命周期事件相对的结束事件（如 ON_CREATE 后绑定则在 ON_DESTROY 结束）
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle takes the subject's latest event, maps it through LIFECYCLE_END_EVENTS and
        // ends the stream at the result; a subscription made after ON_RESUME, for example, ends at
        // ON_PAUSE.
        return RxLifecycle.bind(lifecycleSubject, LIFECYCLE_END_EVENTS);
    }

    /**
     * The event that ends a subscription made after the given one; shared with BaseFragment.
     */
    static final Function<Lifecycle.Event, Lifecycle.Event> LIFECYCLE_END_EVENTS = new Function<Lifecycle.Event, Lifecycle.Event>() {
        @Override
        public Lifecycle.Event apply(Lifecycle.Event lastEvent) throws Exception {
            // ON_PAUSE maps to ON_STOP and ON_STOP to ON_DESTROY, so a subscription made on the
            // way down ends at the next stopping event; ON_ANY falls to the default and throws.
            switch (lastEvent) {
                case ON_CREATE:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                case ON_STOP:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_DESTROY:
                    // Raised when the latest event is already ON_DESTROY.
                    throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
                default:
                    throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
            }
        }
    };
}
