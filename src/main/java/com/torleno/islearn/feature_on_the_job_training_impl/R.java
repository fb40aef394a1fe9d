package com.torleno.islearn.feature_on_the_job_training_impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int background_checklist_number = 0x7f08017d;
        public static final int background_day_date_transparent = 0x7f080191;
        public static final int background_picker_dialog = 0x7f0801d6;
        public static final int background_session_placeholder = 0x7f0801f2;
        public static final int background_warning_item = 0x7f080208;
        public static final int ic_background_video_chip = 0x7f0802c3;
        public static final int ic_feedback_areas_for_improvement = 0x7f080388;
        public static final int ic_feedback_comments = 0x7f080389;
        public static final int ic_feedback_strengths = 0x7f08038a;
        public static final int ic_onboarding_en = 0x7f0803ff;
        public static final int ic_onboarding_ru = 0x7f080400;
        public static final int ic_show_video = 0x7f080449;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBar = 0x7f0a0083;
        public static final int appBarLayout = 0x7f0a0089;
        public static final int avatar = 0x7f0a00d6;
        public static final int barrier = 0x7f0a00eb;
        public static final int buttonLayout = 0x7f0a0128;
        public static final int buttonProgress = 0x7f0a012b;
        public static final int checklistItem = 0x7f0a016c;
        public static final int checklistLayout = 0x7f0a016d;
        public static final int checklistName = 0x7f0a016e;
        public static final int clickableArea = 0x7f0a017b;
        public static final int collapsingToolbar = 0x7f0a0192;
        public static final int confirmSessionButton = 0x7f0a01b0;
        public static final int contentBarrier = 0x7f0a01bf;
        public static final int criteriaList = 0x7f0a01f8;
        public static final int dateDay = 0x7f0a020d;
        public static final int dateItem = 0x7f0a020f;
        public static final int dateLayout = 0x7f0a0210;
        public static final int dateMonth = 0x7f0a0211;
        public static final int dateTimeItem = 0x7f0a0217;
        public static final int dateTimeLayout = 0x7f0a0218;
        public static final int dayDateGroup = 0x7f0a021b;
        public static final int deleteMenu = 0x7f0a023b;
        public static final int departmentName = 0x7f0a024b;
        public static final int divider = 0x7f0a0274;
        public static final int dot = 0x7f0a027d;
        public static final int durationItem = 0x7f0a02a5;
        public static final int durationLayout = 0x7f0a02a6;
        public static final int editMenu = 0x7f0a02b8;
        public static final int editSessionButton = 0x7f0a02bb;
        public static final int employeeAvatar = 0x7f0a02c9;
        public static final int employeeFlow = 0x7f0a02cc;
        public static final int employeeItem = 0x7f0a02ce;
        public static final int employeeLayout = 0x7f0a02d0;
        public static final int employeeName = 0x7f0a02d3;
        public static final int employeeResult = 0x7f0a02d4;
        public static final int emptyRefresher = 0x7f0a02e2;
        public static final int emptyScreen = 0x7f0a02e3;
        public static final int emptyScreenView = 0x7f0a02e4;
        public static final int emptyScrollView = 0x7f0a02e5;
        public static final int emptySearchText = 0x7f0a02e6;
        public static final int end = 0x7f0a02f1;
        public static final int errorContainer = 0x7f0a030f;
        public static final int expandContainer = 0x7f0a034c;
        public static final int expandImage = 0x7f0a034d;
        public static final int feedbackAuthor = 0x7f0a036f;
        public static final int feedbackContainer = 0x7f0a0370;
        public static final int feedbackDate = 0x7f0a0371;
        public static final int feedbackTitle = 0x7f0a0372;
        public static final int finishedSessionsList = 0x7f0a038c;
        public static final int goMessengerButton = 0x7f0a03b5;
        public static final int icon = 0x7f0a03ff;
        public static final int iconBackground = 0x7f0a0400;
        public static final int image = 0x7f0a040b;
        public static final int itemDuration = 0x7f0a0464;
        public static final int itemModeWarning = 0x7f0a0465;
        public static final int itemName = 0x7f0a0466;
        public static final int itemNowMode = 0x7f0a0467;
        public static final int itemPlannedMode = 0x7f0a0468;
        public static final int itemStartDate = 0x7f0a046a;
        public static final int itemStartTime = 0x7f0a046b;
        public static final int layError = 0x7f0a0487;
        public static final int modeDescription = 0x7f0a054f;
        public static final int name = 0x7f0a0578;
        public static final int negativeButton = 0x7f0a0582;
        public static final int newSessionButton = 0x7f0a058d;
        public static final int nextButton = 0x7f0a0592;
        public static final int noteCommentary = 0x7f0a05a5;
        public static final int noteDeveloperZones = 0x7f0a05a6;
        public static final int noteStrength = 0x7f0a05a7;
        public static final int number = 0x7f0a05ab;
        public static final int numberPicker = 0x7f0a05ac;
        public static final int okButton = 0x7f0a05ae;
        public static final int onboardingText = 0x7f0a05b1;
        public static final int openReport = 0x7f0a05c2;
        public static final int openVideo = 0x7f0a05c3;
        public static final int open_menu_button = 0x7f0a05c6;
        public static final int placeholder = 0x7f0a0610;
        public static final int positiveButton = 0x7f0a0622;
        public static final int progressBar = 0x7f0a0635;
        public static final int recyclerView = 0x7f0a065f;
        public static final int refresher = 0x7f0a0663;
        public static final int repeatMenu = 0x7f0a066e;
        public static final int resultGroup = 0x7f0a0684;
        public static final int resultText = 0x7f0a0685;
        public static final int reviewerItem = 0x7f0a0692;
        public static final int reviewerLayout = 0x7f0a0693;
        public static final int scrollView = 0x7f0a06b2;
        public static final int searchView = 0x7f0a06be;
        public static final int selectedIcon = 0x7f0a06f1;
        public static final int separator = 0x7f0a0703;
        public static final int separator1 = 0x7f0a0704;
        public static final int separator2 = 0x7f0a0705;
        public static final int sessionInfoList = 0x7f0a070b;
        public static final int start = 0x7f0a0757;
        public static final int startReviewButton = 0x7f0a075c;
        public static final int statusText = 0x7f0a076a;
        public static final int subTitle = 0x7f0a0777;
        public static final int tabEnd = 0x7f0a0793;
        public static final int tabLayout = 0x7f0a0795;
        public static final int tabStart = 0x7f0a0799;
        public static final int text = 0x7f0a07b5;
        public static final int textChip = 0x7f0a07b8;
        public static final int textLearnMore = 0x7f0a07c1;
        public static final int timeItem = 0x7f0a07f0;
        public static final int timeLayout = 0x7f0a07f1;
        public static final int timeStatusFlow = 0x7f0a07f2;
        public static final int timeText = 0x7f0a07f3;
        public static final int title = 0x7f0a07f4;
        public static final int titleCommentary = 0x7f0a07f6;
        public static final int titleDeveloperZones = 0x7f0a07f7;
        public static final int titleGroup = 0x7f0a07fa;
        public static final int titleStrength = 0x7f0a07fc;
        public static final int toolbar = 0x7f0a0801;
        public static final int toolbarTitle = 0x7f0a0809;
        public static final int touchLocker = 0x7f0a081a;
        public static final int value = 0x7f0a087d;
        public static final int viewPager = 0x7f0a088a;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_base_employee_selection = 0x7f0d0053;
        public static final int fragment_checklist_selection = 0x7f0d0066;
        public static final int fragment_date_time_selection = 0x7f0d0077;
        public static final int fragment_finished_sessions_list = 0x7f0d0089;
        public static final int fragment_on_the_job_training_onboarding = 0x7f0d00bd;
        public static final int fragment_on_the_job_training_root = 0x7f0d00be;
        public static final int fragment_session = 0x7f0d00e5;
        public static final int fragment_session_confirmation = 0x7f0d00e6;
        public static final int fragment_session_edit = 0x7f0d00e7;
        public static final int fragment_session_info_list = 0x7f0d00e8;
        public static final int fragment_session_list = 0x7f0d00e9;
        public static final int fragment_session_list_template = 0x7f0d00ea;
        public static final int fragment_session_menu = 0x7f0d00eb;
        public static final int fragment_session_view = 0x7f0d00ed;
        public static final int item_checklist_criteria = 0x7f0d011a;
        public static final int item_checklist_section = 0x7f0d011b;
        public static final int item_checklist_selection = 0x7f0d011c;
        public static final int item_checklist_title = 0x7f0d011d;
        public static final int item_employee_selection = 0x7f0d0144;
        public static final int item_finished_session = 0x7f0d014d;
        public static final int item_sessions_subtitle = 0x7f0d01b3;
        public static final int item_subject = 0x7f0d01ba;
        public static final int item_training_session = 0x7f0d01c2;
        public static final int lay_checklist_item = 0x7f0d01d9;
        public static final int lay_employee_item = 0x7f0d01eb;
        public static final int lay_number_picker_dialog = 0x7f0d0202;
        public static final int lay_session_info_toolbar = 0x7f0d0213;
        public static final int lay_value_item = 0x7f0d0225;
        public static final int lay_warning_item = 0x7f0d0228;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_session_info = 0x7f0f001d;

        private menu() {
        }
    }

    public static final class string {
        public static final int on_the_job_training_next = 0x7f13d7a0;
        public static final int on_the_job_training_create_session = 0x7f13d7a1;

        private string() {
        }
    }

    public static final class style {
        public static final int NumberPickerDialogTheme = 0x7f140194;

        private style() {
        }
    }
}
