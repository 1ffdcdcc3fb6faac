/*
 * Holds a flat table of public static final int values that other classes read by field name.
 * There are no methods and no instance state. Most fields get a literal in their declaration,
 * which makes them compile-time constants that javac copies into every class that reads them. The
 * other 43 fields are declared blank and are filled, in declaration order, by the one static
 * initializer at the end, so their values are read from this class at run time after it has been
 * initialized. Fields are listed by name, so fields that sit side by side are not always close in
 * value.
 */
package com.daldato.lazyswipe;

/**
 * Declared final, so no subclass can extend or hide the table. No constructor is written, so Java
 * supplies a public no-argument one, but an instance carries nothing because every field is
 * static.
 */
public final class DimenIds {

    /**
     * Because it is initialized with a literal, this is a constant variable. Any class that reads
     * DimenIds.ad_grid_item_height gets 2131230725 copied into its own bytecode at compile time,
     * and that read does not load DimenIds. Editing the number changes nothing in callers until
     * they are recompiled as well. The same holds for every field here that has its initializer on
     * its own line.
     */
    public static final int ad_grid_item_height = 2131230725;

    /**
     * The value jumps by 283 from the 2131230725 above, so numeric order does not follow the
     * alphabetical order of the names.
     */
    public static final int ad_loading_des_text_size = 2131231008;

    public static final int ad_offer_wall_list_divider_height = 2131231009;

    public static final int ad_offer_wall_loading_height = 2131231010;

    public static final int ad_offer_wall_loading_pb_size = 2131231011;

    public static final int ad_offer_wall_more_footer_right_margin = 2131231012;

    public static final int ad_offer_wall_more_footer_text_size = 2131231013;

    /**
     * The value steps from 2131231013 on the previous field to 2131231016 here, so adjacent names
     * need not hold adjacent numbers even inside one group.
     */
    public static final int ad_toolbox_card_margin_boundary = 2131231016;

    public static final int ad_toolbox_card_rating_height = 2131231017;

    public static final int ad_toolbox_empty_refresh_btn_height = 2131231018;

    public static final int ad_toolbox_empty_refresh_btn_margin_top = 2131231019;

    public static final int ad_toolbox_empty_refresh_btn_width = 2131231020;

    public static final int ad_toolbox_empyt_refresh_btn_text_size = 2131231021;

    public static final int ad_toolbox_empyt_tips_line_space = 2131231022;

    public static final int ad_toolbox_empyt_tips_margin_right = 2131231023;

    public static final int ad_toolbox_empyt_tips_margin_top = 2131231024;

    public static final int ad_toolbox_empyt_tips_text_size = 2131231025;

    public static final int ad_toolbox_empyt_title_drawable_padding = 2131231026;

    public static final int ad_toolbox_empyt_title_text_size = 2131231027;

    public static final int ad_toolbox_footer_content_height = 2131231028;

    public static final int ad_toolbox_footer_content_loader_img_margin_right = 2131231029;

    public static final int ad_toolbox_footer_content_loader_progress_margin_right = 2131231030;

    public static final int ad_toolbox_footer_content_loader_tips_text_size = 2131231031;

    public static final int ad_toolbox_item_action_btn_height = 2131231032;

    public static final int ad_toolbox_item_action_btn_margin_right = 2131231033;

    public static final int ad_toolbox_item_action_btn_margin_top = 2131231034;

    public static final int ad_toolbox_item_action_btn_padding_left = 2131231035;

    public static final int ad_toolbox_item_action_btn_padding_right = 2131231036;

    public static final int ad_toolbox_item_action_btn_text_size = 2131231037;

    public static final int ad_toolbox_item_action_btn_width = 2131231038;

    public static final int ad_toolbox_item_des_line_spacing_extra = 2131231039;

    public static final int ad_toolbox_item_des_margin_left = 2131231040;

    public static final int ad_toolbox_item_des_margin_right = 2131231041;

    public static final int ad_toolbox_item_des_text_size = 2131231042;

    public static final int ad_toolbox_item_icon_margin_left = 2131231043;

    public static final int ad_toolbox_item_icon_margin_top = 2131231044;

    public static final int ad_toolbox_item_icon_size = 2131231045;

    public static final int ad_toolbox_item_label_width = 2131231046;

    public static final int ad_toolbox_item_name_margin_left = 2131231047;

