/*
 * Shows a non-cancellable notice with a title, HTML body and one confirm button, sized to the full
 * width and four fifths of the screen height. Only the close image dismisses it directly. The
 * confirm button just calls OnDialogInterface.onAgreeClick with this dialog, so the caller decides
 * whether to dismiss. setData and setRechargeData fill the content and switch between a titled
 * layout and an image header.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

import unnamed.DensityUtil;
import unnamed.StringUtils;

public class KnowDialog extends Dialog {
    private Context context;
    private View container;
    private OnDialogInterface onDialogInterface;
    private TextView tv_title, tv_content, tv_know;
    private LinearLayout ll_top;
    private ImageView cancel;
    private ImageView iv_img;

    public KnowDialog(Context context, OnDialogInterface onDialogInterface) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onDialogInterface = onDialogInterface;
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.dialog_know, null);
        setCanceledOnTouchOutside(false);
        // With both cancel options off, neither outside taps nor back close the dialog, leaving
        // the close image or the callback as the only ways out.
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // 消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the device height minus a fifth of it, for example 2000 gives 2000 - 400 =
        // 1600 pixels.
        lp.height = DensityUtil.deviceHeight(context) - DensityUtil.deviceHeight(context) / 5;
        window.setAttributes(lp);
        setContentView(container);

        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_know = (TextView) findViewById(R.id.tv_know);
        iv_img = (ImageView) findViewById(R.id.iv_img);

        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, in which case tapping the button does nothing.
                if (onDialogInterface != null) {
                    onDialogInterface.onAgreeClick(KnowDialog.this);
                }
            }
        });

        cancel = (ImageView) findViewById(R.id.btnClose);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 显示dialog
    public View showDialog() {
        if (!this.isShowing()) {
            this.show();
        }
        return container;
    }

    public void setData(String title, String content) {
        tv_title.setText(title);
        // Newlines are turned into break tags because Html.fromHtml would otherwise join the
        // lines. content must not be null, since replaceAll is called on it.
        content = content.replaceAll("\n", "<br />");
        tv_content.setText(Html.fromHtml(content));

        // A blank or whitespace-only title hides the title and shows the header image, and the top
        // area then uses a background rounded only at the bottom. Otherwise it uses the fully
        // rounded background.
        if (StringUtils.isTrimEmpty(title)) {
            iv_img.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            ll_top.setBackgroundResource(R.drawable.white_bottom_corner_shape_10);
        } else {
            ll_top.setBackgroundResource(R.drawable.white_corner_shape_10);
        }
    }

    /**
     * Same as setData, but it also shows the close image when the title is blank and replaces the
     * button text with btnTitle.
     */
    public void setRechargeData(String title, String content, String btnTitle) {
        tv_title.setText(title);
        content = content.replaceAll("\n", "<br />");
        tv_content.setText(Html.fromHtml(content));

        if (StringUtils.isTrimEmpty(title)) {
            iv_img.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            ll_top.setBackgroundResource(R.drawable.white_bottom_corner_shape_10);
            cancel.setVisibility(View.VISIBLE);
        } else {
            ll_top.setBackgroundResource(R.drawable.white_corner_shape_10);
        }
        tv_know.setText(btnTitle);
    }

    @Override
    public void dismiss() {
        // Hides any soft keyboard tied to the focused view before closing.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != this.getCurrentFocus()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Lets the caller react to the confirm button. It receives the dialog so it can dismiss it.
     */
    public interface OnDialogInterface {
        void onAgreeClick(Dialog dialog);
    }
}
