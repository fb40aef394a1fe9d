package com.torleno.islearn.core_ui_kit;

public final class R {
  private R() {}

  public static final class anim {
    public static final int animation_popup_menu_enter = 2131034126;

    public static final int animation_popup_menu_exit = 2131034127;

    private anim() {}
  }

  public static final class animator {
    public static final int animator_loading = 2130837509;

    private animator() {}
  }

  public static final class attr {
    public static final int color = 2130968831;

    public static final int description = 2130968967;

    public static final int downloaded_res = 2130968997;

    public static final int endIcon = 2130969027;

    public static final int endIconType = 2130969036;

    public static final int filled_star_drawable = 2130969083;

    public static final int label = 2130969229;

    public static final int loading_color = 2130969330;

    public static final int maxLength = 2130969407;

    public static final int maxLines = 2130969408;

    public static final int not_downloaded_res = 2130969485;

    public static final int placeholder = 2130969522;

    public static final int progress_unfinished_color = 2130969543;

    public static final int rounded = 2130969572;

    public static final int size = 2130969642;

    public static final int star_size = 2130969662;

    public static final int startIcon = 2130969663;

    public static final int style = 2130969685;

    public static final int subhead = 2130969687;

    public static final int text = 2130969741;

    public static final int textStyle = 2130969803;

    public static final int unfilled_star_drawable = 2130969886;

    public static final int value = 2130969896;

    private attr() {}
  }

  public static final class color {
    public static final int Accent_Default = 2131099648;

    public static final int Background_Default = 2131099650;

    public static final int Background_Field_Critical = 2131099651;

    public static final int Background_Field_Default = 2131099652;

    public static final int Background_Field_Disabled = 2131099653;

    public static final int Background_Field_Search = 2131099654;

    public static final int Button_Complementary_BackgroundDefault = 2131099672;

    public static final int Button_Complementary_BackgroundDisabled = 2131099673;

    public static final int Button_Complementary_BackgroundRipple = 2131099674;

    public static final int Button_Complementary_ForegroundDefault = 2131099675;

    public static final int Button_Complementary_ForegroundDisabled = 2131099676;

    public static final int Button_Primary_BackgroundDefault = 2131099684;

    public static final int Button_Primary_BackgroundDisabled = 2131099685;

    public static final int Button_Primary_BackgroundRipple = 2131099686;

    public static final int Button_Primary_ForegroundDefault = 2131099687;

    public static final int Button_Primary_ForegroundDisabled = 2131099688;

    public static final int Button_SecondaryOncolor_BackgroundDefault = 2131099689;

    public static final int Button_SecondaryOncolor_BackgroundDisabled = 2131099690;

    public static final int Button_SecondaryOncolor_BackgroundRipple = 2131099691;

    public static final int Button_SecondaryOncolor_ForegroundDefault = 2131099692;

    public static final int Button_SecondaryOncolor_ForegroundDisabled = 2131099693;

    public static final int Button_Secondary_BackgroundDefault = 2131099694;

    public static final int Button_Secondary_BackgroundDisabled = 2131099695;

    public static final int Button_Secondary_BackgroundRipple = 2131099696;

    public static final int Button_Secondary_ForegroundDefault = 2131099697;

    public static final int Button_Secondary_ForegroundDisabled = 2131099698;

    public static final int Icon_Critical = 2131099717;

    public static final int Icon_Default = 2131099718;

    public static final int Icon_Disabled = 2131099719;

    public static final int Icon_Secondary = 2131099720;

    public static final int Icon_Tertiary = 2131099721;

    public static final int Overlay_Modal = 2131099806;

    public static final int Progress_Upload_Background = 2131099837;

    public static final int Progress_Upload_Foreground = 2131099838;

    public static final int State_MessageIncomingActive = 2131099857;

    public static final int State_MessageOutgoingActive = 2131099858;

    public static final int State_Transparent_Ripple = 2131099859;

    public static final int Stroke_Field_Active = 2131099862;

    public static final int Stroke_Field_Critical = 2131099863;

    public static final int Stroke_Field_Default = 2131099864;

    public static final int Stroke_Field_Disabled = 2131099865;

    public static final int Stroke_Image_Default = 2131099866;

    public static final int Stroke_Separator_Default = 2131099867;

    public static final int Stroke_Separator_Subdued = 2131099868;

    public static final int Surface_CriticalTinted = 2131099869;

    public static final int Surface_Default = 2131099870;

    public static final int Surface_MessageIncoming = 2131099871;

    public static final int Surface_MessageOutgoing = 2131099872;

    public static final int Surface_Modal = 2131099873;

    public static final int Surface_Snackbar = 2131099874;

