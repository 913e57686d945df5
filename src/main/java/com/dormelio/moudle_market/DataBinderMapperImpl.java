/*
 * Turns the root view of an inflated layout into the binding object for that layout, for the 316
 * layouts this mapper knows. A lookup takes two steps. getDataBinder maps the R.layout id to a
 * dense code from 1 to 316 through INTERNAL_LAYOUT_ID_LOOKUP. Then (code - 1) / 50 picks one of
 * seven switch methods of up to 50 codes each, which checks the view's tag string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from a tag such as "layout/act_search_0"
 * to its R.layout id through LayoutTagLookup, and convertBrIdToString turns a binding variable id
 * into its name through BindingVariableLookup. The three static tables and the seven switches must
 * agree on every layout name and code.
 */
package com.dormelio.moudle_market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.databinding.AboutThemeItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ActCombinationBindingImpl;
import com.dormelio.moudle_market.databinding.ActEtfFundBindingImpl;
import com.dormelio.moudle_market.databinding.ActIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.ActOptionalCombinationEditBindingImpl;
import com.dormelio.moudle_market.databinding.ActOptionalFundsGroupBindingImpl;
import com.dormelio.moudle_market.databinding.ActOptionalFundsPrivateEditBindingImpl;
import com.dormelio.moudle_market.databinding.ActOptionalFundsPublicEditBindingImpl;
import com.dormelio.moudle_market.databinding.ActSearchBindingImpl;
import com.dormelio.moudle_market.databinding.ActSearchForGxrBindingImpl;
import com.dormelio.moudle_market.databinding.ActSimpleSearchBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityChooseStockMoreBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityEditStockCodeBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityLandOptionalBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityLandStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityListStockDetailLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityMarketBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityMarketDetailRzrqBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityMarketMoredetailBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityMarketTotoalInfoLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityMoreListMarketBindingImpl;
import com.dormelio.moudle_market.databinding.ActivitySnapshootBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityStockIndexSettingBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityStockWarnSettingBindingImpl;
import com.dormelio.moudle_market.databinding.ActivityTargetSettingBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenFhItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenGdHoldItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenGdInfoItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenGgItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenGkItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenJgLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenSubTitleItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenZbItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenZfLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterFtenZlHoldItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterLabelItemWarnLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.AdapterStockElementListBindingImpl;
import com.dormelio.moudle_market.databinding.AllWorldFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.AssenblyRecyclerItemListBindingImpl;
import com.dormelio.moudle_market.databinding.AutoScrollZbItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.BondRecyclerItemGroupLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.BondRecyclerItemGroupTitleLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.BondRecyclerItemListLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.CombinationItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.DiaLogStockOptBindingImpl;
import com.dormelio.moudle_market.databinding.DialogBottomToolDialogBindingImpl;
import com.dormelio.moudle_market.databinding.DialogFirstMoreBindingImpl;
import com.dormelio.moudle_market.databinding.DialogFundsPublicGroupSwitchBindingImpl;
import com.dormelio.moudle_market.databinding.DialogLabelWarnLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.DialogStockTitleBindingImpl;
import com.dormelio.moudle_market.databinding.FgtHkStockLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemContentLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemGroupLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearTwoLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FmFundBindingImpl;
import com.dormelio.moudle_market.databinding.FmFundChildOtherBindingImpl;
import com.dormelio.moudle_market.databinding.FmHsgConnectBindingImpl;
import com.dormelio.moudle_market.databinding.FmIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.FmIndexStockRvBindingImpl;
import com.dormelio.moudle_market.databinding.FmMarketF10BindingImpl;
import com.dormelio.moudle_market.databinding.FmOptionalFundsPrivateBindingImpl;
import com.dormelio.moudle_market.databinding.FmOptionalFundsPublicBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchAllBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchComboBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchCommunityAllBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchCommunityBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchFundBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchNewsBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchNoticeBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchPageBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchPrivateBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchReportBindingImpl;
import com.dormelio.moudle_market.databinding.FmSearchStockBindingImpl;
import com.dormelio.moudle_market.databinding.FmUsStockBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentAllMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentAssemblyBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentBondMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentChartMinuteBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentCombinationBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentEachTimesBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentFundsBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentHsMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexFundEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexLinkFundEtfBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentIndexSameTypeBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentInteractStockBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentKlineChartBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketDetailBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketFundChlidBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketHushenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketTabItemBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketTotoalItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMarketVersionTwoBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageChildBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageGroupBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentMessageReportBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentNewPlateBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentNewsStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentOptTypeBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentOptioalBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentPositionFundSurveyBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSimpleSearchBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSnapshootBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockChartBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockDetailFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockDetailListBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockElementLsitBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockFTenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentStockHkDetailTenBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentSurveryGroupFundBindingImpl;
import com.dormelio.moudle_market.databinding.FragmentTransferNoteBindingImpl;
import com.dormelio.moudle_market.databinding.FrgFundSurveyBindingImpl;
import com.dormelio.moudle_market.databinding.FtenJgItemStockBindingImpl;
import com.dormelio.moudle_market.databinding.FundEtfItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundMemberItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundPositionItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundPositionStockItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundShareOutItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.FundsChildApiFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.FundsChildFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.HeaderHkCompanyFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.HsFundChlidRecyclerItemTongValuesBindingImpl;
import com.dormelio.moudle_market.databinding.IndexLayoutProtfolioitemBindingImpl;
import com.dormelio.moudle_market.databinding.ItemAiHotStockNewExpandBindingImpl;
import com.dormelio.moudle_market.databinding.ItemAiHotStockTopBindingImpl;
import com.dormelio.moudle_market.databinding.ItemBottomToolsBindingImpl;
import com.dormelio.moudle_market.databinding.ItemCombinationDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemElementPieBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFootViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsGroupEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsPrivateDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemFundsPublicDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkCompanyFinanceBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkDetailItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutCopyBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsIconViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsgRankContentBindingImpl;
import com.dormelio.moudle_market.databinding.ItemHsgRankTitleBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexNumberViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockIntroduceBindingImpl;
import com.dormelio.moudle_market.databinding.ItemIndexStockPoolBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutAHBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutChooseStockBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutEtfMessageBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutFundPositionConfigBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutFundPositionGroupBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutFundPositionIndustryBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutFundPositionLabelBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutFundPositionStockBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutInteractBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutLandOptViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutStockMarketHeadPlateRecyclerBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutStockMessageBindingImpl;
import com.dormelio.moudle_market.databinding.ItemLayoutStockdetailInteractBindingImpl;
import com.dormelio.moudle_market.databinding.ItemMessageReportBindingImpl;
import com.dormelio.moudle_market.databinding.ItemNewHkBillboardTypeLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemNewHkHotTypeLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemNewHkRvLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemOptFundsAddBindingImpl;
import com.dormelio.moudle_market.databinding.ItemOptFundsPrivateBindingImpl;
import com.dormelio.moudle_market.databinding.ItemOptFundsPublicBindingImpl;
import com.dormelio.moudle_market.databinding.ItemOptHotEtfBindingImpl;
import com.dormelio.moudle_market.databinding.ItemOptTypeLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemPublicFundsSwitchBindingImpl;
import com.dormelio.moudle_market.databinding.ItemSearchToolBindingImpl;
import com.dormelio.moudle_market.databinding.ItemStockDetailDialogBindingImpl;
import com.dormelio.moudle_market.databinding.ItemStockDragEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemStockGroupEditBindingImpl;
import com.dormelio.moudle_market.databinding.ItemTreat3TextBindingImpl;
import com.dormelio.moudle_market.databinding.ItemUsStockDefaultBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhBottomLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhTopLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenFhchildItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenGgAddLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenGgHolderLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenGginfoLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenZbBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenZfLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewFtenZlHolderLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ItemViewStockWarnSettingBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutChooseStockBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutDayChartErrorBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutHsgConnectChartBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutHsgConnectFundsBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutHsgConnectRankBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutIndexStock012BindingImpl;
import com.dormelio.moudle_market.databinding.LayoutIndexStock3BindingImpl;
import com.dormelio.moudle_market.databinding.LayoutIndexStock4BindingImpl;
import com.dormelio.moudle_market.databinding.LayoutIndexTimePopWindowBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutIndexTimeTabBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutKlineChartErrorBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutMarketStockHeadInfoPopBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutOptEtfEmptyBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutPopGrowthMarketBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutShareIndexStockBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailBottomBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailContentViewBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutStockDetailTopBarBindingImpl;
import com.dormelio.moudle_market.databinding.LayoutWeekRelativeBindingImpl;
import com.dormelio.moudle_market.databinding.LinkFundEtfItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MaketFundChildRecyclerBarItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MaketFundChlidRecyclerItemHeadBindingImpl;
import com.dormelio.moudle_market.databinding.MarketChildFundsItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketDetailMoreItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongValuesLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemEtfPeriodBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemFundCrlireBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemTongValuesBindingImpl;
import com.dormelio.moudle_market.databinding.MarketFundFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemBankuaiViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemDividerViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemGridviewViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemQuanqiuViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemmntitleViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemnormalViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketItemzsViewholderBindingImpl;
import com.dormelio.moudle_market.databinding.MarketNewMainZijinViewpagerBindingImpl;
import com.dormelio.moudle_market.databinding.MarketTabLeftItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketTabRightItemBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsItempartViewBindingImpl;
import com.dormelio.moudle_market.databinding.MarketZsViewBindingImpl;
import com.dormelio.moudle_market.databinding.PerformanceItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemGroupLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIconLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIndexLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemShortLineLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerHsRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsGroupNameBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsRankTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerItemHsTabLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemFundLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemHqLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemShakeLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RecyclerPlateItemTranLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.ReportNewHeadLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.RiLiLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalAnnoncementItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCombinationItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTagItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicHotItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityTopicItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityUserItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalCommunityVideoItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalDrawerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalEtfItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundInstitutionItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundManagerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalFundTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalGrayEmptyBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalHistoryTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalItemTitleBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalListEmptyLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalLiveRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalLiveRecordItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalMoreItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalNewItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalNormalHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateInstitutionItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateManagerItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalPrivateProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalRecommendMoreBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalRecommendStockItemViewBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportHotBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportImageItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportListCountBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalReportRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockHistoryItemBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockHotBindingImpl;
import com.dormelio.moudle_market.databinding.SearchTotalStockRecommendBindingImpl;
import com.dormelio.moudle_market.databinding.ShareInteractLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchFundProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchPrivateProductItemBindingImpl;
import com.dormelio.moudle_market.databinding.SimpleSearchStockItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockChartPopRecyclerLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailGonggaoItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailNewsHotStockLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailNewsItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockDetailYanbaoItemBindingImpl;
import com.dormelio.moudle_market.databinding.StockElementLookAllBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenContentGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenContentItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenContentOpenLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenTitleItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexDesItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexLineItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexSettingItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StrokTenDividerLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TagerTextItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TargerContextItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TestFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.TimeChartItemStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.TimeChartRecyclerItemHeadBindingImpl;
import com.dormelio.moudle_market.databinding.ViewHeadStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.ViewMarketTabBindingImpl;
import com.dormelio.moudle_market.databinding.ViewUsStockListBindingImpl;
import com.dormelio.moudle_market.databinding.WordItemGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.WordItemGroupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, is filled once when its class is first
 * initialized, and is only read afterwards, so one instance or many give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only codes 1 to 50 and 301 to 316 have named constants. The switches for 51 to 300 use bare
   * numbers, so each code lives in three places that must agree: the constant or literal, the put
   * in the static block, and the case label. Changing one without the others sends that layout to
   * the wrong case or to a null result.
   */
  private static final int LAYOUT_ABOUTTHEMEITEMLAYOUT = 1;

  private static final int LAYOUT_ACTCOMBINATION = 2;

  private static final int LAYOUT_ACTETFFUND = 3;

  private static final int LAYOUT_ACTINDEXSTOCK = 4;

  private static final int LAYOUT_ACTOPTIONALCOMBINATIONEDIT = 5;

  private static final int LAYOUT_ACTOPTIONALFUNDSGROUP = 6;

  private static final int LAYOUT_ACTOPTIONALFUNDSPRIVATEEDIT = 7;

  private static final int LAYOUT_ACTOPTIONALFUNDSPUBLICEDIT = 8;

  private static final int LAYOUT_ACTSEARCH = 9;

  private static final int LAYOUT_ACTSEARCHFORGXR = 10;

  private static final int LAYOUT_ACTSIMPLESEARCH = 11;

  private static final int LAYOUT_ACTIVITYCHOOSESTOCKMORE = 12;

  private static final int LAYOUT_ACTIVITYEDITSTOCKCODE = 13;

  private static final int LAYOUT_ACTIVITYLANDOPTIONAL = 14;

  private static final int LAYOUT_ACTIVITYLANDSTOCKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYLISTSTOCKDETAILLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYMARKET = 17;

  private static final int LAYOUT_ACTIVITYMARKETDETAILRZRQ = 18;

  private static final int LAYOUT_ACTIVITYMARKETMOREDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMARKETTOTOALINFOLAYOUT = 20;

  /**
   * The constant's name reads MOREMARKET, but the put and the case both tie the value 21 to
   * activity_more_list_market. Routing uses only the number.
   */
  private static final int LAYOUT_ACTIVITYMOREMARKET = 21;

  private static final int LAYOUT_ACTIVITYSNAPSHOOT = 22;

  private static final int LAYOUT_ACTIVITYSTOCKINDEXSETTING = 23;

  private static final int LAYOUT_ACTIVITYSTOCKWARNSETTING = 24;

  private static final int LAYOUT_ACTIVITYTARGETSETTING = 25;

  private static final int LAYOUT_ADAPTERFTENFHITEMLAYOUT = 26;

  private static final int LAYOUT_ADAPTERFTENGDHOLDITEMVIEW = 27;

  private static final int LAYOUT_ADAPTERFTENGDINFOITEMLAYOUT = 28;

  private static final int LAYOUT_ADAPTERFTENGGITEMLAYOUT = 29;

  private static final int LAYOUT_ADAPTERFTENGKITEMLAYOUT = 30;

  private static final int LAYOUT_ADAPTERFTENJGLAYOUT = 31;

  private static final int LAYOUT_ADAPTERFTENSUBTITLEITEMLAYOUT = 32;

  private static final int LAYOUT_ADAPTERFTENZBITEMLAYOUT = 33;

  private static final int LAYOUT_ADAPTERFTENZFLAYOUT = 34;

  private static final int LAYOUT_ADAPTERFTENZLHOLDITEMLAYOUT = 35;

  private static final int LAYOUT_ADAPTERLABELITEMWARNLAYOUT = 36;

  private static final int LAYOUT_ADAPTERSTOCKELEMENTLIST = 37;

  private static final int LAYOUT_ALLWORLDFRAGMENT = 38;

  private static final int LAYOUT_ASSENBLYRECYCLERITEMLIST = 39;

  private static final int LAYOUT_AUTOSCROLLZBITEMLAYOUT = 40;

  private static final int LAYOUT_BONDRECYCLERITEMGROUPLAYOUT = 41;

  private static final int LAYOUT_BONDRECYCLERITEMGROUPTITLELAYOUT = 42;

  private static final int LAYOUT_BONDRECYCLERITEMLISTLAYOUT = 43;

  private static final int LAYOUT_COMBINATIONITEMLAYOUT = 44;

  /**
   * Stands for the layout dia_log_stock_opt, not a dialog_ layout. That name sorts before every
   * dialog_ name because '_' comes before 'l', which is why it holds 45, ahead of
   * dialog_bottom_tool_dialog at 46.
   */
  private static final int LAYOUT_DIALOGSTOCKOPT = 45;

  private static final int LAYOUT_DIALOGBOTTOMTOOLDIALOG = 46;

  private static final int LAYOUT_DIALOGFIRSTMORE = 47;

  private static final int LAYOUT_DIALOGFUNDSPUBLICGROUPSWITCH = 48;

  private static final int LAYOUT_DIALOGLABELWARNLAYOUT = 49;

  /**
   * Highest code served by internalGetViewDataBinding: (50 - 1) / 50 = 0, while 51 gives 1 and
   * moves to createBindingByLayoutId.
   */
  private static final int LAYOUT_DIALOGSTOCKTITLE = 50;

  /**
   * Named constants resume at 301, the first code of group 6, because (301 - 1) / 50 = 6. Codes 51
   * to 300 have no constants and are written as literals in their cases.
   */
  private static final int LAYOUT_STOCKHKTENCONTENTOPENLAYOUT = 301;

  private static final int LAYOUT_STOCKHKTENTITLEITEMLAYOUT = 302;

  private static final int LAYOUT_STOCKINDEXDESITEMLAYOUT = 303;

  private static final int LAYOUT_STOCKINDEXLINEITEMLAYOUT = 304;

  private static final int LAYOUT_STOCKINDEXSETTINGITEMLAYOUT = 305;

  private static final int LAYOUT_STROKTENDIVIDERLAYOUT = 306;

  private static final int LAYOUT_TAGERTEXTITEMLAYOUT = 307;

  private static final int LAYOUT_TARGERCONTEXTITEMLAYOUT = 308;

  /**
   * Ordinary entry like the others. test_fragment sorts after targer_context_item_layout ("ta"
   * before "te"), which gives it 309.
   */
  private static final int LAYOUT_TESTFRAGMENT = 309;

  private static final int LAYOUT_TIMECHARTITEMSTOCKDETAIL = 310;

  private static final int LAYOUT_TIMECHARTRECYCLERITEMHEAD = 311;

  private static final int LAYOUT_VIEWHEADSTOCKDETAIL = 312;

  private static final int LAYOUT_VIEWMARKETTAB = 313;

  private static final int LAYOUT_VIEWUSSTOCKLIST = 314;

  private static final int LAYOUT_WORDITEMGRIDLAYOUT = 315;

  /**
   * Highest code in use. It matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP, and since
   * (316 - 1) / 50 = 6, the last switch method handles it.
   */
  private static final int LAYOUT_WORDITEMGROUPLAYOUT = 316;

  // Maps layout resource ids to the internal layout codes.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as a layout this mapper does not know, so a layout stored with 0 would never be
    // bound. Keys are R.layout resource ids and values are the codes the switch methods test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_theme_item_layout, 1);
    // Codes follow the character order of the layout names: about_theme_item_layout (1) precedes
    // act_combination (2) because 'b' sorts before 'c'. Each put binary-searches the existing keys
    // and inserts at the sorted slot, so the order of these calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_combination, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_etf_fund, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_index_stock, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_optional_combination_edit, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_optional_funds_group, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_optional_funds_private_edit, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_optional_funds_public_edit, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_for_gxr, 10);
    // act_simple_search takes 11 and activity_choose_stock_more takes 12 because '_' sorts before
    // 'i'. All the act_ names come before the activity_ names for the same reason.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_simple_search, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_stock_more, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_stock_code, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_optional, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_stock_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_stock_detail_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_detail_rzrq, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_moredetail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_totoal_info_layout, 20);
    // Ties activity_more_list_market to 21. The case for 21 and the key
    // "layout/activity_more_list_market_0" in TAG_TO_LAYOUT_ID must name the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_list_market, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapshoot, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_index_setting, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_warn_setting, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_setting, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_fh_item_layout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_gd_hold_item_view, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_gd_info_item_layout, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_gg_item_layout, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_gk_item_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_jg_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_sub_title_item_layout, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_zb_item_layout, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_zf_layout, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ften_zl_hold_item_layout, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_label_item_warn_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stock_element_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_world_fragment, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assenbly_recycler_item_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_scroll_zb_item_layout, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bond_recycler_item_group_layout, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bond_recycler_item_group_title_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bond_recycler_item_list_layout, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combination_item_layout, 44);
    // dia_log_stock_opt gets 45 here, matching the LAYOUT_DIALOGSTOCKOPT constant that the first
    // switch tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_log_stock_opt, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tool_dialog, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_more, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_funds_public_group_switch, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label_warn_layout, 49);
    // Code 50 closes the first block of fifty, the range internalGetViewDataBinding switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_title, 50);
    // From 51 on, createBindingByLayoutId handles the codes. Its case labels are literals, so this
    // value must equal the label case 51 directly, with no constant in between.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_hk_stock_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_new_item_chart_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_new_item_content_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_new_item_group_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_new_item_linear_layout, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_new_item_linear_two_layout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fund, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fund_child_other, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_hsg_connect, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_index_stock, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_index_stock_rv, 61);
    // fm_market_f10 is 62. Digits in a layout name carry into its class, which is
    // FmMarketF10BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_market_f10, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_optional_funds_private, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_optional_funds_public, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_all, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_combo, 66);
    // fm_search_community (67) comes before fm_search_community_all (68) because a name that is a
    // prefix of another sorts first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_community, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_community_all, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_etf, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_fund, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_news, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_notice, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_page, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_private, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_report, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_stock, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_us_stock, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_market, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assembly, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bond_market, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_minute, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combination, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_each_times, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funds, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hs_market, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_fund_etf, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_link_fund_etf, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_same_type, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact_stock, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kline_chart, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_detail, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_fund_chlid, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_hushen, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_tab_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_totoal_item_layout, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_version_two, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_child, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_group, 99);
    // 100 ends the second block: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_report, 100);
    // 101 starts the third block, handled by createBindingFrom101To150, since (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plate, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_stock_detail, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opt_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optioal, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_fund_survey, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_search, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snapshoot, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_chart, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_detail_finance, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_detail_list, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_element_lsit, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_f_ten, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_hk_detail_ten, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survery_group_fund, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_note, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_fund_survey, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ften_jg_item_stock, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_etf_item_layout, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_member_item_layout, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_position_item_layout, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_position_stock_item_layout, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_share_out_item_layout, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_child_api_fragment, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funds_child_fragment, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hk_company_finance, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hs_fund_chlid_recycler_item_tong_values, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_layout_protfolioitem, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_hot_stock_new_expand, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_hot_stock_top, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tools, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combination_drag_edit, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_pie, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foot_view, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funds_group_edit, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funds_private_drag_edit, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funds_public_drag_edit, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hk_company_finance, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hk_detail_item_layout, 138);
    // item_hk_top_layout (139) and item_hk_top_layout_copy (140) are separate layouts with
    // separate codes, tags and binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hk_top_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hk_top_layout_copy, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hs_icon_view, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hsg_rank_content, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hsg_rank_title, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_number_view, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_stock, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_stock_introduce, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_stock_pool, 147);
    // item_layout_a_h is 148. Its class, ItemLayoutAHBindingImpl, turns each one-letter part into
    // a single capital.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_a_h, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_choose_stock, 149);
    // 150 ends the third block: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_etf_message, 150);
    // 151 begins the block handled by createLayoutBinding, because (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fund_position_config, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fund_position_group, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fund_position_industry, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fund_position_label, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_fund_position_stock, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_interact, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_land_opt_view, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_stock_market_head_plate_recycler, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_stock_message, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_stockdetail_interact, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_report, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_hk_billboard_type_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_hk_hot_type_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_hk_rv_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_funds_add, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_funds_private, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_funds_public, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_hot_etf, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_type_layout, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_funds_switch, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tool, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_detail_dialog, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_drag_edit, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_group_edit, 174);
    // item_treat_3_text is 175, and the digit carries into ItemTreat3TextBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treat_3_text, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_us_stock_default, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_fh_bottom_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_fh_top_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_fhchild_item_view, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_gg_add_layout, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_gg_holder_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_gginfo_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_zb, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_zf_layout, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ften_zl_holder_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_stock_warn_setting, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_hot_expand_top, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_stock, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_chart_error, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hsg_connect_chart, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hsg_connect_funds, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hsg_connect_rank, 192);
    // layout_index_stock_012, _3 and _4 take 193 to 195. The digits are part of each name, so they
    // are three different layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_stock_012, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_stock_3, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_stock_4, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_time_pop_window, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_time_tab, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kline_chart_error, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_stock_head_info_pop, 199);
    // 200 ends the fourth block: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_opt_etf_empty, 200);
    // 201 begins the block handled by createLayoutBinding2: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_growth_market, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_index_stock, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stock_detail_bottom, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stock_detail_content_view, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stock_detail_top_bar, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_week_relative, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_fund_etf_item_layout, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maket_fund_child_recycler_bar_item_layout, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maket_fund_chlid_recycler_item_head, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_child_funds_item_layout, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_detail_more_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_child_recycler_item_tong_chart_layout, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_child_recycler_item_tong_values_layout, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_chlid_recycler_item_etf_period, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_chlid_recycler_item_fund_crlire, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_chlid_recycler_item_tong_values, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fund_fragment, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_bankuai_viewholder, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_divider_viewholder, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_gridview_viewholder, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_quanqiu_viewholder, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_itemmntitle_viewholder, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_itemnormal_viewholder, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_itemzs_viewholder, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_new_main_zijin_viewpager, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_tab_left_item, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_tab_right_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_zs_item_view, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_zs_itempart_view, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_zs_view, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_item_layout, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_chart_layout, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_fund_layout, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_group_layout, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_icon_layout, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_index_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_rank_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_rank_tab_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_short_line_layout, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_item_tab_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_hs_rank_tab_layout, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_hs_group_name, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_hs_rank_tab_layout, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_hs_tab_layout, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_fund_layout, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_grid_layout, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_hq_layout, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_layout, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_shake_layout, 249);
    // 250 ends the fifth block: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_plate_item_tran_layout, 250);
    // 251 begins the block handled by createBindingForLayouts251To300: (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_new_head_layout, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ri_li_layout, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_annoncement_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_combination_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_community_tag_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_community_topic_hot_item, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_community_topic_item, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_community_user_item, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_community_video_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_drawer_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_etf_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_fund_institution_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_fund_manager_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_fund_product_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_fund_title, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_gray_empty, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_history_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_history_title, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_item_title, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_list_empty_layout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_live_recommend, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_live_record_item, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_more_item, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_new_item, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_normal_history_item, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_private_institution_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_private_manager_item, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_private_product_item, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_recommend_more, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_recommend_stock_item_view, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_report_hot, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_report_image_item, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_report_item, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_report_list_count, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_report_recommend, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_stock_history_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_stock_hot, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_total_stock_recommend, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_interact_layout, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_search_fund_product_item, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_search_private_product_item, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_search_stock_item, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_chart_pop_recycler_layout, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_detail_gonggao_item, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_detail_news_hot_stock_layout, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_detail_news_item, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_detail_yanbao_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_element_look_all, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_hk_ten_content_grid_layout, 299);
    // 300 ends the sixth block: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_hk_ten_content_item_layout, 300);
    // 301 begins the last block, matching LAYOUT_STOCKHKTENCONTENTOPENLAYOUT: (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_hk_ten_content_open_layout, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_hk_ten_title_item_layout, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_index_des_item_layout, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_index_line_item_layout, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_index_setting_item_layout, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strok_ten_divider_layout, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tager_text_item_layout, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.targer_context_item_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_chart_item_stock_detail, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_chart_recycler_item_head, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head_stock_detail, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_market_tab, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_us_stock_list, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_item_grid_layout, 315);
    // Last put. The array was sized for 316 keys and exactly 316 are stored, so its backing arrays
    // never grow during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_item_group_layout, 316);
  }

  /**
   * Handles codes 1 to 50, group 0. For a known code it returns a new binding only when the tag
   * equals that layout's string exactly. Any other tag, including one that belongs to a different
   * layout, throws IllegalArgumentException naming the expected layout and the received tag. Each
   * call builds a new object and nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Labels are the LAYOUT_ constants, which are compile-time ints holding the same numbers
    // stored in the static block.
    switch(internalId) {
      // Worked path for the first code: R.layout.about_theme_item_layout is stored with 1,
      // getDataBinder computes (1 - 1) / 50 = 0 and calls this method, and a root tagged
      // "layout/about_theme_item_layout_0" gets a new AboutThemeItemLayoutBindingImpl.
      case  LAYOUT_ABOUTTHEMEITEMLAYOUT: {
        // The string literal is the receiver of equals, so the test cannot fail on the tag's type.
        // A tag that is an Integer, for example, just fails the comparison and reaches the throw.
        if ("layout/about_theme_item_layout_0".equals(tag)) {
          return new AboutThemeItemLayoutBindingImpl(component, view);
        }
        // Thrown when the view carries a tag but not the one this layout expects, for instance
        // when a root of another layout is passed with this layout's id. String concatenation
        // calls the tag's toString to build the message.
        throw new IllegalArgumentException("The tag for about_theme_item_layout is invalid. Received: " + tag);
      }
      // Every case is a block that either returns or throws, so control never falls into the next
      // label even though no case ends in break.
      case  LAYOUT_ACTCOMBINATION: {
        if ("layout/act_combination_0".equals(tag)) {
          return new ActCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTETFFUND: {
        if ("layout/act_etf_fund_0".equals(tag)) {
          return new ActEtfFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_etf_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINDEXSTOCK: {
        if ("layout/act_index_stock_0".equals(tag)) {
          return new ActIndexStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_index_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONALCOMBINATIONEDIT: {
        if ("layout/act_optional_combination_edit_0".equals(tag)) {
          return new ActOptionalCombinationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_optional_combination_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONALFUNDSGROUP: {
        if ("layout/act_optional_funds_group_0".equals(tag)) {
          return new ActOptionalFundsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_optional_funds_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONALFUNDSPRIVATEEDIT: {
        if ("layout/act_optional_funds_private_edit_0".equals(tag)) {
          return new ActOptionalFundsPrivateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_optional_funds_private_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPTIONALFUNDSPUBLICEDIT: {
        if ("layout/act_optional_funds_public_edit_0".equals(tag)) {
          return new ActOptionalFundsPublicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_optional_funds_public_edit is invalid. Received: " + tag);
      }
      // act_search (9) and act_search_for_gxr (10) differ only by a suffix. The whole string is
      // compared, so a root tagged "layout/act_search_for_gxr_0" is rejected here when code 9 is
      // asked for.
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHFORGXR: {
        if ("layout/act_search_for_gxr_0".equals(tag)) {
          return new ActSearchForGxrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_for_gxr is invalid. Received: " + tag);
      }
      // Code 11, act_simple_search. It must stay paired with the put that gives
      // R.layout.act_simple_search the value 11.
      case  LAYOUT_ACTSIMPLESEARCH: {
        if ("layout/act_simple_search_0".equals(tag)) {
          return new ActSimpleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_simple_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESTOCKMORE: {
        if ("layout/activity_choose_stock_more_0".equals(tag)) {
          return new ActivityChooseStockMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_stock_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSTOCKCODE: {
        if ("layout/activity_edit_stock_code_0".equals(tag)) {
          return new ActivityEditStockCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_stock_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDOPTIONAL: {
        if ("layout/activity_land_optional_0".equals(tag)) {
          return new ActivityLandOptionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_optional is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDSTOCKDETAIL: {
        if ("layout/activity_land_stock_detail_0".equals(tag)) {
          return new ActivityLandStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTSTOCKDETAILLAYOUT: {
        if ("layout/activity_list_stock_detail_layout_0".equals(tag)) {
          return new ActivityListStockDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_stock_detail_layout is invalid. Received: " + tag);
      }
      // Codes 18 to 20 all begin with "activity_market". Comparing the full tag keeps their roots
      // from being accepted as activity_market (17).
      case  LAYOUT_ACTIVITYMARKET: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETDETAILRZRQ: {
        if ("layout/activity_market_detail_rzrq_0".equals(tag)) {
          return new ActivityMarketDetailRzrqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_detail_rzrq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETMOREDETAIL: {
        if ("layout/activity_market_moredetail_0".equals(tag)) {
          return new ActivityMarketMoredetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_moredetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETTOTOALINFOLAYOUT: {
        if ("layout/activity_market_totoal_info_layout_0".equals(tag)) {
          return new ActivityMarketTotoalInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_totoal_info_layout is invalid. Received: " + tag);
      }
      // Chosen by the value 21 alone. The tag it accepts and the class it builds are those of
      // activity_more_list_market, as in the static put.
      case  LAYOUT_ACTIVITYMOREMARKET: {
        if ("layout/activity_more_list_market_0".equals(tag)) {
          return new ActivityMoreListMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_list_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNAPSHOOT: {
        if ("layout/activity_snapshoot_0".equals(tag)) {
          return new ActivitySnapshootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapshoot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKINDEXSETTING: {
        if ("layout/activity_stock_index_setting_0".equals(tag)) {
          return new ActivityStockIndexSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_index_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKWARNSETTING: {
        if ("layout/activity_stock_warn_setting_0".equals(tag)) {
          return new ActivityStockWarnSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_warn_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETSETTING: {
        if ("layout/activity_target_setting_0".equals(tag)) {
          return new ActivityTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_setting is invalid. Received: " + tag);
      }
      // Codes 26 to 35 are the adapter_ften_ layouts. Each class name is the layout name with
      // underscores removed and every part capitalized, so adapter_ften_fh_item_layout becomes
      // AdapterFtenFhItemLayoutBindingImpl.
      case  LAYOUT_ADAPTERFTENFHITEMLAYOUT: {
        if ("layout/adapter_ften_fh_item_layout_0".equals(tag)) {
          return new AdapterFtenFhItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_fh_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENGDHOLDITEMVIEW: {
        if ("layout/adapter_ften_gd_hold_item_view_0".equals(tag)) {
          return new AdapterFtenGdHoldItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_gd_hold_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENGDINFOITEMLAYOUT: {
        if ("layout/adapter_ften_gd_info_item_layout_0".equals(tag)) {
          return new AdapterFtenGdInfoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_gd_info_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENGGITEMLAYOUT: {
        if ("layout/adapter_ften_gg_item_layout_0".equals(tag)) {
          return new AdapterFtenGgItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_gg_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENGKITEMLAYOUT: {
        if ("layout/adapter_ften_gk_item_layout_0".equals(tag)) {
          return new AdapterFtenGkItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_gk_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENJGLAYOUT: {
        if ("layout/adapter_ften_jg_layout_0".equals(tag)) {
          return new AdapterFtenJgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_jg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENSUBTITLEITEMLAYOUT: {
        if ("layout/adapter_ften_sub_title_item_layout_0".equals(tag)) {
          return new AdapterFtenSubTitleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_sub_title_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENZBITEMLAYOUT: {
        if ("layout/adapter_ften_zb_item_layout_0".equals(tag)) {
          return new AdapterFtenZbItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_zb_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENZFLAYOUT: {
        if ("layout/adapter_ften_zf_layout_0".equals(tag)) {
          return new AdapterFtenZfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_zf_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFTENZLHOLDITEMLAYOUT: {
        if ("layout/adapter_ften_zl_hold_item_layout_0".equals(tag)) {
          return new AdapterFtenZlHoldItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ften_zl_hold_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLABELITEMWARNLAYOUT: {
        if ("layout/adapter_label_item_warn_layout_0".equals(tag)) {
          return new AdapterLabelItemWarnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_label_item_warn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOCKELEMENTLIST: {
        if ("layout/adapter_stock_element_list_0".equals(tag)) {
          return new AdapterStockElementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stock_element_list is invalid. Received: " + tag);
      }
      // all_world_fragment is 38 and builds AllWorldFragmentBindingImpl by the same naming
      // pattern.
      case  LAYOUT_ALLWORLDFRAGMENT: {
        if ("layout/all_world_fragment_0".equals(tag)) {
          return new AllWorldFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_world_fragment is invalid. Received: " + tag);
      }
      // The tag must read "layout/assenbly_recycler_item_list_0" character for character, as in
      // the put for 39 and its key in TAG_TO_LAYOUT_ID.
      case  LAYOUT_ASSENBLYRECYCLERITEMLIST: {
        if ("layout/assenbly_recycler_item_list_0".equals(tag)) {
          return new AssenblyRecyclerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assenbly_recycler_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOSCROLLZBITEMLAYOUT: {
        if ("layout/auto_scroll_zb_item_layout_0".equals(tag)) {
          return new AutoScrollZbItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_scroll_zb_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BONDRECYCLERITEMGROUPLAYOUT: {
        if ("layout/bond_recycler_item_group_layout_0".equals(tag)) {
          return new BondRecyclerItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bond_recycler_item_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BONDRECYCLERITEMGROUPTITLELAYOUT: {
        if ("layout/bond_recycler_item_group_title_layout_0".equals(tag)) {
          return new BondRecyclerItemGroupTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bond_recycler_item_group_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BONDRECYCLERITEMLISTLAYOUT: {
        if ("layout/bond_recycler_item_list_layout_0".equals(tag)) {
          return new BondRecyclerItemListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bond_recycler_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMBINATIONITEMLAYOUT: {
        if ("layout/combination_item_layout_0".equals(tag)) {
          return new CombinationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for combination_item_layout is invalid. Received: " + tag);
      }
      // The class DiaLogStockOptBindingImpl follows the layout name dia_log_stock_opt, not the
      // DIALOG spelling of the constant.
      case  LAYOUT_DIALOGSTOCKOPT: {
        if ("layout/dia_log_stock_opt_0".equals(tag)) {
          return new DiaLogStockOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_log_stock_opt is invalid. Received: " + tag);
      }
      // dialog_bottom_tool_dialog, code 46, is the first of the dialog_ layouts that run through
      // 50.
      case  LAYOUT_DIALOGBOTTOMTOOLDIALOG: {
        if ("layout/dialog_bottom_tool_dialog_0".equals(tag)) {
          return new DialogBottomToolDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_tool_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTMORE: {
        if ("layout/dialog_first_more_0".equals(tag)) {
          return new DialogFirstMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUNDSPUBLICGROUPSWITCH: {
        if ("layout/dialog_funds_public_group_switch_0".equals(tag)) {
          return new DialogFundsPublicGroupSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_funds_public_group_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLABELWARNLAYOUT: {
        if ("layout/dialog_label_warn_layout_0".equals(tag)) {
          return new DialogLabelWarnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_label_warn_layout is invalid. Received: " + tag);
      }
      // Last case here. getDataBinder sends 51 to createBindingByLayoutId, so a case for 51 added
      // to this switch would never run.
      case  LAYOUT_DIALOGSTOCKTITLE: {
        if ("layout/dialog_stock_title_0".equals(tag)) {
          return new DialogStockTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_title is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only with codes 1 to 50, and each of them has a case that
    // returns or throws, so that path never reaches this return.
    return null;
  }

  /**
   * Picks the generated binding for a layout id and checks the layout tag.
   */
  private final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers only codes 51 to 100, the second group. The labels are literal codes and must equal
    // the values stored in the static block for the same layouts.
    switch(internalId) {
      // Worked path: fgt_hk_stock_layout has code 51, (51 - 1) / 50 = 1 selects this method, and
      // the tag "layout/fgt_hk_stock_layout_0" produces FgtHkStockLayoutBindingImpl.
      case  51: {
        if ("layout/fgt_hk_stock_layout_0".equals(tag)) {
          return new FgtHkStockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fgt_hk_stock_layout is invalid. Received: " + tag);
      }
      // Codes 52 to 56 are the finance_new_item_ layouts. Each checks its own tag, and no two of
      // those tags are equal.
      case  52: {
        if ("layout/finance_new_item_chart_layout_0".equals(tag)) {
          return new FinanceNewItemChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_chart_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/finance_new_item_content_layout_0".equals(tag)) {
          return new FinanceNewItemContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_content_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/finance_new_item_group_layout_0".equals(tag)) {
          return new FinanceNewItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_group_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/finance_new_item_linear_layout_0".equals(tag)) {
          return new FinanceNewItemLinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_linear_layout is invalid. Received: " + tag);
      }
      // 55 and 56 share the prefix finance_new_item_linear_. Exact comparison keeps a root of one
      // from being built as the other.
      case  56: {
        if ("layout/finance_new_item_linear_two_layout_0".equals(tag)) {
          return new FinanceNewItemLinearTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_new_item_linear_two_layout is invalid. Received: " + tag);
      }
      // fm_fund (57) and fm_fund_child_other (58) are distinct layouts. The shorter name sorts
      // first, so it holds the lower code.
      case  57: {
        if ("layout/fm_fund_0".equals(tag)) {
          return new FmFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_fund is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fm_fund_child_other_0".equals(tag)) {
          return new FmFundChildOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_fund_child_other is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fm_hsg_connect_0".equals(tag)) {
          return new FmHsgConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_hsg_connect is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fm_index_stock_0".equals(tag)) {
          return new FmIndexStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_index_stock is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fm_index_stock_rv_0".equals(tag)) {
          return new FmIndexStockRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_index_stock_rv is invalid. Received: " + tag);
      }
      // fm_market_f10 keeps its digits in FmMarketF10BindingImpl, so the class name alone shows
      // which layout the case builds.
      case  62: {
        if ("layout/fm_market_f10_0".equals(tag)) {
          return new FmMarketF10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_market_f10 is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fm_optional_funds_private_0".equals(tag)) {
          return new FmOptionalFundsPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_optional_funds_private is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fm_optional_funds_public_0".equals(tag)) {
          return new FmOptionalFundsPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_optional_funds_public is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fm_search_all_0".equals(tag)) {
          return new FmSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_all is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fm_search_combo_0".equals(tag)) {
          return new FmSearchComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_combo is invalid. Received: " + tag);
      }
      // The import list orders FmSearchCommunityAll before FmSearchCommunity, but the codes put
      // the shorter name first (67, then 68). Only the codes decide routing.
      case  67: {
        if ("layout/fm_search_community_0".equals(tag)) {
          return new FmSearchCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_community is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fm_search_community_all_0".equals(tag)) {
          return new FmSearchCommunityAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_community_all is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fm_search_etf_0".equals(tag)) {
          return new FmSearchEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_etf is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fm_search_fund_0".equals(tag)) {
          return new FmSearchFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_fund is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fm_search_news_0".equals(tag)) {
          return new FmSearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_news is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fm_search_notice_0".equals(tag)) {
          return new FmSearchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_notice is invalid. Received: " + tag);
      }
      // fm_search_page (73) is one of the eleven fm_search_ layouts, 65 to 75. Each has its own
      // tag, so a view from one search page cannot be bound as another.
      case  73: {
        if ("layout/fm_search_page_0".equals(tag)) {
          return new FmSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_page is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fm_search_private_0".equals(tag)) {
          return new FmSearchPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_private is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fm_search_report_0".equals(tag)) {
          return new FmSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_report is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fm_search_stock_0".equals(tag)) {
          return new FmSearchStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_stock is invalid. Received: " + tag);
      }
      // fm_us_stock, 77, is the last fm_ layout; 78 starts the fragment_ names because "fm" sorts
      // before "fr".
      case  77: {
        if ("layout/fm_us_stock_0".equals(tag)) {
          return new FmUsStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_us_stock is invalid. Received: " + tag);
      }
      // Codes 78 to 115 are the fragment_ layouts, spread over this method and the next. Up to 100
      // they are built here, and from 101 on by createBindingFrom101To150.
      case  78: {
        if ("layout/fragment_all_market_0".equals(tag)) {
          return new FragmentAllMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_market is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_assembly_0".equals(tag)) {
          return new FragmentAssemblyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assembly is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_bond_market_0".equals(tag)) {
          return new FragmentBondMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bond_market is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_chart_minute_0".equals(tag)) {
          return new FragmentChartMinuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_minute is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_combination_0".equals(tag)) {
          return new FragmentCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combination is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_each_times_0".equals(tag)) {
          return new FragmentEachTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_each_times is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_funds_0".equals(tag)) {
          return new FragmentFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_hs_market_0".equals(tag)) {
          return new FragmentHsMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hs_market is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_index_fund_etf_0".equals(tag)) {
          return new FragmentIndexFundEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_fund_etf is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_index_link_fund_etf_0".equals(tag)) {
          return new FragmentIndexLinkFundEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_link_fund_etf is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_index_same_type_0".equals(tag)) {
          return new FragmentIndexSameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_same_type is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_interact_stock_0".equals(tag)) {
          return new FragmentInteractStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interact_stock is invalid. Received: " + tag);
      }
      // fragment_kline_chart, 90. Its tag must carry the _0 ending like every other key in
      // TAG_TO_LAYOUT_ID.
      case  90: {
        if ("layout/fragment_kline_chart_0".equals(tag)) {
          return new FragmentKlineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kline_chart is invalid. Received: " + tag);
      }
      // fragment_market (91) is followed by six layouts whose names extend it, 92 to 97. Each
      // one's case accepts only its own longer tag.
      case  91: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
          return new FragmentMarketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_market_fund_chlid_0".equals(tag)) {
          return new FragmentMarketFundChlidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_fund_chlid is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_market_hushen_0".equals(tag)) {
          return new FragmentMarketHushenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_hushen is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_market_tab_item_0".equals(tag)) {
          return new FragmentMarketTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_tab_item is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_market_totoal_item_layout_0".equals(tag)) {
          return new FragmentMarketTotoalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_totoal_item_layout is invalid. Received: " + tag);
      }
      // fragment_market_version_two (97) is a layout of its own with its own class. "version_two"
      // is part of the name and selects no other variant.
      case  97: {
        if ("layout/fragment_market_version_two_0".equals(tag)) {
          return new FragmentMarketVersionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_version_two is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_message_child_0".equals(tag)) {
          return new FragmentMessageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_message_group_0".equals(tag)) {
          return new FragmentMessageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_group is invalid. Received: " + tag);
      }
      // Code 100 gives (100 - 1) / 50 = 1 and is the last case here; 101 gives 2 and goes to
      // createBindingFrom101To150.
      case  100: {
        if ("layout/fragment_message_report_0".equals(tag)) {
          return new FragmentMessageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_report is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 51 to 100, which getDataBinder never passes to this method.
    return null;
  }

  // Picks the binding class for local layout ids 101 to 150 after checking the view's tag,
  // creating it from the given component and view; other ids give null.
  private final ViewDataBinding createBindingFrom101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The code arrives as is, not reduced by 100, so the labels are the full values 101 to 150
      // and match the static puts directly.
      switch(localizedLayoutId) {
        // Worked path: fragment_new_plate maps to 101, (101 - 1) / 50 = 2 routes here, and its
        // root must be tagged "layout/fragment_new_plate_0".
        case  101: {
          if ("layout/fragment_new_plate_0".equals(tag)) {
            return new FragmentNewPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_plate is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_news_stock_detail_0".equals(tag)) {
            return new FragmentNewsStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_stock_detail is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_opt_type_0".equals(tag)) {
            return new FragmentOptTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_type is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_optioal_0".equals(tag)) {
            return new FragmentOptioalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optioal is invalid. Received: " + tag);
        }
        // fragment_opt_type (103) precedes fragment_optioal (104) because '_' sorts before 'i'.
        // The tag for 104 must read optioal as written.
        case  105: {
          if ("layout/fragment_position_fund_survey_0".equals(tag)) {
            return new FragmentPositionFundSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_fund_survey is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_simple_search_0".equals(tag)) {
            return new FragmentSimpleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_snapshoot_0".equals(tag)) {
            return new FragmentSnapshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snapshoot is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_stock_chart_0".equals(tag)) {
            return new FragmentStockChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_chart is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_stock_detail_finance_0".equals(tag)) {
            return new FragmentStockDetailFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_detail_finance is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_stock_detail_list_0".equals(tag)) {
            return new FragmentStockDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_detail_list is invalid. Received: " + tag);
        }
        // The tag spells lsit exactly as the put for 111 and its TAG_TO_LAYOUT_ID key do. Any
        // other spelling throws here.
        case  111: {
          if ("layout/fragment_stock_element_lsit_0".equals(tag)) {
            return new FragmentStockElementLsitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_element_lsit is invalid. Received: " + tag);
        }
        // fragment_stock_f_ten becomes FragmentStockFTenBindingImpl: the one-letter part f becomes
        // a capital on its own.
        case  112: {
          if ("layout/fragment_stock_f_ten_0".equals(tag)) {
            return new FragmentStockFTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_f_ten is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_stock_hk_detail_ten_0".equals(tag)) {
            return new FragmentStockHkDetailTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_hk_detail_ten is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_survery_group_fund_0".equals(tag)) {
            return new FragmentSurveryGroupFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survery_group_fund is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_transfer_note_0".equals(tag)) {
            return new FragmentTransferNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_note is invalid. Received: " + tag);
        }
        // frg_fund_survey (116) follows the fragment_ block because "fra" sorts before "frg", and
        // ften_jg_item_stock (117) follows it because 'r' sorts before 't'.
        case  116: {
          if ("layout/frg_fund_survey_0".equals(tag)) {
            return new FrgFundSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_fund_survey is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/ften_jg_item_stock_0".equals(tag)) {
            return new FtenJgItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ften_jg_item_stock is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fund_etf_item_layout_0".equals(tag)) {
            return new FundEtfItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_etf_item_layout is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fund_member_item_layout_0".equals(tag)) {
            return new FundMemberItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_member_item_layout is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fund_position_item_layout_0".equals(tag)) {
            return new FundPositionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_position_item_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fund_position_stock_item_layout_0".equals(tag)) {
            return new FundPositionStockItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_position_stock_item_layout is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fund_share_out_item_layout_0".equals(tag)) {
            return new FundShareOutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_share_out_item_layout is invalid. Received: " + tag);
        }
        // funds_child_api_fragment (123) comes after fund_share_out_item_layout (122) because
        // "fund_" sorts before "funds".
        case  123: {
          if ("layout/funds_child_api_fragment_0".equals(tag)) {
            return new FundsChildApiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funds_child_api_fragment is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/funds_child_fragment_0".equals(tag)) {
            return new FundsChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funds_child_fragment is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/header_hk_company_finance_0".equals(tag)) {
            return new HeaderHkCompanyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_hk_company_finance is invalid. Received: " + tag);
        }
        // Its tag differs from that of code 216 (market_fund_chlid_recycler_item_tong_values) only
        // in the first word. Each case accepts its own string and nothing else.
        case  126: {
          if ("layout/hs_fund_chlid_recycler_item_tong_values_0".equals(tag)) {
            return new HsFundChlidRecyclerItemTongValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hs_fund_chlid_recycler_item_tong_values is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/index_layout_protfolioitem_0".equals(tag)) {
            return new IndexLayoutProtfolioitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_layout_protfolioitem is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_ai_hot_stock_new_expand_0".equals(tag)) {
            return new ItemAiHotStockNewExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_hot_stock_new_expand is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_ai_hot_stock_top_0".equals(tag)) {
            return new ItemAiHotStockTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_hot_stock_top is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/item_bottom_tools_0".equals(tag)) {
            return new ItemBottomToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tools is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_combination_drag_edit_0".equals(tag)) {
            return new ItemCombinationDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combination_drag_edit is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_element_pie_0".equals(tag)) {
            return new ItemElementPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_pie is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_foot_view_0".equals(tag)) {
            return new ItemFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot_view is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_funds_group_edit_0".equals(tag)) {
            return new ItemFundsGroupEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_group_edit is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_funds_private_drag_edit_0".equals(tag)) {
            return new ItemFundsPrivateDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_private_drag_edit is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_funds_public_drag_edit_0".equals(tag)) {
            return new ItemFundsPublicDragEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funds_public_drag_edit is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_hk_company_finance_0".equals(tag)) {
            return new ItemHkCompanyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_company_finance is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_hk_detail_item_layout_0".equals(tag)) {
            return new ItemHkDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_detail_item_layout is invalid. Received: " + tag);
        }
        // A root tagged with the _copy name fails this check. It has to arrive with the layout id
        // of item_hk_top_layout_copy so that getDataBinder picks code 140.
        case  139: {
          if ("layout/item_hk_top_layout_0".equals(tag)) {
            return new ItemHkTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_top_layout is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_hk_top_layout_copy_0".equals(tag)) {
            return new ItemHkTopLayoutCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hk_top_layout_copy is invalid. Received: " + tag);
        }
        // item_hs_icon_view is 141 and item_hsg_rank_content is 142 because '_' sorts before 'g'.
        case  141: {
          if ("layout/item_hs_icon_view_0".equals(tag)) {
            return new ItemHsIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hs_icon_view is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_hsg_rank_content_0".equals(tag)) {
            return new ItemHsgRankContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsg_rank_content is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_hsg_rank_title_0".equals(tag)) {
            return new ItemHsgRankTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsg_rank_title is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_index_number_view_0".equals(tag)) {
            return new ItemIndexNumberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_number_view is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/item_index_stock_0".equals(tag)) {
            return new ItemIndexStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_index_stock_introduce_0".equals(tag)) {
            return new ItemIndexStockIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock_introduce is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/item_index_stock_pool_0".equals(tag)) {
            return new ItemIndexStockPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_stock_pool is invalid. Received: " + tag);
        }
        // item_layout_a_h gives ItemLayoutAHBindingImpl: each one-letter part becomes one capital,
        // making the run AH.
        case  148: {
          if ("layout/item_layout_a_h_0".equals(tag)) {
            return new ItemLayoutAHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_a_h is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_layout_choose_stock_0".equals(tag)) {
            return new ItemLayoutChooseStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_choose_stock is invalid. Received: " + tag);
        }
        // Last case here. (150 - 1) / 50 = 2, whereas 151 gives 3 and is built by
        // createLayoutBinding.
        case  150: {
          if ("layout/item_layout_etf_message_0".equals(tag)) {
            return new ItemLayoutEtfMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_etf_message is invalid. Received: " + tag);
        }
        // Reached only for codes outside 101 to 150. getDataBinder never sends those here, because
        // (c - 1) / 50 = 2 holds for exactly those codes.
        default:
          return null;
      }
  }

    /**
     * Builds the binding for layout ids 151 to 200, checking the view tag for each layout.
     * Returns null for any other id.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Codes 151 to 200 arrive through case 3 of getDataBinder: (151 - 1) / 50 = 3 and (200 -
        // 1) / 50 = 3. These cases have no braces, which is enough because each ends in a return
        // or a throw.
        switch (layoutId) {
            // Worked path: item_layout_fund_position_config is 151, and its root must carry
            // "layout/item_layout_fund_position_config_0".
            case 151:
                // The negated test throws before construction, so no binding object is built for a
                // view whose tag does not match.
                if (!"layout/item_layout_fund_position_config_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_config is invalid. Received: " + tag);
                }
                // Runs only once the guard above has passed. Each call returns a new instance
                // built from the given component and view.
                return new ItemLayoutFundPositionConfigBindingImpl(bindingComponent, view);
            case 152:
                if (!"layout/item_layout_fund_position_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_group is invalid. Received: " + tag);
                }
                return new ItemLayoutFundPositionGroupBindingImpl(bindingComponent, view);
            case 153:
                if (!"layout/item_layout_fund_position_industry_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_industry is invalid. Received: " + tag);
                }
                return new ItemLayoutFundPositionIndustryBindingImpl(bindingComponent, view);
            case 154:
                if (!"layout/item_layout_fund_position_label_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_label is invalid. Received: " + tag);
                }
                return new ItemLayoutFundPositionLabelBindingImpl(bindingComponent, view);
            case 155:
                if (!"layout/item_layout_fund_position_stock_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_stock is invalid. Received: " + tag);
                }
                return new ItemLayoutFundPositionStockBindingImpl(bindingComponent, view);
            case 156:
                if (!"layout/item_layout_interact_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_interact is invalid. Received: " + tag);
                }
                return new ItemLayoutInteractBindingImpl(bindingComponent, view);
            case 157:
                if (!"layout/item_layout_land_opt_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_land_opt_view is invalid. Received: " + tag);
                }
                return new ItemLayoutLandOptViewBindingImpl(bindingComponent, view);
            case 158:
                if (!"layout/item_layout_stock_market_head_plate_recycler_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_stock_market_head_plate_recycler is invalid. Received: " + tag);
                }
                return new ItemLayoutStockMarketHeadPlateRecyclerBindingImpl(bindingComponent, view);
            case 159:
                if (!"layout/item_layout_stock_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_stock_message is invalid. Received: " + tag);
                }
                return new ItemLayoutStockMessageBindingImpl(bindingComponent, view);
            // item_layout_stockdetail_interact (160) follows item_layout_stock_message (159)
            // because '_' sorts before 'd'. Each keeps its own tag string.
            case 160:
                if (!"layout/item_layout_stockdetail_interact_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_layout_stockdetail_interact is invalid. Received: " + tag);
                }
                return new ItemLayoutStockdetailInteractBindingImpl(bindingComponent, view);
            case 161:
                if (!"layout/item_message_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_report is invalid. Received: " + tag);
                }
                return new ItemMessageReportBindingImpl(bindingComponent, view);
            case 162:
                if (!"layout/item_new_hk_billboard_type_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_new_hk_billboard_type_layout is invalid. Received: " + tag);
                }
                return new ItemNewHkBillboardTypeLayoutBindingImpl(bindingComponent, view);
            case 163:
                if (!"layout/item_new_hk_hot_type_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_new_hk_hot_type_layout is invalid. Received: " + tag);
                }
                return new ItemNewHkHotTypeLayoutBindingImpl(bindingComponent, view);
            case 164:
                if (!"layout/item_new_hk_rv_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_new_hk_rv_layout is invalid. Received: " + tag);
                }
                return new ItemNewHkRvLayoutBindingImpl(bindingComponent, view);
            // item_opt_funds_add, _private and _public (165 to 167) share a stem. Each guard
            // compares the full tag, so none of them can stand in for another.
            case 165:
                if (!"layout/item_opt_funds_add_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_opt_funds_add is invalid. Received: " + tag);
                }
                return new ItemOptFundsAddBindingImpl(bindingComponent, view);
            case 166:
                if (!"layout/item_opt_funds_private_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_opt_funds_private is invalid. Received: " + tag);
                }
                return new ItemOptFundsPrivateBindingImpl(bindingComponent, view);
            case 167:
                if (!"layout/item_opt_funds_public_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_opt_funds_public is invalid. Received: " + tag);
                }
                return new ItemOptFundsPublicBindingImpl(bindingComponent, view);
            case 168:
                if (!"layout/item_opt_hot_etf_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_opt_hot_etf is invalid. Received: " + tag);
                }
                return new ItemOptHotEtfBindingImpl(bindingComponent, view);
            case 169:
                if (!"layout/item_opt_type_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_opt_type_layout is invalid. Received: " + tag);
                }
                return new ItemOptTypeLayoutBindingImpl(bindingComponent, view);
            case 170:
                if (!"layout/item_public_funds_switch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_public_funds_switch is invalid. Received: " + tag);
                }
                return new ItemPublicFundsSwitchBindingImpl(bindingComponent, view);
            case 171:
                if (!"layout/item_search_tool_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_tool is invalid. Received: " + tag);
                }
                return new ItemSearchToolBindingImpl(bindingComponent, view);
            case 172:
                if (!"layout/item_stock_detail_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_stock_detail_dialog is invalid. Received: " + tag);
                }
                return new ItemStockDetailDialogBindingImpl(bindingComponent, view);
            // item_stock_drag_edit is 173. The drag-edit layouts for combinations and funds (131,
            // 135, 136) are separate entries with their own classes.
            case 173:
                if (!"layout/item_stock_drag_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_stock_drag_edit is invalid. Received: " + tag);
                }
                return new ItemStockDragEditBindingImpl(bindingComponent, view);
            case 174:
                if (!"layout/item_stock_group_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_stock_group_edit is invalid. Received: " + tag);
                }
                return new ItemStockGroupEditBindingImpl(bindingComponent, view);
            // The digit in item_treat_3_text carries into ItemTreat3TextBindingImpl.
            case 175:
                if (!"layout/item_treat_3_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_treat_3_text is invalid. Received: " + tag);
                }
                return new ItemTreat3TextBindingImpl(bindingComponent, view);
            case 176:
                if (!"layout/item_us_stock_default_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_us_stock_default is invalid. Received: " + tag);
                }
                return new ItemUsStockDefaultBindingImpl(bindingComponent, view);
            case 177:
                if (!"layout/item_view_ften_fh_bottom_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_fh_bottom_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenFhBottomLayoutBindingImpl(bindingComponent, view);
            case 178:
                if (!"layout/item_view_ften_fh_top_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_fh_top_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenFhTopLayoutBindingImpl(bindingComponent, view);
            // item_view_ften_fhchild_item_view (179) sorts after item_view_ften_fh_top_layout
            // (178) because '_' comes before 'c'.
            case 179:
                if (!"layout/item_view_ften_fhchild_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_fhchild_item_view is invalid. Received: " + tag);
                }
                return new ItemViewFtenFhchildItemViewBindingImpl(bindingComponent, view);
            case 180:
                if (!"layout/item_view_ften_gg_add_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_gg_add_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenGgAddLayoutBindingImpl(bindingComponent, view);
            case 181:
                if (!"layout/item_view_ften_gg_holder_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_gg_holder_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenGgHolderLayoutBindingImpl(bindingComponent, view);
            case 182:
                if (!"layout/item_view_ften_gginfo_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_gginfo_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenGginfoLayoutBindingImpl(bindingComponent, view);
            // item_view_ften_zb (183) is shorter than its neighbours, but the tag still follows
            // "layout/" + name + "_0".
            case 183:
                if (!"layout/item_view_ften_zb_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_zb is invalid. Received: " + tag);
                }
                return new ItemViewFtenZbBindingImpl(bindingComponent, view);
            case 184:
                if (!"layout/item_view_ften_zf_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_zf_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenZfLayoutBindingImpl(bindingComponent, view);
            case 185:
                if (!"layout/item_view_ften_zl_holder_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_ften_zl_holder_layout is invalid. Received: " + tag);
                }
                return new ItemViewFtenZlHolderLayoutBindingImpl(bindingComponent, view);
            case 186:
                if (!"layout/item_view_stock_warn_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_stock_warn_setting is invalid. Received: " + tag);
                }
                return new ItemViewStockWarnSettingBindingImpl(bindingComponent, view);
            case 187:
                if (!"layout/layout_ai_hot_expand_top_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_ai_hot_expand_top is invalid. Received: " + tag);
                }
                return new LayoutAiHotExpandTopBindingImpl(bindingComponent, view);
            case 188:
                if (!"layout/layout_choose_stock_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_choose_stock is invalid. Received: " + tag);
                }
                return new LayoutChooseStockBindingImpl(bindingComponent, view);
            case 189:
                if (!"layout/layout_day_chart_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_day_chart_error is invalid. Received: " + tag);
                }
                return new LayoutDayChartErrorBindingImpl(bindingComponent, view);
            case 190:
                if (!"layout/layout_hsg_connect_chart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_hsg_connect_chart is invalid. Received: " + tag);
                }
                return new LayoutHsgConnectChartBindingImpl(bindingComponent, view);
            case 191:
                if (!"layout/layout_hsg_connect_funds_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_hsg_connect_funds is invalid. Received: " + tag);
                }
                return new LayoutHsgConnectFundsBindingImpl(bindingComponent, view);
            case 192:
                if (!"layout/layout_hsg_connect_rank_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_hsg_connect_rank is invalid. Received: " + tag);
                }
                return new LayoutHsgConnectRankBindingImpl(bindingComponent, view);
            // layout_index_stock_012, _3 and _4 (193 to 195) are three layouts. Their digits stay
            // in the classes, as in LayoutIndexStock012BindingImpl.
            case 193:
                if (!"layout/layout_index_stock_012_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_index_stock_012 is invalid. Received: " + tag);
                }
                return new LayoutIndexStock012BindingImpl(bindingComponent, view);
            case 194:
                if (!"layout/layout_index_stock_3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_index_stock_3 is invalid. Received: " + tag);
                }
                return new LayoutIndexStock3BindingImpl(bindingComponent, view);
            case 195:
                if (!"layout/layout_index_stock_4_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_index_stock_4 is invalid. Received: " + tag);
                }
                return new LayoutIndexStock4BindingImpl(bindingComponent, view);
            case 196:
                if (!"layout/layout_index_time_pop_window_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_index_time_pop_window is invalid. Received: " + tag);
                }
                return new LayoutIndexTimePopWindowBindingImpl(bindingComponent, view);
            case 197:
                if (!"layout/layout_index_time_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_index_time_tab is invalid. Received: " + tag);
                }
                return new LayoutIndexTimeTabBindingImpl(bindingComponent, view);
            case 198:
                if (!"layout/layout_kline_chart_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_kline_chart_error is invalid. Received: " + tag);
                }
                return new LayoutKlineChartErrorBindingImpl(bindingComponent, view);
            case 199:
                if (!"layout/layout_market_stock_head_info_pop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_market_stock_head_info_pop is invalid. Received: " + tag);
                }
                return new LayoutMarketStockHeadInfoPopBindingImpl(bindingComponent, view);
            // Code 200 ends this group: (200 - 1) / 50 = 3, while 201 gives 4.
            case 200:
                if (!"layout/layout_opt_etf_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_opt_etf_empty is invalid. Received: " + tag);
                }
                return new LayoutOptEtfEmptyBindingImpl(bindingComponent, view);
            // Reached only for codes outside 151 to 200, which the dispatch in getDataBinder does
            // not send here.
            default:
                return null;
        }
    }

  // Maps internal layout ids 201-250 to their binding implementations, checking the tag of each view.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Codes 201 to 250 only. As in the second group, the labels are literals that must equal the
    // static puts.
    switch(internalId) {
      // Worked path: layout_pop_growth_market is 201, (201 - 1) / 50 = 4 selects this method, and
      // the tag "layout/layout_pop_growth_market_0" yields its binding.
      case  201: {
        if ("layout/layout_pop_growth_market_0".equals(tag)) {
          return new LayoutPopGrowthMarketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_growth_market is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_share_index_stock_0".equals(tag)) {
          return new LayoutShareIndexStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_index_stock is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_stock_detail_bottom_0".equals(tag)) {
          return new LayoutStockDetailBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_bottom is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_stock_detail_content_view_0".equals(tag)) {
          return new LayoutStockDetailContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_content_view is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_stock_detail_top_bar_0".equals(tag)) {
          return new LayoutStockDetailTopBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_detail_top_bar is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_week_relative_0".equals(tag)) {
          return new LayoutWeekRelativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_relative is invalid. Received: " + tag);
      }
      // link_fund_etf_item_layout (207) follows layout_week_relative (206) because "la" sorts
      // before "li".
      case  207: {
        if ("layout/link_fund_etf_item_layout_0".equals(tag)) {
          return new LinkFundEtfItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_fund_etf_item_layout is invalid. Received: " + tag);
      }
      // The codes 208 and 209 start with maket, not market. They sort before
      // market_child_funds_item_layout (210) and must be tagged with that exact spelling.
      case  208: {
        if ("layout/maket_fund_child_recycler_bar_item_layout_0".equals(tag)) {
          return new MaketFundChildRecyclerBarItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for maket_fund_child_recycler_bar_item_layout is invalid. Received: " + tag);
      }
      // Its tag spells chlid where 208 spells child. Each case checks its own spelling, so the two
      // cannot be swapped.
      case  209: {
        if ("layout/maket_fund_chlid_recycler_item_head_0".equals(tag)) {
          return new MaketFundChlidRecyclerItemHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for maket_fund_chlid_recycler_item_head is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/market_child_funds_item_layout_0".equals(tag)) {
          return new MarketChildFundsItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_child_funds_item_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/market_detail_more_item_0".equals(tag)) {
          return new MarketDetailMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_detail_more_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/market_fund_child_recycler_item_tong_chart_layout_0".equals(tag)) {
          return new MarketFundChildRecyclerItemTongChartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_child_recycler_item_tong_chart_layout is invalid. Received: " + tag);
      }
      // Code 213 ends in tong_values_layout. Code 216 ends in tong_values and spells chlid, so the
      // two are different tags with different classes.
      case  213: {
        if ("layout/market_fund_child_recycler_item_tong_values_layout_0".equals(tag)) {
          return new MarketFundChildRecyclerItemTongValuesLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_child_recycler_item_tong_values_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/market_fund_chlid_recycler_item_etf_period_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemEtfPeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_etf_period is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/market_fund_chlid_recycler_item_fund_crlire_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemFundCrlireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_fund_crlire is invalid. Received: " + tag);
      }
      // Three tags end in tong_values: 126, 213 and this one. Each is checked in full, so mixing
      // up child and chlid, or leaving out a prefix, throws.
      case  216: {
        if ("layout/market_fund_chlid_recycler_item_tong_values_0".equals(tag)) {
          return new MarketFundChlidRecyclerItemTongValuesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_chlid_recycler_item_tong_values is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/market_fund_fragment_0".equals(tag)) {
          return new MarketFundFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_fund_fragment is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/market_item_bankuai_viewholder_0".equals(tag)) {
          return new MarketItemBankuaiViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_bankuai_viewholder is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/market_item_divider_viewholder_0".equals(tag)) {
          return new MarketItemDividerViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_divider_viewholder is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/market_item_gridview_viewholder_0".equals(tag)) {
          return new MarketItemGridviewViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_gridview_viewholder is invalid. Received: " + tag);
      }
      // market_item_quanqiu_viewholder (221) precedes market_itemmntitle_viewholder (222) because
      // "item_" sorts before "itemm".
      case  221: {
        if ("layout/market_item_quanqiu_viewholder_0".equals(tag)) {
          return new MarketItemQuanqiuViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_item_quanqiu_viewholder is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/market_itemmntitle_viewholder_0".equals(tag)) {
          return new MarketItemmntitleViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemmntitle_viewholder is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/market_itemnormal_viewholder_0".equals(tag)) {
          return new MarketItemnormalViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemnormal_viewholder is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/market_itemzs_viewholder_0".equals(tag)) {
          return new MarketItemzsViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_itemzs_viewholder is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/market_new_main_zijin_viewpager_0".equals(tag)) {
          return new MarketNewMainZijinViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_new_main_zijin_viewpager is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/market_tab_left_item_0".equals(tag)) {
          return new MarketTabLeftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_tab_left_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/market_tab_right_item_0".equals(tag)) {
          return new MarketTabRightItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_tab_right_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/market_zs_item_view_0".equals(tag)) {
          return new MarketZsItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_item_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/market_zs_itempart_view_0".equals(tag)) {
          return new MarketZsItempartViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_itempart_view is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/market_zs_view_0".equals(tag)) {
          return new MarketZsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_zs_view is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/performance_item_layout_0".equals(tag)) {
          return new PerformanceItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for performance_item_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/recycler_hs_item_chart_layout_0".equals(tag)) {
          return new RecyclerHsItemChartLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_chart_layout is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/recycler_hs_item_fund_layout_0".equals(tag)) {
          return new RecyclerHsItemFundLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_fund_layout is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/recycler_hs_item_group_layout_0".equals(tag)) {
          return new RecyclerHsItemGroupLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_group_layout is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/recycler_hs_item_icon_layout_0".equals(tag)) {
          return new RecyclerHsItemIconLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_icon_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/recycler_hs_item_index_layout_0".equals(tag)) {
          return new RecyclerHsItemIndexLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_index_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/recycler_hs_item_rank_layout_0".equals(tag)) {
          return new RecyclerHsItemRankLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_rank_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/recycler_hs_item_rank_tab_layout_0".equals(tag)) {
          return new RecyclerHsItemRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_rank_tab_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/recycler_hs_item_short_line_layout_0".equals(tag)) {
          return new RecyclerHsItemShortLineLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_short_line_layout is invalid. Received: " + tag);
      }
      // recycler_hs_item_tab_layout (240), recycler_hs_rank_tab_layout (241) and
      // recycler_item_hs_group_name (242) follow plain character order, which is why the hs_item,
      // hs_rank and item_hs names sit in this sequence.
      case  240: {
        if ("layout/recycler_hs_item_tab_layout_0".equals(tag)) {
          return new RecyclerHsItemTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_item_tab_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/recycler_hs_rank_tab_layout_0".equals(tag)) {
          return new RecyclerHsRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_hs_rank_tab_layout is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/recycler_item_hs_group_name_0".equals(tag)) {
          return new RecyclerItemHsGroupNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_group_name is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/recycler_item_hs_rank_tab_layout_0".equals(tag)) {
          return new RecyclerItemHsRankTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_rank_tab_layout is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/recycler_item_hs_tab_layout_0".equals(tag)) {
          return new RecyclerItemHsTabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_hs_tab_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/recycler_plate_item_fund_layout_0".equals(tag)) {
          return new RecyclerPlateItemFundLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_fund_layout is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/recycler_plate_item_grid_layout_0".equals(tag)) {
          return new RecyclerPlateItemGridLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_grid_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/recycler_plate_item_hq_layout_0".equals(tag)) {
          return new RecyclerPlateItemHqLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_hq_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/recycler_plate_item_layout_0".equals(tag)) {
          return new RecyclerPlateItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_layout is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/recycler_plate_item_shake_layout_0".equals(tag)) {
          return new RecyclerPlateItemShakeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_shake_layout is invalid. Received: " + tag);
      }
      // Code 250 ends this group: (250 - 1) / 50 = 4, while 251 gives 5.
      case  250: {
        if ("layout/recycler_plate_item_tran_layout_0".equals(tag)) {
          return new RecyclerPlateItemTranLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_plate_item_tran_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 201 to 250, which getDataBinder does not pass here.
    return null;
  }

    // Creates the binding for layout ids 251..300 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The code is passed whole, so the labels are 251 to 300. (251 - 1) / 50 = 5 and (300 - 1)
        // / 50 = 5 mark the bounds of what arrives.
        switch (layoutId) {
            // Worked path: report_new_head_layout is 251, routed here because (251 - 1) / 50 = 5,
            // and its tag must be "layout/report_new_head_layout_0".
            case  251: {
                if ("layout/report_new_head_layout_0".equals(tag)) {
                    return new ReportNewHeadLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_new_head_layout is invalid. Received: " + tag);
            }
            // ri_li_layout becomes RiLiLayoutBindingImpl, with each two-letter part capitalized.
            case  252: {
                if ("layout/ri_li_layout_0".equals(tag)) {
                    return new RiLiLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ri_li_layout is invalid. Received: " + tag);
            }
            // Codes 253 to 288 are the search_total_ layouts, 36 in all, and each has its own tag
            // and class.
            case  253: {
                if ("layout/search_total_annoncement_item_0".equals(tag)) {
                    return new SearchTotalAnnoncementItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_annoncement_item is invalid. Received: " + tag);
            }
            case  254: {
                if ("layout/search_total_combination_item_0".equals(tag)) {
                    return new SearchTotalCombinationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_combination_item is invalid. Received: " + tag);
            }
            case  255: {
                if ("layout/search_total_community_tag_item_0".equals(tag)) {
                    return new SearchTotalCommunityTagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_tag_item is invalid. Received: " + tag);
            }
            case  256: {
                if ("layout/search_total_community_topic_hot_item_0".equals(tag)) {
                    return new SearchTotalCommunityTopicHotItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_topic_hot_item is invalid. Received: " + tag);
            }
            case  257: {
                if ("layout/search_total_community_topic_item_0".equals(tag)) {
                    return new SearchTotalCommunityTopicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_topic_item is invalid. Received: " + tag);
            }
            case  258: {
                if ("layout/search_total_community_user_item_0".equals(tag)) {
                    return new SearchTotalCommunityUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_user_item is invalid. Received: " + tag);
            }
            case  259: {
                if ("layout/search_total_community_video_item_0".equals(tag)) {
                    return new SearchTotalCommunityVideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_community_video_item is invalid. Received: " + tag);
            }
            case  260: {
                if ("layout/search_total_drawer_item_0".equals(tag)) {
                    return new SearchTotalDrawerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_drawer_item is invalid. Received: " + tag);
            }
            case  261: {
                if ("layout/search_total_etf_item_0".equals(tag)) {
                    return new SearchTotalEtfItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_etf_item is invalid. Received: " + tag);
            }
            case  262: {
                if ("layout/search_total_fund_institution_item_0".equals(tag)) {
                    return new SearchTotalFundInstitutionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_institution_item is invalid. Received: " + tag);
            }
            case  263: {
                if ("layout/search_total_fund_manager_item_0".equals(tag)) {
                    return new SearchTotalFundManagerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_manager_item is invalid. Received: " + tag);
            }
            case  264: {
                if ("layout/search_total_fund_product_item_0".equals(tag)) {
                    return new SearchTotalFundProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_product_item is invalid. Received: " + tag);
            }
            case  265: {
                if ("layout/search_total_fund_title_0".equals(tag)) {
                    return new SearchTotalFundTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_fund_title is invalid. Received: " + tag);
            }
            case  266: {
                if ("layout/search_total_gray_empty_0".equals(tag)) {
                    return new SearchTotalGrayEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_gray_empty is invalid. Received: " + tag);
            }
            // search_total_history_item (267), search_total_history_title (268) and
            // search_total_normal_history_item (275) are three layouts. This case accepts only the
            // item's tag.
            case  267: {
                if ("layout/search_total_history_item_0".equals(tag)) {
                    return new SearchTotalHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_history_item is invalid. Received: " + tag);
            }
            case  268: {
                if ("layout/search_total_history_title_0".equals(tag)) {
                    return new SearchTotalHistoryTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_history_title is invalid. Received: " + tag);
            }
            case  269: {
                if ("layout/search_total_item_title_0".equals(tag)) {
                    return new SearchTotalItemTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_item_title is invalid. Received: " + tag);
            }
            case  270: {
                if ("layout/search_total_list_empty_layout_0".equals(tag)) {
                    return new SearchTotalListEmptyLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_list_empty_layout is invalid. Received: " + tag);
            }
            case  271: {
                if ("layout/search_total_live_recommend_0".equals(tag)) {
                    return new SearchTotalLiveRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_live_recommend is invalid. Received: " + tag);
            }
            case  272: {
                if ("layout/search_total_live_record_item_0".equals(tag)) {
                    return new SearchTotalLiveRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_live_record_item is invalid. Received: " + tag);
            }
            case  273: {
                if ("layout/search_total_more_item_0".equals(tag)) {
                    return new SearchTotalMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_more_item is invalid. Received: " + tag);
            }
            case  274: {
                if ("layout/search_total_new_item_0".equals(tag)) {
                    return new SearchTotalNewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_new_item is invalid. Received: " + tag);
            }
            case  275: {
                if ("layout/search_total_normal_history_item_0".equals(tag)) {
                    return new SearchTotalNormalHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_normal_history_item is invalid. Received: " + tag);
            }
            case  276: {
                if ("layout/search_total_private_institution_item_0".equals(tag)) {
                    return new SearchTotalPrivateInstitutionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_institution_item is invalid. Received: " + tag);
            }
            case  277: {
                if ("layout/search_total_private_manager_item_0".equals(tag)) {
                    return new SearchTotalPrivateManagerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_manager_item is invalid. Received: " + tag);
            }
            case  278: {
                if ("layout/search_total_private_product_item_0".equals(tag)) {
                    return new SearchTotalPrivateProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_private_product_item is invalid. Received: " + tag);
            }
            case  279: {
                if ("layout/search_total_recommend_more_0".equals(tag)) {
                    return new SearchTotalRecommendMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_recommend_more is invalid. Received: " + tag);
            }
            case  280: {
                if ("layout/search_total_recommend_stock_item_view_0".equals(tag)) {
                    return new SearchTotalRecommendStockItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_recommend_stock_item_view is invalid. Received: " + tag);
            }
            case  281: {
                if ("layout/search_total_report_hot_0".equals(tag)) {
                    return new SearchTotalReportHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_hot is invalid. Received: " + tag);
            }
            case  282: {
                if ("layout/search_total_report_image_item_0".equals(tag)) {
                    return new SearchTotalReportImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_image_item is invalid. Received: " + tag);
            }
            case  283: {
                if ("layout/search_total_report_item_0".equals(tag)) {
                    return new SearchTotalReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_item is invalid. Received: " + tag);
            }
            case  284: {
                if ("layout/search_total_report_list_count_0".equals(tag)) {
                    return new SearchTotalReportListCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_list_count is invalid. Received: " + tag);
            }
            case  285: {
                if ("layout/search_total_report_recommend_0".equals(tag)) {
                    return new SearchTotalReportRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_report_recommend is invalid. Received: " + tag);
            }
            case  286: {
                if ("layout/search_total_stock_history_item_0".equals(tag)) {
                    return new SearchTotalStockHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_history_item is invalid. Received: " + tag);
            }
            case  287: {
                if ("layout/search_total_stock_hot_0".equals(tag)) {
                    return new SearchTotalStockHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_hot is invalid. Received: " + tag);
            }
            // search_total_stock_recommend, 288, is the last search_total_ layout;
            // share_interact_layout follows at 289.
            case  288: {
                if ("layout/search_total_stock_recommend_0".equals(tag)) {
                    return new SearchTotalStockRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_total_stock_recommend is invalid. Received: " + tag);
            }
            // share_interact_layout is 289. The simple_search_ layouts take 290 to 292, and the
            // stock_ layouts start at 293.
            case  289: {
                if ("layout/share_interact_layout_0".equals(tag)) {
                    return new ShareInteractLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for share_interact_layout is invalid. Received: " + tag);
            }
            case  290: {
                if ("layout/simple_search_fund_product_item_0".equals(tag)) {
                    return new SimpleSearchFundProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_fund_product_item is invalid. Received: " + tag);
            }
            case  291: {
                if ("layout/simple_search_private_product_item_0".equals(tag)) {
                    return new SimpleSearchPrivateProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_private_product_item is invalid. Received: " + tag);
            }
            // simple_search_stock_item (292) is a separate layout from
            // search_total_stock_history_item (286), with its own tag and class.
            case  292: {
                if ("layout/simple_search_stock_item_0".equals(tag)) {
                    return new SimpleSearchStockItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_search_stock_item is invalid. Received: " + tag);
            }
            case  293: {
                if ("layout/stock_chart_pop_recycler_layout_0".equals(tag)) {
                    return new StockChartPopRecyclerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_chart_pop_recycler_layout is invalid. Received: " + tag);
            }
            case  294: {
                if ("layout/stock_detail_gonggao_item_0".equals(tag)) {
                    return new StockDetailGonggaoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_gonggao_item is invalid. Received: " + tag);
            }
            case  295: {
                if ("layout/stock_detail_news_hot_stock_layout_0".equals(tag)) {
                    return new StockDetailNewsHotStockLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_news_hot_stock_layout is invalid. Received: " + tag);
            }
            case  296: {
                if ("layout/stock_detail_news_item_0".equals(tag)) {
                    return new StockDetailNewsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_news_item is invalid. Received: " + tag);
            }
            case  297: {
                if ("layout/stock_detail_yanbao_item_0".equals(tag)) {
                    return new StockDetailYanbaoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_detail_yanbao_item is invalid. Received: " + tag);
            }
            case  298: {
                if ("layout/stock_element_look_all_0".equals(tag)) {
                    return new StockElementLookAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_element_look_all is invalid. Received: " + tag);
            }
            // stock_hk_ten_content_grid_layout (299) and _item_layout (300) end this group. The
            // same family goes on at 301 with _open_layout in the last method, because (301 - 1) /
            // 50 = 6.
            case  299: {
                if ("layout/stock_hk_ten_content_grid_layout_0".equals(tag)) {
                    return new StockHkTenContentGridLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_hk_ten_content_grid_layout is invalid. Received: " + tag);
            }
            // Code 300 gives (300 - 1) / 50 = 5 and is the last case in this group.
            case  300: {
                if ("layout/stock_hk_ten_content_item_layout_0".equals(tag)) {
                    return new StockHkTenContentItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stock_hk_ten_content_item_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for a code outside 251 to 300.
        return null;
    }

  // Creates the bindings for the internal layout ids 301 and above.
  private final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Labels use the named constants again. Codes 317 to 350 would also reach this method, since
    // (350 - 1) / 50 = 6, and find no case.
    switch(localizedLayoutId) {
      // Worked path: stock_hk_ten_content_open_layout is code 301 through
      // LAYOUT_STOCKHKTENCONTENTOPENLAYOUT, and the tag
      // "layout/stock_hk_ten_content_open_layout_0" gives its binding.
      case  LAYOUT_STOCKHKTENCONTENTOPENLAYOUT: {
        if ("layout/stock_hk_ten_content_open_layout_0".equals(tag)) {
          return new StockHkTenContentOpenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_hk_ten_content_open_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKHKTENTITLEITEMLAYOUT: {
        if ("layout/stock_hk_ten_title_item_layout_0".equals(tag)) {
          return new StockHkTenTitleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_hk_ten_title_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXDESITEMLAYOUT: {
        if ("layout/stock_index_des_item_layout_0".equals(tag)) {
          return new StockIndexDesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_des_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXLINEITEMLAYOUT: {
        if ("layout/stock_index_line_item_layout_0".equals(tag)) {
          return new StockIndexLineItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_line_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXSETTINGITEMLAYOUT: {
        if ("layout/stock_index_setting_item_layout_0".equals(tag)) {
          return new StockIndexSettingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_setting_item_layout is invalid. Received: " + tag);
      }
      // strok_ten_divider_layout (306) sits after the stock_ layouts because "stoc" sorts before
      // "stro".
      case  LAYOUT_STROKTENDIVIDERLAYOUT: {
        if ("layout/strok_ten_divider_layout_0".equals(tag)) {
          return new StrokTenDividerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strok_ten_divider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGERTEXTITEMLAYOUT: {
        if ("layout/tager_text_item_layout_0".equals(tag)) {
          return new TagerTextItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tager_text_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TARGERCONTEXTITEMLAYOUT: {
        if ("layout/targer_context_item_layout_0".equals(tag)) {
          return new TargerContextItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for targer_context_item_layout is invalid. Received: " + tag);
      }
      // test_fragment, 309, is bound like any other layout and must be tagged
      // "layout/test_fragment_0".
      case  LAYOUT_TESTFRAGMENT: {
        if ("layout/test_fragment_0".equals(tag)) {
          return new TestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECHARTITEMSTOCKDETAIL: {
        if ("layout/time_chart_item_stock_detail_0".equals(tag)) {
          return new TimeChartItemStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_chart_item_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECHARTRECYCLERITEMHEAD: {
        if ("layout/time_chart_recycler_item_head_0".equals(tag)) {
          return new TimeChartRecyclerItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_chart_recycler_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADSTOCKDETAIL: {
        if ("layout/view_head_stock_detail_0".equals(tag)) {
          return new ViewHeadStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_head_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKETTAB: {
        if ("layout/view_market_tab_0".equals(tag)) {
          return new ViewMarketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_market_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSSTOCKLIST: {
        if ("layout/view_us_stock_list_0".equals(tag)) {
          return new ViewUsStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_us_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDITEMGRIDLAYOUT: {
        if ("layout/word_item_grid_layout_0".equals(tag)) {
          return new WordItemGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_item_grid_layout is invalid. Received: " + tag);
      }
      // Last code in use. A layout stored with 317 would still route here, since (317 - 1) / 50 =
      // 6, but it would need its own constant, put, case and TAG_TO_LAYOUT_ID entry.
      case  LAYOUT_WORDITEMGROUPLAYOUT: {
        if ("layout/word_item_group_layout_0".equals(tag)) {
          return new WordItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_item_group_layout is invalid. Received: " + tag);
      }
    }
    // Reached only by a code of 317 to 350 or any other value without a case.
    return null;
  }

  /**
   * Builds a new list with a new instance of each of nine mappers on every call. The first is the
   * androidx base-adapters mapper, and the rest are the mappers of the other packages named below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.dormelio.module_chart.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    result.add(new com.zalvarex.module_voice_ai.DataBinderMapperImpl());
    return result;
  }

  /**
   * Answers with one SparseArray lookup. The first call loads BindingVariableLookup and runs its
   * static block. An id with no entry, such as 6, returns null instead of throwing. Example: 42
   * gives "vm" and 2 gives "VM".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingVariableLookup.VARIABLE_NAMES.get(localId);
  }

  /**
   * Main entry for single-root layouts. An unknown layout id returns null, a known id on an
   * untagged root throws RuntimeException, and a known id with a wrong tag throws
   * IllegalArgumentException from the group method. Otherwise the result is a new binding for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, the value that marks a layout this mapper does not know. A layout
    // id absent from the table therefore falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored codes are 1 to 316, so this test is true exactly for the layouts put in the static
    // block.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The group method compares it with the expected string
      // for the chosen code.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException here, before any group method runs, so an untagged
      // root never reaches the IllegalArgumentException path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal ids are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50.
        case 0:
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        // Codes 51 to 100.
        case 1:
          return createBindingByLayoutId(component, view, localizedLayoutId, tag);
        // Codes 101 to 150.
        case 2:
          return createBindingFrom101To150(component, view, localizedLayoutId, tag);
        // Codes 151 to 200.
        case 3:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Codes 201 to 250.
        case 4:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        // Codes 251 to 300.
        case 5:
          return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
        // Codes 301 to 350; only 301 to 316 are stored.
        case 6:
          return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
        // With codes capped at 316 the quotient is at most 6, so no code in the table takes this
        // branch. It would catch codes of 351 and above, which then end at the final return null.
        default:
          break;
      }
    }
    // Reached when the layout id is not in the table, or when the default branch breaks out of the
    // switch.
    return null;
  }

  /**
   * Goes the opposite way to the root-tag check: "layout/act_search_0" gives R.layout.act_search.
   * Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before LayoutTagLookup is touched, so a null tag neither reads the map nor loads
    // that class.
    if (tag == null) {
      return 0;
    }
    // The first access to TAG_TO_LAYOUT_ID loads LayoutTagLookup and fills its 316 entries. Later
    // calls only read the map.
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    // HashMap.get gives null for a tag that was never put, and that maps to 0. Otherwise the boxed
    // R.layout id is unboxed.
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  /**
   * Variant for several root views. For a known layout whose first view has no tag it throws.
   * Every other input returns null, so this mapper builds no binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right and stop at the first false one. A null or empty array skips
    // the lookup and views[0] is never read, so neither causes an exception. Only views[0] is
    // tested; tags on later views are ignored.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returned both for unknown layouts and for known ones whose first view is tagged.
    return null;
  }

  // Maps the root view tag of each bound layout ("layout/<name>_0") to its layout id.
  private static class LayoutTagLookup {
    /**
     * An initial capacity of 316 gives a table of 512 buckets with a resize threshold of 512 *
     * 0.75 = 384. The 316 puts below stay under it, so the map is never rehashed.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(316);

    static {
      // Every key follows "layout/" + layout name + "_0", and the same strings appear in the
      // switch cases. If a key here differed from its case, getLayoutId would return an id whose
      // root getDataBinder then rejects with IllegalArgumentException.
      TAG_TO_LAYOUT_ID.put("layout/about_theme_item_layout_0", R.layout.about_theme_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/act_combination_0", R.layout.act_combination);
      TAG_TO_LAYOUT_ID.put("layout/act_etf_fund_0", R.layout.act_etf_fund);
      TAG_TO_LAYOUT_ID.put("layout/act_index_stock_0", R.layout.act_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_combination_edit_0", R.layout.act_optional_combination_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_group_0", R.layout.act_optional_funds_group);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_private_edit_0", R.layout.act_optional_funds_private_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_optional_funds_public_edit_0", R.layout.act_optional_funds_public_edit);
      TAG_TO_LAYOUT_ID.put("layout/act_search_0", R.layout.act_search);
      TAG_TO_LAYOUT_ID.put("layout/act_search_for_gxr_0", R.layout.act_search_for_gxr);
      TAG_TO_LAYOUT_ID.put("layout/act_simple_search_0", R.layout.act_simple_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_choose_stock_more_0", R.layout.activity_choose_stock_more);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_stock_code_0", R.layout.activity_edit_stock_code);
      TAG_TO_LAYOUT_ID.put("layout/activity_land_optional_0", R.layout.activity_land_optional);
      TAG_TO_LAYOUT_ID.put("layout/activity_land_stock_detail_0", R.layout.activity_land_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_list_stock_detail_layout_0", R.layout.activity_list_stock_detail_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_0", R.layout.activity_market);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_detail_rzrq_0", R.layout.activity_market_detail_rzrq);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_moredetail_0", R.layout.activity_market_moredetail);
      TAG_TO_LAYOUT_ID.put("layout/activity_market_totoal_info_layout_0", R.layout.activity_market_totoal_info_layout);
      // The key for code 21. It names activity_more_list_market, as the put and case for 21 do,
      // whatever the constant's name says.
      TAG_TO_LAYOUT_ID.put("layout/activity_more_list_market_0", R.layout.activity_more_list_market);
      TAG_TO_LAYOUT_ID.put("layout/activity_snapshoot_0", R.layout.activity_snapshoot);
      TAG_TO_LAYOUT_ID.put("layout/activity_stock_index_setting_0", R.layout.activity_stock_index_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_stock_warn_setting_0", R.layout.activity_stock_warn_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_target_setting_0", R.layout.activity_target_setting);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_fh_item_layout_0", R.layout.adapter_ften_fh_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gd_hold_item_view_0", R.layout.adapter_ften_gd_hold_item_view);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gd_info_item_layout_0", R.layout.adapter_ften_gd_info_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gg_item_layout_0", R.layout.adapter_ften_gg_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_gk_item_layout_0", R.layout.adapter_ften_gk_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_jg_layout_0", R.layout.adapter_ften_jg_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_sub_title_item_layout_0", R.layout.adapter_ften_sub_title_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zb_item_layout_0", R.layout.adapter_ften_zb_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zf_layout_0", R.layout.adapter_ften_zf_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_ften_zl_hold_item_layout_0", R.layout.adapter_ften_zl_hold_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_label_item_warn_layout_0", R.layout.adapter_label_item_warn_layout);
      TAG_TO_LAYOUT_ID.put("layout/adapter_stock_element_list_0", R.layout.adapter_stock_element_list);
      TAG_TO_LAYOUT_ID.put("layout/all_world_fragment_0", R.layout.all_world_fragment);
      TAG_TO_LAYOUT_ID.put("layout/assenbly_recycler_item_list_0", R.layout.assenbly_recycler_item_list);
      TAG_TO_LAYOUT_ID.put("layout/auto_scroll_zb_item_layout_0", R.layout.auto_scroll_zb_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_group_layout_0", R.layout.bond_recycler_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_group_title_layout_0", R.layout.bond_recycler_item_group_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/bond_recycler_item_list_layout_0", R.layout.bond_recycler_item_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/combination_item_layout_0", R.layout.combination_item_layout);
      // The key keeps the layout's own spelling, dia_log_stock_opt, which is also the string the
      // case for 45 compares.
      TAG_TO_LAYOUT_ID.put("layout/dia_log_stock_opt_0", R.layout.dia_log_stock_opt);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bottom_tool_dialog_0", R.layout.dialog_bottom_tool_dialog);
      TAG_TO_LAYOUT_ID.put("layout/dialog_first_more_0", R.layout.dialog_first_more);
      TAG_TO_LAYOUT_ID.put("layout/dialog_funds_public_group_switch_0", R.layout.dialog_funds_public_group_switch);
      TAG_TO_LAYOUT_ID.put("layout/dialog_label_warn_layout_0", R.layout.dialog_label_warn_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_stock_title_0", R.layout.dialog_stock_title);
      TAG_TO_LAYOUT_ID.put("layout/fgt_hk_stock_layout_0", R.layout.fgt_hk_stock_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_chart_layout_0", R.layout.finance_new_item_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_content_layout_0", R.layout.finance_new_item_content_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_group_layout_0", R.layout.finance_new_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_linear_layout_0", R.layout.finance_new_item_linear_layout);
      TAG_TO_LAYOUT_ID.put("layout/finance_new_item_linear_two_layout_0", R.layout.finance_new_item_linear_two_layout);
      TAG_TO_LAYOUT_ID.put("layout/fm_fund_0", R.layout.fm_fund);
      TAG_TO_LAYOUT_ID.put("layout/fm_fund_child_other_0", R.layout.fm_fund_child_other);
      TAG_TO_LAYOUT_ID.put("layout/fm_hsg_connect_0", R.layout.fm_hsg_connect);
      TAG_TO_LAYOUT_ID.put("layout/fm_index_stock_0", R.layout.fm_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/fm_index_stock_rv_0", R.layout.fm_index_stock_rv);
      TAG_TO_LAYOUT_ID.put("layout/fm_market_f10_0", R.layout.fm_market_f10);
      TAG_TO_LAYOUT_ID.put("layout/fm_optional_funds_private_0", R.layout.fm_optional_funds_private);
      TAG_TO_LAYOUT_ID.put("layout/fm_optional_funds_public_0", R.layout.fm_optional_funds_public);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_all_0", R.layout.fm_search_all);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_combo_0", R.layout.fm_search_combo);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_community_0", R.layout.fm_search_community);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_community_all_0", R.layout.fm_search_community_all);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_etf_0", R.layout.fm_search_etf);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_fund_0", R.layout.fm_search_fund);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_news_0", R.layout.fm_search_news);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_notice_0", R.layout.fm_search_notice);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_page_0", R.layout.fm_search_page);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_private_0", R.layout.fm_search_private);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_report_0", R.layout.fm_search_report);
      TAG_TO_LAYOUT_ID.put("layout/fm_search_stock_0", R.layout.fm_search_stock);
      TAG_TO_LAYOUT_ID.put("layout/fm_us_stock_0", R.layout.fm_us_stock);
      TAG_TO_LAYOUT_ID.put("layout/fragment_all_market_0", R.layout.fragment_all_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_assembly_0", R.layout.fragment_assembly);
      TAG_TO_LAYOUT_ID.put("layout/fragment_bond_market_0", R.layout.fragment_bond_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chart_minute_0", R.layout.fragment_chart_minute);
      TAG_TO_LAYOUT_ID.put("layout/fragment_combination_0", R.layout.fragment_combination);
      TAG_TO_LAYOUT_ID.put("layout/fragment_each_times_0", R.layout.fragment_each_times);
      TAG_TO_LAYOUT_ID.put("layout/fragment_funds_0", R.layout.fragment_funds);
      TAG_TO_LAYOUT_ID.put("layout/fragment_hs_market_0", R.layout.fragment_hs_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_fund_etf_0", R.layout.fragment_index_fund_etf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_link_fund_etf_0", R.layout.fragment_index_link_fund_etf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_index_same_type_0", R.layout.fragment_index_same_type);
      TAG_TO_LAYOUT_ID.put("layout/fragment_interact_stock_0", R.layout.fragment_interact_stock);
      TAG_TO_LAYOUT_ID.put("layout/fragment_kline_chart_0", R.layout.fragment_kline_chart);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_0", R.layout.fragment_market);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_detail_0", R.layout.fragment_market_detail);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_fund_chlid_0", R.layout.fragment_market_fund_chlid);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_hushen_0", R.layout.fragment_market_hushen);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_tab_item_0", R.layout.fragment_market_tab_item);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_totoal_item_layout_0", R.layout.fragment_market_totoal_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_market_version_two_0", R.layout.fragment_market_version_two);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_child_0", R.layout.fragment_message_child);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_group_0", R.layout.fragment_message_group);
      TAG_TO_LAYOUT_ID.put("layout/fragment_message_report_0", R.layout.fragment_message_report);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_plate_0", R.layout.fragment_new_plate);
      TAG_TO_LAYOUT_ID.put("layout/fragment_news_stock_detail_0", R.layout.fragment_news_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/fragment_opt_type_0", R.layout.fragment_opt_type);
      TAG_TO_LAYOUT_ID.put("layout/fragment_optioal_0", R.layout.fragment_optioal);
      TAG_TO_LAYOUT_ID.put("layout/fragment_position_fund_survey_0", R.layout.fragment_position_fund_survey);
      TAG_TO_LAYOUT_ID.put("layout/fragment_simple_search_0", R.layout.fragment_simple_search);
      TAG_TO_LAYOUT_ID.put("layout/fragment_snapshoot_0", R.layout.fragment_snapshoot);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_chart_0", R.layout.fragment_stock_chart);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_detail_finance_0", R.layout.fragment_stock_detail_finance);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_detail_list_0", R.layout.fragment_stock_detail_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_element_lsit_0", R.layout.fragment_stock_element_lsit);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_f_ten_0", R.layout.fragment_stock_f_ten);
      TAG_TO_LAYOUT_ID.put("layout/fragment_stock_hk_detail_ten_0", R.layout.fragment_stock_hk_detail_ten);
      TAG_TO_LAYOUT_ID.put("layout/fragment_survery_group_fund_0", R.layout.fragment_survery_group_fund);
      TAG_TO_LAYOUT_ID.put("layout/fragment_transfer_note_0", R.layout.fragment_transfer_note);
      TAG_TO_LAYOUT_ID.put("layout/frg_fund_survey_0", R.layout.frg_fund_survey);
      TAG_TO_LAYOUT_ID.put("layout/ften_jg_item_stock_0", R.layout.ften_jg_item_stock);
      TAG_TO_LAYOUT_ID.put("layout/fund_etf_item_layout_0", R.layout.fund_etf_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_member_item_layout_0", R.layout.fund_member_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_position_item_layout_0", R.layout.fund_position_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_position_stock_item_layout_0", R.layout.fund_position_stock_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/fund_share_out_item_layout_0", R.layout.fund_share_out_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/funds_child_api_fragment_0", R.layout.funds_child_api_fragment);
      TAG_TO_LAYOUT_ID.put("layout/funds_child_fragment_0", R.layout.funds_child_fragment);
      TAG_TO_LAYOUT_ID.put("layout/header_hk_company_finance_0", R.layout.header_hk_company_finance);
      // Key for the layout with code 126. It differs from the key for 216 only in its first word,
      // and both must stay distinct for getLayoutId to tell them apart.
      TAG_TO_LAYOUT_ID.put("layout/hs_fund_chlid_recycler_item_tong_values_0", R.layout.hs_fund_chlid_recycler_item_tong_values);
      TAG_TO_LAYOUT_ID.put("layout/index_layout_protfolioitem_0", R.layout.index_layout_protfolioitem);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_hot_stock_new_expand_0", R.layout.item_ai_hot_stock_new_expand);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_hot_stock_top_0", R.layout.item_ai_hot_stock_top);
      TAG_TO_LAYOUT_ID.put("layout/item_bottom_tools_0", R.layout.item_bottom_tools);
      TAG_TO_LAYOUT_ID.put("layout/item_combination_drag_edit_0", R.layout.item_combination_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_element_pie_0", R.layout.item_element_pie);
      TAG_TO_LAYOUT_ID.put("layout/item_foot_view_0", R.layout.item_foot_view);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_group_edit_0", R.layout.item_funds_group_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_private_drag_edit_0", R.layout.item_funds_private_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_funds_public_drag_edit_0", R.layout.item_funds_public_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_company_finance_0", R.layout.item_hk_company_finance);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_detail_item_layout_0", R.layout.item_hk_detail_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_top_layout_0", R.layout.item_hk_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_hk_top_layout_copy_0", R.layout.item_hk_top_layout_copy);
      TAG_TO_LAYOUT_ID.put("layout/item_hs_icon_view_0", R.layout.item_hs_icon_view);
      TAG_TO_LAYOUT_ID.put("layout/item_hsg_rank_content_0", R.layout.item_hsg_rank_content);
      TAG_TO_LAYOUT_ID.put("layout/item_hsg_rank_title_0", R.layout.item_hsg_rank_title);
      TAG_TO_LAYOUT_ID.put("layout/item_index_number_view_0", R.layout.item_index_number_view);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_0", R.layout.item_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_introduce_0", R.layout.item_index_stock_introduce);
      TAG_TO_LAYOUT_ID.put("layout/item_index_stock_pool_0", R.layout.item_index_stock_pool);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_a_h_0", R.layout.item_layout_a_h);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_choose_stock_0", R.layout.item_layout_choose_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_etf_message_0", R.layout.item_layout_etf_message);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_config_0", R.layout.item_layout_fund_position_config);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_group_0", R.layout.item_layout_fund_position_group);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_industry_0", R.layout.item_layout_fund_position_industry);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_label_0", R.layout.item_layout_fund_position_label);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_fund_position_stock_0", R.layout.item_layout_fund_position_stock);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_interact_0", R.layout.item_layout_interact);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_land_opt_view_0", R.layout.item_layout_land_opt_view);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stock_market_head_plate_recycler_0", R.layout.item_layout_stock_market_head_plate_recycler);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stock_message_0", R.layout.item_layout_stock_message);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_stockdetail_interact_0", R.layout.item_layout_stockdetail_interact);
      TAG_TO_LAYOUT_ID.put("layout/item_message_report_0", R.layout.item_message_report);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_billboard_type_layout_0", R.layout.item_new_hk_billboard_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_hot_type_layout_0", R.layout.item_new_hk_hot_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_hk_rv_layout_0", R.layout.item_new_hk_rv_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_add_0", R.layout.item_opt_funds_add);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_private_0", R.layout.item_opt_funds_private);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_funds_public_0", R.layout.item_opt_funds_public);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_hot_etf_0", R.layout.item_opt_hot_etf);
      TAG_TO_LAYOUT_ID.put("layout/item_opt_type_layout_0", R.layout.item_opt_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_public_funds_switch_0", R.layout.item_public_funds_switch);
      TAG_TO_LAYOUT_ID.put("layout/item_search_tool_0", R.layout.item_search_tool);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_detail_dialog_0", R.layout.item_stock_detail_dialog);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_drag_edit_0", R.layout.item_stock_drag_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_stock_group_edit_0", R.layout.item_stock_group_edit);
      TAG_TO_LAYOUT_ID.put("layout/item_treat_3_text_0", R.layout.item_treat_3_text);
      TAG_TO_LAYOUT_ID.put("layout/item_us_stock_default_0", R.layout.item_us_stock_default);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fh_bottom_layout_0", R.layout.item_view_ften_fh_bottom_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fh_top_layout_0", R.layout.item_view_ften_fh_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_fhchild_item_view_0", R.layout.item_view_ften_fhchild_item_view);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gg_add_layout_0", R.layout.item_view_ften_gg_add_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gg_holder_layout_0", R.layout.item_view_ften_gg_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_gginfo_layout_0", R.layout.item_view_ften_gginfo_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zb_0", R.layout.item_view_ften_zb);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zf_layout_0", R.layout.item_view_ften_zf_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_ften_zl_holder_layout_0", R.layout.item_view_ften_zl_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_view_stock_warn_setting_0", R.layout.item_view_stock_warn_setting);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_hot_expand_top_0", R.layout.layout_ai_hot_expand_top);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_stock_0", R.layout.layout_choose_stock);
      TAG_TO_LAYOUT_ID.put("layout/layout_day_chart_error_0", R.layout.layout_day_chart_error);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_chart_0", R.layout.layout_hsg_connect_chart);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_funds_0", R.layout.layout_hsg_connect_funds);
      TAG_TO_LAYOUT_ID.put("layout/layout_hsg_connect_rank_0", R.layout.layout_hsg_connect_rank);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_012_0", R.layout.layout_index_stock_012);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_3_0", R.layout.layout_index_stock_3);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_stock_4_0", R.layout.layout_index_stock_4);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_time_pop_window_0", R.layout.layout_index_time_pop_window);
      TAG_TO_LAYOUT_ID.put("layout/layout_index_time_tab_0", R.layout.layout_index_time_tab);
      TAG_TO_LAYOUT_ID.put("layout/layout_kline_chart_error_0", R.layout.layout_kline_chart_error);
      TAG_TO_LAYOUT_ID.put("layout/layout_market_stock_head_info_pop_0", R.layout.layout_market_stock_head_info_pop);
      TAG_TO_LAYOUT_ID.put("layout/layout_opt_etf_empty_0", R.layout.layout_opt_etf_empty);
      TAG_TO_LAYOUT_ID.put("layout/layout_pop_growth_market_0", R.layout.layout_pop_growth_market);
      TAG_TO_LAYOUT_ID.put("layout/layout_share_index_stock_0", R.layout.layout_share_index_stock);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_bottom_0", R.layout.layout_stock_detail_bottom);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_content_view_0", R.layout.layout_stock_detail_content_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_stock_detail_top_bar_0", R.layout.layout_stock_detail_top_bar);
      TAG_TO_LAYOUT_ID.put("layout/layout_week_relative_0", R.layout.layout_week_relative);
      TAG_TO_LAYOUT_ID.put("layout/link_fund_etf_item_layout_0", R.layout.link_fund_etf_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/maket_fund_child_recycler_bar_item_layout_0", R.layout.maket_fund_child_recycler_bar_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/maket_fund_chlid_recycler_item_head_0", R.layout.maket_fund_chlid_recycler_item_head);
      TAG_TO_LAYOUT_ID.put("layout/market_child_funds_item_layout_0", R.layout.market_child_funds_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_detail_more_item_0", R.layout.market_detail_more_item);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_child_recycler_item_tong_chart_layout_0", R.layout.market_fund_child_recycler_item_tong_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_child_recycler_item_tong_values_layout_0", R.layout.market_fund_child_recycler_item_tong_values_layout);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_etf_period_0", R.layout.market_fund_chlid_recycler_item_etf_period);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_fund_crlire_0", R.layout.market_fund_chlid_recycler_item_fund_crlire);
      // Key for the layout with code 216. It spells chlid, as the case for 216 does.
      TAG_TO_LAYOUT_ID.put("layout/market_fund_chlid_recycler_item_tong_values_0", R.layout.market_fund_chlid_recycler_item_tong_values);
      TAG_TO_LAYOUT_ID.put("layout/market_fund_fragment_0", R.layout.market_fund_fragment);
      TAG_TO_LAYOUT_ID.put("layout/market_item_bankuai_viewholder_0", R.layout.market_item_bankuai_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_divider_viewholder_0", R.layout.market_item_divider_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_gridview_viewholder_0", R.layout.market_item_gridview_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_item_quanqiu_viewholder_0", R.layout.market_item_quanqiu_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemmntitle_viewholder_0", R.layout.market_itemmntitle_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemnormal_viewholder_0", R.layout.market_itemnormal_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_itemzs_viewholder_0", R.layout.market_itemzs_viewholder);
      TAG_TO_LAYOUT_ID.put("layout/market_new_main_zijin_viewpager_0", R.layout.market_new_main_zijin_viewpager);
      TAG_TO_LAYOUT_ID.put("layout/market_tab_left_item_0", R.layout.market_tab_left_item);
      TAG_TO_LAYOUT_ID.put("layout/market_tab_right_item_0", R.layout.market_tab_right_item);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_item_view_0", R.layout.market_zs_item_view);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_itempart_view_0", R.layout.market_zs_itempart_view);
      TAG_TO_LAYOUT_ID.put("layout/market_zs_view_0", R.layout.market_zs_view);
      TAG_TO_LAYOUT_ID.put("layout/performance_item_layout_0", R.layout.performance_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_chart_layout_0", R.layout.recycler_hs_item_chart_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_fund_layout_0", R.layout.recycler_hs_item_fund_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_group_layout_0", R.layout.recycler_hs_item_group_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_icon_layout_0", R.layout.recycler_hs_item_icon_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_index_layout_0", R.layout.recycler_hs_item_index_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_rank_layout_0", R.layout.recycler_hs_item_rank_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_rank_tab_layout_0", R.layout.recycler_hs_item_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_short_line_layout_0", R.layout.recycler_hs_item_short_line_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_item_tab_layout_0", R.layout.recycler_hs_item_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_hs_rank_tab_layout_0", R.layout.recycler_hs_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_group_name_0", R.layout.recycler_item_hs_group_name);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_rank_tab_layout_0", R.layout.recycler_item_hs_rank_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_item_hs_tab_layout_0", R.layout.recycler_item_hs_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_fund_layout_0", R.layout.recycler_plate_item_fund_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_grid_layout_0", R.layout.recycler_plate_item_grid_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_hq_layout_0", R.layout.recycler_plate_item_hq_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_layout_0", R.layout.recycler_plate_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_shake_layout_0", R.layout.recycler_plate_item_shake_layout);
      TAG_TO_LAYOUT_ID.put("layout/recycler_plate_item_tran_layout_0", R.layout.recycler_plate_item_tran_layout);
      TAG_TO_LAYOUT_ID.put("layout/report_new_head_layout_0", R.layout.report_new_head_layout);
      TAG_TO_LAYOUT_ID.put("layout/ri_li_layout_0", R.layout.ri_li_layout);
      TAG_TO_LAYOUT_ID.put("layout/search_total_annoncement_item_0", R.layout.search_total_annoncement_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_combination_item_0", R.layout.search_total_combination_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_tag_item_0", R.layout.search_total_community_tag_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_topic_hot_item_0", R.layout.search_total_community_topic_hot_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_topic_item_0", R.layout.search_total_community_topic_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_user_item_0", R.layout.search_total_community_user_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_community_video_item_0", R.layout.search_total_community_video_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_drawer_item_0", R.layout.search_total_drawer_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_etf_item_0", R.layout.search_total_etf_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_institution_item_0", R.layout.search_total_fund_institution_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_manager_item_0", R.layout.search_total_fund_manager_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_product_item_0", R.layout.search_total_fund_product_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_fund_title_0", R.layout.search_total_fund_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_gray_empty_0", R.layout.search_total_gray_empty);
      TAG_TO_LAYOUT_ID.put("layout/search_total_history_item_0", R.layout.search_total_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_history_title_0", R.layout.search_total_history_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_item_title_0", R.layout.search_total_item_title);
      TAG_TO_LAYOUT_ID.put("layout/search_total_list_empty_layout_0", R.layout.search_total_list_empty_layout);
      TAG_TO_LAYOUT_ID.put("layout/search_total_live_recommend_0", R.layout.search_total_live_recommend);
      TAG_TO_LAYOUT_ID.put("layout/search_total_live_record_item_0", R.layout.search_total_live_record_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_more_item_0", R.layout.search_total_more_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_new_item_0", R.layout.search_total_new_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_normal_history_item_0", R.layout.search_total_normal_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_institution_item_0", R.layout.search_total_private_institution_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_manager_item_0", R.layout.search_total_private_manager_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_private_product_item_0", R.layout.search_total_private_product_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_recommend_more_0", R.layout.search_total_recommend_more);
      TAG_TO_LAYOUT_ID.put("layout/search_total_recommend_stock_item_view_0", R.layout.search_total_recommend_stock_item_view);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_hot_0", R.layout.search_total_report_hot);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_image_item_0", R.layout.search_total_report_image_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_item_0", R.layout.search_total_report_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_list_count_0", R.layout.search_total_report_list_count);
      TAG_TO_LAYOUT_ID.put("layout/search_total_report_recommend_0", R.layout.search_total_report_recommend);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_history_item_0", R.layout.search_total_stock_history_item);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_hot_0", R.layout.search_total_stock_hot);
      TAG_TO_LAYOUT_ID.put("layout/search_total_stock_recommend_0", R.layout.search_total_stock_recommend);
      TAG_TO_LAYOUT_ID.put("layout/share_interact_layout_0", R.layout.share_interact_layout);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_fund_product_item_0", R.layout.simple_search_fund_product_item);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_private_product_item_0", R.layout.simple_search_private_product_item);
      TAG_TO_LAYOUT_ID.put("layout/simple_search_stock_item_0", R.layout.simple_search_stock_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_chart_pop_recycler_layout_0", R.layout.stock_chart_pop_recycler_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_gonggao_item_0", R.layout.stock_detail_gonggao_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_news_hot_stock_layout_0", R.layout.stock_detail_news_hot_stock_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_news_item_0", R.layout.stock_detail_news_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_detail_yanbao_item_0", R.layout.stock_detail_yanbao_item);
      TAG_TO_LAYOUT_ID.put("layout/stock_element_look_all_0", R.layout.stock_element_look_all);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_grid_layout_0", R.layout.stock_hk_ten_content_grid_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_item_layout_0", R.layout.stock_hk_ten_content_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_content_open_layout_0", R.layout.stock_hk_ten_content_open_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_hk_ten_title_item_layout_0", R.layout.stock_hk_ten_title_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_des_item_layout_0", R.layout.stock_index_des_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_line_item_layout_0", R.layout.stock_index_line_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/stock_index_setting_item_layout_0", R.layout.stock_index_setting_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/strok_ten_divider_layout_0", R.layout.strok_ten_divider_layout);
      TAG_TO_LAYOUT_ID.put("layout/tager_text_item_layout_0", R.layout.tager_text_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/targer_context_item_layout_0", R.layout.targer_context_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/test_fragment_0", R.layout.test_fragment);
      TAG_TO_LAYOUT_ID.put("layout/time_chart_item_stock_detail_0", R.layout.time_chart_item_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/time_chart_recycler_item_head_0", R.layout.time_chart_recycler_item_head);
      TAG_TO_LAYOUT_ID.put("layout/view_head_stock_detail_0", R.layout.view_head_stock_detail);
      TAG_TO_LAYOUT_ID.put("layout/view_market_tab_0", R.layout.view_market_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_us_stock_list_0", R.layout.view_us_stock_list);
      TAG_TO_LAYOUT_ID.put("layout/word_item_grid_layout_0", R.layout.word_item_grid_layout);
      // Last key, matching code 316. Each of the 316 layout names appears once, so every put adds
      // a new key and none overwrites another.
      TAG_TO_LAYOUT_ID.put("layout/word_item_group_layout_0", R.layout.word_item_group_layout);
    }
  }

  // Maps binding variable ids to their names.
  private static class BindingVariableLookup {
    /**
     * The capacity of 26 is one slot for each id put below. SparseArray.get returns null for an id
     * with no entry, so an unknown variable id yields no name rather than an exception.
     */
    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(26);

    static {
      // The ids, those of binding.BR, follow the ASCII order of the names. Uppercase names ("M",
      // "VM", "VM2") sort before lowercase ones, so they take ids 1 to 3. "_all" is the exception: it is pinned at 0
      // rather than placed by its sort position. The put calls arrive out of key order (1, 2, 3,
      // then 0). SparseArray binary-searches and inserts each key at its sorted slot, so the call
      // order has no effect on lookup. Putting 0 last only shifts the three entries already
      // stored. Each id must appear once, because a repeated id overwrites the name stored for it.
      VARIABLE_NAMES.put(1, "M");
      VARIABLE_NAMES.put(2, "VM");
      VARIABLE_NAMES.put(3, "VM2");
      VARIABLE_NAMES.put(0, "_all");
      // First lowercase name. Ids are not contiguous from here on: 6, 8, 9, 12, 17, 18, 20 to 26,
      // 29, 30, 32 to 34 and 43 have no entry, so convertBrIdToString returns null for each of
      // them.
      VARIABLE_NAMES.put(4, "activityViewModel");
      VARIABLE_NAMES.put(5, "bean");
      VARIABLE_NAMES.put(7, "changeRate");
      // convertBrIdToString(10) returns "day". Ids 8 and 9 just before it have no entry.
      VARIABLE_NAMES.put(10, "day");
      VARIABLE_NAMES.put(11, "entity");
      VARIABLE_NAMES.put(13, "etfScore");
      VARIABLE_NAMES.put(14, "fundOver");
      VARIABLE_NAMES.put(15, "images");
      VARIABLE_NAMES.put(16, "index");
      // The next stored id after 19 is 27, so the seven ids 20 to 26 return null.
      VARIABLE_NAMES.put(19, "itemData");
      VARIABLE_NAMES.put(27, "showMore");
      VARIABLE_NAMES.put(28, "state");
      // 31 is stored, but 29, 30 and 32 to 34 around it are not.
      VARIABLE_NAMES.put(31, "stockData");
      VARIABLE_NAMES.put(35, "title");
      VARIABLE_NAMES.put(36, "type");
      VARIABLE_NAMES.put(37, "url");
      // "value0" (38) and "value1" (39) are separate variables with consecutive ids. The digit is
      // part of the name, not an index into one variable.
      VARIABLE_NAMES.put(38, "value0");
      VARIABLE_NAMES.put(39, "value1");
      // "viewModel" (40) is distinct from "activityViewModel" (4) and from "vm" (42). Each is
      // looked up by its exact name.
      VARIABLE_NAMES.put(40, "viewModel");
      VARIABLE_NAMES.put(41, "viewType");
      // "vm" (42) and "VM" (2) are separate entries because name matching is case-sensitive. A
      // layout that declares one of them is not bound through the other.
      VARIABLE_NAMES.put(42, "vm");
      // 44 follows 42 with nothing stored under 43.
      VARIABLE_NAMES.put(44, "warnData");
      // Ids 45 to 50 are plain entries like the rest. SparseArray looks up by the numeric key
      // alone, so a name's place in the alphabet has no bearing on what convertBrIdToString
      // returns.
      VARIABLE_NAMES.put(45, "marketTotalBean");
      VARIABLE_NAMES.put(46, "minuteViewModel");
      // "view" is a binding variable name stored under 47. It has no link to the View parameters
      // of getDataBinder.
      VARIABLE_NAMES.put(47, "view");
      VARIABLE_NAMES.put(48, "indexBean");
      VARIABLE_NAMES.put(49, "hotTopicViewModel");
      // 50 is the highest id stored. SparseArray.get for 51 or any larger id returns null.
      VARIABLE_NAMES.put(50, "user");
    }
  }
}