    public static final int ad_toolbox_item_name_margin_right = 2131231048;

    public static final int ad_toolbox_item_name_margin_top = 2131231049;

    public static final int ad_toolbox_item_padding = 2131231050;

    public static final int ad_toolbox_item_padding_bottom = 2131231051;

    public static final int ad_toolbox_item_rating_height = 2131231052;

    public static final int ad_toolbox_item_rating_margin_left = 2131231053;

    public static final int ad_toolbox_item_rating_margin_top = 2131231054;

    public static final int ad_toolbox_item_title_text_size = 2131231055;

    public static final int ad_toolbox_offerwall_item_name_margin_left = 2131231056;

    public static final int ad_toolbox_offerwall_item_rating_height = 2131231057;

    /**
     * This field closes the ad group at 2131231058. The two buzz fields that follow jump to
     * 2131231086 and 2131231087.
     */
    public static final int ad_toolbox_offerwall_item_rating_margin_top = 2131231058;

    /**
     * This blank final has no initializer and gets 2131231086 in the static block, one less than
     * buzz_item_text_size on the next declaration. It is not a constant variable, so callers read
     * it through the field at run time. The first such read from another class triggers DimenIds
     * initialization, which runs the whole static block first.
     */
    public static final int buzz_item_lock_srceen_text_size;

    /**
     * Unlike the field above, this one is a constant expression. It may appear as a switch case
     * label or an annotation element value, while doing the same with
     * buzz_item_lock_srceen_text_size fails to compile.
     */
    public static final int buzz_item_text_size = 2131231087;

    public static final int duswipe_ad_card_bind_margin_right = 2131231126;

    /**
     * The static block assigns 2131230745, far below the neighbours 2131231126 and 2131231128.
     * Together with duswipe_ad_card_line_trim_length at 2131230746, this field belongs to a lower
     * run of values rather than the run its name sorts into.
     */
    public static final int duswipe_ad_card_line_length;

    /**
     * Gets 2131231127, which fills the one gap between the inline values 2131231126 and 2131231128
     * on either side, so blank and inline fields here share a single numbering sequence.
     */
    public static final int duswipe_ad_card_line_margin_right;

    public static final int duswipe_ad_card_line_trim_length;

    public static final int duswipe_ad_card_margin_top = 2131231128;

    public static final int duswipe_app_item_container_size_height = 2131231129;

    public static final int duswipe_app_item_container_size_width = 2131231130;

    public static final int duswipe_app_item_icon_padding_left = 2131231131;

    public static final int duswipe_app_item_icon_padding_top = 2131231132;

    public static final int duswipe_app_item_text_margin_top = 2131231133;

    public static final int duswipe_app_item_text_size = 2131231134;

    public static final int duswipe_bottom_left_checkbox_margin_left = 2131231135;

    public static final int duswipe_bottom_left_text_margin_left = 2131231136;

    public static final int duswipe_bottom_left_text_size = 2131231137;

    public static final int duswipe_close_btn_padding = 2131231138;

    public static final int duswipe_close_btn_width = 2131231139;

    /**
     * This field and the next receive 2131231140 and 2131231141 in the static block. They bridge
     * duswipe_close_btn_width at 2131231139 and duswipe_column_ad_card_paddingRight at 2131231142.
     */
    public static final int duswipe_column_ad_card_margin_top_no_search;

    public static final int duswipe_column_ad_card_margin_top_search;

    public static final int duswipe_column_ad_card_paddingRight = 2131231142;

    public static final int duswipe_dialog_btn_margin_bottom = 2131231143;

    public static final int duswipe_dialog_btn_margin_left = 2131231144;

    public static final int duswipe_dialog_btn_margin_right = 2131231145;

    public static final int duswipe_dialog_button_height = 2131231146;

    public static final int duswipe_dialog_button_text_size = 2131231147;

    public static final int duswipe_dialog_title_height = 2131231148;

    public static final int duswipe_dialog_title_padding_left = 2131231149;

    public static final int duswipe_dialog_title_padding_right = 2131231150;

    public static final int duswipe_dialog_title_text_size = 2131231151;

    /**
     * Receives 2131230747 at class initialization, continuing the lower run after the 2131230746
     * of duswipe_ad_card_line_trim_length. The inline neighbours on either side, 2131231151 and
     * 2131231152, are consecutive without it.
     */
    public static final int duswipe_drag_curve_ring_width;

