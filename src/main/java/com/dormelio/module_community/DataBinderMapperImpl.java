/*
 * Turns a layout id plus an inflated root view into a new binding object for that layout, and
 * converts between layout ids, root view tag strings and binding variable ids. A layout id is
 * first reduced to a small index through layoutIdToIndex, and getDataBinder switches on that
 * index, checks the root view's tag against the string expected for that layout and constructs the
 * matching binding class. getLayoutId works in the other direction, from a tag string back to the
 * layout id, through the map in InnerLayoutIdLookup, and convertBrIdToString reads variable names
 * from InnerBrLookup. Three things must stay in step for every layout: the index put in the static
 * block, the case label with the same number in the switch, and the tag literal in that case,
 * which must equal the InnerLayoutIdLookup key for the same layout.
 */
package com.dormelio.module_community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_community.databinding.ActChangeServeCountsBindingImpl;
import com.dormelio.module_community.databinding.ActTopicDetailsBindingImpl;
import com.dormelio.module_community.databinding.ActivityAddTagBindingImpl;
import com.dormelio.module_community.databinding.ActivityAddTopicBindingImpl;
import com.dormelio.module_community.databinding.ActivityCommunityBindingImpl;
import com.dormelio.module_community.databinding.ActivityHotTopicBindingImpl;
import com.dormelio.module_community.databinding.CutItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.DetailListItemBindingImpl;
import com.dormelio.module_community.databinding.DetailListItemHotPeopleBindingImpl;
import com.dormelio.module_community.databinding.DetailListItemOneDayHotRankBindingImpl;
import com.dormelio.module_community.databinding.DialogCombinationDataBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityFilterBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityPostDeleteBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityStockNoteBindingImpl;
import com.dormelio.module_community.databinding.DialogCreatorRuleBindingImpl;
import com.dormelio.module_community.databinding.DialogEditorInvitationBindingImpl;
import com.dormelio.module_community.databinding.DialogIdCardBindingImpl;
import com.dormelio.module_community.databinding.DialogMainHotPersonBindingImpl;
import com.dormelio.module_community.databinding.DialogSongyinziRuleBindingImpl;
import com.dormelio.module_community.databinding.DialogTargetLayoutBindingImpl;
import com.dormelio.module_community.databinding.DialogVidoeAllReplayBindingImpl;
import com.dormelio.module_community.databinding.FmAssetAllocationBindingImpl;
import com.dormelio.module_community.databinding.FmCommunityFollowBindingImpl;
import com.dormelio.module_community.databinding.FmCommunityNewBindingImpl;
import com.dormelio.module_community.databinding.FmCommunityRankBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageCreateBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageCreateListBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageLiveBindingImpl;
import com.dormelio.module_community.databinding.FmMainPagePrivateBindingImpl;
import com.dormelio.module_community.databinding.FmMyAttentionTopicListBindingImpl;
import com.dormelio.module_community.databinding.FmPostListBindingImpl;
import com.dormelio.module_community.databinding.FmPrivateListBindingImpl;
import com.dormelio.module_community.databinding.FmPrivateViewListBindingImpl;
import com.dormelio.module_community.databinding.FmTopicEliteBindingImpl;
import com.dormelio.module_community.databinding.FmZuheHomeBindingImpl;
import com.dormelio.module_community.databinding.FragmentEtfCombinationNoteBindingImpl;
import com.dormelio.module_community.databinding.HotTopicBottomKsipLayoutBindingImpl;
import com.dormelio.module_community.databinding.HotTopicItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ItemAddTagBindingImpl;
import com.dormelio.module_community.databinding.ItemAttentionTopicListBindingImpl;
import com.dormelio.module_community.databinding.ItemCommunityRecommendBindingImpl;
import com.dormelio.module_community.databinding.ItemFollowAvatarBindingImpl;
import com.dormelio.module_community.databinding.ItemMatchBindingImpl;
import com.dormelio.module_community.databinding.ItemMoreReplyDetailListItemBindingImpl;
import com.dormelio.module_community.databinding.ItemRankingLightStockBindingImpl;
import com.dormelio.module_community.databinding.ItemRankingTopicBindingImpl;
import com.dormelio.module_community.databinding.ItemTargetLayoutBindingImpl;
import com.dormelio.module_community.databinding.ItemZuheMasterBindingImpl;
import com.dormelio.module_community.databinding.ItemZuheMatchBindingImpl;
import com.dormelio.module_community.databinding.ItemZuheToolbarBindingImpl;
import com.dormelio.module_community.databinding.LayoutCreatorActDetailBindingImpl;
import com.dormelio.module_community.databinding.LayoutFansListBindingImpl;
import com.dormelio.module_community.databinding.LayoutHotStockRankingBindingImpl;
import com.dormelio.module_community.databinding.LayoutKolRankingBindingImpl;
import com.dormelio.module_community.databinding.LayoutLightStockRankingBindingImpl;
import com.dormelio.module_community.databinding.LayoutMoreReplyDetailListBindingImpl;
import com.dormelio.module_community.databinding.LayoutTopicRankingBindingImpl;
import com.dormelio.module_community.databinding.MainPageListLayoutBindingImpl;
import com.dormelio.module_community.databinding.PopupWindowMoreSettingBindingImpl;
import com.dormelio.module_community.databinding.ToastLayoutTextBindingImpl;
import com.dormelio.module_community.databinding.TopicDetalisItemAcrossLayoutBindingImpl;
import com.dormelio.module_community.databinding.TopicDetalisItemVerticalLayoutBindingImpl;
import com.dormelio.module_community.databinding.TopicItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ViewTopicShareBindingImpl;
import com.dormelio.module_community.databinding.VoteAddOptionItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ActivityEditorInvitationBindingImpl;
import com.dormelio.module_community.databinding.LayoutBottomPostPreviewBindingImpl;
import com.dormelio.module_community.databinding.LayoutEditorBottomBindingImpl;
import com.dormelio.module_community.databinding.LayoutEditorPreviewBindingImpl;
import com.dormelio.module_community.databinding.ActArticleDetailBindingImpl;
import com.dormelio.module_community.databinding.ActMyArticleMainPageBindingImpl;
import com.dormelio.module_community.databinding.ActMyAttentionListBindingImpl;
import com.dormelio.module_community.databinding.ActMoreTopicListBindingImpl;
import com.dormelio.module_community.databinding.ActCommunityVoteBindingImpl;
import com.dormelio.module_community.databinding.VoteItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ActIdCardSettingBindingImpl;
import com.dormelio.module_community.databinding.ActTailorVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of module_community to its binding classes; layouts not listed here get
 * null, and collectDependencies names the mappers of the libraries and modules it uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sparse map from layout id to an index from 1 to 77; the indices serve only as case labels in
   * getDataBinder. A lookup of an id that was never put here yields 0 from SparseIntArray.get,
   * which is why no layout is given index 0 and why both getDataBinder methods treat 0 as a miss.
   * The constructor argument is only an initial capacity, and the array grows as the 77 entries
   * are added, so all of them are kept.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(65);

  static {
    // Indices 1 to 65 follow the alphabetical order of the layout names, but the numbers mean
    // nothing beyond being unique and positive. If an index is put here without a matching case,
    // getDataBinder leaves the switch and returns null for that layout. If a case exists but no
    // put, the lookup gives 0 and the case is never reached.
    layoutIdToIndex.put(R.layout.act_change_serve_counts, 1);
    layoutIdToIndex.put(R.layout.act_topic_details, 2);
    layoutIdToIndex.put(R.layout.activity_add_tag, 3);
    layoutIdToIndex.put(R.layout.activity_add_topic, 4);
    layoutIdToIndex.put(R.layout.activity_community, 5);
    layoutIdToIndex.put(R.layout.activity_hot_topic, 6);
    layoutIdToIndex.put(R.layout.cut_item_layout, 7);
    layoutIdToIndex.put(R.layout.detail_list_item, 8);
    layoutIdToIndex.put(R.layout.detail_list_item_hot_people, 9);
    layoutIdToIndex.put(R.layout.detail_list_item_one_day_hot_rank, 10);
    layoutIdToIndex.put(R.layout.dialog_combination_data, 11);
    layoutIdToIndex.put(R.layout.dialog_community_filter, 12);
    layoutIdToIndex.put(R.layout.dialog_community_post_delete, 13);
    layoutIdToIndex.put(R.layout.dialog_community_stock_note, 14);
    layoutIdToIndex.put(R.layout.dialog_creator_rule, 15);
    layoutIdToIndex.put(R.layout.dialog_editor_invitation, 16);
    layoutIdToIndex.put(R.layout.dialog_id_card, 17);
    layoutIdToIndex.put(R.layout.dialog_main_hot_person, 18);
    layoutIdToIndex.put(R.layout.dialog_songyinzi_rule, 19);
    layoutIdToIndex.put(R.layout.dialog_target_layout, 20);
    layoutIdToIndex.put(R.layout.dialog_vidoe_all_replay, 21);
    layoutIdToIndex.put(R.layout.fm_asset_allocation, 22);
    layoutIdToIndex.put(R.layout.fm_community_follow, 23);
    layoutIdToIndex.put(R.layout.fm_community_new, 24);
    layoutIdToIndex.put(R.layout.fm_community_rank, 25);
    layoutIdToIndex.put(R.layout.fm_main_page_create, 26);
    layoutIdToIndex.put(R.layout.fm_main_page_create_list, 27);
    layoutIdToIndex.put(R.layout.fm_main_page_live, 28);
    layoutIdToIndex.put(R.layout.fm_main_page_private, 29);
    layoutIdToIndex.put(R.layout.fm_my_attention_topic_list, 30);
    layoutIdToIndex.put(R.layout.fm_post_list, 31);
    layoutIdToIndex.put(R.layout.fm_private_list, 32);
    layoutIdToIndex.put(R.layout.fm_private_view_list, 33);
    layoutIdToIndex.put(R.layout.fm_topic_elite, 34);
    layoutIdToIndex.put(R.layout.fm_zuhe_home, 35);
    layoutIdToIndex.put(R.layout.fragment_etf_combination_note, 36);
    layoutIdToIndex.put(R.layout.hot_topic_bottom_ksip_layout, 37);
    layoutIdToIndex.put(R.layout.hot_topic_item_layout, 38);
    layoutIdToIndex.put(R.layout.item_add_tag, 39);
    layoutIdToIndex.put(R.layout.item_attention_topic_list, 40);
    layoutIdToIndex.put(R.layout.item_community_recommend, 41);
    layoutIdToIndex.put(R.layout.item_follow_avatar, 42);
    layoutIdToIndex.put(R.layout.item_match, 43);
    layoutIdToIndex.put(R.layout.item_more_reply_detail_list_item, 44);
    layoutIdToIndex.put(R.layout.item_ranking_light_stock, 45);
    layoutIdToIndex.put(R.layout.item_ranking_topic, 46);
    layoutIdToIndex.put(R.layout.item_target_layout, 47);
    layoutIdToIndex.put(R.layout.item_zuhe_master, 48);
    layoutIdToIndex.put(R.layout.item_zuhe_match, 49);
    layoutIdToIndex.put(R.layout.item_zuhe_toolbar, 50);
    layoutIdToIndex.put(R.layout.layout_creator_act_detail, 51);
    layoutIdToIndex.put(R.layout.layout_fans_list, 52);
    layoutIdToIndex.put(R.layout.layout_hot_stock_ranking, 53);
    layoutIdToIndex.put(R.layout.layout_kol_ranking, 54);
    layoutIdToIndex.put(R.layout.layout_light_stock_ranking, 55);
    layoutIdToIndex.put(R.layout.layout_more_reply_detail_list, 56);
    layoutIdToIndex.put(R.layout.layout_topic_ranking, 57);
    layoutIdToIndex.put(R.layout.main_page_list_layout, 58);
    layoutIdToIndex.put(R.layout.popup_window_more_setting, 59);
    layoutIdToIndex.put(R.layout.toast_layout_text, 60);
    layoutIdToIndex.put(R.layout.topic_detalis_item_across_layout, 61);
    layoutIdToIndex.put(R.layout.topic_detalis_item_vertical_layout, 62);
    layoutIdToIndex.put(R.layout.topic_item_layout, 63);
    layoutIdToIndex.put(R.layout.view_topic_share, 64);
    layoutIdToIndex.put(R.layout.vote_add_option_item_layout, 65);
    // The entries from here on continue the numbering past 65 without regard to name order. Each
    // index still has to be unique: two layouts sharing one index would both land in the single
    // case with that label, and the tag check there would throw for one of them.
    layoutIdToIndex.put(R.layout.activity_editor_invitation, 66);
    layoutIdToIndex.put(R.layout.layout_bottom_post_preview, 67);
    layoutIdToIndex.put(R.layout.layout_editor_bottom, 68);
    layoutIdToIndex.put(R.layout.layout_editor_preview, 69);
    layoutIdToIndex.put(R.layout.act_article_detail, 70);
    layoutIdToIndex.put(R.layout.act_my_article_main_page, 71);
    layoutIdToIndex.put(R.layout.act_my_attention_list, 72);
    layoutIdToIndex.put(R.layout.act_more_topic_list, 73);
    layoutIdToIndex.put(R.layout.act_community_vote, 74);
    layoutIdToIndex.put(R.layout.vote_item_layout, 75);
    layoutIdToIndex.put(R.layout.act_id_card_setting, 76);
    layoutIdToIndex.put(R.layout.act_tailor_video, 77);
  }

  /**
   * Creates a binding for a single root view. For a layout id that is not in layoutIdToIndex it
   * returns null without reading the view. For a listed layout it either returns a new binding or
   * throws, so from this method a null result only ever means the layout id was not recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and that 0 is the miss value tested next.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Any positive value here is one of the case labels below, because the static block only
    // stores 1 to 77.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing checked to tie the view to the layout id. It is read
      // only after the id is known to belong here, so views of layouts this class does not list
      // never need a tag for this method.
      Object tag = view.getTag();
      // A listed layout whose root view has no tag is an error, not a miss, so the caller gets an
      // exception instead of a null binding.
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, while a wrong tag throws
        // IllegalArgumentException, which is a subclass of it. Catching RuntimeException therefore
        // covers both failures.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string its layout must carry, then builds the
      // binding over that view with the given component. A new binding object is created on every
      // call; nothing is cached. Example: layoutId R.layout.act_change_serve_counts gives index 1,
      // the tag must equal "layout/act_change_serve_counts_0", and the result is a new
      // ActChangeServeCountsBindingImpl.
      switch(localizedLayoutId) {
        // There is no default branch. Every positive value layoutIdToIndex can return has a case
        // from 1 to 77, so for a listed layout control leaves the switch only by a return or a
        // throw.
        case  1: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the comparison and reaches the throw. It does not cause a
          // ClassCastException.
          if("layout/act_change_serve_counts_0".equals(tag)) {
            return new ActChangeServeCountsBindingImpl(component, view);
          }
          // A tag that is present but different ends here, for example a tag belonging to another
          // layout. The message names the layout expected for this index and echoes the tag
          // received.
          throw new IllegalArgumentException("The tag for act_change_serve_counts is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/act_topic_details_0".equals(tag)) {
            return new ActTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_topic_details is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_add_tag_0".equals(tag)) {
            return new ActivityAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_tag is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_add_topic_0".equals(tag)) {
            return new ActivityAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_topic is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_community_0".equals(tag)) {
            return new ActivityCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_hot_topic_0".equals(tag)) {
            return new ActivityHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_topic is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/cut_item_layout_0".equals(tag)) {
            return new CutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cut_item_layout is invalid. Received: " + tag);
        }
        case  8: {
          // The comparison is exact equality, not a prefix test. "layout/detail_list_item_0"
          // matches only this case, even though "detail_list_item" is also the start of the names
          // handled by cases 9 and 10, and those longer tags match only their own cases.
          if("layout/detail_list_item_0".equals(tag)) {
            return new DetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/detail_list_item_hot_people_0".equals(tag)) {
            return new DetailListItemHotPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_list_item_hot_people is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/detail_list_item_one_day_hot_rank_0".equals(tag)) {
            return new DetailListItemOneDayHotRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_list_item_one_day_hot_rank is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_combination_data_0".equals(tag)) {
            return new DialogCombinationDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_combination_data is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_community_filter_0".equals(tag)) {
            return new DialogCommunityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_filter is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/dialog_community_post_delete_0".equals(tag)) {
            return new DialogCommunityPostDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_post_delete is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_community_stock_note_0".equals(tag)) {
            return new DialogCommunityStockNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_stock_note is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/dialog_creator_rule_0".equals(tag)) {
            return new DialogCreatorRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_creator_rule is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/dialog_editor_invitation_0".equals(tag)) {
            return new DialogEditorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editor_invitation is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/dialog_id_card_0".equals(tag)) {
            return new DialogIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/dialog_main_hot_person_0".equals(tag)) {
            return new DialogMainHotPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_hot_person is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/dialog_songyinzi_rule_0".equals(tag)) {
            return new DialogSongyinziRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_songyinzi_rule is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/dialog_target_layout_0".equals(tag)) {
            return new DialogTargetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_target_layout is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/dialog_vidoe_all_replay_0".equals(tag)) {
            return new DialogVidoeAllReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vidoe_all_replay is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fm_asset_allocation_0".equals(tag)) {
            return new FmAssetAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_asset_allocation is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fm_community_follow_0".equals(tag)) {
            return new FmCommunityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_community_follow is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fm_community_new_0".equals(tag)) {
            return new FmCommunityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_community_new is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fm_community_rank_0".equals(tag)) {
            return new FmCommunityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_community_rank is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fm_main_page_create_0".equals(tag)) {
            return new FmMainPageCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_create is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fm_main_page_create_list_0".equals(tag)) {
            return new FmMainPageCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_create_list is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fm_main_page_live_0".equals(tag)) {
            return new FmMainPageLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_live is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fm_main_page_private_0".equals(tag)) {
            return new FmMainPagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_private is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fm_my_attention_topic_list_0".equals(tag)) {
            return new FmMyAttentionTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_my_attention_topic_list is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fm_post_list_0".equals(tag)) {
            return new FmPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_post_list is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fm_private_list_0".equals(tag)) {
            return new FmPrivateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_private_list is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fm_private_view_list_0".equals(tag)) {
            return new FmPrivateViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_private_view_list is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fm_topic_elite_0".equals(tag)) {
            return new FmTopicEliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_topic_elite is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fm_zuhe_home_0".equals(tag)) {
            return new FmZuheHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_zuhe_home is invalid. Received: " + tag);
        }
        // Layouts whose names begin with fm_, fragment_, act_, activity_, dialog_ or item_ are all
        // handled the same way. The prefix of a name plays no part in how its binding is found;
        // only the index and the exact tag do.
        case  36: {
          if("layout/fragment_etf_combination_note_0".equals(tag)) {
            return new FragmentEtfCombinationNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_combination_note is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/hot_topic_bottom_ksip_layout_0".equals(tag)) {
            return new HotTopicBottomKsipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_topic_bottom_ksip_layout is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/hot_topic_item_layout_0".equals(tag)) {
            return new HotTopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_topic_item_layout is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_add_tag_0".equals(tag)) {
            return new ItemAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_tag is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_attention_topic_list_0".equals(tag)) {
            return new ItemAttentionTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic_list is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_community_recommend_0".equals(tag)) {
            return new ItemCommunityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_recommend is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_follow_avatar_0".equals(tag)) {
            return new ItemFollowAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_avatar is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_more_reply_detail_list_item_0".equals(tag)) {
            return new ItemMoreReplyDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_reply_detail_list_item is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/item_ranking_light_stock_0".equals(tag)) {
            return new ItemRankingLightStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_light_stock is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/item_ranking_topic_0".equals(tag)) {
            return new ItemRankingTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_topic is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/item_target_layout_0".equals(tag)) {
            return new ItemTargetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_layout is invalid. Received: " + tag);
        }
        case  48: {
          if("layout/item_zuhe_master_0".equals(tag)) {
            return new ItemZuheMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zuhe_master is invalid. Received: " + tag);
        }
        case  49: {
          if("layout/item_zuhe_match_0".equals(tag)) {
            return new ItemZuheMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zuhe_match is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/item_zuhe_toolbar_0".equals(tag)) {
            return new ItemZuheToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zuhe_toolbar is invalid. Received: " + tag);
        }
        case  51: {
          if("layout/layout_creator_act_detail_0".equals(tag)) {
            return new LayoutCreatorActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_creator_act_detail is invalid. Received: " + tag);
        }
        case  52: {
          if("layout/layout_fans_list_0".equals(tag)) {
            return new LayoutFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fans_list is invalid. Received: " + tag);
        }
        case  53: {
          if("layout/layout_hot_stock_ranking_0".equals(tag)) {
            return new LayoutHotStockRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_stock_ranking is invalid. Received: " + tag);
        }
        case  54: {
          if("layout/layout_kol_ranking_0".equals(tag)) {
            return new LayoutKolRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kol_ranking is invalid. Received: " + tag);
        }
        case  55: {
          if("layout/layout_light_stock_ranking_0".equals(tag)) {
            return new LayoutLightStockRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_light_stock_ranking is invalid. Received: " + tag);
        }
        case  56: {
          if("layout/layout_more_reply_detail_list_0".equals(tag)) {
            return new LayoutMoreReplyDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_reply_detail_list is invalid. Received: " + tag);
        }
        case  57: {
          if("layout/layout_topic_ranking_0".equals(tag)) {
            return new LayoutTopicRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_ranking is invalid. Received: " + tag);
        }
        case  58: {
          if("layout/main_page_list_layout_0".equals(tag)) {
            return new MainPageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_page_list_layout is invalid. Received: " + tag);
        }
        case  59: {
          if("layout/popup_window_more_setting_0".equals(tag)) {
            return new PopupWindowMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_more_setting is invalid. Received: " + tag);
        }
        case  60: {
          if("layout/toast_layout_text_0".equals(tag)) {
            return new ToastLayoutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout_text is invalid. Received: " + tag);
        }
        case  61: {
          if("layout/topic_detalis_item_across_layout_0".equals(tag)) {
            return new TopicDetalisItemAcrossLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detalis_item_across_layout is invalid. Received: " + tag);
        }
        case  62: {
          if("layout/topic_detalis_item_vertical_layout_0".equals(tag)) {
            return new TopicDetalisItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detalis_item_vertical_layout is invalid. Received: " + tag);
        }
        case  63: {
          if("layout/topic_item_layout_0".equals(tag)) {
            return new TopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_layout is invalid. Received: " + tag);
        }
        case  64: {
          if("layout/view_topic_share_0".equals(tag)) {
            return new ViewTopicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_topic_share is invalid. Received: " + tag);
        }
        case  65: {
          if("layout/vote_add_option_item_layout_0".equals(tag)) {
            return new VoteAddOptionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_add_option_item_layout is invalid. Received: " + tag);
        }
        // From here the cases mirror the out-of-order tail of the static block. The switch
        // dispatches by label value, so the order of the case blocks does not affect the result;
        // find a layout's branch by its name, not by its neighbours.
        case  66: {
          if("layout/activity_editor_invitation_0".equals(tag)) {
            return new ActivityEditorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_invitation is invalid. Received: " + tag);
        }
        case  67: {
          if("layout/layout_bottom_post_preview_0".equals(tag)) {
            return new LayoutBottomPostPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_post_preview is invalid. Received: " + tag);
        }
        case  68: {
          if("layout/layout_editor_bottom_0".equals(tag)) {
            return new LayoutEditorBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom is invalid. Received: " + tag);
        }
        case  69: {
          if("layout/layout_editor_preview_0".equals(tag)) {
            return new LayoutEditorPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_editor_preview is invalid. Received: " + tag);
        }
        case  70: {
          if("layout/act_article_detail_0".equals(tag)) {
            return new ActArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article_detail is invalid. Received: " + tag);
        }
        case  71: {
          if("layout/act_my_article_main_page_0".equals(tag)) {
            return new ActMyArticleMainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_article_main_page is invalid. Received: " + tag);
        }
        case  72: {
          if("layout/act_my_attention_list_0".equals(tag)) {
            return new ActMyAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_attention_list is invalid. Received: " + tag);
        }
        case  73: {
          if("layout/act_more_topic_list_0".equals(tag)) {
            return new ActMoreTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_more_topic_list is invalid. Received: " + tag);
        }
        case  74: {
          if("layout/act_community_vote_0".equals(tag)) {
            return new ActCommunityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_vote is invalid. Received: " + tag);
        }
        case  75: {
          if("layout/vote_item_layout_0".equals(tag)) {
            return new VoteItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_item_layout is invalid. Received: " + tag);
        }
        case  76: {
          if("layout/act_id_card_setting_0".equals(tag)) {
            return new ActIdCardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_id_card_setting is invalid. Received: " + tag);
        }
        // Every tag literal in the switch follows one pattern: "layout/", then the layout name,
        // then "_0". A difference between a literal here and the InnerLayoutIdLookup key for the
        // same layout would let getLayoutId find a tag that getDataBinder then rejects with
        // IllegalArgumentException.
        case  77: {
          if("layout/act_tailor_video_0".equals(tag)) {
            return new ActTailorVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tailor_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no index here. Null is this mapper's way of saying it
    // does not know the layout.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array gives null
   * before any lookup. For a listed layout only the first view's tag is checked for presence, and
   * no case builds a binding here, so the method returns null whether or not the id is listed. The
   * one exception to that is a listed layout whose first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method; a miss skips the tag check entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view method, so an untagged first root fails
        // the same way in both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for an unknown id and for a listed layout with a tagged first view, so a null
    // from this method does not show which of the two happened.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root view tag string to its layout id. A
   * null tag and a tag not in the map both give 0, so 0 is the single "not found" answer. For
   * example, "layout/item_match_0" gives R.layout.item_match, while "layout/item_match_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null at once, without touching InnerLayoutIdLookup, so a null tag never causes
    // that class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. The map
    // is therefore built on the first call that gets past the null check, not when this mapper
    // class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present; unboxing a null would throw
    // NullPointerException, so the explicit fallback to 0 is needed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored under localId in InnerBrLookup, for example 18 gives
   * "item" and 40 gives "viewModel". Ids outside 0 to 44 give null from SparseArray.get. As with
   * getLayoutId, the first call triggers the nested class's static initialisation.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A null result for an unknown id is passed back to the caller unchanged; no fallback name is
    // made up.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on every call, in the order they are added
   * below. The list names other mappers, not their layouts, so this class's own getDataBinder
   * still returns null for layouts those mappers own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below, but it is only a sizing hint and does not
    // limit the list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is written with its fully qualified name because every one of these classes has
    // the same simple name, DataBinderMapperImpl, as this class, so none of them can be imported
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    // A mapper left out of this list is not reached through collectDependencies. Adding or
    // dropping a dependency that brings its own mapper means changing the adds here.
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable id to name, ids 0 to 44, which is read only by
   * convertBrIdToString. As a static nested class, its table is built on first use of sKeys rather
   * than together with the outer class. Id 0 holds "_all", and the remaining ids are consecutive
   * and follow the character order of the names, uppercase before lowercase.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 45 equals the number of entries put below, ids 0 through 44, so no growth is
     * needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Id 0 holds "_all" rather than a variable name; convertBrIdToString returns it like any
      // other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "M");
      // The lookup is case-sensitive: "VM" at 2 and "vm" at 42, and likewise "VM2" at 3 and "vm2"
      // at 43, are separate entries with their own ids.
      sKeys.put(2, "VM");
      sKeys.put(3, "VM2");
      sKeys.put(4, "activityViewModel");
      sKeys.put(5, "bean");
      sKeys.put(6, "billboard");
      sKeys.put(7, "changeRate");
      sKeys.put(8, "chatViewModel");
      sKeys.put(9, "data");
      sKeys.put(10, "day");
      sKeys.put(11, "entity");
      sKeys.put(12, "etfItem");
      sKeys.put(13, "etfScore");
      sKeys.put(14, "fundOver");
      sKeys.put(15, "images");
      sKeys.put(16, "index");
      sKeys.put(17, "invitationEditorViewModel");
      sKeys.put(18, "item");
      sKeys.put(19, "itemData");
      sKeys.put(20, "listViewModel");
      sKeys.put(21, "listdata");
      sKeys.put(22, "markEvent");
      sKeys.put(23, "medal");
      sKeys.put(24, "post");
      sKeys.put(25, "rankViewModel");
      sKeys.put(26, "record");
      sKeys.put(27, "showMore");
      sKeys.put(28, "state");
      sKeys.put(29, "stateViewModel");
      sKeys.put(30, "stateVm");
      sKeys.put(31, "stockData");
      sKeys.put(32, "stockItem");
      sKeys.put(33, "stockListViewModel");
      sKeys.put(34, "switchState");
      sKeys.put(35, "title");
      sKeys.put(36, "type");
      sKeys.put(37, "url");
      sKeys.put(38, "value0");
      sKeys.put(39, "value1");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "viewType");
      sKeys.put(42, "vm");
      sKeys.put(43, "vm2");
      sKeys.put(44, "warnData");
    }
  }

  /**
   * Holds the map from root tag string to layout id used by getLayoutId. Its keys are exactly the
   * strings the switch in getDataBinder compares against, listed in the same order as the index
   * numbers. The map is built on first access and, in this class, is only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The value 65 is only the initial capacity; HashMap resizes as the 77 puts pass its
     * threshold, so every entry is kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each value is the layout id, not the small index, so the result of getLayoutId can be
      // passed straight to getDataBinder, where layoutIdToIndex maps it back. Example:
      // "layout/act_change_serve_counts_0" gives R.layout.act_change_serve_counts, which gives
      // index 1 and then the ActChangeServeCountsBindingImpl case.
      sKeys.put("layout/act_change_serve_counts_0", R.layout.act_change_serve_counts);
      sKeys.put("layout/act_topic_details_0", R.layout.act_topic_details);
      sKeys.put("layout/activity_add_tag_0", R.layout.activity_add_tag);
      sKeys.put("layout/activity_add_topic_0", R.layout.activity_add_topic);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_hot_topic_0", R.layout.activity_hot_topic);
      sKeys.put("layout/cut_item_layout_0", R.layout.cut_item_layout);
      sKeys.put("layout/detail_list_item_0", R.layout.detail_list_item);
      sKeys.put("layout/detail_list_item_hot_people_0", R.layout.detail_list_item_hot_people);
      sKeys.put("layout/detail_list_item_one_day_hot_rank_0", R.layout.detail_list_item_one_day_hot_rank);
      sKeys.put("layout/dialog_combination_data_0", R.layout.dialog_combination_data);
      sKeys.put("layout/dialog_community_filter_0", R.layout.dialog_community_filter);
      sKeys.put("layout/dialog_community_post_delete_0", R.layout.dialog_community_post_delete);
      sKeys.put("layout/dialog_community_stock_note_0", R.layout.dialog_community_stock_note);
      sKeys.put("layout/dialog_creator_rule_0", R.layout.dialog_creator_rule);
      sKeys.put("layout/dialog_editor_invitation_0", R.layout.dialog_editor_invitation);
      sKeys.put("layout/dialog_id_card_0", R.layout.dialog_id_card);
      sKeys.put("layout/dialog_main_hot_person_0", R.layout.dialog_main_hot_person);
      sKeys.put("layout/dialog_songyinzi_rule_0", R.layout.dialog_songyinzi_rule);
      sKeys.put("layout/dialog_target_layout_0", R.layout.dialog_target_layout);
      sKeys.put("layout/dialog_vidoe_all_replay_0", R.layout.dialog_vidoe_all_replay);
      sKeys.put("layout/fm_asset_allocation_0", R.layout.fm_asset_allocation);
      sKeys.put("layout/fm_community_follow_0", R.layout.fm_community_follow);
      sKeys.put("layout/fm_community_new_0", R.layout.fm_community_new);
      sKeys.put("layout/fm_community_rank_0", R.layout.fm_community_rank);
      sKeys.put("layout/fm_main_page_create_0", R.layout.fm_main_page_create);
      sKeys.put("layout/fm_main_page_create_list_0", R.layout.fm_main_page_create_list);
      sKeys.put("layout/fm_main_page_live_0", R.layout.fm_main_page_live);
      sKeys.put("layout/fm_main_page_private_0", R.layout.fm_main_page_private);
      sKeys.put("layout/fm_my_attention_topic_list_0", R.layout.fm_my_attention_topic_list);
      sKeys.put("layout/fm_post_list_0", R.layout.fm_post_list);
      sKeys.put("layout/fm_private_list_0", R.layout.fm_private_list);
      sKeys.put("layout/fm_private_view_list_0", R.layout.fm_private_view_list);
      sKeys.put("layout/fm_topic_elite_0", R.layout.fm_topic_elite);
      sKeys.put("layout/fm_zuhe_home_0", R.layout.fm_zuhe_home);
      sKeys.put("layout/fragment_etf_combination_note_0", R.layout.fragment_etf_combination_note);
      sKeys.put("layout/hot_topic_bottom_ksip_layout_0", R.layout.hot_topic_bottom_ksip_layout);
      sKeys.put("layout/hot_topic_item_layout_0", R.layout.hot_topic_item_layout);
      sKeys.put("layout/item_add_tag_0", R.layout.item_add_tag);
      sKeys.put("layout/item_attention_topic_list_0", R.layout.item_attention_topic_list);
      sKeys.put("layout/item_community_recommend_0", R.layout.item_community_recommend);
      sKeys.put("layout/item_follow_avatar_0", R.layout.item_follow_avatar);
      sKeys.put("layout/item_match_0", R.layout.item_match);
      sKeys.put("layout/item_more_reply_detail_list_item_0", R.layout.item_more_reply_detail_list_item);
      sKeys.put("layout/item_ranking_light_stock_0", R.layout.item_ranking_light_stock);
      sKeys.put("layout/item_ranking_topic_0", R.layout.item_ranking_topic);
      sKeys.put("layout/item_target_layout_0", R.layout.item_target_layout);
      sKeys.put("layout/item_zuhe_master_0", R.layout.item_zuhe_master);
      sKeys.put("layout/item_zuhe_match_0", R.layout.item_zuhe_match);
      sKeys.put("layout/item_zuhe_toolbar_0", R.layout.item_zuhe_toolbar);
      sKeys.put("layout/layout_creator_act_detail_0", R.layout.layout_creator_act_detail);
      sKeys.put("layout/layout_fans_list_0", R.layout.layout_fans_list);
      sKeys.put("layout/layout_hot_stock_ranking_0", R.layout.layout_hot_stock_ranking);
      sKeys.put("layout/layout_kol_ranking_0", R.layout.layout_kol_ranking);
      sKeys.put("layout/layout_light_stock_ranking_0", R.layout.layout_light_stock_ranking);
      sKeys.put("layout/layout_more_reply_detail_list_0", R.layout.layout_more_reply_detail_list);
      sKeys.put("layout/layout_topic_ranking_0", R.layout.layout_topic_ranking);
      sKeys.put("layout/main_page_list_layout_0", R.layout.main_page_list_layout);
      sKeys.put("layout/popup_window_more_setting_0", R.layout.popup_window_more_setting);
      sKeys.put("layout/toast_layout_text_0", R.layout.toast_layout_text);
      sKeys.put("layout/topic_detalis_item_across_layout_0", R.layout.topic_detalis_item_across_layout);
      sKeys.put("layout/topic_detalis_item_vertical_layout_0", R.layout.topic_detalis_item_vertical_layout);
      sKeys.put("layout/topic_item_layout_0", R.layout.topic_item_layout);
      sKeys.put("layout/view_topic_share_0", R.layout.view_topic_share);
      sKeys.put("layout/vote_add_option_item_layout_0", R.layout.vote_add_option_item_layout);
      // Keys from here follow the order of indices 66 to 77 in layoutIdToIndex. The order of the
      // puts does not affect HashMap lookups; only the key strings and values matter.
      sKeys.put("layout/activity_editor_invitation_0", R.layout.activity_editor_invitation);
      sKeys.put("layout/layout_bottom_post_preview_0", R.layout.layout_bottom_post_preview);
      sKeys.put("layout/layout_editor_bottom_0", R.layout.layout_editor_bottom);
      sKeys.put("layout/layout_editor_preview_0", R.layout.layout_editor_preview);
      sKeys.put("layout/act_article_detail_0", R.layout.act_article_detail);
      sKeys.put("layout/act_my_article_main_page_0", R.layout.act_my_article_main_page);
      sKeys.put("layout/act_my_attention_list_0", R.layout.act_my_attention_list);
      sKeys.put("layout/act_more_topic_list_0", R.layout.act_more_topic_list);
      sKeys.put("layout/act_community_vote_0", R.layout.act_community_vote);
      sKeys.put("layout/vote_item_layout_0", R.layout.vote_item_layout);
      sKeys.put("layout/act_id_card_setting_0", R.layout.act_id_card_setting);
      // Last entry. A new layout needs a key here, a put in layoutIdToIndex and a case in
      // getDataBinder, all naming the same layout and using the same tag string.
      sKeys.put("layout/act_tailor_video_0", R.layout.act_tailor_video);
    }
  }
}
