/*
 * Wraps ShareSDK to send shares to QQ, WeChat chat, WeChat Moments and a WeChat mini program, and
 * to run third-party authorization. Each share method first stores its platform in the public
 * platform field, builds ShareParams from a ShareEntity, attaches a listener through
 * setSharePlatformActionListener and then calls share, so the listener is always bound to the
 * platform just chosen. Share success goes to the ShareCallback, while errors and cancels only
 * show a toast posted to the main looper. Authorization installs its own listener, which maps
 * WeChat error codes in the failure message to string resources and reports to the
 * AuthorizeCallback. Which callback is set depends on the constructor used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareHelper {

    /**
     * Must be non-null before any share completes, because doShareSuccesCallBack calls it without
     * a check.
     */
    private ShareCallback shareCallback;

    /**
     * The authorize listener checks this for null before each call, so it may stay unset.
     */
    private AuthorizeCallback authorizeCallback;

    /**
     * Supplies string and drawable resources for share parameters and toasts; doAuthorize and
     * doUserInfo take their own Activity instead.
     */
    private Context context;

    public ShareHelper(Context context, ShareCallback shareCallback) {
        this.context = context;
        setShareSuccesCallBack(shareCallback);

    }

    public ShareHelper(Context context, AuthorizeCallback authorizeCallback) {
        this.context = context;
        setAuthorizeSuccesCallBack(authorizeCallback);

    }

    /**
     * Holds the platform of the latest share call; setSharePlatformActionListener reads it, so
     * each share method assigns it before attaching the listener.
     */
    public Platform platform;

    public void shareQQWeb(ShareEntity shareEntity) {
        platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareEntity.getTpl_text());
        // When isTrimEmpty reports the title empty, the app name string is used instead.
        sp.setTitle(StringUtils.isTrimEmpty(shareEntity.getTitle()) ? context.getString(R.string.app_name_office) :
                shareEntity.getTitle());
        // QQ web shares use a title URL and an image URL, where the WeChat paths use setUrl and
        // in-memory image data.
        sp.setTitleUrl(shareEntity.getUrl());
        sp.setImageUrl(shareEntity.getImg());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        setSharePlatformActionListener(shareEntity);
        platform.share(sp);
    }

    public void shareWebpagerWx(ShareEntity shareEntity) {
        platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareEntity.getTpl_text());
        sp.setTitle(StringUtils.isTrimEmpty(shareEntity.getTitle()) ? context.getString(R.string.app_name_office) :
                shareEntity.getTitle());
        // Share type 0 sends a web page with the bundled logo as its thumbnail; any other value
        // shares getImg as a local image path with SHARE_IMAGE.
        if (shareEntity.getShareType() == 0) {
            sp.setUrl(shareEntity.getUrl());
            sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo));
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            sp.setImagePath(shareEntity.getImg());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        setSharePlatformActionListener(shareEntity);
        platform.share(sp);
    }

    /**
     * Same branching as shareWebpagerWx, but aimed at Moments.
     */
    public void shareWxMoment(ShareEntity shareEntity) {
        platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareEntity.getTpl_text());
        sp.setTitle(StringUtils.isTrimEmpty(shareEntity.getTitle()) ? context.getString(R.string.app_name_office) :
                shareEntity.getTitle());
        if (shareEntity.getShareType() == 0) {
            sp.setUrl(shareEntity.getUrl());
            sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo));
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else {
            sp.setImagePath(shareEntity.getImg());
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        setSharePlatformActionListener(shareEntity);
        platform.share(sp);
    }

    public void shareMiniProgram(ShareEntity shareEntity) {
        platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareEntity.getTpl_text());
        // Unlike the other share methods, the title gets no app-name fallback here.
        sp.setTitle(shareEntity.getTitle());
        // Stays empty when no user info is stored, so both URLs then end in "&uid=" with no value;
        // the + "" turns the uid into a string.
        String uid = "";
        if (UserPrefs.getInstance().getUserInfoEntity() != null) {
            uid = UserPrefs.getInstance().getUserInfoEntity().getUid() + "";
        }
        // Appends with "&", so getUrl is expected to carry a query already; a URL ending in
        // "?id=5" with uid 42 becomes "...?id=5&uid=42".
        sp.setUrl(shareEntity.getUrl() + "&uid=" + uid);
        LogUtils.e(sp.getUrl());
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        // The logo is decoded on every call, but used only when the entity has no bitmap.
        sp.setImageData(shareEntity.getBitmap() != null ? shareEntity.getBitmap() : defaultBitmap);
        // For id 7 and uid 42 the path is "/pages/task/taskInfo?id=7&uid=42".
        sp.setWxPath("/pages/task/taskInfo?id=" + shareEntity.getId() + "&uid=" + uid);
        sp.setWxUserName("YOUR_MINIPROGRAM_USERNAME");
        // 11: WeChat mini program share type
        sp.setShareType(11);
        setSharePlatformActionListener(shareEntity);
        platform.share(sp);
    }

    /**
     * Replaces any listener the current platform holds; only onComplete reaches the share
     * callback, while error and cancel show the same share_fail toast.
     */
    private void setSharePlatformActionListener(ShareEntity shareEntity) {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Reports the entity captured from the share call, not data from the result map.
                doShareSuccesCallBack(shareEntity);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("onError", throwable.toString());
                // Posted to the main looper so the toast is shown from the UI thread whatever
                // thread the callback runs on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(context.getString(R.string.share_fail));
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(context.getString(R.string.share_fail));
                    }
                });
            }
        });
    }

    /*******************第三方登陆************************/
    private void setAuthorizePlatformActionListener(Platform platform) {
        // Success calls OnAuthorizeSucces directly on the listener's thread, whereas failure and
        // cancel are posted to the main looper.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (authorizeCallback != null) {
                    authorizeCallback.OnAuthorizeSucces();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("onError", throwable.getMessage());
                // The message is parsed as JSON with an integer errCode; a blank message skips the
                // toast, and a message that is not JSON or lacks errCode throws JSONException,
                // which is printed, but the failure callback below still runs.
                if (!StringUtils.isTrimEmpty(throwable.getMessage())) {
                    try {
                        JSONObject jsonObject = new JSONObject(throwable.getMessage());
                        int errCode = jsonObject.getInt("errCode");
                        int errorTip = 0;
                        // WeChat error codes
                        switch (errCode) {
                            case -2:
                                errorTip = R.string.errcode_cancel;
                                break;
                            case -4:
                                errorTip = R.string.errcode_deny;
                                break;
                            case -5:
                                errorTip = R.string.errcode_unsupported;
                                break;
                            case -6:
                                errorTip = R.string.errcode_ban;
                                break;
                            default:
                                errorTip = R.string.errcode_unknown;
                                break;
                        }
                        if (errorTip != 0) {
                            // Copied into an effectively final local so the anonymous Runnable can
                            // capture it.
                            int finalErrorTip = errorTip;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(finalErrorTip);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Posted after the toast, so on the main looper the toast runs first and
                // OnAuthorizeFailed second.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (authorizeCallback != null) {
                            authorizeCallback.OnAuthorizeFailed();
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {

                // Cancel shows errcode_cancel and is reported through OnAuthorizeFailed, since the
                // callback has no separate cancel method.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(context.getString(R.string.errcode_cancel));
                        if (authorizeCallback != null) {
                            authorizeCallback.OnAuthorizeFailed();
                        }
                    }
                });

            }
        });
    }


    /**
     * Binds this helper's listener and the given Activity before authorize so results reach the
     * AuthorizeCallback; a null platform is ignored.
     */
    public void doAuthorize(Platform platform, Activity context) {
        if (platform != null) {
            setAuthorizePlatformActionListener(platform);
            ShareSDK.setActivity(context);
            platform.authorize();
        }
    }

    /**
     * Sets no listener here, so user info results go to whatever listener the platform already
     * holds.
     */
    public void doUserInfo(Platform platform, Activity context) {
        if (platform != null) {
            ShareSDK.setActivity(context);
            platform.showUser(null);
        }
    }

    /**
     * Clears the WeChat authorization only when ShareSDK reports it valid.
     */
    public void removeAccount() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
    }


    /**
     * Uses the caller's listener instead of the AuthorizeCallback and sets no Activity;
     * removeAccount(true) runs first so a stored authorization is discarded before authorize.
     */
    public void doAuthorize(Platform platform, PlatformActionListener platformActionListener) {
        if (platform != null) {
            platform.setPlatformActionListener(platformActionListener);
            platform.removeAccount(true);
            platform.authorize();
        }
    }

    public void setShareSuccesCallBack(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Calls the share callback without a null check, so one must have been set.
     */
    public void doShareSuccesCallBack(ShareEntity shareEntity) {
        shareCallback.OnShareSucces(shareEntity);
    }

    public void setAuthorizeSuccesCallBack(AuthorizeCallback authorizeCallback) {
        this.authorizeCallback = authorizeCallback;
    }

    /**
     * Success may arrive on the listener's thread, while failure is always posted to the main
     * thread.
     */
    public interface AuthorizeCallback {
        void OnAuthorizeSucces();

        void OnAuthorizeFailed();
    }

    /**
     * Receives the same ShareEntity that was passed to the share method.
     */
    public interface ShareCallback {
        void OnShareSucces(ShareEntity shareEntity);
    }

}
