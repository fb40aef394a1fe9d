package com.torleno.islearn.feature_password_reset_impl;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int common_reset_password_body_begin_percent = 2131165349;
        public static final int common_reset_password_body_end_percent = 2131165350;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_error_snackbar = 2131231137;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131361929;
        public static final int collapsingToolbarLayout = 2131362195;
        public static final int email = 2131362498;
        public static final int emailInputLayout = 2131362500;
        public static final int enterEmailLayout = 2131362570;
        public static final int enterEmailText = 2131362571;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int image = 2131362827;
        public static final int instructionSentText = 2131362897;
        public static final int instructionsSentLayout = 2131362898;
        public static final int loginButton = 2131363041;
        public static final int messageText = 2131363139;
        public static final int nextButton = 2131363218;
        public static final int nextButtonProgressBar = 2131363219;
        public static final int scrollView = 2131363506;
        public static final int toolbar = 2131363841;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_reset_password = 2131558614;
        public static final int lay_email_error_snackbar = 2131558890;
        public static final int lay_enter_email = 2131558893;
        public static final int lay_instructions_sent = 2131558905;

        private layout() {
        }
    }

    public static final class string {
        public static final int reset_password_email_not_found = 2131952955;
        public static final int reset_password_email_placeholder = 2131952956;
        public static final int reset_password_enter_email_text = 2131952957;
        public static final int reset_password_instructions_sent_text = 2131952958;
        public static final int reset_password_invalid_email = 2131952959;
        public static final int reset_password_login_button = 2131952960;
        public static final int reset_password_next_button = 2131952961;
        public static final int reset_password_title = 2131952962;

        private string() {
        }
    }
}
