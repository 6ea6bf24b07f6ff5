/*
 * Shows a full-screen, centered confirmation popup with one action view and forwards a tap on it
 * to the caller's OnDialogInterface. The dialog never closes itself on that tap; the callback
 * receives the dialog and decides whether to dismiss it. An outside touch or the back key cancels
 * it directly.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

/**
 * 确认弹框
 */
public class OpenBagDialog extends Dialog {

    private View container;
    private Context context;
    private TextView tv_go;
    private OnDialogInterface onDialogInterface;

    public OpenBagDialog(Context context, OnDialogInterface onDialogInterface) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onDialogInterface = onDialogInterface;
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.pop_open_bags, null);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attrs);
        setContentView(container);
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the tap is then ignored and the dialog stays open.
                if (onDialogInterface != null) {
                    onDialogInterface.onAgreeClick(OpenBagDialog.this);
                }
            }
        });
    }

    public View showDialog() {
        if (!isShowing()) {
            show();
        }
        return container;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard from whichever view holds focus before the window goes away;
        // with no focused view the keyboard step is skipped.
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        super.dismiss();
    }

    /**
     * Callback for the single action; it is passed this dialog so it can dismiss or keep it.
     */
    public interface OnDialogInterface {

        void onAgreeClick(Dialog dialog);
    }
}
