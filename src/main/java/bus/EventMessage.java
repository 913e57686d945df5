/*
 * An immutable pair of a key and typed data, set once in the constructor.
 */
package bus;

/**
 * EventBus 投递的消息：key 与数据
 */
public class EventMessage<T> {

    private final String key;
    private final T data;

    public EventMessage(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }
}