    public static final int duswipe_edit_app_dialog_btn_height = 2131231152;

    public static final int duswipe_edit_app_dialog_btn_margin = 2131231153;

    public static final int duswipe_edit_app_dialog_btn_margin_top = 2131231154;

    public static final int duswipe_edit_app_dialog_btn_text_size = 2131231155;

    public static final int duswipe_edit_app_dialog_edit_margin = 2131231156;

    public static final int duswipe_edit_app_dialog_gird_hori_space = 2131231157;

    public static final int duswipe_edit_app_dialog_gird_padding_bottom = 2131231158;

    public static final int duswipe_edit_app_dialog_gird_padding_left = 2131231159;

    public static final int duswipe_edit_app_dialog_gird_padding_right = 2131231160;

    public static final int duswipe_edit_app_dialog_gird_padding_top = 2131231161;

    public static final int duswipe_edit_app_dialog_gird_vert_space = 2131231162;

    public static final int duswipe_edit_app_dialog_height = 2131231163;

    public static final int duswipe_edit_app_dialog_title_padding = 2131231164;

    public static final int duswipe_edit_app_dialog_title_padding_left = 2131231165;

    public static final int duswipe_edit_app_menu_cancle_text_size = 2131231166;

    public static final int duswipe_favorite_del_icon_padding = 2131231167;

    /**
     * Gets 2131231168, and the next field gets 2131231169. These are the two numbers between
     * duswipe_favorite_del_icon_padding at 2131231167 and
     * duswipe_float_point_guide_button_text_padding_left_right at 2131231170.
     */
    public static final int duswipe_favorite_image_margin_bottom;

    public static final int duswipe_favorite_image_margin_left;

    /**
     * These four blank fields take 2131230748 through 2131230751. The next two inline fields
     * continue with 2131230752 and 2131230753, so one consecutive run spans both ways of
     * initializing. Moving a field between the two forms keeps its value but changes whether
     * callers inline it.
     */
    public static final int duswipe_float_helper_default_position_y;

    public static final int duswipe_float_helper_img_centre_radius;

    public static final int duswipe_float_helper_img_middle_radius;

    public static final int duswipe_float_helper_img_width;

    public static final int duswipe_float_point_guide_button_margin_top = 2131230752;

    public static final int duswipe_float_point_guide_button_min_width = 2131230753;

    public static final int duswipe_float_point_guide_button_text_padding_left_right = 2131231170;

    public static final int duswipe_float_point_guide_button_text_padding_top_bottom = 2131231171;

    public static final int duswipe_float_point_guide_context_linespacing = 2131231172;

    public static final int duswipe_float_point_guide_context_margin_left = 2131231173;

    public static final int duswipe_float_point_guide_context_margin_right = 2131231174;

    public static final int duswipe_float_point_guide_dialog_content_drawable_padding = 2131231175;

    public static final int duswipe_float_point_guide_dialog_content_margin = 2131231176;

    public static final int duswipe_float_point_guide_dialog_content_margin_top_bottom = 2131231177;

    public static final int duswipe_float_point_guide_dialog_content_padding_left = 2131231178;

    public static final int duswipe_float_point_guide_dialog_content_padding_right = 2131231179;

    public static final int duswipe_float_point_guide_dialog_context_linespacing = 2131231180;

    public static final int duswipe_float_point_guide_dialog_dxbs_context_linespacing = 2131231181;

    public static final int duswipe_float_point_guide_dialog_title_height = 2131231182;

    public static final int duswipe_float_point_guide_dialog_title_padding_left_right = 2131231183;

    public static final int duswipe_float_point_guide_dialog_title_text_size = 2131231184;

    /**
     * At 2131230754, this continues the lower run after 2131230753 on
     * duswipe_float_point_guide_button_min_width. The two func_card_group text sizes follow with
     * 2131230755 and 2131230756. The blank fields duswipe_long_press_guide_top_fix and
     * duswipe_slide_menu_view_height get 2131230757 and 2131230758, and duswipe_slot_width gets
     * 2131230759.
     */
    public static final int duswipe_float_point_guide_marge_top = 2131230754;

    public static final int duswipe_float_point_guide_red_height = 2131231185;

    public static final int duswipe_float_point_guide_red_margin_left = 2131231186;

    public static final int duswipe_float_point_guide_red_width = 2131231187;

