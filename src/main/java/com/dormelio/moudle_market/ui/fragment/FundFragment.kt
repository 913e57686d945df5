/*
 * Fund market screen made of a banner strip, loaded asynchronously, above a child FundsFragment
 * configured for fund listings. loadData fetches the banners and shows or hides the banner view
 * from the result. initView adds the child fragment into fl_fund_layout only once.
 */
package com.dormelio.moudle_market.ui.fragment

import app.util.AdBannerLoader
import callback.ResultCallback
import com.dormelio.common.bean.BannerData
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmFundBinding
import com.dormelio.moudle_market.model.MarketMoreListBean
import com.dormelio.zt_new_common.mvvm.bind.setBannerList
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

class FundFragment : BaseFragment<FmFundBinding, BaseViewModel>() {

	override fun getLayoutId(): Int = R.layout.fm_fund

	override fun loadData() {
		AdBannerLoader.loadBanners("231218", object : ResultCallback<List<BannerData>> {
			override fun onResp(bannerData: List<BannerData>?) {
				ViewBindingAdapters.setVisible(binding?.banner, bannerData)
				// On success, visibility follows the returned data and the banner is filled with
				// it. On failure, setVisible gets null instead of a list.
				setBannerList(binding?.banner, bannerData, null, 4f)
			}

			override fun onFailer(message: String) {
				ViewBindingAdapters.setVisible(binding?.banner, null)
			}
		})
	}

	override fun initObserve() {

	}

	override fun initView() {
		// Skips the add when a fragment already occupies the container, for example one restored
		// after recreation, so the list is not added twice.
		if (childFragmentManager.findFragmentById(R.id.fl_fund_layout) != null) return
		// Seven sort-column labels and five pool codes, which match the five tab titles in count;
		// index 0 selects the first tab.
		childFragmentManager.beginTransaction().add(R.id.fl_fund_layout, FundsFragment.newInstance(
				MarketMoreListBean()
						.setOrderValues(arrayOf("最新价", "涨跌幅", "金额", "量比", "涨速", "振幅", "内外盘比"))
						.setSecPolls(arrayOf("FD001", "FD002", "FD003", "FD004", "FD007"))
						.setLeftTopTitle("基金名称")
						.setAdjustMode(true)
						.setSubArrayValue(arrayOf("sec_name", "sec_id", "sec_type", "price", "price_change_rate",
								"price_change", "turnover", "quantity_ratio", "amplitude", "m5_rate", "inner_outer_rate"))
						.setSelectIndex(0)
						.setShowTopLayout(true)
						.setTabs(arrayOf("上证基金", "深证基金", "ETF", "LOF", "QDII"))
		)).commit()
	}
}
