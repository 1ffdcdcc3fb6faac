/*
 * Copies string resource ids from R into named constants that the settings rows and the
 * show-occasion and trigger-mode dialogs use for titles and radio buttons.
 */
package com.daldato.lazyswipe;

/**
 * Ids of the string resources that the settings rows show.
 */
public final class Strings {
    public static final int setting_menu_inactive = R.string.setting_menu_inactive;
    public static final int slient_app_none_second_title = R.string.slient_app_none_second_title;
    public static final int slient_app_second_title = R.string.slient_app_second_title;
    public static final int search_bar_enable = R.string.search_bar_enable;
    public static final int search_settings = R.string.search_settings;
    public static final int setting_menu_show_occasion = R.string.setting_menu_show_occasion;
    /**
     * ShowOccasionDialog lists these three ids in this order, so positions 0, 1 and 2 become the
     * stored show occasion value.
     */
    public static final int show_occassion_home_only = R.string.show_occassion_home_only;
    public static final int show_occassion_home_without_full_screen = R.string.show_occassion_home_without_full_screen;
    public static final int show_occassion_home_with_all_apps = R.string.show_occassion_home_with_all_apps;
    public static final int setting_enable_swipe = R.string.setting_enable_swipe;
    public static final int setting_tip = R.string.setting_tip;
    public static final int setting_menu_trigger_area = R.string.setting_menu_trigger_area;
    public static final int bottom_left_text = R.string.bottom_left_text;
    public static final int bottom_right_text = R.string.bottom_right_text;
    public static final int duswipe_setting_menu_trigger_mode = R.string.duswipe_setting_menu_trigger_mode;
    /**
     * TriggerModeDialog lists these three ids in this order, so position 0, 1 or 2 is the stored
     * trigger mode; FullScreenController treats 1 as no corner triggers.
     */
    public static final int duswipe_trigger_mode_trigger_from_corner_only = R.string.duswipe_trigger_mode_trigger_from_corner_only;
    public static final int duswipe_trigger_mode_float_helper_only = R.string.duswipe_trigger_mode_float_helper_only;
    public static final int duswipe_trigger_mode_float_helper_and_trigger_from_corner = R.string.duswipe_trigger_mode_float_helper_and_trigger_from_corner;

    /**
     * The private constructor keeps the class to its constants only.
     */
    private Strings() {
    }
}