    public static final int Surface_Subdued = 2131099875;

    public static final int Surface_WarningTinted = 2131099876;

    public static final int Text_Critical = 2131099887;

    public static final int Text_Default = 2131099888;

    public static final int Text_Disabled = 2131099889;

    public static final int Text_Info = 2131099890;

    public static final int Text_OnColorDefault = 2131099892;

    public static final int Text_Secondary = 2131099893;

    public static final int Text_Tertiary = 2131099894;

    public static final int Text_Warning = 2131099895;

    public static final int background_text_color_highlight = 2131099937;

    public static final int color_surface_message_outgoing = 2131099957;

    public static final int color_surface_message_outgoing_active = 2131099958;

    public static final int foreground_button_component_complementary = 2131100024;

    public static final int foreground_button_component_destructive = 2131100025;

    public static final int foreground_button_component_primary = 2131100026;

    public static final int foreground_button_component_secondary = 2131100027;

    public static final int foreground_button_component_secondary_oncolor = 2131100028;

    public static final int foreground_text_field_component_hint = 2131100031;

    public static final int foreground_text_field_component_icon = 2131100032;

    public static final int foreground_text_field_component_text = 2131100033;

    private color() {}
  }

  public static final class dimen {
    public static final int Radius_Circle = 2131165184;

    public static final int Radius_Huge = 2131165185;

    public static final int Radius_Large = 2131165186;

    public static final int Radius_Medium = 2131165187;

    public static final int Radius_Small = 2131165188;

    public static final int Radius_Tiny = 2131165189;

    public static final int Radius_xLarge = 2131165190;

    public static final int Radius_xxLarge = 2131165191;

    public static final int Radius_xxxLarge = 2131165192;

    public static final int circle_corner_radius = 2131165330;

    public static final int collapsing_toolbar_bottom_margin = 2131165335;

    public static final int empty_list_image_height = 2131165439;

    public static final int empty_list_image_width = 2131165440;

    public static final int large_size_padding_horizontal = 2131165520;

    public static final int large_size_padding_vertical = 2131165521;

    public static final int medium_size_padding_horizontal = 2131165943;

    public static final int medium_size_padding_vertical = 2131165944;

    public static final int message_input_view_top_padding = 2131165945;

    public static final int simple_rating_bar_default_star_size = 2131166177;

    public static final int small_size_padding_horizontal = 2131166178;

    public static final int small_size_padding_vertical = 2131166179;

    public static final int text_component_padding_horizontal = 2131166193;

    public static final int text_component_padding_vertical = 2131166194;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_rating_star_filled = 2131231770;

    public static final int background_base_action_critical = 2131231084;

    public static final int background_base_action_neutral = 2131231085;

    public static final int background_base_actions_dialog = 2131231086;

    public static final int background_button_component_complementary = 2131231092;

    public static final int background_button_component_destructive = 2131231093;

    public static final int background_button_component_primary = 2131231094;

    public static final int background_button_component_secondary = 2131231095;

    public static final int background_button_component_secondary_oncolor = 2131231096;

    public static final int background_button_component_tertiary = 2131231097;

    public static final int background_button_message_input_view = 2131231098;

    public static final int background_ds_bottom_sheet_large = 2131231132;

    public static final int background_ds_bottom_sheet_xxx_large = 2131231133;

    public static final int background_ds_popup_menu = 2131231134;

    public static final int background_message_input_view = 2131231181;

    public static final int background_outline_edit_text = 2131231188;

    public static final int background_ripple = 2131231204;

    public static final int background_ripple_circle = 2131231205;

    public static final int background_ripple_rounded = 2131231206;

    public static final int background_rounded_frame = 2131231211;

    public static final int background_rounded_frame_12dp = 2131231212;

    public static final int background_rounded_stroke = 2131231213;

    public static final int background_text_component_cursor = 2131231225;

    public static final int background_text_component_scrollbar = 2131231226;

    public static final int background_text_field_component = 2131231227;

    public static final int ic_about_me = 2131231380;

    public static final int ic_animated_loading = 2131231382;

    public static final int ic_arrow_down_2 = 2131231385;

    public static final int ic_arrow_down_3 = 2131231386;

    public static final int ic_arrow_down_4 = 2131231387;

    public static final int ic_arrow_down_circle = 2131231388;

    public static final int ic_arrow_down_circle_2 = 2131231389;

    public static final int ic_arrow_down_circle_filled = 2131231390;

    public static final int ic_arrow_down_small = 2131231391;

    public static final int ic_arrow_down_style_1 = 2131231392;

    public static final int ic_arrow_right_1 = 2131231393;

