/*
 * Data binding adapter that starts an ObjectAnimator on a view from layout attributes: a numeric
 * property code, a duration, a repeat count, a repeat mode and a float start and end value.
 * ObjectAnimatorBinding stops running view animations, fills defaults for missing attributes, maps
 * the code to a property name and hands off to startAnimator, which builds and starts a linear
 * animator. Names ending in By are resolved there against the property's value at start, so the
 * range becomes relative.
 */
package com.dormelio.zt_new_common.mvvm.bind

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.BindingAdapter

/**
 * <p>文件描述：动画组件通用绑定<p>
 *
 */

/**
 *
 * @param view View
 * @param propertyCode [ObjectAnimator]
 * @param duration 动画持续时间毫秒
 * @param repeatCount 动画重复次数
 * @param repeatMode [ValueAnimator]
 * @param valueFrom 开始值
 * @param valueTo 结束值
 * 例子：
 *
//    <TextView
//        style="@style/Home_H1_24"
//        android:id="@+id/textview"
//        android:layout_width="match_parent"
//        android:layout_height="match_parent"
//        android:gravity="center"
//        app:animator_propertyName="@{5}"
//        app:animator_valueFrom="@{90f}"
//        app:animator_valueTo="@{270f}"
//        app:animator_duration="@{10000}"
//        app:animator_repeatCount="@{3}" />

 */
//<editor-fold desc="绑定代码">
@BindingAdapter(
    value = ["animator_propertyName", "animator_duration", "animator_repeatCount", "animator_repeatMode", "animator_valueFrom", "animator_valueTo"], //属性
    requireAll = false //不要求全部绑定
)
/**
 * Data binding calls this with null for each attribute the layout leaves out, since requireAll is
 * false.
 */
fun ObjectAnimatorBinding(
    view: View?,
    propertyCode: Int?,
    duration: Int?,
    repeatCount: Int?,
    repeatMode: Int?,
    valueFrom: Float?,
    valueTo: Float?
) {
    if (view == null) return
    // These two calls stop a view Animation and a ViewPropertyAnimator. An ObjectAnimator started
    // by an earlier binding of this view is cancelled when one starts on the same property.
    view.clearAnimation()
    view.animate().cancel()
    // Defaults are 300 ms, no repeats and RESTART; with both values left out, the property is held
    // at 0 for the run, which for alpha or scale hides the view.
    val cacheDuration = duration?.toLong() ?: 300
    // repeatCount counts extra runs: 3 in the layout example gives four runs, and
    // ObjectAnimator.INFINITE (-1) repeats forever.
    val cacheRepeatCount = repeatCount ?: 0
    // ObjectAnimator.RESTART (1) jumps back to valueFrom on each run; REVERSE (2) plays every
    // second run backwards.
    val cacheRepeatMode = repeatMode ?: ObjectAnimator.RESTART
    val cacheValueFrom = valueFrom ?: 0F
    // A missing valueTo is 0 too. A null or unlisted propertyCode, such as 13 or 112, reaches the
    // else branch and throws IllegalArgumentException.
    val cacheValueTo = valueTo ?: 0F
    // The property codes are: 0–2 x/y/z, 3–5 rotation/rotationX/rotationY, 6–8 translationX/Y/Z,
    // 9–10 scaleX/Y, 11 alpha, and 12 both scales at once. Adding 100 to codes 0–11 picks the same
    // name with a "By" suffix, which moves that property by valueFrom..valueTo from its current value.
    when (propertyCode) {
        //移动
        0 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "x"
            )
        }
        // View has no setXBy(float): startAnimator animates "x" from x + valueFrom to x + valueTo.
        100 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "xBy"
            )
        }
        1 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "y"
            )
        }
        101 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "yBy"
            )
        }
        // z is elevation plus translationZ, so animating it changes translationZ.
        2 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "z"
            )
        }
        102 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "zBy"
            )
        }
        //旋转
        3 -> {
            // rotation is in degrees around the pivot, in the screen plane.
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotation"
            )
        }
        // rotationBy turns relative to the current angle: from 30, with values 0 to 360, it ends
        // at 390.
        103 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotationBy"
            )
        }
        // rotationX tilts around the horizontal axis through the pivot.
        4 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotationX"
            )
        }
        104 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotationXBy"
            )
        }
        // Code 5 is the layout example's choice: rotationY turns from 90 to 270 degrees over 10000
        // ms, four times.
        5 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotationY"
            )
        }
        105 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "rotationYBy"
            )
        }
        //平移
        6 -> {
            // Translation offsets are added to the layout position; x equals left plus
            // translationX, so codes 0 and 6 move the view the same way but measure from different
            // origins.
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationX"
            )
        }
        106 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationXBy"
            )
        }
        7 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationY"
            )
        }
        // translationYBy keeps any offset already set, so a view moved down 20 px, with values 0
        // to 40, goes from 20 to 60.
        107 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationYBy"
            )
        }
        8 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationZ"
            )
        }
        108 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "translationZBy"
            )
        }
        //缩放
        9 -> {
            // Scale 1 is normal size; the pivot, by default the view's centre, stays fixed.
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleX"
            )
        }
        109 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleXBy"
            )
        }
        // scaleY alone stretches vertically only; code 12 scales both axes.
        10 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleY"
            )
        }
        110 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleYBy"
            )
        }
        //alpha
        11 -> {
            // alpha runs from 0, transparent, to 1, opaque.
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "alpha"
            )
        }
        // With alphaBy, a view at alpha 1 with values 0 to -1 fades from 1 to 0.
        111 -> {
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "alphaBy"
            )
        }
        // 同时缩放 X 与 Y
        12 -> {
            // Two separate animators with identical settings, one per axis; their properties
            // differ, so auto-cancel leaves both running.
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleX"
            )
            startAnimator(
                view,
                cacheValueFrom,
                cacheValueTo,
                cacheDuration,
                cacheRepeatCount,
                cacheRepeatMode,
                "scaleY"
            )
        }
        else -> throw IllegalArgumentException("必须配置 animator_propertyName 参数")
    }
}

/**
 *
 * @param view View
 * @param valueFrom 开始
 * @param valueTo 结束
 * @param duration 持续时间
 * @param repeatCount 重复次数
 * @param repeatMode 重复模式
 * @param propertyName 属性
 */
private fun startAnimator(
    view: View,
    valueFrom: Float,
    valueTo: Float,
    duration: Long,
    repeatCount: Int,
    repeatMode: Int,
    propertyName: String
) {
    // A "By" name animates its base property, offset by the value it has when the animation starts.
    val baseName = propertyName.removeSuffix("By")
    // Property.of finds the View getter for the base name by reflection, such as getTranslationX
    // for translationX; plain names use an offset of 0, so their values are absolute.
    val current = if (baseName == propertyName) 0f
    else Property.of(View::class.java, Float::class.javaObjectType, baseName).get(view)
    // current is read once, so repeats replay the same range: translationX at 50 with values 0 to
    // 100 animates from 50 to 150 on every run, not from 150 to 250 on the second.
    val objectAnimator = ObjectAnimator.ofFloat(view, baseName, current + valueFrom, current + valueTo).apply {
        //动画持续时间、重复次数、重复模式
        this.duration = duration
        this.repeatCount = repeatCount
        this.repeatMode = repeatMode
        // Linear interpolation keeps the rate constant, so a repeating rotation shows no easing at
        // each restart.
        this.interpolator = LinearInterpolator()
        // Auto-cancel stops this animator when another ObjectAnimator with the same target and
        // property starts, such as on the next binding.
        setAutoCancel(true)
    }
    objectAnimator.start()
}
//</editor-fold>
