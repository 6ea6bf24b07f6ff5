/*
 * Wraps one ViewModel so that subclasses can reach it through the protected field.
 */
package com.seldevia.squirrelhelp.core.base;

/**
 * <p>
 * ViewModelHolder是用于存放ViewModel的容器
 */

public class ViewModelHolder<VM extends BaseViewModel> {
    protected VM viewModel;

    public ViewModelHolder(VM viewModel) {
        this.viewModel = viewModel;
    }
}