    public static final int duswipe_float_point_guide_text_size = 2131231188;

    public static final int duswipe_func_card_bg_radius = 2131231189;

    public static final int duswipe_func_card_btn_bg_radius = 2131231190;

    public static final int duswipe_func_card_btn_height = 2131231191;

    public static final int duswipe_func_card_btn_margin_bottom = 2131231192;

    public static final int duswipe_func_card_btn_margin_left = 2131231193;

    public static final int duswipe_func_card_btn_padding_left = 2131231194;

    public static final int duswipe_func_card_btn_text_size = 2131231195;

    public static final int duswipe_func_card_group_btn_margin_top = 2131231196;

    public static final int duswipe_func_card_group_content_margin_top = 2131231197;

    public static final int duswipe_func_card_group_content_text_size = 2131230755;

    public static final int duswipe_func_card_group_icon_margin_right = 2131231198;

    public static final int duswipe_func_card_group_icon_margin_top = 2131231199;

    public static final int duswipe_func_card_group_title_margin_top = 2131231200;

    public static final int duswipe_func_card_group_title_text_size = 2131230756;

    public static final int duswipe_func_card_margin_left = 2131231201;

    public static final int duswipe_func_card_margin_top = 2131231202;

    public static final int duswipe_func_card_normal_button_margin_bottom = 2131231203;

    public static final int duswipe_func_card_normal_icon_margin_right = 2131231204;

    public static final int duswipe_func_card_normal_text_size = 2131231205;

    public static final int duswipe_func_card_normal_title_margin_left = 2131231206;

    public static final int duswipe_func_card_normal_title_margin_top = 2131231207;

    public static final int duswipe_func_card_normal_title_text_size = 2131231208;

    public static final int duswipe_game_declare_content_size = 2131231209;

    public static final int duswipe_game_declare_margin = 2131231210;

    public static final int duswipe_game_declare_title_size = 2131231211;

    public static final int duswipe_guide_circle_drawable_height = 2131231212;

    public static final int duswipe_guide_circle_drawable_width = 2131231213;

    public static final int duswipe_guide_circle_margin_bottom = 2131231214;

    public static final int duswipe_guide_circle_margin_left = 2131231215;

    public static final int duswipe_guide_hand_margin_bottom = 2131231216;

    public static final int duswipe_guide_hand_margin_left = 2131231217;

    public static final int duswipe_guide_light_margin_bottom = 2131231218;

    public static final int duswipe_guide_light_margin_left = 2131231219;

    /**
     * The three instruct_remove fields receive 2131231220 to 2131231222 in the static block. They
     * sit between duswipe_guide_light_margin_left at 2131231219 and
     * duswipe_long_press_guide_hand_margin_left at 2131231223.
     */
    public static final int duswipe_instruct_remove_icon_margin;

    public static final int duswipe_instruct_remove_icon_margin_bottom;

    public static final int duswipe_instruct_remove_icon_margin_left;

    public static final int duswipe_long_press_guide_hand_margin_left = 2131231223;

    /**
     * With the next field, this takes 2131231224 and 2131231225, placed just before
     * duswipe_long_press_guide_text_bk_margin_top at 2131231226.
     */
    public static final int duswipe_long_press_guide_left_fix;

    public static final int duswipe_long_press_guide_right_fix;

    public static final int duswipe_long_press_guide_text_bk_margin_top = 2131231226;

    public static final int duswipe_long_press_guide_text_bk_min_height = 2131231227;

    public static final int duswipe_long_press_guide_tips_margin_left = 2131231228;

    public static final int duswipe_long_press_guide_tips_margin_right = 2131231229;

    public static final int duswipe_long_press_guide_tips_margin_top = 2131231230;

    public static final int duswipe_long_press_guide_tips_size = 2131231231;

    public static final int duswipe_long_press_guide_tips_width = 2131231232;

    /**
     * Assigned 2131230757 from the lower run, not a value near the 2131231224 to 2131231232 held
     * by the long_press fields around it.
     */
    public static final int duswipe_long_press_guide_top_fix;

    public static final int duswipe_main_title_text_size = 2131231233;

    public static final int duswipe_menu_item_container_height = 2131231234;

    public static final int duswipe_menu_item_container_width = 2131231235;

    public static final int duswipe_menu_item_padding_left = 2131231236;

    public static final int duswipe_menu_item_padding_top = 2131231237;

