package com.dormelio.module_community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_community.databinding.ActTopicDetailsBindingImpl;
import com.dormelio.module_community.databinding.ActivityAddTagBindingImpl;
import com.dormelio.module_community.databinding.ActivityAddTopicBindingImpl;
import com.dormelio.module_community.databinding.ActivityCommunityBindingImpl;
import com.dormelio.module_community.databinding.ActivityHotTopicBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityFilterBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityPostDeleteBindingImpl;
import com.dormelio.module_community.databinding.DialogCommunityStockNoteBindingImpl;
import com.dormelio.module_community.databinding.DialogCreatorRuleBindingImpl;
import com.dormelio.module_community.databinding.DialogEditorInvitationBindingImpl;
import com.dormelio.module_community.databinding.DialogMainHotPersonBindingImpl;
import com.dormelio.module_community.databinding.DialogSongyinziRuleBindingImpl;
import com.dormelio.module_community.databinding.FmCommunityFollowBindingImpl;
import com.dormelio.module_community.databinding.FmCommunityNewBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageCreateBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageCreateListBindingImpl;
import com.dormelio.module_community.databinding.FmMainPageLiveBindingImpl;
import com.dormelio.module_community.databinding.FmMainPagePrivateBindingImpl;
import com.dormelio.module_community.databinding.FmMyAttentionTopicListBindingImpl;
import com.dormelio.module_community.databinding.FmPostListBindingImpl;
import com.dormelio.module_community.databinding.FmPrivateListBindingImpl;
import com.dormelio.module_community.databinding.FmPrivateViewListBindingImpl;
import com.dormelio.module_community.databinding.FmTopicEliteBindingImpl;
import com.dormelio.module_community.databinding.FragmentEtfCombinationNoteBindingImpl;
import com.dormelio.module_community.databinding.HotTopicBottomKsipLayoutBindingImpl;
import com.dormelio.module_community.databinding.HotTopicItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ItemAddTagBindingImpl;
import com.dormelio.module_community.databinding.ItemAttentionTopicListBindingImpl;
import com.dormelio.module_community.databinding.ItemCommunityRecommendBindingImpl;
import com.dormelio.module_community.databinding.ItemFollowAvatarBindingImpl;
import com.dormelio.module_community.databinding.ItemMoreReplyDetailListItemBindingImpl;
import com.dormelio.module_community.databinding.LayoutMoreReplyDetailListBindingImpl;
import com.dormelio.module_community.databinding.MainPageListLayoutBindingImpl;
import com.dormelio.module_community.databinding.PopupWindowMoreSettingBindingImpl;
import com.dormelio.module_community.databinding.ToastLayoutTextBindingImpl;
import com.dormelio.module_community.databinding.TopicDetalisItemAcrossLayoutBindingImpl;
import com.dormelio.module_community.databinding.TopicDetalisItemVerticalLayoutBindingImpl;
import com.dormelio.module_community.databinding.TopicItemLayoutBindingImpl;
import com.dormelio.module_community.databinding.ViewTopicShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of module_community to its binding classes; layouts not listed here get
 * null, and collectDependencies names the mappers of the libraries and modules it uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(39);

  static {
    layoutIdToIndex.put(R.layout.act_topic_details, 1);
    layoutIdToIndex.put(R.layout.activity_add_tag, 2);
    layoutIdToIndex.put(R.layout.activity_add_topic, 3);
    layoutIdToIndex.put(R.layout.activity_community, 4);
    layoutIdToIndex.put(R.layout.activity_hot_topic, 5);
    layoutIdToIndex.put(R.layout.dialog_community_filter, 6);
    layoutIdToIndex.put(R.layout.dialog_community_post_delete, 7);
    layoutIdToIndex.put(R.layout.dialog_community_stock_note, 8);
    layoutIdToIndex.put(R.layout.dialog_creator_rule, 9);
    layoutIdToIndex.put(R.layout.dialog_editor_invitation, 10);
    layoutIdToIndex.put(R.layout.dialog_main_hot_person, 11);
    layoutIdToIndex.put(R.layout.dialog_songyinzi_rule, 12);
    layoutIdToIndex.put(R.layout.fm_community_follow, 13);
    layoutIdToIndex.put(R.layout.fm_community_new, 14);
    layoutIdToIndex.put(R.layout.fm_main_page_create, 15);
    layoutIdToIndex.put(R.layout.fm_main_page_create_list, 16);
    layoutIdToIndex.put(R.layout.fm_main_page_live, 17);
    layoutIdToIndex.put(R.layout.fm_main_page_private, 18);
    layoutIdToIndex.put(R.layout.fm_my_attention_topic_list, 19);
    layoutIdToIndex.put(R.layout.fm_post_list, 20);
    layoutIdToIndex.put(R.layout.fm_private_list, 21);
    layoutIdToIndex.put(R.layout.fm_private_view_list, 22);
    layoutIdToIndex.put(R.layout.fm_topic_elite, 23);
    layoutIdToIndex.put(R.layout.fragment_etf_combination_note, 24);
    layoutIdToIndex.put(R.layout.hot_topic_bottom_ksip_layout, 25);
    layoutIdToIndex.put(R.layout.hot_topic_item_layout, 26);
    layoutIdToIndex.put(R.layout.item_add_tag, 27);
    layoutIdToIndex.put(R.layout.item_attention_topic_list, 28);
    layoutIdToIndex.put(R.layout.item_community_recommend, 29);
    layoutIdToIndex.put(R.layout.item_follow_avatar, 30);
    layoutIdToIndex.put(R.layout.item_more_reply_detail_list_item, 31);
    layoutIdToIndex.put(R.layout.layout_more_reply_detail_list, 32);
    layoutIdToIndex.put(R.layout.main_page_list_layout, 33);
    layoutIdToIndex.put(R.layout.popup_window_more_setting, 34);
    layoutIdToIndex.put(R.layout.toast_layout_text, 35);
    layoutIdToIndex.put(R.layout.topic_detalis_item_across_layout, 36);
    layoutIdToIndex.put(R.layout.topic_detalis_item_vertical_layout, 37);
    layoutIdToIndex.put(R.layout.topic_item_layout, 38);
    layoutIdToIndex.put(R.layout.view_topic_share, 39);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/act_topic_details_0".equals(tag)) {
            return new ActTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_topic_details is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_tag_0".equals(tag)) {
            return new ActivityAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_tag is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_add_topic_0".equals(tag)) {
            return new ActivityAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_topic is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_community_0".equals(tag)) {
            return new ActivityCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_hot_topic_0".equals(tag)) {
            return new ActivityHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_topic is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_community_filter_0".equals(tag)) {
            return new DialogCommunityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_filter is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_community_post_delete_0".equals(tag)) {
            return new DialogCommunityPostDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_post_delete is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_community_stock_note_0".equals(tag)) {
            return new DialogCommunityStockNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_stock_note is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_creator_rule_0".equals(tag)) {
            return new DialogCreatorRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_creator_rule is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/dialog_editor_invitation_0".equals(tag)) {
            return new DialogEditorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editor_invitation is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_main_hot_person_0".equals(tag)) {
            return new DialogMainHotPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_hot_person is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_songyinzi_rule_0".equals(tag)) {
            return new DialogSongyinziRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_songyinzi_rule is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fm_community_follow_0".equals(tag)) {
            return new FmCommunityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_community_follow is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fm_community_new_0".equals(tag)) {
            return new FmCommunityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_community_new is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fm_main_page_create_0".equals(tag)) {
            return new FmMainPageCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_create is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fm_main_page_create_list_0".equals(tag)) {
            return new FmMainPageCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_create_list is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fm_main_page_live_0".equals(tag)) {
            return new FmMainPageLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_live is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fm_main_page_private_0".equals(tag)) {
            return new FmMainPagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_main_page_private is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fm_my_attention_topic_list_0".equals(tag)) {
            return new FmMyAttentionTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_my_attention_topic_list is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fm_post_list_0".equals(tag)) {
            return new FmPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_post_list is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fm_private_list_0".equals(tag)) {
            return new FmPrivateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_private_list is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fm_private_view_list_0".equals(tag)) {
            return new FmPrivateViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_private_view_list is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fm_topic_elite_0".equals(tag)) {
            return new FmTopicEliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_topic_elite is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_etf_combination_note_0".equals(tag)) {
            return new FragmentEtfCombinationNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_combination_note is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/hot_topic_bottom_ksip_layout_0".equals(tag)) {
            return new HotTopicBottomKsipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_topic_bottom_ksip_layout is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/hot_topic_item_layout_0".equals(tag)) {
            return new HotTopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_topic_item_layout is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/item_add_tag_0".equals(tag)) {
            return new ItemAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_tag is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/item_attention_topic_list_0".equals(tag)) {
            return new ItemAttentionTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic_list is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/item_community_recommend_0".equals(tag)) {
            return new ItemCommunityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_recommend is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/item_follow_avatar_0".equals(tag)) {
            return new ItemFollowAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_avatar is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/item_more_reply_detail_list_item_0".equals(tag)) {
            return new ItemMoreReplyDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_reply_detail_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/layout_more_reply_detail_list_0".equals(tag)) {
            return new LayoutMoreReplyDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_reply_detail_list is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/main_page_list_layout_0".equals(tag)) {
            return new MainPageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_page_list_layout is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/popup_window_more_setting_0".equals(tag)) {
            return new PopupWindowMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_more_setting is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/toast_layout_text_0".equals(tag)) {
            return new ToastLayoutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout_text is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/topic_detalis_item_across_layout_0".equals(tag)) {
            return new TopicDetalisItemAcrossLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detalis_item_across_layout is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/topic_detalis_item_vertical_layout_0".equals(tag)) {
            return new TopicDetalisItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detalis_item_vertical_layout is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/topic_item_layout_0".equals(tag)) {
            return new TopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_layout is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/view_topic_share_0".equals(tag)) {
            return new ViewTopicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_topic_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "M");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      sKeys.put("layout/act_topic_details_0", R.layout.act_topic_details);
      sKeys.put("layout/activity_add_tag_0", R.layout.activity_add_tag);
      sKeys.put("layout/activity_add_topic_0", R.layout.activity_add_topic);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_hot_topic_0", R.layout.activity_hot_topic);
      sKeys.put("layout/dialog_community_filter_0", R.layout.dialog_community_filter);
      sKeys.put("layout/dialog_community_post_delete_0", R.layout.dialog_community_post_delete);
      sKeys.put("layout/dialog_community_stock_note_0", R.layout.dialog_community_stock_note);
      sKeys.put("layout/dialog_creator_rule_0", R.layout.dialog_creator_rule);
      sKeys.put("layout/dialog_editor_invitation_0", R.layout.dialog_editor_invitation);
      sKeys.put("layout/dialog_main_hot_person_0", R.layout.dialog_main_hot_person);
      sKeys.put("layout/dialog_songyinzi_rule_0", R.layout.dialog_songyinzi_rule);
      sKeys.put("layout/fm_community_follow_0", R.layout.fm_community_follow);
      sKeys.put("layout/fm_community_new_0", R.layout.fm_community_new);
      sKeys.put("layout/fm_main_page_create_0", R.layout.fm_main_page_create);
      sKeys.put("layout/fm_main_page_create_list_0", R.layout.fm_main_page_create_list);
      sKeys.put("layout/fm_main_page_live_0", R.layout.fm_main_page_live);
      sKeys.put("layout/fm_main_page_private_0", R.layout.fm_main_page_private);
      sKeys.put("layout/fm_my_attention_topic_list_0", R.layout.fm_my_attention_topic_list);
      sKeys.put("layout/fm_post_list_0", R.layout.fm_post_list);
      sKeys.put("layout/fm_private_list_0", R.layout.fm_private_list);
      sKeys.put("layout/fm_private_view_list_0", R.layout.fm_private_view_list);
      sKeys.put("layout/fm_topic_elite_0", R.layout.fm_topic_elite);
      sKeys.put("layout/fragment_etf_combination_note_0", R.layout.fragment_etf_combination_note);
      sKeys.put("layout/hot_topic_bottom_ksip_layout_0", R.layout.hot_topic_bottom_ksip_layout);
      sKeys.put("layout/hot_topic_item_layout_0", R.layout.hot_topic_item_layout);
      sKeys.put("layout/item_add_tag_0", R.layout.item_add_tag);
      sKeys.put("layout/item_attention_topic_list_0", R.layout.item_attention_topic_list);
      sKeys.put("layout/item_community_recommend_0", R.layout.item_community_recommend);
      sKeys.put("layout/item_follow_avatar_0", R.layout.item_follow_avatar);
      sKeys.put("layout/item_more_reply_detail_list_item_0", R.layout.item_more_reply_detail_list_item);
      sKeys.put("layout/layout_more_reply_detail_list_0", R.layout.layout_more_reply_detail_list);
      sKeys.put("layout/main_page_list_layout_0", R.layout.main_page_list_layout);
      sKeys.put("layout/popup_window_more_setting_0", R.layout.popup_window_more_setting);
      sKeys.put("layout/toast_layout_text_0", R.layout.toast_layout_text);
      sKeys.put("layout/topic_detalis_item_across_layout_0", R.layout.topic_detalis_item_across_layout);
      sKeys.put("layout/topic_detalis_item_vertical_layout_0", R.layout.topic_detalis_item_vertical_layout);
      sKeys.put("layout/topic_item_layout_0", R.layout.topic_item_layout);
      sKeys.put("layout/view_topic_share_0", R.layout.view_topic_share);
    }
  }
}
