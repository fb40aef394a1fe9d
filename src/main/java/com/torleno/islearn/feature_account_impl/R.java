package com.torleno.islearn.feature_account_impl;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int about_account_url_description_top_margin = 2131165274;
        public static final int about_account_url_top_margin = 2131165275;
        public static final int account_url_initialization_button_top_margin = 2131165276;
        public static final int account_url_initialization_info_button_top_margin = 2131165277;
        public static final int account_url_initialization_input_top_margin = 2131165278;
        public static final int account_url_initialization_top_margin = 2131165279;
        public static final int common_login_body_begin_percent = 2131165343;
        public static final int common_login_body_bottom_margin = 2131165344;
        public static final int common_login_body_end_percent = 2131165345;
        public static final int common_login_page_title_size = 2131165346;
        public static final int login_account_url_subtitle_top_margin = 2131165528;
        public static final int login_account_url_top_margin = 2131165529;
        public static final int login_button_top_margin = 2131165530;
        public static final int login_first_element_top_margin = 2131165531;
        public static final int login_info_button_top_margin = 2131165532;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_debug_colored_url = 2131231122;
        public static final int background_previous_url_item = 2131231194;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accountUrl = 2131361851;
        public static final int accountUrlBarrier = 2131361852;
        public static final int accountUrlSubtitle = 2131361853;
        public static final int appBarLayout = 2131361929;
        public static final int basicAuthenticationLayout = 2131362030;
        public static final int clickableArea = 2131362171;
        public static final int codeGroup = 2131362189;
        public static final int codeInput = 2131362190;
        public static final int contentLayout = 2131362249;
        public static final int customUrlInitPreloader = 2131362309;
        public static final int description = 2131362383;
        public static final int descriptionText = 2131362388;
        public static final int divider = 2131362420;
        public static final int dividerText = 2131362427;
        public static final int enterAccountUrlButton = 2131362567;
        public static final int fragmentContainer = 2131362722;
        public static final int glLeft = 2131362738;
        public static final int glRight = 2131362739;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int layInputAccountUrl = 2131362954;
        public static final int layInputPhone = 2131362955;
        public static final int layLoginFieldsGroup = 2131362956;
        public static final int login = 2131363040;
        public static final int loginButton = 2131363041;
        public static final int loginButtonProgressBar = 2131363042;
        public static final int loginByPhoneButtonText = 2131363043;
        public static final int loginBySSOButton = 2131363044;
        public static final int loginDescription = 2131363045;
        public static final int loginInputLayout = 2131363049;
        public static final int logo = 2131363051;
        public static final int name = 2131363192;
        public static final int otherLoginTypesGroup = 2131363279;
        public static final int password = 2131363311;
        public static final int passwordInputLayout = 2131363312;
        public static final int phone = 2131363326;
        public static final int previousAccountsUrlsContainer = 2131363372;
        public static final int previousAccountsUrlsScroll = 2131363373;
        public static final int progress = 2131363380;
        public static final int progressBar = 2131363381;
        public static final int recyclerView = 2131363423;
        public static final int removeClickableArea = 2131363433;
        public static final int removeIcon = 2131363436;
        public static final int repeatButton = 2131363437;
        public static final int resetPasswordFragmentContainer = 2131363450;
        public static final int submitButton = 2131363706;
        public static final int submitProgressBar = 2131363707;
        public static final int termsOfUseLink = 2131363762;
        public static final int title = 2131363828;
        public static final int titleText = 2131363837;
        public static final int toolbar = 2131363841;
        public static final int topErrorGroup = 2131363856;
        public static final int topErrorText = 2131363857;
        public static final int tvRecoverPassword = 2131363898;
        public static final int url = 2131363940;
        public static final int urlDescription = 2131363941;
        public static final int urlDescriptionHelpButton = 2131363942;
        public static final int urlHelpButton = 2131363943;
        public static final int urlText = 2131363945;
        public static final int webView = 2131363997;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_debug_urls_chooser = 2131558453;
        public static final int fragment_about_account_url = 2131558465;
        public static final int fragment_code_confirmation = 2131558504;
        public static final int fragment_login = 2131558569;
        public static final int fragment_login_by_sso = 2131558570;
        public static final int fragment_login_by_sso_in_sso_auth_flow = 2131558571;
        public static final int fragment_login_by_yandex_id = 2131558572;
        public static final int fragment_recaptcha = 2131558610;
        public static final int fragment_url_init = 2131558645;
        public static final int item_debug_urls_chooser_title = 2131558707;
        public static final int item_debug_urls_chooser_url = 2131558708;
        public static final int item_debug_urls_chooser_url_colored = 2131558709;
        public static final int item_previous_account_url = 2131558809;
        public static final int lay_custom_url_init_preloader = 2131558881;

        private layout() {
        }
    }

    public static final class string {
        public static final int about_account_url_description_paragraph_1 = 2131951768;
        public static final int about_account_url_title = 2131951769;
        public static final int account_url_initialization_description = 2131951777;
        public static final int account_url_initialization_description_new = 2131951778;
        public static final int account_url_initialization_info_button = 2131951779;
        public static final int account_url_initialization_next_button = 2131951780;
        public static final int account_url_initialization_url_placeholder = 2131951781;
        public static final int api_error_deprecated_app_cancel_button = 2131951800;
        public static final int api_error_deprecated_app_description = 2131951801;
        public static final int api_error_deprecated_app_submit_button = 2131951802;
        public static final int authorization_title = 2131951835;
        public static final int error_loading_data = 2131952076;
        public static final int login_button = 2131952320;
        public static final int login_by_password_and_login_description = 2131952321;
        public static final int login_by_password_and_login_start_button = 2131952322;
        public static final int login_by_phone_error_invalid_phone = 2131952323;
        public static final int login_by_phone_error_phone_not_found = 2131952324;
        public static final int login_by_phone_start_button = 2131952325;
        public static final int login_email_placeholder = 2131952326;
        public static final int login_password_placeholder = 2131952328;
        public static final int login_phone_placeholder = 2131952329;
        public static final int login_placeholder = 2131952330;
        public static final int login_sso_basic_auth_title = 2131952331;
        public static final int login_sso_divider = 2131952332;
        public static final int login_sso_start_button = 2131952333;
        public static final int two_factor_auth_code_placeholder = 2131953182;
        public static final int two_factor_auth_code_repeat_title = 2131953183;
        public static final int two_factor_auth_code_submit = 2131953184;
        public static final int two_factor_auth_code_timer = 2131953185;
        public static final int two_factor_auth_description_via_email = 2131953186;
        public static final int two_factor_auth_description_via_sms = 2131953187;
        public static final int two_factor_auth_error_email_not_found = 2131953188;
        public static final int two_factor_auth_error_invalid_code = 2131953189;
        public static final int two_factor_auth_error_phone_number_not_found = 2131953190;
        public static final int two_factor_auth_error_required_relogin_dialog_message = 2131953191;
        public static final int two_factor_auth_error_to_many_requests = 2131953192;
        public static final int valid_phone_format = 2131953205;

        private string() {
        }
    }

    public static final class style {
        public static final int AuthToolbar = 2132017167;
        public static final int CustomUrlInitProgressBar = 2132017474;

        private style() {
        }
    }
}
