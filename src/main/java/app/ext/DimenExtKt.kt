package app.ext

/**
 * dp -> px
 */
val Int.dp: Int get() = dpToPx()

/**
 * dp -> px
 */
val Int.dp2px: Int get() = dpToPx()

/**
 * dp -> px
 */
val Float.dp2px: Int get() = dpToPx()

/**
 * px -> dp
 */
val Int.px2dp: Int get() = pxToDp()

/**
 * dp -> px
 */
val Int.dpToPx: Int get() = dpToPx()

/**
 * dp -> px
 */
val Float.dpToPx: Int get() = dpToPx()
