package com.zalvarex.gogoalai.ui.activity

import android.os.CountDownTimer
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.dormelio.common.bean.BannerData
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.zalvarex.gogoalai.R
import com.zalvarex.gogoalai.databinding.ActivityAdvertrisementBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.AdActionRouter
import app.util.AdBannerLoader
import callback.ResultCallback
import java.util.Random

/**
 * Shows one random banner from ad code 0014 with a 3 second countdown, then opens the home screen.
 */
class AdvertrisementActivity : BaseActivity<ActivityAdvertrisementBinding, BaseViewModel>() {
    private var timer: CountDownTimer? = null
    private var autoJump = true
    private fun loadBanner() {
        val adCode = "0014"

        AdBannerLoader.loadBanners(adCode, object : ResultCallback<List<BannerData>> {
            override fun onResp(result: List<BannerData>?) {
                if (result != null && result.size > 0) {
                    //随机显示图片
                    val random = Random()
                    val id = random.nextInt(result.size)
                    LogUtils.e("随机值==$id")
                    val bannerData = result.getOrNull(id) ?: return
                    // Glide.with throws for a destroyed activity, so the image loads only while
                    // this screen is alive.
                    if (ActivityUtils.isActivityAlive(this@AdvertrisementActivity)) {
                        binding?.adImage?.let {
                            Glide.with(this@AdvertrisementActivity)
                                .load(bannerData.image_url)  // 设置要加载的图片URL
                                .error(R.drawable.ic_init_header)
                                .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置磁盘缓存策略
                                .into(it)  // 将图片加载到ImageView中
                        }

                    }
                    binding?.adImage?.setOnClickListener {
                        // Cleared first so the direct onFinish call below only shows "0s" and does
                        // not navigate on its own.
                        autoJump = false
                        //点击跳转
                        timer?.let {
                            timer?.cancel()
                        }
                        timer?.onFinish()
                        // Url types 5 and 6 do not go home here. The ad opens over this screen and
                        // onResume goes home after the user returns.
                        if ("5" != bannerData.url_type && "6" != bannerData.url_type){
                            skipToHome();
                        }
                        //点击事件
                        AdActionRouter.Builder().setJumpType(bannerData.url_type)
                            .setActionCode(bannerData.target_name)
                            .setUrl(bannerData.target_url)
                            .setTarget(bannerData.target_id)
                            .setAdPosition(bannerData.ad_position)
                            .setAdNumber(bannerData.ad_number)
                            .setExtraTwo(bannerData.path)
                            .setExtraOne(bannerData.module_code)
                            .setExtra(bannerData.is_pay).build2()
                            .openAd(this@AdvertrisementActivity)
                        // For types 5 and 6 the activity is kept so onResume can go home. Any
                        // other type finishes right after opening the ad.
                        if ("5" == bannerData.url_type || "6" == bannerData.url_type){
                            setPendingJump(true)
                        }else{
                            finish()
                        }

                    }
                }
            }

            // On failure no banner is shown and the countdown still goes home when it ends.
            override fun onFailer(value: String?) {
                autoJump = true
            }
        })
    }

    private var pendingJump = false

    fun setPendingJump(pendingJump: Boolean) {
        this.pendingJump = pendingJump
    }

    override fun initView() {
        SPUtils.getInstance().put("GO_GOAL_INPUT_KEY_1", "")
        // A logged-out user is logged out again and neither the banner nor the countdown starts.
        if (!UserUtils.isLogin()) {
            UserUtils.logout()
            return
        }
        loadBanner()
        // Runs 3000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                LogUtils.e("aa", "onTimerFinish")
                binding?.countdownText?.text = "0s 跳转"
                //自动跳转
                if (autoJump) {
                    skipToHome()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 2999 ms shows 3s, 1999 shows 2s and 999 shows 1s. onFinish then
                // shows 0s.
                val seconds = millisUntilFinished / 1000 + 1

                binding?.countdownText?.text = "${seconds}s 跳转"
                LogUtils.e("aa", "onTicker" + seconds)
            }
        }

        timer?.start()

        // Tapping the countdown skips the rest of the wait and goes home at once.
        binding?.countdownText?.setOnClickListener {
            autoJump = false
            //点击跳转
            timer?.let {
                timer?.cancel()
            }
            timer?.onFinish()
            skipToHome()
        }

    }
    /**
     * 跳转首页
     */
    private fun skipToHome() {
        // This screen finishes only once HomeActivity is reported as reached, so it stays if the
        // route fails.
        ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation(this, object : NavCallback() {

            override fun onArrival(postcard: Postcard?) {
                finish()
            }
        })
    }

    /**
     * Back is consumed, so the user leaves only through the countdown, the skip text or the
     * banner.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->                     // 返回键

                // 返回键
                return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Set after a type 5 or 6 banner was opened. Returning to this screen continues to home.
        if (pendingJump) {
            skipToHome()
        }
    }

    override fun loadData() {
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_advertrisement;
    }

    override fun bindEvents() {
    }

    override fun isFullScreen(): Boolean {
        return true;
    }


}
