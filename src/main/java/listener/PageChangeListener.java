package listener;

/**
 * <p>页面变化的监听
 */
public interface PageChangeListener {
    //页面变化的监听
    void onPageSelected(int position);
    //页面滑动的监听
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    //页面滑动状态变化的监听
    void onPageScrollStateChanged(int state);
}
