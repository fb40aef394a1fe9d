package com.torleno.islearn.feature_supervisor_requests_impl;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int learner_recommendations_app_bar_content_margin = 2131165522;
        public static final int supervisor_recommendations_appbar_elevation = 2131166190;
        public static final int supervisor_recommendations_footer_height = 2131166191;
        public static final int supervisor_requests_top_item_margin = 2131166192;

        private dimen() {
        }
    }

    public static final class plurals {
        public static final int supervisor_requests_available_places = 2131820576;
        public static final int supervisor_requests_error_text_available_part = 2131820577;
        public static final int supervisor_requests_error_text_selected_part = 2131820578;
        public static final int supervisor_requests_recommendations_count = 2131820579;
        public static final int supervisor_requests_training_session_count = 2131820580;

        private plurals() {
        }
    }

    public static final class drawable {
        public static final int background_learner_recommendations = 2131231165;
        public static final int background_warning = 2131231239;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anyFilter = 2131361921;
        public static final int anyIcon = 2131361922;
        public static final int appBarContentLayout = 2131361926;
        public static final int appBarGuidelineLeft = 2131361927;
        public static final int appBarGuidelineRight = 2131361928;
        public static final int appBarLayout = 2131361929;
        public static final int appBarLayout2 = 2131361930;
        public static final int applyFilterButton = 2131361939;
        public static final int applyProgressBar = 2131361941;
        public static final int approvedFilter = 2131361944;
        public static final int approvedIcon = 2131361945;
        public static final int arrow = 2131361947;
        public static final int avatar = 2131362006;
        public static final int background = 2131362013;
        public static final int barrier = 2131362027;
        public static final int bottomSeparator = 2131362055;
        public static final int buttonGroup = 2131362086;
        public static final int buttonGroupLayout = 2131362087;
        public static final int cancel = 2131362109;
        public static final int capacityInfo = 2131362119;
        public static final int checkBox = 2131362153;
        public static final int clickableArea = 2131362171;
        public static final int close = 2131362175;
        public static final int closeFilterButton = 2131362177;
        public static final int collapsingToolbar = 2131362194;
        public static final int contentIcon = 2131362246;
        public static final int contentIconImage = 2131362247;
        public static final int contentTitle = 2131362263;
        public static final int createCourseRecommendation = 2131362294;
        public static final int createTrainingRecommendation = 2131362295;
        public static final int dateInfo = 2131362318;
        public static final int declinedFilter = 2131362347;
        public static final int declinedIcon = 2131362348;
        public static final int divider1 = 2131362421;
        public static final int divider2 = 2131362422;
        public static final int divider3 = 2131362423;
        public static final int emptyItemsText = 2131362522;
        public static final int emptyListImage = 2131362525;
        public static final int emptyListMessage = 2131362527;
        public static final int emptyRefresher = 2131362530;
        public static final int emptySelectedItemsText = 2131362535;
        public static final int emptyText = 2131362539;
        public static final int emptyViewImage = 2131362542;
        public static final int errorButton = 2131362573;
        public static final int errorGroup = 2131362576;
        public static final int errorText = 2131362579;
        public static final int eventDate = 2131362582;
        public static final int filter = 2131362690;
        public static final int filtersButton = 2131362698;
        public static final int footer = 2131362716;
        public static final int fragmentContainer = 2131362722;
        public static final int guidelineFooterLeft = 2131362777;
        public static final int guidelineFooterRight = 2131362778;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int header = 2131362799;
        public static final int icon = 2131362815;
        public static final int items = 2131362925;
        public static final int itemsList = 2131362926;
        public static final int jobTitle = 2131362928;
        public static final int job_title = 2131362929;
        public static final int lastRequestDate = 2131362938;
        public static final int learningTitle = 2131362987;
        public static final int list = 2131363014;
        public static final int manageRecommendation = 2131363068;
        public static final int name = 2131363192;
        public static final int optionsButton = 2131363273;
        public static final int pendingFilter = 2131363320;
        public static final int pendingIcon = 2131363321;
        public static final int progressBar = 2131363381;
        public static final int recommendationDate = 2131363420;
        public static final int refresher = 2131363427;
        public static final int requestsCount = 2131363445;
        public static final int requestsCountBadge = 2131363446;
        public static final int rootLayout = 2131363488;
        public static final int selectedItems = 2131363571;
        public static final int separator = 2131363587;
        public static final int separatorBarrier = 2131363590;
        public static final int status = 2131363683;
        public static final int statusIcon = 2131363689;
        public static final int subtitle = 2131363709;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int toolbarAvatar = 2131363842;
        public static final int toolbarTitle = 2131363849;
        public static final int unselectClickableArea = 2131363933;
        public static final int unselectIcon = 2131363934;
        public static final int webinarToolbarBackground = 2131364013;

        private id() {
        }
    }

    public static final class string {
        public static final int supervisor_requests_any_request_status = 2131953084;
        public static final int supervisor_requests_apply = 2131953085;
        public static final int supervisor_requests_approved_request_status = 2131953086;
        public static final int supervisor_requests_button_continue = 2131953087;
        public static final int supervisor_requests_button_send = 2131953088;
        public static final int supervisor_requests_cancel_request = 2131953089;
        public static final int supervisor_requests_cancel_request_message = 2131953090;
        public static final int supervisor_requests_change_list = 2131953091;
        public static final int supervisor_requests_course_header = 2131953092;
        public static final int supervisor_requests_create_course_recommendation = 2131953093;
        public static final int supervisor_requests_create_training_recommendation = 2131953094;
        public static final int supervisor_requests_declined_request_status = 2131953095;
        public static final int supervisor_requests_empty_learners = 2131953096;
        public static final int supervisor_requests_empty_selected_learners_list = 2131953097;
        public static final int supervisor_requests_empty_trainings_text = 2131953098;
        public static final int supervisor_requests_error_text_message_part = 2131953099;
        public static final int supervisor_requests_last_recommendation = 2131953100;
        public static final int supervisor_requests_learner_empty_text = 2131953101;
        public static final int supervisor_requests_learner_header = 2131953102;
        public static final int supervisor_requests_learner_recommendation_date = 2131953103;
        public static final int supervisor_requests_learner_recommendation_status_approved = 2131953104;
        public static final int supervisor_requests_learner_recommendation_status_rejected = 2131953105;
        public static final int supervisor_requests_learner_recommendation_status_waiting = 2131953106;
        public static final int supervisor_requests_learners = 2131953107;
        public static final int supervisor_requests_learning = 2131953108;
        public static final int supervisor_requests_list_empty_text = 2131953109;
        public static final int supervisor_requests_manage_recommendation = 2131953110;
        public static final int supervisor_requests_no_available_place = 2131953111;
        public static final int supervisor_requests_pending_request_status = 2131953112;
        public static final int supervisor_requests_recommendations_list_title = 2131953113;
        public static final int supervisor_requests_request_cancellation = 2131953114;
        public static final int supervisor_requests_request_cancellation_successful = 2131953115;
        public static final int supervisor_requests_request_sent = 2131953116;
        public static final int supervisor_requests_request_sent_error = 2131953117;
        public static final int supervisor_requests_request_status_title = 2131953118;
        public static final int supervisor_requests_select_course = 2131953119;
        public static final int supervisor_requests_select_learning_time = 2131953120;
        public static final int supervisor_requests_select_training = 2131953121;
        public static final int supervisor_requests_session_header = 2131953122;
        public static final int supervisor_requests_submit_learner = 2131953123;
        public static final int supervisor_requests_submit_learning = 2131953124;
        public static final int supervisor_requests_submit_session = 2131953125;
        public static final int supervisor_requests_submit_title = 2131953126;
        public static final int supervisor_requests_warning = 2131953127;

        private string() {
        }
    }

    public static final class layout {
        public static final int fragment_learner_requests = 2131558559;
        public static final int fragment_request_status_filter = 2131558612;
        public static final int fragment_requests_list = 2131558613;
        public static final int fragment_selection = 2131558627;
        public static final int fragment_session_selection = 2131558636;
        public static final int fragment_submit = 2131558639;
        public static final int fragment_supervisor_requests = 2131558640;
        public static final int item_course_selection = 2131558699;
        public static final int item_group = 2131558738;
        public static final int item_header = 2131558742;
        public static final int item_learner_request = 2131558766;
        public static final int item_learner_requests = 2131558767;
        public static final int item_learner_selection = 2131558768;
        public static final int item_selected_content = 2131558828;
        public static final int item_selected_learner = 2131558829;
        public static final int item_selected_session = 2131558830;
        public static final int item_selected_training = 2131558831;
        public static final int item_session_selection = 2131558834;
        public static final int item_submit_selected_course = 2131558843;
        public static final int item_submit_selected_learners = 2131558844;
        public static final int item_training_selection = 2131558849;
        public static final int item_warning = 2131558857;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_learner_requests_options = 2131689491;

        private menu() {
        }
    }
}
