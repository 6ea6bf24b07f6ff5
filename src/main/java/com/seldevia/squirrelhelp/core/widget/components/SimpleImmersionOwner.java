package com.seldevia.squirrelhelp.core.widget.components;

/**
 * Implemented by screens that set up their own ImmersionBar styling through initImmersionBar.
 */
public interface SimpleImmersionOwner {
    void initImmersionBar();

    /**
     * When using ImmersionBar, it is generally necessary to set the immersionbar. This method needs to be overridden and return true; Otherwise, return false
     * 如果需要设置沉浸式 ImmersionBar，需要重写该方法并返回true；否则，返回false
     */
    boolean immersionBarEnabled();
}
