/*
 * Shows first-run guide pages in a ViewPager and reveals a skip button on the last page. initView
 * reads whether the splash opened it, hides the status bar, and fills guideImages with four
 * drawables for GuideAdapter. GuideAdapter builds each page as a full-size, center-cropped
 * ImageView loaded through Glide. The page listener fades the button in on the last page, hides it
 * elsewhere, and tracks currentPage. When opened from the splash, a tap on the button stores the
 * current version code and clears is_first_launch, the two values SplashActivity reads, then calls
 * UserUtils.logout.
 */
package com.zalvarex.gogoalai.ui.activity

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.dormelio.common.adapter.BasePagerAdapter
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import com.zalvarex.gogoalai.R
import com.zalvarex.gogoalai.databinding.ActivityGuideBinding

@Route(path = "/app/GuideActivity")
class GuideActivity : BaseActivity<ActivityGuideBinding, BaseViewModel>() {
    /**
     * Readable from outside but set only here; its size decides which page counts as last.
     */
    var guideImages: MutableList<Int>? = null
        private set
    /**
     * Comes from the "is_splash" extra that SplashActivity sets when routing here; other callers
     * get false.
     */
    private var fromSplash = false
    override fun loadData() {
    }

    override fun initView() {
        fromSplash = intent.getBooleanExtra("is_splash", false)
        BarUtils.setStatusBarVisibility(this, false)

        guideImages = ArrayList();
        guideImages?.add(R.drawable.shape_guide_1);
        guideImages?.add(R.drawable.shape_guide_2);
        guideImages?.add(R.drawable.shape_guide_3);
        guideImages?.add(R.drawable.shape_guide_4);
        binding?.guidePager?.adapter = GuideAdapter(this, guideImages);
        //如果只有一张，那么这张就是最后一张
        if (guideImages?.size == 1) {
            binding?.skipButton?.visibility = View.VISIBLE
            binding?.skipButton?.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.anim_scale_fade_in
                )
            )
        } else {
            binding?.skipButton?.visibility = View.GONE
        }
        binding?.guidePager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The last page is size - 1, so with four images it is index 3.
                if (guideImages != null && position == guideImages!!.size - 1) {
                    // 如果当前页是最后一页，则显示按钮
                    binding?.skipButton?.visibility = View.VISIBLE
                    // 给按钮添加一个淡入动画
                    binding?.skipButton?.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@GuideActivity,
                            R.anim.anim_scale_fade_in
                        )
                    )
                } else {
                    binding?.skipButton?.visibility = View.GONE
                }
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding?.skipButton?.setOnClickListener { view: View? ->
            if(fromSplash){
                // SplashActivity compares this stored value with AppUtils.getAppVersionCode() on the next start to
                // choose the ad screen or this guide.
                SPUtils.getInstance().put("old_install_code", AppUtils.getAppVersionCode())
                // With is_first_launch false and the stored version equal to the current one, the
                // next splash start picks the ad screen until the version code grows.
                SPUtils.getInstance().put("is_first_launch", false)
                UserUtils.logout()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_guide;
    }

    override fun bindEvents() {
    }

    override fun isFullScreen(): Boolean {
        return true;
    }

    private var currentPage = 0
    /**
     * Binds drawable resource ids to pager pages, building each page as an ImageView.
     */
    class GuideAdapter(context: Context, data: MutableList<Int>?) :
        BasePagerAdapter<ImageView?, Int?>(context, data) {
        override fun itemView(): ImageView {
            val imageView: ImageView = ImageView(pContext)
            val lp =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

            // CENTER_CROP fills the page and crops the overflow, so images of any aspect ratio
            // cover the screen without bars.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setLayoutParams(lp)
            return imageView;
        }

        override fun itemBusiness(item: ImageView?, t: Int?) {
            item?.let {
                // A null item skips loading; Glide takes the Int as a drawable resource id.
                Glide.with(pContext).load(t).into(item)
            }
        }

    }
}
