/*
 * Builds and shows the app's dialogs for one Activity. There is a general message dialog with
 * either two buttons or a single acknowledge button, and a loading dialog with either a bare
 * spinner or a text message. Every show overload passes its arguments to showDialogBase. That
 * method keeps at most one message dialog alive through the static currentDialog and reports
 * button presses to an OnDialogClickListener. The loading dialog lives in the static
 * loadingDialog, so showLoading replaces any earlier one and closeLoading dismisses whichever is
 * current, even when called on a different manager instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

/**
 * 对话框管理类
 */
public class DialogManager {

    /**
     * Context used to inflate layouts and create dialogs; showDialogBase checks whether it is
     * finishing before showing.
     */
    Activity activity;

    private static DialogManager instance;
    /**
     * Static, so a new dialog from any manager closes the previous one; the button handlers also
     * read this field at click time rather than capturing a local.
     */
    public static Dialog currentDialog;

    /**
     * Shared across instances so showLoading and closeLoading can be called on different managers
     * and still act on the same dialog.
     */
    static Dialog loadingDialog;

    private TextView contentView;//弹窗内容

    public DialogManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * Each call creates a fresh manager bound to the given activity and overwrites instance, so
     * the returned object is not reused between activities.
     */
    public static DialogManager getInstance(Activity activity) {

        instance = new DialogManager(activity);
        return instance;
    }

