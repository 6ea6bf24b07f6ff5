/*
 * Shows a full-screen share dialog that turns a poster layout into a bitmap and then shares or
 * saves it. Each of the three buttons first checks login and sends logged-out users to the login
 * screen. If no poster bitmap exists yet, getAppDownload fetches a download URL. getViewBitmap
 * then draws a QR code for that URL into the layout and captures the layout, and sharePoster
 * writes the capture to a file and hands it on. The bitmap is kept in shareBitmap across clicks
 * and cleared in dismiss. The context must be a BaseActivity, because it is cast for loading
 * dialogs and navigation.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.user.LoginActivity;
import com.qq.e.comm.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Consumer;
import unnamed.DensityUtil;
import unnamed.FileUtils;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.ShareHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

/**
 * @description: 分享赚钱
 */
public class BagShareDialog extends Dialog {
    private Activity context;
    private View container;

    private ImageView iv_close;

    private LinearLayout ll_wx, ll_moment, ll_poster;
    /**
     * Built with an empty success callback, so a finished share leaves this dialog unchanged.
     */
    private ShareHelper shareUtil;
    /**
     * Cached poster capture: null means the next button click fetches the URL and rebuilds it,
     * otherwise the same image is reused until dismiss clears it.
     */
    public Bitmap shareBitmap;

    public UserInfoEntity userInfoEntity;

    public BagShareDialog(Activity context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        init();
    }

