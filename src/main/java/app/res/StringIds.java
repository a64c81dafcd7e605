/*
 * Holds int id constants keyed by string names, listed in ascending value order with gaps between
 * runs. The class is abstract and has only static final fields, so callers read the constants and
 * never create an instance. Each field is a compile-time constant, so code compiled against this
 * class copies the value in, and a changed value reaches such a caller only once that caller is
 * compiled again.
 */
package app.res;

public abstract class StringIds {
    /**
     * From here to abc_toolbar_collapse_description the values run without gaps, 2131820544
     * through 2131820570, one per name, 27 names in all.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The values jump here from 2131820570 to 2131820578, then to 2131820584 and 2131820597, so
     * the values in between have no name in this class.
     */
    public static final int action_cancel = 2131820578;
    public static final int action_downloads = 2131820584;
    public static final int action_ok = 2131820597;
    public static final int app_exit = 2131820610;
    public static final int app_name = 2131820611;
    public static final int appbar_scrolling_view_behavior = 2131820613;
    public static final int bottom_sheet_behavior = 2131820630;
    /**
     * Six consecutive values follow, 2131820633 through 2131820638, ending at choose_storage.
     */
    public static final int character_counter_content_description = 2131820633;
    public static final int character_counter_overflowed_content_description = 2131820634;
    public static final int character_counter_pattern = 2131820635;
    public static final int chip_text = 2131820636;
    public static final int choose_external_storage = 2131820637;
    public static final int choose_storage = 2131820638;
    public static final int clear_text_end_icon_content_description = 2131820644;
    /**
     * A jump of 62 from clear_text_end_icon_content_description at 2131820644; the next four names
     * then run consecutively from 2131820746 to 2131820749.
     */
    public static final int error_icon_content_description = 2131820706;
    public static final int exposed_dropdown_menu_content_description = 2131820746;
    public static final int external_storage = 2131820747;
    public static final int fab_transformation_scrim_behavior = 2131820748;
    public static final int fab_transformation_sheet_behavior = 2131820749;
    public static final int fragmentation_stack_help = 2131820757;
    public static final int fragmentation_stack_view = 2131820758;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820766;
    public static final int icon_content_description = 2131820801;
    public static final int learn_more = 2131820813;
    /**
     * From here through mtrl_picker_toggle_to_year_selection the values are consecutive,
     * 2131820868 to 2131820899, 32 names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820868;
    public static final int mtrl_chip_close_icon_content_description = 2131820869;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820870;
    public static final int mtrl_picker_a11y_next_month = 2131820871;
    public static final int mtrl_picker_a11y_prev_month = 2131820872;
    public static final int mtrl_picker_announce_current_selection = 2131820873;
    public static final int mtrl_picker_cancel = 2131820874;
    public static final int mtrl_picker_confirm = 2131820875;
    public static final int mtrl_picker_date_format = 2131820876;
    public static final int mtrl_picker_date_format_without_year = 2131820877;
    public static final int mtrl_picker_date_header_selected = 2131820878;
    public static final int mtrl_picker_date_header_title = 2131820879;
    public static final int mtrl_picker_date_header_unselected = 2131820880;
    public static final int mtrl_picker_day_of_week_column_header = 2131820881;
    public static final int mtrl_picker_invalid_format = 2131820882;
    public static final int mtrl_picker_invalid_range = 2131820883;
    public static final int mtrl_picker_navigate_to_year_description = 2131820884;
    public static final int mtrl_picker_out_of_range = 2131820885;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820886;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820887;
    public static final int mtrl_picker_range_header_selected = 2131820888;
    public static final int mtrl_picker_range_header_title = 2131820889;
    public static final int mtrl_picker_range_header_unselected = 2131820890;
    public static final int mtrl_picker_save = 2131820891;
    public static final int mtrl_picker_text_input_date_format = 2131820892;
    public static final int mtrl_picker_text_input_date_hint = 2131820893;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820894;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820895;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820896;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820897;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820898;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820899;
    /**
     * Three consecutive values, 2131820905 to 2131820907, then path_password_eye and its three
     * variants run from 2131820918 to 2131820921.
     */
    public static final int native_icon_image = 2131820905;
    public static final int native_main_image = 2131820906;
    public static final int native_privacy_information_icon_image = 2131820907;
    public static final int password_toggle_content_description = 2131820915;
    public static final int path_password_eye = 2131820918;
    public static final int path_password_eye_mask_strike_through = 2131820919;
    public static final int path_password_eye_mask_visible = 2131820920;
    public static final int path_password_strike_through = 2131820921;
    public static final int search_menu_title = 2131820964;
    public static final int status_bar_notification_info_overflow = 2131820988;
    public static final int text_freespace = 2131821011;
    /**
     * Only these two of the last six names hold adjacent values, 2131821041 and 2131821042.
     */
    public static final int toast_not_readable = 2131821041;
    public static final int toast_threshold_breached = 2131821042;
    /**
     * 2131821048 is the largest value, 504 above the first, 2131820544, yet only 97 names cover
     * that span, so most values in it have no name here.
     */
    public static final int usb_storage = 2131821048;
}