    public static final int ic_arrow_right_2 = 2131231394;

    public static final int ic_arrow_right_3 = 2131231395;

    public static final int ic_arrow_right_4 = 2131231396;

    public static final int ic_arrow_right_5 = 2131231397;

    public static final int ic_arrow_right_6 = 2131231398;

    public static final int ic_arrow_top_right = 2131231399;

    public static final int ic_arrow_up_1 = 2131231400;

    public static final int ic_arrow_up_3 = 2131231401;

    public static final int ic_arrow_up_4 = 2131231402;

    public static final int ic_arrow_up_circle = 2131231403;

    public static final int ic_arrow_up_circle_2 = 2131231404;

    public static final int ic_arrow_up_small = 2131231405;

    public static final int ic_arrow_up_style_1 = 2131231406;

    public static final int ic_arrow_up_with_tail = 2131231407;

    public static final int ic_ask_expert_button_1 = 2131231408;

    public static final int ic_birthday = 2131231431;

    public static final int ic_book = 2131231433;

    public static final int ic_calendar_1 = 2131231435;

    public static final int ic_calendar_2 = 2131231436;

    public static final int ic_calendar_sync = 2131231437;

    public static final int ic_camera = 2131231444;

    public static final int ic_camera_2 = 2131231445;

    public static final int ic_certificate = 2131231447;

    public static final int ic_checkbox_selected = 2131231460;

    public static final int ic_checkbox_unselected = 2131231462;

    public static final int ic_checklist = 2131231463;

    public static final int ic_checklist_2 = 2131231464;

    public static final int ic_checkmark = 2131231465;

    public static final int ic_clip = 2131231468;

    public static final int ic_close_1 = 2131231470;

    public static final int ic_complete = 2131231478;

    public static final int ic_completed_downloading = 2131231479;

    public static final int ic_completed_downloading_2 = 2131231480;

    public static final int ic_completed_downloading_3 = 2131231481;

    public static final int ic_content_status_complete = 2131231485;

    public static final int ic_content_status_failed = 2131231486;

    public static final int ic_content_status_locked = 2131231487;

    public static final int ic_content_status_waiting = 2131231488;

    public static final int ic_content_type_audio = 2131231489;

    public static final int ic_content_type_course = 2131231490;

    public static final int ic_content_type_dialog = 2131231491;

    public static final int ic_content_type_document = 2131231492;

    public static final int ic_content_type_flipbook = 2131231493;

    public static final int ic_content_type_homework = 2131231494;

    public static final int ic_content_type_learning_track = 2131231495;

    public static final int ic_content_type_link = 2131231496;

    public static final int ic_content_type_longread = 2131231497;

    public static final int ic_content_type_online_quiz = 2131231498;

    public static final int ic_content_type_pdf = 2131231499;

    public static final int ic_content_type_pptx = 2131231500;

    public static final int ic_content_type_presentation = 2131231501;

    public static final int ic_content_type_quiz = 2131231502;

    public static final int ic_content_type_scorm = 2131231503;

    public static final int ic_content_type_survey_quiz = 2131231504;

    public static final int ic_content_type_training = 2131231505;

    public static final int ic_content_type_video = 2131231506;

    public static final int ic_content_type_visuals = 2131231507;

    public static final int ic_content_type_xls = 2131231508;

    public static final int ic_copy = 2131231509;

    public static final int ic_copy_2 = 2131231510;

    public static final int ic_course_tile_big_pass_status_failed = 2131231513;

    public static final int ic_course_tile_big_play = 2131231514;

    public static final int ic_course_tile_big_play_blue = 2131231515;

    public static final int ic_course_tile_deleted = 2131231516;

    public static final int ic_course_tile_status_failed = 2131231517;

    public static final int ic_course_tile_status_locked = 2131231518;

    public static final int ic_course_tile_status_passed = 2131231519;

    public static final int ic_course_tile_status_waiting = 2131231520;

    public static final int ic_course_tile_waiting_sync = 2131231521;

    public static final int ic_cross_1 = 2131231523;

    public static final int ic_cross_2 = 2131231524;

    public static final int ic_cross_4 = 2131231525;

    public static final int ic_cross_5 = 2131231526;

    public static final int ic_cross_7 = 2131231527;

    public static final int ic_cross_in_circle_1 = 2131231528;

    public static final int ic_cross_in_circle_3 = 2131231529;

    public static final int ic_cross_in_circle_5 = 2131231530;

    public static final int ic_cross_in_circle_8 = 2131231531;

    public static final int ic_curator_checkmark = 2131231532;

    public static final int ic_default = 2131231534;

