package com.torleno.islearn.settings;

public final class R {
    private R() {
    }

    public static final class dimen {
        public final static int hint_size = 2131165502;
        public final static int title_size = 2131166198;

        private dimen() {
        }
    }

    public static final class drawable {
        public final static int background_app_version_info = 2131231075;
        public final static int ic_settings_about_app = 2131231808;
        public final static int ic_settings_dark_theme = 2131231809;
        public final static int ic_settings_downloads = 2131231810;
        public final static int ic_settings_logout = 2131231811;
        public final static int ic_settings_password_change = 2131231812;
        public final static int ic_settings_personal_info = 2131231813;
        public final static int ic_settings_privacy_policy = 2131231814;

        private drawable() {
        }
    }

    public static final class id {
        public final static int appBarLayout = 2131361929;
        public final static int appIcon = 2131361934;
        public final static int appVersionInfo = 2131361935;
        public final static int autoDeleteCompletedDivider = 2131362000;
        public final static int autoDeleteCompletedHint = 2131362001;
        public final static int autoDeleteCompletedSwitch = 2131362002;
        public final static int autoDeleteCompletedTitle = 2131362003;
        public final static int autoDownloadSwitch = 2131362004;
        public final static int collapsingToolbarLayout = 2131362195;
        public final static int collapsingToolbarLayoutMoreMenu = 2131362196;
        public final static int collapsingToolbarMainMenu = 2131362197;
        public final static int contactUsClickableArea = 2131362233;
        public final static int coordinator = 2131362269;
        public final static int darkThemeSwitch = 2131362313;
        public final static int deleteCompletedClickableArea = 2131362358;
        public final static int deleteCompletedDivider = 2131362359;
        public final static int deleteCompletedTitle = 2131362360;
        public final static int divider = 2131362420;
        public final static int flow = 2131362715;
        public final static int guidelineLeft = 2131362785;
        public final static int guidelineLeftDeleteCompleted = 2131362786;
        public final static int guidelineRight = 2131362790;
        public final static int guidelineRightDeleteCompleted = 2131362791;
        public final static int imageDarkTheme = 2131362832;
        public final static int logoutArea = 2131363052;
        public final static int recyclerView = 2131363423;
        public final static int scrollView = 2131363506;
        public final static int termsOfUseClickableArea = 2131363761;
        public final static int toolbar = 2131363841;
        public final static int toolbarMoreMenu = 2131363847;
        public final static int touchLocker = 2131363866;
        public final static int tvAutoDownload = 2131363886;
        public final static int tvAutoDownloadHint = 2131363887;
        public final static int tvContactUs = 2131363891;
        public final static int tvDarkTheme = 2131363892;
        public final static int tvTermsOfUse = 2131363907;

        private id() {
        }
    }

    public static final class layout {
        public final static int fragment_about_app = 2131558466;
        public final static int fragment_download_settings = 2131558523;
        public final static int fragment_settings = 2131558638;
        public final static int item_settings_footer = 2131558836;

        private layout() {
        }
    }

    public static final class string {
        public final static int about_app = 2131951770;
        public final static int action_contact_us = 2131951783;
        public final static int action_delete_completed = 2131951785;
        public final static int action_logout = 2131951787;
        public final static int app_version_info_template = 2131951812;
        public final static int change_password = 2131951915;
        public final static int dark_mode = 2131952009;
        public final static int download_settings = 2131952043;
        public final static int personal_info = 2131952733;
        public final static int pref_auto_delete = 2131952757;
        public final static int pref_auto_load = 2131952758;
        public final static int pref_summary_auto_delete = 2131952759;
        public final static int pref_summary_auto_load = 2131952760;
        public final static int privacy_policy = 2131952764;

        private string() {
        }
    }
}
