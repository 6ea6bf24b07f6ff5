/*
 * RxJava transformers for network calls, applied with compose: one subscribes on the io scheduler
 * and delivers on the main thread, one converts any error through
 * ResponseThrowable.handleException, and one ties the stream to a lifecycle provider. The
 * scheduler and error transformers use raw types, so callers get unchecked results.
 */
package unnamed;

import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求常用的 RxJava 变换
 */
public class RxTransformers {

    /**
     * 随 Activity/Fragment 的生命周期结束订阅
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn acts on the source wherever it sits, while observeOn moves only what
                // follows it, so operators added after this transformer also run on the main
                // thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 把请求中的异常统一转换成 ResponseThrowable，错误回调可直接读 message
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        // The error still reaches onError, only converted; no value replaces it.
                        return Observable.error(ResponseThrowable.handleException(throwable));
                    }
                });
            }
        };
    }
}
