/*
 * Binds SmartRefreshLayout's pull-to-refresh and load-more gestures to commands, setting the
 * layout's listener for each gesture.
 */
package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout 下拉刷新、上拉加载的绑定适配器
 */
public class RefreshLayoutAdapter {
    /**
     * 下拉刷新时执行命令
     */
    public static void onRefreshCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand) {
        // The command is checked when the gesture fires, not when it is bound, so a null command
        // turns the refresh into a no-op; nothing here ends the layout's refresh state.
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /**
     * 上拉加载时执行命令
     */
    public static void onLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onLoadMoreCommand) {
        // As with refresh, the command is looked up at gesture time, and a null one makes
        // load-more do nothing.
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