    public static final int ic_default_thumbnail_audio = 2131231536;

    public static final int ic_default_thumbnail_book = 2131231537;

    public static final int ic_default_thumbnail_category = 2131231538;

    public static final int ic_default_thumbnail_document = 2131231539;

    public static final int ic_default_thumbnail_folder = 2131231540;

    public static final int ic_default_thumbnail_homework = 2131231541;

    public static final int ic_default_thumbnail_learning_track = 2131231542;

    public static final int ic_default_thumbnail_link = 2131231543;

    public static final int ic_default_thumbnail_presentation = 2131231544;

    public static final int ic_default_thumbnail_quiz = 2131231545;

    public static final int ic_default_thumbnail_survey = 2131231546;

    public static final int ic_default_thumbnail_video = 2131231547;

    public static final int ic_delete = 2131231548;

    public static final int ic_delete_2 = 2131231549;

    public static final int ic_department = 2131231550;

    public static final int ic_diagram = 2131231551;

    public static final int ic_dot_fill = 2131231553;

    public static final int ic_download = 2131231554;

    public static final int ic_download_1 = 2131231555;

    public static final int ic_download_content = 2131231556;

    public static final int ic_downloaded_infoview = 2131231557;

    public static final int ic_ds_add_user = 2131231568;

    public static final int ic_ds_checkmark = 2131231569;

    public static final int ic_ds_circle_checkbox_selected = 2131231570;

    public static final int ic_ds_circle_checkbox_unselected = 2131231571;

    public static final int ic_ds_close = 2131231572;

    public static final int ic_ds_comment = 2131231573;

    public static final int ic_ds_edit = 2131231574;

    public static final int ic_ds_edit_2 = 2131231575;

    public static final int ic_ds_eye_closed = 2131231576;

    public static final int ic_ds_eye_opened = 2131231577;

    public static final int ic_ds_menu = 2131231578;

    public static final int ic_duration_view_attempts = 2131231579;

    public static final int ic_duration_view_content_source = 2131231580;

    public static final int ic_duration_view_duration = 2131231581;

    public static final int ic_edit_2 = 2131231582;

    public static final int ic_edit_message = 2131231583;

    public static final int ic_edit_message_disabled = 2131231584;

    public static final int ic_edit_profile = 2131231585;

    public static final int ic_empty_image_app_update = 2131231586;

    public static final int ic_empty_image_employee_appraisal = 2131231590;

    public static final int ic_empty_image_error_no_internet = 2131231591;

    public static final int ic_empty_image_error_server_connection = 2131231592;

    public static final int ic_empty_image_instructions_sent = 2131231594;

    public static final int ic_empty_image_loading = 2131231595;

    public static final int ic_empty_image_messaging_no_chats = 2131231597;

    public static final int ic_empty_image_messaging_no_dialogs = 2131231598;

    public static final int ic_empty_image_messaging_no_such_users = 2131231599;

    public static final int ic_empty_image_new_employees = 2131231600;

    public static final int ic_empty_image_news_and_banners = 2131231601;

    public static final int ic_empty_image_no_assigned = 2131231603;

    public static final int ic_empty_image_no_birthdays = 2131231604;

    public static final int ic_empty_image_no_catalog_courses = 2131231605;

    public static final int ic_empty_image_no_catalog_events = 2131231606;

    public static final int ic_empty_image_no_completed = 2131231607;

    public static final int ic_empty_image_no_events = 2131231608;

    public static final int ic_empty_image_no_offline = 2131231609;

    public static final int ic_empty_image_resources_base = 2131231611;

    public static final int ic_empty_image_search_not_found = 2131231612;

    public static final int ic_empty_image_search_not_started = 2131231613;

    public static final int ic_empty_image_supervisor_dashboard = 2131231614;

    public static final int ic_empty_image_supervisor_requests = 2131231615;

    public static final int ic_error_downloading = 2131231617;

    public static final int ic_eye_close = 2131231622;

    public static final int ic_eye_open = 2131231623;

    public static final int ic_file_type_audio = 2131231627;

    public static final int ic_file_type_dialog = 2131231628;

    public static final int ic_file_type_doc = 2131231629;

    public static final int ic_file_type_html = 2131231630;

    public static final int ic_file_type_img = 2131231631;

    public static final int ic_file_type_link = 2131231632;

    public static final int ic_file_type_pdf = 2131231633;

    public static final int ic_file_type_presentation = 2131231634;

    public static final int ic_file_type_quiz = 2131231635;

    public static final int ic_file_type_table = 2131231636;

    public static final int ic_file_type_unknown = 2131231637;

    public static final int ic_file_type_video = 2131231638;

