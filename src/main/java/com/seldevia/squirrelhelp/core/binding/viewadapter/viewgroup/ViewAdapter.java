/*
 * Binding adapter that replaces all children of a ViewGroup with a list of already built views,
 * detaching each view from any previous parent first.
 */
package com.seldevia.squirrelhelp.core.binding.viewadapter.viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewGroup 的绑定适配器
 */
public class ViewAdapter {

    /**
     * 用列表里已建好的 View 重新填充 ViewGroup；View 若还挂在别处，先从原父布局移除
     */
    public static void addViews(ViewGroup viewGroup, List<View> views) {
        // Clears first, so a null list leaves the group empty rather than keeping the old
        // children.
        viewGroup.removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            // addView throws IllegalStateException for a child that already has a parent; views
            // that were children of this group are already detached by removeAllViews above.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewGroup.addView(view);
        }
    }
}
