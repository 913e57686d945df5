/*
 * Shows a dialog where the user picks which kind of combination to create, then opens the matching
 * web page. All Compose content is built in initView on the composeView of the shared
 * base_common_compose layout: a fixed-width white card with a title, a note and a scrollable list
 * of two groups, the first with four option rows and the second with three. Clicking an option row
 * builds a URL from AppConfig.combinationUrlFormat() using a group code and an option key, opens
 * it with openHtml and dismisses the dialog. The group index and option index drive several
 * parallel when-blocks that pick the key, icon, title and description, so each pair must mean the
 * same option in all of them.
 */
package com.dormelio.lib_common.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ext.openHtml
import com.dormelio.common.R
import com.dormelio.common.databinding.BaseCommonComposeBinding
import com.dormelio.lib_common.mvvm.compose.ComposeCommonTheme
import com.dormelio.lib_common.mvvm.compose.imageCommonSimple
import com.dormelio.lib_common.mvvm.compose.textCommonSimple
import com.dormelio.lib_common.mvvm.view.BaseDialog
import config.AppConfig

/**
 * Uses the plain ViewModel type argument only to satisfy BaseDialog; the shown code never reads a
 * view model.
 */
class CreateCombinationDialog : BaseDialog<BaseCommonComposeBinding, ViewModel>() {
    /**
     * Layout that supplies the composeView hosting the content and the closeView wired at the end
     * of initView.
     */
    override fun getLayoutId(): Int = R.layout.base_common_compose

