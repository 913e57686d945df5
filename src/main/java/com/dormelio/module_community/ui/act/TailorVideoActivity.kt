package com.dormelio.module_community.ui.act

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActTailorVideoBinding
import com.dormelio.module_community.viewmodel.TailorVideoViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseActivity

/**
 * Cuts the picked video (video_path) to the range chosen on its thumbnails (three minutes at most);
 * 下一步 cuts it and opens the video post editor (from_type passed on).
 */
@Route(path = "/module_community/TailorVideoActivity")
class TailorVideoActivity : BaseActivity<ActTailorVideoBinding, TailorVideoViewModel>() {

    override fun getLayoutRes() = R.layout.act_tailor_video

    override fun initView() {
        val path = intent.getStringExtra("video_path")
        viewModel?.fromType = intent.getIntExtra("from_type", 1)
        viewModel?.videoView = binding?.videoView
        binding?.videoView?.setPath(path)
        val rangeBar = viewModel?.disposeVideo(path, this, binding?.rvThumbnails, binding?.tvSelected)
        binding?.flSeekBar?.addView(rangeBar)
        binding?.ivBack?.setOnClickListener { finish() }
        binding?.tailorNext?.setOnClickListener { viewModel?.onNextClicked(it) }
    }

    override fun loadData() {
        binding?.videoView?.play()
    }

    override fun bindEvents() {
        viewModel?.thumbnails?.observe(this) {
            @Suppress("UNCHECKED_CAST")
            (binding?.rvThumbnails?.adapter as SimpleAdapter<Bitmap>?)?.submitList(ArrayList(it))
        }
        // a moved range plays from its start, the indicator running over it
        viewModel?.currentPosition?.observe(this) {
            binding?.videoView?.seekTo(it.toInt())
            binding?.ivIndicator?.let { indicator -> viewModel?.animateIndicator(indicator) }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
    }

    override fun onDestroy() {
        binding?.videoView?.release()
        viewModel?.animator?.cancel()
        super.onDestroy()
    }
}
