/*
 * Data binding adapters that format values into TextViews: countdowns, empty-text fallbacks,
 * numbers in units of ten thousand, keyword highlights, rank badges, signed percentages colored by
 * rise or fall, and multi-segment or drawable-prefixed spans. A null view is ignored, through an
 * early return or, in bindEmptyText, through safe calls. The span adapters build their text with
 * SpanUtils bound to the view and apply it only in the final create() call. bindRateFromString
 * parses its string and delegates to bindRate. bindKeyHighlight reads the text already on the
 * view, so that text must be set before it runs.
 */
@file:JvmName("TextBindingKt")

package com.dormelio.lib_common.mvvm.bind

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.common.R

import app.util.StockUtils
import app.ext.IntegerFormatUtils
import app.ext.SizeUtils
import app.ext.getOrDefaultLazy
import app.ext.isEmptyOrNullText
import app.ext.isValidText
import app.helper.DurationFormatter

import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 自定义对外提供的Text数据绑定扩展
 */

/**
 * 倒计时显示
 * value单位为秒
 */
@BindingAdapter("bindTextCountDown")
fun bindCountDown(view: TextView?, seconds: Double?) {
  if (view == null) {
    return
  }
  if (seconds != null) {
    // The seconds are truncated to a whole number before being scaled to milliseconds, so 90.7
    // becomes 90 and then 90000.
    view.text = DurationFormatter.formatCountDown(seconds.toLong() * 1000)
  }
}

/**
 * 处理为空的字符串统一显示
 * value不为空的情况下，emptyString无效
 * 可单独传递emptyText
 */
@BindingAdapter(value = ["bindTextEmpty", "bindTextEmptyText"], requireAll = false)
fun bindEmptyText(view: TextView?, value: String?, emptyText: String?) {
  // A bound emptyText replaces the "--" fallback only when value counts as empty; otherwise value
  // is shown unchanged.
  if (value.isEmptyOrNullText()) {
    view?.text = emptyText ?: "--"
  } else {
    view?.text = value
  }
}

/**
 * 处理Int数值按照万为单位显示
 * bindTextIntWanNull: value为空的情况
 * bindTextIntWanKeep: 保留小数位数，默认为1，
 * bindTextIntWanFormat: 最终格式化String方式，默认null
 */
@BindingAdapter(
    value = [
        "bindTextIntWan",
        "bindTextIntWanFormat",
        "bindTextIntWanNull",
        "bindTextIntWanKeep"
    ],
    requireAll = false
)
fun bindIntWan(
    view: TextView?,
    value: Int?,
    format: String?,
    nullText: String?,
    keep: Int?
) {
  if (view == null) {
    return
  }

  // Without a format, nullText serves as the text for exactly zero and as the fallback passed to
  // formatWanNumber, where it defaults to "0". With a format, nullText is ignored and the
  // formatted number fills the pattern; keep still defaults to one decimal place.
  view.text = if (format == null) {
    // Zero is caught here before any formatting, so value 0 with nullText "none" shows "none",
    // while a null value goes on to formatWanNumber.
    if (value == 0 && nullText != null) {
      nullText
    } else {
      IntegerFormatUtils.formatWanNumber(value, keep ?: 1, nullText ?: "0")
    }
  } else {
    // The formatted number is passed as the single argument, for a pattern such as "%s views";
    // String.format uses the default locale.
    String.format(
        format,
        IntegerFormatUtils.formatWanNumber(value, keep ?: 1)
    )
  }

}

/**
 * 高亮显示关键字
 *
 * bindTextKey: 关键字
 * bindTextKeyColor: 关键字颜色，默认红色
 */
