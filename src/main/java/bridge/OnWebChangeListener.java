package bridge;

/** Told when the web view has loaded a page: its url and the title to show. */
public interface OnWebChangeListener {
    void onWebChanged(String url, String title);
}
