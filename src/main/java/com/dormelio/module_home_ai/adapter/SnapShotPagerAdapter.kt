/*
 * ViewPager2 adapter with one page per target id. Each page is a fragment built by routing through
 * ARouter, with that id passed as "target_id".
 */
package com.dormelio.module_home_ai.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class SnapShotPagerAdapter(private val targetIds: Array<String>, activity: AppCompatActivity) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // The navigation result is cast to Fragment, so a route that resolves to anything else
        // makes createFragment throw ClassCastException.
        val f = ARouter.getInstance().build("/module_optional/SnapShootFragment")
            .withString("target_id", targetIds[position])
            .navigation() as Fragment
        return f
    }

    override fun getItemCount(): Int = targetIds.size
}
