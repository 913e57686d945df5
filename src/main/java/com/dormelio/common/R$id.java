/*
 * Holds 1402 named int constants and nothing else, with values from 2131296260 to 2131300655, so
 * only about a third of the 4396 numbers in that span have a name here. Names mix widget-style
 * prefixes such as tv_, iv_, btn_, ll_ and rv_ with option words such as linear, bounce and
 * wrap_content. Values rise with a case-sensitive character-code sort of the names, so uppercase
 * names come first and digits and capitals sort ahead of the underscore. Declaration order follows
 * that sort in most places but not everywhere. No method exists; callers only read the fields.
 */
package com.dormelio.common;

/**
 * Being final blocks subclasses, and the private constructor blocks instances, so the class is
 * used only through static reads such as R$id.tv_title. The dollar sign is a legal Java identifier
 * character, so the name needs no escaping in source.
 */
public final class R$id {
  /**
   * Without this private constructor Java would supply a public no-argument one and any caller
   * could create empty instances. Only code inside this class could still call it, and none does.
   */
  private R$id() {}
  /**
   * Every field is a constant variable under Java rules, a final primitive set from a literal. A
   * caller's copy of the literal is fixed when that caller is compiled, so changing 2131296260
   * here does not reach an already compiled caller until it is rebuilt. Reading such a field also
   * does not trigger initialisation of this class.
   */
  public static final int BOTTOM_END = 2131296260;

  /**
   * BOTTOM_START is one above BOTTOM_END (2131296261 − 2131296260 = 1). Neighbouring values are
   * often adjacent but the gaps further down show they need not be, so one identifier must never
   * be derived by adding an offset to another.
   */
  public static final int BOTTOM_START = 2131296261;

  /**
   * The four BaseCommonAdapter_ names take 2131296262 to 2131296265 in a row. They follow the
   * BOTTOM_ pair because "BO" sorts before "Ba": uppercase 'O' is character code 79 and lowercase
   * 'a' is 97.
   */
  public static final int BaseCommonAdapter_databinding_support = 2131296262;

  public static final int BaseCommonAdapter_dragging_support = 2131296263;

  public static final int BaseCommonAdapter_swiping_support = 2131296264;

  public static final int BaseCommonAdapter_viewholder_support = 2131296265;

  /**
   * 2131296266 has no name in this table, so Emoji_GridView sits two above
   * BaseCommonAdapter_viewholder_support. A number lying between two neighbours is therefore not
   * guaranteed to be a field here.
   */
  public static final int Emoji_GridView = 2131296267;

  /**
   * FixedBehind and FixedFront are an adjacent pair at 2131296269 and 2131296270, with 2131296268
   * unused. "Be" sorts before "Fr", which fixes their order.
   */
  public static final int FixedBehind = 2131296269;

  public static final int FixedFront = 2131296270;

  /**
   * MatchLayout is three above FixedFront; 2131296271 and 2131296272 carry no name here.
   */
  public static final int MatchLayout = 2131296273;

  /**
   * Because the fields are compile-time constants they can serve as case labels in a switch; two
   * labels with the same value would not compile, so two names must never share a number if they
   * can meet in one switch.
   */
  public static final int NO_DEBUG = 2131296276;

  /**
   * The three SHOW_ names are consecutive, 2131296280 to 2131296282, ordered ALL, PATH, PROGRESS
   * by plain text comparison. 2131296277 to 2131296279 between NO_DEBUG and SHOW_ALL have no
   * names.
   */
  public static final int SHOW_ALL = 2131296280;

  public static final int SHOW_PATH = 2131296281;

  public static final int SHOW_PROGRESS = 2131296282;

  /**
   * Java names are case-sensitive, so Scale here and the lowercase scale further down are two
   * separate constants. Their values differ by 2914: 2131299198 − 2131296284.
   */
  public static final int Scale = 2131296284;

  /**
   * TOP_END and TOP_START are consecutive at 2131296286 and 2131296287, and Translate follows at
   * 2131296289 because "TO" sorts before "Tr" ('O' is 79, 'r' is 114).
   */
  public static final int TOP_END = 2131296286;

  public static final int TOP_START = 2131296287;

  public static final int Translate = 2131296289;

  /**
   * First lowercase name; all uppercase-initial names have lower values. The eight numbers
   * 2131296290 to 2131296297 between Translate and this field have no names here.
   */
  public static final int accelerate = 2131296298;

  /**
   * Takes the value right after accelerate and right before the numbered
   * accessibility_custom_action_ run.
   */
  public static final int accessibility_action_clickable_span = 2131296299;

  /**
   * The thirty-two numbered names from _0 to _31 fill 2131296300 to 2131296331 with no gaps, but
   * they are ordered by the text of the suffix, not by its numeric value.
   */
  public static final int accessibility_custom_action_0 = 2131296300;

  public static final int accessibility_custom_action_1 = 2131296301;

  /**
   * _10 sits at 2131296302, straight after _1, because "10" sorts right after "1" as text. An
   * index n therefore cannot become an identifier as 2131296300 + n: for n = 2 that gives
   * 2131296302, which is _10, while _2 is 2131296312.
   */
  public static final int accessibility_custom_action_10 = 2131296302;

  public static final int accessibility_custom_action_11 = 2131296303;

  public static final int accessibility_custom_action_12 = 2131296304;

  public static final int accessibility_custom_action_13 = 2131296305;

  public static final int accessibility_custom_action_14 = 2131296306;

  public static final int accessibility_custom_action_15 = 2131296307;

  public static final int accessibility_custom_action_16 = 2131296308;

  public static final int accessibility_custom_action_17 = 2131296309;

  public static final int accessibility_custom_action_18 = 2131296310;

  public static final int accessibility_custom_action_19 = 2131296311;

  /**
   * _2 is 2131296312 and comes after _19 (2131296311) because the character '2' sorts after the
   * string "19" begins with '1'.
   */
  public static final int accessibility_custom_action_2 = 2131296312;

  public static final int accessibility_custom_action_20 = 2131296313;

  public static final int accessibility_custom_action_21 = 2131296314;

  public static final int accessibility_custom_action_22 = 2131296315;

  public static final int accessibility_custom_action_23 = 2131296316;

  public static final int accessibility_custom_action_24 = 2131296317;

  public static final int accessibility_custom_action_25 = 2131296318;

  public static final int accessibility_custom_action_26 = 2131296319;

  public static final int accessibility_custom_action_27 = 2131296320;

  public static final int accessibility_custom_action_28 = 2131296321;

  public static final int accessibility_custom_action_29 = 2131296322;

  public static final int accessibility_custom_action_3 = 2131296323;

  public static final int accessibility_custom_action_30 = 2131296324;

  /**
   * _31 has the largest suffix but not the largest value in the run; _9 at 2131296331 ends it,
   * since "9" sorts after every suffix starting with 1, 2 or 3.
   */
  public static final int accessibility_custom_action_31 = 2131296325;

  public static final int accessibility_custom_action_4 = 2131296326;

  public static final int accessibility_custom_action_5 = 2131296327;

  public static final int accessibility_custom_action_6 = 2131296328;

  public static final int accessibility_custom_action_7 = 2131296329;

  public static final int accessibility_custom_action_8 = 2131296330;

  public static final int accessibility_custom_action_9 = 2131296331;

  /**
   * account_last_img and account_login are an adjacent pair at 2131296333 and 2131296334;
   * 2131296332 carries no name here.
   */
  public static final int account_last_img = 2131296333;

  public static final int account_login = 2131296334;

  /**
   * The 65 numbers from 2131296335 to 2131296399 have no names, the widest gap near the top of the
   * table. action0 precedes action_bar because the digit '0' (48) sorts before '_' (95).
   */
  public static final int action0 = 2131296400;

  /**
   * The action_ names, activity_chooser_view_content and add run without gaps from 2131296401 to
   * 2131296420.
   */
  public static final int action_bar = 2131296401;

  public static final int action_bar_activity_content = 2131296402;

  public static final int action_bar_container = 2131296403;

  public static final int action_bar_root = 2131296404;

  public static final int action_bar_spinner = 2131296405;

  public static final int action_bar_subtitle = 2131296406;

  public static final int action_bar_title = 2131296407;

  public static final int action_container = 2131296408;

  public static final int action_context_bar = 2131296409;

  public static final int action_divider = 2131296410;

  public static final int action_image = 2131296411;

  public static final int action_menu_divider = 2131296412;

  public static final int action_menu_presenter = 2131296413;

  public static final int action_mode_bar = 2131296414;

  public static final int action_mode_bar_stub = 2131296415;

  public static final int action_mode_close_button = 2131296416;

  public static final int action_text = 2131296417;

  public static final int actions = 2131296418;

  public static final int activity_chooser_view_content = 2131296419;

  public static final int add = 2131296420;

  /**
   * The 19 numbers 2131296421 to 2131296439 between add and alertTitle have no names here.
   */
  public static final int alertTitle = 2131296440;

  public static final int aligned = 2131296441;

  public static final int always = 2131296445;

  public static final int androidx_compose_ui_view_composition_context = 2131296446;

  public static final int animateToEnd = 2131296447;

  public static final int animateToStart = 2131296448;

  /**
   * The app_ names before app_video_ take 2131296451 to 2131296454 and then 2131296456; 2131296455
   * is unused.
   */
  public static final int app_desc = 2131296451;

  public static final int app_er_code_icon = 2131296452;

  public static final int app_icon = 2131296453;

  public static final int app_name = 2131296454;

  public static final int app_risk_text = 2131296456;

  /**
   * The thirty-eight app_video_ names run without gaps from 2131296457 here to 2131296494 at
   * app_video_volume_icon.
   */
  public static final int app_video_box = 2131296457;

  public static final int app_video_brightness = 2131296458;

  public static final int app_video_brightness_box = 2131296459;

  public static final int app_video_brightness_icon = 2131296460;

  public static final int app_video_center = 2131296461;

  public static final int app_video_center_box = 2131296462;

  /**
   * Suffix variants sit next to their base name: currentTime, currentTime_full and
   * currentTime_left are 2131296463 to 2131296465, and the endTime trio repeats the pattern at
   * 2131296466 to 2131296468.
   */
  public static final int app_video_currentTime = 2131296463;

  public static final int app_video_currentTime_full = 2131296464;

  public static final int app_video_currentTime_left = 2131296465;

  public static final int app_video_endTime = 2131296466;

  public static final int app_video_endTime_full = 2131296467;

  public static final int app_video_endTime_left = 2131296468;

  /**
   * fastForward, fastForward_all, _box and _target are consecutive, 2131296469 to 2131296472,
   * because a shorter prefix sorts before any longer name that starts with it.
   */
  public static final int app_video_fastForward = 2131296469;

  public static final int app_video_fastForward_all = 2131296470;

  public static final int app_video_fastForward_box = 2131296471;

  public static final int app_video_fastForward_target = 2131296472;

  public static final int app_video_finish = 2131296473;

  public static final int app_video_freeTie = 2131296474;

  public static final int app_video_freeTie_icon = 2131296475;

  public static final int app_video_fullscreen = 2131296476;

