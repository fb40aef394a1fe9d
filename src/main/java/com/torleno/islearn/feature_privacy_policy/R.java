package com.torleno.islearn.feature_privacy_policy;

public final class R {
    private R() {}
    public static final class id {
        public static final int acceptButtonText = 2131361815;
        public static final int acceptClickableArea = 2131361816;
        public static final int acceptedButtonGroup = 2131361817;
        public static final int appBarLayout = 2131361929;
        public static final int buttonGroup = 2131362086;
        public static final int declineButtonGroup = 2131362344;
        public static final int declineButtonText = 2131362345;
        public static final int declineClickableArea = 2131362346;
        public static final int privacyPolicyContainer = 2131363377;
        public static final int progressBar = 2131363381;
        public static final int toolbar = 2131363841;
        public static final int webView = 2131363997;
        private id() {}
    }

    public static final class layout {
        public static final int activity_privacy_policy = 2131558430;
        public static final int fragment_privacy_policy = 2131558601;
        private layout() {}
    }

    public static final class string {
        public static final int privacy_police_error_invalid_version = 2131952763;
        public static final int privacy_policy = 2131952764;
        public static final int privacy_policy_accept = 2131952765;
        public static final int privacy_policy_attention = 2131952766;
        public static final int privacy_policy_decline = 2131952767;
        public static final int privacy_policy_error_unable_to_open = 2131952768;
        public static final int privacy_policy_logout = 2131952769;
        public static final int privacy_policy_retry = 2131952770;
        public static final int privacy_policy_warning_text = 2131952771;
        private string() {}
    }
}
