package unnamed;

/**
 * 带一个参数的命令回调，用于 BindingCommand 和 Messenger 的带消息注册。
 */
public interface BindingConsumer<T> {
    void call(T t);
}
