/*
 * Shows a full-screen, centered notice popup. Its title and plain-text body come from a
 * NoticeEntity, and a close icon dismisses it. The body sits in an ExpandableTextView whose expand
 * action is turned into navigation: tapping it opens the notice detail web page for the entity id
 * and closes the dialog. Showing the dialog through showDialog also saves the current year-month
 * plus the notice id under a preferences key. Dismissing hides any open soft keyboard first.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.entity.earn.NoticeEntity;

import unnamed.DateFormats;
import unnamed.UserPrefs;

public class NoticeDialog extends Dialog {

    private View container;
    private Activity context;
    private TextView tv_title;
    private ExpandableTextView tv_content;
    private NoticeEntity entity;

    public NoticeDialog(Activity context, NoticeEntity entity) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.entity = entity;
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);

        // Outside touches do not close it, but the back key still cancels because cancelable keeps
        // its default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attrs);
        setContentView(container);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_cont);
        tv_content.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType status) {
                // The expanded state is never shown in place: an expand tap leaves for the detail
                // page with the id as a string (id 42 becomes "42"), while a contract tap does
                // nothing.
                if (status.equals(StatusType.STATUS_EXPAND)) {
                    WebViewActivity.toUrl(NoticeDialog.this.context, "notice/detail", "公告", "id", entity.getId() + "");
                    dismiss();
                }
            }
        }, false);
        tv_title.setText(entity.getTitle());
        // fromHtml parses the notice markup and String.valueOf drops the resulting spans, so the
        // view gets plain text without links or styling.
        tv_content.setContent(String.valueOf(Html.fromHtml(entity.getText())));

    }

    public View showDialog() {
        // The preference is written only when the dialog is not already visible, so repeated calls
        // on a visible dialog change nothing and just return the root view.
        if (!isShowing()) {
            // remember the shown notice by year-month and id
            UserPrefs.getInstance().putString("SP_NOTICE_SHOW", DateFormats.millis2YYMM(System.currentTimeMillis()) + entity.getId());
            show();
        }
        return container;
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        super.dismiss();
    }
}
