package com.torleno.islearn.corecontentui;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int course_completion_congrats = 0x7f030000;

        private array() {
        }
    }

    public static final class dimen {
        public static final int content_list_tab_spacing = 0x7f0700b0;
        public static final int downloads_button_layer_height = 0x7f0700f3;
        public static final int downloads_button_layer_width = 0x7f0700f4;
        public static final int infoview_launch_buttons_shadow_height = 0x7f070142;
        public static final int infoview_tabs_padding_top_bottom = 0x7f070143;
        public static final int infoview_title_top_margin = 0x7f070144;
        public static final int thumbnail_corner_radius = 0x7f0703f5;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_big_tile_thumb_blackout = 0x7f08016f;
        public static final int background_content_tile_progress_bar_rectangular = 0x7f08018b;
        public static final int background_content_tile_progress_bar_rounded = 0x7f08018c;
        public static final int background_course_materials_count = 0x7f08018f;
        public static final int background_info_header_progress_track = 0x7f0801b1;
        public static final int background_infoheader_progress_failed = 0x7f0801b2;
        public static final int background_infoheader_progress_in_progress = 0x7f0801b3;
        public static final int background_infoheader_progress_normal = 0x7f0801b4;
        public static final int background_infoview_chapter_item_progress_bar = 0x7f0801b5;
        public static final int background_infoview_chapter_item_progress_bar_track = 0x7f0801b6;
        public static final int background_infoview_launch_button_gradient = 0x7f0801b7;
        public static final int background_infoview_status = 0x7f0801b8;
        public static final int background_infoview_toolbar_overlay = 0x7f0801b9;
        public static final int background_item_supervisor_recommendation = 0x7f0801ba;
        public static final int background_learning_track_card_progress_bar = 0x7f0801be;
        public static final int background_learning_track_restrictions_failure_outline = 0x7f0801c0;
        public static final int background_learning_track_restrictions_outline = 0x7f0801c1;
        public static final int background_learning_track_smart_sort_type = 0x7f0801c2;
        public static final int background_learning_track_type = 0x7f0801c3;
        public static final int background_player_status = 0x7f0801d7;
        public static final int background_rating_widget = 0x7f0801e2;
        public static final int background_rounded_button = 0x7f0801e9;
        public static final int background_toolbar_assignment = 0x7f080200;
        public static final int background_toolbar_course = 0x7f080201;
        public static final int background_toolbar_learning_path = 0x7f080202;
        public static final int background_toolbar_learning_track = 0x7f080203;
        public static final int default_thumbnail_audio = 0x7f08022f;
        public static final int default_thumbnail_big_course = 0x7f080230;
        public static final int default_thumbnail_book = 0x7f080231;
        public static final int default_thumbnail_category = 0x7f080232;
        public static final int default_thumbnail_course = 0x7f080233;
        public static final int default_thumbnail_doc = 0x7f080234;
        public static final int default_thumbnail_folder = 0x7f080235;
        public static final int default_thumbnail_homework = 0x7f080236;
        public static final int default_thumbnail_link = 0x7f080237;
        public static final int default_thumbnail_presentation = 0x7f080238;
        public static final int default_thumbnail_quiz = 0x7f080239;
        public static final int default_thumbnail_survey = 0x7f08023a;
        public static final int default_thumbnail_video = 0x7f08023b;
        public static final int dotted_line = 0x7f080242;
        public static final int ic_badges = 0x7f0802c5;
        public static final int ic_badges_2 = 0x7f0802c6;
        public static final int ic_points = 0x7f080413;
        public static final int ic_points_2 = 0x7f080414;
        public static final int ic_restart = 0x7f080426;
        public static final int ic_salute = 0x7f080431;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 0x7f0a003e;
        public static final int animationView = 0x7f0a0078;
        public static final int appBarContentContainer = 0x7f0a0085;
        public static final int attemptsCountFlow = 0x7f0a00b9;
        public static final int attemptsCountIcon = 0x7f0a00ba;
        public static final int attemptsCountTitle = 0x7f0a00bb;
        public static final int attemptsCountValue = 0x7f0a00bc;
        public static final int bottomBorder = 0x7f0a00fb;
        public static final int btnLaunch = 0x7f0a0118;
        public static final int buttonsView = 0x7f0a0133;
        public static final int cancel = 0x7f0a013d;
        public static final int clickableArea = 0x7f0a017b;
        public static final int collapsingToolbar = 0x7f0a0192;
        public static final int congratsCard = 0x7f0a01b2;
        public static final int congratsText = 0x7f0a01b3;
        public static final int contactButton = 0x7f0a01b7;
        public static final int contactSubtitle = 0x7f0a01b8;
        public static final int contentSourceFlow = 0x7f0a01d0;
        public static final int contentSourceIcon = 0x7f0a01d1;
        public static final int contentSourceInfo = 0x7f0a01d2;
        public static final int contentSourceTitle = 0x7f0a01d3;
        public static final int contentSourceValue = 0x7f0a01d4;
        public static final int courseExpertGroup = 0x7f0a01ed;
        public static final int delimiter = 0x7f0a0241;
        public static final int divider = 0x7f0a0274;
        public static final int downloadIconLayout = 0x7f0a028b;
        public static final int downloadStatusIcon = 0x7f0a028e;
        public static final int durationDivider = 0x7f0a02a2;
        public static final int durationFlow = 0x7f0a02a3;
        public static final int durationIcon = 0x7f0a02a4;
        public static final int durationTitle = 0x7f0a02a8;
        public static final int durationValue = 0x7f0a02a9;
        public static final int durationViewWrap = 0x7f0a02aa;
        public static final int durationWidget = 0x7f0a02ab;
        public static final int end = 0x7f0a02f1;
        public static final int expandableTextView = 0x7f0a0354;
        public static final int expertAvatar = 0x7f0a0358;
        public static final int expertName = 0x7f0a035c;
        public static final int expertTitle = 0x7f0a035e;
        public static final int frameLayout3 = 0x7f0a03a8;
        public static final int guidelineIconRight = 0x7f0a03dc;
        public static final int guidelineLeft = 0x7f0a03e1;
        public static final int guidelineRight = 0x7f0a03e6;
        public static final int imageView = 0x7f0a0417;
        public static final int imgFlag = 0x7f0a0422;
        public static final int imgFlame = 0x7f0a0423;
        public static final int imgRedFlag = 0x7f0a0424;
        public static final int infoViewDuration = 0x7f0a043e;
        public static final int infoViewProgress = 0x7f0a0440;
        public static final int infoViewStatus = 0x7f0a0441;
        public static final int infoViewTitle = 0x7f0a0442;
        public static final int infoViewToolbar = 0x7f0a0443;
        public static final int layRestrictions = 0x7f0a0494;
        public static final int layTeamLearning = 0x7f0a049b;
        public static final int learningPathDescriptionTitle = 0x7f0a04a9;
        public static final int learningTrackIcon = 0x7f0a04ad;
        public static final int learningTrackInfoViewStatus = 0x7f0a04ae;
        public static final int learningTrackStatusWidget = 0x7f0a04b1;
        public static final int linearLayout2 = 0x7f0a04c3;
        public static final int lockIcon = 0x7f0a04db;
        public static final int lockedText = 0x7f0a04de;
        public static final int pbProgress = 0x7f0a05f4;
        public static final int progressBar = 0x7f0a0635;
        public static final int progressDescription = 0x7f0a0637;
        public static final int progressWidget = 0x7f0a063f;
        public static final int rateCourseWidget = 0x7f0a0650;
        public static final int rating = 0x7f0a0651;
        public static final int ratingWidget = 0x7f0a0655;
        public static final int restart = 0x7f0a067c;
        public static final int restrictionDescription = 0x7f0a067d;
        public static final int restrictionIcon = 0x7f0a067e;
        public static final int restrictionTopBarrier = 0x7f0a0682;
        public static final int space = 0x7f0a0732;
        public static final int spentTimeFlow = 0x7f0a073f;
        public static final int spentTimeIcon = 0x7f0a0740;
        public static final int spentTimeTitle = 0x7f0a0741;
        public static final int spentTimeValue = 0x7f0a0742;
        public static final int start = 0x7f0a0757;
        public static final int statusBlock = 0x7f0a0765;
        public static final int statusChip = 0x7f0a0766;
        public static final int statusIcon = 0x7f0a0769;
        public static final int statusText = 0x7f0a076a;
        public static final int tabLayout = 0x7f0a0795;
        public static final int teamLearningImage = 0x7f0a07af;
        public static final int teamLearningTitle = 0x7f0a07b0;
        public static final int title = 0x7f0a07f4;
        public static final int titleText = 0x7f0a07fd;
        public static final int toolbar = 0x7f0a0801;
        public static final int toolbarBackground = 0x7f0a0803;
        public static final int toolbarBackgroundFilter = 0x7f0a0804;
        public static final int toolbarTitle = 0x7f0a0809;
        public static final int tvPercentCount = 0x7f0a0838;
        public static final int tvType = 0x7f0a0846;
        public static final int typeIcon = 0x7f0a084b;
        public static final int typeTitle = 0x7f0a084c;
        public static final int unenrollButton = 0x7f0a084f;
        public static final int unenrollText = 0x7f0a0855;
        public static final int warningBackground = 0x7f0a089a;
        public static final int warningText = 0x7f0a089c;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_downloads_menu = 0x7f0d007d;
        public static final int item_description = 0x7f0d013a;
        public static final int item_duration_view = 0x7f0d013d;
        public static final int item_expert = 0x7f0d0147;
        public static final int item_team_learning = 0x7f0d01c0;
        public static final int lay_content_learning_track_smart_sort_type = 0x7f0d01da;
        public static final int lay_content_learning_track_type = 0x7f0d01db;
        public static final int lay_course_expert = 0x7f0d01df;
        public static final int lay_infoview_toolbar = 0x7f0d01f7;
        public static final int lay_infoview_unenroll = 0x7f0d01f8;
        public static final int lay_learning_track_status_widget = 0x7f0d01fd;
        public static final int lay_rating_widget = 0x7f0d020b;
        public static final int lay_restriction_icons = 0x7f0d020c;
        public static final int lay_supervisor_recommendation_badge = 0x7f0d021c;
        public static final int lay_team_learning = 0x7f0d021f;
        public static final int view_course_completion_congrats = 0x7f0d027b;
        public static final int view_infoview_buttons = 0x7f0d0283;
        public static final int view_infoview_duration = 0x7f0d0284;
        public static final int view_infoview_progress = 0x7f0d0285;
        public static final int view_infoview_status = 0x7f0d0286;
        public static final int view_infoview_title = 0x7f0d0287;
        public static final int view_infoview_toolbar = 0x7f0d0288;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_download_chapter_item = 0x7f0f000a;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int learning_track_progress_not_started = 0x7f11000e;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int confetti_animation = 0x7f120000;

        private raw() {
        }
    }

    public static final class string {
        public static final int certificate_of_completion = 0x7f130126;
        public static final int contact_curator = 0x7f130158;
        public static final int contact_the_expert = 0x7f130159;
        public static final int course_curator = 0x7f130174;
        public static final int course_expert = 0x7f13017e;
        public static final int expert = 0x7f13021d;
        public static final int external_content_description_template = 0x7f130221;
        public static final int external_content_error_integration_disabled = 0x7f130222;
        public static final int external_content_platform_type_template = 0x7f130223;
        public static final int have_question_about_learning = 0x7f13025e;
        public static final int infoview_attempts_left = 0x7f13026c;
        public static final int infoview_course_duration = 0x7f13026f;
        public static final int infoview_course_spent_time = 0x7f130270;
        public static final int infoview_duration_view_placeholder = 0x7f130273;
        public static final int infoview_open_error_description = 0x7f130275;
        public static final int infoview_progress_percents = 0x7f130276;
        public static final int launch_overdue_content_error_button = 0x7f130281;
        public static final int learning_track_coming_soon_popup_description = 0x7f13029e;
        public static final int learning_track_coming_soon_popup_open_web_button = 0x7f13029f;
        public static final int learning_track_coming_soon_preview = 0x7f1302a0;
        public static final int learning_track_curator = 0x7f1302a3;
        public static final int learning_track_progress = 0x7f1302a9;
        public static final int learning_tracks_courses_title = 0x7f1302ac;
        public static final int processing_sign = 0x7f130484;
        public static final int supervisor_recommendation = 0x7f1305ba;
        public static final int unenroll_from_course_confirmation_message = 0x7f130629;
        public static final int unenroll_from_course_confirmation_positive_button_text = 0x7f13062a;
        public static final int unenroll_from_course_confirmation_title = 0x7f13062b;
        public static final int unenroll_from_course_message_description = 0x7f13062c;
        public static final int unenroll_from_course_message_title = 0x7f13062d;
        public static final int unenroll_from_course_succesfull_message = 0x7f13062e;

        private string() {
        }
    }
}