    public static final int ic_file_type_zip = 2131231639;

    public static final int ic_filter = 2131231640;

    public static final int ic_filter_department = 2131231641;

    public static final int ic_filter_selected = 2131231642;

    public static final int ic_find_participant = 2131231643;

    public static final int ic_graduate = 2131231650;

    public static final int ic_help = 2131231651;

    public static final int ic_info_1 = 2131231652;

    public static final int ic_info_4 = 2131231653;

    public static final int ic_item_selected = 2131231655;

    public static final int ic_item_unselected = 2131231656;

    public static final int ic_learning_track_info_type_same = 2131231675;

    public static final int ic_learning_track_item_type_same = 2131231676;

    public static final int ic_leave = 2131231677;

    public static final int ic_location = 2131231678;

    public static final int ic_lock = 2131231679;

    public static final int ic_magnifier_1 = 2131231686;

    public static final int ic_magnifier_2 = 2131231687;

    public static final int ic_magnifier_3 = 2131231688;

    public static final int ic_magnifier_4 = 2131231689;

    public static final int ic_main_menu_birthdays = 2131231690;

    public static final int ic_main_menu_birthdays_2 = 2131231691;

    public static final int ic_main_menu_catalog = 2131231692;

    public static final int ic_main_menu_content = 2131231693;

    public static final int ic_main_menu_employee_appraisal = 2131231694;

    public static final int ic_main_menu_events = 2131231695;

    public static final int ic_main_menu_messaging = 2131231696;

    public static final int ic_main_menu_more = 2131231697;

    public static final int ic_main_menu_myteam = 2131231698;

    public static final int ic_main_menu_new_employees = 2131231699;

    public static final int ic_main_menu_news = 2131231700;

    public static final int ic_main_menu_on_the_job_training = 2131231701;

    public static final int ic_main_menu_orgchart = 2131231702;

    public static final int ic_main_menu_pulse = 2131231703;

    public static final int ic_main_menu_questions_bank = 2131231704;

    public static final int ic_main_menu_remark = 2131231705;

    public static final int ic_main_menu_resources_base = 2131231706;

    public static final int ic_main_menu_services = 2131231707;

    public static final int ic_main_menu_settings = 2131231708;

    public static final int ic_manage_recommendation = 2131231709;

    public static final int ic_menu_2 = 2131231715;

    public static final int ic_menu_3 = 2131231716;

    public static final int ic_menu_4 = 2131231717;

    public static final int ic_menu_5 = 2131231718;

    public static final int ic_messaging_learner = 2131231725;

    public static final int ic_messaging_plus = 2131231726;

    public static final int ic_messaging_supervisor = 2131231727;

    public static final int ic_messenger = 2131231728;

    public static final int ic_messenger_2 = 2131231729;

    public static final int ic_module_selected = 2131231731;

    public static final int ic_not_downloaded_grey = 2131231740;

    public static final int ic_not_downloaded_white = 2131231741;

    public static final int ic_owner = 2131231756;

    public static final int ic_play = 2131231758;

    public static final int ic_plus = 2131231760;

    public static final int ic_plus_3 = 2131231761;

    public static final int ic_plus_4 = 2131231762;

    public static final int ic_profile = 2131231767;

    public static final int ic_push_notification = 2131231769;

    public static final int ic_recommendations = 2131231777;

    public static final int ic_repeat = 2131231778;

    public static final int ic_repeat_2 = 2131231779;

    public static final int ic_resource_type_directory = 2131231780;

    public static final int ic_rest_flag = 2131231781;

    public static final int ic_restrictions_flag_gray = 2131231783;

    public static final int ic_restrictions_flag_red = 2131231784;

    public static final int ic_restrictions_flag_white = 2131231785;

    public static final int ic_restrictions_flame = 2131231786;

    public static final int ic_review_star_filled = 2131231789;

    public static final int ic_review_star_filled_unselected = 2131231790;

    public static final int ic_review_star_unfilled = 2131231791;

    public static final int ic_review_star_unfilled_2 = 2131231792;

    public static final int ic_search_3 = 2131231794;

    public static final int ic_selected = 2131231800;

    public static final int ic_send_action_disabled_1 = 2131231802;

    public static final int ic_send_action_disabled_2 = 2131231803;

    public static final int ic_send_action_enabled_1 = 2131231804;

    public static final int ic_send_action_enabled_2 = 2131231805;

    public static final int ic_set_avatar = 2131231806;

    public static final int ic_settings_2 = 2131231807;

    public static final int ic_share = 2131231815;

    public static final int ic_share_2 = 2131231816;

    public static final int ic_sort = 2131231818;

    public static final int ic_sort_2 = 2131231819;

