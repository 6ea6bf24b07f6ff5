package unnamed;

/** RxJava's io.reactivex.functions.Consumer under the name PublishProjectViewModel uses. */
public interface RxConsumer<T> extends io.reactivex.functions.Consumer<T> {}