@BindingAdapter(
    value = ["bindTextKey", "bindTextKeyColor"],
    requireAll = false
)
fun bindKeyHighlight(
    view: TextView?,
    key: String?,
    @ColorInt color: Int?
) {
  if (view == null) return
  if (key == null) {
    return
  }
  // Surrounding whitespace is trimmed from the key, so " App " searches for "App", and a key of
  // only spaces highlights nothing.
  val keyWord = key.trim()
  if (keyWord.isEmpty()) {
    return
  }

  // toString drops any spans already on the text, so the result carries only the highlight spans
  // added below.
  val current = view.text.toString()
  if (current.isEmptyOrNullText()) {
    return
  }

  // Both sides are lowercased, which makes the match case-insensitive: key "App" in "app APP"
  // gives spans at 0–3 and 4–7, and they are applied to the original-case text.
  val keyWordLower = keyWord.lowercase()
  val currentLower = current.lowercase()
  if (!currentLower.contains(keyWordLower)) {
    return
  }

  // This color is used when no bindTextKeyColor is bound.
  val colorInt = color ?: 0xFFDF2D45.toInt()

  val spanned = SpannableString(current)
  try {
    // The keyword is quoted before compiling, so characters such as "." or "(" match literally. If
    // the pattern fails to compile, the catch highlights only the first literal match.
    val matcher = Pattern.compile(Pattern.quote(keyWordLower)).matcher(currentLower)
    // Each occurrence gets its own span instance, because setting the same span object again would
    // move it rather than add a second range.
    while (matcher.find()) {
      val span = ForegroundColorSpan(colorInt)
      spanned.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  } catch (e: Exception) {
    val start = currentLower.indexOf(keyWordLower)
    val end = start + keyWordLower.length
    val span = ForegroundColorSpan(colorInt)
    spanned.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  // The characters stay the same; only the color spans are added.
  view.text = SpannableStringBuilder(spanned)
}

/**
 * 空字符串处理
 * value为null的时候，显示"--"
 */
@BindingAdapter("bindTextNull")
fun bindTextNull(view: TextView?, value: String?) {
  if (view == null) return

  view.text = value.getOrDefaultLazy { "--" }.toString()
}

/**
 * 对指定排名的绑定颜色处理
 */
@BindingAdapter("bindTextRank")
fun bindRankStyle(
    view: TextView?,
    rank: Int?
) {
  if (view == null) return
  if (rank == null) return

  // The number is always shown as text. Ranks 1 to 3 then get white text on their own colored
  // badge, and any other value, including 0 or a negative, gets the gray style.
  view.text = "$rank"

  if (rank == 1) {
    view.setTextColor(ColorUtils.getColor(R.color.white))
    // A new GradientDrawable is made on each call, so views never share a mutable background; each
    // badge has 2dp rounded corners.
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(ColorUtils.getColor(R.color.c_DF2D45))
    gradientDrawable.cornerRadius = SizeUtils.dpToPx(2).toFloat()
    view.background = gradientDrawable
  } else if (rank == 2) {
    view.setTextColor(ColorUtils.getColor(R.color.white))
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(ColorUtils.getColor(R.color.c_FF7528))
    gradientDrawable.cornerRadius = SizeUtils.dpToPx(2).toFloat()
    view.background = gradientDrawable
  } else if (rank == 3) {
    view.setTextColor(ColorUtils.getColor(R.color.white))
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(ColorUtils.getColor(R.color.c_FFB528))
    gradientDrawable.cornerRadius = SizeUtils.dpToPx(2).toFloat()
    view.background = gradientDrawable
  } else {
    view.setTextColor(ColorUtils.getColor(R.color.gray_999))
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(ColorUtils.getColor(R.color.c_F5F6F9))
    gradientDrawable.cornerRadius = SizeUtils.dpToPx(2).toFloat()
    view.background = gradientDrawable
  }
}

/**
 * bindTextRate: 数值
 * 百分比格式处理
 * 自动显示颜色，参照行情规则，根据是否涨跌属性
 * 涨：红色/绿色，跌：绿色/红色
 * 平：灰色
 * 默认保留两位小数，会带%
 */
@BindingAdapter(
    value = [
        "bindTextRate",
        "bindTextAutoColor",
        "bindTextRateFormat",
        "bindTextRateDefaultColor"
    ],
    requireAll = false
)
fun bindRate(
    view: TextView?,
    rate: Double?,
    auto: Boolean?,
    format: String?,
    defaultColor: Int? = null
) {
  if (view == null) {
    return
  }

  // Null and NaN both show "--", and the color logic below checks them again separately.
  if (rate == null || rate.isNaN()) {
    view.text = "--"
  } else {
    // The "%" pattern multiplies by 100, so rate 0.0123 gives "+1.23%". DecimalFormat supplies the
    // minus sign for negatives, so -0.05 gives "-5.00%", and zero gets no sign.
    val decimalFormat = DecimalFormat(format ?: "0.00%")
    view.text = (if (rate > 0) "+" else "") + decimalFormat.format(rate)
  }

  // With bindTextRateDefaultColor set, null, NaN and zero use that color. A positive rate with
  // auto not disabled uses stockRed when StockUtils.isRedUp() is true and stockGreen otherwise,
  // and a negative rate with auto enabled gets the opposite color.
  if (defaultColor != null) {
    val tarColor = rate.let {
      if (it == null) {
        defaultColor
      } else if (it.isNaN()) {
        defaultColor
      } else if (it == 0.0) {
        defaultColor
      } else if (it > 0 && auto != false) {
        ColorUtils.getColor(if (StockUtils.isRedUp()) R.color.stockRed else R.color.stockGreen)
      } else {
        if (StockUtils.isRedUp() && auto != false) {
          ColorUtils.getColor(R.color.stockGreen)
        } else {
          ColorUtils.getColor(R.color.stockRed)
        }
      }
    }

    view.setTextColor(tarColor)
  } else {
    //默认灰
    view.setTextColor(
        if (auto != false && rate != null && !rate.isNaN()) {
          ColorUtils.getColor(StockUtils.getChangeColorRes(rate))
        } else {
          ColorUtils.getColor(R.color.stockGray)
        }
    )
  }
}

/**
 * bindTextRate: 数值
 */
@BindingAdapter(
    value = ["bindTextRate", "bindTextAutoColor", "bindTextRateFormat"],
    requireAll = false
)
fun bindRateFromString(
    view: TextView?,
    rate: String?,
    auto: Boolean?,
    format: String?
) {
  bindRate(view, if (rate.isValidText() && rate != null) rate.toDouble() else null, auto, format, null)
}

/**
 * 简单的Span处理
 * 支持添加5个Span的简单设置，覆盖简单的使用场景
 *
 * bindTextSpanText: 文本
 * bindTextSpanColor: 颜色，默认使用当前文字颜色
 * bindTextSpanSize: 字号，默认使用当前字号
 * bindTextSpanBold: 是否加粗，默认否
 * bindTextSpanClick: 点击事件，可以单独处理
 */
@BindingAdapter(
    value = [
        "bindTextSpanText1",
        "bindTextSpanColor1",
        "bindTextSpanSize1",
        "bindTextSpanBold1",
        "bindTextSpanClick1",
        "bindTextSpanText2",
        "bindTextSpanColor2",
        "bindTextSpanSize2",
        "bindTextSpanBold2",
        "bindTextSpanClick2",
        "bindTextSpanText3",
        "bindTextSpanColor3",
        "bindTextSpanSize3",
        "bindTextSpanBold3",
        "bindTextSpanClick3",
        "bindTextSpanText4",
        "bindTextSpanColor4",
        "bindTextSpanSize4",
        "bindTextSpanBold4",
        "bindTextSpanClick4",
        "bindTextSpanText5",
        "bindTextSpanColor5",
        "bindTextSpanSize5",
        "bindTextSpanBold5",
        "bindTextSpanClick5"
    ],
    requireAll = false
)
fun bindSpanTexts(
    view: TextView?,
    text1: String?,
    @ColorInt color1: Int?,
    size1: Float?,
    bold1: Boolean?,
    textClick1: Runnable?,
    text2: String?,
    @ColorInt color2: Int?,
    size2: Float?,
    bold2: Boolean?,
    textClick2: Runnable?,
    text3: String?,
    @ColorInt color3: Int?,
    size3: Float?,
    bold3: Boolean?,
    textClick3: Runnable?,
    text4: String?,
    @ColorInt color4: Int?,
    size4: Float?,
    bold4: Boolean?,
    textClick4: Runnable?,
    text5: String?,
    @ColorInt color5: Int?,
    size5: Float?,
    bold5: Boolean?,
    textClick5: Runnable?
) {
  if (view == null) {
    return
  }
  // The view's current color and size are read before create() rebuilds the text, and they serve
  // as defaults for any segment that leaves its own unset.
  val defColor = view.currentTextColor
  val defSize = view.textSize

  // Segments 1 to 5 are appended in order, and a null text skips its whole segment, including its
  // color, size, bold and click values. Each setter styles the segment appended just before it.
  val spanUtil = SpanUtils.with(view)

  // A bound size is converted from dp to pixels, while the fallback textSize is already in pixels
  // and is truncated to Int, so 14.7px becomes 14.
  if (text1 != null) {
    spanUtil.append(text1)
        .setForegroundColor(color1 ?: defColor)
        .setFontSize(if (size1 != null) SizeUtils.dpToPx(size1) else defSize.toInt())
        .apply {
          if (bold1 == true) {
            setBold()
          }
        }
        .setClickSpan(object : ClickableSpan() {
          // Every segment that is present gets a click span, even when no Runnable is bound; a
          // click then does nothing.
          override fun onClick(widget: View) {
            textClick1?.run()
          }

          // Because super is not called, the link color and underline that ClickableSpan would
          // apply are skipped, and the paint keeps its current color unless color1 is given.
          override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            if (color1 != null) {
              ds.color = color1
            }
          }
        })
  }

  // These are the same steps as segment 1, using the second set of attributes; segments 3 to 5
  // repeat them in turn.
  if (text2 != null) {
    spanUtil.append(text2)
        .setForegroundColor(color2 ?: defColor)
        .setFontSize(if (size2 != null) SizeUtils.dpToPx(size2) else defSize.toInt())
        .apply {
          if (bold2 == true) {
            setBold()
          }
        }
        .setClickSpan(object : ClickableSpan() {
          override fun onClick(widget: View) {
            textClick2?.run()
          }

          override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            if (color2 != null) {
              ds.color = color2
            }
          }
        })
  }

  if (text3 != null) {
    spanUtil.append(text3)
        .setForegroundColor(color3 ?: defColor)
        .setFontSize(if (size3 != null) SizeUtils.dpToPx(size3) else defSize.toInt())
        .apply {
          if (bold3 == true) {
            setBold()
          }
        }
        .setClickSpan(object : ClickableSpan() {
          override fun onClick(widget: View) {
            textClick3?.run()
          }

          override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            if (color3 != null) {
              ds.color = color3
            }
          }
        })
  }

  if (text4 != null) {
    spanUtil.append(text4)
        .setForegroundColor(color4 ?: defColor)
        .setFontSize(if (size4 != null) SizeUtils.dpToPx(size4) else defSize.toInt())
        .apply {
          if (bold4 == true) {
            setBold()
          }
        }
        .setClickSpan(object : ClickableSpan() {
          override fun onClick(widget: View) {
            textClick4?.run()
          }

          override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            if (color4 != null) {
              ds.color = color4
            }
          }
        })
  }

  if (text5 != null) {
    spanUtil.append(text5)
        .setForegroundColor(color5 ?: defColor)
        .setFontSize(if (size5 != null) SizeUtils.dpToPx(size5) else defSize.toInt())
        .apply {
          if (bold5 == true) {
            setBold()
          }
        }
        .setClickSpan(object : ClickableSpan() {
          override fun onClick(widget: View) {
            textClick5?.run()
          }

          override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            if (color5 != null) {
              ds.color = color5
            }
          }
        })
  }

  // create() builds the combined text and, because SpanUtils was created with this view, sets it
  // on the view; the segments are not shown until this call.
  spanUtil.create()
}

