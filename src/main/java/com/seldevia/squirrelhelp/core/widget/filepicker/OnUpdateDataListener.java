package com.seldevia.squirrelhelp.core.widget.filepicker;

/**
 * Callback telling the listener the total size of the current selection.
 */
public interface OnUpdateDataListener {
    /**
     * 更新数据
     *
     * @param selectSize 选中大小
     */
    void update(long selectSize);
}
