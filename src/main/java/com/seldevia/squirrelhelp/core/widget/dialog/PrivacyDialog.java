/*
 * Presents a consent prompt with agree and disagree buttons. Its text names the app and contains
 * two tappable phrases, one for the privacy text and one for the user agreement. All four actions
 * are forwarded to OnDialogInterface together with the dialog itself. The dialog never closes on
 * its own, since back and outside touches are disabled. secondConfirm swaps in a second wording
 * and new button labels on the same views, rebuilding the links the same way init does, and it
 * relies on the locale that init stores.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldevia.squirrelhelp.R;

import java.util.Locale;

import unnamed.StringUtils;

/**
 * 确认弹框
 */
public class PrivacyDialog extends Dialog {

    private View container;
    private Context context;
    private OnDialogInterface onDialogInterface;
    private TextView tv_content, btnLeft, btnRight;
    private SpannableString spannableString;
    private Locale locale;

    public PrivacyDialog(Context context, OnDialogInterface onDialogInterface) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onDialogInterface = onDialogInterface;
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);

        // Neither an outside touch nor the back key can close it, so the user must press a button
        // and the callback decides what happens next.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(container);
        btnLeft = findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogInterface != null) {
                    onDialogInterface.onDisagreeClick(PrivacyDialog.this);
                }
            }
        });

        btnRight = findViewById(R.id.btn_right);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogInterface != null) {
                    onDialogInterface.onAgreeClick(PrivacyDialog.this);
                }
            }
        });

        tv_content = findViewById(R.id.tv_content);
        // The app name is passed for both format arguments; String.format ignores extra arguments
        // if the pattern uses fewer.
        String content = String.format(context.getString(R.string.dialog_privacy_content),
                context.getResources().getString(R.string.app_name_office), context.getResources().getString(R.string.app_name_office));
        String privateStr = context.getString(R.string.tv_private_tip);
        String userStr = context.getString(R.string.tv_agreement_tip);
        locale = Locale.getDefault();
        String lowerStr = content.toLowerCase(locale);
        // Both phrases are found case-insensitively by lowering the text and the phrase in the
        // default locale. indexOf gives the first match, or -1 when the phrase does not occur. The
        // span end below adds the original phrase length, which lines up only if lowercasing keeps
        // the length.
        int privateIndex = lowerStr.indexOf(privateStr.toLowerCase(locale));
        int userIndex = lowerStr.indexOf(userStr.toLowerCase(locale));

        spannableString = new SpannableString(content);
        // Marks the privacy phrase as clickable in the accent color, and a tap calls
        // onPrivacyClick. For example, a phrase found at index 10 with length 6 covers the range
        // 10 to 16.
        StringUtils.getClickSpannableString(spannableString, content, false, R.color.colorAccent, privateIndex,
                privateIndex + privateStr.length(), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogInterface != null) {
                            onDialogInterface.onPrivacyClick(PrivacyDialog.this);
                        }
                    }
                });
        StringUtils.getClickSpannableString(spannableString, content, false, R.color.colorAccent, userIndex,
                userIndex + userStr.length(), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogInterface != null) {
                            onDialogInterface.onUserClick(PrivacyDialog.this);
                        }
                    }
                });

        // A transparent highlight keeps the tapped phrase from flashing a selection color.
        // LinkMovementMethod is what routes taps on the spans to their click listeners; without it
        // the phrases would not respond.
        tv_content.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        tv_content.setText(spannableString);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public View showDialog() {
        if (!isShowing()) {
            show();
        }
        return container;
    }

    /**
     * Repeats the init text setup with the second content and button strings, replacing the
     * spannable. The button listeners are unchanged, so the same agree and disagree callbacks
     * still fire and the dialog stays open.
     */
    public void secondConfirm(){
        btnLeft.setText(context.getString(R.string.dialog_disagree1));
        btnRight.setText(context.getString(R.string.dialog_agree1));
        String content1 = String.format(context.getString(R.string.dialog_privacy_content1),
                context.getResources().getString(R.string.app_name_office), context.getResources().getString(R.string.app_name_office));
        String privateStr = context.getString(R.string.tv_private_tip);
        String userStr = context.getString(R.string.tv_agreement_tip);
        // Uses the locale captured in init, so lowercasing matches the first pass.
        String lowerStr = content1.toLowerCase(locale);
        int privateIndex = lowerStr.indexOf(privateStr.toLowerCase(locale));
        int userIndex = lowerStr.indexOf(userStr.toLowerCase(locale));

        spannableString = new SpannableString(content1);
        StringUtils.getClickSpannableString(spannableString, content1, false, R.color.colorAccent, privateIndex,
                privateIndex + privateStr.length(), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogInterface != null) {
                            onDialogInterface.onPrivacyClick(PrivacyDialog.this);
                        }
                    }
                });
        StringUtils.getClickSpannableString(spannableString, content1, false, R.color.colorAccent, userIndex,
                userIndex + userStr.length(), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogInterface != null) {
                            onDialogInterface.onUserClick(PrivacyDialog.this);
                        }
                    }
                });

        tv_content.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        tv_content.setText(spannableString);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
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

    /**
     * Four callbacks, each given this dialog; none of the clicks dismiss it, so implementations
     * choose whether to close it or prompt again.
     */
    public interface OnDialogInterface {

        void onAgreeClick(Dialog dialog);

        void onDisagreeClick(Dialog dialog);

        void onPrivacyClick(Dialog dialog);

        void onUserClick(Dialog dialog);
    }
}
