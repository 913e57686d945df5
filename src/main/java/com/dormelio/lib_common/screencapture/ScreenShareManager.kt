/*
 * Turns screenshots taken while the host activity is resumed into a composed share image. onResume
 * sets a callback on the ScreenshotListener and starts it, and onPause stops it, so the manager
 * only works once it is added as an observer of the activity's lifecycle. Each reported file path
 * is decoded to a Bitmap. If decoding fails, ShareHandler decodes the path once more after 500 ms.
 * cropScreenBitmap trims the bottom of the image, then showShareDialog adds a QR footer and, on
 * the stock detail page, a header, and finally shares or shows the result depending on the
 * activity class.
 */
package com.dormelio.lib_common.screencapture

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ext.shareBitmap
import app.ext.showBitmap
import app.helper.ViewModels
import app.util.QrShareHelper
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.R
import com.dormelio.common.viewmodel.StateViewModel
import java.lang.ref.WeakReference

/**
 * Screenshots are handled only between onResume and onPause. The default argument is cast to
 * FragmentActivity, so construction throws ClassCastException if ActivityUtils.getTopActivity() returns any other type.
 */
class ScreenShareManager(val activity: FragmentActivity = ActivityUtils.getTopActivity() as FragmentActivity) :
    DefaultLifecycleObserver {

    /**
     * 首页activity的类名
     */
    private val ACTIVITY_NAME_HOME = "com.zalvarex.gogoalorg.ui.activity.MainActivity"

    /**
     * 个股详情activity的类名
     */
    private val ACTIVITY_NAME_INDIVIDUAL_STOCKS = "com.dormelio.moudle_market.ui.activity.StockListDetailActivity"

    /**
     * app内的market包名
     */
    private val BASE_PACKAGE_NAME_MARKET = "com.dormelio.market."
    /**
     * Activity class names that start with either market prefix are sent to shareBitmap rather
     * than showBitmap.
     */
    private val BASE_PACKAGE_NAME_MODULE = "com.dormelio.moudle_market."

    /**
     * Built from the constructor's activity; it only delivers paths between startListening in
     * onResume and stopListening in onPause.
     */
    private val shareHelper = ScreenshotListener.create(activity)

    /**
     * 显示即将分享的图片
     */
    private fun showShareDialog(screenBitmap: Bitmap) {
        //拼接分享图
        LogUtils.d("ScreenShareManager", "showShareDialog() called with: screenBitmap = $screenBitmap")
        // The resumed activity's class name decides both whether a header is added and which of
        // the two routes the image takes.
        val className = activity.componentName.className
        val isHome = (ACTIVITY_NAME_HOME == className)
        val isStockDetail = (ACTIVITY_NAME_INDIVIDUAL_STOCKS== className)
        val stateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)
        // The home page only counts as a market page when StateViewModel.totalCount holds exactly
        // 1; a null or any other value makes homeFlag false.
        val homeFlag = isHome && stateViewModel.totalCount.value == 1

        //底部自定义布局view
        val qrCodeView = QrShareHelper
            .inflateLayoutToBitmap(R.layout.ai_xiaoer_share_bottom_layout, activity, ScreenUtils.getScreenWidth(),  ConvertUtils.dp2px(120f))

        // The footer is inflated at full screen width and 120 dp tall and joined below the cropped
        // screenshot, so the result is 120 dp taller.
        var finalBitmap = QrShareHelper.appendFlagBelow(screenBitmap, qrCodeView)

        //如果是个股详情，则添加头布局
        if (isStockDetail) {
            // The 20 dp header uses the application context for inflation, unlike the footer,
            // which uses the activity.
            val maoTaiTopView = QrShareHelper
                .inflateLayoutToBitmap(R.layout.layout_share_top, Utils.getApp(), ScreenUtils.getScreenWidth(),  ConvertUtils.dp2px(20f))
            finalBitmap = QrShareHelper.prependFlagAbove(finalBitmap, maoTaiTopView)
        }

        LogUtils.d("ScreenShareManager","显示截图")
        // Share directly for market pages or the home page with homeFlag; every other page only
        // previews the bitmap.
        if (className.startsWith(BASE_PACKAGE_NAME_MARKET) || className.startsWith(BASE_PACKAGE_NAME_MODULE) || homeFlag) { //大市场之内的页面
            activity.shareBitmap(finalBitmap)
        } else { // 大市场外面的页面
            activity.showBitmap(finalBitmap)
        }
    }

    /**
     * 截图
     * @param screenBitmap Bitmap
     */
    fun cropScreenBitmap(screenBitmap: Bitmap) {
        // The parameter is shadowed so each clip step can replace the bitmap in turn.
        var screenBitmap = screenBitmap
        Log.d("ScreenShareManager", "cropScreenBitmap() called with: screenBitmap = $screenBitmap")
        //截图时要裁去一些不必要的部分
        //高度减去状态栏高度
        if (BarUtils.isNavBarVisible(activity)) {
            // The value subtracted is the navigation bar height; for example, a 2400 px screenshot
            // with a 132 px bar becomes 2268 px tall.
            val statusBarHeight = BarUtils.getNavBarHeight()
            if (statusBarHeight > 0) {
                screenBitmap = ImageUtils.clip(screenBitmap, 0, 0, screenBitmap.width, screenBitmap.height - statusBarHeight)
            }
        }

        //首页截图需要裁下，不要底部的导航栏
        if (ACTIVITY_NAME_HOME == activity.componentName.className) {
            // The home page loses a further 55 dp from the bottom, after any navigation bar crop;
            // at a density of 3 that is 165 px.
            screenBitmap = ImageUtils.clip(screenBitmap, 0, 0, screenBitmap.width, screenBitmap.height - ConvertUtils.dp2px(55f))
        }

        LogUtils.d("ScreenShareManager"," showShareDialog: ")
        showShareDialog(screenBitmap)
    }

    companion object{
        /**
         * The Handler() constructor binds to the Looper of the thread that creates it, which is
         * the thread running the screenshot callback.
         */
        class  ShareHandler(private val screenShareManager: ScreenShareManager) : Handler() {
            /**
             * Activity是否还存在的判断（可能已经页面退出了）
             */
            private val activityWeak: WeakReference<LifecycleOwner>

            init {
                activityWeak = WeakReference<LifecycleOwner>(screenShareManager.activity)
            }

            override fun handleMessage(msg: Message) {
                // If the activity has been collected, the message is dropped and nothing is
                // cropped or shown.
                activityWeak.get() ?: return
                val bundle = msg.data
                val imagePath = bundle?.getString("imagePath")
                // If this second decode also returns null, the screenshot is silently skipped and
                // no further retry is scheduled.
                val bitmap = ImageUtils.getBitmap(imagePath)
                bitmap?.let {
                    screenShareManager.cropScreenBitmap(bitmap)
                }
            }

        }
    }

    /**
     * Stopping here means screenshots taken while another screen is in front are not handled by
     * this activity.
     */
    override fun onPause(owner: LifecycleOwner) {
        shareHelper.stopListening()
    }

    override fun onResume(owner: LifecycleOwner) {
        // The callback is replaced on every resume and captures this resume's owner for the state
        // log.
        shareHelper.setCallback { imageFilePath ->
            LogUtils.d("ScreenShareManager","获取到截图 imagePath: $imageFilePath")
            // Screenshots reported while the app is not in the foreground are ignored.
            if (!AppUtils.isAppForeground()) {
                return@setCallback
            }

            LogUtils.d("ScreenShareManager","生命周期正确 currentState: ${owner.lifecycle.currentState}")
            val screenBitmap = ImageUtils.getBitmap(imageFilePath)
            if (screenBitmap != null) {
                cropScreenBitmap(screenBitmap)
            } else {
                //图片解析失败时，延迟后重试
                val handler: Handler = ShareHandler(this)
                val msg = Message.obtain()
                val data = Bundle()
                data.putString("imagePath", imageFilePath)
                msg.data = data
                handler.sendMessageDelayed(msg, 500)
            }
        }
        // Listening starts only after the callback is set, so the first reported path already has
        // a callback to receive it.
        shareHelper.startListening()
    }
}