    public static final int duswipe_menu_item_text_margin_top = 2131231238;

    public static final int duswipe_menu_item_text_max_width = 2131231239;

    public static final int duswipe_menu_item_text_size = 2131231240;

    public static final int duswipe_msgbox_card_bg_radius = 2131231241;

    /**
     * Gets 2131231242, and duswipe_recent_image_margin_left gets 2131231243. Together they close
     * the gap between 2131231241 above and 2131231244 below.
     */
    public static final int duswipe_recent_image_margin_bottom;

    public static final int duswipe_recent_image_margin_left;

    public static final int duswipe_search_bar_height = 2131231244;

    public static final int duswipe_search_bar_image_margin_left = 2131231245;

    public static final int duswipe_search_bar_image_size = 2131231246;

    public static final int duswipe_search_bar_margin_left = 2131231247;

    public static final int duswipe_search_bar_margin_right = 2131231248;

    public static final int duswipe_search_bar_margin_top = 2131231249;

    public static final int duswipe_search_bar_textsize = 2131231250;

    public static final int duswipe_search_bar_textview_margin_left = 2131231251;

    public static final int duswipe_setting_guide_close_margin_right = 2131231252;

    public static final int duswipe_setting_guide_close_margin_top = 2131231253;

    /**
     * Its 2131230860, like the 2131230861 of duswipe_summary_tips_margin_top further down, lies
     * apart from the values its inline neighbours use.
     */
    public static final int duswipe_setting_guide_pic_margin_top = 2131230860;

    public static final int duswipe_setting_guide_tips_text_size = 2131231254;

    public static final int duswipe_setting_list_item_height = 2131231255;

    public static final int duswipe_setting_list_item_hint_height = 2131231256;

    public static final int duswipe_setting_list_itemt_hint_text_size = 2131231257;

    public static final int duswipe_setting_menu_second_text_size = 2131231258;

    public static final int duswipe_setting_menu_text_size = 2131231259;

    public static final int duswipe_setting_title_margin_ctrl_right = 2131231260;

    public static final int duswipe_setting_title_margin_item_right = 2131231261;

    public static final int duswipe_setting_title_margin_left = 2131231262;

    public static final int duswipe_setting_title_margin_top = 2131231263;

    public static final int duswipe_show_occassion_dialog_content_drawa_padding = 2131231264;

    public static final int duswipe_show_occassion_dialog_content_margin = 2131231265;

    public static final int duswipe_show_occassion_dialog_content_margin_top = 2131231266;

    public static final int duswipe_show_occassion_dialog_content_padding_left = 2131231267;

    public static final int duswipe_show_occassion_dialog_content_size = 2131231268;

    public static final int duswipe_slide_instruct_view_width = 2131231269;

    /**
     * Assigned 2131230758 in the static block, one below the inline 2131230759 of
     * duswipe_slot_width.
     */
    public static final int duswipe_slide_menu_view_height;

    public static final int duswipe_slient_dialog_app_icon_height = 2131231270;

    public static final int duswipe_slient_dialog_app_icon_padding_left = 2131231271;

    public static final int duswipe_slient_dialog_app_icon_padding_top = 2131231272;

    public static final int duswipe_slient_dialog_app_icon_width = 2131231273;

    public static final int duswipe_slient_dialog_content_height = 2131231274;

    public static final int duswipe_slient_dialog_grid_hori_space = 2131231275;

    public static final int duswipe_slient_dialog_grid_margin_right = 2131231276;

    public static final int duswipe_slient_dialog_grid_margin_top = 2131231277;

    public static final int duswipe_slient_dialog_grid_padding_left = 2131231278;

    public static final int duswipe_slient_dialog_grid_padding_right = 2131231279;

    public static final int duswipe_slient_dialog_grid_vert_space = 2131231280;

    public static final int duswipe_slient_dialog_item_text_margin_top = 2131231281;

    public static final int duswipe_slient_dialog_item_text_size = 2131231282;

    public static final int duswipe_slot_width = 2131230759;

    public static final int duswipe_summary_tips_margin_top = 2131230861;

    public static final int duswipe_switch_text_size = 2131231283;

    public static final int duswipe_title_button_width = 2131231284;

    public static final int duswipe_title_height = 2131231285;

    public static final int duswipe_title_text_left_margin = 2131231286;

    public static final int duswipe_toast_bg_radius = 2131231287;

