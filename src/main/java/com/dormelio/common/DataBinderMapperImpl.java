/*
 * Turns this module's layout resource ids into generated data-binding objects, and maps binding
 * tags and property ids back to names. getDataBinder converts a layout id into a local index from
 * 1 to 97 through layoutIndexes, checks that the root view has a tag, and passes the index to one
 * of two factory methods chosen by splitting at 50. Each factory method checks the tag against one
 * expected "layout/<name>_0" string before it constructs the binding. getLayoutId and
 * convertBrIdToString read two nested lookup tables that are built on first use.
 * collectDependencies returns the mappers of six other modules.
 */
package com.dormelio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.databinding.ActBaseListBindingImpl;
import com.dormelio.common.databinding.AiPopWindowShareBindingImpl;
import com.dormelio.common.databinding.AiXiaoerShareBottomLayoutBindingImpl;
import com.dormelio.common.databinding.AiXiaoerShareLayoutBindingImpl;
import com.dormelio.common.databinding.AiXiaoerShareTopLayoutBindingImpl;
import com.dormelio.common.databinding.BaseCommonComposeBindingImpl;
import com.dormelio.common.databinding.BaseComposeBindingImpl;
import com.dormelio.common.databinding.CommunityShareScreenShotLayoutBindingImpl;
import com.dormelio.common.databinding.CommunityShareScreenShotLayoutOldBindingImpl;
import com.dormelio.common.databinding.DialogAddNoteBindingImpl;
import com.dormelio.common.databinding.DialogAddPrivateBindingImpl;
import com.dormelio.common.databinding.DialogAddZuheSuccessBindingImpl;
import com.dormelio.common.databinding.DialogAddedStockGroupBindingImpl;
import com.dormelio.common.databinding.DialogAiTipBindingImpl;
import com.dormelio.common.databinding.DialogAuthInvestorsBindingImpl;
import com.dormelio.common.databinding.DialogBaseBottomBindingImpl;
import com.dormelio.common.databinding.DialogChatDrawerBindingImpl;
import com.dormelio.common.databinding.DialogConfirmBindingImpl;
import com.dormelio.common.databinding.DialogConfirmTitleBindingImpl;
import com.dormelio.common.databinding.DialogCreateStockGroupBindingImpl;
import com.dormelio.common.databinding.DialogCustomerBindingImpl;
import com.dormelio.common.databinding.DialogEditStockGroupBindingImpl;
import com.dormelio.common.databinding.DialogFundsPermissionBindingImpl;
import com.dormelio.common.databinding.DialogInvitationCodeBindingImpl;
import com.dormelio.common.databinding.DialogLongClickBalckBindingImpl;
import com.dormelio.common.databinding.DialogMedalListBindingImpl;
import com.dormelio.common.databinding.DialogMedalSendBindingImpl;
import com.dormelio.common.databinding.DialogMedalShowBindingImpl;
import com.dormelio.common.databinding.DialogMedalTipBindingImpl;
import com.dormelio.common.databinding.DialogNewWelfareBindingImpl;
import com.dormelio.common.databinding.DialogNoteDetailsBindingImpl;
import com.dormelio.common.databinding.DialogOptionAiBindingImpl;
import com.dormelio.common.databinding.DialogOptionAiTargetBindingImpl;
import com.dormelio.common.databinding.DialogOptionBlackBindingImpl;
import com.dormelio.common.databinding.DialogOptionsBindingImpl;
import com.dormelio.common.databinding.DialogOptionsBlackBindingImpl;
import com.dormelio.common.databinding.DialogOptionsBubbleBindingImpl;
import com.dormelio.common.databinding.DialogOptionsPickerBindingImpl;
import com.dormelio.common.databinding.DialogPhoneVerificationCodeBindingImpl;
import com.dormelio.common.databinding.DialogReportDescBindingImpl;
import com.dormelio.common.databinding.DialogSubscribeLiveBindingImpl;
import com.dormelio.common.databinding.DialogTipDetailsBindingImpl;
import com.dormelio.common.databinding.DialogTipManyTextBindingImpl;
import com.dormelio.common.databinding.DialogTouristsWelfareBindingImpl;
import com.dormelio.common.databinding.IncludeWhiteTitleBindingImpl;
import com.dormelio.common.databinding.ItemBigListBindingImpl;
import com.dormelio.common.databinding.ItemBigListDataBindingImpl;
import com.dormelio.common.databinding.ItemChatHistoryBindingImpl;
import com.dormelio.common.databinding.ItemCommunityPostMedalBindingImpl;
import com.dormelio.common.databinding.ItemCommunityVoteBindingImpl;
import com.dormelio.common.databinding.ItemDefaultImageBindingImpl;
import com.dormelio.common.databinding.ItemDetailCommunityEtfBestBindingImpl;
import com.dormelio.common.databinding.ItemEtfStockGroupBindingImpl;
import com.dormelio.common.databinding.ItemHomeCollegeBindingImpl;
import com.dormelio.common.databinding.ItemLayoutAdjustBindingImpl;
import com.dormelio.common.databinding.ItemLongClickBlackBindingImpl;
import com.dormelio.common.databinding.ItemMedalListBindingImpl;
import com.dormelio.common.databinding.ItemMedalSendBindingImpl;
import com.dormelio.common.databinding.ItemOptionAiDividerBindingImpl;
import com.dormelio.common.databinding.ItemOptionAiTextBindingImpl;
import com.dormelio.common.databinding.ItemOptionAiTextTargetBindingImpl;
import com.dormelio.common.databinding.ItemOptionsBindingImpl;
import com.dormelio.common.databinding.ItemOptionsBlackBindingImpl;
import com.dormelio.common.databinding.ItemOptionsBubbleBindingImpl;
import com.dormelio.common.databinding.ItemOptionsPickerBindingImpl;
import com.dormelio.common.databinding.ItemStockGroupBindingImpl;
import com.dormelio.common.databinding.ItemZuheRankBindingImpl;
import com.dormelio.common.databinding.LayoutColumnTitleBindingImpl;
import com.dormelio.common.databinding.LayoutImages3BindingImpl;
import com.dormelio.common.databinding.LayoutImagesBindingImpl;
import com.dormelio.common.databinding.LayoutImagesNoClick3BindingImpl;
import com.dormelio.common.databinding.LayoutImagesNoClickBindingImpl;
import com.dormelio.common.databinding.LayoutMemberExchangeBindingImpl;
import com.dormelio.common.databinding.LayoutShareTopBindingImpl;
import com.dormelio.common.databinding.LayoutTabRedPointBindingImpl;
import com.dormelio.common.databinding.LayoutZuheRankTitleBindingImpl;
import com.dormelio.common.databinding.ScreenShotBottomLayoutBindingImpl;
import com.dormelio.common.databinding.ShareInviteFriendsLayoutBindingImpl;
import com.dormelio.common.databinding.TabImageBindingImpl;
import com.dormelio.common.databinding.ToastLayoutCommunityBindingImpl;
import com.dormelio.common.databinding.ViewBaseBlackToolbarBindingImpl;
import com.dormelio.common.databinding.ViewBaseWhiteToolbarBindingImpl;
import com.dormelio.common.databinding.ViewBigListBindingImpl;
import com.dormelio.common.databinding.ViewHomeToolbarBindingImpl;
import com.dormelio.common.databinding.ViewItemBottomBindingImpl;
import com.dormelio.common.databinding.ViewItemEmptyBindingImpl;
import com.dormelio.common.databinding.ViewItemErrorBindingImpl;
import com.dormelio.common.databinding.ViewItemFooterBindingImpl;
import com.dormelio.common.databinding.ViewItemHeaderBindingImpl;
import com.dormelio.common.databinding.ViewItemImageBindingImpl;
import com.dormelio.common.databinding.ViewItemLoadingBindingImpl;
import com.dormelio.common.databinding.ViewListVideoBindingImpl;
import com.dormelio.common.databinding.ViewMyExpandCollapseBindingImpl;
import com.dormelio.common.databinding.ViewRedTitleBindingImpl;
import com.dormelio.common.databinding.ViewTabBindBindingImpl;
import com.dormelio.common.databinding.ViewTabImageBindingImpl;
import com.dormelio.common.databinding.WebShareAdpterItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every table is static and is built once per class load, so any instance
 * gives the same answers. The local index used in layoutIndexes, in the case labels and in the
 * group arithmetic must agree, and each tag literal in a case must equal its key in
 * InnerLayoutIdLookup; if one of these drifts, binding returns null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids of this module and values are local indexes 1 to 97, one per layout,
   * with no gaps. SparseIntArray.get returns 0 for a key it lacks, so 0 is never stored and
   * callers treat 0 as "not a layout of this module". The initial capacity of 97 matches the
   * number of put calls below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(97);

  static {
    // Index 1 sends act_base_list to case 1 of createFirstGroupBinding. Each value assigned here
    // must be the case label that builds the matching binding class.
    layoutIndexes.put(com.dormelio.common.R.layout.act_base_list, 1);
    layoutIndexes.put(com.dormelio.common.R.layout.ai_pop_window_share, 2);
    layoutIndexes.put(com.dormelio.common.R.layout.ai_xiaoer_share_bottom_layout, 3);
    layoutIndexes.put(com.dormelio.common.R.layout.ai_xiaoer_share_layout, 4);
    layoutIndexes.put(com.dormelio.common.R.layout.ai_xiaoer_share_top_layout, 5);
    layoutIndexes.put(com.dormelio.common.R.layout.base_common_compose, 6);
    layoutIndexes.put(com.dormelio.common.R.layout.base_compose, 7);
    layoutIndexes.put(com.dormelio.common.R.layout.community_share_screen_shot_layout, 8);
    layoutIndexes.put(com.dormelio.common.R.layout.community_share_screen_shot_layout_old, 9);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_add_note, 10);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_add_private, 11);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_add_zuhe_success, 12);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_added_stock_group, 13);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_ai_tip, 14);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_auth_investors, 15);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_base_bottom, 16);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_chat_drawer, 17);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_confirm, 18);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_confirm_title, 19);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_create_stock_group, 20);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_customer, 21);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_edit_stock_group, 22);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_funds_permission, 23);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_invitation_code, 24);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_long_click_balck, 25);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_medal_list, 26);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_medal_send, 27);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_medal_show, 28);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_medal_tip, 29);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_new_welfare, 30);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_note_details, 31);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_option_ai, 32);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_option_ai_target, 33);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_option_black, 34);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_options, 35);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_options_black, 36);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_options_bubble, 37);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_options_picker, 38);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_phone_verification_code, 39);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_report_desc, 40);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_subscribe_live, 41);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_tip_details, 42);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_tip_many_text, 43);
    layoutIndexes.put(com.dormelio.common.R.layout.dialog_tourists_welfare, 44);
    layoutIndexes.put(com.dormelio.common.R.layout.include_white_title, 45);
    layoutIndexes.put(com.dormelio.common.R.layout.item_big_list, 46);
    layoutIndexes.put(com.dormelio.common.R.layout.item_big_list_data, 47);
    layoutIndexes.put(com.dormelio.common.R.layout.item_chat_history, 48);
    layoutIndexes.put(com.dormelio.common.R.layout.item_community_post_medal, 49);
    // Index 50 is the last one in the first group: (50 - 1) / 50 = 0, so getDataBinder sends it to
    // createFirstGroupBinding, which has case 50.
    layoutIndexes.put(com.dormelio.common.R.layout.item_community_vote, 50);
    // Index 51 starts the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
    // createSecondGroupBinding, where case 51 lives.
    layoutIndexes.put(com.dormelio.common.R.layout.item_default_image, 51);
    layoutIndexes.put(com.dormelio.common.R.layout.item_detail_community_etf_best, 52);
    layoutIndexes.put(com.dormelio.common.R.layout.item_etf_stock_group, 53);
    layoutIndexes.put(com.dormelio.common.R.layout.item_home_college, 54);
    layoutIndexes.put(com.dormelio.common.R.layout.item_layout_adjust, 55);
    layoutIndexes.put(com.dormelio.common.R.layout.item_long_click_black, 56);
    layoutIndexes.put(com.dormelio.common.R.layout.item_medal_list, 57);
    layoutIndexes.put(com.dormelio.common.R.layout.item_medal_send, 58);
    layoutIndexes.put(com.dormelio.common.R.layout.item_option_ai_divider, 59);
    layoutIndexes.put(com.dormelio.common.R.layout.item_option_ai_text, 60);
    layoutIndexes.put(com.dormelio.common.R.layout.item_option_ai_text_target, 61);
    layoutIndexes.put(com.dormelio.common.R.layout.item_options, 62);
    layoutIndexes.put(com.dormelio.common.R.layout.item_options_black, 63);
    layoutIndexes.put(com.dormelio.common.R.layout.item_options_bubble, 64);
    layoutIndexes.put(com.dormelio.common.R.layout.item_options_picker, 65);
    layoutIndexes.put(com.dormelio.common.R.layout.item_stock_group, 66);
    layoutIndexes.put(com.dormelio.common.R.layout.item_zuhe_rank, 67);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_column_title, 68);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_images, 69);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_images_3, 70);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_images_no_click, 71);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_images_no_click_3, 72);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_member_exchange, 73);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_share_top, 74);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_tab_red_point, 75);
    layoutIndexes.put(com.dormelio.common.R.layout.layout_zuhe_rank_title, 76);
    layoutIndexes.put(com.dormelio.common.R.layout.screen_shot_bottom_layout, 77);
    layoutIndexes.put(com.dormelio.common.R.layout.share_invite_friends_layout, 78);
    layoutIndexes.put(com.dormelio.common.R.layout.tab_image, 79);
    layoutIndexes.put(com.dormelio.common.R.layout.toast_layout_community, 80);
    layoutIndexes.put(com.dormelio.common.R.layout.view_base_black_toolbar, 81);
    layoutIndexes.put(com.dormelio.common.R.layout.view_base_white_toolbar, 82);
    layoutIndexes.put(com.dormelio.common.R.layout.view_big_list, 83);
    layoutIndexes.put(com.dormelio.common.R.layout.view_home_toolbar, 84);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_bottom, 85);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_empty, 86);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_error, 87);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_footer, 88);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_header, 89);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_image, 90);
    layoutIndexes.put(com.dormelio.common.R.layout.view_item_loading, 91);
    layoutIndexes.put(com.dormelio.common.R.layout.view_list_video, 92);
    layoutIndexes.put(com.dormelio.common.R.layout.view_my_expand_collapse, 93);
    layoutIndexes.put(com.dormelio.common.R.layout.view_red_title, 94);
    layoutIndexes.put(com.dormelio.common.R.layout.view_tab_bind, 95);
    layoutIndexes.put(com.dormelio.common.R.layout.view_tab_image, 96);
    // Index 97 is the highest. A new index 98 would still fall into group (98 - 1) / 50 = 1 and
    // would need a case in createSecondGroupBinding. Index 101 would give group 2, which
    // getDataBinder has no case for, so it would return null.
    layoutIndexes.put(com.dormelio.common.R.layout.web_share_adpter_item_view, 97);
  }

  /**
   * Builds bindings for local indexes 1 to 50. Each case accepts exactly one tag string,
   * "layout/<name>_0". Any other tag throws IllegalArgumentException naming the layout and the tag
   * received; this includes a non-String object, because String.equals returns false for it. The
   * caller has already rejected a null tag. An index outside 1 to 50 matches no case and falls
   * through to null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the small local index rather than the R.layout value, so the case labels are
    // plain literals that do not depend on how resource ids are assigned.
    switch(internalId) {
      // Worked path: getDataBinder with R.layout.act_base_list reads index 1 from layoutIndexes,
      // computes group (1 - 1) / 50 = 0, and arrives here with the view's tag.
      case  1: {
        // The match is on the whole string, not a prefix, and only the "_0" form is accepted. The
        // literal is the receiver of equals, so the comparison never calls a method on the tag
        // object itself.
        if ("layout/act_base_list_0".equals(tag)) {
          return new ActBaseListBindingImpl(component, view);
        }
        // Reached when a view that is tagged, but not with this layout's string, is passed with
        // this layout's id. The message carries the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for act_base_list is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/ai_pop_window_share_0".equals(tag)) {
          return new AiPopWindowShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_pop_window_share is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/ai_xiaoer_share_bottom_layout_0".equals(tag)) {
          return new AiXiaoerShareBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_xiaoer_share_bottom_layout is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/ai_xiaoer_share_layout_0".equals(tag)) {
          return new AiXiaoerShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_xiaoer_share_layout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/ai_xiaoer_share_top_layout_0".equals(tag)) {
          return new AiXiaoerShareTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_xiaoer_share_top_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/base_common_compose_0".equals(tag)) {
          return new BaseCommonComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_common_compose is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/base_compose_0".equals(tag)) {
          return new BaseComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_compose is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/community_share_screen_shot_layout_0".equals(tag)) {
          return new CommunityShareScreenShotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_share_screen_shot_layout is invalid. Received: " + tag);
      }
      // Exact matching keeps this case apart from case 8:
      // "layout/community_share_screen_shot_layout_0" does not equal
      // "layout/community_share_screen_shot_layout_old_0", so each tag builds only its own binding
      // class.
      case  9: {
        if ("layout/community_share_screen_shot_layout_old_0".equals(tag)) {
          return new CommunityShareScreenShotLayoutOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_share_screen_shot_layout_old is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_add_note_0".equals(tag)) {
          return new DialogAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_note is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_add_private_0".equals(tag)) {
          return new DialogAddPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_private is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_add_zuhe_success_0".equals(tag)) {
          return new DialogAddZuheSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_zuhe_success is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_added_stock_group_0".equals(tag)) {
          return new DialogAddedStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_added_stock_group is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_ai_tip_0".equals(tag)) {
          return new DialogAiTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_tip is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_auth_investors_0".equals(tag)) {
          return new DialogAuthInvestorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_investors is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_base_bottom_0".equals(tag)) {
          return new DialogBaseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_chat_drawer_0".equals(tag)) {
          return new DialogChatDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_drawer is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_confirm_title_0".equals(tag)) {
          return new DialogConfirmTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_title is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_create_stock_group_0".equals(tag)) {
          return new DialogCreateStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_stock_group is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_customer_0".equals(tag)) {
          return new DialogCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_edit_stock_group_0".equals(tag)) {
          return new DialogEditStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_stock_group is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_funds_permission_0".equals(tag)) {
          return new DialogFundsPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_funds_permission is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_invitation_code_0".equals(tag)) {
          return new DialogInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invitation_code is invalid. Received: " + tag);
      }
      // The layout name is spelled the same way in R.layout, in this tag literal, in the class
      // name and in the InnerLayoutIdLookup key. Renaming the layout means changing all four
      // together.
      case  25: {
        if ("layout/dialog_long_click_balck_0".equals(tag)) {
          return new DialogLongClickBalckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_long_click_balck is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_medal_list_0".equals(tag)) {
          return new DialogMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_medal_send_0".equals(tag)) {
          return new DialogMedalSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_send is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_medal_show_0".equals(tag)) {
          return new DialogMedalShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_show is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_medal_tip_0".equals(tag)) {
          return new DialogMedalTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_tip is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_new_welfare_0".equals(tag)) {
          return new DialogNewWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_welfare is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_note_details_0".equals(tag)) {
          return new DialogNoteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_details is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_option_ai_0".equals(tag)) {
          return new DialogOptionAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_ai is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_option_ai_target_0".equals(tag)) {
          return new DialogOptionAiTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_ai_target is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_option_black_0".equals(tag)) {
          return new DialogOptionBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_black is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_options_0".equals(tag)) {
          return new DialogOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_options_black_0".equals(tag)) {
          return new DialogOptionsBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_options_black is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_options_bubble_0".equals(tag)) {
          return new DialogOptionsBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_options_bubble is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_options_picker_0".equals(tag)) {
          return new DialogOptionsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_options_picker is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_phone_verification_code_0".equals(tag)) {
          return new DialogPhoneVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verification_code is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_report_desc_0".equals(tag)) {
          return new DialogReportDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_desc is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_subscribe_live_0".equals(tag)) {
          return new DialogSubscribeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_live is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_tip_details_0".equals(tag)) {
          return new DialogTipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_tip_many_text_0".equals(tag)) {
          return new DialogTipManyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_many_text is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_tourists_welfare_0".equals(tag)) {
          return new DialogTouristsWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tourists_welfare is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/include_white_title_0".equals(tag)) {
          return new IncludeWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_white_title is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_big_list_0".equals(tag)) {
          return new ItemBigListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_big_list_data_0".equals(tag)) {
          return new ItemBigListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_list_data is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_chat_history_0".equals(tag)) {
          return new ItemChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_history is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_community_post_medal_0".equals(tag)) {
          return new ItemCommunityPostMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_post_medal is invalid. Received: " + tag);
      }
      // Last case of the first group. Index 51 and above are handled by createSecondGroupBinding,
      // never here.
      case  50: {
        if ("layout/item_community_vote_0".equals(tag)) {
          return new ItemCommunityVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_vote is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder's group arithmetic never sends such
    // an index here.
    return null;
  }

  /**
   * Builds bindings for local indexes 51 to 97 in the same way as createFirstGroupBinding: an
   * exact tag match builds the binding, any other tag throws IllegalArgumentException, and an
   * index without a case returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.item_default_image maps to 51, group (51 - 1) / 50 = 1, so the call
      // lands here and not in the first group.
      case  51: {
        if ("layout/item_default_image_0".equals(tag)) {
          return new ItemDefaultImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_image is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_detail_community_etf_best_0".equals(tag)) {
          return new ItemDetailCommunityEtfBestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_community_etf_best is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_etf_stock_group_0".equals(tag)) {
          return new ItemEtfStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_etf_stock_group is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_home_college_0".equals(tag)) {
          return new ItemHomeCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_college is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_layout_adjust_0".equals(tag)) {
          return new ItemLayoutAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_adjust is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_long_click_black_0".equals(tag)) {
          return new ItemLongClickBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_click_black is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_medal_list_0".equals(tag)) {
          return new ItemMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_list is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_medal_send_0".equals(tag)) {
          return new ItemMedalSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_send is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_option_ai_divider_0".equals(tag)) {
          return new ItemOptionAiDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_ai_divider is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_option_ai_text_0".equals(tag)) {
          return new ItemOptionAiTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_ai_text is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_option_ai_text_target_0".equals(tag)) {
          return new ItemOptionAiTextTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_ai_text_target is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_options_0".equals(tag)) {
          return new ItemOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_options_black_0".equals(tag)) {
          return new ItemOptionsBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_black is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_options_bubble_0".equals(tag)) {
          return new ItemOptionsBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_bubble is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_options_picker_0".equals(tag)) {
          return new ItemOptionsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_picker is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_stock_group_0".equals(tag)) {
          return new ItemStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_group is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_zuhe_rank_0".equals(tag)) {
          return new ItemZuheRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zuhe_rank is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/layout_column_title_0".equals(tag)) {
          return new LayoutColumnTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_column_title is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/layout_images_0".equals(tag)) {
          return new LayoutImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images is invalid. Received: " + tag);
      }
      // The layout's own "_3" comes before the "_0" suffix, so "layout/layout_images_3_0" and
      // "layout/layout_images_0" (case 69) stay distinct strings.
      case  70: {
        if ("layout/layout_images_3_0".equals(tag)) {
          return new LayoutImages3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images_3 is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/layout_images_no_click_0".equals(tag)) {
          return new LayoutImagesNoClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images_no_click is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/layout_images_no_click_3_0".equals(tag)) {
          return new LayoutImagesNoClick3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images_no_click_3 is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/layout_member_exchange_0".equals(tag)) {
          return new LayoutMemberExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_exchange is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/layout_share_top_0".equals(tag)) {
          return new LayoutShareTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_top is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/layout_tab_red_point_0".equals(tag)) {
          return new LayoutTabRedPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_red_point is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/layout_zuhe_rank_title_0".equals(tag)) {
          return new LayoutZuheRankTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zuhe_rank_title is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/screen_shot_bottom_layout_0".equals(tag)) {
          return new ScreenShotBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_shot_bottom_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/share_invite_friends_layout_0".equals(tag)) {
          return new ShareInviteFriendsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_invite_friends_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/tab_image_0".equals(tag)) {
          return new TabImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_image is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/toast_layout_community_0".equals(tag)) {
          return new ToastLayoutCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout_community is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/view_base_black_toolbar_0".equals(tag)) {
          return new ViewBaseBlackToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_black_toolbar is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/view_base_white_toolbar_0".equals(tag)) {
          return new ViewBaseWhiteToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_base_white_toolbar is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/view_big_list_0".equals(tag)) {
          return new ViewBigListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_big_list is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/view_home_toolbar_0".equals(tag)) {
          return new ViewHomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_toolbar is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/view_item_bottom_0".equals(tag)) {
          return new ViewItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_bottom is invalid. Received: " + tag);
      }
      // Worked path: R.layout.view_item_empty maps to 86, group (86 - 1) / 50 = 1, so a view
      // tagged "layout/view_item_empty_0" builds ViewItemEmptyBindingImpl here.
      case  86: {
        if ("layout/view_item_empty_0".equals(tag)) {
          return new ViewItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_empty is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/view_item_error_0".equals(tag)) {
          return new ViewItemErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_error is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/view_item_footer_0".equals(tag)) {
          return new ViewItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_footer is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/view_item_header_0".equals(tag)) {
          return new ViewItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_header is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/view_item_image_0".equals(tag)) {
          return new ViewItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/view_item_loading_0".equals(tag)) {
          return new ViewItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_loading is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/view_list_video_0".equals(tag)) {
          return new ViewListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_video is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/view_my_expand_collapse_0".equals(tag)) {
          return new ViewMyExpandCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_expand_collapse is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/view_red_title_0".equals(tag)) {
          return new ViewRedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_red_title is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/view_tab_bind_0".equals(tag)) {
          return new ViewTabBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_bind is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/view_tab_image_0".equals(tag)) {
          return new ViewTabImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_image is invalid. Received: " + tag);
      }
      // Last case overall; it matches the highest value stored in layoutIndexes.
      case  97: {
        if ("layout/web_share_adpter_item_view_0".equals(tag)) {
          return new WebShareAdpterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_share_adpter_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 98 to 100, which the group arithmetic
    // still sends to this method.
    return null;
  }

  /**
   * Single-root binding. Returns null when layoutId is not one of this module's layouts. Throws
   * RuntimeException when the root view has no tag. Otherwise the binding comes from
   * createFirstGroupBinding or createSecondGroupBinding, which throw if the tag belongs to another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or one that is not in the table, reads as 0 and skips straight
    // to the null return without touching the view.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. Its content is
      // checked later, in the group method; here only its presence matters.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch, so the group methods can compare a non-null tag. A missing tag
        // gives this RuntimeException rather than the IllegalArgumentException used for a wrong
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created by one factory method per group of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50 give (index - 1) / 50 = 0; for example, index 50 gives 49 / 50 = 0.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100 give 1; for example, index 97 gives 96 / 50 = 1. Only 51 to 97 have
        // cases in createSecondGroupBinding.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id, and for a group number past 1, since the switch has no
    // case for it.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null before any lookup. For a known layout
   * id, only the first view's tag is read, and a null tag there throws. The switch has no cases,
   * so every other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch for every group number and reaches the null
      // return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in the group methods.
   * Example: "layout/dialog_confirm_0" gives R.layout.dialog_confirm, while
   * "layout/dialog_confirm" without the suffix gives 0. Returning 0 for an unknown tag matches the
   * convention in layoutIndexes that 0 means "not this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its 97 entries once. The
    // JVM runs that initialization once even under concurrent first calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so a missing key is null. The null check avoids an unboxing
    // NullPointerException and turns a missing key into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, or null for an id that is not stored, because
   * SparseArray.get returns null for a missing key. Example: 15 gives "images" and 16 gives null.
   * The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call: six entries, matching the initial
   * capacity of 6. These are the mappers of modules this one depends on, so their layouts can be
   * resolved alongside the ones in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The mapper from the androidx data binding base adapters package comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily initialized holder for binding-id names. A SparseArray suits it because the ids are
   * sparse (0, 15, 19, 27 and so on up to 42) rather than a dense run.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the 12 ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all". The remaining ids are those of binding.BR, whose names run in alphabetical
      // order, so a new property inserted in the middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(15, "images");
      sKeys.put(19, "itemData");
      sKeys.put(27, "showMore");
      sKeys.put(28, "state");
      sKeys.put(35, "title");
      sKeys.put(36, "type");
      sKeys.put(37, "url");
      // "value0" and "value1" sit on the consecutive ids 38 and 39, so each resolves on its own.
      sKeys.put(38, "value0");
      sKeys.put(39, "value1");
      sKeys.put(40, "viewModel");
      // Id 41 is not stored between "viewModel" at 40 and "vm" at 42, so convertBrIdToString(41)
      // returns null.
      sKeys.put(42, "vm");
    }
  }

  /**
   * Lazily initialized map from tag string to R.layout id, used only by getLayoutId. Each key must
   * equal, character for character, the literal that the matching factory case compares against.
   * It must also cover the same 97 layouts as layoutIndexes, or getLayoutId returns 0 for a tag
   * that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Pairs with case 1 and with the first entry of layoutIndexes: the same tag string maps to
      // the same layout resource.
      sKeys.put("layout/act_base_list_0", com.dormelio.common.R.layout.act_base_list);
      sKeys.put("layout/ai_pop_window_share_0", com.dormelio.common.R.layout.ai_pop_window_share);
      sKeys.put("layout/ai_xiaoer_share_bottom_layout_0", com.dormelio.common.R.layout.ai_xiaoer_share_bottom_layout);
      sKeys.put("layout/ai_xiaoer_share_layout_0", com.dormelio.common.R.layout.ai_xiaoer_share_layout);
      sKeys.put("layout/ai_xiaoer_share_top_layout_0", com.dormelio.common.R.layout.ai_xiaoer_share_top_layout);
      sKeys.put("layout/base_common_compose_0", com.dormelio.common.R.layout.base_common_compose);
      sKeys.put("layout/base_compose_0", com.dormelio.common.R.layout.base_compose);
      sKeys.put("layout/community_share_screen_shot_layout_0", com.dormelio.common.R.layout.community_share_screen_shot_layout);
      sKeys.put("layout/community_share_screen_shot_layout_old_0", com.dormelio.common.R.layout.community_share_screen_shot_layout_old);
      sKeys.put("layout/dialog_add_note_0", com.dormelio.common.R.layout.dialog_add_note);
      sKeys.put("layout/dialog_add_private_0", com.dormelio.common.R.layout.dialog_add_private);
      sKeys.put("layout/dialog_add_zuhe_success_0", com.dormelio.common.R.layout.dialog_add_zuhe_success);
      sKeys.put("layout/dialog_added_stock_group_0", com.dormelio.common.R.layout.dialog_added_stock_group);
      sKeys.put("layout/dialog_ai_tip_0", com.dormelio.common.R.layout.dialog_ai_tip);
      sKeys.put("layout/dialog_auth_investors_0", com.dormelio.common.R.layout.dialog_auth_investors);
      sKeys.put("layout/dialog_base_bottom_0", com.dormelio.common.R.layout.dialog_base_bottom);
      sKeys.put("layout/dialog_chat_drawer_0", com.dormelio.common.R.layout.dialog_chat_drawer);
      sKeys.put("layout/dialog_confirm_0", com.dormelio.common.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_title_0", com.dormelio.common.R.layout.dialog_confirm_title);
      sKeys.put("layout/dialog_create_stock_group_0", com.dormelio.common.R.layout.dialog_create_stock_group);
      sKeys.put("layout/dialog_customer_0", com.dormelio.common.R.layout.dialog_customer);
      sKeys.put("layout/dialog_edit_stock_group_0", com.dormelio.common.R.layout.dialog_edit_stock_group);
      sKeys.put("layout/dialog_funds_permission_0", com.dormelio.common.R.layout.dialog_funds_permission);
      sKeys.put("layout/dialog_invitation_code_0", com.dormelio.common.R.layout.dialog_invitation_code);
      sKeys.put("layout/dialog_long_click_balck_0", com.dormelio.common.R.layout.dialog_long_click_balck);
      sKeys.put("layout/dialog_medal_list_0", com.dormelio.common.R.layout.dialog_medal_list);
      sKeys.put("layout/dialog_medal_send_0", com.dormelio.common.R.layout.dialog_medal_send);
      sKeys.put("layout/dialog_medal_show_0", com.dormelio.common.R.layout.dialog_medal_show);
      sKeys.put("layout/dialog_medal_tip_0", com.dormelio.common.R.layout.dialog_medal_tip);
      sKeys.put("layout/dialog_new_welfare_0", com.dormelio.common.R.layout.dialog_new_welfare);
      sKeys.put("layout/dialog_note_details_0", com.dormelio.common.R.layout.dialog_note_details);
      sKeys.put("layout/dialog_option_ai_0", com.dormelio.common.R.layout.dialog_option_ai);
      sKeys.put("layout/dialog_option_ai_target_0", com.dormelio.common.R.layout.dialog_option_ai_target);
      sKeys.put("layout/dialog_option_black_0", com.dormelio.common.R.layout.dialog_option_black);
      sKeys.put("layout/dialog_options_0", com.dormelio.common.R.layout.dialog_options);
      sKeys.put("layout/dialog_options_black_0", com.dormelio.common.R.layout.dialog_options_black);
      sKeys.put("layout/dialog_options_bubble_0", com.dormelio.common.R.layout.dialog_options_bubble);
      sKeys.put("layout/dialog_options_picker_0", com.dormelio.common.R.layout.dialog_options_picker);
      sKeys.put("layout/dialog_phone_verification_code_0", com.dormelio.common.R.layout.dialog_phone_verification_code);
      sKeys.put("layout/dialog_report_desc_0", com.dormelio.common.R.layout.dialog_report_desc);
      sKeys.put("layout/dialog_subscribe_live_0", com.dormelio.common.R.layout.dialog_subscribe_live);
      sKeys.put("layout/dialog_tip_details_0", com.dormelio.common.R.layout.dialog_tip_details);
      sKeys.put("layout/dialog_tip_many_text_0", com.dormelio.common.R.layout.dialog_tip_many_text);
      sKeys.put("layout/dialog_tourists_welfare_0", com.dormelio.common.R.layout.dialog_tourists_welfare);
      sKeys.put("layout/include_white_title_0", com.dormelio.common.R.layout.include_white_title);
      sKeys.put("layout/item_big_list_0", com.dormelio.common.R.layout.item_big_list);
      sKeys.put("layout/item_big_list_data_0", com.dormelio.common.R.layout.item_big_list_data);
      sKeys.put("layout/item_chat_history_0", com.dormelio.common.R.layout.item_chat_history);
      sKeys.put("layout/item_community_post_medal_0", com.dormelio.common.R.layout.item_community_post_medal);
      sKeys.put("layout/item_community_vote_0", com.dormelio.common.R.layout.item_community_vote);
      sKeys.put("layout/item_default_image_0", com.dormelio.common.R.layout.item_default_image);
      sKeys.put("layout/item_detail_community_etf_best_0", com.dormelio.common.R.layout.item_detail_community_etf_best);
      sKeys.put("layout/item_etf_stock_group_0", com.dormelio.common.R.layout.item_etf_stock_group);
      sKeys.put("layout/item_home_college_0", com.dormelio.common.R.layout.item_home_college);
      sKeys.put("layout/item_layout_adjust_0", com.dormelio.common.R.layout.item_layout_adjust);
      sKeys.put("layout/item_long_click_black_0", com.dormelio.common.R.layout.item_long_click_black);
      sKeys.put("layout/item_medal_list_0", com.dormelio.common.R.layout.item_medal_list);
      sKeys.put("layout/item_medal_send_0", com.dormelio.common.R.layout.item_medal_send);
      sKeys.put("layout/item_option_ai_divider_0", com.dormelio.common.R.layout.item_option_ai_divider);
      sKeys.put("layout/item_option_ai_text_0", com.dormelio.common.R.layout.item_option_ai_text);
      sKeys.put("layout/item_option_ai_text_target_0", com.dormelio.common.R.layout.item_option_ai_text_target);
      sKeys.put("layout/item_options_0", com.dormelio.common.R.layout.item_options);
      sKeys.put("layout/item_options_black_0", com.dormelio.common.R.layout.item_options_black);
      sKeys.put("layout/item_options_bubble_0", com.dormelio.common.R.layout.item_options_bubble);
      sKeys.put("layout/item_options_picker_0", com.dormelio.common.R.layout.item_options_picker);
      sKeys.put("layout/item_stock_group_0", com.dormelio.common.R.layout.item_stock_group);
      sKeys.put("layout/item_zuhe_rank_0", com.dormelio.common.R.layout.item_zuhe_rank);
      sKeys.put("layout/layout_column_title_0", com.dormelio.common.R.layout.layout_column_title);
      sKeys.put("layout/layout_images_0", com.dormelio.common.R.layout.layout_images);
      sKeys.put("layout/layout_images_3_0", com.dormelio.common.R.layout.layout_images_3);
      sKeys.put("layout/layout_images_no_click_0", com.dormelio.common.R.layout.layout_images_no_click);
      sKeys.put("layout/layout_images_no_click_3_0", com.dormelio.common.R.layout.layout_images_no_click_3);
      sKeys.put("layout/layout_member_exchange_0", com.dormelio.common.R.layout.layout_member_exchange);
      sKeys.put("layout/layout_share_top_0", com.dormelio.common.R.layout.layout_share_top);
      sKeys.put("layout/layout_tab_red_point_0", com.dormelio.common.R.layout.layout_tab_red_point);
      sKeys.put("layout/layout_zuhe_rank_title_0", com.dormelio.common.R.layout.layout_zuhe_rank_title);
      sKeys.put("layout/screen_shot_bottom_layout_0", com.dormelio.common.R.layout.screen_shot_bottom_layout);
      sKeys.put("layout/share_invite_friends_layout_0", com.dormelio.common.R.layout.share_invite_friends_layout);
      sKeys.put("layout/tab_image_0", com.dormelio.common.R.layout.tab_image);
      sKeys.put("layout/toast_layout_community_0", com.dormelio.common.R.layout.toast_layout_community);
      sKeys.put("layout/view_base_black_toolbar_0", com.dormelio.common.R.layout.view_base_black_toolbar);
      sKeys.put("layout/view_base_white_toolbar_0", com.dormelio.common.R.layout.view_base_white_toolbar);
      sKeys.put("layout/view_big_list_0", com.dormelio.common.R.layout.view_big_list);
      sKeys.put("layout/view_home_toolbar_0", com.dormelio.common.R.layout.view_home_toolbar);
      sKeys.put("layout/view_item_bottom_0", com.dormelio.common.R.layout.view_item_bottom);
      sKeys.put("layout/view_item_empty_0", com.dormelio.common.R.layout.view_item_empty);
      sKeys.put("layout/view_item_error_0", com.dormelio.common.R.layout.view_item_error);
      sKeys.put("layout/view_item_footer_0", com.dormelio.common.R.layout.view_item_footer);
      sKeys.put("layout/view_item_header_0", com.dormelio.common.R.layout.view_item_header);
      sKeys.put("layout/view_item_image_0", com.dormelio.common.R.layout.view_item_image);
      sKeys.put("layout/view_item_loading_0", com.dormelio.common.R.layout.view_item_loading);
      sKeys.put("layout/view_list_video_0", com.dormelio.common.R.layout.view_list_video);
      sKeys.put("layout/view_my_expand_collapse_0", com.dormelio.common.R.layout.view_my_expand_collapse);
      sKeys.put("layout/view_red_title_0", com.dormelio.common.R.layout.view_red_title);
      sKeys.put("layout/view_tab_bind_0", com.dormelio.common.R.layout.view_tab_bind);
      sKeys.put("layout/view_tab_image_0", com.dormelio.common.R.layout.view_tab_image);
      // Pairs with case 97. A new layout needs an entry here as well as one in layoutIndexes and a
      // case in the matching group method.
      sKeys.put("layout/web_share_adpter_item_view_0", com.dormelio.common.R.layout.web_share_adpter_item_view);
    }
  }
}
