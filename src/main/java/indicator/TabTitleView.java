package indicator;

/** One title of a TabNavigator: told when its tab becomes the selected one and when it stops being it. */
public interface TabTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