  public static final int app_video_lift = 2131296477;

  public static final int app_video_loading = 2131296478;

  public static final int app_video_menu = 2131296479;

  public static final int app_video_netTie = 2131296480;

  public static final int app_video_netTie_icon = 2131296481;

  public static final int app_video_play = 2131296482;

  public static final int app_video_process_panl = 2131296483;

  public static final int app_video_replay = 2131296484;

  public static final int app_video_replay_icon = 2131296485;

  public static final int app_video_seekBar = 2131296486;

  public static final int app_video_speed = 2131296487;

  public static final int app_video_status_text = 2131296488;

  public static final int app_video_stream = 2131296489;

  public static final int app_video_title = 2131296490;

  public static final int app_video_top_box = 2131296491;

  public static final int app_video_volume = 2131296492;

  public static final int app_video_volume_box = 2131296493;

  public static final int app_video_volume_icon = 2131296494;

  /**
   * The 11 numbers 2131296495 to 2131296505 after app_video_volume_icon have no names, so arc
   * starts a new sparse stretch with asConfigured at 2131296513 and async at 2131296521.
   */
  public static final int arc = 2131296506;

  public static final int asConfigured = 2131296513;

  public static final int async = 2131296521;

  /**
   * authCode_ names come before auth_investors_ because uppercase 'C' (67) sorts before '_' (95);
   * the two authCode_ values are 2131296523 and 2131296524.
   */
  public static final int authCode_last_img = 2131296523;

  public static final int authCode_login = 2131296524;

  /**
   * The seven auth_investors_ names are consecutive, 2131296525 to 2131296531.
   */
  public static final int auth_investors_auth_tv = 2131296525;

  public static final int auth_investors_cb = 2131296526;

  public static final int auth_investors_close_iv = 2131296527;

  public static final int auth_investors_step_1_tv = 2131296528;

  public static final int auth_investors_step_2_tv = 2131296529;

  public static final int auth_investors_title_tv = 2131296530;

  public static final int auth_investors_to_auth_tv = 2131296531;

  /**
   * The eighteen authsdk_ names run from 2131296532 to 2131296549 without gaps; they follow
   * auth_investors_ because 's' (115) sorts after '_' (95).
   */
  public static final int authsdk_back_btn = 2131296532;

  public static final int authsdk_checkbox_view = 2131296533;

  public static final int authsdk_iv_loading = 2131296534;

  public static final int authsdk_lly_loading = 2131296535;

  public static final int authsdk_login_view = 2131296536;

  public static final int authsdk_logorl_view = 2131296537;

  public static final int authsdk_nologobg_view = 2131296538;

  public static final int authsdk_number_view = 2131296539;

  public static final int authsdk_privacy_body_view = 2131296540;

  public static final int authsdk_privacy_protocol_view = 2131296541;

  public static final int authsdk_privacy_title_view = 2131296542;

  public static final int authsdk_progressBar = 2131296543;

  public static final int authsdk_protocol_view = 2131296544;

  public static final int authsdk_switch_view = 2131296545;

  public static final int authsdk_title_rl = 2131296546;

  public static final int authsdk_title_tv = 2131296547;

  public static final int authsdk_title_view = 2131296548;

  public static final int authsdk_webview = 2131296549;

  /**
   * auto (2131296550) comes before autoComplete (2131296551) as the shorter prefix; automatic
   * (2131296555) comes after autoCompleteToStart (2131296553) since 'C' sorts before 'm', and
   * 2131296554 is unused.
   */
  public static final int auto = 2131296550;

  public static final int autoComplete = 2131296551;

  public static final int autoCompleteToEnd = 2131296552;

  public static final int autoCompleteToStart = 2131296553;

  public static final int automatic = 2131296555;

  public static final int award_image = 2131296556;

  public static final int barrier = 2131296562;

  public static final int base_activity_refreshLayout = 2131296563;

  public static final int base_list_rv = 2131296564;

  public static final int base_list_srl = 2131296565;

  public static final int base_list_xl = 2131296566;

  public static final int base_refreshLayout = 2131296567;

  /**
   * baseline (2131296568) follows base_refreshLayout (2131296567) because '_' (95) sorts before
   * 'l' (108).
   */
  public static final int baseline = 2131296568;

  public static final int beginning = 2131296570;

  public static final int big_list_title_hsv = 2131296574;

  public static final int big_list_title_rv = 2131296575;

  public static final int big_list_title_tv = 2131296576;

  public static final int blocking = 2131296578;

  public static final int bold = 2131296579;

  /**
   * bottom is one below bottomChart_RecyclerView, and inside that group the uppercase 'R' name
   * (2131296583) comes before bottomChart_add (2131296584).
   */
  public static final int bottom = 2131296582;

  public static final int bottomChart_RecyclerView = 2131296583;

  public static final int bottomChart_add = 2131296584;

  public static final int bottomChart_editText = 2131296585;

  public static final int bottomChart_emoji = 2131296586;

  public static final int bottomChart_emojiLayout = 2131296587;

  public static final int bottomChart_emojiPager = 2131296588;

  public static final int bottomChart_emojiTabLayout = 2131296589;

  public static final int bottomChart_moreLayout = 2131296590;

  public static final int bottomChart_redPacket = 2131296591;

  public static final int bottomChart_sendRecycler = 2131296592;

  public static final int bottomChart_video = 2131296593;

  public static final int bottomChart_video_tv = 2131296594;

  /**
   * bottomPanel and the bottomTools_ pair, 2131296595 to 2131296597, come before bottom_constraint
   * at 2131296599 because uppercase letters sort ahead of '_'; 2131296598 is unused.
   */
  public static final int bottomPanel = 2131296595;

  public static final int bottomTools_icon = 2131296596;

  public static final int bottomTools_tv = 2131296597;

  public static final int bottom_constraint = 2131296599;

  public static final int bottom_emoji_del = 2131296600;

  public static final int bottom_line = 2131296601;

  public static final int bottom_nar_bar = 2131296602;

  public static final int bottom_send = 2131296604;

  public static final int bottom_tv = 2131296606;

  public static final int bounce = 2131296607;

  /**
   * btnCancel through btnSubmit take 2131296614 to 2131296617 and precede btn_apply at 2131296618,
   * again uppercase before underscore.
   */
  public static final int btnCancel = 2131296614;

  public static final int btnCheck = 2131296615;

  public static final int btnOk = 2131296616;

  public static final int btnSubmit = 2131296617;

  public static final int btn_apply = 2131296618;

  public static final int btn_back = 2131296621;

  /**
   * btn_cancel and the next field btn_cancle are two distinct names with distinct values,
   * 2131296623 and 2131296624; using one in place of the other compiles and simply refers to the
   * other identifier.
   */
  public static final int btn_cancel = 2131296623;

  public static final int btn_cancle = 2131296624;

  public static final int btn_commit = 2131296627;

  public static final int btn_do_updata = 2131296629;

  public static final int btn_ok = 2131296636;

  public static final int btn_show_origin = 2131296641;

  public static final int btn_subscribe = 2131296647;

  public static final int buttonHuan = 2131296652;

  public static final int buttonPanel = 2131296653;

  public static final int cancelImg = 2131296655;

  public static final int cancel_action = 2131296656;

  public static final int cancel_button = 2131296657;

  /**
   * cb_ai_false and cb_ai_true are adjacent, 2131296658 and 2131296659; cb_original follows at
   * 2131296661 with 2131296660 unused.
   */
  public static final int cb_ai_false = 2131296658;

  public static final int cb_ai_true = 2131296659;

  public static final int cb_original = 2131296661;

  public static final int center = 2131296662;

  public static final int center_tabLayout = 2131296667;

  public static final int chain = 2131296670;

  public static final int checkbox = 2131296688;

  public static final int checked = 2131296689;

  /**
   * chip, chip1, chip2, chip3 and chip_group run 2131296704 to 2131296708, since digits (48 to 57)
   * sort before '_' (95).
   */
  public static final int chip = 2131296704;

  public static final int chip1 = 2131296705;

  public static final int chip2 = 2131296706;

  public static final int chip3 = 2131296707;

  public static final int chip_group = 2131296708;

  public static final int chronometer = 2131296721;

  public static final int circle = 2131296722;

  public static final int circle_center = 2131296723;

  public static final int circle_vip = 2131296725;

  /**
   * The cl_ names are scattered, 2131296726, 2131296730, 2131296738 and so on, so values inside
   * one prefix need not be adjacent.
   */
  public static final int cl_add_note_reply = 2131296726;

  public static final int cl_bottom_parent = 2131296730;

  public static final int cl_divider = 2131296738;

  public static final int cl_fill_close = 2131296742;

  public static final int cl_item_picker_options = 2131296744;

  public static final int cl_share_card_top = 2131296758;

  public static final int cl_share_post = 2131296759;

  public static final int cl_share_post_view = 2131296760;

  /**
   * The four cl_view_ names are consecutive, 2131296772 to 2131296775.
   */
  public static final int cl_view_loading = 2131296772;

  public static final int cl_view_net_error = 2131296773;

  public static final int cl_view_no_data = 2131296774;

  public static final int cl_view_trans_loading = 2131296775;

  public static final int clamp = 2131296778;

  public static final int clear_text = 2131296779;

  public static final int clockwise = 2131296782;

  public static final int closeDialogFragment = 2131296783;

  public static final int close_img = 2131296784;

  public static final int code_close_iv = 2131296787;

  public static final int code_edit_text = 2131296788;

  public static final int code_image = 2131296789;

  public static final int code_input_et = 2131296790;

  public static final int code_layout = 2131296791;

  /**
   * code_show_N_tv and code_show_N_v alternate, so for N from 1 to 4 the _tv value is 2131296792 +
   * 2(N − 1) and the _v value one above; N = 3 gives 2131296796 and 2131296797. code_show_cl
   * follows at 2131296800.
   */
  public static final int code_show_1_tv = 2131296792;

  public static final int code_show_1_v = 2131296793;

  public static final int code_show_2_tv = 2131296794;

  public static final int code_show_2_v = 2131296795;

  public static final int code_show_3_tv = 2131296796;

  public static final int code_show_3_v = 2131296797;

  public static final int code_show_4_tv = 2131296798;

  public static final int code_show_4_v = 2131296799;

  public static final int code_show_cl = 2131296800;

  public static final int code_title_tv = 2131296801;

  public static final int coil_request_manager = 2131296802;

  public static final int collapseActionView = 2131296803;

  /**
   * The six college_ names are consecutive, 2131296807 to 2131296812.
   */
  public static final int college_class_tv = 2131296807;

  public static final int college_cover_riv = 2131296808;

  public static final int college_state_finished_iv = 2131296809;

  public static final int college_state_new_iv = 2131296810;

  public static final int college_tags_ll = 2131296811;

  public static final int college_title_tv = 2131296812;

  /**
   * The 55 numbers 2131296813 to 2131296867 have no names here, so this field sits 56 above
   * college_title_tv.
   */
  public static final int community_share_remark_layout = 2131296868;

  public static final int compose = 2131296870;

