/*
 * Holds one public static int per resource name so other code can look an id up through plain
 * field access. Every field is non-final and has no initializer, so each reads 0 until something
 * assigns it at runtime, and a read of 0 cannot be told apart from an unset field. Besides the
 * fields, only a private constructor is declared, so the class acts as a namespace.
 */
package com.seldalor.adobe;

/** Ids of app resources for static usage. */
public final class ResourceIds {
  /**
   * Field names keep the resource names exactly as they are, mixing underscores and camelCase
   * (action_bar, alertTitle), so a field is found by its exact resource name.
   */
  public static int action_bar;
  public static int action_bar_activity_content;
  public static int action_bar_container;
  public static int action_bar_root;
  public static int action_bar_spinner;
  public static int action_bar_subtitle;
  public static int action_bar_title;
  public static int action_container;
  public static int action_context_bar;
  public static int action_divider;
  public static int action_image;
  public static int action_menu_divider;
  public static int action_menu_presenter;
  public static int action_mode_bar;
  public static int action_mode_bar_stub;
  public static int action_mode_close_button;
  public static int action_text;
  public static int actions;
  public static int activity_chooser_view_content;
  public static int add;
  public static int alertTitle;
  public static int async;
  public static int blocking;
  public static int bottom;
  public static int buttonPanel;
  public static int checkbox;
  public static int chronometer;
  public static int content;
  public static int contentPanel;
  public static int custom;
  public static int customPanel;
  public static int decor_content_parent;
  public static int default_activity_button;
  /**
   * Fields are kept in plain code-point order, which is why the four dlhm_ fields sit between
   * default_activity_button and edit_query and why listMode comes before list_item ('M' sorts
   * before '_').
   */
  public static int dlhm_load;
  public static int dlhm_load_fail_tips;
  public static int dlhm_tv_back;
  public static int dlhm_tv_full_screen;
  public static int edit_query;
  public static int end;
  public static int expand_activities_button;
  public static int expanded_menu;
  public static int forever;
  public static int group_divider;
  public static int home;
  public static int icon;
  public static int icon_group;
  public static int image;
  public static int info;
  public static int italic;
  public static int left;
  public static int line1;
  public static int line3;
  public static int listMode;
  public static int list_item;
  public static int message;
  public static int multiply;
  public static int none;
  public static int normal;
  public static int notification_background;
  public static int notification_main_column;
  public static int notification_main_column_container;
  public static int parentPanel;
  public static int progress_circular;
  public static int progress_horizontal;
  public static int radio;
  public static int right;
  public static int right_icon;
  public static int right_side;
  public static int screen;
  public static int scrollIndicatorDown;
  public static int scrollIndicatorUp;
  public static int scrollView;
  public static int search_badge;
  public static int search_bar;
  public static int search_button;
  public static int search_close_btn;
  public static int search_edit_frame;
  public static int search_go_btn;
  public static int search_mag_icon;
  public static int search_plate;
  public static int search_src_text;
  public static int search_voice_btn;
  public static int select_dialog_listview;
  public static int shortcut;
  public static int spacer;
  public static int split_action_bar;
  public static int src_atop;
  public static int src_in;
  public static int src_over;
  public static int start;
  public static int submenuarrow;
  public static int submit_area;
  public static int tabMode;
  public static int tag_transition_group;
  public static int tag_unhandled_key_event_manager;
  public static int tag_unhandled_key_listeners;
  public static int text;
  public static int text2;
  public static int textSpacerNoButtons;
  public static int textSpacerNoTitle;
  public static int time;
  public static int title;
  public static int titleDividerNoCustom;
  public static int title_template;
  public static int top;
  public static int topPanel;
  public static int tv_trip;
  public static int uniform;
  public static int up;
  /**
   * webView and webview are separate fields that differ only in case; Java names are
   * case-sensitive, so each is set and read under its own spelling.
   */
  public static int webView;
  public static int webview;
  public static int wrap_content;

  /**
   * The private constructor blocks instances, so all access goes through the static fields.
   */
  private ResourceIds() {}
}