    public static final int ic_table = 2131231829;

    public static final int ic_table_view = 2131231830;

    public static final int ic_team_learning = 2131231831;

    public static final int ic_time = 2131231833;

    public static final int ic_tumblers = 2131231836;

    public static final int ic_unavailable = 2131231837;

    public static final int ic_user_field_type_arrow_right_message = 2131231839;

    public static final int ic_user_field_type_arrow_up_circle = 2131231840;

    public static final int ic_user_field_type_atsign = 2131231841;

    public static final int ic_user_field_type_badge = 2131231842;

    public static final int ic_user_field_type_bell = 2131231843;

    public static final int ic_user_field_type_camera = 2131231844;

    public static final int ic_user_field_type_case = 2131231845;

    public static final int ic_user_field_type_certificate = 2131231846;

    public static final int ic_user_field_type_co_supervisor = 2131231847;

    public static final int ic_user_field_type_cup = 2131231848;

    public static final int ic_user_field_type_danger = 2131231849;

    public static final int ic_user_field_type_department = 2131231850;

    public static final int ic_user_field_type_dot = 2131231851;

    public static final int ic_user_field_type_email = 2131231852;

    public static final int ic_user_field_type_eye_opened = 2131231853;

    public static final int ic_user_field_type_flag = 2131231854;

    public static final int ic_user_field_type_gift = 2131231855;

    public static final int ic_user_field_type_globe = 2131231856;

    public static final int ic_user_field_type_graduate = 2131231857;

    public static final int ic_user_field_type_heart = 2131231858;

    public static final int ic_user_field_type_heart_plus = 2131231859;

    public static final int ic_user_field_type_home = 2131231860;

    public static final int ic_user_field_type_info = 2131231861;

    public static final int ic_user_field_type_info2 = 2131231862;

    public static final int ic_user_field_type_info3 = 2131231863;

    public static final int ic_user_field_type_location = 2131231864;

    public static final int ic_user_field_type_lock = 2131231865;

    public static final int ic_user_field_type_magic = 2131231866;

    public static final int ic_user_field_type_megaphone = 2131231867;

    public static final int ic_user_field_type_monitor = 2131231868;

    public static final int ic_user_field_type_orgchart = 2131231869;

    public static final int ic_user_field_type_phone = 2131231870;

    public static final int ic_user_field_type_pin = 2131231871;

    public static final int ic_user_field_type_plus = 2131231872;

    public static final int ic_user_field_type_print = 2131231873;

    public static final int ic_user_field_type_replay = 2131231874;

    public static final int ic_user_field_type_safe = 2131231875;

    public static final int ic_user_field_type_salut = 2131231876;

    public static final int ic_user_field_type_star = 2131231877;

    public static final int ic_user_field_type_supervisor = 2131231878;

    public static final int ic_user_field_type_user_badge = 2131231879;

    public static final int ic_user_field_type_user_square = 2131231880;

    public static final int ic_user_minus = 2131231881;

    public static final int ic_video_duration = 2131231882;

    public static final int ic_waiting = 2131231885;

    public static final int ic_warning = 2131231886;

    public static final int ic_warning_2 = 2131231887;

    public static final int ic_work_leave_status_absent = 2131231888;

    public static final int ic_work_leave_status_business_trip = 2131231889;

    public static final int ic_work_leave_status_day_off = 2131231890;

    public static final int ic_work_leave_status_maternity_leave = 2131231891;

    public static final int ic_work_leave_status_sick_leave = 2131231892;

    public static final int ic_work_leave_status_study_leave = 2131231893;

    public static final int ic_work_leave_status_vacation = 2131231894;

    public static final int selector_password_eye = 2131231979;

    private drawable() {}
  }

  public static final class id {
    public static final int action = 2131361854;

    public static final int actionButton = 2131361856;

    public static final int actionName = 2131361861;

    public static final int actions = 2131361886;

    public static final int appBarLayout = 2131361929;

    public static final int arrowRight = 2131361951;

    public static final int background = 2131362013;

    public static final int backgroundImage = 2131362014;

    public static final int badgeCounterTextView = 2131362018;

    public static final int badgeDotTextView = 2131362019;

    public static final int barrier = 2131362027;

    public static final int blur = 2131362039;

    public static final int bold = 2131362040;

    public static final int bottomSheet = 2131362057;

    public static final int bottomText = 2131362061;

    public static final int buttonLayout = 2131362088;

    public static final int card = 2131362120;

    public static final int clear = 2131362167;

    public static final int close = 2131362175;

    public static final int closeTitleButton = 2131362180;

    public static final int complementary = 2131362209;

