/*
 * Shows a bottom sheet summarising a community user's profile and popularity ranks, filled once in
 * onBindView from the bean given to setUserInfo, so setUserInfo must be called before the view is
 * bound. The popularity amount is formatted by StockUtils.formatAmountRoundInt, and whether the
 * community and match rank rows appear depends on whether a match percentage exists and whether
 * that formatted amount is "0". The banner and the community rank text open the same billboard
 * route, while the popularity list opens a web page under the configured base URL.
 */
package com.dormelio.module_community.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dormelio.common.ui.dialog.base.BaseBottomDialog
import com.dormelio.lib_common.bean.CommunityUserInfoBean
import com.dormelio.lib_common.mvvm.bind.setVisible
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogMainHotPersonBinding
import com.dormelio.zt_new_common.mvvm.bind.setAvatarVerifyIcon
import app.ext.openRouteWithBundle
import app.util.RouteNavigator
import app.util.StockUtils
import app.util.NumberUtils
import config.AppConfig
import app.image.ImageLoader

class MainHotPersonDialog : BaseBottomDialog() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_main_hot_person
    }

    private var binding: DialogMainHotPersonBinding? = null
    private var userInfo: CommunityUserInfoBean? = null

    override fun onBindView(view: View?) {
        if (view != null) {
            binding = DataBindingUtil.bind(view)

            ImageLoader.loadImage(activity, userInfo?.avatar, binding?.ivAvatar)
            setAvatarVerifyIcon(binding?.ivVerify, userInfo?.attr, false)
            // A match user with no attr_dsc gets the fixed label 投资顾问; any other user shows
            // attr_dsc as given, even when it is null.
            if ("1" == userInfo?.match_user){
                if (userInfo?.attr_dsc != null){
                    binding?.tvAttrDesc?.text = userInfo?.attr_dsc
                }else{
                    binding?.tvAttrDesc?.text = "投资顾问"
                }
            }else{
                binding?.tvAttrDesc?.text = userInfo?.attr_dsc
            }
            binding?.tvNickName?.text = userInfo?.nick_name
            // The community rank row starts visible only when the match percentage is null or
            // empty, so a user with a match rank gets the match row instead.
            setVisible(binding?.llCommunityRank, userInfo?.getMatchPopular?.total_popular_percent.isNullOrEmpty())
            // The amount goes through a string template, so a null popularity_amount reaches the
            // formatter as the text "null".
            binding?.tvPopularity?.text = "人气值：${StockUtils.formatAmountRoundInt("${userInfo?.popularity_amount}")}"

            // A formatted amount of "0" shows "--/--"; otherwise the community percentage is shown
            // and may be null.
            binding?.tvCommunityRank?.text = if (StockUtils.formatAmountRoundInt("${userInfo?.popularity_amount}") == "0") "--/--"
            else userInfo?.getCommunityPopular?.total_popular_percent
            setVisible(binding?.tvMatchPopularity, !userInfo?.getMatchPopular?.total_popular_percent.isNullOrEmpty())
            //人气值等于0
            if (StockUtils.formatAmountRoundInt("${userInfo?.popularity_amount}") == "0"){
                setVisible(binding?.llCommunityRank, true)
            }

            setVisible(binding?.llMatchRank, !userInfo?.getMatchPopular?.total_popular_percent.isNullOrEmpty())
            binding?.tvMatchPopularity?.text = "人气值：${StockUtils.formatAmountRoundInt("${userInfo?.popularity_amount}")}"
            binding?.tvCommunityPercent?.text = "${userInfo?.getCommunityPopular?.total_popular_percent}>"
            // A missing generation is passed to toChineseNumber as 0.
            binding?.tvGeneration?.text = "第${NumberUtils.toChineseNumber(userInfo?.getMatchPopular?.generation?:0)}届KOL榜"
            // is_ongo equal to 1 appends 角逐中 after the arrow; any other value, including null,
            // leaves only the arrow.
            binding?.tvMatchPercent?.text = "${userInfo?.getMatchPopular?.total_popular_percent}${if (userInfo?.getMatchPopular?.is_ongo == 1) ">角逐中" else ">"}"
            //活动banner
            binding?.ivActBanner?.setOnClickListener(this::onRankBannerClick)
            //排行榜
            binding?.tvCommunityRank?.setOnClickListener(this::onRankListClick)
            //人气值排名
            binding?.tvPopularityList?.setOnClickListener(this::onPopularityListClick)
        }
    }

    // banner
    private fun onRankBannerClick(view: View) {
        // Sends the same type 2 and select_index 1 as the rank list click, so both open the
        // billboard on the same tab index.
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putInt("select_index", 1)
        openRouteWithBundle("/module_community/ActLightBillboard", bundle)
    }

    // 排行榜
    private fun onRankListClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putInt("select_index", 1)
        openRouteWithBundle("/module_community/ActLightBillboard", bundle)
    }

    // 人气值排名
    private fun onPopularityListClick(view: View) {
        RouteNavigator.openWebPageWithoutContext(AppConfig.getBaseUrl() + "/h5/popularityList", "")
    }

    fun setUserInfo(userInfo: CommunityUserInfoBean?) {
        this.userInfo = userInfo
    }


}
