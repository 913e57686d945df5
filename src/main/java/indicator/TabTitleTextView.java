/*
 * Sets up centred, single-line text with 10 dp side padding, then switches colour as TabNavigator
 * selects and deselects it. The index and count arguments are ignored.
 */
package indicator;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A text title in two colours: the selected one and the normal one. */
public class TabTitleTextView extends AppCompatTextView implements TabTitleView {

    /**
     * Both colours are 0, which is transparent, until they are set.
     */
    protected int selectedColor;
    protected int normalColor;

    public TabTitleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The normal colour is applied at once. The selected colour waits for the next onSelected.
        setTextColor(normalColor);
    }
}
