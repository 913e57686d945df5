package com.dormelio.moudle_market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their binding classes for this package. The method shown covers layout ids
 * 151 to 200 inclusive, which is 50 layouts, one case each. Every case pairs one id with one
 * layout name and one binding class, and all three must change together. If an id points at the
 * wrong tag string, every inflation of that layout fails the check and throws. If it points at the
 * wrong class, the wrong binding is built around the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for layout ids 151 to 200, checking the view tag for each layout.
     * Returns null for any other id.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids below 151 or above 200, including zero and negative values, match no case and fall
        // through to the default null. No tag check and no construction happen for them.
        switch (layoutId) {
            // The cases run in ascending id order, and their layout names follow alphabetical
            // order, from item_layout_fund_position_config at 151 to layout_opt_etf_empty at 200.
            // Keep that pairing in mind when a layout is added or renamed, so the id next to each
            // name stays correct.
            case 151:
                // The literal is the receiver of equals, so a null tag makes the comparison false
                // instead of throwing NullPointerException. Null is then rejected through the
                // IllegalArgumentException below. The tag is typed as Object, and a tag that is
                // not a String never equals the literal, so it is rejected the same way. The match
                // is exact and case-sensitive. The trailing "_0" is part of the required string,
                // so "layout/item_layout_fund_position_config" without it fails.
                if (!"layout/item_layout_fund_position_config_0".equals(tag)) {
                    // The message names the layout this id expects, not the id itself, and appends
                    // whatever tag arrived. For id 155 with tag
                    // "layout/item_layout_fund_position_label_0", the message is "The tag for
                    // item_layout_fund_position_stock is invalid. Received:
                    // layout/item_layout_fund_position_label_0". A null tag is printed as
                    // "Received: null".
                    throw new IllegalArgumentException("The tag for item_layout_fund_position_config is invalid. Received: " + tag);
                }
                // The constructor runs only after the tag has matched, so no binding object is
                // built around a view whose tag names a different layout. Worked example: id 155
                // with tag "layout/item_layout_fund_position_stock_0" returns an
                // ItemLayoutFundPositionStockBindingImpl. The same id with any other tag throws
                // before any binding exists.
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
                    // The layout name already ends in a digit, and the "_0" suffix is still
                    // appended after it. The required tag is therefore
                    // "layout/item_treat_3_text_0", and "layout/item_treat_3_text" alone is
                    // rejected.
                    throw new IllegalArgumentException("The tag for item_stock_detail_dialog is invalid. Received: " + tag);
                }
                return new ItemStockDetailDialogBindingImpl(bindingComponent, view);
            case 173:
                // The tag spells "fhchild" as one word, matching the class name
                // ItemViewFtenFhchildItemView. Splitting it into "fh_child" in either the tag or
                // the class breaks the pairing.
                if (!"layout/item_stock_drag_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_stock_drag_edit is invalid. Received: " + tag);
                }
                return new ItemStockDragEditBindingImpl(bindingComponent, view);
            case 174:
                if (!"layout/item_stock_group_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_stock_group_edit is invalid. Received: " + tag);
                }
                return new ItemStockGroupEditBindingImpl(bindingComponent, view);
            case 175:
                if (!"layout/item_treat_3_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_treat_3_text is invalid. Received: " + tag);
                }
                return new ItemTreat3TextBindingImpl(bindingComponent, view);
            // Here too the "_0" suffix follows digits that belong to the layout name. The full
            // required tag is "layout/layout_index_stock_012_0", and the digits must not be
            // trimmed or merged with the suffix.
            case 176:
                // Ids 193, 194 and 195 are three separate layouts with three separate binding
                // classes. Each id accepts only its own tag, so a view tagged for
                // layout_index_stock_4 is rejected under id 194.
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
            // Id 200 is the last one this method handles. An id above it returns null from the
            // default branch rather than throwing, unless a case is added here with its own tag
            // check and binding class.
            case 200:
                if (!"layout/layout_opt_etf_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_opt_etf_empty is invalid. Received: " + tag);
                }
                return new LayoutOptEtfEmptyBindingImpl(bindingComponent, view);
            // Returning null means this method does not recognise the id. That is different from
            // the tag mismatch above, which throws for a known id. Callers must check for null
            // before using the result, because the view is not bound on this path.
            default:
                return null;
        }
    }
}
