package com.torleno.islearn.feature_supervisor_dashboard_ui;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int animator_pressed_widget = 0x7f020006;

        private animator() {
        }
    }

    public static final class dimen {
        public static final int attention_spacing = 0x7f070072;
        public static final int attention_type_icon_width = 0x7f070073;
        public static final int colored_point_size = 0x7f070098;
        public static final int dashboard_collapsing_toolbar_height = 0x7f0700b7;
        public static final int diagram_and_attention_spacing = 0x7f0700ea;
        public static final int diagram_horizontal_padding = 0x7f0700eb;
        public static final int diagram_text_size = 0x7f0700ec;
        public static final int diagram_width_weight = 0x7f0700ed;
        public static final int floating_button_card_margin = 0x7f07012a;
        public static final int item_corner_radius = 0x7f070145;
        public static final int item_padding = 0x7f070146;
        public static final int learner_tab_bottom_padding = 0x7f070153;
        public static final int learner_tab_top_padding = 0x7f070154;
        public static final int my_team_main_grid_margin = 0x7f0703c0;
        public static final int spreadsheet_text_size = 0x7f0703eb;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_chip2 = 0x7f08017e;
        public static final int background_chip3_select = 0x7f08017f;
        public static final int background_chip3_unselect = 0x7f080180;
        public static final int background_filters_overlay_end = 0x7f0801a8;
        public static final int background_filters_overlay_start = 0x7f0801a9;
        public static final int background_rounded_counter = 0x7f0801ea;
        public static final int ic_chevrons_vertical = 0x7f0802ea;
        public static final int ic_no_attention = 0x7f0803fa;

        private drawable() {}
    }

    public static final class id {
        public static final int competencyTab = 0x7f0ae500;
        public static final int filterContainer = 0x7f0ae501;
        public static final int actionButton = 0x7f0a0040;
        public static final int animatedCard = 0x7f0a0077;
        public static final int appBarLayout = 0x7f0a0089;
        public static final int apply = 0x7f0a0091;
        public static final int applyFiltersButton = 0x7f0a0094;
        public static final int arrowDown = 0x7f0a009c;
        public static final int attentions = 0x7f0a00c3;
        public static final int attentionsCount = 0x7f0a00c4;
        public static final int attentionsList = 0x7f0a00c5;
        public static final int attentionsSeparator = 0x7f0a00c6;
        public static final int avatar = 0x7f0a00d6;
        public static final int blur = 0x7f0a00f7;
        public static final int bottomGuideline = 0x7f0a0100;
        public static final int buttonContainer = 0x7f0a0122;
        public static final int buttons = 0x7f0a012e;
        public static final int buttonsBarrier = 0x7f0a012f;
        public static final int cancel = 0x7f0a013d;
        public static final int clickableArea = 0x7f0a017b;
        public static final int collapsingToolbar = 0x7f0a0192;
        public static final int completedCount = 0x7f0a01a6;
        public static final int contentStatus = 0x7f0a01d5;
        public static final int count = 0x7f0a01e4;
        public static final int dashboardMenu = 0x7f0a020a;
        public static final int datesContainer = 0x7f0a021a;
        public static final int departmentBreadCrumbs = 0x7f0a0246;
        public static final int departmentName = 0x7f0a024b;
        public static final int divider = 0x7f0a0274;
        public static final int employeeCount = 0x7f0a02ca;
        public static final int empty = 0x7f0a02d7;
        public static final int emptyRefresher = 0x7f0a02e2;
        public static final int emptyScreen = 0x7f0a02e3;
        public static final int emptyScrollView = 0x7f0a02e5;
        public static final int emptyText = 0x7f0a02eb;
        public static final int enrollmentTypeFilter = 0x7f0a0305;
        public static final int filterCounter = 0x7f0a0383;
        public static final int filterTitle = 0x7f0a0387;
        public static final int filterValue = 0x7f0a0388;
        public static final int filtersCount = 0x7f0a038b;
        public static final int floatingButtonsBlur = 0x7f0a0399;
        public static final int floatingButtonsLayout = 0x7f0a039a;
        public static final int foreground = 0x7f0a039e;
        public static final int groupTypeByDepartments = 0x7f0a03c3;
        public static final int groupTypeByLearners = 0x7f0a03c4;
        public static final int icon = 0x7f0a03ff;
        public static final int image = 0x7f0a040b;
        public static final int infoBarrier = 0x7f0a0435;
        public static final int item = 0x7f0a045e;
        public static final int item1 = 0x7f0a045f;
        public static final int item2 = 0x7f0a0460;
        public static final int item3 = 0x7f0a0461;
        public static final int jobTitle = 0x7f0a0470;
        public static final int learnersCount = 0x7f0a04a7;
        public static final int learningPercent = 0x7f0a04aa;
        public static final int leftGuideline = 0x7f0a04b9;
        public static final int menuSearch = 0x7f0a0539;
        public static final int menuSort = 0x7f0a053b;
        public static final int messagingButton = 0x7f0a0547;
        public static final int messagingWithEmployeeButton = 0x7f0a0548;
        public static final int messagingWithSupervisorButton = 0x7f0a0549;
        public static final int more = 0x7f0a0559;
        public static final int name = 0x7f0a0578;
        public static final int recyclerView = 0x7f0a065f;
        public static final int refresher = 0x7f0a0663;
        public static final int reset = 0x7f0a0677;
        public static final int rightGuideline = 0x7f0a0697;
        public static final int search = 0x7f0a06b6;
        public static final int searchFragmentContainer = 0x7f0a06b9;
        public static final int selectedCount = 0x7f0a06ee;
        public static final int selectedIcon = 0x7f0a06f1;
        public static final int separator = 0x7f0a0703;
        public static final int sortType = 0x7f0a072f;
        public static final int sortTypeLayout = 0x7f0a0730;
        public static final int statusBarrier = 0x7f0a0764;
        public static final int stickyToolbar = 0x7f0a076d;
        public static final int supervisorInfo = 0x7f0a0786;
        public static final int tabLayout = 0x7f0a0795;
        public static final int tabLayoutRoot = 0x7f0a0797;
        public static final int tabletSubTitle = 0x7f0a079a;
        public static final int tabletTitle = 0x7f0a079b;
        public static final int textViewEndDate = 0x7f0a07cd;
        public static final int textViewStartDate = 0x7f0a07d8;
        public static final int textViewTitle = 0x7f0a07d9;
        public static final int title = 0x7f0a07f4;
        public static final int toolbar = 0x7f0a0801;
        public static final int topGuideline = 0x7f0a0813;
        public static final int viewPager = 0x7f0a088a;

        private id() {}
    }

    public static final class integer {
        public static final int pressed_animation_duration = 0x7f0b0049;

        private integer() {}
    }

    public static final class layout {
        public static final int fragment_base_dashboard = 0x7f0d004f;
        public static final int fragment_base_dashboard_root_filters = 0x7f0d0050;
        public static final int fragment_base_dashboard_search = 0x7f0d0051;
        public static final int fragment_my_team_root = 0x7f0d00b6;
        public static final int fragment_period_filter = 0x7f0d00c5;
        public static final int item_attention_type = 0x7f0d0104;
        public static final int item_custom_period = 0x7f0d012c;
        public static final int item_dashboard_attention = 0x7f0d012d;
        public static final int item_dashboard_department = 0x7f0d012e;
        public static final int item_dashboard_employee = 0x7f0d012f;
        public static final int item_dashboard_filters = 0x7f0d0130;
        public static final int item_dashboard_sort = 0x7f0d0131;
        public static final int item_dashboard_tab_filter = 0x7f0d0132;
        public static final int item_filter_attention_type = 0x7f0d0149;
        public static final int item_filter_single_select = 0x7f0d014c;
        public static final int item_label_attention_type = 0x7f0d0167;
        public static final int item_more = 0x7f0d0187;
        public static final int item_root_filter_attentions = 0x7f0d01aa;
        public static final int lay_floating_buttons = 0x7f0d01f4;
        public static final int view_dashboard_sticky_toolbar = 0x7f0d027d;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_dashboard = 0x7f0f0007;

        private menu() {}
    }

    public static final class plurals {
        public static final int learners_count = 0x7f11000b;
        public static final int learning_track_and_courses_overdue = 0x7f11000c;
        public static final int learning_track_courses_overdue = 0x7f11000d;
        public static final int search_count = 0x7f11001d;
        public static final int with_visible_learners_count = 0x7f110027;

        private plurals() {}
    }

    public static final class string {
        public static final int accept = 0x7f13009b;
        public static final int competency_appraisal_competency = 0x7f13014d;
        public static final int completed_all_learning_filter = 0x7f130155;
        public static final int completed_specific_course = 0x7f130157;
        public static final int content_completed = 0x7f13015a;
        public static final int course_info_export = 0x7f13017f;
        public static final int course_info_export_ended = 0x7f130180;
        public static final int course_info_export_report = 0x7f130181;
        public static final int departments_attention_expired_certificate = 0x7f13019e;
        public static final int departments_attention_expiring_certificate = 0x7f13019f;
        public static final int departments_attention_not_passed = 0x7f1301a0;
        public static final int departments_attention_not_visit = 0x7f1301a1;
        public static final int departments_attention_overdue = 0x7f1301a2;
        public static final int empty_learner_certificates = 0x7f1301bf;
        public static final int empty_team = 0x7f1301c1;
        public static final int enrollment_filter_type_all = 0x7f1301c2;
        public static final int enrollment_filter_type_catalog = 0x7f1301c3;
        public static final int enrollment_filter_type_enrolled = 0x7f1301c4;
        public static final int filter_period_title = 0x7f130237;
        public static final int filters = 0x7f13023a;
        public static final int filters_enrollment_type_title = 0x7f13023c;
        public static final int filters_subordination_type_title = 0x7f13023d;
        public static final int functional_supervisor_template = 0x7f13024a;
        public static final int functional_supervisor_with_colon = 0x7f13024b;
        public static final int group_type_by_departments = 0x7f13025c;
        public static final int group_type_by_learners = 0x7f13025d;
        public static final int in_progress_all_learning_filter = 0x7f130267;
        public static final int in_progress_specific_course = 0x7f130268;
        public static final int learner_attention_expired_certificate = 0x7f130283;
        public static final int learner_attention_expiring_certificate = 0x7f130284;
        public static final int learner_attention_not_passed = 0x7f130285;
        public static final int learner_attention_not_visit = 0x7f130286;
        public static final int learner_attention_overdue = 0x7f130287;
        public static final int learner_catalog_label = 0x7f130288;
        public static final int learner_content_learning_not_found = 0x7f130289;
        public static final int learner_details_item_title = 0x7f13028a;
        public static final int learner_filter_completed = 0x7f13028b;
        public static final int learner_filter_enrolled = 0x7f13028c;
        public static final int learner_filter_learning_section = 0x7f13028d;
        public static final int learner_filter_show_catalog_content = 0x7f13028e;
        public static final int learner_filter_trainings = 0x7f13028f;
        public static final int learner_last_online_date = 0x7f130291;
        public static final int learner_last_online_date_undefined = 0x7f130292;
        public static final int learner_open_messenger_hint = 0x7f130293;
        public static final int learner_points_count = 0x7f130294;
        public static final int learner_tab_title_achievements = 0x7f130295;
        public static final int learner_tab_title_info = 0x7f130296;
        public static final int learner_tab_title_learning_activities = 0x7f130297;
        public static final int learner_tab_title_on_the_job_training = 0x7f130298;
        public static final int learning = 0x7f130299;
        public static final int learning_filter_all_title = 0x7f13029a;
        public static final int learning_filter_courses_title = 0x7f13029b;
        public static final int learning_filter_trainings_title = 0x7f13029c;
        public static final int learning_track_complete_before = 0x7f1302a1;
        public static final int learning_track_completion_date = 0x7f1302a2;
        public static final int learning_track_details = 0x7f1302a5;
        public static final int learning_track_enrolled_date = 0x7f1302a6;
        public static final int learning_track_enrollment_type = 0x7f1302a7;
        public static final int learning_track_overdue = 0x7f1302a8;
        public static final int learning_track_progress = 0x7f1302a9;
        public static final int learning_track_started_date = 0x7f1302aa;
        public static final int learning_track_status = 0x7f1302ab;
        public static final int linear_supervisor_template = 0x7f1302b8;
        public static final int locked_and_overdue_status = 0x7f1302bd;
        public static final int locked_no_overdue_status = 0x7f1302be;
        public static final int my_team_empty_text = 0x7f13035c;
        public static final int my_team_filters_title = 0x7f13035d;
        public static final int my_team_learning_tab_name = 0x7f13035e;
        public static final int my_team_menu_title = 0x7f13035f;
        public static final int my_team_messaging_menu_action_add_to_group_chat = 0x7f130360;
        public static final int my_team_messaging_menu_action_open_messenger = 0x7f130361;
        public static final int my_team_on_the_job_training_tab_name = 0x7f130362;
        public static final int my_team_title = 0x7f130363;
        public static final int no_attention = 0x7f13039b;
        public static final int no_internet = 0x7f1303a4;
        public static final int no_learning = 0x7f1303a6;
        public static final int not_passed_all_learning_filter = 0x7f1303b1;
        public static final int not_passed_specific_course = 0x7f1303b2;
        public static final int not_started_all_learning_filter = 0x7f1303b4;
        public static final int not_started_specific_course = 0x7f1303b5;
        public static final int overdue_status = 0x7f130443;
        public static final int pay_attention = 0x7f13044d;
        public static final int period_filter_custom_period = 0x7f130452;
        public static final int period_filter_full_date_format = 0x7f130453;
        public static final int period_filter_last_month = 0x7f130454;
        public static final int period_filter_last_ninety = 0x7f130455;
        public static final int period_filter_last_thirty = 0x7f130456;
        public static final int period_filter_last_week = 0x7f130457;
        public static final int period_filter_last_year = 0x7f130458;
        public static final int period_filter_short_date_format = 0x7f130459;
        public static final int period_filter_this_month = 0x7f13045a;
        public static final int period_filter_this_week = 0x7f13045b;
        public static final int period_filter_this_year = 0x7f13045c;
        public static final int reset_filters = 0x7f130539;
        public static final int selected_sort_type_decrease_learners_count = 0x7f13056a;
        public static final int selected_sort_type_decrease_learning = 0x7f13056b;
        public static final int selected_sort_type_increase_learners_count = 0x7f13056c;
        public static final int selected_sort_type_increase_learning = 0x7f13056d;
        public static final int sort_title = 0x7f1305ab;
        public static final int sort_type_decrease_learners_count = 0x7f1305ac;
        public static final int sort_type_decrease_learning = 0x7f1305ad;
        public static final int sort_type_increase_learners_count = 0x7f1305ae;
        public static final int sort_type_increase_learning = 0x7f1305af;
        public static final int sort_type_need_attention = 0x7f1305b0;
        public static final int subordination_filter_type_all = 0x7f1305b6;
        public static final int subordination_filter_type_functional = 0x7f1305b7;
        public static final int subordination_filter_type_linear = 0x7f1305b8;
        public static final int supervisor_with_colon = 0x7f1305e8;
        public static final int training_info_as_course_part = 0x7f13060f;
        public static final int training_info_session = 0x7f130610;
        public static final int training_status_attended = 0x7f130618;
        public static final int training_status_no_result = 0x7f130619;
        public static final int training_status_not_attended = 0x7f13061a;
        public static final int training_status_waiting = 0x7f13061b;
        public static final int widget_need_attention = 0x7f130649;
        public static final int you_functional_supervisor = 0x7f13065d;
        public static final int you_supervisor = 0x7f13065e;

        private string() {}
    }

    public static final class style {
        public static final int DashboardFixedCollapsedToolbarTitleTextAppearance = 0x7f140146;
        public static final int DashboardStandardCollapsedToolbarTitleTextAppearance = 0x7f140147;
        public static final int DashboardToolbarSubtitleTextAppearance = 0x7f140148;

        private style() {}
    }
}
