package unnamed;

/**
 * 数据绑定用的命令：布局里的事件（点击、勾选、输入等）通过绑定适配器调用 execute，交给 ViewModel 处理。
 * A command built from an Action runs on execute(); one built from a BindingConsumer runs on
 * execute(T). The other form does nothing.
 */
public class BindingCommand<T> {
    private Action execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行无参数的命令
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的命令
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
