package com.torleno.islearn.feature_new_employees_impl;

public final class R {

    private R() {
    }

    public static final class layout {
        public static final int fragment_employees_gallery = 2131558532;
        public static final int fragment_new_employees = 2131558584;
        public static final int fragment_new_employees_template = 2131558585;
        public static final int fragment_profile_form = 2131558603;
        public static final int item_employee_gallery_card = 2131558722;
        public static final int item_fields = 2131558728;
        public static final int item_greeting = 2131558737;
        public static final int item_new_employee = 2131558793;
        public static final int item_new_employee_field = 2131558794;
        public static final int item_new_employee_name = 2131558795;
        public static final int item_progress = 2131558811;
        public static final int lay_profile_form = 2131558919;
        public static final int lay_progress_indicator = 2131558920;

        private layout() {
        }
    }

    public static final class string {
        public static final int borderRadiusLeftBottom = 2131951856;
        public static final int borderRadiusLeftTop = 2131951857;
        public static final int new_employees_department = 2131952487;
        public static final int new_employees_empty_state = 2131952488;
        public static final int new_employees_form_about_field_warning = 2131952489;
        public static final int new_employees_form_already_filled = 2131952490;
        public static final int new_employees_form_complete = 2131952491;
        public static final int new_employees_form_send = 2131952492;
        public static final int new_employees_form_tell_about_yourself = 2131952493;
        public static final int new_employees_form_thanks = 2131952494;
        public static final int new_employees_job_title = 2131952495;
        public static final int new_employees_menu_show_public_profile = 2131952496;
        public static final int new_employees_supervisor = 2131952497;
        public static final int new_employees_tab_all = 2131952498;
        public static final int new_employees_title = 2131952499;

        private string() {
        }
    }

    public static final class id {
        public static final int about = 2131361807;
        public static final int aboutField = 2131361809;
        public static final int aboutMeTitle = 2131361811;
        public static final int appBarLayout = 2131361929;
        public static final int authorAvatar = 2131361993;
        public static final int authorName = 2131361994;
        public static final int avatar = 2131362006;
        public static final int avatarBlur = 2131362007;
        public static final int avatarBottomGradient = 2131362008;
        public static final int avatarClickableArea = 2131362009;
        public static final int avatarPickerFragmentContainer = 2131362012;
        public static final int barrier = 2131362027;
        public static final int blur = 2131362039;
        public static final int bottomPanelColor = 2131362053;
        public static final int bottomPanelGradient = 2131362054;
        public static final int bottomSheetContainer = 2131362058;
        public static final int buttonExpand = 2131362084;
        public static final int buttonExpandLayout = 2131362085;
        public static final int buttonLayout = 2131362088;
        public static final int buttonProgress = 2131362091;
        public static final int closeButton = 2131362176;
        public static final int collapsingToolbar = 2131362194;
        public static final int colorBlock = 2131362198;
        public static final int content = 2131362238;
        public static final int contentRefresher = 2131362254;
        public static final int end = 2131362545;
        public static final int errorLayout = 2131362578;
        public static final int fieldTitle = 2131362675;
        public static final int fieldValue = 2131362676;
        public static final int fields = 2131362677;
        public static final int fieldsBlock = 2131362678;
        public static final int greetingArrow = 2131362748;
        public static final int greetingSubtitle = 2131362749;
        public static final int greetingTitle = 2131362750;
        public static final int greetings = 2131362751;
        public static final int greetingsBlock = 2131362752;
        public static final int greetingsText = 2131362753;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int jobTitle = 2131362928;
        public static final int layError = 2131362951;
        public static final int lay_progress_indicator = 2131362972;
        public static final int leftTapArea = 2131363002;
        public static final int menuButton = 2131363122;
        public static final int name = 2131363192;
        public static final int openInOrgChartButton = 2131363258;
        public static final int originalAvatar = 2131363276;
        public static final int profileForm = 2131363379;
        public static final int progress = 2131363380;
        public static final int progressIndicator = 2131363386;
        public static final int progressView = 2131363390;
        public static final int recyclerView = 2131363423;
        public static final int rightTapArea = 2131363480;
        public static final int scrollView = 2131363506;
        public static final int sendButton = 2131363583;
        public static final int separator = 2131363587;
        public static final int show_public_profile = 2131363618;
        public static final int start = 2131363671;
        public static final int stopTapArea = 2131363697;
        public static final int tabLayout = 2131363733;
        public static final int thanksText = 2131363813;
        public static final int view = 2131363974;
        public static final int viewPager = 2131363978;
        public static final int warningInfo = 2131363995;

        private id() {
        }
    }

    public static final class drawable {
        public static final int background_card_gradient = 2131231099;
        public static final int background_name_field = 2131231184;
        public static final int background_profile_form_gradient = 2131231195;
        public static final int background_profile_form_gradient_inner = 2131231196;
        public static final int background_progress_gradient = 2131231198;
        public static final int background_swipe = 2131231223;
        public static final int ic_bubble_arrow = 2131231434;
        public static final int ic_gallery_avatar_placeholder = 2131231645;
        public static final int ic_gallery_close = 2131231646;
        public static final int ic_gallery_more = 2131231648;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int fieldBorderRadiusLeft = 2131165480;
        public static final int fieldBorderRadiusRight = 2131165481;

        private dimen() {
        }
    }

    public static final class animator {
        public static final int animator_employee_field = 2130837506;
        public static final int animator_employee_field_last = 2130837507;

        private animator() {
        }
    }

    public static final class menu {
        public static final int menu_new_employees_gallery = 2131689493;

        private menu() {
        }
    }
}
