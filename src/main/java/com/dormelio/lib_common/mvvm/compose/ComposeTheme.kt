/*
 * Wraps content in a MaterialTheme, replaces the default click indication with NoCommonIndication
 * so pressed and focused states draw nothing extra, and makes the theme's body1 typography the
 * default text style.
 */
package com.dormelio.lib_common.mvvm.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 *
 * @Description: Compose 通用主题, 禁用点击状态并使用 body1 文字样式
 */
@Composable
fun ComposeCommonTheme(content: @Composable () -> Unit) {
    MaterialTheme {
        CompositionLocalProvider(
            LocalIndication provides NoCommonIndication
        ) {
            ProvideTextStyle(MaterialTheme.typography.body1, content = content)
        }
    }
}
