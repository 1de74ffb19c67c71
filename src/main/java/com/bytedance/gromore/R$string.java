/*
 * Holds the integer resource IDs for the app's string resources, one public static final int per
 * string name. Code passes a field such as tt_cancel to an Android lookup like Resources.getString
 * and gets the text for the current configuration. Every value shares the upper 16 bits 0x7f11. In
 * Android's package-type-entry ID layout, the top byte 0x7f is the application package and the
 * next byte is the resource type, so the low 16 bits are the entry index. There are no methods and
 * no mutable state. The only runtime work is the static initializer that assigns
 * live_in_loading_failed.
 */
package com.bytedance.gromore;

/**
 * The class carries no logic; the platform does every lookup with these ints as keys. The values
 * are only meaningful together with the resource table packaged alongside this class. An int that
 * the table lacks makes Resources.getString throw Resources.NotFoundException. All members are
 * static, so an instance made through the implicit default constructor holds nothing.
 */
public final class R$string {
    /**
     * Fields are listed in ascending order of name, and the IDs rise in the same order, so entry
     * index 0x0000 belongs to the alphabetically first name. For example,
     * abc_action_bar_home_description is 0x7f110000 and the next name,
     * abc_action_bar_up_description, is 0x7f110001.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    /**
     * This field is 0x7f11001a and app_name below is 0x7f11001c, so index 0x7f11001b has no field
     * here. Entry indices are not contiguous across the class, so code must use the named fields
     * rather than adding an offset to a neighbouring ID.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    public static final int app_name = 0x7f11001c;
    /**
     * This ID is 0x7f1101be and app_name is 0x7f11001c, a difference of 0x1a2. That leaves 417
     * indices between them with no field in this class.
     */
    public static final int live_in_loading = 0x7f1101be;
    /**
     * This blank final has no initializer on its declaration, so Java requires exactly one
     * assignment in a static initializer, which the block at the end of the class supplies.
     * Because that assignment is not a constant expression, the field is not a compile-time
     * constant. Other classes read it at run time instead of inlining the value, and it cannot
     * appear as a switch case label. Its value 0x7f1101bf is the index right after
     * live_in_loading.
     */
    public static final int live_in_loading_failed;
    /**
     * At 0x7f110217 this skips from 0x7f1101bf, another stretch of indices with no field here.
     */
    public static final int search_menu_title = 0x7f110217;
    /**
     * This is 0x7f110277, and the next field tt_00_00 is 0x7f11027d, so the five indices between
     * them have no field in this class.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110277;
    /**
     * From here to tt_will_play the IDs run without a gap. 0x7f110327 minus 0x7f11027d is 0xaa, or
     * 170, plus one gives the 171 fields in this run. Even so, the values should be read by name,
     * since adding or removing a string can shift the indices.
     */
    public static final int tt_00_00 = 0x7f11027d;
    public static final int tt_ad = 0x7f11027e;
    public static final int tt_ad_logo_txt = 0x7f11027f;
    public static final int tt_agg_page_close = 0x7f110280;
    public static final int tt_app_name = 0x7f110281;
    public static final int tt_app_privacy_dialog_title = 0x7f110282;
    /**
     * The shared tt_appdownloader_ prefix only groups the names. Each field is still an
     * independent resource with its own index, here 0x7f110283 through 0x7f1102b3.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f110283;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110284;
    public static final int tt_appdownloader_button_start_now = 0x7f110285;
    public static final int tt_appdownloader_download_percent = 0x7f110286;
    public static final int tt_appdownloader_download_remaining = 0x7f110287;
    public static final int tt_appdownloader_download_unknown_title = 0x7f110288;
    public static final int tt_appdownloader_duration_hours = 0x7f110289;
    public static final int tt_appdownloader_duration_minutes = 0x7f11028a;
    public static final int tt_appdownloader_duration_seconds = 0x7f11028b;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f11028c;
    /**
     * This label and the similar tt_label_cancel, tt_label_ok, tt_mediation_label_cancel and
     * tt_mediation_label_ok are separate resources with distinct IDs. Looking one of them up never
     * returns another's text, even where the strings hold the same words.
     */
    public static final int tt_appdownloader_label_cancel = 0x7f11028d;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f11028e;
    public static final int tt_appdownloader_label_ok = 0x7f11028f;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f110290;
    public static final int tt_appdownloader_notification_download = 0x7f110291;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f110292;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f110293;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110294;
    public static final int tt_appdownloader_notification_download_continue = 0x7f110295;
    public static final int tt_appdownloader_notification_download_delete = 0x7f110296;
    public static final int tt_appdownloader_notification_download_failed = 0x7f110297;
    public static final int tt_appdownloader_notification_download_install = 0x7f110298;
    public static final int tt_appdownloader_notification_download_open = 0x7f110299;
    public static final int tt_appdownloader_notification_download_pause = 0x7f11029a;
    public static final int tt_appdownloader_notification_download_restart = 0x7f11029b;
    public static final int tt_appdownloader_notification_download_resume = 0x7f11029c;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f11029d;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11029e;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11029f;
    public static final int tt_appdownloader_notification_downloading = 0x7f1102a0;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f1102a1;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1102a2;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1102a3;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f1102a4;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1102a5;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f1102a6;
    public static final int tt_appdownloader_notification_pausing = 0x7f1102a7;
    public static final int tt_appdownloader_notification_prepare = 0x7f1102a8;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f1102a9;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1102aa;
    public static final int tt_appdownloader_notification_request_message = 0x7f1102ab;
    public static final int tt_appdownloader_notification_request_title = 0x7f1102ac;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1102ad;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f1102ae;
    public static final int tt_appdownloader_tip = 0x7f1102af;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f1102b0;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f1102b1;
    public static final int tt_appdownloader_wifi_required_body = 0x7f1102b2;
    public static final int tt_appdownloader_wifi_required_title = 0x7f1102b3;
    public static final int tt_application_detail = 0x7f1102b4;
    public static final int tt_auto_play_cancel_text = 0x7f1102b5;
    public static final int tt_cancel = 0x7f1102b6;
    public static final int tt_change_other = 0x7f1102b7;
    public static final int tt_click_replay = 0x7f1102b8;
    public static final int tt_comment_num = 0x7f1102b9;
    public static final int tt_comment_num_backup = 0x7f1102ba;
    public static final int tt_comment_score = 0x7f1102bb;
    public static final int tt_common_download_app_detail = 0x7f1102bc;
    public static final int tt_common_download_app_privacy = 0x7f1102bd;
    public static final int tt_common_download_cancel = 0x7f1102be;
    public static final int tt_confirm_download = 0x7f1102bf;
    public static final int tt_confirm_download_have_app_name = 0x7f1102c0;
    public static final int tt_dislike_comment_hint = 0x7f1102c1;
    public static final int tt_dislike_feedback_repeat = 0x7f1102c2;
    public static final int tt_dislike_feedback_success = 0x7f1102c3;
    public static final int tt_dislike_header_tv_back = 0x7f1102c4;
    public static final int tt_dislike_header_tv_title = 0x7f1102c5;
    public static final int tt_dislike_other_suggest = 0x7f1102c6;
    public static final int tt_dislike_other_suggest_out = 0x7f1102c7;
    public static final int tt_dislike_submit = 0x7f1102c8;
    public static final int tt_download = 0x7f1102c9;
    public static final int tt_download_finish = 0x7f1102ca;
    public static final int tt_ecomm_page_reward_acquire = 0x7f1102cb;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f1102cc;
    public static final int tt_ecomm_page_reward_tip = 0x7f1102cd;
    public static final int tt_ensure_exit = 0x7f1102ce;
    public static final int tt_feedback = 0x7f1102cf;
    public static final int tt_full_screen_skip_tx = 0x7f1102d0;
    public static final int tt_image_download_apk = 0x7f1102d1;
    public static final int tt_install = 0x7f1102d2;
    /**
     * tt_label_cancel is 0x7f1102d3 and tt_label_ok is 0x7f1102d4. Both differ from the
     * tt_appdownloader_ and tt_mediation_ labels, so swapping one field for another changes which
     * resource entry is read.
     */
    public static final int tt_label_cancel = 0x7f1102d3;
    public static final int tt_label_ok = 0x7f1102d4;
    public static final int tt_live_back_btn = 0x7f1102d5;
    public static final int tt_live_fans_text = 0x7f1102d6;
    public static final int tt_live_feed_btn = 0x7f1102d7;
    public static final int tt_live_feed_logo = 0x7f1102d8;
    public static final int tt_live_finish = 0x7f1102d9;
    public static final int tt_live_full_reward_btn = 0x7f1102da;
    public static final int tt_live_loading_btn = 0x7f1102db;
    public static final int tt_live_loading_text = 0x7f1102dc;
    public static final int tt_live_watch_text = 0x7f1102dd;
    public static final int tt_logo_cn = 0x7f1102de;
    public static final int tt_logo_en = 0x7f1102df;
    /**
     * The tt_mediation_ names occupy the contiguous indices 0x7f1102e0 through 0x7f1102eb inside
     * the tt_ run.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f1102e0;
    public static final int tt_mediation_format_error_msg = 0x7f1102e1;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f1102e2;
    public static final int tt_mediation_format_setting_error_msg = 0x7f1102e3;
    public static final int tt_mediation_format_show_success_msg = 0x7f1102e4;
    public static final int tt_mediation_format_success_msg = 0x7f1102e5;
    public static final int tt_mediation_label_cancel = 0x7f1102e6;
    public static final int tt_mediation_label_ok = 0x7f1102e7;
    public static final int tt_mediation_permission_denied = 0x7f1102e8;
    /**
     * This resource is distinct from tt_request_permission_descript_external_storage at
     * 0x7f1102f9; this one is 0x7f1102e9. The same holds for the location and read_phone_state
     * pairs, so each caller gets only the entry it names.
     */
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1102e9;
    public static final int tt_mediation_request_permission_descript_location = 0x7f1102ea;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1102eb;
    public static final int tt_no_network = 0x7f1102ec;
    public static final int tt_open_app_detail_developer = 0x7f1102ed;
    public static final int tt_open_app_detail_privacy = 0x7f1102ee;
    public static final int tt_open_app_detail_privacy_list = 0x7f1102ef;
    public static final int tt_open_app_name = 0x7f1102f0;
    public static final int tt_open_app_version = 0x7f1102f1;
    public static final int tt_open_landing_page_app_name = 0x7f1102f2;
    public static final int tt_permission_denied = 0x7f1102f3;
    public static final int tt_permission_list = 0x7f1102f4;
    public static final int tt_privacy_back = 0x7f1102f5;
    public static final int tt_privacy_policy = 0x7f1102f6;
    public static final int tt_privacy_start_download = 0x7f1102f7;
    public static final int tt_quit = 0x7f1102f8;
    /**
     * These three share their suffixes with the tt_mediation_request_permission_descript_ fields
     * above but sit sixteen indices later. For example, 0x7f1102f9 minus 0x7f1102e9 is 0x10.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7f1102f9;
    public static final int tt_request_permission_descript_location = 0x7f1102fa;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f1102fb;
    public static final int tt_retain_tips_message = 0x7f1102fc;
    public static final int tt_reward_auto_jump_live = 0x7f1102fd;
    public static final int tt_reward_empty = 0x7f1102fe;
    public static final int tt_reward_feedback = 0x7f1102ff;
    /**
     * This field is 0x7f110300, where the low byte wraps from 0xff at tt_reward_feedback. The run
     * stays contiguous because the entry index is the full low 16 bits, not one byte.
     */
    public static final int tt_reward_full_skip_count_down = 0x7f110300;
    public static final int tt_reward_live_dialog_btn_text = 0x7f110301;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f110302;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f110303;
    public static final int tt_reward_live_grant = 0x7f110304;
    public static final int tt_reward_screen_skip_tx = 0x7f110305;
    public static final int tt_reward_slip_up_lp_tip = 0x7f110306;
    public static final int tt_reward_slip_up_tip = 0x7f110307;
    public static final int tt_reward_slip_up_tip2 = 0x7f110308;
    public static final int tt_slide_up_3d = 0x7f110309;
    public static final int tt_splash_backup_ad_btn = 0x7f11030a;
    public static final int tt_splash_backup_ad_title = 0x7f11030b;
    public static final int tt_splash_brush_mask_hint = 0x7f11030c;
    public static final int tt_splash_brush_mask_title = 0x7f11030d;
    public static final int tt_splash_click_bar_text = 0x7f11030e;
    public static final int tt_splash_default_click_shake = 0x7f11030f;
    public static final int tt_splash_rock_desc = 0x7f110310;
    public static final int tt_splash_rock_text = 0x7f110311;
    public static final int tt_splash_rock_top = 0x7f110312;
    public static final int tt_splash_rock_top_text = 0x7f110313;
    public static final int tt_splash_skip_tv_text = 0x7f110314;
    public static final int tt_splash_wriggle_text = 0x7f110315;
    public static final int tt_splash_wriggle_top_text = 0x7f110316;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f110317;
    public static final int tt_text_privacy_app_version = 0x7f110318;
    public static final int tt_text_privacy_development = 0x7f110319;
    public static final int tt_tip = 0x7f11031a;
    public static final int tt_unlike = 0x7f11031b;
    /**
     * The three fields tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB differ only
     * by suffix and letter case. Java names are case-sensitive, so they are distinct fields with
     * the IDs 0x7f11031c, 0x7f11031d and 0x7f11031e.
     */
    public static final int tt_video_bytesize = 0x7f11031c;
    public static final int tt_video_bytesize_M = 0x7f11031d;
    public static final int tt_video_bytesize_MB = 0x7f11031e;
    public static final int tt_video_continue_play = 0x7f11031f;
    public static final int tt_video_dial_phone = 0x7f110320;
    public static final int tt_video_dial_replay = 0x7f110321;
    public static final int tt_video_download_apk = 0x7f110322;
    public static final int tt_video_mobile_go_detail = 0x7f110323;
    public static final int tt_video_retry_des_txt = 0x7f110324;
    public static final int tt_video_without_wifi_tips = 0x7f110325;
    public static final int tt_web_title_default = 0x7f110326;
    /**
     * 0x7f110327 is the highest ID in the class, and it ends the contiguous tt_ run.
     */
    public static final int tt_will_play = 0x7f110327;

    static {
        // This assignment runs once, when the class is initialized on its first active use.
        // Reading any of the other fields does not trigger that initialization, because they are
        // compile-time constants that the compiler inlines at the use site. Reading
        // live_in_loading_failed does trigger it, so the value is set before any read returns.
        live_in_loading_failed = 0x7f1101bf;
    }
}