  public static final int compose_view_saveable_id_tag = 2131296871;

  /**
   * The confirm_ names run 2131296878 to 2131296882 without gaps.
   */
  public static final int confirm_button = 2131296878;

  public static final int confirm_cancel_tv = 2131296879;

  public static final int confirm_confirm_tv = 2131296880;

  public static final int confirm_note_tv = 2131296881;

  public static final int confirm_title_tv = 2131296882;

  public static final int constrain_reply = 2131296884;

  public static final int constraint_layout = 2131296887;

  public static final int consume_window_insets_tag = 2131296888;

  public static final int container = 2131296889;

  public static final int content = 2131296890;

  public static final int contentPanel = 2131296891;

  public static final int content_container = 2131296892;

  public static final int content_img = 2131296893;

  public static final int contiguous = 2131296894;

  public static final int controls_shadow = 2131296895;

  public static final int controls_wrapper = 2131296896;

  public static final int coordinator = 2131296897;

  public static final int cos = 2131296898;

  public static final int count_down_btn = 2131296899;

  public static final int counterclockwise = 2131296900;

  public static final int custom = 2131296901;

  public static final int customPanel = 2131296902;

  public static final int custom_right_layout = 2131296903;

  public static final int cut = 2131296904;

  /**
   * The 11 numbers 2131296905 to 2131296915 between cut and dataBinding carry no names.
   */
  public static final int dataBinding = 2131296916;

  public static final int date_picker_actions = 2131296917;

  public static final int day = 2131296918;

  public static final int decelerate = 2131296923;

  public static final int decelerateAndComplete = 2131296924;

  public static final int decor_content_parent = 2131296925;

  public static final int default_activity_button = 2131296926;

  public static final int deltaRelative = 2131296927;

  public static final int design_bottom_sheet = 2131296929;

  public static final int design_menu_item_action_area = 2131296930;

  public static final int design_menu_item_action_area_stub = 2131296931;

  public static final int design_menu_item_text = 2131296932;

  public static final int design_navigation_view = 2131296933;

  /**
   * The dialog_ names are sparse at first, 2131296952, 2131296954, 2131296961 and 2131296962.
   */
  public static final int dialog_button = 2131296952;

  public static final int dialog_close = 2131296954;

  public static final int dialog_layout = 2131296961;

  public static final int dialog_login = 2131296962;

  public static final int dialog_post_down_cl = 2131296976;

  public static final int dialog_post_down_iv = 2131296977;

  public static final int dialog_post_down_left_iv = 2131296978;

  public static final int dialog_post_stick_tv = 2131296984;

  public static final int dialog_post_up_cl = 2131296986;

  public static final int dialog_post_up_iv = 2131296987;

  public static final int dialog_post_up_left_iv = 2131296988;

  public static final int dialog_price_tv = 2131296989;

  public static final int dialog_task_layout = 2131296994;

  public static final int dialog_text = 2131296995;

  /**
   * The six dialog_tip_ names are consecutive from 2131296996 to 2131297001; only the decimal
   * digits roll over between desc (2131296999) and title (2131297000), the run itself is unbroken.
   */
  public static final int dialog_tip_0_tv = 2131296996;

  public static final int dialog_tip_1_tv = 2131296997;

  public static final int dialog_tip_2_tv = 2131296998;

  public static final int dialog_tip_desc_tv = 2131296999;

  public static final int dialog_tip_title_tv = 2131297000;

  public static final int dialog_tip_true_tv = 2131297001;

  public static final int dialog_topic_close_iv = 2131297003;

  public static final int dialog_topic_desc_ll = 2131297004;

  public static final int dialog_topic_desc_tv = 2131297005;

  public static final int dialog_topic_title_tv = 2131297006;

  public static final int disableHome = 2131297009;

  public static final int disjoint = 2131297012;

  public static final int dissMiss_View = 2131297014;

  public static final int div_view = 2131297017;

  public static final int divider = 2131297020;

  public static final int divider_line = 2131297021;

  public static final int divider_one = 2131297022;

  /**
   * The six drag names take 2131297023 to 2131297028 in alphabetical order Down, End, Left, Right,
   * Start, Up, which is not any geometric order.
   */
  public static final int dragDown = 2131297023;

  public static final int dragEnd = 2131297024;

  public static final int dragLeft = 2131297025;

  public static final int dragRight = 2131297026;

  public static final int dragStart = 2131297027;

  public static final int dragUp = 2131297028;

  public static final int dropdown_menu = 2131297029;

  /**
   * easeIn (2131297030) precedes easeInOut (2131297031) as its shorter prefix, and easeOut follows
   * at 2131297032.
   */
  public static final int easeIn = 2131297030;

  public static final int easeInOut = 2131297031;

  public static final int easeOut = 2131297032;

  /**
   * edit_code, edit_code_button and edit_code_error_tip run 2131297033 to 2131297035; edit_phone
   * is 2131297037 and edit_text_id 2131297040, with gaps between.
   */
  public static final int edit_code = 2131297033;

  public static final int edit_code_button = 2131297034;

  public static final int edit_code_error_tip = 2131297035;

  public static final int edit_phone = 2131297037;

  public static final int edit_query = 2131297038;

  public static final int edit_text_id = 2131297040;

  /**
   * The 30 numbers 2131297041 to 2131297070 after edit_text_id have no names here.
   */
  public static final int elastic = 2131297071;

  public static final int emoji_recycler = 2131297073;

  public static final int emojicon_icon = 2131297074;

  public static final int emojis_backspace = 2131297075;

  public static final int emojis_pager = 2131297076;

  /**
   * emojis_tab is 2131297077 and the numbered tabs _0 to _5 follow at 2131297078 to 2131297083.
   * With single-digit suffixes text order equals numeric order, so tab i has value 2131297078 + i
   * for these six; i = 3 gives 2131297081, emojis_tab_3_objects.
   */
  public static final int emojis_tab = 2131297077;

  public static final int emojis_tab_0_recents = 2131297078;

  public static final int emojis_tab_1_people = 2131297079;

  public static final int emojis_tab_2_nature = 2131297080;

  public static final int emojis_tab_3_objects = 2131297081;

  public static final int emojis_tab_4_cars = 2131297082;

  public static final int emojis_tab_5_punctuation = 2131297083;

  public static final int empty_circle_text = 2131297084;

  public static final int empty_click_layout = 2131297085;

  public static final int empty_img = 2131297086;

  public static final int empty_text = 2131297088;

  public static final int empty_text_ext = 2131297089;

  public static final int enable_service_text = 2131297090;

  /**
   * end, endToStart and end_padder are consecutive, 2131297091 to 2131297093, since 'T' (84) sorts
   * before '_' (95).
   */
  public static final int end = 2131297091;

  public static final int endToStart = 2131297092;

  public static final int end_padder = 2131297093;

  public static final int error_img = 2131297100;

  public static final int error_reload_btn = 2131297101;

  public static final int error_text = 2131297102;

  public static final int et_add_note = 2131297104;

  public static final int et_add_private = 2131297105;

  public static final int et_group_name = 2131297114;

  /**
   * etf_add (2131297130) sorts after et_group_name (2131297114) because '_' (95) is below 'f'
   * (102).
   */
  public static final int etf_add = 2131297130;

  public static final int expand_activities_button = 2131297145;

  public static final int expand_collapse = 2131297146;

  public static final int expandable_des = 2131297148;

  public static final int expandable_text = 2131297149;

  public static final int expanded_menu = 2131297150;

  public static final int fade = 2131297151;

  public static final int fastTv = 2131297152;

  public static final int fill = 2131297153;

  public static final int fill_parent = 2131297155;

  public static final int filled = 2131297157;

  public static final int fingerDragHelper = 2131297179;

  public static final int first_image = 2131297180;

  public static final int five = 2131297182;

  public static final int fixed = 2131297183;

  /**
   * flip and floating are declared before the fl_ names but hold higher values, 2131297218 and
   * 2131297219. By value the twelve names from fl_bottom (2131297196) to floating rise in the
   * order fl_, flag_, flip, floating, since '_' sorts before 'a'. Java gives no meaning to the
   * declaration order of static constants, so only the values matter.
   */
  public static final int flip = 2131297218;

  public static final int floating = 2131297219;

  /**
   * Lowest value of the fl_ and flag_ group despite being declared after flip and floating.
   */
  public static final int fl_bottom = 2131297196;

  public static final int fl_dialog_added = 2131297200;

  public static final int fl_dim = 2131297201;

  public static final int fl_error = 2131297202;

  public static final int fl_layout = 2131297208;

  public static final int fl_loading = 2131297209;

  public static final int fl_top = 2131297214;

  public static final int flag_view_btm = 2131297215;

  public static final int flag_view_btn = 2131297216;

  public static final int flag_view_middle = 2131297217;

  public static final int fm_center_progress_container = 2131297220;

  public static final int fm_image_show_origin_container = 2131297225;

  public static final int folder_list = 2131297228;

  public static final int forever = 2131297240;

  public static final int four = 2131297242;

  public static final int fragment_container = 2131297243;

  public static final int fragment_container_view_tag = 2131297244;

  /**
   * The 125 numbers 2131297245 to 2131297369 after fragment_container_view_tag have no names, the
   * second widest gap in the table.
   */
  public static final int ghost_view = 2131297370;

  public static final int ghost_view_holder = 2131297371;

  public static final int gif_view = 2131297372;

  public static final int glide_custom_view_target_tag = 2131297378;

  /**
   * This field and the next hold 2131297380 and 2131297381, between glide_custom_view_target_tag
   * (2131297378) and gone (2131297389), which is not where these names fall in character-code
   * order, so alphabetical position cannot be used to find a value.
   */
  public static final int dormelioRefresh = 2131297380;

  public static final int dormelio_ad_img = 2131297381;

  public static final int gone = 2131297389;

  public static final int group_divider = 2131297392;

  public static final int group_name = 2131297395;

  public static final int group_tag = 2131297397;

  public static final int guideline = 2131297403;

  public static final int hardware = 2131297408;

  public static final int header_iv_loading = 2131297413;

  public static final int header_title = 2131297414;

  public static final int header_tv_loading = 2131297415;

  public static final int hide_ime_id = 2131297416;

  public static final int hide_in_inspector_tag = 2131297417;

  /**
   * home and homeAsUp are adjacent at 2131297424 and 2131297425.
   */
  public static final int home = 2131297424;

  public static final int homeAsUp = 2131297425;

  public static final int honorRequest = 2131297429;

  public static final int horizon_scroll = 2131297431;

  public static final int horizontal = 2131297432;

  public static final int horizontalLinear = 2131297433;

  public static final int hot_list_rv = 2131297435;

  /**
   * hour is 25 above hot_list_rv; the 24 numbers 2131297436 to 2131297459 carry no names.
   */
  public static final int hour = 2131297460;

  /**
   * The 55 numbers 2131297461 to 2131297515 between hour and icon carry no names.
   */
  public static final int icon = 2131297516;

  public static final int icon_group = 2131297520;

  public static final int id_xLayout = 2131297524;

  public static final int ifRoom = 2131297525;

  public static final int ignore = 2131297528;