/**
 * 对TextView设置一个drawable
 * 简单的Span处理，添加drawable并在其后留出间距
 *
 * bindTextSpanDrawable: 通过Drawable设置，不受限于资源文件
 * bindTextSpanDrawableId: 通过drawable资源文件设置
 * bindTextSpanDrawableText: 针对drawable设置对应的附加文字
 *
 */
@BindingAdapter(
    value = [
        "bindTextSpanDrawable",
        "bindTextSpanDrawableId",
        "bindTextSpanDrawableText"
    ],
    requireAll = false
)
fun bindSpanDrawable(
    view: TextView?,
    drawable: Drawable?,
    drawableId: Int?,
    text: String?
) {
  if (view == null) {
    return
  }

  val spanUtil = SpanUtils.with(view)

  // A Drawable and a resource id may both be bound. Both are then shown, the Drawable first, each
  // followed by a 2dp space.
  if (drawable != null) {
    spanUtil.appendImage(drawable, 2)
        .appendSpace(SizeUtils.dpToPx(2))
  }

  if (drawableId != null) {
    spanUtil.appendImage(drawableId, 2)
        .appendSpace(SizeUtils.dpToPx(2))
  }

  // The text keeps the view's current color, and a bold span is added only when the view's
  // typeface is the DEFAULT_BOLD instance itself, not for other bold typefaces.
  if (text != null) {
    spanUtil.append(text)
        .setForegroundColor(view.currentTextColor)
        .apply {
          if (view.typeface == Typeface.DEFAULT_BOLD) {
            setBold()
          }
        }
  }

  // create() replaces the view's whole text with only the images and text appended above.
  spanUtil.create()
}
