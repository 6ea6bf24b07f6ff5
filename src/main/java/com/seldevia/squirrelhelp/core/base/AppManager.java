/*
 * Keeps a process-wide stack of open activities, which BaseActivity pushes on create and removes
 * on destroy, so screens can be finished in bulk.
 */
package com.seldevia.squirrelhelp.core.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：页面创建时入栈，销毁时出栈。
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭栈顶的Activity，直到栈顶是 cls 的实例；栈里没有 cls 时全部关闭
     */
    public void finishTopActivityNot(Class<?> cls) {
        // The cls activity itself stays open. Because each activity is popped before finish(), the
        // later removeActivity from its onDestroy finds nothing, and Stack.remove ignores that.
        while (!activityStack.isEmpty() && !cls.isInstance(activityStack.peek())) {
            activityStack.pop().finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Copies and clears the stack first, so the loop never walks it while finished activities
        // remove themselves.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