  public static final int ignoreRequest = 2131297529;

  public static final int ijk_iv_rotation = 2131297530;

  /**
   * The five image_view_ names are consecutive, 2131297540 to 2131297544, after image at
   * 2131297535.
   */
  public static final int image = 2131297535;

  public static final int image_mask_view = 2131297538;

  public static final int image_title_action = 2131297539;

  public static final int image_view_crop = 2131297540;

  public static final int image_view_logo = 2131297541;

  public static final int image_view_state_aspect_ratio = 2131297542;

  public static final int image_view_state_rotate = 2131297543;

  public static final int image_view_state_scale = 2131297544;

  /**
   * imgCloseButton (2131297546) precedes img_audio (2131297549) because uppercase 'C' sorts before
   * '_'.
   */
  public static final int imgCloseButton = 2131297546;

  public static final int img_audio = 2131297549;

  public static final int img_audioColumView = 2131297550;

  public static final int img_close = 2131297552;

  public static final int img_dialog_gg_submit = 2131297554;

  public static final int img_download = 2131297556;

  public static final int img_init_loading = 2131297559;

  public static final int img_no_data = 2131297562;

  public static final int img_no_net = 2131297563;

  public static final int img_share = 2131297566;

  public static final int img_share_head = 2131297567;

  public static final int img_trans_loading = 2131297571;

  public static final int index_subscribe = 2131297576;

  public static final int index_textTv = 2131297577;

  public static final int indicator_container = 2131297582;

  public static final int info = 2131297583;

  public static final int inspection_slot_table_set = 2131297589;

  public static final int invisible = 2131297595;

  public static final int invite_head_img = 2131297596;

  public static final int inward = 2131297597;

  public static final int is_show_tv = 2131297599;

  /**
   * The 30 numbers 2131297600 to 2131297629 after is_show_tv have no names here.
   */
  public static final int italic = 2131297630;

  public static final int item_big_list_data_tv = 2131297631;

  public static final int item_big_list_hsv = 2131297632;

  public static final int item_big_list_rv = 2131297633;

  public static final int item_big_list_tv = 2131297634;

  public static final int item_discount_tv = 2131297647;

  public static final int item_icon_iv = 2131297650;

  public static final int item_iv = 2131297657;

  public static final int item_oldPrice_tv = 2131297673;

  public static final int item_price_tv = 2131297677;

  public static final int item_radio_btn = 2131297678;

  public static final int item_share_ll = 2131297683;

  public static final int item_title_tv = 2131297686;

  public static final int item_touch_helper_previous_elevation = 2131297699;

  public static final int item_unit_tv = 2131297704;

  /**
   * The six ivX names, 2131297713 to 2131297718, precede every iv_ name because their uppercase
   * second letters sort before '_'.
   */
  public static final int ivCross = 2131297713;

  public static final int ivEditor = 2131297714;

  public static final int ivImage = 2131297715;

  public static final int ivPicture = 2131297716;

  public static final int ivPlay = 2131297717;

  public static final int ivVideoIcon = 2131297718;

  /**
   * iv_avatar_ word suffixes sort as text, so four (2131297734) comes before one (2131297736),
   * with signal and three between one and two (2131297739); a position cannot be read from these
   * values.
   */
  public static final int iv_avatar = 2131297731;

  public static final int iv_avatar_four = 2131297734;

  public static final int iv_avatar_one = 2131297736;

  public static final int iv_avatar_signal = 2131297737;

  public static final int iv_avatar_three = 2131297738;

  public static final int iv_avatar_two = 2131297739;

  public static final int iv_card_share_code = 2131297754;

  public static final int iv_change_screen_orientation = 2131297755;

  public static final int iv_chat_icon = 2131297760;

  public static final int iv_check_view = 2131297762;

  public static final int iv_close = 2131297765;

  public static final int iv_close_customer = 2131297766;

  public static final int iv_close_group = 2131297767;

  public static final int iv_close_img = 2131297768;

  public static final int iv_close_welfare = 2131297771;

  public static final int iv_create_combination_close = 2131297774;

  public static final int iv_def_head_avatar = 2131297776;

  public static final int iv_delete = 2131297777;

  public static final int iv_desc = 2131297778;

  public static final int iv_dialog_dismis = 2131297779;

  public static final int iv_dialog_finish = 2131297780;

  public static final int iv_emotion = 2131297789;

  public static final int iv_fill_close = 2131297793;

  public static final int iv_float = 2131297794;

  public static final int iv_fullscreen = 2131297796;

  public static final int iv_gold_vip = 2131297799;

  public static final int iv_honor = 2131297808;

  public static final int iv_image = 2131297819;

  public static final int iv_image_send = 2131297821;

  public static final int iv_member_exchange_btn = 2131297831;

  public static final int iv_member_exchange_close = 2131297832;

  public static final int iv_mute = 2131297838;

  public static final int iv_note_close = 2131297845;

  public static final int iv_options_black = 2131297846;

  public static final int iv_pause = 2131297850;

  public static final int iv_photo = 2131297852;

  public static final int iv_play = 2131297853;

  public static final int iv_play_back = 2131297854;

  public static final int iv_play_fast = 2131297855;

  public static final int iv_play_video = 2131297856;

  public static final int iv_preview_topic = 2131297859;

  public static final int iv_red_bag = 2131297864;

  public static final int iv_red_point = 2131297865;

  public static final int iv_remark_emote = 2131297866;

  public static final int iv_save_customer = 2131297871;

  public static final int iv_search_history = 2131297878;

  public static final int iv_selected = 2131297880;

  public static final int iv_share_logo = 2131297884;

  public static final int iv_stock_map = 2131297891;

  public static final int iv_tab_image = 2131297895;

  public static final int iv_tag_address = 2131297898;

  public static final int iv_tag_phone = 2131297900;

  public static final int iv_tools_logo = 2131297911;

  public static final int iv_top = 2131297913;

  public static final int iv_trumb = 2131297916;

  public static final int iv_vip_icon = 2131297926;

  public static final int iv_warn = 2131297929;

  public static final int iv_welfare_bg = 2131297933;

  public static final int iv_zuhe_guanzhu = 2131297934;

  public static final int jumpToEnd = 2131297942;

  public static final int jumpToStart = 2131297943;

  public static final int labeled = 2131297955;

  public static final int layout = 2131297957;

  public static final int layout_aspect_ratio = 2131297963;

  public static final int layout_content = 2131297967;

  public static final int layout_pdf_container = 2131297987;

  public static final int layout_private = 2131297991;

  public static final int layout_rotate_wheel = 2131297995;

  public static final int layout_scale_wheel = 2131297996;

  public static final int layout_stock = 2131298000;

  public static final int layout_title = 2131298008;

  public static final int layout_title_action = 2131298009;

  public static final int layout_tools = 2131298011;

  /**
   * left and leftBottom are adjacent, but 2131298019 to 2131298021 are unused before leftToRight
   * at 2131298022; leftToRight precedes leftTop because 'R' (82) sorts before 'p' (112).
   */
  public static final int left = 2131298017;

  public static final int leftBottom = 2131298018;

  public static final int leftToRight = 2131298022;

  public static final int leftTop = 2131298023;

  public static final int like_view = 2131298026;

  public static final int line = 2131298027;

  /**
   * line is 2131298027, line1 2131298028 and line3 2131298029; there is no line2 name, so line3
   * sits directly after line1.
   */
  public static final int line1 = 2131298028;

  public static final int line3 = 2131298029;

  public static final int line_view = 2131298032;

  public static final int linear = 2131298040;

  public static final int linear_audio = 2131298045;

  public static final int linear_bg = 2131298046;

  public static final int linear_message = 2131298065;

  public static final int linear_reply = 2131298068;

  public static final int linear_root = 2131298072;

  public static final int linear_sort = 2131298074;

  public static final int listMode = 2131298081;

  public static final int list_item = 2131298082;

  /**
   * llLabel (2131298090) precedes every ll_ name, uppercase before underscore.
   */
  public static final int llLabel = 2131298090;

  public static final int ll_add_vote_choose = 2131298094;

  public static final int ll_ai_btn = 2131298095;

  public static final int ll_ai_false = 2131298096;

  public static final int ll_ai_tip = 2131298099;

  public static final int ll_ai_true = 2131298101;

  public static final int ll_avatar_four = 2131298105;

  public static final int ll_bg = 2131298107;

  public static final int ll_bottom_bar = 2131298109;

  public static final int ll_bottom_private = 2131298111;

  public static final int ll_column_more = 2131298123;

  public static final int ll_column_title = 2131298124;

  public static final int ll_content = 2131298128;

  public static final int ll_creative = 2131298131;

  public static final int ll_customer = 2131298132;

  public static final int ll_customer_out = 2131298133;

  public static final int ll_dialog_added = 2131298139;

  public static final int ll_discuss = 2131298140;

  public static final int ll_history_empty = 2131298162;

  public static final int ll_new_chat = 2131298192;

  public static final int ll_normal_member = 2131298193;

  public static final int ll_one = 2131298194;

  public static final int ll_parent = 2131298198;

  public static final int ll_pay_xie_yi = 2131298199;

  public static final int ll_phone = 2131298200;

  public static final int ll_play_menu = 2131298203;

  public static final int ll_remark = 2131298210;

  public static final int ll_root_view = 2131298217;

  public static final int ll_search_data = 2131298220;

  public static final int ll_share_user_card = 2131298226;

  public static final int ll_style_avater = 2131298236;

  public static final int ll_tg_main_page = 2131298248;

  public static final int ll_top = 2131298252;

  public static final int ll_user = 2131298259;

  public static final int ll_welfare_equity = 2131298262;

  public static final int ll_workshop = 2131298263;

  public static final int ll_zuhe_nickname = 2131298268;

  public static final int ll_zuhe_tags = 2131298273;

  /**
   * The load_more_ trio, loading, loading_progress and loading_text run 2131298274 to 2131298279
   * without gaps.
   */
  public static final int load_more_load_end_view = 2131298274;

  public static final int load_more_load_fail_view = 2131298275;

  public static final int load_more_loading_view = 2131298276;

  public static final int loading = 2131298277;

  public static final int loading_progress = 2131298278;

  public static final int loading_text = 2131298279;

  public static final int long_click_black_iv = 2131298284;

  public static final int long_click_black_rv = 2131298285;

  public static final int lottie_layer_name = 2131298287;

  public static final int mDrawerLayout = 2131298288;

  /**
   * Holds 2131298289, one above mDrawerLayout, although its name sorts before mDrawerLayout by
   * character code ('o' 111, 'r' 114), so value order and name order disagree here.
   */
  public static final int mDormelioText = 2131298289;

  public static final int magical = 2131298296;

  public static final int markwon_drawables_scheduler = 2131298358;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131298359;

  public static final int markwon_tables_scheduler = 2131298360;

  public static final int mask_user_name = 2131298361;

  public static final int masked = 2131298362;

  public static final int match_parent = 2131298365;

  /**
   * The nineteen material_ names are consecutive, 2131298366 to 2131298384, directly after
   * match_parent at 2131298365.
   */
  public static final int material_clock_display = 2131298366;

