package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 全局消息总线：按 token 注册和发送消息。
 * Recipients are held weakly, so a registration ends when its recipient is collected or when
 * unregister(recipient) is called. Handlers run on the sender's thread, in registration order.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注册无消息的 token，sendNoMsg(token) 时调用 action
     */
    public void register(Object recipient, Object token, Action action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * 注册带消息的 token，send(message, token) 且 message 是 tClass 类型时调用 consumer
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * 发送无消息的 token
     */
    public void sendNoMsg(Object token) {
        for (Registration registration : matching(token)) {
            if (registration.action != null) {
                registration.action.call();
            }
        }
    }

    /**
     * 发送消息给注册了该 token 和消息类型的接收者
     */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration registration : matching(token)) {
            if (registration.consumer != null && registration.type.isInstance(message)) {
                ((BindingConsumer<T>) registration.consumer).call(message);
            }
        }
    }

    /**
     * 解除该接收者的全部注册
     */
    public void unregister(Object recipient) {
        synchronized (registrations) {
            Iterator<Registration> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                Object target = iterator.next().recipient.get();
                if (target == null || target == recipient) {
                    iterator.remove();
                }
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /**
     * A copy is returned, so a handler may register or unregister while the message is delivered.
     * Registrations whose recipient is gone are dropped here.
     */
    private List<Registration> matching(Object token) {
        List<Registration> result = new ArrayList<>();
        synchronized (registrations) {
            Iterator<Registration> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                Registration registration = iterator.next();
                if (registration.recipient.get() == null) {
                    iterator.remove();
                } else if (token == null ? registration.token == null : token.equals(registration.token)) {
                    result.add(registration);
                }
            }
        }
        return result;
    }

    private static class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final Action action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, Action action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