    /**
     * A non-empty tips switches showDialogBase to the single acknowledge-button layout; the
     * content text is centred.
     */
    public Dialog showDialogKnow(String title, String content, String tips, final boolean isSlideBack, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, null, null, tips, Gravity.CENTER, listener);

    }

    public Dialog showDialogKnow(String title, String content, String tips, final boolean isSlideBack, int gravity, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, null, null, tips, gravity, listener);

    }

    /**
     * Two-button dialog that keeps the layout's default button captions and centres the content.
     */
    public Dialog showDialog(String title, String content, final boolean isSlideBack, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, null, null, null, Gravity.CENTER, listener);

    }

    /**
     * 全局弹框
     *
     * @param isSlideBack 是否可取消（返回键及点击外部）
     */
    public Dialog showDialog(String title, String content, final boolean isSlideBack, int gravity, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, null, null, null, gravity, listener);
    }

    /**
     * Two-button dialog with custom captions; a null or empty caption keeps that button's layout
     * default.
     */
    public Dialog showDialog(String title, String content, String leftText, String rightText, final boolean isSlideBack, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, leftText, rightText, null, Gravity.CENTER, listener);

    }

    /**
     * 全局弹框
     *
     * @param isSlideBack 是否可取消（返回键及点击外部）
     */
    public Dialog showDialog(String title, String content, String leftText, String rightText, final boolean isSlideBack, int gravity, final OnDialogClickListener listener) {
        return showDialogBase(title, content, isSlideBack, leftText, rightText, null, gravity, listener);
    }

    /**
     * Inflates dialog_comm, fills the text through Html.fromHtml, wires the buttons, and shows the
     * dialog unless the activity is finishing; the dialog is returned either way. Any exception,
     * including a null content, is printed and the method returns null, by which point
     * currentDialog may already have been replaced.
     */
    public Dialog showDialogBase(String title, String content, final boolean isSlideBack, String leftText, String rightText, String tips, int gravity, final OnDialogClickListener listener) {
        try {
            // Dismisses the previous message dialog first so only one is on screen.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            currentDialog = new Dialog(activity, R.style.MyDialogStyle2);
            final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comm, null);

            TextView tvTitle = view.findViewById(R.id.tv_title);
            // A null or empty title hides the title row instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(title));
            }

            contentView = view.findViewById(R.id.tv_content);
            // Newlines become <br> because HTML rendering would collapse them, so "a\nb" shows on
            // two lines.
            contentView.setText(Html.fromHtml(content.replace("\n", "<br>")));
            // gravity only aligns the content text, not the title or the buttons.
            contentView.setGravity(gravity);

            TextView btnRight = view.findViewById(R.id.btn_right);
            if (!TextUtils.isEmpty(rightText)) {
                btnRight.setText(Html.fromHtml(rightText));
            }
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses whatever currentDialog holds at click time, which is this dialog
                    // unless a later call has replaced it.
                    currentDialog.dismiss();
                    if (listener != null) {
                        // The right button reports true with "确定"; the left one reports false with
                        // "取消".
                        listener.onDialogClickListener(true, "确定");
                    }
                }
            });

            TextView btnLeft = view.findViewById(R.id.btn_left);
            if (!TextUtils.isEmpty(leftText)) {
                btnLeft.setText(Html.fromHtml(leftText));
            }
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentDialog.dismiss();
                    if (listener != null) {
                        listener.onDialogClickListener(false, "取消");
                    }
                }
            });

            View lineBottom = view.findViewById(com.luck.picture.lib.R.id.bottom_line);
            TextView btnKnow = view.findViewById(R.id.btn_know);
            // A non-empty tips hides the divider and the two-button row and shows one button that
            // reports true with "知道了".
            if (!TextUtils.isEmpty(tips)) {
                //已了解布局
                lineBottom.setVisibility(View.GONE);
                view.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                btnKnow.setText(Html.fromHtml(tips));
                btnKnow.setVisibility(View.VISIBLE);
                //已了解
                btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentDialog.dismiss();
                        if (listener != null) {
                            listener.onDialogClickListener(true, "知道了");
                        }
                    }
                });
            }

            // isSlideBack governs both the back key and touches outside the dialog.
            currentDialog.setCancelable(isSlideBack);
            currentDialog.setCanceledOnTouchOutside(isSlideBack);
            currentDialog.setContentView(view);
            // On a finishing activity the dialog is only built and returned, never shown.
            if (!activity.isFinishing()) {
                currentDialog.show();
            }
            return currentDialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * flag is true for the right and acknowledge buttons and false for the left one; msg is that
     * button's fixed label.
     */
    public interface OnDialogClickListener {
        void onDialogClickListener(boolean flag, String msg);
    }

    /**
     * 关闭等待对话框
     */
    public void closeLoading() {
        // Does nothing when no loading dialog exists; otherwise it cancels the dialog and clears
        // the shared field so the next showLoading starts fresh.
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示等待对话框
     */
    public void showLoading(String msg) {
        try {
            // Any loading dialog already present is dismissed and replaced, so repeated calls
            // never stack spinners.
            if (null != loadingDialog) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            View lodingView = View.inflate(activity, R.layout.layout_loading, null);
            LinearLayout bgLayout = (LinearLayout) lodingView.findViewById(R.id.bg_layout);
            ProgressBar progressBar = lodingView.findViewById(R.id.pb_loading);
            TextView tvProgressMsg = (TextView) lodingView.findViewById(R.id.tv_progress_msg);
            // A null or blank message gives style 1 with only the spinner; any other message gives
            // style 2 with the message panel and no spinner.
            if (StringUtils.isTrimEmpty(msg)) {
                loadingDialog = new Dialog(activity, R.style.MyDialogStyle1);
                bgLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                loadingDialog = new Dialog(activity, R.style.MyDialogStyle2);
                bgLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvProgressMsg.setText(msg);
            }
            // Outside touches never cancel it, while the back key keeps the Dialog default.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(lodingView);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout choice as showLoading(msg), but cancelable sets both back-key and outside-touch
     * cancelling.
     */
    public void showLoading(String msg, boolean cancelable) {
        try {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            View lodingView = View.inflate(activity, R.layout.layout_loading, null);
            LinearLayout ll = (LinearLayout) lodingView.findViewById(R.id.bg_layout);
            ProgressBar progressBar = lodingView.findViewById(R.id.pb_loading);
            TextView tvProgressMsg = (TextView) lodingView.findViewById(R.id.tv_progress_msg);
            if (StringUtils.isTrimEmpty(msg)) {
                loadingDialog = new Dialog(activity, R.style.MyDialogStyle1);
                ll.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                loadingDialog = new Dialog(activity, R.style.MyDialogStyle2);
                ll.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvProgressMsg.setText(msg);
            }
            loadingDialog.setCanceledOnTouchOutside(cancelable);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setContentView(lodingView);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

}
