/*
 * Creates data-binding objects for this module's 60 layouts and translates between layout ids,
 * view tags and variable names. getDataBinder turns a layout resource id into a local index from 1
 * to 60 through layoutIndexes, reads the root view's tag, and hands the index to one of two
 * factory methods by group; each factory compares the tag with one expected "layout/<name>_0"
 * string before building the matching binding class. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable
 * id into its name through InnerBrLookup. collectDependencies returns the mappers of other
 * modules, so a lookup that yields null or 0 here can be tried there. Three tables must agree: an
 * index in layoutIndexes, its case label, and the tag string used both in that case and in
 * InnerLayoutIdLookup.
 */
package com.dormelio.modele_home_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.modele_home_ai.databinding.ActivityChatTableBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityCreateIdeaBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityHomeBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityIdeaDetailBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityIdeaStoreBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityMainBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityMyIdeaBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivitySearchHistoryBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivitySearchIdeaBindingImpl;
import com.dormelio.modele_home_ai.databinding.ActivityTestBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogAiUpdateBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogAnswerFeedBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogChatReportBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogDirectiveListBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaAutoRunBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaEditTagBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaHistoryBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaPayAutoRunBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaPayNoFreeBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogIdeaSubSuccessBindingImpl;
import com.dormelio.modele_home_ai.databinding.DialogVoiceInputBindingImpl;
import com.dormelio.modele_home_ai.databinding.FragmentSnapPageBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerActionBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerBeginBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerFeedBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerFeedItemBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerImageBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerKlineBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerQueryBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportImageBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportListBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportListItemBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerReportListNewBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategyAmplitudeBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategyGridBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerStrategySearchBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerTableBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemAnswerTagBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatEndBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatIdeaDireBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatIdeaTopicBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatReportChartBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatReportReportBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemChatStartBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemDirectiveBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemHomeChatHistoryBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemHomeIdeaMyBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemHomeIdeaStoreBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemIdeaHistoryBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemIdeaStoreBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemIdeaTagBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemIdeaTargetBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemMyIdeaBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemRelatedQuestionsBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemSearchHistoryBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemSearchIdeaBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemThinkAnswerBindingImpl;
import com.dormelio.modele_home_ai.databinding.ItemThinkNodeBindingImpl;
import com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of androidx DataBinderMapper; no instance fields, so every instance
 * shares the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an R.layout id to a local index from 1 to 60. SparseIntArray.get returns 0 for a
     * missing key, so the numbering starts at 1 and 0 means the layout is not one of this
     * module's. The capacity of 60 matches the 60 entries put below.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(60);

    static {
        // The index given here must equal the case label that builds the same layout; for example
        // activity_chat_table is 1 here and case 1 in createFirstGroupBinding. A layout added here
        // also needs a case in the right group and a tag entry in InnerLayoutIdLookup.
        layoutIndexes.put(R.layout.activity_chat_table, 1);
        layoutIndexes.put(R.layout.activity_create_idea, 2);
        layoutIndexes.put(R.layout.activity_home, 3);
        layoutIndexes.put(R.layout.activity_idea_detail, 4);
        layoutIndexes.put(R.layout.activity_idea_store, 5);
        layoutIndexes.put(R.layout.activity_main, 6);
        layoutIndexes.put(R.layout.activity_my_idea, 7);
        layoutIndexes.put(R.layout.activity_search_history, 8);
        layoutIndexes.put(R.layout.activity_search_idea, 9);
        layoutIndexes.put(R.layout.activity_test, 10);
        layoutIndexes.put(R.layout.dialog_ai_update, 11);
        layoutIndexes.put(R.layout.dialog_answer_feed, 12);
        layoutIndexes.put(R.layout.dialog_chat_report, 13);
        layoutIndexes.put(R.layout.dialog_directive_list, 14);
        layoutIndexes.put(R.layout.dialog_idea_auto_run, 15);
        layoutIndexes.put(R.layout.dialog_idea_edit_tag, 16);
        layoutIndexes.put(R.layout.dialog_idea_history, 17);
        layoutIndexes.put(R.layout.dialog_idea_pay_auto_run, 18);
        layoutIndexes.put(R.layout.dialog_idea_pay_no_free, 19);
        layoutIndexes.put(R.layout.dialog_idea_sub_success, 20);
        layoutIndexes.put(R.layout.dialog_voice_input, 21);
        layoutIndexes.put(R.layout.fragment_snap_page, 22);
        layoutIndexes.put(R.layout.item_answer, 23);
        layoutIndexes.put(R.layout.item_answer_action, 24);
        layoutIndexes.put(R.layout.item_answer_begin, 25);
        layoutIndexes.put(R.layout.item_answer_feed, 26);
        layoutIndexes.put(R.layout.item_answer_feed_item, 27);
        layoutIndexes.put(R.layout.item_answer_image, 28);
        layoutIndexes.put(R.layout.item_answer_kline, 29);
        layoutIndexes.put(R.layout.item_answer_query, 30);
        layoutIndexes.put(R.layout.item_answer_report_image, 31);
        layoutIndexes.put(R.layout.item_answer_report_list, 32);
        layoutIndexes.put(R.layout.item_answer_report_list_item, 33);
        layoutIndexes.put(R.layout.item_answer_report_list_new, 34);
        layoutIndexes.put(R.layout.item_answer_strategy_amplitude, 35);
        layoutIndexes.put(R.layout.item_answer_strategy_grid, 36);
        layoutIndexes.put(R.layout.item_answer_strategy_search, 37);
        layoutIndexes.put(R.layout.item_answer_table, 38);
        layoutIndexes.put(R.layout.item_answer_tag, 39);
        layoutIndexes.put(R.layout.item_chat_end, 40);
        layoutIndexes.put(R.layout.item_chat_idea_dire, 41);
        layoutIndexes.put(R.layout.item_chat_idea_topic, 42);
        layoutIndexes.put(R.layout.item_chat_report_chart, 43);
        layoutIndexes.put(R.layout.item_chat_report_report, 44);
        layoutIndexes.put(R.layout.item_chat_start, 45);
        layoutIndexes.put(R.layout.item_directive, 46);
        layoutIndexes.put(R.layout.item_home_chat_history, 47);
        layoutIndexes.put(R.layout.item_home_idea_my, 48);
        layoutIndexes.put(R.layout.item_home_idea_store, 49);
        layoutIndexes.put(R.layout.item_idea_history, 50);
        layoutIndexes.put(R.layout.item_idea_store, 51);
        layoutIndexes.put(R.layout.item_idea_tag, 52);
        layoutIndexes.put(R.layout.item_idea_target, 53);
        layoutIndexes.put(R.layout.item_my_idea, 54);
        layoutIndexes.put(R.layout.item_related_questions, 55);
        layoutIndexes.put(R.layout.item_search_history, 56);
        layoutIndexes.put(R.layout.item_search_idea, 57);
        layoutIndexes.put(R.layout.item_think_answer, 58);
        layoutIndexes.put(R.layout.item_think_node, 59);
        // The last index, 60, sets the largest group number: (60 - 1) / 50 = 1, which the dispatch
        // switch in getDataBinder covers with case 1.
        layoutIndexes.put(R.layout.layout_idea_target, 60);
    }

    /**
     * Entry point for a single root view. It returns null when the layout is not in layoutIndexes,
     * and it throws when the layout is known but the view has no tag or a tag that does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that was never put gives 0, not an exception.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Only a positive index is handled here. Anything else skips the tag check and falls
        // through to return null.
        if (localizedLayoutId > 0) {
            // The tag is read before dispatch so both factory methods get the same object and
            // compare it against their expected strings.
            final Object tag = view.getTag();
            // A known layout with an untagged view is an error rather than a miss, so it throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // bindings are created by one method per group of 50 layouts
            switch ((localizedLayoutId - 1) / 50) {
                case 0:
                    // Group 0 covers indexes 1 to 50, each with its own case in
                    // createFirstGroupBinding.
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);

                case 1:
                    // Group 1 covers indexes 51 to 60. The switch has no other case because the
                    // largest index, 60, still lands in group 1.
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);

            }
        }
        // Null tells the caller that this mapper does not know the layout, so the caller can go on
        // to the mappers from collectDependencies.
        return null;
    }

    /**
     * Builds the binding for indexes 1 to 50. Each case calls equals on the string literal, so a
     * tag that is not a String, or not exactly the expected text, fails the check and throws
     * IllegalArgumentException with the received tag in the message.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
                                                          View view, int localizedLayoutId, Object tag) {
        // Each case body either returns a new binding or throws, so there is no fall-through
        // between cases.
        switch (localizedLayoutId) {
            case 1: {
                // The literal must match, character for character, the key put for the same layout
                // in InnerLayoutIdLookup.
                if ("layout/activity_chat_table_0".equals(tag)) {
                    return new ActivityChatTableBindingImpl(component, view);
                }
                // A wrong tag throws instead of returning null, because null would be taken as an
                // unknown layout and the lookup would silently go on to other mappers.
                throw new IllegalArgumentException("The tag for activity_chat_table is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_create_idea_0".equals(tag)) {
                    return new ActivityCreateIdeaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_idea is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_idea_detail_0".equals(tag)) {
                    return new ActivityIdeaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_idea_detail is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_idea_store_0".equals(tag)) {
                    return new ActivityIdeaStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_idea_store is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_my_idea_0".equals(tag)) {
                    return new ActivityMyIdeaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_idea is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_search_history_0".equals(tag)) {
                    return new ActivitySearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_search_idea_0".equals(tag)) {
                    return new ActivitySearchIdeaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_idea is invalid. Received: " + tag);
            }
            // Index 10 is the last activity layout; the dialog layouts follow from index 11.
            case 10: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/dialog_ai_update_0".equals(tag)) {
                    return new DialogAiUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ai_update is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/dialog_answer_feed_0".equals(tag)) {
                    return new DialogAnswerFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_answer_feed is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/dialog_chat_report_0".equals(tag)) {
                    return new DialogChatReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_report is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/dialog_directive_list_0".equals(tag)) {
                    return new DialogDirectiveListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_directive_list is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/dialog_idea_auto_run_0".equals(tag)) {
                    return new DialogIdeaAutoRunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_auto_run is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/dialog_idea_edit_tag_0".equals(tag)) {
                    return new DialogIdeaEditTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_edit_tag is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/dialog_idea_history_0".equals(tag)) {
                    return new DialogIdeaHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_history is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/dialog_idea_pay_auto_run_0".equals(tag)) {
                    return new DialogIdeaPayAutoRunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_pay_auto_run is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/dialog_idea_pay_no_free_0".equals(tag)) {
                    return new DialogIdeaPayNoFreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_pay_no_free is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/dialog_idea_sub_success_0".equals(tag)) {
                    return new DialogIdeaSubSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_idea_sub_success is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/dialog_voice_input_0".equals(tag)) {
                    return new DialogVoiceInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_voice_input is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fragment_snap_page_0".equals(tag)) {
                    return new FragmentSnapPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_snap_page is invalid. Received: " + tag);
            }
            // item_answer has index 23. It is checked against its own exact tag, so a tag such as
            // the one for item_answer_action, index 24, still throws here.
            case 23: {
                if ("layout/item_answer_0".equals(tag)) {
                    return new ItemAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/item_answer_action_0".equals(tag)) {
                    return new ItemAnswerActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_action is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/item_answer_begin_0".equals(tag)) {
                    return new ItemAnswerBeginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_begin is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/item_answer_feed_0".equals(tag)) {
                    return new ItemAnswerFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_feed is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/item_answer_feed_item_0".equals(tag)) {
                    return new ItemAnswerFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_feed_item is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/item_answer_image_0".equals(tag)) {
                    return new ItemAnswerImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_image is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/item_answer_kline_0".equals(tag)) {
                    return new ItemAnswerKlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_kline is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/item_answer_query_0".equals(tag)) {
                    return new ItemAnswerQueryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_query is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/item_answer_report_image_0".equals(tag)) {
                    return new ItemAnswerReportImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_report_image is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/item_answer_report_list_0".equals(tag)) {
                    return new ItemAnswerReportListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_report_list is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/item_answer_report_list_item_0".equals(tag)) {
                    return new ItemAnswerReportListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_report_list_item is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/item_answer_report_list_new_0".equals(tag)) {
                    return new ItemAnswerReportListNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_report_list_new is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/item_answer_strategy_amplitude_0".equals(tag)) {
                    return new ItemAnswerStrategyAmplitudeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_strategy_amplitude is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/item_answer_strategy_grid_0".equals(tag)) {
                    return new ItemAnswerStrategyGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_strategy_grid is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/item_answer_strategy_search_0".equals(tag)) {
                    return new ItemAnswerStrategySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_strategy_search is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/item_answer_table_0".equals(tag)) {
                    return new ItemAnswerTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_table is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/item_answer_tag_0".equals(tag)) {
                    return new ItemAnswerTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_answer_tag is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/item_chat_end_0".equals(tag)) {
                    return new ItemChatEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_end is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_chat_idea_dire_0".equals(tag)) {
                    return new ItemChatIdeaDireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_idea_dire is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_chat_idea_topic_0".equals(tag)) {
                    return new ItemChatIdeaTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_idea_topic is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/item_chat_report_chart_0".equals(tag)) {
                    return new ItemChatReportChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_report_chart is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_chat_report_report_0".equals(tag)) {
                    return new ItemChatReportReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_report_report is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/item_chat_start_0".equals(tag)) {
                    return new ItemChatStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_start is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_directive_0".equals(tag)) {
                    return new ItemDirectiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_directive is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/item_home_chat_history_0".equals(tag)) {
                    return new ItemHomeChatHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_chat_history is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/item_home_idea_my_0".equals(tag)) {
                    return new ItemHomeIdeaMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_idea_my is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/item_home_idea_store_0".equals(tag)) {
                    return new ItemHomeIdeaStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_idea_store is invalid. Received: " + tag);
            }
            // Index 50 is the last one this method handles; index 51 goes to the second group.
            case 50: {
                if ("layout/item_idea_history_0".equals(tag)) {
                    return new ItemIdeaHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_idea_history is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 1 to 50, which getDataBinder never passes here,
        // because its dispatch sends only group 0 to this method.
        return null;
    }

    /**
     * Builds the binding for indexes 51 to 60 in the same way as the first group: an exact tag
     * match returns a new binding, and any other tag throws IllegalArgumentException.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
                                                           View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // The case labels continue the numbering of the first group instead of restarting at
            // 1, so the index from layoutIndexes is passed through unchanged.
            case 51: {
                if ("layout/item_idea_store_0".equals(tag)) {
                    return new ItemIdeaStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_idea_store is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/item_idea_tag_0".equals(tag)) {
                    return new ItemIdeaTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_idea_tag is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/item_idea_target_0".equals(tag)) {
                    return new ItemIdeaTargetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_idea_target is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/item_my_idea_0".equals(tag)) {
                    return new ItemMyIdeaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_idea is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/item_related_questions_0".equals(tag)) {
                    return new ItemRelatedQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_related_questions is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/item_search_idea_0".equals(tag)) {
                    return new ItemSearchIdeaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_idea is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/item_think_answer_0".equals(tag)) {
                    return new ItemThinkAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_think_answer is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/item_think_node_0".equals(tag)) {
                    return new ItemThinkNodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_think_node is invalid. Received: " + tag);
            }
            // Index 60 is the highest one put in layoutIndexes; a layout added after it would need
            // index 61 here.
            case 60: {
                if ("layout/layout_idea_target_0".equals(tag)) {
                    return new LayoutIdeaTargetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_idea_target is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 51 to 60, which the group dispatch in getDataBinder
        // does not send here.
        return null;
    }

    /**
     * Variant for layouts made of several root views. It returns null for a null or empty array
     * and for an unknown layout. For a known layout it only checks that the first view has a tag,
     * then also returns null, because none of the cases above build a binding from a view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array cannot cause an index
        // error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this method never returns a binding.
        return null;
    }

    /**
     * Turns a tag string back into its R.layout id, the reverse of the tag checks in the factory
     * methods.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap is touched; 0 also means an unknown tag, so
        // callers cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // The first call initializes InnerLayoutIdLookup and runs its static block. For example
        // "layout/item_answer_0" gives R.layout.item_answer, while a tag without the "_0" suffix
        // is not a key and gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; returning tmpVal directly when it is null would
        // throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id. For example 8 gives "chatViewModel" and 40 gives
     * "viewModel". The first call initializes InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Ids not put below are not keys in the SparseArray, so this returns null for them.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The result goes back as it is, so it can be null and callers must allow for that.
        return tmpVal;
    }

    /**
     * Returns the mappers of the other modules and libraries, in a fixed order, whose layouts and
     * variables this mapper does not cover. A new list with new mapper instances is built on each
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below, so the list does not grow while
        // it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The baseAdapters mapper is the first element of the list, ahead of the other seven.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
        result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
        // This mapper and the one for lib_videoplayer belong to other modules of the same package
        // family; each one covers only its own layouts.
        result.add(new com.dormelio.common.DataBinderMapperImpl());
        result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
        // The last of the eight dependencies; a library added to this list should also raise the
        // capacity above.
        result.add(new com.zalvarex.module_voice_ai.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id-to-name table for the binding variables. The keys are the ids of binding.BR; the 14
     * entries match the initial capacity of 14.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // Key 0 holds "_all"; it is the only name here with a leading underscore, so it cannot
            // clash with a variable name.
            sKeys.put(0, "_all");
            // "VM" here and "vm" at id 42 are separate variables, because names are
            // case-sensitive.
            sKeys.put(2, "VM");
            // The ids have gaps, for example 3 to 7 and 9 to 14; those ids are not put here.
            sKeys.put(8, "chatViewModel");
            sKeys.put(15, "images");
            // itemData at 19 is the next id after images at 15; 16 to 18 are not keys.
            sKeys.put(19, "itemData");
            sKeys.put(27, "showMore");
            sKeys.put(28, "state");
            sKeys.put(35, "title");
            sKeys.put(36, "type");
            sKeys.put(37, "url");
            // "value0" and "value1" are two distinct variables with separate ids, 38 and 39.
            sKeys.put(38, "value0");
            sKeys.put(39, "value1");
            // "viewModel" at 40 and "vm" at 42 are both present, so code that looks up a variable
            // by name must use the exact one.
            sKeys.put(40, "viewModel");
            // Id 41 is skipped and 42 is the highest key, so any id above 42 returns null from
            // convertBrIdToString.
            sKeys.put(42, "vm");
        }
    }

    /**
     * Tag-to-layout table read by getLayoutId. It is a nested class, so the table is filled only
     * when getLayoutId first touches sKeys, not when DataBinderMapperImpl is loaded.
     */
    private static class InnerLayoutIdLookup {
        /**
         * new HashMap(60) rounds up to 64 buckets, with a resize threshold of 64 * 0.75 = 48, so
         * the 49th put below doubles the table to 128 buckets while the block runs.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Each key is the same string the matching case in the factory methods checks. A typo
            // on either side makes getLayoutId return 0 for a tag that getDataBinder would accept,
            // or the reverse.
            sKeys.put("layout/activity_chat_table_0", R.layout.activity_chat_table);
            sKeys.put("layout/activity_create_idea_0", R.layout.activity_create_idea);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_idea_detail_0", R.layout.activity_idea_detail);
            sKeys.put("layout/activity_idea_store_0", R.layout.activity_idea_store);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_idea_0", R.layout.activity_my_idea);
            sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
            sKeys.put("layout/activity_search_idea_0", R.layout.activity_search_idea);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/dialog_ai_update_0", R.layout.dialog_ai_update);
            sKeys.put("layout/dialog_answer_feed_0", R.layout.dialog_answer_feed);
            sKeys.put("layout/dialog_chat_report_0", R.layout.dialog_chat_report);
            sKeys.put("layout/dialog_directive_list_0", R.layout.dialog_directive_list);
            sKeys.put("layout/dialog_idea_auto_run_0", R.layout.dialog_idea_auto_run);
            sKeys.put("layout/dialog_idea_edit_tag_0", R.layout.dialog_idea_edit_tag);
            sKeys.put("layout/dialog_idea_history_0", R.layout.dialog_idea_history);
            sKeys.put("layout/dialog_idea_pay_auto_run_0", R.layout.dialog_idea_pay_auto_run);
            sKeys.put("layout/dialog_idea_pay_no_free_0", R.layout.dialog_idea_pay_no_free);
            sKeys.put("layout/dialog_idea_sub_success_0", R.layout.dialog_idea_sub_success);
            sKeys.put("layout/dialog_voice_input_0", R.layout.dialog_voice_input);
            sKeys.put("layout/fragment_snap_page_0", R.layout.fragment_snap_page);
            // item_answer and the item_answer_* layouts have separate keys; HashMap matches only
            // on whole strings, never on a prefix.
            sKeys.put("layout/item_answer_0", R.layout.item_answer);
            sKeys.put("layout/item_answer_action_0", R.layout.item_answer_action);
            sKeys.put("layout/item_answer_begin_0", R.layout.item_answer_begin);
            sKeys.put("layout/item_answer_feed_0", R.layout.item_answer_feed);
            sKeys.put("layout/item_answer_feed_item_0", R.layout.item_answer_feed_item);
            sKeys.put("layout/item_answer_image_0", R.layout.item_answer_image);
            sKeys.put("layout/item_answer_kline_0", R.layout.item_answer_kline);
            sKeys.put("layout/item_answer_query_0", R.layout.item_answer_query);
            sKeys.put("layout/item_answer_report_image_0", R.layout.item_answer_report_image);
            sKeys.put("layout/item_answer_report_list_0", R.layout.item_answer_report_list);
            sKeys.put("layout/item_answer_report_list_item_0", R.layout.item_answer_report_list_item);
            sKeys.put("layout/item_answer_report_list_new_0", R.layout.item_answer_report_list_new);
            sKeys.put("layout/item_answer_strategy_amplitude_0", R.layout.item_answer_strategy_amplitude);
            sKeys.put("layout/item_answer_strategy_grid_0", R.layout.item_answer_strategy_grid);
            sKeys.put("layout/item_answer_strategy_search_0", R.layout.item_answer_strategy_search);
            sKeys.put("layout/item_answer_table_0", R.layout.item_answer_table);
            sKeys.put("layout/item_answer_tag_0", R.layout.item_answer_tag);
            sKeys.put("layout/item_chat_end_0", R.layout.item_chat_end);
            sKeys.put("layout/item_chat_idea_dire_0", R.layout.item_chat_idea_dire);
            sKeys.put("layout/item_chat_idea_topic_0", R.layout.item_chat_idea_topic);
            sKeys.put("layout/item_chat_report_chart_0", R.layout.item_chat_report_chart);
            sKeys.put("layout/item_chat_report_report_0", R.layout.item_chat_report_report);
            sKeys.put("layout/item_chat_start_0", R.layout.item_chat_start);
            sKeys.put("layout/item_directive_0", R.layout.item_directive);
            sKeys.put("layout/item_home_chat_history_0", R.layout.item_home_chat_history);
            sKeys.put("layout/item_home_idea_my_0", R.layout.item_home_idea_my);
            sKeys.put("layout/item_home_idea_store_0", R.layout.item_home_idea_store);
            // Keys up to here belong to layouts built in the first group (1 to 50); those from
            // item_idea_store on belong to the second (51 to 60).
            sKeys.put("layout/item_idea_history_0", R.layout.item_idea_history);
            sKeys.put("layout/item_idea_store_0", R.layout.item_idea_store);
            sKeys.put("layout/item_idea_tag_0", R.layout.item_idea_tag);
            sKeys.put("layout/item_idea_target_0", R.layout.item_idea_target);
            sKeys.put("layout/item_my_idea_0", R.layout.item_my_idea);
            sKeys.put("layout/item_related_questions_0", R.layout.item_related_questions);
            sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
            sKeys.put("layout/item_search_idea_0", R.layout.item_search_idea);
            sKeys.put("layout/item_think_answer_0", R.layout.item_think_answer);
            sKeys.put("layout/item_think_node_0", R.layout.item_think_node);
            // The 60th key. It matches the 60 entries of layoutIndexes, so every layout this
            // mapper builds also has a tag that can be looked up here.
            sKeys.put("layout/layout_idea_target_0", R.layout.layout_idea_target);
        }
    }
}