    public static final int duswipe_toast_margin_bottom = 2131231288;

    public static final int duswipe_toast_margin_left = 2131231289;

    public static final int duswipe_toast_padding = 2131231290;

    /**
     * This field takes 2131231291 and the next takes 2131231292. Both slot between
     * duswipe_toast_padding at 2131231290 and duswipe_tragger_area_dialog_margin_left at
     * 2131231293.
     */
    public static final int duswipe_tools_image_margin_bottom;

    public static final int duswipe_tools_image_margin_left;

    public static final int duswipe_tragger_area_dialog_margin_left = 2131231293;

    public static final int duswipe_trigger_area_bottom_button_margin_bottom = 2131231294;

    public static final int duswipe_trigger_area_bottom_button_margin_left = 2131231295;

    public static final int duswipe_trigger_area_bottom_button_margin_right = 2131231296;

    public static final int duswipe_trigger_area_bottom_button_margin_top = 2131231297;

    public static final int duswipe_trigger_area_check_content_margin = 2131231298;

    public static final int duswipe_trigger_area_dialog_min_height = 2131231299;

    public static final int duswipe_trigger_area_margin_bottom = 2131231300;

    public static final int duswipe_trigger_area_margin_left = 2131231301;

    public static final int duswipe_trigger_area_margin_right = 2131231302;

    public static final int duswipe_trigger_area_margin_top = 2131231303;

    /**
     * The static block sets the six trigger_area max and min fields to 2131231304 through
     * 2131231309 in declaration order: max_height, max_land, max_width, min_height, min_land,
     * min_width. With 2131231303 on the margin above and 2131231310 on the seekbar field below,
     * the values from duswipe_trigger_area_bottom_button_margin_bottom (2131231294) to the seekbar
     * field form one unbroken run.
     */
    public static final int duswipe_trigger_area_max_height;

    public static final int duswipe_trigger_area_max_land;

    public static final int duswipe_trigger_area_max_width;

    public static final int duswipe_trigger_area_min_height;

    public static final int duswipe_trigger_area_min_land;

    public static final int duswipe_trigger_area_min_width;

    public static final int duswipe_trigger_area_seekbar_minheight = 2131231310;

    public static final int float_ad_card_corner_radius = 2131231319;

    /**
     * The three item_touch_helper fields hold the consecutive inline values 2131231327 to
     * 2131231329, so callers compile these numbers into their own code.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231327;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131231328;

    public static final int item_touch_helper_swipe_escape_velocity = 2131231329;

    public static final int loading_text_margin_top = 2131231332;

    public static final int progress_dialog_text_size = 2131231377;

    /**
     * This field and swipe_ad_card_width below hold 2131230812 and 2131230813. These are far below
     * the 2131231377 and 2131231438 on the fields around them.
     */
    public static final int scene_ad_card_width = 2131230812;

    public static final int swipe_ad_card_width = 2131230813;

    public static final int swipe_ad_image_padding_boundary = 2131231438;

    /**
     * From here to swipe_small_ad_card_margin, inline and blank fields alternate while the value
     * rises by one per declaration. It starts at 2131231439 on this field and ends at 2131231455.
     */
    public static final int swipe_big_ad_margin;

    public static final int swipe_buzz_card_margin_left;

    public static final int swipe_buzz_card_margin_right;

    public static final int swipe_buzz_card_margin_top;

    public static final int swipe_buzz_item_height = 2131231443;

    public static final int swipe_buzz_item_margin_bottom_normal = 2131231444;

    /**
     * Set to 2131231445 at class initialization, between the inline 2131231444 and 2131231446 on
     * either side of it.
     */
    public static final int swipe_buzz_item_margin_right;

    public static final int swipe_buzz_item_padding = 2131231446;

    public static final int swipe_dialog_title_margin = 2131231447;

    public static final int swipe_new_big_card_margin;

    public static final int swipe_new_big_card_round_corner;

    public static final int swipe_setting_title_height = 2131231450;

    public static final int swipe_shape_btn_cancel_dialog_normal_corners_radius = 2131231451;

    public static final int swipe_shape_btn_cancel_dialog_normal_stroke_width = 2131231452;

    public static final int swipe_show_occassion_dialog_line_margin_left = 2131231453;

