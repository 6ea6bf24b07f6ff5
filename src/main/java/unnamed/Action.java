package unnamed;

/**
 * 无参数的命令回调，用于 BindingCommand 和 Messenger 的无消息注册。
 */
public interface Action {
    void call();
}
