/*
 * Holds typed references to every view of the K-line chart fragment layout that code needs: the
 * header, chart, menu, tip and text views, plus two bindable view model slots. A concrete subclass
 * resolves each view and passes it to the protected constructor. It then implements the two
 * setters, which decide how a new view model reaches the views. Callers read the public fields
 * directly instead of looking views up by id.
 */
package com.dormelio.moudle_market.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.ui.view.RedTopTextView;
import com.dormelio.moudle_market.ui.view.chart.DormeLioKChart;
import com.dormelio.moudle_market.viewmodel.MarketKChartViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;

public abstract class FragmentKlineChartBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnChooseStock;

  @NonNull
  public final ImageView btnEmp;

  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final ImageView btnNine;

  @NonNull
  public final DormeLioKChart kChart;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivEmpLook;

  @NonNull
  public final ImageView ivNineLook;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMagnify;

  @NonNull
  public final LinearLayout layoutNowTime;

  @NonNull
  public final FrameLayout layoutProgressLoad;

  @NonNull
  public final LinearLayout layoutVolume;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final LinearLayout layoutMenuBar;

  @NonNull
  public final AppCompatCheckBox nowTimeCheckBox;

  @NonNull
  public final TextView redPointTv01;

  @NonNull
  public final TextView redPointTv02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RedTopTextView tvRedTop;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final LinearLayout layoutTargetTip;

  @NonNull
  public final LinearLayout layoutVolumeTip;

  /**
   * Read by the concrete subclass on each rebind. Assigning it through setKChartViewModel, not
   * directly, is what marks it dirty and schedules that rebind.
   */
  @Bindable
  protected MarketKChartViewModel kChartViewModel;

  /**
   * Filled by setStockListViewModel, which setVariable also reaches under the stockListViewModel
   * id.
   */
  @Bindable
  protected StockListDetailViewModel stockListViewModel;

  /**
   * Each view argument is stored unchecked into a NonNull field, so the subclass must pass a
   * non-null view of the declared type for every slot. _localFieldCount tells the base class how
   * many observable slots to reserve; the subclass shown here passes 10.
   */
  protected FragmentKlineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChooseStock, ImageView btnEmp, ImageView btnFull, ImageView btnNine,
      DormeLioKChart kChart, ImageView ivHint, ImageView ivLand, ImageView ivEmpLook,
      ImageView ivNineLook, LinearLayout layoutHead, RelativeLayout layoutChart,
      FrameLayout layoutContent, LinearLayout layoutMagnify, LinearLayout layoutNowTime,
      FrameLayout layoutProgressLoad, LinearLayout layoutVolume, LinearLayout linearMenu,
      LinearLayout layoutMenuBar, AppCompatCheckBox nowTimeCheckBox, TextView redPointTv01,
      TextView redPointTv02, TextView tvTitle, RedTopTextView tvRedTop, TextView tvChangeInfo,
      TextView tvDateTime, LinearLayout layoutTargetTip, LinearLayout layoutVolumeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseStock = btnChooseStock;
    this.btnEmp = btnEmp;
    this.btnFull = btnFull;
    this.btnNine = btnNine;
    this.kChart = kChart;
    this.ivHint = ivHint;
    this.ivLand = ivLand;
    this.ivEmpLook = ivEmpLook;
    this.ivNineLook = ivNineLook;
    this.layoutHead = layoutHead;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutMagnify = layoutMagnify;
    this.layoutNowTime = layoutNowTime;
    this.layoutProgressLoad = layoutProgressLoad;
    this.layoutVolume = layoutVolume;
    this.linearMenu = linearMenu;
    this.layoutMenuBar = layoutMenuBar;
    this.nowTimeCheckBox = nowTimeCheckBox;
    this.redPointTv01 = redPointTv01;
    this.redPointTv02 = redPointTv02;
    this.tvTitle = tvTitle;
    this.tvRedTop = tvRedTop;
    this.tvChangeInfo = tvChangeInfo;
    this.tvDateTime = tvDateTime;
    this.layoutTargetTip = layoutTargetTip;
    this.layoutVolumeTip = layoutVolumeTip;
  }

  /**
   * setVariable also reaches this under the viewModel id. Null is accepted: on the next rebind
   * every bound view receives null, zero or false inputs.
   */
  public abstract void setKChartViewModel(@Nullable MarketKChartViewModel kChartViewModel);

  public abstract void setStockListViewModel(@Nullable StockListDetailViewModel stockListViewModel);
}
