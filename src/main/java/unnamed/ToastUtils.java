/*
 * Both showShort overloads end in show, which uses the application context and decides between
 * showing at once and posting to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短提示。可在任意线程调用，提示在主线程弹出
 */
public class ToastUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(final String text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(AppUtils.getContext().getString(resId));
    }

    private static void show(final CharSequence text) {
        // Off the main thread the toast is posted, so the call returns before it appears; the
        // resource overload still resolves its string on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
