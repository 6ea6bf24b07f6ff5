/*
 * Shows a centred, content-sized prompt with a title and body, both parsed as HTML. It can only be
 * closed by its close button or back, because outside taps do not cancel it. setDialogView fills
 * the two text views found during construction, and either showDialog overload shows the dialog
 * once and returns its root view.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

public class HomePromptDialog extends Dialog {
    private Context context;
    private View container;
    private TextView tv_title, tv_content;

    public HomePromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.dialog_home_prompt, null);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // 消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes wrap content, so the dialog is as large as the inflated layout rather than
        // the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(container);

        ImageButton ibtn_title_close = (ImageButton) findViewById(R.id.ibtn_title_close);
        ibtn_title_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void setDialogView(String title, String content) {
        // The strings are parsed as HTML, so plain newlines collapse and tags such as line breaks
        // or font styling take effect.
        tv_title.setText(Html.fromHtml(title));
        tv_content.setText(Html.fromHtml(content));
    }

    /**
     * The type argument is not read, so this behaves like the no-argument overload: it shows only
     * if not already showing and always returns the same container.
     */
    public View showDialog(int type) {
        if (!this.isShowing()) {
            this.show();
        }
        return container;
    }

    public View showDialog() {
        if (!this.isShowing()) {
            this.show();
        }
        return container;
    }

    @Override
    public void dismiss() {
        // Clears any open keyboard from the focused view so it does not stay on screen after the
        // dialog closes.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != this.getCurrentFocus()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        super.dismiss();
    }
}
