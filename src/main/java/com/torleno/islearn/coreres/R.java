package com.torleno.islearn.coreres;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int accepted = 2131951772;

        public static final int account_blocked = 2131951773;

        public static final int account_deleted = 2131951774;

        public static final int account_expired = 2131951775;

        public static final int account_wrong_password = 2131951782;

        public static final int action_copy_link = 2131951784;

        public static final int action_download = 2131951786;

        public static final int action_open_in_browser = 2131951788;

        public static final int action_settings = 2131951789;

        public static final int action_update = 2131951790;

        public static final int add_attempt = 2131951792;

        public static final int assign_content_failed = 2131951816;

        public static final int assign_short = 2131951817;

        public static final int attachment_max_size_exceeded = 2131951822;

        public static final int attempt = 2131951823;

        public static final int attempt_already_added = 2131951825;

        public static final int attempt_cant_add = 2131951827;

        public static final int attempt_hint = 2131951829;

        public static final int attempt_progress = 2131951830;

        public static final int attempt_send = 2131951831;

        public static final int attempts_exceed = 2131951832;

        public static final int attention = 2131951833;

        public static final int available_after = 2131951836;

        public static final int badges = 2131951839;

        public static final int birthday_date_today = 2131951841;

        public static final int btn_badge_text = 2131951864;

        public static final int cancel = 2131951891;

        public static final int cancel_assign_short = 2131951892;

        public static final int cancel_course_downloading = 2131951893;

        public static final int cancel_download = 2131951895;

        public static final int cant_get_media = 2131951896;

        public static final int cant_login = 2131951897;

        public static final int catalog_category_inactive = 2131951900;

        public static final int catalog_content_deleted = 2131951901;

        public static final int catalog_courses = 2131951902;

        public static final int catalog_inactive = 2131951903;

        public static final int certificates = 2131951914;

        public static final int check_connetcion = 2131951920;

        public static final int choose_photo = 2131951923;

        public static final int choose_video = 2131951927;

        public static final int complain = 2131951952;

        public static final int complete = 2131951955;

        public static final int complete_before = 2131951956;

        public static final int completed_course_count = 2131951958;

        public static final int content_deleted_text = 2131951963;

        public static final int content_locked = 2131951964;

        public static final int content_status_request_required = 2131951965;

        public static final int content_status_request_sent = 2131951966;

        public static final int content_type_audio = 2131951967;

        public static final int content_type_book = 2131951968;

        public static final int content_type_category = 2131951969;

        public static final int content_type_course = 2131951970;

        public static final int content_type_document = 2131951971;

        public static final int content_type_external_course = 2131951972;

        public static final int content_type_homework = 2131951973;

        public static final int content_type_image = 2131951974;

        public static final int content_type_learning_material = 2131951975;

        public static final int content_type_learning_track = 2131951976;

        public static final int content_type_link = 2131951977;

        public static final int content_type_longread = 2131951978;

        public static final int content_type_presentation = 2131951979;

        public static final int content_type_quiz = 2131951980;

        public static final int content_type_spreadsheet = 2131951981;

        public static final int content_type_survey = 2131951982;

        public static final int content_type_video = 2131951983;

        public static final int continue_learning = 2131951984;

        public static final int cosupervisor = 2131951987;

        public static final int course_deleting_text = 2131951989;

        public static final int course_deleting_text_2 = 2131951990;

        public static final int course_deleting_title = 2131951991;

        public static final int course_deleting_title_2 = 2131951992;

        public static final int course_downloaded = 2131951993;

        public static final int course_downloading_problems_title = 2131951995;

        public static final int course_downloading_title = 2131951996;

        public static final int course_downloading_with_progress = 2131951997;

        public static final int course_unavailable = 2131952004;

        public static final int current_locale = 2131952007;

        public static final int days_short = 2131952014;

        public static final int declined = 2131952015;

        public static final int delete_downloaded = 2131952025;

        public static final int description = 2131952035;

        public static final int description_course = 2131952036;

        public static final int discard = 2131952038;

        public static final int dot_delimiter = 2131952039;

        public static final int dot_template = 2131952040;

        public static final int dot_template_twice = 2131952041;

        public static final int download_to_device = 2131952044;

        public static final int downloading = 2131952046;

        public static final int downloads_delete = 2131952047;

        public static final int downloads_tolbar_title = 2131952048;

        public static final int edit_attempt = 2131952049;

        public static final int error = 2131952070;

        public static final int error_application_not_found = 2131952072;

        public static final int error_downloading = 2131952073;

        public static final int error_loading = 2131952075;

        public static final int error_pagination_can_not_load_data = 2131952077;

        public static final int error_pagination_repeat = 2131952078;

        public static final int error_server_error_try_later = 2131952079;

        public static final int expand_button_can_collapse = 2131952155;

        public static final int expand_button_can_expand = 2131952156;

        public static final int failed = 2131952167;

        public static final int failed_with_percent = 2131952168;

        public static final int file_not_found = 2131952173;

        public static final int file_size_limit = 2131952174;

        public static final int file_storage_error = 2131952175;

        public static final int go_to_browser = 2131952214;

        public static final int homework_description = 2131952225;

        public static final int homework_locked = 2131952226;

        public static final int homework_overdue = 2131952227;

        public static final int hours_short = 2131952228;

        public static final int in_progress = 2131952230;

        public static final int incomplete = 2131952233;

        public static final int invalid_email = 2131952249;

        public static final int invalid_password = 2131952250;

        public static final int invalid_url = 2131952251;

        public static final int job_title_and_department_template = 2131952253;

        public static final int last_viewed = 2131952255;

        public static final int launch_short = 2131952258;

        public static final int link_error_content_not_found = 2131952313;

        public static final int link_error_domain_not_matched = 2131952314;

        public static final int loading = 2131952315;

        public static final int locked = 2131952316;

        public static final int lp_locked = 2131952337;

        public static final int lp_restricted = 2131952338;

        public static final int max_attachments_exceed = 2131952378;

        public static final int middle_dot = 2131952396;

        public static final int minutes_short = 2131952398;

        public static final int month_april = 2131952401;

        public static final int month_august = 2131952402;

        public static final int month_december = 2131952403;

        public static final int month_february = 2131952404;

        public static final int month_january = 2131952405;

        public static final int month_july = 2131952406;

        public static final int month_june = 2131952407;

        public static final int month_march = 2131952408;

        public static final int month_may = 2131952409;

        public static final int month_november = 2131952410;

        public static final int month_october = 2131952411;

        public static final int month_september = 2131952412;

        public static final int my_answer = 2131952475;

        public static final int navigate_to_downloads_settings = 2131952484;

        public static final int need_app_update = 2131952485;

        public static final int new_achievements = 2131952486;

        public static final int news_comments_comment_created_days_ago = 2131952503;

        public static final int news_comments_comment_created_hours_ago = 2131952504;

        public static final int news_comments_comment_created_minutes_ago = 2131952505;

        public static final int news_comments_comment_created_months_ago = 2131952506;

        public static final int news_comments_comment_created_now = 2131952507;

        public static final int news_comments_comment_created_weeks_ago = 2131952508;

        public static final int news_comments_complain = 2131952513;

        public static final int news_comments_delete = 2131952514;

        public static final int news_comments_edit = 2131952515;

        public static final int news_comments_reply = 2131952530;

        public static final int news_comments_show_profile = 2131952532;

        public static final int no = 2131952537;

        public static final int no_badges = 2131952540;

        public static final int no_catalog = 2131952541;

        public static final int no_completed = 2131952542;

        public static final int no_connection_to_server = 2131952543;

        public static final int no_courses = 2131952544;

        public static final int no_courses_open_catalog = 2131952545;

        public static final int no_description = 2131952546;

        public static final int no_downloaded_2 = 2131952547;

        public static final int no_internet_connection = 2131952549;

        public static final int no_match = 2131952551;

        public static final int no_points = 2131952554;

        public static final int no_rating = 2131952555;

        public static final int no_thanks = 2131952557;

        public static final int no_webpage = 2131952558;

        public static final int not_assigned = 2131952559;

        public static final int not_implemented = 2131952560;

        public static final int not_started = 2131952563;

        public static final int not_supported_title = 2131952566;

        public static final int ok = 2131952569;

        public static final int operation_canceled = 2131952677;

        public static final int overdue = 2131952705;

        public static final int overdue_after = 2131952706;

        public static final int passed = 2131952708;

        public static final int passed_with_percent = 2131952709;

        public static final int pending = 2131952721;

        public static final int photo = 2131952746;

        public static final int please_wait = 2131952754;

        public static final int plus_counter_template = 2131952755;

        public static final int press_back_to_exit = 2131952761;

        public static final int recover_password = 2131952934;

        public static final int reload = 2131952935;

        public static final int remove = 2131952948;

        public static final int remove_from_device = 2131952949;

        public static final int repeat = 2131952950;

        public static final int request_content = 2131952952;

        public static final int reset_password_account_blocked = 2131952954;

        public static final int reset_password_token_expired = 2131952963;

        public static final int reset_pasword_link_not_found = 2131952964;

        public static final int resource_item_added_at = 2131952965;

        public static final int resource_size_unit_gb = 2131952966;

        public static final int resource_size_unit_kb = 2131952967;

        public static final int resource_size_unit_mb = 2131952968;

        public static final int restart_course_downloading = 2131952970;

        public static final int save = 2131952989;

        public static final int save_answer = 2131952990;

        public static final int search_hint = 2131952991;

        public static final int seconds_short = 2131952999;

        public static final int select_courses = 2131953000;

        public static final int send_request = 2131953007;

        public static final int server_error = 2131953008;

        public static final int settings = 2131953059;

        public static final int sorry = 2131953066;

        public static final int start_learning = 2131953075;

        public static final int subscription_restricted = 2131953081;

        public static final int supervisor_recommendation_recommendation = 2131953083;

        public static final int sync_attempt = 2131953129;

        public static final int tab_points = 2131953130;

        public static final int tab_rating = 2131953131;

        public static final int team_learning = 2131953132;

        public static final int team_learning_question = 2131953133;

        public static final int team_learning_send_request = 2131953134;

        public static final int text_copied_to_clipboard = 2131953145;

        public static final int text_with_end_icon_template = 2131953146;

        public static final int text_with_start_icon_template = 2131953147;

        public static final int tile_image_ratio = 2131953149;

        public static final int title_assigned = 2131953153;

        public static final int title_catalog = 2131953155;

        public static final int title_completed = 2131953156;

        public static final int title_more = 2131953157;

        public static final int title_to_do = 2131953159;

        public static final int training_attended = 2131953161;

        public static final int training_not_attended = 2131953171;

        public static final int training_start_date_time = 2131953175;

        public static final int try_again = 2131953181;

        public static final int unknown_error = 2131953199;

        public static final int user_deleted = 2131953201;

        public static final int user_field_about_info = 2131953202;

        public static final int user_field_birthday = 2131953203;

        public static final int user_name_order = 2131953204;

        public static final int video = 2131953206;

        public static final int wait_course_downloading_title = 2131953208;

        public static final int waiting_downloading = 2131953209;

        public static final int waiting_sync = 2131953210;

        public static final int warning = 2131953211;

        public static final int warning_logout = 2131953213;

        public static final int warning_proctoring_enabled = 2131953215;

        public static final int warning_remove_completed = 2131953217;

        public static final int wrong_certificate = 2131953241;

        public static final int wrong_url = 2131953242;

        public static final int yes = 2131953244;

        private string() {
        }
    }

    public static final class plurals {

        public static final int badges_item = 2131820550;

        public static final int material_count = 2131820559;

        public static final int negative_points_item = 2131820561;

        public static final int news_comments_comment_created_years_ago = 2131820562;

        public static final int overdue_courses = 2131820568;

        public static final int partially_downloaded = 2131820569;

        public static final int session_days_count = 2131820574;

        public static final int trainings_count = 2131820581;

        public static final int unsigned_points_item = 2131820582;

        private plurals() {
        }
    }
}
