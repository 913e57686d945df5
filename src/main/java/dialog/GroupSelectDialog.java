/*
 * Lists stock groups in a choice dialog. Each row shows the group name, followed by its count in
 * parentheses when the count is present; a group named A with sum 3 reads A(3). Picking a row
 * passes its index and bean to the callback. The neutral button runs editAction. dismissListener
 * fires however the dialog closes. The dialog is not passed through DialogUtils.keep, so
 * DialogUtils.dismissAll does not close it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.dormelio.common.bean.StockGroupBean;

import java.util.List;

import util.StringUtils;

/**
 * 分组选择框：每行为分组名与个数，点选即回调；编辑按钮执行 editAction
 */
public class GroupSelectDialog {

    public static void show(Context context, String title, List<StockGroupBean> groups, String editText,
                            DialogUtils.SelectCallback<StockGroupBean> callback,
                            DialogInterface.OnDismissListener dismissListener, Runnable editAction) {
        // A null context falls back to the top activity. A context that wraps no Activity gives
        // null, and then nothing is shown.
        Activity activity = context == null ? ActivityUtils.getTopActivity() : ActivityUtils.getActivityByContext(context);
        if (activity == null || activity.isFinishing() || groups == null) {
            return;
        }
        CharSequence[] labels = new CharSequence[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            StockGroupBean group = groups.get(i);
            // Null group names are shown as empty text.
            String name = StringUtils.nullToEmpty(group.getGroupName());
            labels[i] = StringUtils.isEmpty(group.getSum()) ? name : name + "(" + group.getSum() + ")";
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, (d, which) -> {
                    if (callback != null) {
                        callback.onSelect(which, groups.get(which));
                    }
                })
                .setNeutralButton(editText, (d, which) -> {
                    if (editAction != null) {
                        editAction.run();
                    }
                })
                .create();
        // Set after create(), so it fires for a row pick, the edit button, back or an outside
        // touch alike.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }
}
