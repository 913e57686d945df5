package listener;

/** A listener that an owner registers with NotificationHelper and that is dropped with the owner. */
public interface ListenerHandle {
}
