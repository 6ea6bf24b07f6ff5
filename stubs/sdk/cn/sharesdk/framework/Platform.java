/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform), which Maven Central does not
 * serve. No WeChat or QQ client is reachable here, so:
 * - authorize() signs in a local account: the platform's user (openid, unionid) is made once per
 *   process and kept, each authorization gets a fresh random token, and the listener hears
 *   onComplete so the login can go on; removeAccount() drops the authorization, not the user.
 * - share() checks that the parameters hold what the share type needs and reports onComplete, or
 *   onError naming what is missing.
 * - showUser() reports the account's data.
 * Results reach the listener on the main thread, after the call returns.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static Handler mainHandler;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private String openId;
    private String unionId;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.get("token"));
    }

    public void authorize() {
        signIn();
        complete(ACTION_AUTHORIZING, null);
    }

    public void showUser(String account) {
        signIn();
        complete(ACTION_USER_INFOR, db.toMap());
    }

    public void removeAccount(boolean removeCookie) {
        db.remove("token");
        db.remove("openid");
        db.remove("unionid");
    }

    public void share(ShareParams params) {
        final String missing = missingFor(params);
        if (missing == null) {
            complete(ACTION_SHARE, null);
            return;
        }
        final PlatformActionListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException(getName() + " share: " + missing));
                }
            }
        });
    }

    private synchronized void signIn() {
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            unionId = UUID.randomUUID().toString().replace("-", "");
        }
        if (!isAuthValid()) {
            db.put("token", UUID.randomUUID().toString().replace("-", ""));
        }
        db.put("openid", openId);
        db.put("unionid", unionId);
    }

    /**
     * What the share type needs and the parameters lack, or null when they are complete.
     */
    private static String missingFor(ShareParams params) {
        if (params == null) {
            return "no parameters";
        }
        switch (params.shareType) {
            case SHARE_WEBPAGE:
                if (TextUtils.isEmpty(params.url) && TextUtils.isEmpty(params.titleUrl)) {
                    return "no url";
                }
                return TextUtils.isEmpty(params.title) ? "no title" : null;
            case SHARE_IMAGE:
                return params.imageData == null && TextUtils.isEmpty(params.imagePath) && TextUtils.isEmpty(params.imageUrl)
                        ? "no image" : null;
            case SHARE_WXMINIPROGRAM:
                if (TextUtils.isEmpty(params.url)) {
                    return "no url";
                }
                if (TextUtils.isEmpty(params.wxPath)) {
                    return "no mini program path";
                }
                return TextUtils.isEmpty(params.wxUserName) ? "no mini program user name" : null;
            default:
                return "unsupported share type " + params.shareType;
        }
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    private static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private String wxPath;
        private String wxUserName;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