    public static final int completed = 2131362213;

    public static final int content = 2131362238;

    public static final int counter = 2131362279;

    public static final int counterValue = 2131362282;

    public static final int descriptionTextCheckBox = 2131362389;

    public static final int destructive = 2131362401;

    public static final int divider = 2131362420;

    public static final int editText = 2131362492;

    public static final int emptyLayout = 2131362523;

    public static final int emptyScreen = 2131362531;

    public static final int emptyScreenView = 2131362532;

    public static final int enabledCheckBox = 2131362544;

    public static final int end = 2131362545;

    public static final int endIcon = 2131362547;

    public static final int error = 2131362572;

    public static final int errorCheckBox = 2131362574;

    public static final int errorGroup = 2131362576;

    public static final int errorImage = 2131362577;

    public static final int errorLayout = 2131362578;

    public static final int errorText = 2131362579;

    public static final int errorTextCheckBox = 2131362580;

    public static final int error_image = 2131362581;

    public static final int eye = 2131362656;

    public static final int filterTitle = 2131362695;

    public static final int flow = 2131362715;

    public static final int foregroundImage = 2131362719;

    public static final int icon = 2131362815;

    public static final int iconClickableArea = 2131362817;

    public static final int iconEnd = 2131362818;

    public static final int iconStart = 2131362821;

    public static final int image = 2131362827;

    public static final int inputLayout = 2131362894;

    public static final int itemName = 2131362918;

    public static final int label = 2131362932;

    public static final int large = 2131362934;

    public static final int medium = 2131363108;

    public static final int menuIcon = 2131363125;

    public static final int menuTitle = 2131363132;

    public static final int message = 2131363134;

    public static final int messageInput = 2131363135;

    public static final int messageInputLayout = 2131363137;

    public static final int messageInputView = 2131363138;

    public static final int negativeButton = 2131363202;

    public static final int normal = 2131363230;

    public static final int notDownloaded = 2131363232;

    public static final int placeholderCheckBox = 2131363350;

    public static final int positiveButton = 2131363362;

    public static final int primary = 2131363374;

    public static final int progress = 2131363380;

    public static final int progressBar = 2131363381;

    public static final int ratingBar = 2131363410;

    public static final int recyclerView = 2131363423;

    public static final int retry = 2131363462;

    public static final int secondary = 2131363544;

    public static final int secondaryOnColor = 2131363548;

    public static final int selectedFilterName = 2131363568;

    public static final int selectedIcon = 2131363569;

    public static final int send = 2131363579;

    public static final int separator = 2131363587;

    public static final int small = 2131363624;

    public static final int star1 = 2131363666;

    public static final int star2 = 2131363667;

    public static final int star3 = 2131363668;

    public static final int star4 = 2131363669;

    public static final int star5 = 2131363670;

    public static final int start = 2131363671;

    public static final int startIcon = 2131363675;

    public static final int stub = 2131363699;

    public static final int subHead = 2131363702;

    public static final int subheadTextCheckBox = 2131363704;

    public static final int subtitle = 2131363709;

    public static final int t0 = 2131363730;

    public static final int tertiary = 2131363763;

    public static final int textField1 = 2131363771;

    public static final int textField2 = 2131363772;

    public static final int textField3 = 2131363773;

    public static final int textField4 = 2131363774;

    public static final int textView = 2131363784;

    public static final int title = 2131363828;

    public static final int titleLayout = 2131363835;

    public static final int titleText = 2131363837;

    public static final int toolbar = 2131363841;

    public static final int toolbarWidget = 2131363851;

    public static final int tryAgainButton = 2131363880;

    public static final int viewPager = 2131363978;

    public static final int waiting = 2131363993;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_base_actions_dialog = 2131558478;

    public static final int fragment_base_single_selection_dialog = 2131558485;

    public static final int fragment_base_webview = 2131558487;

    public static final int fragment_base_webview_with_toolbar = 2131558488;

    public static final int fragment_commentary_list_template = 2131558505;

    public static final int fragment_comments_root = 2131558506;

    public static final int fragment_ds_text_field = 2131558526;

    public static final int fragment_wrap_content_bottom_sheet = 2131558650;

    public static final int item_base_action = 2131558667;

    public static final int item_filter_chooser = 2131558730;

    public static final int item_menu = 2131558785;

    public static final int item_pagination_error = 2131558801;

    public static final int item_pagination_preloader = 2131558802;

    public static final int item_popup_menu_action = 2131558807;

    public static final int item_popup_menu_divider = 2131558808;

    public static final int item_single_selectable = 2131558840;

    public static final int lay_base_dialog = 2131558867;

