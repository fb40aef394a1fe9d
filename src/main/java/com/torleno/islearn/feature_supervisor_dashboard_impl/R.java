package com.torleno.islearn.feature_supervisor_dashboard_impl;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static final int background_attentions_type = 2131231077;
        public static final int background_completed_round = 2131231114;
        public static final int background_filter_item = 2131231143;
        public static final int background_in_progress_round = 2131231150;
        public static final int background_not_passed_round = 2131231185;
        public static final int background_not_started_round = 2131231186;
        public static final int ic_attention_expired_certificate = 2131231412;
        public static final int ic_attention_expiring_certificate = 2131231413;
        public static final int ic_attention_not_passed = 2131231415;
        public static final int ic_attention_not_visit = 2131231416;
        public static final int ic_attention_overdue = 2131231417;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131361929;
        public static final int applyFilterButton = 2131361939;
        public static final int asCoursePartContainer = 2131361953;
        public static final int avatar = 2131362006;
        public static final int badgesListPreview = 2131362025;
        public static final int barrier = 2131362027;
        public static final int bottomMargin = 2131362049;
        public static final int buttonApply = 2131362078;
        public static final int buttonContainer = 2131362082;
        public static final int cancelButton = 2131362110;
        public static final int catalogLabel = 2131362127;
        public static final int certificatesList = 2131362142;
        public static final int certificatesPreview = 2131362143;
        public static final int clickableArea = 2131362171;
        public static final int closeButton = 2131362176;
        public static final int closeFilterButton = 2131362177;
        public static final int collapsingToolbar = 2131362194;
        public static final int completeBefore = 2131362210;
        public static final int completeBeforeContainer = 2131362211;
        public static final int completeBeforeGroup = 2131362212;
        public static final int completedCount = 2131362214;
        public static final int completedFilter = 2131362215;
        public static final int completedIcon = 2131362216;
        public static final int completedStatusImage = 2131362217;
        public static final int completedStatusText = 2131362218;
        public static final int completionStatus = 2131362221;
        public static final int completionStatusGroup = 2131362222;
        public static final int contentImageView = 2131362248;
        public static final int contentLayout = 2131362249;
        public static final int contentList = 2131362250;
        public static final int contentView = 2131362264;
        public static final int coordinatorLayout = 2131362270;
        public static final int dateStatus = 2131362322;
        public static final int dateStatusImage = 2131362323;
        public static final int dateStatusText = 2131362324;
        public static final int department = 2131362372;
        public static final int departmentSize = 2131362380;
        public static final int description = 2131362383;
        public static final int descriptionEmpty = 2131362386;
        public static final int detailTitle = 2131362403;
        public static final int detailValue = 2131362404;
        public static final int detailsList = 2131362405;
        public static final int diagramContainer = 2131362407;
        public static final int diagramTitle = 2131362408;
        public static final int divider = 2131362420;
        public static final int dividerView = 2131362428;
        public static final int emptyText = 2131362539;
        public static final int emptyView = 2131362541;
        public static final int end = 2131362545;
        public static final int enrolledDate = 2131362556;
        public static final int enrolledDateContainer = 2131362557;
        public static final int enrolledDateGroup = 2131362558;
        public static final int enrolledDateTitle = 2131362559;
        public static final int enrolledFilter = 2131362560;
        public static final int enrolledIcon = 2131362561;
        public static final int enrollmentType = 2131362563;
        public static final int enrollmentTypeContainer = 2131362564;
        public static final int enrollmentTypeGroup = 2131362566;
        public static final int errorLayout = 2131362578;
        public static final int errorText = 2131362579;
        public static final int filter = 2131362690;
        public static final int filterGroup = 2131362692;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineLeftEmpty = 2131362787;
        public static final int guidelineRight = 2131362790;
        public static final int guidelineRightEmpty = 2131362792;
        public static final int image = 2131362827;
        public static final int imageViewArrow = 2131362841;
        public static final int infoGroup = 2131362872;
        public static final int invisibleButton = 2131362904;
        public static final int lastOnlineDate = 2131362936;
        public static final int lastOnlineDateGroupClickableArea = 2131362937;
        public static final int layoutLearnerInfo = 2131362974;
        public static final int layoutSpreadsheet = 2131362975;
        public static final int leaderboardPreview = 2131362976;
        public static final int learnerAvatar = 2131362978;
        public static final int learnerGroup = 2131362979;
        public static final int learnerJobTitleAndDepartment = 2131362980;
        public static final int learnerName = 2131362981;
        public static final int learnerSummary = 2131362982;
        public static final int leaveStatusView = 2131362998;
        public static final int lernerPosition = 2131363005;
        public static final int mainDate = 2131363058;
        public static final int mainDateTitle = 2131363059;
        public static final int marginBarrier = 2131363069;
        public static final int menu = 2131363120;
        public static final int nestedScrollView = 2131363203;
        public static final int open_messenger = 2131363271;
        public static final int overdueInfo = 2131363292;
        public static final int parentCourseTitle = 2131363302;
        public static final int pointsPreview = 2131363356;
        public static final int preloader = 2131363365;
        public static final int progressBarContainer = 2131363382;
        public static final int progressDiagram = 2131363384;
        public static final int recyclerViewLearningContent = 2131363425;
        public static final int refresher = 2131363427;
        public static final int reset = 2131363447;
        public static final int restrictionImage = 2131363455;
        public static final int restrictionStatus = 2131363456;
        public static final int restrictionText = 2131363457;
        public static final int scrollView = 2131363506;
        public static final int searchView = 2131363518;
        public static final int selectedIcon = 2131363569;
        public static final int separator = 2131363587;
        public static final int session = 2131363592;
        public static final int sessionContainer = 2131363594;
        public static final int showCatalogFilter = 2131363608;
        public static final int showCatalogFilterSwitch = 2131363609;
        public static final int showMore = 2131363613;
        public static final int showMoreClickableArea = 2131363614;
        public static final int spreadsheetGroup = 2131363657;
        public static final int start = 2131363671;
        public static final int startedDate = 2131363679;
        public static final int startedDateContainer = 2131363680;
        public static final int statusContainer = 2131363687;
        public static final int supervisorName = 2131363720;
        public static final int supervisorTitle = 2131363722;
        public static final int tabLayout = 2131363733;
        public static final int textViewCompletedPrimaryValue = 2131363785;
        public static final int textViewCompletedSecondaryValue = 2131363786;
        public static final int textViewCompletedTitle = 2131363787;
        public static final int textViewEmptySearch = 2131363788;
        public static final int textViewExportReport = 2131363790;
        public static final int textViewInProgressPrimaryValue = 2131363791;
        public static final int textViewInProgressSecondaryValue = 2131363792;
        public static final int textViewInProgressTitle = 2131363793;
        public static final int textViewNotPassedPrimaryValue = 2131363794;
        public static final int textViewNotPassedSecondaryValue = 2131363795;
        public static final int textViewNotPassedTitle = 2131363796;
        public static final int textViewNotStartedPrimaryValue = 2131363797;
        public static final int textViewNotStartedSecondaryValue = 2131363798;
        public static final int textViewNotStartedTitle = 2131363799;
        public static final int textViewTitle = 2131363801;
        public static final int title = 2131363828;
        public static final int titleEmpty = 2131363833;
        public static final int toolbar = 2131363841;
        public static final int trainingFilter = 2131363869;
        public static final int trainingIcon = 2131363870;
        public static final int tryAgainButton = 2131363880;
        public static final int viewPager = 2131363978;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_course_info = 2131558514;
        public static final int fragment_learner = 2131558552;
        public static final int fragment_learner_achievements = 2131558553;
        public static final int fragment_learner_content = 2131558554;
        public static final int fragment_learner_content_filter = 2131558555;
        public static final int fragment_learner_details = 2131558556;
        public static final int fragment_learner_learning_track = 2131558557;
        public static final int fragment_learning_filter = 2131558560;
        public static final int fragment_training_info = 2131558644;
        public static final int item_diagram = 2131558715;
        public static final int item_last_online_date = 2131558760;
        public static final int item_learner_certificate_preview = 2131558762;
        public static final int item_learner_content = 2131558763;
        public static final int item_learner_department = 2131558764;
        public static final int item_learner_field = 2131558765;
        public static final int item_learner_supervisor = 2131558769;
        public static final int item_learning_filter_content = 2131558770;
        public static final int item_learning_filter_group = 2131558771;
        public static final int item_learning_filter_single = 2131558772;
        public static final int item_stage = 2131558841;
        public static final int lay_learner_info = 2131558906;
        public static final int lay_learner_summary = 2131558907;
        public static final int lay_learning_diagram_spreadsheet = 2131558908;
        public static final int lay_wait_export = 2131558951;
        public static final int view_learner_certificates_preview = 2131559049;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_learner = 2131689490;

        private menu() {
        }
    }

    public static final class string {
        public static final int learner_job_title_and_department_template = 2131952272;

        private string() {
        }
    }

}
