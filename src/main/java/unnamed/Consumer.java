package unnamed;

/** RxJava's io.reactivex.functions.Consumer under the name the sources use. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {}
