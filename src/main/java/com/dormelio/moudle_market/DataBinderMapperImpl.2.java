package com.dormelio.moudle_market;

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

/**
 * Data binding mapper that creates the generated binding for a layout id,
 * checking the tag of the root view first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 50, one per layout, and each one is a case label in
   * internalGetViewDataBinding. They must stay distinct, since a repeated value will not compile
   * as a second case label. An id outside 1..50, including 0, reaches no case.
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

  private static final int LAYOUT_DIALOGSTOCKOPT = 45;

  private static final int LAYOUT_DIALOGBOTTOMTOOLDIALOG = 46;

  private static final int LAYOUT_DIALOGFIRSTMORE = 47;

  private static final int LAYOUT_DIALOGFUNDSPUBLICGROUPSWITCH = 48;

  private static final int LAYOUT_DIALOGLABELWARNLAYOUT = 49;

  /**
   * This is the highest internal id. A further layout would take 51 and needs both a matching case
   * and its own tag string below.
   */
  private static final int LAYOUT_DIALOGSTOCKTITLE = 50;

  /**
   * 316 is only the starting capacity. SparseIntArray grows past it when more keys are put in, so
   * the number is not a limit on how many layouts can be mapped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  /**
   * Builds the binding class for one internal id after checking the root view's tag. There are
   * three outcomes. A known id with the exact expected tag returns a new binding for the given
   * view. A known id with any other tag, null included, throws IllegalArgumentException. An id
   * with no case returns null. Callers must therefore handle null separately from the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case has its own braces, so every block is self-contained. Each block ends in either a
    // return or a throw, so control never falls through into the next case.
    switch(internalId) {
      // Every case below follows this pattern: an exact string match on the tag, then the
      // constructor, otherwise an exception that names the layout and echoes the received tag.
      case  LAYOUT_ABOUTTHEMEITEMLAYOUT: {
        // The literal goes on the left of equals, so a null tag yields false instead of a
        // NullPointerException. For example, a view with tag "layout/about_theme_item_layout_0"
        // gets a binding. Tag "layout/about_theme_item_layout_1", tag "about_theme_item_layout_0"
        // or a null tag all go on to the throw.
        if ("layout/about_theme_item_layout_0".equals(tag)) {
          return new AboutThemeItemLayoutBindingImpl(component, view);
        }
        // With a null tag the message ends in "Received: null", because string concatenation
        // renders null as text.
        throw new IllegalArgumentException("The tag for about_theme_item_layout is invalid. Received: " + tag);
      }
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
      // The constant is named LAYOUT_ACTIVITYMOREMARKET, while the tag and the binding class both
      // use activity_more_list_market. Only the tag string and the class decide the match; the
      // constant's name plays no part. Renaming the layout means changing the tag literal, the
      // message and the class here, not the constant.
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
      case  LAYOUT_ALLWORLDFRAGMENT: {
        if ("layout/all_world_fragment_0".equals(tag)) {
          return new AllWorldFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_world_fragment is invalid. Received: " + tag);
      }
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
      // The constant is LAYOUT_DIALOGSTOCKOPT, while the tag and class use dia_log_stock_opt. The
      // tag literal must keep the underscore between "dia" and "log" to match;
      // "layout/dialog_stock_opt_0" would throw.
      case  LAYOUT_DIALOGSTOCKOPT: {
        if ("layout/dia_log_stock_opt_0".equals(tag)) {
          return new DiaLogStockOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_log_stock_opt is invalid. Received: " + tag);
      }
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
      // Every case compares the whole tag, including the "layout/" prefix and the "_0" suffix. A
      // tag built from the layout name alone never matches.
      case  LAYOUT_DIALOGSTOCKTITLE: {
        if ("layout/dialog_stock_title_0".equals(tag)) {
          return new DialogStockTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_title is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case label, that is, any value other than 1..50.
    // Every matched id either returns a binding or throws, so a null here always means an unknown
    // id and never a bad tag.
    return null;
  }
}
