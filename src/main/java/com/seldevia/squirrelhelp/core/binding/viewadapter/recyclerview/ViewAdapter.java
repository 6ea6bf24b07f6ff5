/*
 * Binding adapter that asks a LayoutManagers factory for a new LayoutManager for this RecyclerView
 * and installs it, so each binding pass replaces the previous manager.
 */
package com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的绑定适配器
 */
public class ViewAdapter {

    /**
     * 设置 LayoutManager，由工厂为该 RecyclerView 新建
     */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
