package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells a user who enters the fund match that the organisation's match account is not filled in
 * yet; with the account name when the server gave one.
 */
public class BindAccountDialog {

    private final AlertDialog dialog;

    public BindAccountDialog(Context context) {
        this(context, null);
    }

    public BindAccountDialog(Context context, String account) {
        String message = account == null || account.isEmpty()
                ? "请先绑定机构参赛账户后再参加大赛"
                : "请先完善机构参赛账户（" + account + "）后再参加大赛";
        dialog = new AlertDialog.Builder(context)
                .setTitle("绑定参赛账户")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
