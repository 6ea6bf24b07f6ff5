/*
 * Lifecycle callbacks a view model receives once a page adds it as a Lifecycle observer, as
 * BaseFragment does in initViewDataBinding. The interface also declares an RxBus registration pair
 * that the page calls directly: BaseFragment calls registerRxBus at the end of onViewCreated and
 * removeRxBus in onDestroy.
 */
package com.seldevia.squirrelhelp.core.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * ViewModel 的生命周期回调：页面把 ViewModel 注册为 Lifecycle 的观察者后，页面的生命周期事件调用这些方法。
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Invoked for every event with the owner and the event, alongside the event-specific method
     * below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    /**
     * 注册消息监听，页面初始化完成后调用
     */
    void registerRxBus();

    /**
     * 解除消息监听，页面销毁时调用
     */
    void removeRxBus();
}
