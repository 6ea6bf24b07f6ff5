/*
 * Supplies factories rather than LayoutManager instances, so each RecyclerView bound through
 * ViewAdapter.setLayoutManager gets its own manager built from its own context; one LayoutManager
 * cannot serve two RecyclerViews.
 */
package com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 绑定用的 LayoutManager 工厂
 */
public class LayoutManagers {
    protected LayoutManagers() {
    }

    /**
     * 纵向列表
     */
    public static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * 纵向网格，spanCount 列
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // spanCount is captured when grid is called and reused on every create, so grid(3)
                // gives each bound list its own three-column grid.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
