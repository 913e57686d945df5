/*
 * Binds a BottomChartAiLayout's view fields to child views found by id under a source view, and
 * routes clicks on five of them (video, emoji, red packet, add and the AI button) to the target's
 * single onClick through ButterKnife debouncing listeners. The constructor does all lookups and
 * listener wiring at once, and unbind undoes both. The class keeps the target and the five
 * clickable views so that unbind can find them later. Build one binding per target, and call
 * unbind at most once.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelio.common.R;
import com.google.android.material.tabs.TabLayout;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class BottomChartAiLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound layout until unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private BottomChartAiLayout target;

  /**
   * Kept only so unbind can detach this view's listener, since the target's own field is nulled
   * first.
   */
  private View viewBottomChartVideo;

  private View viewBottomChartEmoji;

  private View viewBottomChartRedPacket;

  private View viewBottomChartAdd;

  private View viewLlAiBtn;

  /**
   * Each lookup fails at once if the id is missing under source or the view has the wrong class,
   * so binding never ends half-populated with silent nulls.
   */
  @UiThread
  public BottomChartAiLayout_ViewBinding(final BottomChartAiLayout target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.bottomChart_video, "field 'bottomChart_video' and method 'onClick'");
    target.bottomChart_video = Utils.castView(view, R.id.bottomChart_video, "field 'bottomChart_video'", ImageView.class);
    viewBottomChartVideo = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a double tap calls target.onClick once. All five listeners pass the clicked view, so onClick
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no listener are looked up and cast in one step, and no extra reference is kept
    // for them.
    target.bottomChart_editText = Utils.findRequiredViewAsType(source, R.id.bottomChart_editText, "field 'bottomChart_editText'", EmojiconEditText.class);
    target.bottomChart_video_tv = Utils.findRequiredViewAsType(source, R.id.bottomChart_video_tv, "field 'bottomChart_video_tv'", Button.class);
    view = Utils.findRequiredView(source, R.id.bottomChart_emoji, "field 'bottomChart_emoji' and method 'onClick'");
    target.bottomChart_emoji = Utils.castView(view, R.id.bottomChart_emoji, "field 'bottomChart_emoji'", ImageView.class);
    viewBottomChartEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomChart_redPacket, "field 'bottomChart_redPacket' and method 'onClick'");
    target.bottomChart_redPacket = Utils.castView(view, R.id.bottomChart_redPacket, "field 'bottomChart_redPacket'", ImageView.class);
    viewBottomChartRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomChart_add, "field 'bottomChart_add' and method 'onClick'");
    target.bottomChart_add = Utils.castView(view, R.id.bottomChart_add, "field 'bottomChart_add'", ImageView.class);
    viewBottomChartAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottom_send = Utils.findRequiredViewAsType(source, R.id.bottom_send, "field 'bottom_send'", TextView.class);
    target.bottomChart_moreLayout = Utils.findRequiredViewAsType(source, R.id.bottomChart_moreLayout, "field 'bottomChart_moreLayout'", LinearLayout.class);
    target.bottomChart_RecyclerView = Utils.findRequiredViewAsType(source, R.id.bottomChart_RecyclerView, "field 'bottomChart_RecyclerView'", RecyclerView.class);
    target.bottomChart_emojiLayout = Utils.findRequiredViewAsType(source, R.id.bottomChart_emojiLayout, "field 'bottomChart_emojiLayout'", LinearLayout.class);
    target.bottomChart_emojiTabLayout = Utils.findRequiredViewAsType(source, R.id.bottomChart_emojiTabLayout, "field 'bottomChart_emojiTabLayout'", TabLayout.class);
    target.bottomChart_emojiPager = Utils.findRequiredViewAsType(source, R.id.bottomChart_emojiPager, "field 'bottomChart_emojiPager'", ViewPager.class);
    target.constrain_reply = Utils.findRequiredViewAsType(source, R.id.constrain_reply, "field 'constrain_reply'", ConstraintLayout.class);
    target.tv_gray_line = Utils.findRequiredViewAsType(source, R.id.tv_gray_line, "field 'tv_gray_line'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llAiTip = Utils.findRequiredViewAsType(source, R.id.ll_ai_tip, "field 'llAiTip'", LinearLayout.class);
    // The AI button is bound as a LinearLayout rather than a Button, so its whole row is the click
    // area.
    view = Utils.findRequiredView(source, R.id.ll_ai_btn, "field 'llAiBtn' and method 'onClick'");
    target.llAiBtn = Utils.castView(view, R.id.ll_ai_btn, "field 'llAiBtn'", LinearLayout.class);
    viewLlAiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottomChart_sendRecycler = Utils.findRequiredViewAsType(source, R.id.bottomChart_sendRecycler, "field 'bottomChart_sendRecycler'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BottomChartAiLayout target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call to unbind takes the throw
    // path above.
    this.target = null;

    // Nulling every bound field drops the layout's references to its child views, so later access
    // gives a NullPointerException rather than acting on a stale view.
    target.bottomChart_video = null;
    target.bottomChart_editText = null;
    target.bottomChart_video_tv = null;
    target.bottomChart_emoji = null;
    target.bottomChart_redPacket = null;
    target.bottomChart_add = null;
    target.bottom_send = null;
    target.bottomChart_moreLayout = null;
    target.bottomChart_RecyclerView = null;
    target.bottomChart_emojiLayout = null;
    target.bottomChart_emojiTabLayout = null;
    target.bottomChart_emojiPager = null;
    target.constrain_reply = null;
    target.tv_gray_line = null;
    target.tv_name = null;
    target.tv_content = null;
    target.iv_delete = null;
    target.llRootView = null;
    target.llAiTip = null;
    target.llAiBtn = null;
    target.bottomChart_sendRecycler = null;

    // Removing each listener breaks the anonymous listener's reference back to the target, which
    // would otherwise keep the layout reachable from the view.
    viewBottomChartVideo.setOnClickListener(null);
    viewBottomChartVideo = null;
    viewBottomChartEmoji.setOnClickListener(null);
    viewBottomChartEmoji = null;
    viewBottomChartRedPacket.setOnClickListener(null);
    viewBottomChartRedPacket = null;
    viewBottomChartAdd.setOnClickListener(null);
    viewBottomChartAdd = null;
    viewLlAiBtn.setOnClickListener(null);
    viewLlAiBtn = null;
  }
}