    private void init() {
        shareUtil = new ShareHelper(context, new ShareHelper.ShareCallback() {
            @Override
            public void OnShareSucces(ShareEntity entity) {
            }
        });
        container = LayoutInflater.from(context).inflate(R.layout.pop_bag_share, null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // 消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        setContentView(container);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_moment = (LinearLayout) findViewById(R.id.ll_moment);
        ll_poster = (LinearLayout) findViewById(R.id.ll_poster);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The three buttons differ only in their arguments: type 1 shares to the helper's web-page
        // target, type 2 to its moment target, and type 3 with isShare false only saves the file.
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getInstance().isLogin(false)) {
                    if (shareBitmap == null) {
                        getAppDownload(true, 1);
                    } else {
                        sharePoster(true, 1);
                    }
                } else {
                    ((BaseActivity) context).startActivity(LoginActivity.class);
                }
            }
        });

        ll_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getInstance().isLogin(false)) {
                    if (shareBitmap == null) {
                        getAppDownload(true, 2);
                    } else {
                        sharePoster(true, 2);
                    }
                } else {
                    ((BaseActivity) context).startActivity(LoginActivity.class);
                }
            }
        });

        ll_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getInstance().isLogin(false)) {
                    if (shareBitmap == null) {
                        getAppDownload(false, 3);
                    } else {
                        sharePoster(false, 3);
                    }
                } else {
                    ((BaseActivity) context).startActivity(LoginActivity.class);
                }
            }
        });
    }

    public View showDialog() {
        if (!this.isShowing()) {
            this.show();
        }
        return container;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Filling avatar, name and invite code whenever the window gains focus puts the current
        // user's data into the poster layout before any capture. It only runs when logged in, so a
        // logged-out user sees the layout defaults.
        if (hasFocus && UserPrefs.getInstance().isLogin(false)) {
            userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();
            ImageView iv = (ImageView) findViewById(R.id.iv_head);
            Glide.with(context)
                    .load(userInfoEntity.getHead_img())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(iv);

            TextView tv = (TextView) findViewById(R.id.tv_name);
            // A blank nickname falls back to the uid, for example uid 42 with nickname "  " shows
            // "用户42".
            tv.setText(StringUtils.isTrimEmpty(userInfoEntity.getNickname()) ? "用户" + userInfoEntity.getUid() : userInfoEntity.getNickname());

            TextView tv_invite = (TextView) findViewById(R.id.tv_invite);
            tv_invite.setText("我的邀请码" + userInfoEntity.getUid());
        }
    }

    /**
     * isShare and type are passed through unchanged to sharePoster once the URL arrives. A loading
     * dialog is shown first and closed on both success and error. Failure codes and thrown errors
     * only raise a toast and never set shareBitmap.
     */
    public void getAppDownload(boolean isShare, int type) {
        ((BaseActivity) context).showDialog("");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getAppDownload()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> data) throws Exception {
                                   ((BaseActivity) context).dismissDialog();
                                   if (data.isOk()) {
                                       try {
                                           // The response payload is re-serialised to JSON so the
                                           // "url" field can be read. A missing field throws
                                           // JSONException, which is only printed.
                                           JSONObject json = new JSONObject(JsonUtils.toJson(data.getData()));
                                           String url = json.getString("url");
                                           if (!StringUtil.isEmpty(url)) {

                                               userInfoEntity = UserPrefs.getInstance().getUserInfoEntity();

                                               // The invite code is the uid, with the union_id
                                               // value appended as is. For URL U and uid 7 the QR
                                               // code encodes "U?invite_code=7&union_id=10000".
                                               shareBitmap = getViewBitmap(url + "?invite_code=" + userInfoEntity.getUid() + "&union_id=10000");
                                               sharePoster(isShare, type);
                                           }
                                       } catch (JSONException e) {
                                           e.printStackTrace();
                                       }
                                   } else {
                                       ToastUtils.showShort(data.getMessage());
                                   }
                               }
                           }
                        // 异常处理
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable ex) throws Exception {
                                ((BaseActivity) context).dismissDialog();
                                ToastUtils.showShort(ex.message);
                                ex.printStackTrace();
                            }
                        });
    }

    /**
     * Width and height are both the 100dp size converted to pixels, so the code is square. If QR
     * creation returns null, the image view keeps its previous content and the layout is still
     * captured.
     */
    public Bitmap getViewBitmap(String url) {
        ImageView iv = (ImageView) findViewById(R.id.iv_ercode);

        int width = DensityUtil.dp2px(context, 100f);
        int height = width;
        Bitmap qrcode = AppUtils.createQRCodeBitmap(url, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE); // 线条颜色、背景
        if (qrcode != null) {
            iv.setImageBitmap(qrcode);
        }

        RelativeLayout rl = findViewById(R.id.rl_poster);
        // The poster layout is invalidated after the QR image is set so the new code is part of
        // the view that loadBitmapFromView captures.
        rl.invalidate();
        return FileUtils.loadBitmapFromView(rl);
    }

    /**
     * Requires shareBitmap to be set. The bitmap is written to a file named "poster" in the
     * default directory, and nothing further happens if that file is empty. The scan result only
     * affects the toast shown when saving.
     */
    public void sharePoster(boolean isShare, int type) {
        File file = null;
        try {
            file = FileUtils.convertToFile(context, shareBitmap, FileUtils.DEFAULT_DIR, "poster");
            if (file.length() > 0) {
                String path = file.getAbsolutePath();
                boolean result = FileUtils.scanPhoto(context, path);
                if (isShare) {
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTpl_text("海报");
                    shareEntity.setShareType(1);
                    shareEntity.setType(4);
                    shareEntity.setImg(path);
                    // Any type other than 0 or 1 with isShare true, such as 2, goes to the moment
                    // share in the last branch.
                    if (type == 0) {
                        shareEntity.setTitle("分享收徒赚钱");

                        SharePopup popup = new SharePopup(context);
                        popup.setTitle(shareEntity.getTitle());
                        popup.setShareEntity(shareEntity);
                    } else if (type == 1) {
                        shareUtil.shareWebpagerWx(shareEntity);
                    } else {
                        shareUtil.shareWxMoment(shareEntity);
                    }
                } else {
                    if (result) {
                        ToastUtils.showShort("保存成功，路径：" + path);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard from whichever view holds focus before closing.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != this.getCurrentFocus()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Freeing and nulling the bitmap forces the next share click to fetch the URL and capture
        // the poster again.
        AppUtils.clearBitmap(shareBitmap);
        shareBitmap = null;
        super.dismiss();
    }
}
