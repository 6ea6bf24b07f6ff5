/*
 * Glide-based image helpers for ImageViews. The shorter setImageUri overloads with a url all
 * funnel into the five-argument one, which builds a list of transformations and applies them in
 * order: centre crop and rounded corners, then an optional down-sampling blur. setCircleImageUri
 * uses Glide's circle crop instead. An empty url becomes a null model, so Glide shows the error
 * image, which is the placeholder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载的绑定适配器（Glide）：本地资源、网络图片、圆角、模糊、圆形头像。
 * The placeholder also serves as the error image, so an empty or failing url shows it.
 */
public class CircleImageHelper {

    /**
     * 显示本地图片资源，0 清空图片
     */
    public static void setImageUri(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }

    /**
     * 加载网络图片
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // Zero radius and zero sampling add no transformations, so the picture loads unchanged.
        setImageUri(imageView, url, placeholderRes, 0, 0);
    }

    /**
     * 加载网络图片，radius 为圆角半径（dp），0 不切圆角
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int radius) {
        setImageUri(imageView, url, placeholderRes, radius, 0);
    }

    /**
     * 加载网络图片，radius 为圆角半径（dp）；sampling 大于 1 时按该倍数缩小采样，显示为模糊图
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int radius, int sampling) {
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (radius > 0) {
            // Corners are cut after the centre crop, so they sit on the visible picture.
            transformations.add(new CenterCrop());
            // Radius is given in dp, converted to pixels by the screen density and truncated: 8 dp
            // at density 2.75 gives 22 pixels.
            transformations.add(new RoundedCorners((int) (radius * imageView.getResources().getDisplayMetrics().density)));
        }
        if (sampling > 1) {
            // The blur is added after the corners, so it down-samples the already rounded picture.
            transformations.add(new SamplingBlur(sampling));
        }
        if (!transformations.isEmpty()) {
            // Glide runs the given transformations one after another, in list order, as one
            // combined transformation.
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        // TextUtils.isEmpty treats null and empty strings alike, so both load a null model.
        Glide.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url).apply(options).into(imageView);
    }

    /**
     * 加载圆形头像，placeholderRes 为 null 时没有占位图
     */
    public static void setCircleImageUri(ImageView imageView, String url, Integer placeholderRes) {
        // Unboxing a null Integer would throw, so null is mapped to 0, which serves as no
        // drawable.
        int placeholder = placeholderRes == null ? 0 : placeholderRes;
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Shrinks the picture by the sampling factor; the ImageView scales it back up with
     * filtering, which shows it blurred.
     */
    private static class SamplingBlur extends BitmapTransformation {
        /**
         * This identifier feeds the cache key and hashCode, so these results are cached apart from
         * other transformations.
         */
        private static final String ID = "unnamed.CircleImageHelper.SamplingBlur";
        private final int sampling;

        SamplingBlur(int sampling) {
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division shrinks each side by the factor: 1000 by 600 with sampling 4
            // becomes 250 by 150. Math.max keeps at least one pixel, so a 3-pixel side still
            // yields 1.
            int width = Math.max(1, toTransform.getWidth() / sampling);
            int height = Math.max(1, toTransform.getHeight() / sampling);
            // Filtering is on, so the reduced bitmap is smoothed instead of picking single pixels,
            // which gives the soft look once it is scaled back up.
            return Bitmap.createScaledBitmap(toTransform, width, height, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Including the factor in the key stores blurs of different strength as separate cache
            // entries.
            messageDigest.update((ID + sampling).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode both rest on the factor alone, matching the disk cache key.
            return o instanceof SamplingBlur && ((SamplingBlur) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + sampling;
        }
    }
}