    /**
     * swipe_small_ad_card_height and the next field receive 2131231454 and 2131231455 in the
     * static block. They sit just before swpie_bg_intelligence_dialog_corners at 2131231456.
     */
    public static final int swipe_small_ad_card_height;

    public static final int swipe_small_ad_card_margin;

    public static final int swpie_bg_intelligence_dialog_corners = 2131231456;

    /**
     * The toolbox fields draw from two interleaved runs, 2131230816 to 2131230831 and 2131231462
     * to 2131231484. Each run rises in declaration order, so a field's neighbour in the file may
     * come from the other run. For example, 2131230823 is followed by 2131231462 and then by
     * 2131231463.
     */
    public static final int toolbox_card_dl_icon_margin_top = 2131230816;

    public static final int toolbox_card_fb_image_height = 2131230817;

    public static final int toolbox_card_fb_image_margin_top = 2131230818;

    public static final int toolbox_card_icon_margin_top = 2131230819;

    public static final int toolbox_golden_item_coins_margin_bottom = 2131230820;

    public static final int toolbox_golden_item_horizontal_margin = 2131230821;

    public static final int toolbox_golden_item_image_margin_top = 2131230822;

    public static final int toolbox_golden_item_title_margin_bottom = 2131230823;

    public static final int toolbox_loading_des_text_size = 2131231462;

    public static final int toolbox_loadingdialog_text_margin_top = 2131231463;

    public static final int toolbox_lockscreen_margin_top = 2131230824;

    public static final int toolbox_standard_normal_list_item_free_btn_padding_right = 2131231464;

    public static final int toolbox_standard_normal_list_item_icon_margin_left = 2131230825;

    public static final int toolbox_standard_normal_list_item_icon_margin_top = 2131230826;

    public static final int toolbox_standard_normal_list_item_icon_size = 2131231465;

    public static final int toolbox_standard_normal_list_item_name_margin_left = 2131231466;

    public static final int toolbox_standard_normal_list_item_name_margin_right = 2131231467;

    public static final int toolbox_standard_normal_list_item_name_margin_top = 2131230827;

    public static final int toolbox_standard_normal_list_item_padding = 2131231468;

    public static final int toolbox_standard_normal_list_item_rating_height = 2131231469;

    public static final int toolbox_standard_normal_list_item_rating_margin_left = 2131231470;

    public static final int toolbox_standard_normal_list_item_rating_margin_top = 2131230828;

    public static final int toolbox_topic_item_height = 2131231471;

    public static final int toolbox_topic_item_horizontal_margin = 2131230829;

    public static final int toolbox_topic_item_image_margin_top = 2131230830;

    public static final int toolbox_topic_item_image_size = 2131231472;

    public static final int toolbox_topic_item_margin_top = 2131231473;

    public static final int toolbox_topic_item_ratingbar_height = 2131231474;

    public static final int toolbox_topic_item_ratingbar_margin_bottom = 2131231475;

    public static final int toolbox_topic_item_title_margin_bottom = 2131230831;

    public static final int toolbox_topic_item_title_text_size = 2131231476;

    public static final int toolbox_topic_more_btn_height = 2131231477;

    public static final int toolbox_topic_more_btn_margin_right = 2131231478;

    public static final int toolbox_topic_more_btn_text_size = 2131231479;

    public static final int toolbox_topic_more_btn_width = 2131231480;

    public static final int toolbox_topic_padding_top = 2131231481;

    public static final int toolbox_topic_title_layout_padding_top = 2131231482;

    public static final int toolbox_topic_title_margin_left = 2131231483;

    public static final int toolbox_topic_title_text_size = 2131231484;

    /**
     * The yahoo group rises by one per declaration, from 2131231488 here to 2131231508 at
     * yahoo_search_dialog_width. Four of its values, 2131231498, 2131231499, 2131231501 and
     * 2131231503, come from the static block instead of an inline literal.
     */
    public static final int yahoo_ad_card_difference = 2131231488;

    public static final int yahoo_ad_card_image_margin = 2131231489;

    public static final int yahoo_ad_card_margin = 2131231490;

    public static final int yahoo_history_popupwindow_height = 2131231491;

    public static final int yahoo_history_text_offset = 2131231492;

    public static final int yahoo_history_width_offset = 2131231493;

    public static final int yahoo_popupwindow_height = 2131231494;

    public static final int yahoo_popupwindow_margin_left = 2131231495;

    public static final int yahoo_popupwindow_margin_top = 2131231496;

