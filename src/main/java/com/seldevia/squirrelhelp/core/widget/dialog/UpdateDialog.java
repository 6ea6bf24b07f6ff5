/*
 * Shows an update prompt with a title, a progress bar and one button, and starts downloading the
 * new APK as soon as it is constructed, before the views are inflated. Download progress drives
 * the bar. On success the file at cachePath is handed to the package installer and the dialog
 * closes; on error a toast is shown and it also closes. The button dismisses only when the update
 * is not forced, so a forced update stays on screen until the download ends.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.http.HttpDownloader;
import com.seldevia.squirrelhelp.core.http.download.DownloadCallback;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import unnamed.DensityUtil;
import unnamed.ToastUtils;

public class UpdateDialog extends Dialog {

    private View container;
    private Context context;
    private TextView tv_title, tv_know;
    private ProgressBar pgbDownload;
    private VersionUpdateEntity entity;
    private String cachePath;
    private String downloadUrl;//下载地址

    public UpdateDialog(Context context, VersionUpdateEntity entity) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.entity = entity;
        // Built from the same directory and file name passed to DownloadCallback, so installApk
        // opens exactly the file that was downloaded.
        this.cachePath = context.getExternalFilesDir("upgrade_apk") + File.separator + context.getPackageName() + ".apk";
        downFile(entity.getUrl());
        init();
    }

    private void init() {
        container = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);

        setCanceledOnTouchOutside(false);
        // Back and outside touches are disabled; closing depends on the button rule and the
        // download result.
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        int statusHeight = DensityUtil.deviceHeight(context);
        // The height is the device height less a fifth of it: a 2000-pixel-tall device gives 2000
        // - 400 = 1600.
        attrs.height = DensityUtil.deviceHeight(context) - statusHeight / 5;
        window.setAttributes(attrs);
        setContentView(container);

        tv_title = findViewById(R.id.tv_title);
        pgbDownload = findViewById(R.id.pgb_download);
        tv_know = findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced update the tap is ignored, so the dialog waits for the download to
                // succeed or fail.
                if (!entity.isForce()) {
                    dismiss();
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

    /**
     * 设置标题、按钮文案
     *
     * @param title
     * @param knowBtn
     */
    public void setData(String title, String knowBtn) {
        // Must be called after construction, because the views are assigned in init.
        tv_title.setText(title);
        tv_know.setText(knowBtn);
    }

    private void downFile(String downloadUrl) {
        HttpDownloader.getInstance().load(downloadUrl, new DownloadCallback<ResponseBody>(context.getExternalFilesDir("upgrade_apk").toString(), context.getPackageName() + ".apk") {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                ToastUtils.showShort("文件下载完成！");
                installApk(new File(cachePath));
                dismiss();
            }

            @Override
            public void progress(long currentSize, long totalSize) {
                // Percent is the downloaded share times 100, truncated: 512 of 1024 bytes gives
                // 50. A computed 99 is shown as 100.
                int percent = (int) (currentSize * 1.0f / totalSize * 100f);
                if (percent == 99) {
                    percent = 100;
                }
                pgbDownload.setProgress(percent);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("下载失败！");
                dismiss();
            }
        });
    }

    /**
     * 安装apk
     *
     * @param file
     */
    public void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //设置category属性
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Above API 23 a file URI cannot be passed to another app, so a FileProvider content URI
        // with a temporary read grant is used instead. The authority string must match the
        // provider declared for the app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //provider authorities
            Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.seldevia.squirrelhelp.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // The installer is started only when some activity resolves the intent; otherwise nothing
        // happens and no error is shown.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            context.startActivity(intent);
        }
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        super.dismiss();
    }
}
