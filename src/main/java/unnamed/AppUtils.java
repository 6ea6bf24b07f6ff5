/*
 * Static helpers for UI and system chores: reaching the running Application by reflection,
 * building PictureSelector requests for camera and gallery, opening the image viewer, QR bitmaps,
 * clipboard, cache cleanup and HTML rendering. All picker requests load images through the shared
 * GLIDE_ENGINE and end in forResult, either with a request code or with a callback. showHtml
 * relies on getContext to download images on a worker thread. The two dual-app checks test whether
 * a directory above the data directory is readable.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.shownetimage.ShowNetImageActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 应用工具：全局 Context、选择弹框、选图/拍照、大图浏览、二维码、剪贴板、版本号、加 QQ 群、
 * 清缓存、富文本、多开检测
 */
public class AppUtils {

    /**
     * 当前进程的 Application（取自 ActivityThread.currentApplication()，不需要初始化）
     */
    public static Context getContext() {
        // ActivityThread is a hidden framework class, so it is reached by reflection; any
        // reflective failure is rethrown as IllegalStateException with the cause attached.
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception e) {
            throw new IllegalStateException("application not available", e);
        }
        // A null result means no Application has been created in this process yet.
        throw new IllegalStateException("application not created yet");
    }

    /**
     * 底部选择弹框（页面正在结束时不显示，但照样返回）
     */
    public static SelectDialog showDialog(Activity activity, SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is built and returned even when the page is finishing, so callers always get
        // a reference; only show() is skipped, since showing a window on a finishing Activity can
        // throw.
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, names);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 拍照，结果在 onActivityResult(requestCode) 里用 PictureSelector.obtainMultipleResult 取
     *
     * @param selected 已选的图片（结果里包含它们），可为 null
     */
    public static void initTakePhoto(Activity activity, List<LocalMedia> selected, int requestCode) {
        // The request code comes back to the Activity's onActivityResult together with the picked
        // media.
        camera(activity, selected).forResult(requestCode);
    }

    /**
     * 拍照，结果交给 callback（如 core.listener.PhotoResultCallback）
     *
     * @param selected 已选的图片（结果里包含它们），可为 null
     */
    public static void initTakePhoto(Activity activity, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> callback) {
        camera(activity, selected).forResult(callback);
    }

    /**
     * Shared builder for both camera entry points: image-only capture, Glide loading and
     * compression. The caller picks how the result is delivered.
     */
    private static PictureSelectionModel camera(Activity activity, List<LocalMedia> selected) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .isCompress(true);
        // Passing the already selected list keeps those items in the returned result alongside the
        // new photo; null skips this step.
        if (selected != null) {
            model.selectionData(selected);
        }
        return model;
    }

    /**
     * 从相册选一张图，结果在 onActivityResult(requestCode) 里取
     */
    public static void initImageSingle(Activity activity, int requestCode) {
        // Single mode with direct return ends the picker as soon as one image is tapped, and the
        // camera tile is left out of the gallery grid.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * 从相册选多张图（最多 maxNum 张，selected 为已选的），结果交给 callback（如 core.listener.PhotoResultCallback）
     */
    public static void initImageMultiple(Activity activity, int maxNum, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> callback) {
        // Unlike single selection, this grid offers a camera tile, and up to maxNum items can be
        // picked.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .isCompress(true);
        if (selected != null) {
            model.selectionData(selected);
        }
        model.forResult(callback);
    }

    /**
     * 嵌在滚动布局里的列表：关掉列表自己的嵌套滑动，由外层滚动
     */
    public static void setRecycleViewScrolling(RecyclerView recyclerView) {
        // With nested scrolling off, the enclosing scroll view handles every fling; making the
        // list unfocusable stops it from taking focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    /**
     * 打开大图浏览页，从第 position 张开始
     */
    public static void showNetImage(Activity activity, ArrayList<String> imageUrls, ArrayList<String> thumbUrls, int position) {
        // The viewer reads both URL lists and the start index from these extras.
        Intent intent = new Intent(activity, ShowNetImageActivity.class);
        intent.putExtra(ShowNetImageActivity.ImageUrlList, imageUrls);
        intent.putExtra(ShowNetImageActivity.IthumbMinUrlList, thumbUrls);
        intent.putExtra(ShowNetImageActivity.Position, position);
        activity.startActivity(intent);
    }

    /**
     * 复制到剪贴板并提示 tips（tips 为空时提示“复制成功”）
     *
     * @param text 要复制的内容（取其文字；原始类型的 ObservableField.get() 给的是 Object）
     */
    public static void copyText(Context context, Object text, String tips) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is copied as an empty string; otherwise its toString() is used, which for an
        // ObservableField value gives its text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text.toString()));
        // A blank or whitespace-only tips falls back to the default message.
        ToastUtils.showShort(StringUtils.isTrimEmpty(tips) ? "复制成功" : tips);
    }

    /**
     * 回收图片
     */
    public static void clearBitmap(Bitmap bitmap) {
        // Checking isRecycled first makes repeated calls harmless, and null is ignored.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 生成二维码图片
     *
     * @param characterSet          内容编码，如 "UTF-8"
     * @param errorCorrectionLevel  容错级别 "L" "M" "Q" "H"
     * @param margin                白边宽度（格数），如 "1"
     * @param colorBlack            码点颜色
     * @param colorWhite            底色
     * @return 二维码；内容为空、尺寸非法或编码失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrectionLevel,
                                            String margin, int colorBlack, int colorWhite) {
        // Empty content or a non-positive size returns null before any encoding work.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            // Only non-empty hint strings are added, so any that are left empty fall back to the
            // encoder's defaults.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Each module becomes one ARGB pixel in row-major order: for a 200 by 200 code, pixel
            // (x, y) lands at index y * 200 + x in a 40000-entry array.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            // ARGB_8888 keeps the colours exactly as passed in, alpha included.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 版本号（数字字符串）
     */
    public static String getVersionCode(Activity activity) {
        // Delegates to DensityUtil; this method only takes an Activity as its context.
        return DensityUtil.getVersionCode(activity);
    }

    /**
     * 唤起手机 QQ 加群
     *
     * @param key 群的 android key（QQ 群管理里生成）
     * @return false：未安装手 Q 或版本不支持
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        // The key is appended as is to the end of this already percent-encoded deep link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // When no app handles the scheme, startActivity throws, and that is reported as false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 清空应用的缓存目录（内部与外部）
     */
    public static void deleteAllCacheDirFile(Context context) {
        // Only the contents are removed; the cache directories themselves stay.
        // getExternalCacheDir can return null, which deleteChildren skips.
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        // listFiles returns null for an unreadable path or a non-directory, and that case ends
        // quietly.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because File.delete fails on a non-empty directory; failed deletes
            // are ignored and the loop goes on.
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }

    /**
     * 视图是否真的显示在屏幕上（自身与上级都可见，且至少有一部分未被滚出或裁掉）
     */
    public static boolean isViewShowReally(View view) {
        // isShown requires this view and every ancestor to be visible and attached;
        // getLocalVisibleRect returns false when no part survives clipping, for example when the
        // view is scrolled fully out of its parent.
        return view.isShown() && view.getLocalVisibleRect(new Rect());
    }

    /**
     * 把 html 显示到 field：先显示文字，含图片时在子线程下载图片（按屏宽缩放）后再设一次
     */
    public static void showHtml(final ObservableField<Spanned> field, final String html) {
        // A null html clears the field to empty text instead of keeping the previous content.
        if (html == null) {
            field.set(Html.fromHtml(""));
            return;
        }
        // The text is shown at once without images; the image pass later replaces this value.
        field.set(Html.fromHtml(html));
        if (!html.contains("<img")) {
            return;
        }
        // The Application context is used, so the background load holds no Activity.
        final Context context = getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // fromHtml calls the ImageGetter synchronously for each img tag, so every image is
                // downloaded in turn on this worker thread before the field is set the second
                // time.
                field.set(Html.fromHtml(html, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        try {
                            // submit().get() blocks until Glide delivers the drawable, which is
                            // why this runs off the main thread; any failure hands null to
                            // fromHtml for that image.
                            Drawable drawable = Glide.with(context).asDrawable().load(source).submit().get();
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                            int width = drawable.getIntrinsicWidth();
                            int height = drawable.getIntrinsicHeight();
                            // Wide images are scaled to the screen width with the aspect ratio
                            // kept: a 1440 by 900 image on a 1080-pixel screen becomes 900 * 1080
                            // / 1440 = 675 high. Narrower images keep their intrinsic size.
                            if (width > screenWidth) {
                                height = height * screenWidth / width;
                                width = screenWidth;
                            }
                            drawable.setBounds(0, 0, width, height);
                            return drawable;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }, null));
            }
        }).start();
    }

    /**
     * 多开检测（Android 8.0 及以上）：在数据目录建一个文件，经 /proc/self/fd 取它的真实路径，
     * 真实路径的上上级目录可读即为多开（正常安装时 /data/user/0 不可读）
     */
    public static boolean isDualAppEx(String dataDir) {
        // The probe file is created in the given data directory and deleted in the finally block,
        // whether or not the check succeeds.
        File testFile = new File(dataDir, "dual_check");
        try {
            FileOutputStream fos = new FileOutputStream(testFile);
            try {
                FileDescriptor fileDescriptor = fos.getFD();
                // FileDescriptor keeps the numeric descriptor in a private field, read here by
                // reflection to build the /proc/self/fd path.
                Field descriptor = FileDescriptor.class.getDeclaredField("descriptor");
                descriptor.setAccessible(true);
                int fd = (Integer) descriptor.get(fileDescriptor);
                // The /proc link resolves to the path that was actually opened, which can differ
                // from the dataDir string passed in. Its parent is the real data directory, and
                // the appended .. tests the directory above that.
                String realPath = Files.readSymbolicLink(Paths.get("/proc/self/fd/" + fd)).toString();
                return new File(new File(realPath).getParent() + File.separator + "..").canRead();
            } finally {
                fos.close();
                testFile.delete();
            }
        } catch (Exception e) {
            // Any failure, including a missing reflective field, reports no dual instance.
            return false;
        }
    }

    /**
     * 多开检测：数据目录的上级可读即为多开（正常安装时 /data/user/0 不可读）
     */
    public static boolean isDualApp(String dataDir) {
        // Same readability test as isDualAppEx, but on the path string as given, without resolving
        // where it really points.
        return new File(dataDir + File.separator + "..").canRead();
    }

    /**
     * PictureSelector 的图片加载（Glide）
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView,
                              final OnImageCompleteCallback callback) {
            // The loading indicator is shown before the request and hidden again on success or
            // failure.
            if (callback != null) {
                callback.onShowLoading();
            }
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // A visible SubsamplingScaleImageView means a long image is being shown, so
                    // the bitmap goes to it; otherwise it goes to the plain ImageView.
                    if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are centre-cropped to fill their cells.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };
}