    public static final int yahoo_search_bar_padding = 2131231497;

    /**
     * This field is blank, so its 2131231498 comes from the static block. Like the other three
     * blank yahoo fields, it cannot serve as a case label, while its inline neighbours can.
     */
    public static final int yahoo_search_buzz_icon_size;

    public static final int yahoo_search_buzz_item_height;

    public static final int yahoo_search_buzz_item_margin_bottom = 2131231500;

    public static final int yahoo_search_buzz_item_margin_bottom_normal;

    public static final int yahoo_search_buzz_item_margin_right = 2131231502;

    public static final int yahoo_search_buzz_item_padding;

    public static final int yahoo_search_buzz_item_result_margin_right = 2131231504;

    public static final int yahoo_search_buzz_item_result_padding = 2131231505;

    public static final int yahoo_search_buzz_item_text_size = 2131231506;

    public static final int yahoo_search_dialog_margin = 2131231507;

    public static final int yahoo_search_dialog_width = 2131231508;

    static {
        // Runs once, when DimenIds is first initialized, and assigns each of the 43 blank finals
        // exactly once, in the order they are declared. Java requires every blank static final to
        // be definitely assigned here exactly once. Dropping or duplicating an assignment is
        // therefore a compile error, not a silent zero. The fields with inline literals are
        // constant variables and are already set before this block starts.
        buzz_item_lock_srceen_text_size = 2131231086;
        duswipe_ad_card_line_length = 2131230745;
        duswipe_ad_card_line_margin_right = 2131231127;
        duswipe_ad_card_line_trim_length = 2131230746;
        duswipe_column_ad_card_margin_top_no_search = 2131231140;
        duswipe_column_ad_card_margin_top_search = 2131231141;
        duswipe_drag_curve_ring_width = 2131230747;
        duswipe_favorite_image_margin_bottom = 2131231168;
        duswipe_favorite_image_margin_left = 2131231169;
        duswipe_float_helper_default_position_y = 2131230748;
        duswipe_float_helper_img_centre_radius = 2131230749;
        duswipe_float_helper_img_middle_radius = 2131230750;
        duswipe_float_helper_img_width = 2131230751;
        duswipe_instruct_remove_icon_margin = 2131231220;
        duswipe_instruct_remove_icon_margin_bottom = 2131231221;
        duswipe_instruct_remove_icon_margin_left = 2131231222;
        duswipe_long_press_guide_left_fix = 2131231224;
        duswipe_long_press_guide_right_fix = 2131231225;
        duswipe_long_press_guide_top_fix = 2131230757;
        duswipe_recent_image_margin_bottom = 2131231242;
        duswipe_recent_image_margin_left = 2131231243;
        duswipe_slide_menu_view_height = 2131230758;
        duswipe_tools_image_margin_bottom = 2131231291;
        duswipe_tools_image_margin_left = 2131231292;
        // The six trigger_area lines keep the declaration order, so the value rises with each
        // line. max_height gets 2131231304 and min_width gets 2131231309, matching the
        // alphabetical position of each name.
        duswipe_trigger_area_max_height = 2131231304;
        duswipe_trigger_area_max_land = 2131231305;
        duswipe_trigger_area_max_width = 2131231306;
        duswipe_trigger_area_min_height = 2131231307;
        duswipe_trigger_area_min_land = 2131231308;
        duswipe_trigger_area_min_width = 2131231309;
        swipe_big_ad_margin = 2131231439;
        swipe_buzz_card_margin_left = 2131231440;
        swipe_buzz_card_margin_right = 2131231441;
        swipe_buzz_card_margin_top = 2131231442;
        swipe_buzz_item_margin_right = 2131231445;
        swipe_new_big_card_margin = 2131231448;
        swipe_new_big_card_round_corner = 2131231449;
        swipe_small_ad_card_height = 2131231454;
        swipe_small_ad_card_margin = 2131231455;
        // The last four assignments give the yahoo search fields the gaps the inline values leave,
        // 2131231498, 2131231499, 2131231501 and 2131231503. After this the rising yahoo run has
        // no holes.
        yahoo_search_buzz_icon_size = 2131231498;
        yahoo_search_buzz_item_height = 2131231499;
        yahoo_search_buzz_item_margin_bottom_normal = 2131231501;
        yahoo_search_buzz_item_padding = 2131231503;
    }
}
