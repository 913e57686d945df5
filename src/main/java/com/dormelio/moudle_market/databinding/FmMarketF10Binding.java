/*
 * Gives typed access to the 28 views of the fm_market_f10 layout, including two MPAndroidChart
 * CombinedCharts, and holds a MarketFTenViewModel. It also provides the static DataBindingUtil
 * factories. The constructor only stores the views, which a subclass passes in from its mapped
 * hierarchy. setViewModel is abstract, so the subclass decides how a new model is recorded and
 * rebound.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class FmMarketF10Binding extends ViewDataBinding {
  /**
   * This is the first of 28 final view fields, each set once by the constructor.
   * FmMarketF10BindingImpl fills them from slots 1 to 28 of its bindings array, in declaration
   * order, so tvTab1 comes from slot 1.
   */
  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  @NonNull
  public final android.widget.TextView tvTab3;

  /**
   * scrollView is an AndroidX NestedScrollView and fills slot 4.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout layoutPart2;

  @NonNull
  public final android.widget.LinearLayout layoutPart3;

  @NonNull
  public final android.widget.TextView btnPeInfo;

  @NonNull
  public final android.widget.TextView btnRoeInfo;

  @NonNull
  public final android.widget.TextView btnCongestionInfo;

  @NonNull
  public final android.widget.TextView btnAsk;

  /**
   * An ExpandTextView in slot 11; the same type is used by tvChart0Desc (slot 15) and tvChart1Desc
   * (slot 23).
   */
  @NonNull
  public final com.dormelio.lib_common.view.ExpandTextView tvIndexIntro;

  @NonNull
  public final android.widget.TextView btnJump1;

  @NonNull
  public final android.widget.TextView btnJump3;

  /**
   * An MPAndroidChart CombinedChart in slot 14, which can draw several data types on shared axes.
   * chart1 uses the same type in slot 22.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chart0;

  @NonNull
  public final com.dormelio.lib_common.view.ExpandTextView tvChart0Desc;

  /**
   * Typed as plain View, so only View methods are available here without a cast. The same holds
   * for the other option and line handles in slots 16 to 20, 24 and 25.
   */
  @NonNull
  public final android.view.View type0Option0;

  @NonNull
  public final android.view.View type0Option1;

  @NonNull
  public final android.view.View type0Option2;

  @NonNull
  public final android.view.View line0Option0;

  @NonNull
  public final android.view.View line0Option1;

  @NonNull
  public final android.widget.TextView tvIndexSelect0;

  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chart1;

  @NonNull
  public final com.dormelio.lib_common.view.ExpandTextView tvChart1Desc;

  @NonNull
  public final android.view.View type1Option0;

  @NonNull
  public final android.view.View type1Option1;

  @NonNull
  public final android.widget.TextView tvIndexSelect1;

  /**
   * The last two fields fill slots 27 and 28, which are the highest ids the subclass maps.
   */
  @NonNull
  public final android.widget.LinearLayout layoutChart0;

  @NonNull
  public final android.widget.LinearLayout layoutChart1;

  /**
   * This is the only bindable variable. The subclass's setter stores it and announces
   * BR.viewModel.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.MarketFTenViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass's super call. Swapping two parameters of
   * the same type compiles cleanly but binds the wrong views.
   */
  protected FmMarketF10Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTab1, android.widget.TextView tvTab2, android.widget.TextView tvTab3, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout layoutPart2, android.widget.LinearLayout layoutPart3, android.widget.TextView btnPeInfo, android.widget.TextView btnRoeInfo, android.widget.TextView btnCongestionInfo, android.widget.TextView btnAsk, com.dormelio.lib_common.view.ExpandTextView tvIndexIntro, android.widget.TextView btnJump1, android.widget.TextView btnJump3, com.github.mikephil.charting.charts.CombinedChart chart0, com.dormelio.lib_common.view.ExpandTextView tvChart0Desc, android.view.View type0Option0, android.view.View type0Option1, android.view.View type0Option2, android.view.View line0Option0, android.view.View line0Option1, android.widget.TextView tvIndexSelect0, com.github.mikephil.charting.charts.CombinedChart chart1, com.dormelio.lib_common.view.ExpandTextView tvChart1Desc, android.view.View type1Option0, android.view.View type1Option1, android.widget.TextView tvIndexSelect1, android.widget.LinearLayout layoutChart0, android.widget.LinearLayout layoutChart1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.scrollView = scrollView;
    this.layoutPart2 = layoutPart2;
    this.layoutPart3 = layoutPart3;
    this.btnPeInfo = btnPeInfo;
    this.btnRoeInfo = btnRoeInfo;
    this.btnCongestionInfo = btnCongestionInfo;
    this.btnAsk = btnAsk;
    this.tvIndexIntro = tvIndexIntro;
    this.btnJump1 = btnJump1;
    this.btnJump3 = btnJump3;
    this.chart0 = chart0;
    this.tvChart0Desc = tvChart0Desc;
    this.type0Option0 = type0Option0;
    this.type0Option1 = type0Option1;
    this.type0Option2 = type0Option2;
    this.line0Option0 = line0Option0;
    this.line0Option1 = line0Option1;
    this.tvIndexSelect0 = tvIndexSelect0;
    this.chart1 = chart1;
    this.tvChart1Desc = tvChart1Desc;
    this.type1Option0 = type1Option0;
    this.type1Option1 = type1Option1;
    this.tvIndexSelect1 = tvIndexSelect1;
    this.layoutChart0 = layoutChart0;
    this.layoutChart1 = layoutChart1;
  }

  /**
   * A null model is accepted; the subclass stores it and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MarketFTenViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.MarketFTenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmMarketF10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return DataBindingUtil.inflate(inflater, R.layout.fm_market_f10, root, attachToRoot);
  }

  @NonNull
  public static FmMarketF10Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout params are not resolved against any
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fm_market_f10, null, false);
  }

  public static FmMarketF10Binding bind(@NonNull View view) {
    // Returns the binding already on view, or creates one. The cast fails if view belongs to
    // another layout's binding.
    return (FmMarketF10Binding) DataBindingUtil.bind(view);
  }
}
