/*
 * Login screen whose local work is the tip line under the form. The tip string is formatted with
 * the app name. The privacy-policy and user-agreement phrases are found in it regardless of case
 * and turned into click spans. Each span opens the "user/protocol" page in WebViewActivity with
 * type "0" or "1".
 */
package com.seldevia.squirrelhelp.ui.activity.user;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.databinding.ActivityLoginBinding;
import com.seldevia.squirrelhelp.viewmodel.user.LoginViewModel;

import java.util.Locale;

import unnamed.StringUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
        String login_tip = getResources().getString(R.string.tv_login_tip);
        String login_tip_tmp = String.format(login_tip, getResources().getString(R.string.app_name_office));
        String str_private = getResources().getString(R.string.tv_private_tip);
        String str_agreement = getResources().getString(R.string.tv_agreement_tip);
        Locale l = Locale.getDefault();
        // The tip and both phrases are lowercased with the same default locale, so the search
        // ignores case. The offsets found in the lowercase copy are then used on the original
        // text.
        String s = login_tip_tmp.toLowerCase(l);
        String s1 = str_private.toLowerCase(l);
        String s2 = str_agreement.toLowerCase(l);
        // indexOf gives -1 when a phrase does not occur in the formatted tip. Otherwise, a phrase
        // found at 10 with length 4 gets the span range 10 to 14.
        int index_private = s.indexOf(s1);
        int index_agreement = s.indexOf(s2);
        SpannableString spannableString = new SpannableString(login_tip_tmp);
        // The privacy-dialog text is formatted with the app name in both slots and passed to each
        // span call.
        String dialogTitle = String.format(getResources().getString(R.string.dialog_privacy_content),
                getResources().getString(R.string.app_name_office), getResources().getString(R.string.app_name_office));
        StringUtils.getClickSpannableString(spannableString, dialogTitle, false, R.color.black, index_private, index_private + str_private.length(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.toUrl(LoginActivity.this, "user/protocol", "隐私政策", "type", "0");
            }
        });
        StringUtils.getClickSpannableString(spannableString, dialogTitle, false, R.color.black, index_agreement, index_agreement + str_agreement.length(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.toUrl(LoginActivity.this, "user/protocol", "用户协议", "type", "1");
            }
        });
        // A transparent highlight stops a tapped link from flashing a background color.
        binding.tvLogintip.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.tvLogintip.setText(spannableString);
        // Without LinkMovementMethod, the click spans would not receive taps.
        binding.tvLogintip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