  public static final int material_clock_face = 2131298367;

  public static final int material_clock_hand = 2131298368;

  public static final int material_clock_period_am_button = 2131298369;

  public static final int material_clock_period_pm_button = 2131298370;

  public static final int material_clock_period_toggle = 2131298371;

  public static final int material_hour_text_input = 2131298372;

  public static final int material_hour_tv = 2131298373;

  public static final int material_label = 2131298374;

  public static final int material_minute_text_input = 2131298375;

  public static final int material_minute_tv = 2131298376;

  public static final int material_textinput_timepicker = 2131298377;

  public static final int material_timepicker_cancel_button = 2131298378;

  public static final int material_timepicker_container = 2131298379;

  public static final int material_timepicker_edit_text = 2131298380;

  public static final int material_timepicker_mode_button = 2131298381;

  public static final int material_timepicker_ok_button = 2131298382;

  public static final int material_timepicker_view = 2131298383;

  public static final int material_value_index = 2131298384;

  /**
   * The sixteen medal_ names run 2131298385 to 2131298400 without gaps.
   */
  public static final int medal_animation_lottie = 2131298385;

  public static final int medal_close_iv = 2131298386;

  public static final int medal_free_tv = 2131298387;

  public static final int medal_list_rv = 2131298388;

  public static final int medal_money_tv = 2131298389;

  public static final int medal_name_tv = 2131298390;

  public static final int medal_note_tv = 2131298391;

  public static final int medal_num_iv = 2131298392;

  public static final int medal_num_tv = 2131298393;

  public static final int medal_price_tv = 2131298394;

  public static final int medal_send_tv = 2131298395;

  public static final int medal_show_animation_lottie = 2131298396;

  public static final int medal_show_tip_tv = 2131298397;

  public static final int medal_title_tv = 2131298398;

  public static final int medal_to_send_iv = 2131298399;

  public static final int medal_to_send_tv = 2131298400;

  public static final int media_actions = 2131298402;

  public static final int menu_crop = 2131298445;

  public static final int menu_loader = 2131298446;

  public static final int message = 2131298447;

  public static final int middle = 2131298477;

  public static final int min = 2131298478;

  public static final int mini = 2131298479;

  public static final int mirror = 2131298481;

  public static final int model_cancel_tv = 2131298482;

  public static final int model_tip_tv = 2131298483;

  public static final int model_to_center_tv = 2131298484;

  /**
   * month through month_title take the seven consecutive values 2131298485 to 2131298491.
   */
  public static final int month = 2131298485;

  public static final int month_grid = 2131298486;

  public static final int month_navigation_bar = 2131298487;

  public static final int month_navigation_fragment_toggle = 2131298488;

  public static final int month_navigation_next = 2131298489;

  public static final int month_navigation_previous = 2131298490;

  public static final int month_title = 2131298491;

  public static final int motion_base = 2131298496;

  /**
   * The twenty-three mtrl_ names run 2131298498 to 2131298520 without gaps.
   */
  public static final int mtrl_anchor_parent = 2131298498;

  public static final int mtrl_calendar_day_selector_frame = 2131298499;

  public static final int mtrl_calendar_days_of_week = 2131298500;

  public static final int mtrl_calendar_frame = 2131298501;

  public static final int mtrl_calendar_main_pane = 2131298502;

  public static final int mtrl_calendar_months = 2131298503;

  public static final int mtrl_calendar_selection_frame = 2131298504;

  public static final int mtrl_calendar_text_input_frame = 2131298505;

  public static final int mtrl_calendar_year_selector_frame = 2131298506;

  public static final int mtrl_card_checked_layer_id = 2131298507;

  public static final int mtrl_child_content_container = 2131298508;

  public static final int mtrl_internal_children_alpha_tag = 2131298509;

  public static final int mtrl_motion_snapshot_view = 2131298510;

  public static final int mtrl_picker_fullscreen = 2131298511;

  public static final int mtrl_picker_header = 2131298512;

  public static final int mtrl_picker_header_selection_text = 2131298513;

  public static final int mtrl_picker_header_title_and_selection = 2131298514;

  public static final int mtrl_picker_header_toggle = 2131298515;

  public static final int mtrl_picker_text_input_date = 2131298516;

  public static final int mtrl_picker_text_input_range_end = 2131298517;

  public static final int mtrl_picker_text_input_range_start = 2131298518;

  public static final int mtrl_picker_title_text = 2131298519;

  public static final int mtrl_view_tag_bottom_padding = 2131298520;

  public static final int multiply = 2131298521;

  public static final int music_seek_bar = 2131298522;

  public static final int my_agree_check_box = 2131298524;

  public static final int my_agree_tv = 2131298525;

  public static final int my_join_circle = 2131298542;

  public static final int my_looked_circle = 2131298545;

  public static final int my_siri_view = 2131298559;

  public static final int nav_controller_view_tag = 2131298572;

  public static final int nav_host_fragment_container = 2131298573;

  /**
   * The navigation_ names follow the two nav_ names directly, 2131298574 to 2131298578, since
   * "nav_" sorts before "navi".
   */
  public static final int navigation_bar_item_icon_view = 2131298574;

  public static final int navigation_bar_item_labels_group = 2131298575;

  public static final int navigation_bar_item_large_label_view = 2131298576;

  public static final int navigation_bar_item_small_label_view = 2131298577;

  public static final int navigation_header_container = 2131298578;

  public static final int net_work_layout = 2131298579;

  public static final int never = 2131298580;

  /**
   * The no_network_ names precede none (2131298589) because '_' (95) sorts before 'n' (110).
   */
  public static final int no_network_img = 2131298585;

  public static final int no_network_setting = 2131298587;

  public static final int no_network_text = 2131298588;

  public static final int none = 2131298589;

  public static final int normal = 2131298590;

  public static final int notification_background = 2131298594;

  public static final int notification_main_column = 2131298595;

  public static final int notification_main_column_container = 2131298596;

  /**
   * off, on, onAttachStateChangeListener, onDateChanged and one run 2131298600 to 2131298604: the
   * shortest name first, then uppercase continuations, then lowercase "one".
   */
  public static final int off = 2131298600;

  public static final int on = 2131298601;

  public static final int onAttachStateChangeListener = 2131298602;

  public static final int onDateChanged = 2131298603;

  public static final int one = 2131298604;

  public static final int oneKey_img = 2131298605;

  public static final int oneKey_last_img = 2131298606;

  public static final int oneKey_login = 2131298607;

  public static final int operation_bg = 2131298609;

  /**
   * The 64 numbers 2131298610 to 2131298673 after operation_bg carry no names. options1 to
   * options3, options_rv, options_tv and optionspicker then run 2131298674 to 2131298679, digits
   * before '_' before 'p'.
   */
  public static final int options1 = 2131298674;

  public static final int options2 = 2131298675;

  public static final int options3 = 2131298676;

  public static final int options_rv = 2131298677;

  public static final int options_tv = 2131298678;

  public static final int optionspicker = 2131298679;

  public static final int outline = 2131298684;

  public static final int outmost_container = 2131298685;

  public static final int outward = 2131298686;

  public static final int packed = 2131298687;

  public static final int parallax = 2131298688;

  public static final int parent = 2131298689;

  public static final int parentPanel = 2131298690;

  public static final int parentRelative = 2131298691;

  public static final int parent_matrix = 2131298692;

  public static final int password_toggle = 2131298693;

  public static final int path = 2131298694;

  public static final int pathRelative = 2131298695;

  /**
   * pay_Pop_title (2131298696) precedes pay_dialog_tv (2131298697) because uppercase 'P' sorts
   * before lowercase 'd'.
   */
  public static final int pay_Pop_title = 2131298696;

  public static final int pay_dialog_tv = 2131298697;

  public static final int pay_info_btn = 2131298698;

  public static final int pay_info_sub_tv = 2131298699;

  public static final int pay_pop_Const_layout = 2131298700;

  public static final int pay_pop_agree_layout = 2131298701;

  public static final int pay_pop_agree_tv = 2131298702;

  public static final int pay_pop_context_layout = 2131298703;

  public static final int pay_pop_layout = 2131298704;

  public static final int pay_pop_radioButton = 2131298705;

  public static final int pay_textTv = 2131298706;

  public static final int percent = 2131298709;

  public static final int photo_view = 2131298718;

  public static final int pin = 2131298722;

  public static final int play_icon = 2131298748;

  public static final int pns_nav_return = 2131298749;

  public static final int pns_nav_title = 2131298750;

  public static final int pns_optional_layer_container = 2131298751;

  public static final int pns_protocol_checkbox = 2131298752;

  public static final int pns_protocol_textview = 2131298753;

  public static final int position = 2131298770;

  public static final int postLayout = 2131298774;

  /**
   * post_1_iv is 2131298775 and the post_2_ names fill 2131298776 to 2131298783 without gaps.
   */
  public static final int post_1_iv = 2131298775;

  public static final int post_2_iv_0 = 2131298776;

  public static final int post_2_iv_1 = 2131298777;

  public static final int post_2_iv_2 = 2131298778;

  public static final int post_2_iv_3 = 2131298779;

  public static final int post_2_iv_4 = 2131298780;

  public static final int post_2_ll = 2131298781;

  public static final int post_2_ll_1 = 2131298782;

  public static final int post_2_ll_2 = 2131298783;

  /**
   * The _fl and _tv variants sit inside the post_3_iv_ run, so an index is not an offset:
   * post_3_iv_4 is 2131298792, eight above post_3_iv_0 at 2131298784, because _2_fl, _2_tv, _3_fl
   * and _3_tv fall between.
   */
  public static final int post_3_iv_0 = 2131298784;

  public static final int post_3_iv_1 = 2131298785;

  public static final int post_3_iv_2 = 2131298786;

  public static final int post_3_iv_2_fl = 2131298787;

  public static final int post_3_iv_2_tv = 2131298788;

  public static final int post_3_iv_3 = 2131298789;

  public static final int post_3_iv_3_fl = 2131298790;

  public static final int post_3_iv_3_tv = 2131298791;

  public static final int post_3_iv_4 = 2131298792;

  public static final int post_3_iv_5 = 2131298793;

  public static final int post_3_iv_6 = 2131298794;

  public static final int post_3_iv_7 = 2131298795;

  public static final int post_3_iv_8 = 2131298796;

  public static final int post_3_iv_9 = 2131298797;

  public static final int post_3_iv_9_fl = 2131298798;

  public static final int post_3_iv_9_tv = 2131298799;

  public static final int post_3_ll = 2131298800;

  public static final int post_3_ll_1 = 2131298801;

  public static final int post_3_ll_2 = 2131298802;

  public static final int post_3_ll_3 = 2131298803;

  /**
   * The 16 numbers 2131298804 to 2131298819 after post_3_ll_3 have no names here.
   */
  public static final int post_long_tag_iv = 2131298820;

  public static final int post_medal_iv = 2131298822;

  public static final int post_pendant_iv = 2131298829;

