/*
 * Table of named int constants for browser-action menu, compat button and notification sizes, read
 * by other code through these field names.
 */
package androidx.browser;

public abstract class a {
  /**
   * These two have no initializer, so they are blank finals that the static block must assign
   * exactly once. They are not constant expressions and are read from this class at run time.
   */
  public static final int browser_actions_context_menu_max_width;
  public static final int browser_actions_context_menu_min_padding;
  /**
   * Fields with constant initializers are compile-time constants, which the Java compiler copies
   * into the classes that use them. A changed value here only takes effect in code that is
   * recompiled.
   */
  public static final int compat_button_inset_horizontal_material = 2131165293;
  public static final int compat_button_inset_vertical_material = 2131165294;
  public static final int compat_button_padding_horizontal_material = 2131165295;
  public static final int compat_button_padding_vertical_material = 2131165296;
  public static final int compat_control_corner_material = 2131165297;
  public static final int compat_notification_large_icon_max_height = 2131165298;
  public static final int compat_notification_large_icon_max_width = 2131165299;
  public static final int notification_action_icon_size = 2131166166;
  public static final int notification_action_text_size = 2131166167;
  public static final int notification_big_circle_margin = 2131166168;
  public static final int notification_content_margin_start = 2131166169;
  public static final int notification_large_icon_height = 2131166170;
  public static final int notification_large_icon_width = 2131166171;
  public static final int notification_main_column_padding_top = 2131166172;
  public static final int notification_media_narrow_margin = 2131166173;
  public static final int notification_right_icon_size = 2131166174;
  public static final int notification_right_side_padding_top = 2131166175;
  public static final int notification_small_icon_background_padding = 2131166176;
  public static final int notification_small_icon_size_as_large = 2131166177;
  public static final int notification_subtext_size = 2131166178;
  public static final int notification_top_pad = 2131166179;
  public static final int notification_top_pad_large_text = 2131166180;

  static {
    browser_actions_context_menu_max_width = 2131165268;
    browser_actions_context_menu_min_padding = 2131165269;
  }
}
