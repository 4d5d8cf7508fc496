/*
 * Integer constants for layout resources, one per layout name. Because they are static final
 * primitives, the compiler inlines them at each place they are used, so callers must be recompiled
 * after any value changes. Each value must match the id that the resource build assigns to that
 * layout, or inflation would pick up a different layout or fail at runtime.
 */
package com.talnetro.checkout.sdk;

/**
 * Abstract and made only of static members, so it works purely as a namespace and is never
 * instantiated.
 */
public abstract class LayoutIds {
    public static final int activity_check = 2131558433;
    public static final int activity_failure_screen_for_testing = 2131558437;
    public static final int activity_otpscreen_web_view = 2131558449;
    public static final int activity_success_screen_for_testing = 2131558458;
    public static final int activity_testing_purpose = 2131558459;
    public static final int activity_tray = 2131558461;
    public static final int custom_dial_code_item = 2131558503;
    public static final int custom_radio_button_layout = 2131558508;
    /**
     * Fragment layouts, most of them named as bottom sheets; SessionExpiredSheet inflates
     * fragment_session_expire through R.layout, not through this class.
     */
    public static final int fragment_add_card_bottom_sheet = 2131558562;
    public static final int fragment_add_u_p_i_i_d = 2131558563;
    public static final int fragment_bnpl_bottom_sheet = 2131558569;
    public static final int fragment_bottom_sheet_loading_sheet = 2131558570;
    public static final int fragment_cancel_confirmation_bottom_sheet = 2131558574;
    public static final int fragment_delivery_address_bottom_sheet = 2131558594;
    public static final int fragment_force_test_payment_bottom_sheet = 2131558598;
    public static final int fragment_loading_bottom_sheet = 2131558601;
    public static final int fragment_main_bottom_sheet = 2131558603;
    public static final int fragment_net_banking_bottom_sheet = 2131558615;
    public static final int fragment_o_t_p_bottom_sheet = 2131558618;
    public static final int fragment_payment_failure_screen = 2131558623;
    public static final int fragment_payment_processing_bottom_sheet = 2131558624;
    public static final int fragment_payment_status_bottom_sheet = 2131558625;
    public static final int fragment_payment_successful_with_details_bottom_sheet = 2131558626;
    public static final int fragment_quick_pay_bottom_sheet = 2131558636;
    public static final int fragment_session_expire = 2131558644;
    public static final int fragment_u_p_i_timer_bottom_sheet = 2131558649;
    public static final int fragment_upi_q_r_bottom_sheet = 2131558650;
    public static final int fragment_wallet_bottom_sheet = 2131558652;
    public static final int fragment_wallet_loading_bottom_sheet = 2131558653;
    /**
     * Item layouts by name, meant for rows inside lists and for the wallet and netbanking tooltip.
     */
    public static final int netbanking_banks_item = 2131558753;
    public static final int order_summary_item = 2131558776;
    public static final int recommended_row_item = 2131558820;
    public static final int tooltip_wallet_netbanking_layout = 2131558882;
    public static final int wallet_item = 2131558898;
}
