package unnamed;

import android.content.Context;

/**
 * dip 转 px：与 DensityUtil.dp2px 相同
 */
public class DensityUtils {

    public static int dip2px(Context context, int dip) {
        return DensityUtil.dp2px(context, dip);
    }
}