  /**
   * The post_vote_ names are spread out, 2131298840, 2131298843, 2131298845, 2131298848 and
   * 2131298849.
   */
  public static final int post_vote_ba_tv = 2131298840;

  public static final int post_vote_iv = 2131298843;

  public static final int post_vote_selected_tv = 2131298845;

  public static final int post_vote_unselected_tv = 2131298848;

  public static final int post_vote_v = 2131298849;

  public static final int preview_image = 2131298854;

  public static final int preview_topic = 2131298860;

  public static final int preview_topic_favor_uv = 2131298861;

  public static final int preview_topic_title = 2131298862;

  public static final int progress = 2131298894;

  /**
   * progressBar (2131298895) and progress_bar (2131298896) are two distinct constants; 'B' (66)
   * sorts before '_' (95), which fixes their order.
   */
  public static final int progressBar = 2131298895;

  public static final int progress_bar = 2131298896;

  public static final int progress_circular = 2131298897;

  public static final int progress_horizontal = 2131298898;

  public static final int progress_view = 2131298900;

  /**
   * The sixteen ps_ names are consecutive, 2131298901 to 2131298916.
   */
  public static final int ps_complete_select = 2131298901;

  public static final int ps_iv_arrow = 2131298902;

  public static final int ps_iv_delete = 2131298903;

  public static final int ps_iv_left_back = 2131298904;

  public static final int ps_rl_album_bg = 2131298905;

  public static final int ps_rl_album_click = 2131298906;

  public static final int ps_tv_cancel = 2131298907;

  public static final int ps_tv_complete = 2131298908;

  public static final int ps_tv_editor = 2131298909;

  public static final int ps_tv_photo = 2131298910;

  public static final int ps_tv_preview = 2131298911;

  public static final int ps_tv_select_num = 2131298912;

  public static final int ps_tv_selected = 2131298913;

  public static final int ps_tv_selected_word = 2131298914;

  public static final int ps_tv_title = 2131298915;

  public static final int ps_tv_video = 2131298916;

  public static final int radio = 2131298917;

  /**
   * The 46 numbers 2131298918 to 2131298963 after radio have no names. The rdb_api_ trio, the
   * rdb_web_ five and the rdg_ pair then run 2131298964 to 2131298973, "rdb" before "rdg".
   */
  public static final int rdb_api_pre = 2131298964;

  public static final int rdb_api_release = 2131298965;

  public static final int rdb_api_sandbox = 2131298966;

  public static final int rdb_web_llj = 2131298967;

  public static final int rdb_web_pre = 2131298968;

  public static final int rdb_web_release = 2131298969;

  public static final int rdb_web_sandbox = 2131298970;

  public static final int rdb_web_xxg = 2131298971;

  public static final int rdg_api_config = 2131298972;

  public static final int rdg_web_config = 2131298973;

  public static final int recordFinger = 2131298980;

  public static final int rect = 2131298981;

  public static final int rectangle = 2131298982;

  public static final int rectangles = 2131298983;

  /**
   * recycler, recyclerView, recyclerView_right and recycler_gallery run 2131298984 to 2131298987,
   * since 'V' (86) sorts before '_' (95).
   */
  public static final int recycler = 2131298984;

  public static final int recyclerView = 2131298985;

  public static final int recyclerView_right = 2131298986;

  public static final int recycler_gallery = 2131298987;

  /**
   * The redPacket names with uppercase continuations take 2131298989 to 2131298998, redPacket_edit
   * 2131298999, then red_ names from 2131299000, and redpacketTv follows at 2131299007 because
   * lowercase 'p' sorts after '_'.
   */
  public static final int redPacketClose = 2131298989;

  public static final int redPacketPayType = 2131298990;

  public static final int redPacketRadioGroup = 2131298991;

  public static final int redPacketRecycler = 2131298992;

  public static final int redPacketRight = 2131298993;

  public static final int redPacketSendTxt = 2131298994;

  public static final int redPacketTitle = 2131298995;

  public static final int redPacketUnit = 2131298996;

  public static final int redPacketWeChart = 2131298997;

  public static final int redPacketZhiFuBao = 2131298998;

  public static final int redPacket_edit = 2131298999;

  public static final int red_mark_iv = 2131299000;

  public static final int red_more_tv = 2131299001;

  public static final int red_note_tv = 2131299002;

  public static final int red_title_tv = 2131299005;

  public static final int red_title_v = 2131299006;

  public static final int redpacketTv = 2131299007;

  public static final int relateive_text = 2131299009;

  public static final int relative_float = 2131299013;

  public static final int relative_head = 2131299014;

  public static final int relative_play = 2131299016;

  public static final int repeat = 2131299021;

  public static final int repeatPlay = 2131299022;

  public static final int report_desc_bg_v = 2131299032;

  public static final int report_desc_cancel_tv = 2131299033;

  public static final int report_desc_et = 2131299034;

  public static final int report_desc_horizontal_v = 2131299035;

  public static final int report_desc_submit_tv = 2131299036;

  public static final int report_desc_title_tv = 2131299037;

  public static final int report_desc_vertical_v = 2131299038;

  public static final int report_drawn = 2131299039;

  public static final int restart = 2131299048;

  public static final int reverse = 2131299049;

  public static final int reverseSawtooth = 2131299050;

  /**
   * right, rightBottom, rightToLeft and rightTop are consecutive, 2131299053 to 2131299056, unlike
   * the left group, which has unused numbers between leftBottom and leftToRight.
   */
  public static final int right = 2131299053;

  public static final int rightBottom = 2131299054;

  public static final int rightToLeft = 2131299055;

  public static final int rightTop = 2131299056;

  public static final int right_icon = 2131299059;

  public static final int right_image = 2131299060;

  public static final int right_index = 2131299061;

  public static final int right_side = 2131299062;

  public static final int riv_add_avatar = 2131299064;

  public static final int riv_add_private_cover = 2131299065;

  public static final int riv_bg_share_card_top = 2131299067;

  public static final int rl_member_permission_action = 2131299092;

  public static final int rl_my_join_circle = 2131299095;

  public static final int rl_title_bar = 2131299113;

  public static final int rl_wx_layout = 2131299123;

  public static final int rl_zhifubao_layout = 2131299125;

  /**
   * rootView and rootViewBg are adjacent; root_view follows at 2131299129 with 2131299128 unused.
   */
  public static final int rootView = 2131299126;

  public static final int rootViewBg = 2131299127;

  public static final int root_view = 2131299129;

  public static final int rotate_scroll_wheel = 2131299131;

  public static final int round_group = 2131299132;

  public static final int round_iv_user_head = 2131299133;

  public static final int rounded = 2131299134;

  public static final int row_index_key = 2131299135;

  public static final int rv_chat_history = 2131299144;

  public static final int rv_etf_group = 2131299152;

  public static final int rv_list = 2131299161;

  public static final int rv_list_address_city = 2131299162;

  public static final int rv_list_address_province = 2131299163;

  public static final int rv_option_ai = 2131299169;

  public static final int rv_options_black = 2131299170;

  public static final int rv_options_bubble = 2131299171;

  public static final int rv_options_picker = 2131299172;

  public static final int rv_popup = 2131299173;

  public static final int rv_show_emotion = 2131299183;

  public static final int rv_stock_group = 2131299185;

  public static final int rv_topbar = 2131299188;

  public static final int save_non_transition_alpha = 2131299195;

  public static final int save_overlay_view = 2131299196;

  public static final int sawtooth = 2131299197;

  public static final int scale = 2131299198;

  public static final int scale_scroll_wheel = 2131299199;

  /**
   * screen and the nineteen screen_ names after it are consecutive, 2131299200 to 2131299219.
   */
  public static final int screen = 2131299200;

  public static final int screen_bottom_desc = 2131299201;

  public static final int screen_bottom_title = 2131299202;

  public static final int screen_or_code_image = 2131299203;

  public static final int screen_q_title = 2131299204;

  public static final int screen_remark_title = 2131299205;

  public static final int screen_shot_avatar = 2131299206;

  public static final int screen_shot_bottom = 2131299207;

  public static final int screen_shot_constraint = 2131299208;

  public static final int screen_shot_cont_image = 2131299209;

  public static final int screen_shot_date = 2131299210;

  public static final int screen_shot_logo_iv = 2131299211;

  public static final int screen_shot_original = 2131299212;

  public static final int screen_shot_remark_linear = 2131299213;

  public static final int screen_shot_remark_tag = 2131299214;

  public static final int screen_shot_root_view = 2131299215;

  public static final int screen_shot_stock_image = 2131299216;

  public static final int screen_shot_tag_tv = 2131299217;

  public static final int screen_shot_title = 2131299218;

  public static final int screen_shot_user = 2131299219;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131299220 to 2131299223;
   * scroll_sort and scroll_view follow at 2131299225 and 2131299226, then scrollable at 2131299227
   * since '_' sorts before 'a'.
   */
  public static final int scroll = 2131299220;

  public static final int scrollIndicatorDown = 2131299221;

  public static final int scrollIndicatorUp = 2131299222;

  public static final int scrollView = 2131299223;

  public static final int scroll_sort = 2131299225;

  public static final int scroll_view = 2131299226;

  public static final int scrollable = 2131299227;

  /**
   * The search_ names are sparse, from 2131299230 to 2131299287, with gaps as wide as thirteen
   * between search_src_text and search_voice_btn.
   */
  public static final int search_badge = 2131299230;

  public static final int search_bar = 2131299231;

  public static final int search_button = 2131299232;

  public static final int search_close_btn = 2131299233;

  public static final int search_edit_frame = 2131299243;

  public static final int search_go_btn = 2131299250;

  public static final int search_mag_icon = 2131299255;

  public static final int search_plate = 2131299264;

  public static final int search_src_text = 2131299273;

  public static final int search_voice_btn = 2131299287;

  public static final int second = 2131299290;

  public static final int select_click_area = 2131299291;

  public static final int select_dialog_listview = 2131299292;

  public static final int selected = 2131299293;

  public static final int selection_type = 2131299294;

  public static final int sending_failure = 2131299295;

  public static final int sending_progress = 2131299296;

  /**
   * The eleven user-feedback dialog names and the privacy name after them are consecutive,
   * 2131299297 to 2131299308.
   */
  public static final int sentry_dialog_user_feedback_btn_cancel = 2131299297;

  public static final int sentry_dialog_user_feedback_btn_send = 2131299298;

  public static final int sentry_dialog_user_feedback_edt_description = 2131299299;

  public static final int sentry_dialog_user_feedback_edt_email = 2131299300;

  public static final int sentry_dialog_user_feedback_edt_name = 2131299301;

  public static final int sentry_dialog_user_feedback_layout = 2131299302;

  public static final int sentry_dialog_user_feedback_logo = 2131299303;

  public static final int sentry_dialog_user_feedback_title = 2131299304;

  public static final int sentry_dialog_user_feedback_txt_description = 2131299305;

  public static final int sentry_dialog_user_feedback_txt_email = 2131299306;

  public static final int sentry_dialog_user_feedback_txt_name = 2131299307;

  public static final int sentry_privacy = 2131299308;

  public static final int sh_progress_text = 2131299329;