    /**
     * Builds all content and the close handler. Both steps reach mBinding through safe calls, so
     * if the binding is null here, nothing is rendered and no close listener is attached.
     */
    override fun initView() {
        mBinding?.composeView?.setContent {
            ComposeCommonTheme {
                // Outer card is fixed at 300dp wide. clip comes before background so the white
                // fill follows the 4dp rounded corners, and padding is applied last so it sits
                // inside the filled area.
                Column(modifier = Modifier
                    .width(300.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White)
                    .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    textCommonSimple(text = "选择创建类型", fontSize = 17, isBold = true)
                    Spacer(modifier = Modifier.height(15.dp))
                    // The red colour is an ARGB Long literal narrowed with toInt(), which keeps
                    // the 0xff top byte as full alpha in the resulting Int.
                    textCommonSimple(text = "注：本组合创建为Acme组合，并非参赛组合", fontSize = 11, colorInt = 0xffdf2d45.toInt())
                    // Only this options list scrolls; the title and note above it stay fixed, so
                    // they remain visible on a short screen while the rows move.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // Number of groups rendered; indices 0 and 1 select the sets named in the
                        // comment below. Changing this count needs matching branches in every
                        // when-block that switches on anyItemType.
                        val anyItemTypes = 2
                        repeat(anyItemTypes) { anyItemType ->
//                            0 -> 模拟组合 1->回测组合
                            Spacer(modifier = Modifier.height(if (anyItemType == 1) 15.dp else 12.dp))
                            // Group header, bottom-aligned so the small grey hint sits level with
                            // the bottom of the larger bold group title.
                            Row(modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom) {
                                textCommonSimple(text = when (anyItemType) {
                                    0 -> "模拟组合"
                                    1 -> "回测组合"
                                    else -> ""
                                }, fontSize = 15, isBold = true)
                                // The hint is kept on one line through isNowrap and raised by 1dp
                                // of bottom padding so it lines up visually with the bolder title
                                // beside it.
                                textCommonSimple(text = when (anyItemType) {
                                    0 -> "(实时下单仿真交易)"
                                    1 -> "(支持自由编辑历史交易)"
                                    else -> ""
                                }, fontSize = 11, colorInt = 0xff9e9e9e.toInt(), modifier = Modifier.padding(bottom = 1.dp), isNowrap = true)
                            }
                            // Loops over the largest option count of any group. The condition
                            // below drops index 3 for group 1, so group 0 shows four rows (indices
                            // 0..3) and group 1 shows three (indices 0..2).
                            repeat(4) { anyItemIndex ->
//                                模拟组合: 0 -> 股票组合 1 -> ETF组合 2 -> 融资融券ETF组合 3 -> 公募组合
//                                回测组合: 0 -> 股票组合 1 -> 公募组合 2 -> ETF组合
                                if (!(anyItemType == 1 && anyItemIndex > 2)) {
                                    // Gap placed before every option row, including the first row
                                    // under each header.
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // Clickable option card. clickable comes after clip and
                                    // background so the touch area follows the rounded grey shape,
                                    // and padding comes after clickable so the padded margin is
                                    // still tappable.
                                    Row(modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(Color(0xfffafafa.toInt()))
                                        .clickable {
                                            // The first format argument is a group code ("3" for
                                            // group 0, "4" for group 1) and the second is the
                                            // option key. Key order differs by group: group 0
                                            // index 1 gives ("3", "etf") while group 1 index 1
                                            // gives ("4", "public"), matching the per-group order
                                            // in the comment above the loop.
                                            val formatUrl = String.format(AppConfig.combinationUrlFormat(), when (anyItemType) {
                                                0 -> "3"
                                                1 -> "4"
                                                else -> ""
                                            }, when (anyItemType) {
                                                0 -> {
                                                    when (anyItemIndex) {
                                                        0 -> "stock"
                                                        1 -> "etf"
                                                        2 -> "finance"
                                                        3 -> "public"
                                                        else -> ""
                                                    }
                                                }
                                                1 -> {
                                                    when (anyItemIndex) {
                                                        0 -> "stock"
                                                        1 -> "public"
                                                        2 -> "etf"
                                                        else -> ""
                                                    }
                                                }
                                                else -> {
                                                    ""
                                                }
                                            })

                                            // Opens the built page and then closes this dialog, so
                                            // one tap goes straight to the creation page without
                                            // leaving the chooser on screen.
                                            openHtml(formatUrl)
                                            dismiss()
                                        }
                                        .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween) {
                                        // Left part of the card holds the icon, a spacer and the
                                        // text column; the arrow icon ends up at the far end
                                        // because the parent row uses SpaceBetween.
                                        Row(verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start) {
                                            // Icon follows the same group/index mapping as the URL
                                            // key, using resources named
                                            // icon_combination_<group>_<index>, and is cropped to
                                            // a 26dp width.
                                            imageCommonSimple(
                                                when (anyItemType) {
                                                    0 -> {
                                                        when (anyItemIndex) {
                                                            0 -> R.drawable.icon_combination_0_0
                                                            1 -> R.drawable.icon_combination_0_1
                                                            2 -> R.drawable.icon_combination_0_2
                                                            3 -> R.drawable.icon_combination_0_3
                                                            else -> null
                                                        }
                                                    }
                                                    1 -> {
                                                        when (anyItemIndex) {
                                                            0 -> R.drawable.icon_combination_1_0
                                                            1 -> R.drawable.icon_combination_1_1
                                                            2 -> R.drawable.icon_combination_1_2
                                                            else -> null
                                                        }
                                                    }
                                                    else -> {
                                                        null
                                                    }
                                                }, ContentScale.Crop, Modifier.width(26.dp))
                                            Spacer(modifier = Modifier.width(16.dp))
                                            // Title and description are stacked and left-aligned;
                                            // each picks its text with the same nested when used
                                            // for the icon and URL.
                                            Column(verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start) {
                                                // Group 1 repeats three of group 0's products in a
                                                // different order: index 1 and index 2 swap meaning
                                                // between the groups, and group 0 index 2 has no
                                                // counterpart in group 1.
                                                textCommonSimple(text = when (anyItemType) {
                                                    0 -> {
                                                        when (anyItemIndex) {
                                                            0 -> "股票组合"
                                                            1 -> "ETF组合"
                                                            2 -> "融资融券- ETF组合"
                                                            3 -> "公募组合"
                                                            else -> null
                                                        }
                                                    }
                                                    1 -> {
                                                        when (anyItemIndex) {
                                                            0 -> "股票组合"
                                                            1 -> "公募组合"
                                                            2 -> "ETF组合"
                                                            else -> null
                                                        }
                                                    }
                                                    else -> {
                                                        null
                                                    }
                                                }, fontSize = 14, colorInt = 0xff1f2939.toInt(), isBold = true)
                                                // Description line in smaller grey text; its entries
                                                // must keep the same per-group order as the title,
                                                // icon and URL key above it.
                                                textCommonSimple(text = when (anyItemType) {
                                                    0 -> {
                                                        when (anyItemIndex) {
                                                            0 -> "支持沪深A股、含ETF、科创板"
                                                            1 -> "支持全市场ETF产品"
                                                            2 -> "支持两融的ETF产品"
                                                            3 -> "支持全市场公募产品"
                                                            else -> null
                                                        }
                                                    }
                                                    1 -> {
                                                        when (anyItemIndex) {
                                                            0 -> "支持沪深A股、含ETF、科创板"
                                                            1 -> "支持全市场公募产品"
                                                            2 -> "支持全市场ETF产品"
                                                            else -> null
                                                        }
                                                    }
                                                    else -> {
                                                        null
                                                    }
                                                }, fontSize = 12, colorInt = 0xff999fb3.toInt())
                                            }
                                        }
                                        // Trailing jump arrow at 12dp, identical on every row and
                                        // independent of group and index.
                                        imageCommonSimple(R.drawable.icon_jump_666666, modifier = Modifier.size(12.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Close button from the layout dismisses the dialog without building or opening any URL.
        mBinding?.closeView?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both hooks are empty because the content and its only listeners are set up in initView.
     */
    override fun initData() {}
    override fun initListener() {}
}
