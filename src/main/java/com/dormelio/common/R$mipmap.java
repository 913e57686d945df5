/*
 * Holds named int ids for mipmap resources, one static final constant per field and no methods.
 * Every value starts with 0x7f0e, and the values rise strictly from 0x7f0e0010 at the top to
 * 0x7f0e0266 at the bottom. Many numbers are skipped along the way, so the set is neither dense
 * nor countable from its first entry. As compile-time constants, the values are inlined into each
 * class that reads them, and a changed number does not reach such a class until it is recompiled.
 */
package com.dormelio.common;

/**
 * Because the class is final and its constructor private, it is used only by reading fields
 * through the class name, for example R$mipmap.app_logo.
 */
public final class R$mipmap {
    /**
     * This is the lowest id in the class, 0x7f0e0010; the next field is 0x7f0e0012, so 0x7f0e0011
     * is assigned to no name here.
     */
    public static final int app_logo = 0x7f0e0010;
    public static final int bbs_lives_audio = 0x7f0e0012;
    public static final int bbs_lives_keybody = 0x7f0e0013;
    public static final int bg_permisson_img = 0x7f0e0019;
    public static final int bg_permisson_login_img = 0x7f0e001a;
    public static final int bg_person_live = 0x7f0e001b;
    /**
     * The bottom_chart_ entries from here to bottom_chart_vote run without gaps, 0x7f0e001e
     * through 0x7f0e0028, eleven names on eleven ids.
     */
    public static final int bottom_chart_add = 0x7f0e001e;
    public static final int bottom_chart_camera = 0x7f0e001f;
    public static final int bottom_chart_emoji = 0x7f0e0020;
    public static final int bottom_chart_hot_talk = 0x7f0e0021;
    public static final int bottom_chart_photo = 0x7f0e0022;
    public static final int bottom_chart_private_chart = 0x7f0e0023;
    public static final int bottom_chart_red_packet = 0x7f0e0024;
    public static final int bottom_chart_sore = 0x7f0e0025;
    public static final int bottom_chart_stock = 0x7f0e0026;
    public static final int bottom_chart_video = 0x7f0e0027;
    public static final int bottom_chart_vote = 0x7f0e0028;
    /**
     * The ids jump from 0x7f0e0028 to 0x7f0e0030 here, leaving seven values between the two groups
     * unassigned.
     */
    public static final int button_dialog_user_ask = 0x7f0e0030;
    public static final int button_dialog_user_private_chat = 0x7f0e0031;
    public static final int button_red_selected = 0x7f0e0032;
    public static final int button_red_state_normal = 0x7f0e0033;
    /**
     * The three buy_stock_ states, checked, enabled and normal, sit on 0x7f0e0034 to 0x7f0e0036;
     * code that chooses between them must name each field, since nothing here links them beyond
     * the shared prefix.
     */
    public static final int buy_stock_checked = 0x7f0e0034;
    public static final int buy_stock_enabled = 0x7f0e0035;
    public static final int buy_stock_normal = 0x7f0e0036;
    public static final int buy_vip_cancel = 0x7f0e0037;
    public static final int chexiao_icon = 0x7f0e0038;
    public static final int circle_dialog_bg_blue = 0x7f0e003c;
    public static final int circle_dialog_bg_red = 0x7f0e003d;
    public static final int circle_dialog_bg_yellow = 0x7f0e003e;
    /**
     * dialog_error is 0x7f0e0045 and dialog_icon_close is 0x7f0e0047; the missing 0x7f0e0046 is
     * one of the gaps that make it unsound to derive one id from a neighbour.
     */
    public static final int dialog_error = 0x7f0e0045;
    public static final int dialog_icon_close = 0x7f0e0047;
    public static final int dialog_loading = 0x7f0e0048;
    public static final int dialog_success = 0x7f0e0049;
    /**
     * Declaration order follows the numeric value, not the name: gogo_school_logo at 0x7f0e0058
     * comes before dormelio_refresh_img at 0x7f0e0059, although the second name sorts earlier
     * alphabetically.
     */
    public static final int gogo_school_logo = 0x7f0e0058;
    public static final int dormelio_refresh_img = 0x7f0e0059;
    /**
     * ico_choose and ico_choose_hover differ by one, 0x7f0e0066 and 0x7f0e0067, but that adjacency
     * holds only where no gap falls between two names, so it should not be relied on.
     */
    public static final int ico_choose = 0x7f0e0066;
    public static final int ico_choose_hover = 0x7f0e0067;
    /**
     * The icon_ block begins here at 0x7f0e0083 and continues to icon_zyts at 0x7f0e0198, with
     * gaps scattered through it.
     */
    public static final int icon_account_img = 0x7f0e0083;
    public static final int icon_act_ending_tag = 0x7f0e0085;
    public static final int icon_activity_img_tag = 0x7f0e0087;
    public static final int icon_activity_img_tag_selected = 0x7f0e0088;
    public static final int icon_add = 0x7f0e0089;
    public static final int icon_article_act_tag = 0x7f0e008c;
    public static final int icon_audio_close = 0x7f0e008e;
    public static final int icon_audio_float = 0x7f0e008f;
    public static final int icon_audio_gray_float = 0x7f0e0090;
    public static final int icon_auth_code_img = 0x7f0e0091;
    public static final int icon_back_black = 0x7f0e0093;
    public static final int icon_back_white = 0x7f0e0094;
    public static final int icon_bg_main_zuhe_iteam = 0x7f0e0096;
    public static final int icon_biao_qing = 0x7f0e0098;
    /**
     * Paired entries such as icon_big_xiong and icon_big_xiong_select sit on consecutive ids,
     * 0x7f0e009c and 0x7f0e009d, with the longer name directly after the shorter one.
     */
    public static final int icon_big_xiong = 0x7f0e009c;
    public static final int icon_big_xiong_select = 0x7f0e009d;
    public static final int icon_black_back = 0x7f0e009f;
    public static final int icon_bottom_del = 0x7f0e00a3;
    public static final int icon_bottom_del_select = 0x7f0e00a4;
    public static final int icon_cardview_bg = 0x7f0e00a5;
    public static final int icon_circle_add_attention = 0x7f0e00a7;
    public static final int icon_circle_cancle_attention = 0x7f0e00a8;
    public static final int icon_circle_master = 0x7f0e00a9;
    public static final int icon_circle_new_master = 0x7f0e00aa;
    public static final int icon_close_blue = 0x7f0e00ab;
    public static final int icon_close_gray = 0x7f0e00ac;
    public static final int icon_close_user_dialog = 0x7f0e00ad;
    public static final int icon_closed_ts_title = 0x7f0e00ae;
    public static final int icon_college_end = 0x7f0e00af;
    public static final int icon_college_new = 0x7f0e00b0;
    public static final int icon_create_group = 0x7f0e00b1;
    public static final int icon_del_stock = 0x7f0e00b2;
    public static final int icon_deledt_white = 0x7f0e00b3;
    public static final int icon_delete_gray = 0x7f0e00b5;
    public static final int icon_delete_orange = 0x7f0e00b6;
    public static final int icon_dialog_close = 0x7f0e00ba;
    public static final int icon_down_black = 0x7f0e00bd;
    public static final int icon_down_load = 0x7f0e00be;
    public static final int icon_down_red = 0x7f0e00bf;
    public static final int icon_emoji = 0x7f0e00c4;
    public static final int icon_emoji_select = 0x7f0e00c5;
    public static final int icon_empy_permisson_img = 0x7f0e00c6;
    public static final int icon_expand_ts_title = 0x7f0e00c8;
    /**
     * Like dormelio_refresh_img, icon_dormelio is placed by its value 0x7f0e00cf after
     * icon_expand_ts_title at 0x7f0e00c8, not where its name would fall alphabetically.
     */
    public static final int icon_dormelio = 0x7f0e00cf;
    public static final int icon_dormelio_select = 0x7f0e00d0;
    public static final int icon_gray_pause = 0x7f0e00d3;
    public static final int icon_gray_play = 0x7f0e00d4;
    public static final int icon_green_pause = 0x7f0e00d5;
    public static final int icon_green_play = 0x7f0e00d6;
    public static final int icon_home_message = 0x7f0e00d8;
    public static final int icon_home_type_hot_take_vote = 0x7f0e00d9;
    public static final int icon_home_type_hot_talk = 0x7f0e00da;
    public static final int icon_honor_diqu = 0x7f0e00db;
    public static final int icon_honor_diqu_money = 0x7f0e00dc;
    public static final int icon_honor_jigou = 0x7f0e00dd;
    public static final int icon_honor_jigou_money = 0x7f0e00de;
    public static final int icon_honor_quanguo = 0x7f0e00df;
    public static final int icon_honor_quanguo_money = 0x7f0e00e0;
    public static final int icon_honor_teyao = 0x7f0e00e1;
    public static final int icon_interpretataion_hide = 0x7f0e00ef;
    public static final int icon_interpretataion_show = 0x7f0e00f0;
    /**
     * The ids jump here from 0x7f0e00f0 to 0x7f0e010b, and the values in between belong to no
     * field in this class.
     */
    public static final int icon_message_send_failure = 0x7f0e010b;
    public static final int icon_my_list_honor = 0x7f0e0119;
    public static final int icon_new_circle_admin = 0x7f0e011e;
    public static final int icon_new_circle_master = 0x7f0e011f;
    public static final int icon_nine_permisson_img = 0x7f0e0122;
    public static final int icon_no_attention_bg = 0x7f0e0123;
    public static final int icon_no_attention_bg_new = 0x7f0e0124;
    public static final int icon_open_glue = 0x7f0e0128;
    public static final int icon_play_delete = 0x7f0e012b;
    public static final int icon_private_chat_tag = 0x7f0e012d;
    public static final int icon_push_community = 0x7f0e012e;
    public static final int icon_right_arrow = 0x7f0e0131;
    public static final int icon_right_match = 0x7f0e0132;
    public static final int icon_right_skip_to = 0x7f0e0133;
    public static final int icon_search_black = 0x7f0e0138;
    public static final int icon_share_black = 0x7f0e013b;
    public static final int icon_share_more_black = 0x7f0e013c;
    public static final int icon_shop_link = 0x7f0e013d;
    public static final int icon_square_share_black = 0x7f0e0143;
    public static final int icon_square_share_white = 0x7f0e0144;
    public static final int icon_stock_green = 0x7f0e0145;
    public static final int icon_stock_red = 0x7f0e0146;
    public static final int icon_take_vote_notice = 0x7f0e0154;
    public static final int icon_top_right_red_check = 0x7f0e015c;
    public static final int icon_tv_sub = 0x7f0e015d;
    /**
     * There are four icon_type_black_ entries, 0x7f0e015e to 0x7f0e0161, but five icon_type_white_
     * ones, 0x7f0e0162 to 0x7f0e0166, because icon_type_white_us has no black twin. As a result,
     * no fixed offset maps black to white: hk goes from 0x7f0e015e to 0x7f0e0162, a difference of
     * 4, while zaiquan goes from 0x7f0e0160 to 0x7f0e0165, a difference of 5.
     */
    public static final int icon_type_black_hk = 0x7f0e015e;
    public static final int icon_type_black_jijin = 0x7f0e015f;
    public static final int icon_type_black_zaiquan = 0x7f0e0160;
    public static final int icon_type_black_zhishu = 0x7f0e0161;
    public static final int icon_type_white_hk = 0x7f0e0162;
    public static final int icon_type_white_jijin = 0x7f0e0163;
    public static final int icon_type_white_us = 0x7f0e0164;
    public static final int icon_type_white_zaiquan = 0x7f0e0165;
    public static final int icon_type_white_zhishu = 0x7f0e0166;
    public static final int icon_unlock_all = 0x7f0e0168;
    public static final int icon_up_black = 0x7f0e0169;
    public static final int icon_up_gray = 0x7f0e016a;
    public static final int icon_user_dialog_gold_vip = 0x7f0e016d;
    public static final int icon_vip_level = 0x7f0e016e;
    public static final int icon_vip_tag = 0x7f0e016f;
    /**
     * The icon_web_share_ entries run from 0x7f0e0176 to 0x7f0e0180 without a gap, eleven names on
     * eleven ids.
     */
    public static final int icon_web_share_community = 0x7f0e0176;
    public static final int icon_web_share_copy_link = 0x7f0e0177;
    public static final int icon_web_share_goto_circle = 0x7f0e0178;
    public static final int icon_web_share_make_img = 0x7f0e0179;
    public static final int icon_web_share_pause = 0x7f0e017a;
    public static final int icon_web_share_play = 0x7f0e017b;
    public static final int icon_web_share_save = 0x7f0e017c;
    public static final int icon_web_share_save_light = 0x7f0e017d;
    public static final int icon_web_share_text = 0x7f0e017e;
    public static final int icon_web_share_wachat = 0x7f0e017f;
    public static final int icon_web_share_wechat_friend = 0x7f0e0180;
    public static final int icon_wechart_img = 0x7f0e0181;
    public static final int icon_weixin_red_packet = 0x7f0e0183;
    public static final int icon_wx_pay = 0x7f0e0186;
    public static final int icon_wx_pay_two = 0x7f0e0187;
    public static final int icon_zh_dianxin = 0x7f0e018e;
    public static final int icon_zh_liantong = 0x7f0e018f;
    public static final int icon_zh_yidong = 0x7f0e0190;
    public static final int icon_zhifubao = 0x7f0e0191;
    public static final int icon_zhifubao_red_packet = 0x7f0e0192;
    public static final int icon_zhifubao_two = 0x7f0e0193;
    public static final int icon_zuhe_tag_gongmu = 0x7f0e0195;
    public static final int icon_zuhe_tag_simu = 0x7f0e0196;
    public static final int icon_zuhe_tag_stock = 0x7f0e0197;
    public static final int icon_zyts = 0x7f0e0198;
    /**
     * id_card_top_bg_01 takes 0x7f0e0199, and then 0x7f0e019a is skipped before
     * image_placeholder_gogal_school.
     */
    public static final int id_card_top_bg_01 = 0x7f0e0199;
    /**
     * The image_placeholder_gogal_school variants with the _3x4, _4x3 and _5x2 suffixes take
     * 0x7f0e019c to 0x7f0e019e, directly after the base name at 0x7f0e019b.
     */
    public static final int image_placeholder_gogal_school = 0x7f0e019b;
    public static final int image_placeholder_gogal_school_3x4 = 0x7f0e019c;
    public static final int image_placeholder_gogal_school_4x3 = 0x7f0e019d;
    public static final int image_placeholder_gogal_school_5x2 = 0x7f0e019e;
    public static final int image_placeholder_rectangle = 0x7f0e019f;
    public static final int image_placeholder_square = 0x7f0e01a0;
    public static final int img_2landscape = 0x7f0e01a1;
    public static final int img_2portrait = 0x7f0e01a2;
    public static final int img_actionbar_back = 0x7f0e01a3;
    public static final int img_checker_checked = 0x7f0e01a5;
    public static final int img_checker_checked_blue = 0x7f0e01a6;
    public static final int img_checker_uncheck = 0x7f0e01a7;
    public static final int img_content_text_count_new = 0x7f0e01ac;
    public static final int img_data_empty = 0x7f0e01ad;
    public static final int img_dot_more = 0x7f0e01ae;
    public static final int img_download = 0x7f0e01af;
    public static final int img_drop_down = 0x7f0e01b0;
    public static final int img_drop_up = 0x7f0e01b1;
    public static final int img_error_default_icon = 0x7f0e01b2;
    public static final int img_load_error = 0x7f0e01b4;
    public static final int img_loading_refresh_white = 0x7f0e01b5;
    public static final int img_mystock_add = 0x7f0e01ba;
    public static final int img_no_data = 0x7f0e01bc;
    public static final int img_pay = 0x7f0e01bd;
    public static final int img_search = 0x7f0e01be;
    public static final int img_search_gray = 0x7f0e01bf;
    public static final int img_share = 0x7f0e01c0;
    public static final int img_share_black = 0x7f0e01c1;
    public static final int img_share_circle_card_head = 0x7f0e01c2;
    public static final int img_share_copy_url = 0x7f0e01c3;
    public static final int img_share_wechat_circle = 0x7f0e01c4;
    public static final int img_share_wechat_my_friend = 0x7f0e01c5;
    public static final int img_share_zhitou_circle = 0x7f0e01c6;
    public static final int img_sort_down = 0x7f0e01c8;
    public static final int img_sort_normal = 0x7f0e01c9;
    public static final int img_sort_up = 0x7f0e01ca;
    public static final int img_v = 0x7f0e01d7;
    public static final int index_win_close = 0x7f0e01d9;
    public static final int kefu_img = 0x7f0e01dc;
    public static final int last_login_img = 0x7f0e01dd;
    public static final int like = 0x7f0e01df;
    /**
     * The live_ic_ values follow a text ordering of the names, in which the character 0 sorts
     * before an underscore. So live_ic_1 is 0x7f0e01e0, live_ic_10 is 0x7f0e01e1, live_ic_10_red
     * is 0x7f0e01e2 and only then comes live_ic_1_red at 0x7f0e01e3. As a result, live_ic_2 is
     * 0x7f0e01e4 rather than anything computed from its number, and a live_ic_ id cannot be
     * derived from its numeric suffix.
     */
    public static final int live_ic_1 = 0x7f0e01e0;
    public static final int live_ic_10 = 0x7f0e01e1;
    public static final int live_ic_10_red = 0x7f0e01e2;
    public static final int live_ic_1_red = 0x7f0e01e3;
    public static final int live_ic_2 = 0x7f0e01e4;
    public static final int live_ic_2_red = 0x7f0e01e5;
    public static final int live_ic_3 = 0x7f0e01e6;
    public static final int live_ic_3_red = 0x7f0e01e7;
    public static final int live_ic_4 = 0x7f0e01e8;
    public static final int live_ic_4_red = 0x7f0e01e9;
    public static final int live_ic_5 = 0x7f0e01ea;
    public static final int live_ic_5_red = 0x7f0e01eb;
    public static final int live_ic_6 = 0x7f0e01ec;
    public static final int live_ic_6_red = 0x7f0e01ed;
    public static final int live_ic_7 = 0x7f0e01ee;
    public static final int live_ic_7_red = 0x7f0e01ef;
    public static final int live_ic_8 = 0x7f0e01f0;
    public static final int live_ic_8_red = 0x7f0e01f1;
    public static final int live_ic_9 = 0x7f0e01f2;
    public static final int live_ic_9_red = 0x7f0e01f3;
    /**
     * live_ic_normal at 0x7f0e01f4 follows live_ic_9_red, and live_see, load_error and the two
     * loading_ entries continue without gaps up to 0x7f0e01f8.
     */
    public static final int live_ic_normal = 0x7f0e01f4;
    public static final int live_see = 0x7f0e01f5;
    public static final int load_error = 0x7f0e01f6;
    public static final int loading_img = 0x7f0e01f7;
    public static final int loading_img_bg = 0x7f0e01f8;
    public static final int market_dialog_login = 0x7f0e01fc;
    public static final int more_black = 0x7f0e0202;
    public static final int more_white = 0x7f0e0203;
    public static final int new_icon_red_bag = 0x7f0e0204;
    public static final int new_search_icon_black = 0x7f0e0207;
    public static final int no_network = 0x7f0e020a;
    public static final int pay_info_img_bg = 0x7f0e020e;
    public static final int permission_update = 0x7f0e020f;
    public static final int picture_camera_img = 0x7f0e0210;
    public static final int private_message_lock_up = 0x7f0e0213;
    public static final int private_message_unlock = 0x7f0e0214;
    public static final int red_delete = 0x7f0e0217;
    /**
     * The seven entries from here to rxffmpeg_player_unmute occupy the consecutive ids 0x7f0e021c
     * through 0x7f0e0222.
     */
    public static final int rxffmpeg_player_gotofull = 0x7f0e021c;
    public static final int rxffmpeg_player_gotonormal = 0x7f0e021d;
    public static final int rxffmpeg_player_mute = 0x7f0e021e;
    public static final int rxffmpeg_player_pause = 0x7f0e021f;
    public static final int rxffmpeg_player_play = 0x7f0e0220;
    public static final int rxffmpeg_player_start = 0x7f0e0221;
    public static final int rxffmpeg_player_unmute = 0x7f0e0222;
    public static final int save_to_picture = 0x7f0e0223;
    public static final int serach_img = 0x7f0e022b;
    public static final int share_bottom_icon = 0x7f0e022e;
    public static final int shen_qin_funds = 0x7f0e0230;
    /**
     * Names that begin with shop and continue in digits are legal Java identifiers because they
     * start with a letter; their ids run from 0x7f0e0231 to 0x7f0e0239 in declaration order.
     */
    public static final int shop2017112003 = 0x7f0e0231;
    public static final int shop2017112004 = 0x7f0e0232;
    public static final int shop20180809003 = 0x7f0e0233;
    public static final int shop20180809004 = 0x7f0e0234;
    public static final int shop20181023005 = 0x7f0e0235;
    public static final int shop20181023006 = 0x7f0e0236;
    public static final int shop20181220002 = 0x7f0e0237;
    public static final int shop20190301002 = 0x7f0e0238;
    public static final int shop20190306001 = 0x7f0e0239;
    /**
     * splash_screen_bg takes 0x7f0e023a, and the next field jumps to 0x7f0e024b.
     */
    public static final int splash_screen_bg = 0x7f0e023a;
    public static final int treasure_reload = 0x7f0e024b;
    public static final int ts_icon_delete = 0x7f0e024c;
    /**
     * The four turn_ entries take the consecutive ids 0x7f0e024e to 0x7f0e0251, left before right
     * and dark before light.
     */
    public static final int turn_left_dark = 0x7f0e024e;
    public static final int turn_left_light = 0x7f0e024f;
    public static final int turn_right_dark = 0x7f0e0250;
    public static final int turn_right_light = 0x7f0e0251;
    public static final int week_report_icon = 0x7f0e0260;
    /**
     * The six x_layout_default_ entries end the class at 0x7f0e0266, the highest id here, after a
     * jump from 0x7f0e0260. A new constant must use a value not already taken so that each name
     * keeps a single id of its own.
     */
    public static final int x_layout_default_black_empty_img = 0x7f0e0261;
    public static final int x_layout_default_black_error_img = 0x7f0e0262;
    public static final int x_layout_default_black_error_net_img = 0x7f0e0263;
    public static final int x_layout_default_write_empty_img = 0x7f0e0264;
    public static final int x_layout_default_write_error_img = 0x7f0e0265;
    public static final int x_layout_default_write_error_net_img = 0x7f0e0266;

    /**
     * The constructor is never called, so the class stays a pure holder of constants.
     */
    private R$mipmap() {}
}
