/*
 * Maps string names to fixed integer identifiers that other code passes around in place of the
 * names. Most fields are set inline and so are compile-time constants. Nine are blank finals that
 * get their values in the static initializer at the end. The class has no methods and no instance
 * state. Class initialization makes the static block run before any read of a blank final.
 */
package app.resources;

/**
 * Inline constants are copied into calling code when that code is compiled, so a changed value
 * reaches a caller only after the caller is recompiled.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    /**
     * Blank final: its value is read from this class at run time, so the first read triggers class
     * initialization, and unlike the inline constants it cannot be used as a switch case label.
     */
    public static final int alert_ok_button;
    public static final int alert_title_failure;
    public static final int appbar_scrolling_view_behavior = 2131623967;
    public static final int bottom_sheet_behavior = 2131623968;
    public static final int button_options = 2131623969;
    public static final int character_counter_content_description = 2131623970;
    /**
     * Values skip numbers, here 2131623971 between the previous field and this one, so no
     * identifier can be found by adding an offset to another.
     */
    public static final int character_counter_pattern = 2131623972;
    public static final int end_label = 2131624002;
    public static final int end_marker = 2131624003;
    public static final int fab_transformation_scrim_behavior = 2131624004;
    public static final int fab_transformation_sheet_behavior = 2131624005;
    /**
     * Same name as ViewIds.ffwd but a different value, so callers must qualify the name with the
     * class they mean.
     */
    public static final int ffwd = 2131624006;
    public static final int hide_bottom_view_on_scroll_behavior = 2131624013;
    public static final int main_activity_label = 2131624015;
    public static final int mtrl_chip_close_icon_content_description = 2131624016;
    public static final int no_sdcard;
    public static final int password_toggle_content_description = 2131624018;
    public static final int path_password_eye = 2131624019;
    public static final int path_password_eye_mask_strike_through = 2131624020;
    public static final int path_password_eye_mask_visible = 2131624021;
    public static final int path_password_strike_through = 2131624022;
    public static final int play;
    public static final int progress_dialog_loading;
    public static final int rewind = 2131624036;
    public static final int sdcard_readonly;
    public static final int sdcard_shared;
    public static final int search_edit_box = 2131624039;
    public static final int search_menu_title = 2131624040;
    public static final int start_label = 2131624041;
    public static final int start_marker = 2131624042;
    public static final int status_bar_notification_info_overflow = 2131624043;
    public static final int stop;
    public static final int time_seconds;

    static {
        // Each blank final must be assigned exactly once here or compilation fails; the assigned
        // values still fit the ascending order of the inline ones, e.g. alert_ok_button 2131623963
        // directly follows abc_toolbar_collapse_description 2131623962.
        alert_ok_button = 2131623963;
        alert_title_failure = 2131623964;
        no_sdcard = 2131624017;
        play = 2131624033;
        progress_dialog_loading = 2131624034;
        sdcard_readonly = 2131624037;
        sdcard_shared = 2131624038;
        stop = 2131624044;
        time_seconds = 2131624045;
    }
}
