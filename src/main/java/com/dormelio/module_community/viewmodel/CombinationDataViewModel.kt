/*
 * Backs a combination screen with three LiveData values: a ranking list, combination counts and
 * banners. getCombinationListData loads the ranking and the counts only for a logged-in user, and
 * clears both to null otherwise. activateMatch sends one activation record; when the reply code is
 * 0 it calls getCombinationListData again, so the ranking is reloaded after activation.
 * loadBanners fills bannerData through a callback, apart from the other two. The get accessors
 * return the mutable LiveData objects themselves.
 */
package com.dormelio.module_community.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import app.ext.showToast
import app.net.JsonRequestBody
import app.util.AdBannerLoader
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.bean.BannerData
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.CombinationCountBean
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.extension.onResponse
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel
import community.api.CommunityApiFactory
import marketapi.MarketApiFactory

class CombinationDataViewModel : BaseViewModel() {
    //发现列表
    private val listRepository = CommunityApiFactory.provider().listApi()

    //发现接口
    private val countRepository = MarketApiFactory.provider().countApi()

    //激活组合接口
    private val activationRepository = CommunityApiFactory.provider().activationApi()

    /**
     * Null means there is no ranking, as set when the user is logged out.
     */
    private val rankData = MutableLiveData<PortfolioRankBean?>()

    private val countData = MutableLiveData<List<CombinationCountBean>?>()

    private val bannerData = MutableLiveData<List<BannerData>>()

    /**
     * 激活组合
     */
    fun activateMatch(itemData: PortfolioRankBean.Record) {
        // The record's match id, portfolio id and classify go into a one-item list, so the request
        // body is a JSON array.
        val parse: List<PortfolioRankBean.Active> =
            listOf(
                PortfolioRankBean.Active(
                    itemData.source_match_id,
                    itemData.source_portfolio_id,
                    itemData.classify
                )
            )

        val toJson = JsonRequestBody.create(GsonUtils.toJson(parse))

        // A null reply or a code other than 0 shows nothing and does not reload the list.
        onResponse({ activationRepository.activeMatchCombination(toJson) }, {
            onResponse {
                if (it?.code == 0) {
                    showToast("已完成激活")
                    //重新获取
                    getCombinationListData()
                }
            }
        })
    }

    fun getBannerData() = bannerData

    //获取Banner数据
    fun loadBanners() {
        AdBannerLoader.loadBanners("241010", object : ResultCallback<List<BannerData>> {
            // A failure is ignored, so any earlier banners stay in place.
            override fun onFailer(msg: String?) {

            }

            override fun onResp(banners: List<BannerData>?) {
                // Null or empty results are not posted, so observers keep the last non-empty list.
                // postValue lets the callback deliver from a background thread.
                if (banners.isNullOrEmpty()) return
                getBannerData().postValue(banners)
            }

        })
    }

    fun getCountData() = countData

    fun getRankData() = rankData

    /**
     * 获取精选组合排行
     */
    fun getCombinationListData() {
        if (UserUtils.isLogin()) {
            rankData.request {
                // Maps the shared score level to the level filter. For example, 1 gives "7;8", and
                // any other value, including null, sends null.
                var level: String? = when (stateViewModel.scoreLevel.value) {
                    0 -> "4"
                    1 -> "7;8"
                    2 -> "5"
                    else -> null
                }

                //加上数据的评级
                listRepository.getCombinationListData(
                    "sort",
                    1,
                    1,
                    500,
                    "win_rate_percent,source,col_cs_id,sitran_portfolio_id,group_id,apply_note_count,source_name,match_status,type,name,portfolio_id,m3_return,account_real_name,source_match_id,source_portfolio_id,classify,account_id,day_return,month_return,total_return,fund_count,foundation_date,statistic_date,position,update_time,portfolio_tag,is_open,avg_position,portfolio_source,is_active,is_close,is_community_show,represent_total_return,status,margin_portfolio_id,year_return,week_return,steady_return,rookie_return,expert_return,avatar,is_follower,w1_apply_record,w1_order_change,is_hot,reply_record,total_max_retracement,honor,m1_return,w1_return,total_return_a,follower_return,follower_statistic_date,nav",
                    level
                ).data
            }

            // The counts come from the market API, while the ranking comes from the community API.
            countData.request {
                countRepository.getCombinationCount().data
            }
        } else {
            // These are assigned with value, not postValue, so this logged-out path expects to run
            // on the main thread.
            rankData.value = null
            countData.value = null
        }
    }
}
