/*
 * Holds one process-wide CompositeDisposable behind static methods, so Rx subscriptions can be
 * collected from anywhere and cancelled together. clear() disposes the held items and keeps the
 * container usable. After dispose() the container stays disposed, and anything added later is
 * disposed at once.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableUtil {
    private static CompositeDisposable disposables = new CompositeDisposable();

    public static boolean isDisposed() {
        return disposables.isDisposed();
    }

    /**
     * @param disposable 监听管理器添加事件
     */
    public static void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * 移除并取消所有
     */
    public static void clear() {
        disposables.clear();
    }

    /**
     * 取消所有
     */
    public static void dispose() {
        disposables.dispose();
    }

}
