/*
 * Binding adapter that shows number in a TextView using a DecimalFormat pattern, falling back to
 * nullStr.
 */
package ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat

/**
 *     desc   : 自定义的 DataBinding 适配器
 */
object DecimalFormatBindingAdapter {

    /**
     * With requireAll = false any subset of the three attributes can be bound, and missing ones
     * arrive as null.
     */
    @JvmStatic
    @BindingAdapter("bindDecimalFormatNumber", "bindDecimalFormatPattern", "bindDecimalFormatNullStr", requireAll = false)
    fun setDecimalFormatText(view: TextView?, number: Any?, pattern: String?, nullStr: String?) {
        if (view == null) return

        // A missing pattern also shows nullStr; a null nullStr leaves the text empty.
        if (number == null || pattern == null) {
            view.text = nullStr
            return
        }

        val formatNumber: String? = DecimalFormat(pattern).format(number)
        if (formatNumber == null) {
            view.text = nullStr
        } else {
            view.text = formatNumber
        }

    }

}
