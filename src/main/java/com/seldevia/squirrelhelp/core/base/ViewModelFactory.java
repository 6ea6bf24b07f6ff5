/*
 * Creates ViewModels whose constructor takes only the Application, as one process-wide instance
 * handed to ViewModelProvider. The create method builds a plain BaseViewModel directly and
 * otherwise looks up an (Application) constructor by reflection. Every reflective failure is
 * printed and rethrown as an IllegalArgumentException naming the requested class.
 */
package com.seldevia.squirrelhelp.core.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * 注意
 * 构造函数只需要 Application 参数，而没有 Context 参数。
 * 在 create 方法，我们动态识别了不同的 ViewModel 并通过反射调用其 (Application) 构造函数进行构造。
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ViewModelFactory INSTANCE;

    private final Application mApplication;


    public static ViewModelFactory getInstance(Application application) {

        // Only the first call's application is kept; arguments passed on later calls are ignored.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True when modelClass is BaseViewModel itself or one of its supertypes such as ViewModel,
        // so either request yields a plain BaseViewModel without reflection.
        if(modelClass.isAssignableFrom(BaseViewModel.class)){
            return (T) new BaseViewModel(mApplication);
        }
        //noinspection TryWithIdenticalCatches
        try {
            // getConstructor finds only public constructors, so a ViewModel without a public
            // (Application) constructor ends in the NoSuchMethodException branch.
            return (T) Class.forName(modelClass.getName()).getConstructor(Application.class).newInstance(mApplication);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }

    }
}
