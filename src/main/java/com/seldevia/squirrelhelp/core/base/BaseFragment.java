/*
 * Base class for data-binding fragments. onCreateView inflates the layout id from initContentView
 * into binding. onViewCreated then resolves the view model, either from initViewModel or, when
 * that returns null, from the class's second type argument through ViewModelFactory. It binds the
 * view model to the layout and subscribes to its UIChangeLiveData events, turning each into a
 * dialog, navigation or finish call on the host activity. Every lifecycle event of the fragment is
 * pushed into a BehaviorSubject, which backs the RxLifecycle LifecycleProvider methods and is
 * injected into the view model. onDestroy undoes the Messenger registration, the view model's
 * RxBus subscriptions and the binding.
 */
package com.seldevia.squirrelhelp.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seldevia.squirrelhelp.core.base.BaseViewModel.IntentExtraKeys;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import unnamed.DialogManager;
import unnamed.Messenger;
import unnamed.ToastUtils;

/**
 * MVVM 基类 Fragment：绑定布局和 ViewModel，并执行 ViewModel 通过 UIChangeLiveData 发来的界面操作。
 * The binding is inflated in onCreateView; in onViewCreated follow, in order, the view model
 * set-up, initData, initViewObservable and the view model's registerRxBus.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<Lifecycle.Event> {
    /**
     * Inflated in onCreateView, so it is null before then and subclasses may use it only from
     * onCreateView onward; onDestroy unbinds it.
     */
    protected V binding;
    /**
     * Assigned in initViewDataBinding during onViewCreated; the UI event callbacks and
     * registerRxBus dereference it, so it must be non-null by the time they run.
     */
    protected VM viewModel;
    /**
     * Binding variable id (a generated BR id) under which viewModel is set on the layout.
     */
    private int viewModelId;
    /**
     * Keeps the latest lifecycle event and replays it to new subscribers, which bindToLifecycle
     * relies on to pick the matching end event.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    public BaseFragment() {
        // Registered in the constructor so that ON_CREATE and every later event reach
        // lifecycleSubject; registering later would miss the events that had already happened.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                lifecycleSubject.onNext(event);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so arguments and restored state are available to subclasses,
        // and before any view exists.
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(this);
        // The RxBus subscriptions and the binding are released here rather than when the view is
        // destroyed, so they outlive a destroyed view until the fragment itself goes; the null
        // checks cover a fragment destroyed before its view was ever created.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: binding already exists from onCreateView, initViewDataBinding must
        // assign viewModel before the UI callbacks and initData use it, and registerRxBus comes
        // last so bus subscriptions start only after the page has set up its data and observers.
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // A non-null result from initViewModel wins; otherwise the class comes from the generic
        // superclass, where index 1 is VM and index 0 the binding. Example: for HomeFragment
        // extends BaseFragment<FragmentHomeBinding, HomeViewModel>, modelClass becomes
        // HomeViewModel.class. Only the direct superclass is inspected, so a fragment extending a
        // non-generic subclass of this class gets BaseViewModel.
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Created through a ViewModelProvider scoped to this fragment, so the same fragment,
            // or its recreation after a configuration change, gets the stored instance rather than
            // a new one.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // The layout must declare a variable with the id from initVariableId; this is how
        // viewModel reaches the XML expressions.
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(getViewLifecycleOwner());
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
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //空界面
        viewModel.getUC().getShowEmptyEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // Boolean.TRUE.equals turns a null event value into false instead of failing on
                // unboxing.
                showEmpty(Boolean.TRUE.equals(show));
            }
        });
        //关闭刷新
        viewModel.getUC().getFinishRefreshingEvent().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishRefreshing();
            }
        });
        //关闭加载更多
        viewModel.getUC().getFinishLoadmoreEvent().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishLoadmore();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must carry the target class under classKey; a missing bundle is allowed
                // and simply sends no extras.
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                startActivity(clz, bundle);
            }
        });
        //跳入新页面并设置所在页面的返回结果
        viewModel.getUC().getStartActivitySetResultEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                // The cast unboxes, so the map must contain resultCodeKey or this throws
                // NullPointerException.
                int resultCode = (Integer) params.get(IntentExtraKeys.resultCodeKey);
                Intent intent = new Intent(getActivity(), clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // Sets the host activity's result, which goes back to whoever started it once it
                // finishes, to the new-page intent, and then opens that same intent.
                getActivity().setResult(resultCode, intent);
                startActivity(intent);
            }
        });
        //带请求码跳入新页面
        viewModel.getUC().getStartActivityForResultEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(IntentExtraKeys.classKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                // requestCode must be present for the same unboxing reason; the result returns to
                // this fragment's onActivityResult.
                int requestCode = (Integer) params.get(IntentExtraKeys.requestCodeKey);
                Intent intent = new Intent(getActivity(), clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, requestCode);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(IntentExtraKeys.canonicalNameKey);
                Bundle bundle = (Bundle) params.get(IntentExtraKeys.bundleKey);
                // Delegates to startContainerActivity below, which hosts the named fragment in
                // ContainerActivity.
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Acts on the host activity, so it closes every fragment in it, not just this one.
                getActivity().finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Delegated to the activity, so a fragment back stack is popped before the
                // activity itself finishes.
                getActivity().onBackPressed();
            }
        });
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        DialogManager.getInstance(getActivity()).showLoading(title);
    }

    public void dismissDialog() {
        DialogManager.getInstance(getActivity()).closeLoading();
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
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        // The class name under FRAGMENT and the bundle nested as a single extra under BUNDLE are
        // exactly what ContainerActivity.initData reads back with getStringExtra and
        // getBundleExtra.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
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
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
        // Returning null makes initViewDataBinding fall back to reflection on the type arguments.
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Builds the factory from the host activity's Application, so the fragment must be
        // attached when this runs; the provider stores instances by class, so a second call
        // returns the same instance.
        return new ViewModelProvider(fragment, ViewModelFactory.getInstance(fragment.getActivity().getApplication())).get(cls);
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() returns a view of the subject that cannot be cast back and fed events, so only
        // the constructor's observer emits.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        // Lets items through until lifecycleSubject emits the given event, then completes the
        // stream.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * 绑定到与当前生命周期事件相对的结束事件（如 ON_CREATE 后绑定则在 ON_DESTROY 结束）
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Maps the latest event through BaseActivity.LIFECYCLE_END_EVENTS to choose when to
        // complete; the subject has a latest event from ON_CREATE on because of the constructor's
        // observer.
        return RxLifecycle.bind(lifecycleSubject, BaseActivity.LIFECYCLE_END_EVENTS);
    }
}
