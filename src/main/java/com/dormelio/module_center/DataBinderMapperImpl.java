/*
 * Maps this module's data-binding layouts to their binding classes, and converts between layout
 * tags, layout ids and BR ids. A static table turns each R.layout id into a local index from 1 to
 * 61. getDataBinder splits that index into one of two switch methods, which check the root view's
 * tag against an expected "layout/<name>_0" string and construct the matching *BindingImpl.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * BR id into a property name, each through a table held in a nested class. collectDependencies
 * returns seven further mappers from other packages; all tables are filled in static initialisers
 * and only read afterwards.
 */
package com.dormelio.module_center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: every table is static. Any number of instances can exist and all of
 * them answer the same way. Each public method is an override of DataBinderMapper, and the two
 * private group methods are reached only through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes run from 1 to 61 with no gaps, in the same order as the puts in the static
     * block. The group split in getDataBinder and the case labels in the two bind methods depend
     * on these exact values. A new layout needs four things kept in step: the next number, a put,
     * a case in the group method its number falls into, and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTABOUTAPP = 1;

    /**
     * Like every other index, this one must stay above zero, because getDataBinder reads 0 as
     * "layout not known here".
     */
    private static final int LAYOUT_ACTACCOUNT = 2;

    private static final int LAYOUT_ACTACCOUNTOUT = 3;

    private static final int LAYOUT_ACTAPPSETTING = 4;

    private static final int LAYOUT_ACTBINDTHIRD = 5;

    private static final int LAYOUT_ACTBIRTHDAY = 6;

    private static final int LAYOUT_ACTCOLLECT = 7;

    private static final int LAYOUT_ACTCREATORWEEKREPORTLAYOUT = 8;

    private static final int LAYOUT_ACTENVIRONMENTSETTING = 9;

    private static final int LAYOUT_ACTFEEDBACKHISTORY = 10;

    private static final int LAYOUT_ACTMESSAGECENTER = 11;

    private static final int LAYOUT_ACTMESSAGEDESC = 12;

    private static final int LAYOUT_ACTMESSAGEFORCOMMUNITYLAYOUT = 13;

    private static final int LAYOUT_ACTMESSAGESETTING = 14;

    private static final int LAYOUT_ACTMORESETTING = 15;

    private static final int LAYOUT_ACTMYETFCOMMENT = 16;

    private static final int LAYOUT_ACTNICKNAME = 17;

    private static final int LAYOUT_ACTPROBLEMFEEDBACK = 18;

    private static final int LAYOUT_ACTRECOMMENDSETTING = 19;

    private static final int LAYOUT_ACTTASKLIST = 20;

    private static final int LAYOUT_ACTTODAYCALENDAR = 21;

    private static final int LAYOUT_ACTUPDATELOG = 22;

    private static final int LAYOUT_ACTUSERADDRESS = 23;

    private static final int LAYOUT_ACTUSERCENTER = 24;

    private static final int LAYOUT_ACTUSERDESC = 25;

    private static final int LAYOUT_ACTUSERPOINTDETAIL = 26;

    /**
     * Indexes 27 to 29 still fall in the first group, since (29 - 1) / 50 = 0.
     */
    private static final int LAYOUT_DIALOGNOTIFYCATION = 27;

    private static final int LAYOUT_DIALOGSIGNTASKLAYOUT = 28;

    private static final int LAYOUT_DIALOGTASKINFO = 29;

    private static final int LAYOUT_ENVIRONMENTDESCLAYOUT = 30;

    private static final int LAYOUT_ENVIRONMENTEDITTEXTLAYOUT = 31;

    private static final int LAYOUT_ENVIRONMENTITEMLAYOUT = 32;

    private static final int LAYOUT_FEEDITEMBACKHISTORY = 33;

    private static final int LAYOUT_FGTMESSAGEDESCFORCOMMUNITY = 34;

    private static final int LAYOUT_FGTUSERCENTERLAYOUT = 35;

    private static final int LAYOUT_FRAGMENTCHILDRENTASK = 36;

    private static final int LAYOUT_ITEMCENTERACTLIST = 37;

    private static final int LAYOUT_ITEMETFCOMMENT = 38;

    private static final int LAYOUT_ITEMFGTMYCENTER = 39;

    private static final int LAYOUT_ITEMMESSAGEDESC = 40;

    private static final int LAYOUT_ITEMMESSAGEDESCCOMBINATION = 41;

    private static final int LAYOUT_ITEMMESSAGEDESCCOMMUNITY = 42;

    private static final int LAYOUT_ITEMMESSAGEGROUP = 43;

    private static final int LAYOUT_ITEMMESSAGESETTING = 44;

    private static final int LAYOUT_ITEMMESSAGESETTINGCHILD = 45;

    private static final int LAYOUT_ITEMMOREWELFARELAYOUT = 46;

    private static final int LAYOUT_ITEMTASKSIGNLAYOUT = 47;

    private static final int LAYOUT_ITEMUPDATELOG = 48;

    private static final int LAYOUT_ITEMUSERCENTERADFORNET = 49;

    /**
     * Highest index handled by bindLayoutGroupOne: (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ITEMUSERCOLLECT = 50;

    /**
     * Lowest index handled by bindLayoutGroupTwo: (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ITEMUSERSKILL = 51;

    private static final int LAYOUT_ITEMWEEKREPORTHLIST = 52;

    private static final int LAYOUT_ITEMWELFARELAYOUT = 53;

    private static final int LAYOUT_LAYOUTACTUSERCOLLECTED = 54;

    private static final int LAYOUT_LAYOUTCREATORWEEKREPORTLIST = 55;

    private static final int LAYOUT_LAYOUTNEWTRUENAMEACT = 56;

    private static final int LAYOUT_LAYOUTZUHEMSGDETAILACT = 57;

    private static final int LAYOUT_POINTSDETAILSITEMLAYOUT = 58;

    private static final int LAYOUT_TASKCHILDRENITEMGROUPLAYOUT = 59;

    private static final int LAYOUT_TASKCHILDRENITEMLAYOUT = 60;

    /**
     * Highest index. (61 - 1) / 50 = 1, so the table never yields an index past the second group.
     * The count of 61 also matches the initial sizes of both lookup tables.
     */
    private static final int LAYOUT_TASKCHILDRENMOREWRITER = 61;

    /**
     * Key is the module's R.layout id and value is the local index. SparseIntArray.get(key)
     * returns 0 for an absent key. Real indexes start at 1, so that default can never be mistaken
     * for a known layout. The capacity of 61 is only an initial size, equal to the number of puts
     * that follow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

    static {
        // The static block runs once, when the class is initialised, so the table is full before
        // any getDataBinder call can read it. If two puts used the same resource id, the later put
        // would replace the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_app, LAYOUT_ACTABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account, LAYOUT_ACTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account_out, LAYOUT_ACTACCOUNTOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_app_setting, LAYOUT_ACTAPPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_third, LAYOUT_ACTBINDTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_birthday, LAYOUT_ACTBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_collect, LAYOUT_ACTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_creator_week_report_layout, LAYOUT_ACTCREATORWEEKREPORTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_environment_setting, LAYOUT_ACTENVIRONMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back_history, LAYOUT_ACTFEEDBACKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_center, LAYOUT_ACTMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_desc, LAYOUT_ACTMESSAGEDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_for_community_layout, LAYOUT_ACTMESSAGEFORCOMMUNITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_setting, LAYOUT_ACTMESSAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_more_setting, LAYOUT_ACTMORESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_etf_comment, LAYOUT_ACTMYETFCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nick_name, LAYOUT_ACTNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_problem_feed_back, LAYOUT_ACTPROBLEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recommend_setting, LAYOUT_ACTRECOMMENDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_task_list, LAYOUT_ACTTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_today_calendar, LAYOUT_ACTTODAYCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_log, LAYOUT_ACTUPDATELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_address, LAYOUT_ACTUSERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_center, LAYOUT_ACTUSERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_desc, LAYOUT_ACTUSERDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_point_detail, LAYOUT_ACTUSERPOINTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_cation, LAYOUT_DIALOGNOTIFYCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_task_layout, LAYOUT_DIALOGSIGNTASKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_info, LAYOUT_DIALOGTASKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_desc_layout, LAYOUT_ENVIRONMENTDESCLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_edit_text_layout, LAYOUT_ENVIRONMENTEDITTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_item_layout, LAYOUT_ENVIRONMENTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_back_history, LAYOUT_FEEDITEMBACKHISTORY);
        // fgt_message_desc_for_community gets index 34, so its binding is built in
        // bindLayoutGroupOne.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_message_desc_for_community, LAYOUT_FGTMESSAGEDESCFORCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_user_center_layout, LAYOUT_FGTUSERCENTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children_task, LAYOUT_FRAGMENTCHILDRENTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_act_list, LAYOUT_ITEMCENTERACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_etf_comment, LAYOUT_ITEMETFCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fgt_my_center, LAYOUT_ITEMFGTMYCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_desc, LAYOUT_ITEMMESSAGEDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_desc_combination, LAYOUT_ITEMMESSAGEDESCCOMBINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_desc_community, LAYOUT_ITEMMESSAGEDESCCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_group, LAYOUT_ITEMMESSAGEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_setting, LAYOUT_ITEMMESSAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_setting_child, LAYOUT_ITEMMESSAGESETTINGCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_welfare_layout, LAYOUT_ITEMMOREWELFARELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign_layout, LAYOUT_ITEMTASKSIGNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_log, LAYOUT_ITEMUPDATELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_ad_for_net, LAYOUT_ITEMUSERCENTERADFORNET);
        // Last entry bound by the first group method (index 50).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_collect, LAYOUT_ITEMUSERCOLLECT);
        // First entry bound by the second group method (index 51). Every put from here to the end
        // of the block lands in bindLayoutGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_skill, LAYOUT_ITEMUSERSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_report_h_list, LAYOUT_ITEMWEEKREPORTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_layout, LAYOUT_ITEMWELFARELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_user_collected, LAYOUT_LAYOUTACTUSERCOLLECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_creator_week_report_list, LAYOUT_LAYOUTCREATORWEEKREPORTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_true_name_act, LAYOUT_LAYOUTNEWTRUENAMEACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zuhe_msg_detail_act, LAYOUT_LAYOUTZUHEMSGDETAILACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_details_item_layout, LAYOUT_POINTSDETAILSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_children_item_group_layout, LAYOUT_TASKCHILDRENITEMGROUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_children_item_layout, LAYOUT_TASKCHILDRENITEMLAYOUT);
        // Final put, index 61. The number of puts equals the highest constant, which keeps the
        // local indexes dense.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_children_more_writer, LAYOUT_TASKCHILDRENMOREWRITER);
    }

    /**
     * Builds the binding for one root view. The layout id is mapped to its local index. For an id
     * not in the table the method returns null without looking at the view. For a known id the
     * root view must carry a tag, or a RuntimeException is thrown. The index then picks a group
     * method, which compares the tag with that layout's expected string and either constructs the
     * binding or throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_user_skill gives 51. Any id from another module, or 0, gives the
        // SparseIntArray default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This test is what filters out unknown layouts, because the lookup above returns 0 rather
        // than throwing for a missing key.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known. For an unknown layout, a view
            // without a tag goes straight to the null return.
            final Object tag = view.getTag();
            // A null tag is rejected here, before either group method runs. The group methods can
            // therefore put the tag into their error messages without meeting null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // bindings are split into groups of 50 layouts per method
            int index = (localizedLayoutId - 1)/50;
            // Indexes 1 to 50 give 0, and 51 to 61 give 1. The table holds no index above 61, so
            // no other case value can occur and the switch needs no default.
            switch(index) {
                case 0: {
                    return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. For every mapped
        // id, one of the two group methods either returns or throws.
        return null;
    }

    /**
     * Handles local indexes 1 to 50. Each case compares the tag with one exact string. On a match
     * it builds a new *BindingImpl from the component and view; otherwise it throws
     * IllegalArgumentException naming the layout and the tag it received. No case falls through to
     * the next, because each one ends in a return or a throw.
     */
    private final ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
            // Switches on the local index, not the R.layout id, so the case labels are the
            // constants 1 to 50 above.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTABOUTAPP: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // different string, simply compares false. Only a wrong tag, not a tag of the
                    // wrong type, reaches the throw.
                    if ("layout/act_about_app_0".equals(tag)) {
                        // A new binding object is constructed on every call; nothing here keeps or
                        // reuses an earlier one.
                        return new com.dormelio.module_center.databinding.ActAboutAppBindingImpl(component, view);
                    }
                    // String concatenation calls the tag's toString(), so the message shows
                    // exactly what the view carried.
                    throw new IllegalArgumentException("The tag for act_about_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTACCOUNT: {
                    if ("layout/act_account_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTACCOUNTOUT: {
                    if ("layout/act_account_out_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActAccountOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_account_out is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTAPPSETTING: {
                    if ("layout/act_app_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActAppSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_app_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTBINDTHIRD: {
                    if ("layout/act_bind_third_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActBindThirdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_bind_third is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTBIRTHDAY: {
                    if ("layout/act_birthday_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActBirthdayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_birthday is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTCOLLECT: {
                    if ("layout/act_collect_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTCREATORWEEKREPORTLAYOUT: {
                    if ("layout/act_creator_week_report_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActCreatorWeekReportLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_creator_week_report_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTENVIRONMENTSETTING: {
                    if ("layout/act_environment_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActEnvironmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_environment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTFEEDBACKHISTORY: {
                    if ("layout/act_feed_back_history_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActFeedBackHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_feed_back_history is invalid. Received: " + tag);
                }
                // Every tag string in this method has the form "layout/" + layout name + "_0". The
                // pattern has to match the key of the same layout in InnerLayoutIdLookup.
                case  LAYOUT_ACTMESSAGECENTER: {
                    if ("layout/act_message_center_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMessageCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_message_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTMESSAGEDESC: {
                    if ("layout/act_message_desc_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMessageDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_message_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTMESSAGEFORCOMMUNITYLAYOUT: {
                    if ("layout/act_message_for_community_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMessageForCommunityLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_message_for_community_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTMESSAGESETTING: {
                    if ("layout/act_message_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMessageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_message_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTMORESETTING: {
                    if ("layout/act_more_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMoreSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_more_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTMYETFCOMMENT: {
                    if ("layout/act_my_etf_comment_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActMyEtfCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_my_etf_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTNICKNAME: {
                    if ("layout/act_nick_name_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActNickNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_nick_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTPROBLEMFEEDBACK: {
                    if ("layout/act_problem_feed_back_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActProblemFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_problem_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTRECOMMENDSETTING: {
                    if ("layout/act_recommend_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActRecommendSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_recommend_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTTASKLIST: {
                    if ("layout/act_task_list_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActTaskListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_task_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTTODAYCALENDAR: {
                    if ("layout/act_today_calendar_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActTodayCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_today_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTUPDATELOG: {
                    if ("layout/act_update_log_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActUpdateLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_update_log is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTUSERADDRESS: {
                    if ("layout/act_user_address_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActUserAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTUSERCENTER: {
                    if ("layout/act_user_center_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActUserCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTUSERDESC: {
                    if ("layout/act_user_desc_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActUserDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTUSERPOINTDETAIL: {
                    if ("layout/act_user_point_detail_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ActUserPointDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_point_detail is invalid. Received: " + tag);
                }
                // The tag literal has to spell the layout name exactly as the R.layout field does,
                // dialog_notify_cation, or this case will throw for every view of that layout.
                case  LAYOUT_DIALOGNOTIFYCATION: {
                    if ("layout/dialog_notify_cation_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.DialogNotifyCationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notify_cation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSIGNTASKLAYOUT: {
                    if ("layout/dialog_sign_task_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.DialogSignTaskLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sign_task_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTASKINFO: {
                    if ("layout/dialog_task_info_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.DialogTaskInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_task_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ENVIRONMENTDESCLAYOUT: {
                    if ("layout/environment_desc_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.EnvironmentDescLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for environment_desc_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ENVIRONMENTEDITTEXTLAYOUT: {
                    if ("layout/environment_edit_text_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.EnvironmentEditTextLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for environment_edit_text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ENVIRONMENTITEMLAYOUT: {
                    if ("layout/environment_item_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.EnvironmentItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for environment_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDITEMBACKHISTORY: {
                    if ("layout/feed_item_back_history_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.FeedItemBackHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feed_item_back_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FGTMESSAGEDESCFORCOMMUNITY: {
                    if ("layout/fgt_message_desc_for_community_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.FgtMessageDescForCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fgt_message_desc_for_community is invalid. Received: " + tag);
                }
                case  LAYOUT_FGTUSERCENTERLAYOUT: {
                    if ("layout/fgt_user_center_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.FgtUserCenterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fgt_user_center_layout is invalid. Received: " + tag);
                }
                // A binding for a fragment layout is built the same way as one for an activity or
                // a list item. Only the tag and the index select the class.
                case  LAYOUT_FRAGMENTCHILDRENTASK: {
                    if ("layout/fragment_children_task_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.FragmentChildrenTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_children_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCENTERACTLIST: {
                    if ("layout/item_center_act_list_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemCenterActListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_center_act_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMETFCOMMENT: {
                    if ("layout/item_etf_comment_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemEtfCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_etf_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFGTMYCENTER: {
                    if ("layout/item_fgt_my_center_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemFgtMyCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fgt_my_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGEDESC: {
                    if ("layout/item_message_desc_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGEDESCCOMBINATION: {
                    if ("layout/item_message_desc_combination_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageDescCombinationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_desc_combination is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGEDESCCOMMUNITY: {
                    if ("layout/item_message_desc_community_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageDescCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_desc_community is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGEGROUP: {
                    if ("layout/item_message_group_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGESETTING: {
                    if ("layout/item_message_setting_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGESETTINGCHILD: {
                    if ("layout/item_message_setting_child_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMessageSettingChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_setting_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREWELFARELAYOUT: {
                    if ("layout/item_more_welfare_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemMoreWelfareLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_welfare_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASKSIGNLAYOUT: {
                    if ("layout/item_task_sign_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemTaskSignLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task_sign_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPDATELOG: {
                    if ("layout/item_update_log_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemUpdateLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update_log is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERCENTERADFORNET: {
                    if ("layout/item_user_center_ad_for_net_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemUserCenterAdForNetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_center_ad_for_net is invalid. Received: " + tag);
                }
                // Last case of this group. Its index, 50, is the upper bound that the division in
                // getDataBinder sends here.
                case  LAYOUT_ITEMUSERCOLLECT: {
                    if ("layout/item_user_collect_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemUserCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_collect is invalid. Received: " + tag);
                }
        }
        // Reached only for an index with no case, such as 51 or above. getDataBinder sends only 1
        // to 50 here, and each of those has a case.
        return null;
    }

    /**
     * Handles local indexes 51 to 61, with the same compare-then-construct-or-throw pattern as
     * bindLayoutGroupOne. A layout whose index moves across the 50 boundary has to move its case
     * into this method as well.
     */
    private final ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
            // Switches on the local index, so the labels are the constants 51 to 61. Any index
            // from 1 to 50 falls past all cases to the null return.
            switch(localizedLayoutId) {
                // For item_user_skill, getDataBinder computes (51 - 1) / 50 = 1 and lands on this
                // case.
                case  LAYOUT_ITEMUSERSKILL: {
                    if ("layout/item_user_skill_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemUserSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKREPORTHLIST: {
                    if ("layout/item_week_report_h_list_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemWeekReportHListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_report_h_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWELFARELAYOUT: {
                    if ("layout/item_welfare_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.ItemWelfareLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTUSERCOLLECTED: {
                    if ("layout/layout_act_user_collected_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.LayoutActUserCollectedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_act_user_collected is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCREATORWEEKREPORTLIST: {
                    if ("layout/layout_creator_week_report_list_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.LayoutCreatorWeekReportListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_creator_week_report_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNEWTRUENAMEACT: {
                    if ("layout/layout_new_true_name_act_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.LayoutNewTrueNameActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_new_true_name_act is invalid. Received: " + tag);
                }
                // The tag literal repeats the layout name as it stands. It must stay identical to
                // the key in InnerLayoutIdLookup.
                case  LAYOUT_LAYOUTZUHEMSGDETAILACT: {
                    if ("layout/layout_zuhe_msg_detail_act_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.LayoutZuheMsgDetailActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_zuhe_msg_detail_act is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTSDETAILSITEMLAYOUT: {
                    if ("layout/points_details_item_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.PointsDetailsItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for points_details_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TASKCHILDRENITEMGROUPLAYOUT: {
                    if ("layout/task_children_item_group_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.TaskChildrenItemGroupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for task_children_item_group_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TASKCHILDRENITEMLAYOUT: {
                    if ("layout/task_children_item_layout_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.TaskChildrenItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for task_children_item_layout is invalid. Received: " + tag);
                }
                // Highest index, 61: (61 - 1) / 50 = 1 keeps it in this group.
                case  LAYOUT_TASKCHILDRENMOREWRITER: {
                    if ("layout/task_children_more_writer_0".equals(tag)) {
                        return new com.dormelio.module_center.databinding.TaskChildrenMoreWriterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for task_children_more_writer is invalid. Received: " + tag);
                }
        }
        // Reached only when called with an index outside 51 to 61, which getDataBinder never
        // passes here.
        return null;
    }

    /**
     * Overload for a layout whose content arrives as several root views. Null or empty input
     * returns null. For a known layout id, the first view's tag is only checked for null, and a
     * null tag throws RuntimeException. Every call that does not throw returns null, because no
     * case here constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes before any array access, so views[0] below cannot throw for an empty or
        // null array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-index lookup as the single-view overload, with 0 meaning the layout
        // is not known here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other elements of the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown layouts and for known layouts whose first view has a tag alike.
        return null;
    }

    /**
     * Turns a tag string into the module's R.layout id, the reverse of the tags the bind methods
     * check. For example, "layout/act_account_0" gives R.layout.act_account. A null tag or an
     * unknown tag gives 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handled up front so that the HashMap is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The
        // table is therefore built on the first getLayoutId call, not when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before auto-unboxing. Unboxing a null Integer would throw
        // NullPointerException, so a missing tag becomes 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a BR id. SparseArray.get returns null for a missing key, so any id
     * not put below gives null rather than throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 40 gives "viewModel", and 0 gives "_all". Keys are not consecutive: 1, 3 and
        // many others are absent and give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list on each call, holding a new instance of each of seven mappers from
     * other packages, in the order added. The initial capacity of 7 equals the number of adds, so
     * the list never grows while it is filled.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new ArrayList each time means a caller can change the returned list without affecting
        // later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // Added first, so it is at index 0 of the returned list; the six further mappers follow in
        // the order written.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
        result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
        result.add(new com.dormelio.common.DataBinderMapperImpl());
        result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the BR-id-to-name table. Its static block runs when sKeys is first read, which
     * happens in convertBrIdToString. Loading DataBinderMapperImpl alone does not build this
     * table.
     */
    private static class InnerBrLookup {
        /**
         * Keys are the ids of binding.BR, 15 entries, which matches this capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // SparseArray keeps its keys sorted and finds them by binary search, so the order of
            // these puts does not affect lookups. A repeated key would replace the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(2, "VM");
            sKeys.put(5, "bean");
            sKeys.put(9, "data");
            sKeys.put(15, "images");
            sKeys.put(19, "itemData");
            // Names are stored exactly as written, including case. For instance "VM", "viewModel"
            // and "vm" are three separate entries under keys 2, 40 and 42.
            sKeys.put(27, "showMore");
            sKeys.put(28, "state");
            sKeys.put(35, "title");
            sKeys.put(36, "type");
            sKeys.put(37, "url");
            sKeys.put(38, "value0");
            sKeys.put(39, "value1");
            sKeys.put(40, "viewModel");
            // Last of the 15 puts. The largest key is 42, but the number of entries, not the
            // largest key, is what the capacity above counts.
            sKeys.put(42, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, it is built
     * on the first read of sKeys rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 61 rounds up to a table of 64 with HashMap's default 0.75 load
         * factor. The 61 puts therefore pass the 48-entry threshold and cause one resize during
         * the static block.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

        static {
            // The key is the same literal that the LAYOUT_ACTABOUTAPP case compares, and the value
            // is the same resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP. So
            // getLayoutId("layout/act_about_app_0") returns an id that getDataBinder maps to index
            // 1.
            sKeys.put("layout/act_about_app_0", com.dormelio.module_center.R.layout.act_about_app);
            sKeys.put("layout/act_account_0", com.dormelio.module_center.R.layout.act_account);
            sKeys.put("layout/act_account_out_0", com.dormelio.module_center.R.layout.act_account_out);
            sKeys.put("layout/act_app_setting_0", com.dormelio.module_center.R.layout.act_app_setting);
            sKeys.put("layout/act_bind_third_0", com.dormelio.module_center.R.layout.act_bind_third);
            sKeys.put("layout/act_birthday_0", com.dormelio.module_center.R.layout.act_birthday);
            sKeys.put("layout/act_collect_0", com.dormelio.module_center.R.layout.act_collect);
            sKeys.put("layout/act_creator_week_report_layout_0", com.dormelio.module_center.R.layout.act_creator_week_report_layout);
            sKeys.put("layout/act_environment_setting_0", com.dormelio.module_center.R.layout.act_environment_setting);
            sKeys.put("layout/act_feed_back_history_0", com.dormelio.module_center.R.layout.act_feed_back_history);
            sKeys.put("layout/act_message_center_0", com.dormelio.module_center.R.layout.act_message_center);
            sKeys.put("layout/act_message_desc_0", com.dormelio.module_center.R.layout.act_message_desc);
            sKeys.put("layout/act_message_for_community_layout_0", com.dormelio.module_center.R.layout.act_message_for_community_layout);
            sKeys.put("layout/act_message_setting_0", com.dormelio.module_center.R.layout.act_message_setting);
            sKeys.put("layout/act_more_setting_0", com.dormelio.module_center.R.layout.act_more_setting);
            sKeys.put("layout/act_my_etf_comment_0", com.dormelio.module_center.R.layout.act_my_etf_comment);
            sKeys.put("layout/act_nick_name_0", com.dormelio.module_center.R.layout.act_nick_name);
            sKeys.put("layout/act_problem_feed_back_0", com.dormelio.module_center.R.layout.act_problem_feed_back);
            sKeys.put("layout/act_recommend_setting_0", com.dormelio.module_center.R.layout.act_recommend_setting);
            sKeys.put("layout/act_task_list_0", com.dormelio.module_center.R.layout.act_task_list);
            sKeys.put("layout/act_today_calendar_0", com.dormelio.module_center.R.layout.act_today_calendar);
            sKeys.put("layout/act_update_log_0", com.dormelio.module_center.R.layout.act_update_log);
            sKeys.put("layout/act_user_address_0", com.dormelio.module_center.R.layout.act_user_address);
            sKeys.put("layout/act_user_center_0", com.dormelio.module_center.R.layout.act_user_center);
            sKeys.put("layout/act_user_desc_0", com.dormelio.module_center.R.layout.act_user_desc);
            sKeys.put("layout/act_user_point_detail_0", com.dormelio.module_center.R.layout.act_user_point_detail);
            sKeys.put("layout/dialog_notify_cation_0", com.dormelio.module_center.R.layout.dialog_notify_cation);
            sKeys.put("layout/dialog_sign_task_layout_0", com.dormelio.module_center.R.layout.dialog_sign_task_layout);
            // Each entry pairs a tag with the R.layout field of the same name. A mismatch between
            // the two would make getLayoutId return the id of a different layout than the tag
            // names.
            sKeys.put("layout/dialog_task_info_0", com.dormelio.module_center.R.layout.dialog_task_info);
            sKeys.put("layout/environment_desc_layout_0", com.dormelio.module_center.R.layout.environment_desc_layout);
            sKeys.put("layout/environment_edit_text_layout_0", com.dormelio.module_center.R.layout.environment_edit_text_layout);
            sKeys.put("layout/environment_item_layout_0", com.dormelio.module_center.R.layout.environment_item_layout);
            sKeys.put("layout/feed_item_back_history_0", com.dormelio.module_center.R.layout.feed_item_back_history);
            sKeys.put("layout/fgt_message_desc_for_community_0", com.dormelio.module_center.R.layout.fgt_message_desc_for_community);
            sKeys.put("layout/fgt_user_center_layout_0", com.dormelio.module_center.R.layout.fgt_user_center_layout);
            sKeys.put("layout/fragment_children_task_0", com.dormelio.module_center.R.layout.fragment_children_task);
            sKeys.put("layout/item_center_act_list_0", com.dormelio.module_center.R.layout.item_center_act_list);
            sKeys.put("layout/item_etf_comment_0", com.dormelio.module_center.R.layout.item_etf_comment);
            sKeys.put("layout/item_fgt_my_center_0", com.dormelio.module_center.R.layout.item_fgt_my_center);
            sKeys.put("layout/item_message_desc_0", com.dormelio.module_center.R.layout.item_message_desc);
            sKeys.put("layout/item_message_desc_combination_0", com.dormelio.module_center.R.layout.item_message_desc_combination);
            sKeys.put("layout/item_message_desc_community_0", com.dormelio.module_center.R.layout.item_message_desc_community);
            sKeys.put("layout/item_message_group_0", com.dormelio.module_center.R.layout.item_message_group);
            sKeys.put("layout/item_message_setting_0", com.dormelio.module_center.R.layout.item_message_setting);
            sKeys.put("layout/item_message_setting_child_0", com.dormelio.module_center.R.layout.item_message_setting_child);
            sKeys.put("layout/item_more_welfare_layout_0", com.dormelio.module_center.R.layout.item_more_welfare_layout);
            sKeys.put("layout/item_task_sign_layout_0", com.dormelio.module_center.R.layout.item_task_sign_layout);
            sKeys.put("layout/item_update_log_0", com.dormelio.module_center.R.layout.item_update_log);
            sKeys.put("layout/item_user_center_ad_for_net_0", com.dormelio.module_center.R.layout.item_user_center_ad_for_net);
            sKeys.put("layout/item_user_collect_0", com.dormelio.module_center.R.layout.item_user_collect);
            // First tag whose layout is bound in bindLayoutGroupTwo. The key itself does not
            // depend on the group; only the resource id does, through INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/item_user_skill_0", com.dormelio.module_center.R.layout.item_user_skill);
            sKeys.put("layout/item_week_report_h_list_0", com.dormelio.module_center.R.layout.item_week_report_h_list);
            sKeys.put("layout/item_welfare_layout_0", com.dormelio.module_center.R.layout.item_welfare_layout);
            sKeys.put("layout/layout_act_user_collected_0", com.dormelio.module_center.R.layout.layout_act_user_collected);
            sKeys.put("layout/layout_creator_week_report_list_0", com.dormelio.module_center.R.layout.layout_creator_week_report_list);
            sKeys.put("layout/layout_new_true_name_act_0", com.dormelio.module_center.R.layout.layout_new_true_name_act);
            sKeys.put("layout/layout_zuhe_msg_detail_act_0", com.dormelio.module_center.R.layout.layout_zuhe_msg_detail_act);
            sKeys.put("layout/points_details_item_layout_0", com.dormelio.module_center.R.layout.points_details_item_layout);
            sKeys.put("layout/task_children_item_group_layout_0", com.dormelio.module_center.R.layout.task_children_item_group_layout);
            sKeys.put("layout/task_children_item_layout_0", com.dormelio.module_center.R.layout.task_children_item_layout);
            // Last of the 61 entries, one per layout constant. A tag missing here would make
            // getLayoutId return 0 for that layout even though getDataBinder could still bind it.
            sKeys.put("layout/task_children_more_writer_0", com.dormelio.module_center.R.layout.task_children_more_writer);
        }
    }
}
