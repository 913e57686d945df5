package callbacks;

/** type 1 added, 0 removed; state 200 done, 404 failed. */
public interface StockStateCallback {
    void onStateChanged(int type, int state, String msg);
}
