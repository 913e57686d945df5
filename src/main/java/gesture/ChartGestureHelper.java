package gesture;

/**
 * Tells a listener when a press-and-hold gesture on a chart starts, ends or is cancelled: the
 * start is the long press, the end the finger going up, the cancel a cancelled touch.
 */
public class ChartGestureHelper {

    public interface OnGestureListener {

        void onGestureStart();

        void onGestureEnd();

        void onGestureCancel();
    }

    private final OnGestureListener listener;
    private boolean inGesture;

    public ChartGestureHelper(OnGestureListener listener) {
        this.listener = listener;
    }

    public boolean isInGesture() {
        return inGesture;
    }

    public void start() {
        if (!inGesture) {
            inGesture = true;
            if (listener != null) {
                listener.onGestureStart();
            }
        }
    }

    public void end() {
        if (inGesture) {
            inGesture = false;
            if (listener != null) {
                listener.onGestureEnd();
            }
        }
    }

    public void cancel() {
        if (inGesture) {
            inGesture = false;
            if (listener != null) {
                listener.onGestureCancel();
            }
        }
    }
}
