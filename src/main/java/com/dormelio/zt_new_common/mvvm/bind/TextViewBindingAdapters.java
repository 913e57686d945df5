/*
 * Supplies static DataBinding adapters that layouts call through custom attributes to fill and
 * color TextViews and other Views. Most adapters take a nullable value and either show "--" or do
 * nothing when it is missing. Otherwise they format the value through NumberFormatUtils,
 * StockUtils or DateUtils. Colors come from resources and are chosen either by the GGStyleUtils
 * light-theme flag or by the sign of the value. The three drawable adapters share
 * fitDrawableBounds, because setCompoundDrawablesRelative uses whatever bounds a drawable already
 * has. Adapters that share one attribute name differ only in parameter type, and DataBinding picks
 * the overload that matches the type of the bound expression.
 */
package com.dormelio.zt_new_common.mvvm.bind;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.R;
import com.dormelio.lib_common.utils.GGStyleUtils;

import util.DateUtils;
import app.util.StockUtils;

import format.NumberFormatUtils;

import app.ext.StringExtKt;
import resource.ResourceUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>描述：TextView 的 DataBinding adapter。</p>
 *
 */
public class TextViewBindingAdapters {

    /**
     * Replaces only the start slot, index 0. The top, end and bottom drawables read from
     * getCompoundDrawablesRelative are passed back unchanged, so a null drawable clears just the
     * start slot.
     */
    @BindingAdapter(value = {"android:drawableStartCompat"})
    public static void setDrawableStart(TextView textView, Drawable drawableStart) {

        fitDrawableBounds(drawableStart);

        Drawable[] drawables = textView.getCompoundDrawablesRelative();

        textView.setCompoundDrawablesRelative(drawableStart, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Works like the start adapter, but writes index 2 of the relative array, which is the end
     * slot.
     */
    @BindingAdapter(value = {"android:drawableEndCompat"})
    public static void setDrawableEnd(TextView textView, Drawable drawableEnd) {

        fitDrawableBounds(drawableEnd);

        Drawable[] drawables = textView.getCompoundDrawablesRelative();

        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawableEnd, drawables[3]);
    }

    /**
     * Writes index 0 of the relative array, the same start slot that setDrawableStart writes. When
     * both attributes are bound on one view, whichever adapter runs last wins.
     */
    @BindingAdapter(value = {"android:drawableLeftCompat"})
    public static void setDrawableLeft(TextView textView, Drawable drawableLeft) {

        fitDrawableBounds(drawableLeft);

        Drawable[] drawables = textView.getCompoundDrawablesRelative();

        textView.setCompoundDrawablesRelative(drawableLeft, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Sets the bounds to the intrinsic size, e.g. a 24x24 icon gets (0,0,24,24). A null drawable
     * is skipped, and the null is still passed on to clear the slot.
     */
    private static void fitDrawableBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /* 字体颜色 */

  @BindingAdapter(value = {"bindTextColorW", "bindTextColorB"})
  public static void setTextColorWhiteOrBlack(TextView textView, @ColorInt int white, @ColorInt int black) {
    // Both attributes must be bound, since requireAll defaults to true. In the light theme the
    // bindTextColorW value is applied; in any other theme the bindTextColorB value is applied.
    if (GGStyleUtils.getInstance().isLightTheme()) {
      textView.setTextColor(white);
    } else {
      textView.setTextColor(black);
    }
  }

  /**
   * Color.parseColor throws IllegalArgumentException on a string it cannot read, and nothing here
   * catches it. When alpha is given, ColorUtils.setAlphaComponent replaces the alpha byte of the
   * parsed color with alpha scaled from 0..1.
   */
  @BindingAdapter(value = {"bindTextColorString", "bindTextColorAlpha"})
  public static void setTextColorString(TextView textView, String color, Float alpha) {
    if (textView == null) {
      return;
    }
    if (NumberFormatUtils.isEmpty(color)) {
      return;
    }
    if (alpha == null) {
      textView.setTextColor(Color.parseColor(color));
    } else {
      textView.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor(color), alpha.floatValue()));
    }
  }

  /**
   * Formats the value through StockUtils.formatMoneyYiWan and colors it by sign: green when
   * negative, gray when zero, red when positive. Empty input shows "--" in gray.
   */
  @BindingAdapter(value ={"bindNormalFormatValues"})
  public static void setNormalFormatValue(TextView textView, String value) {
    if (NumberFormatUtils.isEmpty(value)) {
      //为空
      textView.setText("--");
      textView.setTextColor(ResourceUtils.getColor(R.color.gray_666));

    } else {
      //不为空
      textView.setText(StockUtils.formatMoneyYiWan(value));
      // The text is already set when this runs. The sign is read as a double, so decimals and
      // large values are accepted.
      if(NumberFormatUtils.parseDouble(value).doubleValue()<0){
        textView.setTextColor(ResourceUtils.getColor(R.color.stock_green_market));
      }else if(NumberFormatUtils.parseDouble(value).doubleValue() == 0){
        textView.setTextColor(ResourceUtils.getColor(R.color.gray_666));
      }else {
        textView.setTextColor(ResourceUtils.getColor(R.color.stock_red_market));
      }

    }

  }

  /**
   * A null value becomes an empty string instead of the "--" placeholder that the other adapters
   * use.
   */
  @BindingAdapter(value = {"bindNormalTextValue"})
  public static void setNormalText(TextView textView, String text) {
    if (text == null) {
      textView.setText("");
    } else {
      textView.setText(text);
    }
  }

  /**
   * 搜索关键字匹配，高亮显示
   */
  @BindingAdapter(value = {"bindStockSearchChangeTextStr", "bindStockSearchChangeSearchStr"})
  public static void highlightSearchText(TextView textView, String originText, String filterKey) {
    // An empty value hides the view. Any non-empty value sets it back to VISIBLE, so a later value
    // undoes an earlier GONE.
    if (StringExtKt.isEmptyOrNullText(originText)) {
      textView.setVisibility(View.GONE);
      return;
    }
    textView.setVisibility(View.VISIBLE);
    //如果匹配关键字为空则直接返回原字符串
    if (StringExtKt.isEmptyOrNullText(filterKey)) {
      textView.setText(originText);
      return;
    }
    //转为小写，忽略大小写匹配
    String origin = originText.toLowerCase();
    String key = filterKey.toLowerCase();
    //判断原字符串是否包含关键字，不包含则直接返回原字符串
    if (origin.contains(key)) {
      try {
        //匹配高亮颜色
        int highLightTextColor = ColorUtils.getColor(R.color.tab_color_selected);

        SpannableString spannable = new SpannableString(originText);
        //按字面匹配，标记所有符合的关键字位置
        Pattern p = Pattern.compile(Pattern.quote(key));
        Matcher m = p.matcher(origin);
        while (m.find()) {
          //设置匹配到的关键字颜色
          ForegroundColorSpan colorSpan = new ForegroundColorSpan(highLightTextColor);
          spannable.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //设置到TextView
        Spannable spanFinal = new SpannableStringBuilder(spannable);
        textView.setText(spanFinal);

      } catch (Exception e) {
        // On failure the exception is logged, and the TextView shows the original text without
        // highlighting.
        LogUtils.e(e.getMessage());
        textView.setText(originText);
      }
    } else {
      textView.setText(originText);
    }

  }

  /**
   * symbolType and source choose the number of decimal places through NumberFormatUtils.getScale.
   * Only a null value shows "--" with the theme's default color. An empty string still goes to
   * formatWithScale, and a non-null value leaves the current text color unchanged.
   */
  @BindingAdapter(value = {"bindStockTextValue","bindStockSymbolType","bindStockSource"})
  public static void setStockText(TextView textView, String value,int symbolType,String  source) {
    //如果给定的字符串为空，给予"--"占位
    if (value == null) {
      textView.setText("--");
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {
      textView.setText(NumberFormatUtils.formatWithScale(value, NumberFormatUtils.getScale(symbolType, source)));
    }
  }

  /**
   * A null value leaves the current text unchanged.
   */
  @BindingAdapter(value = {"bindTextDateIMFormat2"})
  public static void setDateImText(TextView textView, String value) {
    if (value == null) {
      return;
    }
    textView.setText(DateUtils.formatImDate(value));
  }


  /**
   * A date outside the current year is shown as yyyy-MM-dd; a date inside the current year is
   * shown as MM-dd.
   */
  @BindingAdapter(value = {"bindTextDateToYearFormat"})
  public static void setDateToYearText(TextView textView, String value) {
    if (value == null) {
      return;
    }
    if (DateUtils.isNotCurrentYear(value)) {
      textView.setText(DateUtils.formatDate("yyyy-MM-dd", value));

    } else {
      textView.setText(DateUtils.formatDate("MM-dd", value));
    }
  }

  /**
   * Shares bindTextFormat with the String overload below; the type of the bound expression decides
   * which one runs.
   */
  @BindingAdapter(value = {"bindTextFormat"})
  public static void setFormattedDouble(TextView textView, Double value) {
    //如果给定的值为空，给予"--"占位
    if (value == null) {
      textView.setText("--");
    } else {
      textView.setText(NumberFormatUtils.formatDouble(value.doubleValue()));
    }
  }

  @BindingAdapter(value = {"bindTextFormat"})
  public static void setFormattedString(TextView textView, String value) {
    //如果给定的字符串为空，给予"--"占位
    if (value == null) {
      textView.setText("--");
    } else {
      textView.setText(NumberFormatUtils.formatString(value));
    }
  }

  /**
   * 格式化显示涨跌的百分比
   */
  @BindingAdapter(value = {"bindTextFormatPer"})
  public static void setFormattedPercent(TextView textView, String value) {
    //如果给定的字符串为空，给予"--"占位
    if (value == null) {
      textView.setText("--");
    } else {
      textView.setText(StockUtils.formatChangeTextSigned(value, true, true));
    }
  }

  /**
   * Only true changes the view: it sets the alpha of the current text color to 0.7. False or null
   * does nothing, so a color that was faded earlier stays faded.
   */
  @BindingAdapter(value = {"bindTextIsRead"})
  public static void setReadAlpha(TextView textView, Boolean isRead) {
    if (textView == null) {
      return;
    }
    if (isRead != null && isRead) {
      textView.setTextColor(ColorUtils.setAlphaComponent(textView.getCurrentTextColor(), 0.7F));
    }
  }

  /**
   * When isShow is true, the text is the masked form from NumberFormatUtils.maskNumber; when
   * false, it is the raw value. An empty value leaves the text unchanged.
   */
  @BindingAdapter(value = {"bindTextNumSercetShow","bindTextNuMber"})
  public static void setNumberText(TextView textView, boolean isShow,String value) {
    if(NumberFormatUtils.isEmpty(value)){
      return;
    }
    textView.setText(isShow? NumberFormatUtils.maskNumber(value):value);
  }

  /**
   * A null value gets the theme default, dark text in the light theme and white otherwise; any
   * other value is colored by getChangeColorRes according to its sign.
   */
  @BindingAdapter(value = {"bindTextStockColor"})
  public static void setStockColorFromDouble(TextView textView, Double value) {
    if (null == value) {
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {
      textView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorRes(value.doubleValue())));
    }
  }

  @BindingAdapter(value = {"bindTextStockColor"})
  public static void setStockColorFromString(TextView textView, String value) {
    if (null == value) {
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {
      textView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(value)));
    }
  }


  /**
   * bindTextStockRate 显示的数据是double类型的百分比，保留两位小数
   */
  @BindingAdapter(value = {"bindTextStockRate"})
  public static void setStockRateFromDouble(TextView textView, Double value) {
    // The "0.00%" pattern multiplies by 100 and keeps two decimals, so 0.0123 shows "1.23%" and
    // -0.5 shows "-50.00%". No plus sign is added.
    if (null == value) {
      textView.setText("--");
    } else {
      DecimalFormat df = new DecimalFormat("0.00%");
      textView.setText("" + df.format(value));
    }
  }

  @BindingAdapter(value = {"bindTextStockRate"})
  public static void setStockRateFromString(TextView textView, String value) {
    if (null == value) {
      textView.setText("--");
    } else {
      // The string is read as a fraction: "0.0123" becomes "+" followed by formatDouble(1.23) and
      // "%". Only strictly positive values get the "+", so zero does not.
      textView.setText((NumberFormatUtils.parseDouble(value).doubleValue() > 0 ? "+" : "")
          + NumberFormatUtils.formatDouble(NumberFormatUtils.parseDouble(value).doubleValue() * 100) + "%");
    }
  }

  @BindingAdapter(value ={"bindTextValue"})
  public static void setValueText(TextView textView, String value) {
    // Only the null branch changes the color; a non-null value keeps whatever color the view
    // already had.
    if (null == value) {
      textView.setText("--");
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {
      textView.setText(value);
    }
  }

  @BindingAdapter(value = {"bindTextValueAndColor"})
  public static void setValueAndColorFromDouble(TextView textView, Double value) {
    if (null == value) {
      textView.setText("--");
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {

      // 0.0123 shows "+1.23%" and 0 shows "0.00%" without a plus; the color follows the sign
      // through getChangeColorRes.
      DecimalFormat df2 = new DecimalFormat("0.00%");
      textView.setText((value > 0 ? "+" : "") + df2.format(value));
      textView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorRes(value.doubleValue())));

    }
  }

  //涨幅
  @BindingAdapter(value = {"bindTextValueAndColor"})
  public static void setValueAndColorFromString(TextView textView, String value) {

    // Here the string is already a percentage and is not multiplied: "1.23" shows "+" followed by
    // formatString("1.23") and "%". Empty input, not only null, gets the placeholder.
    if (NumberFormatUtils.isEmpty(value)) {
      textView.setText("--");
      textView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isLightTheme()? R.color.textColor_333333:R.color.white));
    } else {
      textView.setText((NumberFormatUtils.parseDouble(value).doubleValue() > 0 ? "+" : "") + NumberFormatUtils.formatString(value) + "%");
      textView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(value)));
    }
  }

  //值为空时不做处理
  @BindingAdapter(value = {"bindTextValueAndColor2"})
  public static void setValueAndColorSecondary(TextView textView, String value) {

    // Empty input leaves both the text and the color as they were.
    if (NumberFormatUtils.isEmpty(value)) {
    } else {
      textView.setText((NumberFormatUtils.parseDouble(value).doubleValue() > 0 ? "+" : "") + NumberFormatUtils.formatString(value) + "%");
      textView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(value)));
    }
  }

  @BindingAdapter(value = {"bindTextValueNoColor"})
  public static void setPlainValueText(TextView textView, String value) {
    if (null == value) {
      textView.setText("--");
    } else {
      textView.setText(value);
    }
  }


  /* 背景色 */
  @BindingAdapter(value = {"bindBgColorW", "bindBgColorB"})
  public static void setBackgroundWhiteOrBlack(View targetView, @ColorInt int white, @ColorInt int black) {
    // Works on any View. Both attributes are required, and the light theme takes the bindBgColorW
    // value.
    if (GGStyleUtils.getInstance().isLightTheme()) {
      targetView.setBackgroundColor(white);
    } else {
      targetView.setBackgroundColor(black);
    }
  }

  @BindingAdapter("bindViewBackGround")
  public static void setBackgroundByValue(View view, String value) {
    // Null, empty or non-numeric input reads as zero and shows gray. Exactly zero, including -0.0,
    // falls through to gray.
    float f = NumberFormatUtils.parseDouble(value).floatValue();
    // The value is narrowed to float before the comparison. A double too small for float, such as
    // 1e-50, becomes 0 and is shown gray.
    if (f > 0) {//红
      view.setBackgroundColor(ColorUtils.getColor(R.color.c_DF2D45));

    } else if (f < 0) {//绿
      view.setBackgroundColor(ColorUtils.getColor(R.color.c_0CAB38));

    } else {//平-灰色
      view.setBackgroundColor(ColorUtils.getColor(R.color.gray));
    }
  }


  //专用于只显示 较上周的标签
  @BindingAdapter(value ={"bindWeekTvTag"})
  public static void setWeekTag(TextView tvWeek, String textValue) {
    // Empty input and any value of zero or above show the rise label; only a negative value
    // shows the fall label.
    if (NumberFormatUtils.isEmpty(textValue)) {
      tvWeek.setText("较上周上涨");
    } else {
      // Any value of zero or above takes the else branch and shows the rise label.
      if (NumberFormatUtils.parseDouble(textValue).doubleValue() < 0) {//下跌
        tvWeek.setText("较上周下降");
      } else {
        tvWeek.setText("较上周上涨");
      }
    }
  }
}
