package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * View 的通用绑定适配器：点击命令、显示隐藏、焦点变化、回传当前 View。
 */
public class ViewBindingAdapter2 {
    /**
     * 防重复点击间隔（毫秒）
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * isThrottleFirst false (what every binding passes) drops clicks that come within
     * CLICK_INTERVAL of the last one that ran; true lets every click through. A null command
     * leaves clicks without effect.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    public static void isVisible(View view, final boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 焦点变化时把是否获得焦点交给命令
     */
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    /**
     * 绑定时把当前 View 交给命令
     */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }
}