    public static final int lay_base_snackbar = 2131558869;

    public static final int lay_base_toast = 2131558870;

    public static final int lay_download_status_icon = 2131558885;

    public static final int lay_error = 2131558894;

    public static final int lay_error_group = 2131558895;

    public static final int lay_message_input_view = 2131558912;

    public static final int view_base_toolbar = 2131559028;

    public static final int view_blurred_image = 2131559029;

    public static final int view_button_component = 2131559031;

    public static final int view_custom_rating_bar = 2131559036;

    public static final int view_status_chip = 2131559061;

    public static final int view_stub_screen_component = 2131559062;

    public static final int view_text_field_component = 2131559063;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_close = 2131689474;

    public static final int menu_send = 2131689498;

    private menu() {}
  }

  public static final class string {
    public static final int send = 2131953006;

    public static final int text_component_counter_template = 2131953144;

    private string() {}
  }

  public static final class style {
    public static final int Caption_1 = 2132017457;

    public static final int Caption_1_Caps = 2132017458;

    public static final int Caption_2 = 2132017459;

    public static final int Caption_2_Caps = 2132017460;

    public static final int Caption_3 = 2132017461;

    public static final int Caption_3_Caps = 2132017462;

    public static final int Description = 2132017482;

    public static final int Description_Medium = 2132017483;

    public static final int Display = 2132017486;

    public static final int Headline_1 = 2132017520;

    public static final int Headline_1_Regular = 2132017521;

    public static final int Headline_1_Semibold = 2132017522;

    public static final int Headline_2 = 2132017523;

    public static final int Paragraph = 2132017559;

    public static final int Paragraph_Medium = 2132017560;

    public static final int Paragraph_Semibold = 2132017561;

    public static final int PopupMenuAnimationStyle = 2132017576;

    public static final int PopupMenuDS = 2132017577;

    public static final int Subhead = 2132017666;

    public static final int Subhead_Medium = 2132017667;

    public static final int Subhead_Semibold = 2132017668;

    public static final int Text = 2132017671;

    public static final int TextFieldComponentStyle = 2132017799;

    public static final int Text_Medium = 2132017802;

    public static final int Text_Semibold = 2132017803;

    public static final int Title_1 = 2132018021;

    public static final int Title_2 = 2132018022;

    public static final int Title_2_Medium = 2132018023;

    public static final int Title_2_Regular = 2132018024;

    public static final int Title_3 = 2132018025;

    public static final int Title_3_Medium = 2132018026;

    public static final int Title_3_Regular = 2132018027;

    private style() {}
  }

  public static final class styleable {
    public static final int ButtonComponent_endIcon = 0;

    public static final int ButtonComponent_label = 1;

    public static final int ButtonComponent_rounded = 2;

    public static final int ButtonComponent_size = 3;

    public static final int ButtonComponent_startIcon = 4;

    public static final int ButtonComponent_style = 5;

    public static final int DownloadsStatusIcon_downloaded_res = 0;

    public static final int DownloadsStatusIcon_loading_color = 1;

    public static final int DownloadsStatusIcon_not_downloaded_res = 2;

    public static final int DownloadsStatusIcon_progress_unfinished_color = 3;

    public static final int SimpleRatingBar_filled_star_drawable = 0;

    public static final int SimpleRatingBar_star_size = 1;

    public static final int SimpleRatingBar_unfilled_star_drawable = 2;

    public static final int StatusChip_color = 0;

    public static final int StatusChip_text = 1;

    public static final int StatusChip_textStyle = 2;

    public static final int TextFieldComponent_description = 0;

    public static final int TextFieldComponent_endIconType = 1;

    public static final int TextFieldComponent_maxLength = 2;

    public static final int TextFieldComponent_maxLines = 3;

    public static final int TextFieldComponent_placeholder = 4;

    public static final int TextFieldComponent_subhead = 5;

    public static final int TextFieldComponent_value = 6;

    public static final int[] ButtonComponent = new int[] {
      2130969027,
      2130969229,
      2130969572,
      2130969642,
      2130969663,
      2130969685
    };

    public static final int[] DownloadsStatusIcon = new int[] {
      2130968997,
      2130969330,
      2130969485,
      2130969543
    };

    public static final int[] SimpleRatingBar = new int[] {
      2130969083,
      2130969662,
      2130969886
    };

    public static final int[] StatusChip = new int[] {
      2130968831,
      2130969741,
      2130969803
    };

    public static final int[] TextFieldComponent = new int[] {
      2130968967,
      2130969036,
      2130969407,
      2130969408,
      2130969522,
      2130969687,
      2130969896
    };

    private styleable() {}
  }
}