  public static final int sh_progress_view = 2131299330;

  /**
   * share_7x24_content (2131299332) precedes the other share_ names because the digit '7' sorts
   * before every letter.
   */
  public static final int share_7x24_content = 2131299332;

  public static final int share_bitmap_iv = 2131299334;

  public static final int share_bitmap_sv = 2131299335;

  public static final int share_cancel_tv = 2131299336;

  public static final int share_cl = 2131299337;

  public static final int share_content_tv = 2131299338;

  public static final int share_item_rv = 2131299340;

  public static final int share_menu_cl = 2131299341;

  public static final int share_remark_content = 2131299342;

  public static final int share_remark_emoji = 2131299343;

  public static final int share_title = 2131299345;

  public static final int share_title_tv = 2131299346;

  public static final int share_top_icon = 2131299347;

  public static final int shortcut = 2131299352;

  public static final int showCustom = 2131299353;

  public static final int showHome = 2131299355;

  public static final int showTitle = 2131299356;

  /**
   * The eight simple_player_ names run 2131299361 to 2131299368 without gaps.
   */
  public static final int simple_player_brightness_controller = 2131299361;

  public static final int simple_player_brightness_controller_container = 2131299362;

  public static final int simple_player_select_stream_container = 2131299363;

  public static final int simple_player_select_streams_list = 2131299364;

  public static final int simple_player_settings_container = 2131299365;

  public static final int simple_player_stream_name = 2131299366;

  public static final int simple_player_volume_controller = 2131299367;

  public static final int simple_player_volume_controller_container = 2131299368;

  public static final int sin = 2131299369;

  public static final int slide = 2131299371;

  public static final int snackbar_action = 2131299373;

  public static final int snackbar_text = 2131299374;

  public static final int software = 2131299378;

  public static final int space_bottom = 2131299381;

  public static final int space_share_scree_shot = 2131299391;

  public static final int space_top = 2131299392;

  public static final int spacer = 2131299393;

  public static final int special_effects_controller_view_tag = 2131299394;

  public static final int spline = 2131299395;

  public static final int split_action_bar = 2131299396;

  public static final int spread = 2131299397;

  public static final int spread_inside = 2131299398;

  public static final int square = 2131299399;

  public static final int src_atop = 2131299405;

  public static final int src_in = 2131299406;

  public static final int src_over = 2131299407;

  /**
   * The five srl_classics_ names are consecutive, 2131299409 to 2131299413.
   */
  public static final int srl_classics_arrow = 2131299409;

  public static final int srl_classics_center = 2131299410;

  public static final int srl_classics_progress = 2131299411;

  public static final int srl_classics_title = 2131299412;

  public static final int srl_classics_update = 2131299413;

  public static final int standard = 2131299422;

  /**
   * start, startHorizontal, startToEnd, startVertical and start_img run 2131299423 to 2131299427,
   * uppercase continuations before the underscore.
   */
  public static final int start = 2131299423;

  public static final int startHorizontal = 2131299424;

  public static final int startToEnd = 2131299425;

  public static final int startVertical = 2131299426;

  public static final int start_img = 2131299427;

  public static final int state_aspect_ratio = 2131299428;

  public static final int state_rotate = 2131299429;

  public static final int state_scale = 2131299430;

  public static final int staticLayout = 2131299431;

  public static final int staticPostLayout = 2131299432;

  public static final int status_bar_latest_event_content = 2131299433;

  /**
   * The 99 numbers 2131299434 to 2131299532 after status_bar_latest_event_content have no names
   * here.
   */
  public static final int stop = 2131299533;

  public static final int stretch = 2131299534;

  public static final int subTitle = 2131299535;

  public static final int submenuarrow = 2131299536;

  public static final int submit_area = 2131299537;

  /**
   * The eight subscribe_ names are consecutive, 2131299538 to 2131299545.
   */
  public static final int subscribe_btn_tv = 2131299538;

  public static final int subscribe_cl = 2131299539;

  public static final int subscribe_close_iv = 2131299540;

  public static final int subscribe_fix_tv = 2131299541;

  public static final int subscribe_name_tiv = 2131299542;

  public static final int subscribe_phone_et = 2131299543;

  public static final int subscribe_phone_tiv = 2131299544;

  public static final int subscribe_title_tv = 2131299545;

  public static final int support_container = 2131299546;

  public static final int swipe_refresh_layout = 2131299554;

  public static final int tabMode = 2131299564;

  public static final int tab_cl = 2131299571;

  public static final int tab_iv = 2131299575;

  public static final int tab_red_tv = 2131299581;

  public static final int tab_stock_group = 2131299584;

  public static final int tab_title_tv = 2131299585;

  public static final int tab_tv = 2131299586;

  public static final int tab_v = 2131299587;

  public static final int table_layout = 2131299591;

  /**
   * The thirteen tag_ names run 2131299592 to 2131299604 without gaps.
   */
  public static final int tag_accessibility_actions = 2131299592;

  public static final int tag_accessibility_clickable_spans = 2131299593;

  public static final int tag_accessibility_heading = 2131299594;

  public static final int tag_accessibility_pane_title = 2131299595;

  public static final int tag_on_apply_window_listener = 2131299596;

  public static final int tag_on_receive_content_listener = 2131299597;

  public static final int tag_on_receive_content_mime_types = 2131299598;

  public static final int tag_screen_reader_focusable = 2131299599;

  public static final int tag_state_description = 2131299600;

  public static final int tag_transition_group = 2131299601;

  public static final int tag_unhandled_key_event_manager = 2131299602;

  public static final int tag_unhandled_key_listeners = 2131299603;

  public static final int tag_window_insets_animation_callback = 2131299604;

  /**
   * The 39 numbers 2131299605 to 2131299643 after the last tag_ name carry no names; the four
   * test_ names then fill 2131299644 to 2131299647.
   */
  public static final int test_checkbox_android_button_tint = 2131299644;

  public static final int test_checkbox_app_button_tint = 2131299645;

  public static final int test_radiobutton_android_button_tint = 2131299646;

  public static final int test_radiobutton_app_button_tint = 2131299647;

  /**
   * text, text2, textSpacerNoButtons, textSpacerNoTitle and textWatcher come before
   * text_expand_img because digits and uppercase letters sort ahead of '_'; 2131299650, 2131299653
   * and 2131299654 are unused.
   */
  public static final int text = 2131299648;

  public static final int text2 = 2131299649;

  public static final int textSpacerNoButtons = 2131299651;

  public static final int textSpacerNoTitle = 2131299652;

  public static final int textWatcher = 2131299655;

  public static final int text_expand_img = 2131299656;

  public static final int text_input_end_icon = 2131299658;

  public static final int text_input_error_icon = 2131299659;

  public static final int text_input_start_icon = 2131299660;

  public static final int text_private = 2131299663;

  public static final int text_time = 2131299666;

  public static final int text_title_action = 2131299667;

  public static final int text_view_crop = 2131299669;

  public static final int text_view_rotate = 2131299670;

  public static final int text_view_scale = 2131299671;

  /**
   * The six textinput_ names are consecutive, 2131299672 to 2131299677.
   */
  public static final int textinput_counter = 2131299672;

  public static final int textinput_error = 2131299673;

  public static final int textinput_helper_text = 2131299674;

  public static final int textinput_placeholder = 2131299675;

  public static final int textinput_prefix_text = 2131299676;

  public static final int textinput_suffix_text = 2131299677;

  public static final int three = 2131299687;

  public static final int time = 2131299689;

  public static final int time_view = 2131299690;

  public static final int timepicker = 2131299691;

  public static final int timer = 2131299692;

  /**
   * title and its uppercase continuations take 2131299694 to 2131299697, ahead of title_bar at
   * 2131299698.
   */
  public static final int title = 2131299694;

  public static final int titleDividerNoCustom = 2131299695;

  public static final int titleRootLinear = 2131299696;

  public static final int titleScrollView = 2131299697;

  public static final int title_bar = 2131299698;

  public static final int title_bar_line = 2131299699;

  public static final int title_close = 2131299700;

  public static final int title_container = 2131299701;

  public static final int title_template = 2131299708;

  public static final int toast_btn = 2131299712;

  public static final int toast_layout_linear = 2131299714;

  public static final int toast_msg = 2131299715;

  public static final int toolbar = 2131299717;

  public static final int toolbar_back = 2131299718;

  public static final int toolbar_divider_v = 2131299720;

  public static final int toolbar_left_drawer = 2131299722;

  public static final int toolbar_right_layout = 2131299724;

  public static final int toolbar_right_options = 2131299726;

  public static final int toolbar_right_share = 2131299730;

  public static final int toolbar_right_text = 2131299732;

  public static final int toolbar_title = 2131299733;

  public static final int top = 2131299736;

  public static final int topPanel = 2131299737;

  public static final int top_line = 2131299738;

  public static final int top_status_bar = 2131299739;

  /**
   * The 36 numbers 2131299740 to 2131299775 after top_status_bar have no names here.
   */
  public static final int touch_outside = 2131299776;

  /**
   * The five transition_ names are consecutive, 2131299784 to 2131299788.
   */
  public static final int transition_current_scene = 2131299784;

  public static final int transition_layout_save = 2131299785;

  public static final int transition_position = 2131299786;

  public static final int transition_scene_layoutid_cache = 2131299787;

  public static final int transition_transform = 2131299788;

  public static final int triangle = 2131299796;

  /**
   * The six tvX names, 2131299798 to 2131299803, precede every tv_ name because uppercase sorts
   * before '_'.
   */
  public static final int tvCamera = 2131299798;

  public static final int tvCheck = 2131299799;

  public static final int tvCode = 2131299800;

  public static final int tvGifOrLongImageMark = 2131299801;

  public static final int tvLabel = 2131299802;

  public static final int tvTitle = 2131299803;

  public static final int tv_add_note = 2131299815;

  public static final int tv_add_note_cancel = 2131299816;

  public static final int tv_add_note_num = 2131299817;

  public static final int tv_add_note_reply = 2131299818;

  public static final int tv_add_note_reply_btn = 2131299819;

  public static final int tv_add_note_send = 2131299820;

  public static final int tv_add_private_cancel = 2131299821;

  public static final int tv_add_private_name = 2131299822;

  public static final int tv_add_private_num = 2131299823;

  public static final int tv_add_private_send = 2131299824;

  public static final int tv_add_zuhe_know = 2131299826;

  public static final int tv_added_edit = 2131299827;

  /**
   * tv_address_name_ word suffixes sort as text, so four (2131299829), three (2131299830) and two
   * (2131299831) follow the plain name in that order.
   */
  public static final int tv_address_name = 2131299828;

  public static final int tv_address_name_four = 2131299829;

  public static final int tv_address_name_three = 2131299830;

  public static final int tv_address_name_two = 2131299831;

  public static final int tv_admin = 2131299832;

  public static final int tv_ai_cancel = 2131299833;

  public static final int tv_all_select = 2131299836;

  public static final int tv_answer_content = 2131299841;

  public static final int tv_api_flag = 2131299845;

  public static final int tv_app_name = 2131299846;

