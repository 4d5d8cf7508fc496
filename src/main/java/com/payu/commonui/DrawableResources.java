/*
 * Publishes a flat table of public static final int identifiers, one per name, for other code to
 * pass wherever an int identifier is expected. Every value lies between 0x7f080000 and 0x7f08ffff.
 * The fields are listed in strictly ascending value order, so no two share a value. Every field
 * except custom_radio_button takes its value from a literal and is a compile-time constant;
 * custom_radio_button is a blank final that the static initializer fills in when the class is
 * first initialized. The class holds no other state and has no methods.
 */
package com.payu.commonui;

/**
 * Being abstract, the class cannot be instantiated with new, so it acts only as a namespace for
 * its static fields; nothing here prevents a subclass from being declared.
 */
public abstract class DrawableResources {
    /**
     * A literal-initialized constant like this one is inlined by the Java compiler into each class
     * that reads it, so changing a value here has no effect on callers that are already compiled
     * until they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005f;
    public static final int abc_action_bar_item_background_material = 0x7f080060;
    public static final int abc_btn_borderless_material = 0x7f080061;
    public static final int abc_btn_check_material = 0x7f080062;
    public static final int abc_btn_check_material_anim = 0x7f080063;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080064;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080065;
    public static final int abc_btn_colored_material = 0x7f080066;
    public static final int abc_btn_default_mtrl_shape = 0x7f080067;
    public static final int abc_btn_radio_material = 0x7f080068;
    public static final int abc_btn_radio_material_anim = 0x7f080069;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08006a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08006b;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08006c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08006d;
    public static final int abc_cab_background_internal_bg = 0x7f08006e;
    public static final int abc_cab_background_top_material = 0x7f08006f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080070;
    public static final int abc_control_background_material = 0x7f080071;
    public static final int abc_dialog_material_background = 0x7f080072;
    public static final int abc_edit_text_material = 0x7f080073;
    public static final int abc_ic_ab_back_material = 0x7f080074;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080075;
    public static final int abc_ic_clear_material = 0x7f080076;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080077;
    public static final int abc_ic_go_search_api_material = 0x7f080078;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080079;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08007a;
    public static final int abc_ic_menu_overflow_material = 0x7f08007b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08007c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08007d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007e;
    public static final int abc_ic_search_api_material = 0x7f08007f;
    public static final int abc_ic_voice_search_api_material = 0x7f080080;
    public static final int abc_item_background_holo_dark = 0x7f080081;
    public static final int abc_item_background_holo_light = 0x7f080082;
    public static final int abc_list_divider_material = 0x7f080083;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080084;
    public static final int abc_list_focused_holo = 0x7f080085;
    public static final int abc_list_longpressed_holo = 0x7f080086;
    public static final int abc_list_pressed_holo_dark = 0x7f080087;
    public static final int abc_list_pressed_holo_light = 0x7f080088;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080089;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08008a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08008b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08008c;
    public static final int abc_list_selector_holo_dark = 0x7f08008d;
    public static final int abc_list_selector_holo_light = 0x7f08008e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008f;
    public static final int abc_popup_background_mtrl_mult = 0x7f080090;
    public static final int abc_ratingbar_indicator_material = 0x7f080091;
    public static final int abc_ratingbar_material = 0x7f080092;
    public static final int abc_ratingbar_small_material = 0x7f080093;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080094;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080095;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080096;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080097;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080098;
    public static final int abc_seekbar_thumb_material = 0x7f080099;
    public static final int abc_seekbar_tick_mark_material = 0x7f08009a;
    public static final int abc_seekbar_track_material = 0x7f08009b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08009c;
    public static final int abc_spinner_textfield_background_material = 0x7f08009d;
    public static final int abc_star_black_48dp = 0x7f08009e;
    public static final int abc_star_half_black_48dp = 0x7f08009f;
    public static final int abc_switch_thumb_material = 0x7f0800a0;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800a1;
    public static final int abc_tab_indicator_material = 0x7f0800a2;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a3;
    public static final int abc_text_cursor_material = 0x7f0800a4;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800a5;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a6;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800a7;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a8;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a9;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800aa;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ab;
    public static final int abc_textfield_search_material = 0x7f0800ac;
    /**
     * This field closes the unbroken run that began at abc_ab_share_pack_mtrl_alpha: 0x7f0800ad
     * minus 0x7f08005f is 0x4e, giving 79 consecutive values for 79 fields.
     */
    public static final int abc_vector_test = 0x7f0800ad;
    /**
     * After 0x7f0800ad the sequence jumps by 0x10 to 0x7f0800bd, so no field's value can be
     * derived from its neighbour's and each must be read by name.
     */
    public static final int avd_hide_password = 0x7f0800bd;
    public static final int avd_show_password = 0x7f0800be;
    public static final int bg_bottom_sheet_handle = 0x7f080101;
    public static final int btn_checkbox_checked_mtrl = 0x7f080110;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080111;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080112;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080113;
    /**
     * 0x7f080114 is skipped between the checkbox group and this one; btn_radio_off_mtrl starts a
     * four-value run that ends at 0x7f080118.
     */
    public static final int btn_radio_off_mtrl = 0x7f080115;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080116;
    public static final int btn_radio_on_mtrl = 0x7f080117;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080118;
    /**
     * Declared without an initializer, so the compiler requires exactly one assignment, and that
     * assignment is made in the static block at the end. Because this is not a constant
     * expression, it cannot appear as a switch case label or annotation element value, and other
     * classes read the stored field rather than an inlined copy.
     */
    public static final int custom_radio_button;
    /**
     * Its value 0x7f080193 continues the ascending order after 0x7f080118, and
     * custom_radio_button's 0x7f080187 falls between the two, matching its alphabetical place.
     */
    public static final int design_fab_background = 0x7f080193;
    public static final int design_ic_visibility = 0x7f080194;
    public static final int design_ic_visibility_off = 0x7f080195;
    public static final int design_password_eye = 0x7f080196;
    public static final int design_snackbar_background = 0x7f080197;
    public static final int ic_clock_black_24dp = 0x7f080231;
    public static final int ic_keyboard_black_24dp = 0x7f080256;
    /**
     * ic_m3_chip_check, ic_m3_chip_checked_circle and ic_m3_chip_close take 0x7f08025e to
     * 0x7f080260; the ic_mtrl group resumes at 0x7f080264 after skipping three values.
     */
    public static final int ic_m3_chip_check = 0x7f08025e;
    public static final int ic_m3_chip_checked_circle = 0x7f08025f;
    public static final int ic_m3_chip_close = 0x7f080260;
    public static final int ic_mtrl_checked_circle = 0x7f080264;
    public static final int ic_mtrl_chip_checked_black = 0x7f080265;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080266;
    public static final int ic_mtrl_chip_close_circle = 0x7f080267;
    public static final int m3_appbar_background = 0x7f0802c9;
    public static final int m3_popupmenu_background_overlay = 0x7f0802cd;
    public static final int m3_radiobutton_ripple = 0x7f0802ce;
    public static final int m3_selection_control_ripple = 0x7f0802cf;
    public static final int m3_tabs_background = 0x7f0802d0;
    public static final int m3_tabs_line_indicator = 0x7f0802d1;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802d2;
    public static final int m3_tabs_transparent_background = 0x7f0802d3;
    /**
     * This field starts an unbroken run of ten values, 0x7f0802da through 0x7f0802e3, which ends
     * at material_ic_menu_arrow_up_black_24dp.
     */
    public static final int material_cursor_drawable = 0x7f0802da;
    public static final int material_ic_calendar_black_24dp = 0x7f0802db;
    public static final int material_ic_clear_black_24dp = 0x7f0802dc;
    public static final int material_ic_edit_black_24dp = 0x7f0802dd;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802de;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802df;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802e0;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802e1;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802e2;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802e3;
    /**
     * mtrl_dialog_background through mtrl_ic_cancel run from 0x7f080302 to 0x7f080306;
     * mtrl_ic_error then jumps to 0x7f08030a.
     */
    public static final int mtrl_dialog_background = 0x7f080302;
    public static final int mtrl_dropdown_arrow = 0x7f080303;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080304;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080305;
    public static final int mtrl_ic_cancel = 0x7f080306;
    public static final int mtrl_ic_error = 0x7f08030a;
    public static final int mtrl_navigation_bar_item_background = 0x7f08030c;
    public static final int mtrl_popupmenu_background = 0x7f08030d;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08030e;
    public static final int mtrl_tabs_default_indicator = 0x7f08031b;
    public static final int navigation_empty_icon = 0x7f08031c;
    /**
     * The notification fields are not contiguous: 0x7f080329 is skipped before notification_bg at
     * 0x7f08032a, and 0x7f080330 is followed directly by 0x7f080333.
     */
    public static final int notification_action_background = 0x7f080328;
    public static final int notification_bg = 0x7f08032a;
    public static final int notification_bg_low = 0x7f08032b;
    public static final int notification_bg_low_normal = 0x7f08032c;
    public static final int notification_bg_low_pressed = 0x7f08032d;
    public static final int notification_bg_normal = 0x7f08032e;
    public static final int notification_bg_normal_pressed = 0x7f08032f;
    public static final int notification_icon_background = 0x7f080330;
    public static final int notification_template_icon_bg = 0x7f080333;
    public static final int notification_template_icon_low_bg = 0x7f080334;
    public static final int notification_tile_bg = 0x7f080335;
    public static final int notify_panel_notification_icon_bg = 0x7f080338;
    /**
     * The payu_ fields spread from 0x7f080375 to 0x7f08042c with wide gaps, for example 0x7f080387
     * to 0x7f0803e8, a distance of 0x61 or 97.
     */
    public static final int payu_bottom_sheet_rounded_corner = 0x7f080375;
    public static final int payu_cancel = 0x7f080379;
    public static final int payu_circle_selected = 0x7f080386;
    public static final int payu_circle_unselected = 0x7f080387;
    public static final int payu_otp_ic_lock = 0x7f0803e8;
    public static final int payu_otp_pay_u_logo = 0x7f0803ea;
    public static final int payu_rounded_corner = 0x7f080405;
    public static final int payu_rounded_corner_btn = 0x7f080407;
    public static final int payu_rounded_corner_light_blue_background = 0x7f080419;
    public static final int payu_rounded_corner_white_background = 0x7f08041d;
    public static final int payu_selector_proceed_to_pay = 0x7f08042c;
    /**
     * radio_button_checked and radio_button_unchecked take the adjacent values 0x7f080467 and
     * 0x7f080468, as the two tooltip frames below do with 0x7f0804d7 and 0x7f0804d8.
     */
    public static final int radio_button_checked = 0x7f080467;
    public static final int radio_button_unchecked = 0x7f080468;
    public static final int tooltip_frame_dark = 0x7f0804d7;
    public static final int tooltip_frame_light = 0x7f0804d8;

    static {
        // This block runs once, when the class is initialized on first active use, for example a
        // read of custom_radio_button. Reading one of the literal-initialized fields from another
        // class does not trigger it, because those reads are compiled to the inlined value.
        custom_radio_button = 0x7f080187;
    }
}
