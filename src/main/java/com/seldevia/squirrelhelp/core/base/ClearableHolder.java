package com.seldevia.squirrelhelp.core.base;

/**
 * <p>
 * 提供一个空实现的 onCleared() 方法，供子类在清理时覆盖。
 */
public class ClearableHolder {
    /**
     * Does nothing by default; subclasses override it to release what they hold.
     */
    public void onCleared() {
    }
}