  public static final int tv_audio_name = 2131299859;

  public static final int tv_bg_one = 2131299861;

  public static final int tv_bottom = 2131299864;

  public static final int tv_bottom_text_left = 2131299867;

  public static final int tv_bottom_text_right = 2131299868;

  public static final int tv_btn_cancle = 2131299869;

  public static final int tv_btn_confirm = 2131299870;

  public static final int tv_cancel = 2131299873;

  public static final int tv_card_address = 2131299875;

  public static final int tv_card_phone = 2131299876;

  public static final int tv_circle_member_counts = 2131299899;

  public static final int tv_circle_name = 2131299900;

  public static final int tv_code = 2131299904;

  public static final int tv_column_more = 2131299905;

  public static final int tv_column_title = 2131299906;

  public static final int tv_content = 2131299911;

  public static final int tv_create_stock_group = 2131299917;

  public static final int tv_current_data_time = 2131299918;

  public static final int tv_current_time = 2131299919;

  public static final int tv_data = 2131299920;

  public static final int tv_data_empty = 2131299922;

  public static final int tv_date = 2131299928;

  public static final int tv_day_rate = 2131299929;

  public static final int tv_des = 2131299930;

  public static final int tv_dialog_gg_submit = 2131299933;

  public static final int tv_dialog_message = 2131299934;

  public static final int tv_dialog_msg = 2131299935;

  public static final int tv_dialog_number = 2131299936;

  public static final int tv_dialog_recycler = 2131299937;

  public static final int tv_dialog_refresh = 2131299938;

  public static final int tv_dialog_title = 2131299940;

  public static final int tv_dialog_xlayout = 2131299941;

  public static final int tv_down = 2131299947;

  public static final int tv_draw_down = 2131299952;

  public static final int tv_duration = 2131299953;

  public static final int tv_etf_name = 2131299966;

  public static final int tv_fill_change = 2131299985;

  public static final int tv_fill_des = 2131299986;

  public static final int tv_fill_note = 2131299987;

  public static final int tv_fill_phone = 2131299988;

  public static final int tv_fill_title = 2131299989;

  public static final int tv_finish_stock_group = 2131299995;

  public static final int tv_first = 2131299996;

  public static final int tv_five = 2131299997;

  public static final int tv_folder_name = 2131299999;

  public static final int tv_four = 2131300002;

  public static final int tv_gray_line = 2131300016;

  public static final int tv_group_cancel = 2131300020;

  public static final int tv_group_finish = 2131300021;

  public static final int tv_group_percent = 2131300022;

  public static final int tv_history_ing = 2131300026;

  public static final int tv_history_title = 2131300028;

  public static final int tv_history_top = 2131300029;

  public static final int tv_hot_position = 2131300036;

  public static final int tv_id_card_name = 2131300040;

  public static final int tv_indicator = 2131300052;

  public static final int tv_jion_circle = 2131300066;

  public static final int tv_join_cricle = 2131300069;

  public static final int tv_join_time = 2131300070;

  public static final int tv_label = 2131300073;

  public static final int tv_line = 2131300083;

  public static final int tv_line_red = 2131300084;

  public static final int tv_live_state = 2131300092;

  public static final int tv_lv_counts = 2131300097;

  public static final int tv_mast_ask = 2131300109;

  public static final int tv_max_retracement = 2131300114;

  public static final int tv_media_tag = 2131300115;

  public static final int tv_member_fh = 2131300116;

  public static final int tv_member_siliao = 2131300117;

  public static final int tv_memeber_jy = 2131300118;

  public static final int tv_name = 2131300133;

  public static final int tv_name_bottom = 2131300134;

  public static final int tv_nickname = 2131300144;

  public static final int tv_no_data = 2131300145;

  public static final int tv_no_net = 2131300146;

  public static final int tv_notify_tag = 2131300147;

  public static final int tv_open_push = 2131300155;

  public static final int tv_pecent_bg = 2131300164;

  public static final int tv_pecent_counts = 2131300165;

  public static final int tv_phone = 2131300167;

  /**
   * tv_picker_options_0 and _1 are 2131300170 and 2131300171, with _cancel and _ok directly after,
   * since digits sort before letters.
   */
  public static final int tv_picker_options_0 = 2131300170;

  public static final int tv_picker_options_1 = 2131300171;

  public static final int tv_picker_options_cancel = 2131300172;

  public static final int tv_picker_options_ok = 2131300173;

  public static final int tv_prompt = 2131300191;

  public static final int tv_question = 2131300194;

  public static final int tv_redPacket = 2131300205;

  public static final int tv_register_date = 2131300206;

  public static final int tv_remark_context = 2131300208;

  public static final int tv_remark_original = 2131300209;

  public static final int tv_remark_tag = 2131300210;

  public static final int tv_right = 2131300223;

  public static final int tv_rv_one = 2131300232;

  public static final int tv_rv_two = 2131300233;

  public static final int tv_second = 2131300244;

  public static final int tv_select_tag = 2131300245;

  public static final int tv_serve_num = 2131300248;

  public static final int tv_set_manager = 2131300249;

  public static final int tv_share_title = 2131300251;

  public static final int tv_shop_price = 2131300252;

  public static final int tv_sign_jump = 2131300257;

  public static final int tv_skip_to_only_teacher = 2131300261;

  public static final int tv_startType = 2131300266;

  public static final int tv_stock_content = 2131300273;

  public static final int tv_stock_name = 2131300279;

  public static final int tv_stock_title = 2131300287;

  public static final int tv_stop_speak = 2131300290;

  public static final int tv_sub_title = 2131300293;

  public static final int tv_sure = 2131300296;

  public static final int tv_tab_title = 2131300318;

  public static final int tv_table_cell = 2131300324;

  public static final int tv_tag = 2131300325;

  public static final int tv_take_vote_data = 2131300336;

  public static final int tv_text_message = 2131300340;

  public static final int tv_third = 2131300345;

  public static final int tv_tips_edit_group = 2131300351;

  public static final int tv_title = 2131300352;

  public static final int tv_title_tips = 2131300368;

  public static final int tv_tools_title = 2131300377;

  public static final int tv_top = 2131300378;

  public static final int tv_total_duration = 2131300383;

  public static final int tv_type = 2131300394;

  public static final int tv_unknown_text = 2131300401;

  public static final int tv_up = 2131300402;

  public static final int tv_verification_number = 2131300420;

  public static final int tv_verification_title = 2131300421;

  public static final int tv_warn = 2131300428;

  public static final int tv_web_flag = 2131300430;

  public static final int tv_welfare_equity = 2131300437;

  public static final int tv_welfare_title = 2131300438;

  public static final int tv_year_rate = 2131300447;

  public static final int tv_zhiyezheng = 2131300453;

  public static final int tv_zuhe_name = 2131300458;

  public static final int two = 2131300462;

  public static final int txtEmojicon = 2131300463;

  public static final int ucrop = 2131300464;

  public static final int ucrop_frame = 2131300465;

  public static final int ucrop_multiple = 2131300466;

  public static final int ucrop_photobox = 2131300467;

  public static final int unchecked = 2131300468;

  public static final int uniform = 2131300469;

  public static final int unlabeled = 2131300470;

  public static final int up = 2131300471;

  public static final int useLogo = 2131300494;

  /**
   * The four utv icon views are consecutive, 2131300502 to 2131300505, in alphabetical order
   * Bottom, Left, Right, Top.
   */
  public static final int utvBottomIconView = 2131300502;

  public static final int utvLeftIconView = 2131300503;

  public static final int utvRightIconView = 2131300504;

  public static final int utvTopIconView = 2131300505;

  public static final int v_draw_down = 2131300509;

  public static final int v_remark_bottom = 2131300521;

  public static final int v_remark_top = 2131300522;

  public static final int vecordTv = 2131300528;

  public static final int vecord_View = 2131300529;

  public static final int vertical = 2131300530;

  public static final int video_cover_iv = 2131300536;

  public static final int video_duration_tv = 2131300539;

  public static final int video_line = 2131300543;

  public static final int video_play_cl = 2131300554;

  public static final int video_play_iv = 2131300556;

  public static final int video_play_ivv = 2131300557;

  public static final int video_view = 2131300572;

  public static final int viewBorder = 2131300573;

  public static final int viewPager = 2131300574;

  public static final int view_current_select = 2131300580;

  public static final int view_divider = 2131300582;

  public static final int view_init_loading = 2131300585;

  public static final int view_net_error = 2131300587;

  public static final int view_no_data = 2131300588;

  public static final int view_offset_helper = 2131300589;

  public static final int view_overlay = 2131300591;

  /**
   * The five view_stub_ names run 2131300592 to 2131300596; 2131300597 is unused before
   * view_trans_loading.
   */
  public static final int view_stub_init_loading = 2131300592;

  public static final int view_stub_net_error = 2131300593;

  public static final int view_stub_no_data = 2131300594;

  public static final int view_stub_toolbar = 2131300595;

  public static final int view_stub_trans_loading = 2131300596;

  public static final int view_trans_loading = 2131300598;

  /**
   * The four view_tree_ names are consecutive, 2131300599 to 2131300602.
   */
  public static final int view_tree_lifecycle_owner = 2131300599;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131300600;

  public static final int view_tree_saved_state_registry_owner = 2131300601;

  public static final int view_tree_view_model_store_owner = 2131300602;

  public static final int visible = 2131300605;

  public static final int visible_removing_fragment_view_tag = 2131300606;

  /**
   * weChart_ names precede webView and web_root because uppercase 'C' (67) sorts before 'b' (98);
   * the four run 2131300631 to 2131300634.
   */
  public static final int weChart_last_img = 2131300631;

  public static final int weChart_login = 2131300632;

  public static final int webView = 2131300633;

  public static final int web_root = 2131300634;

  public static final int web_warn_layout = 2131300635;

  public static final int widget_warn_layout = 2131300637;

  /**
   * withText (2131300639) precedes withinBounds (2131300640) because 'T' (84) sorts before 'i'
   * (105).
   */
  public static final int withText = 2131300639;

  public static final int withinBounds = 2131300640;

  /**
   * wrap, wrap_content, wrapped_composition_tag and the four wrapper_ names run 2131300642 to
   * 2131300648 without gaps.
   */
  public static final int wrap = 2131300642;

  public static final int wrap_content = 2131300643;

  public static final int wrapped_composition_tag = 2131300644;

  public static final int wrapper_controls = 2131300645;

  public static final int wrapper_reset_rotate = 2131300646;

  public static final int wrapper_rotate_by_angle = 2131300647;

  public static final int wrapper_states = 2131300648;

  /**
   * xLayout and xLayout_loading_img are adjacent; 2131300651 to 2131300653 are unused before year.
   */
  public static final int xLayout = 2131300649;

  public static final int xLayout_loading_img = 2131300650;

  public static final int year = 2131300654;

  /**
   * Highest value in the table. It is 16182992 below Integer.MAX_VALUE (2147483647 − 2131300655),
   * so every value here is a positive int and small offsets added to one stay in range.
   */
  public static final int zero_corner_chip = 2131300655;
}
