package com.seldevia.squirrelhelp.core.widget.webview;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

/**
 * File viewer. Tencent's TBS document reader needs the X5 core, which this build cannot load, so
 * the view shows the opened file's name, size and path instead of rendering the document.
 * show() asks the OnGetFilePathListener for the file, which answers through displayFile.
 */
public class SuperFileView2 extends FrameLayout {
    private TextView tvFile;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tvFile = new TextView(context);
        tvFile.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tvFile.setPadding(padding, padding, padding, padding);
        addView(tvFile, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            tvFile.setText("文件不存在");
            return;
        }
        tvFile.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()) + "\n" + file.getAbsolutePath());
    }

    public void onStopDisplay() {
        tvFile.setText("");
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 mSuperFileView2);
    }
}
