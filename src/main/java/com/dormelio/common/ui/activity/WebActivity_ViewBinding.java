/*
 * Connects a WebActivity to its inflated layout. The constructor looks up fourteen views by id
 * under source and stores each one in a field of the target. unbind() sets those same fields back
 * to null. The binding holds the target between the two calls, so unbind() works once after
 * construction and throws on any later call.
 */
package com.dormelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;
import com.dormelio.common.ui.view.KeyboardLinearLayout;
import com.dormelio.common.ui.webview.BridgeWebView;

/**
 * Binds the views of a WebActivity into its fields, and unbind() clears them.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the bound fields. It becomes null when unbind() runs, which is
   * how a repeated unbind() is detected.
   */
  private WebActivity target;

  /**
   * Runs on the UI thread, with source being an inflated root that contains every id below. Each
   * lookup is required, so a missing id stops binding with an exception whose text names the
   * field.
   */
  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // shareView and btnBack are stored as plain View, so any widget class under these ids is
    // accepted. The lines after this also check the view's class.
    target.shareView = Utils.findRequiredView(source, R.id.layout_title_action, "field 'shareView'");
    target.btnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", ConstraintLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title_action, "field 'textTitle'", TextView.class);
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.netWorkLayout = Utils.findRequiredViewAsType(source, R.id.net_work_layout, "field 'netWorkLayout'", LinearLayout.class);
    target.noNetworkImg = Utils.findRequiredViewAsType(source, R.id.no_network_img, "field 'noNetworkImg'", ImageView.class);
    target.noNetworkSetting = Utils.findRequiredViewAsType(source, R.id.no_network_setting, "field 'noNetworkSetting'", Button.class);
    target.noNetworkText = Utils.findRequiredViewAsType(source, R.id.no_network_text, "field 'noNetworkText'", TextView.class);
    target.warnLayout = Utils.findRequiredViewAsType(source, R.id.web_warn_layout, "field 'warnLayout'", LinearLayout.class);
    target.widgetWarnLayout = Utils.findRequiredViewAsType(source, R.id.widget_warn_layout, "field 'widgetWarnLayout'", ConstraintLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'rootLayout'", KeyboardLinearLayout.class);
    target.customRightLayout = Utils.findRequiredViewAsType(source, R.id.custom_right_layout, "field 'customRightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before the fields are cleared makes a second
    // unbind() throw instead of clearing twice.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so it must not run
    // after unbind().
    target.shareView = null;
    target.btnBack = null;
    target.layout_title = null;
    target.textTitle = null;
    target.close_img = null;
    target.webView = null;
    target.netWorkLayout = null;
    target.noNetworkImg = null;
    target.noNetworkSetting = null;
    target.noNetworkText = null;
    target.warnLayout = null;
    target.widgetWarnLayout = null;
    target.rootLayout = null;
    target.customRightLayout = null;
  }
}
