/*
 * Lets the user switch the app's server addresses at runtime. Four buttons only fill the two text
 * fields with preset addresses. Three others write both addresses into static fields of AppConfig,
 * then clear stored data and relaunch MainActivity. onClick therefore runs in two stages: a fill
 * stage that returns early, and an apply stage followed by the shared restart.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.databinding.ActivityUrlChangeBinding;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;

/**
 * 个人-服务器地址切换页面
 */
public class UrlChangeActivity extends BaseActivity<ActivityUrlChangeBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_url_change;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One listener serves all seven buttons, and onClick tells them apart by view id.
        binding.btnRight.setOnClickListener(this);
        binding.btnText.setOnClickListener(this);
        binding.btnCustom.setOnClickListener(this);
        binding.btnAppFormal.setOnClickListener(this);
        binding.btnAppText.setOnClickListener(this);
        binding.btnWebFormal.setOnClickListener(this);
        binding.btnWebText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAppFormal:
                binding.etAppContent.setText("https://service-prod01.example/api.php/");
                // Each selection index equals the length of the text just set, which puts the
                // cursor after its last character.
                binding.etAppContent.setSelection(39);
                // Filling a field returns here, so editing the text never changes the
                // configuration or restarts the app.
                return;
            case R.id.btnAppText:
                binding.etAppContent.setText("http://203.0.113.214/staging_app_1/api.php/");
                binding.etAppContent.setSelection(43);
                return;
            case R.id.btnWebFormal:
                binding.etAppWeb.setText("https://service-prod01.example:20006/");
                binding.etAppWeb.setSelection(37);
                return;
            case R.id.btnWebText:
                binding.etAppWeb.setText("http://web-staging-service-dev01.example/");
                binding.etAppWeb.setSelection(41);
                return;
            default:
                break;
        }
        switch (v.getId()) {
            case R.id.btnCustom:
                // Both fields are trimmed and must be non-empty. An empty one shows a hint and
                // returns before anything is written or restarted, and the text is not checked
                // further.
                String appUrl = binding.etAppContent.getText().toString().trim();
                if (TextUtils.isEmpty(appUrl)) {
                    showToast("请输入app接口地址");
                    return;
                }

                String webUrl = binding.etAppWeb.getText().toString().trim();
                if (TextUtils.isEmpty(webUrl)) {
                    showToast("请输入web地址");
                    return;
                }

                // AppConfig holds the addresses in static fields, so the change is visible across
                // the process; nothing is saved here.
                AppConfig.baseUrl = appUrl;
                AppConfig.alternateBaseUrl = webUrl;
                showToast("切换成功");
                break;
            case R.id.btnRight:
                AppConfig.baseUrl = "https://service-prod01.example/api.php/";
                AppConfig.alternateBaseUrl = "https://service-prod01.example:20006/";
                showToast("切换成功");
                break;
            case R.id.btnText:
                AppConfig.baseUrl = "http://203.0.113.214/staging_app_1/api.php/";
                AppConfig.alternateBaseUrl = "http://web-staging-service-dev01.example/";
                showToast("切换成功");
                break;
            default:
                break;
        }

        // Every branch that reaches this point, an unmatched id included, clears stored data and
        // replaces the whole task with a new MainActivity.
        viewModel.clearAllData();

        Intent intent = new Intent(UrlChangeActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
