package com.torleno.islearn.feature_profile_impl;

public final class R {
    private R() {}
    public static final class drawable {
        public static final int background_editable_field = 2131231136;
        public static final int background_leave_status_description = 2131231172;
        private drawable() {}
    }

    public static final class id {
        public static final int about = 2131361807;
        public static final int aboutBarrier = 2131361808;
        public static final int aboutField = 2131361809;
        public static final int aboutHint = 2131361810;
        public static final int aboutValue = 2131361812;
        public static final int appBarLayout = 2131361929;
        public static final int arrowEnd = 2131361949;
        public static final int avatar = 2131362006;
        public static final int avatarLayout = 2131362011;
        public static final int badgesListPreview = 2131362025;
        public static final int buttonLayout = 2131362088;
        public static final int certificatesPreview = 2131362143;
        public static final int changeAvatar = 2131362147;
        public static final int closeButton = 2131362176;
        public static final int contentLayout = 2131362249;
        public static final int copyUrlButton = 2131362274;
        public static final int description = 2131362383;
        public static final int divider = 2131362420;
        public static final int editProfile = 2131362490;
        public static final int end = 2131362545;
        public static final int fragmentContainer = 2131362722;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int hideClickableArea = 2131362806;
        public static final int hideSelectedIcon = 2131362807;
        public static final int hideText = 2131362808;
        public static final int icon = 2131362815;
        public static final int invisibleButton = 2131362904;
        public static final int leaveStatusClickableArea = 2131362994;
        public static final int leaveStatusHint = 2131362995;
        public static final int leaveStatusIcon = 2131362996;
        public static final int leaveStatusValue = 2131362997;
        public static final int leaveStatusVisibilityIndicator = 2131362999;
        public static final int loginFieldGroup = 2131363046;
        public static final int loginHint = 2131363047;
        public static final int loginInfoButton = 2131363048;
        public static final int loginValue = 2131363050;
        public static final int openProfileCard = 2131363262;
        public static final int openProfileCardClickableArea = 2131363263;
        public static final int openWebVersion = 2131363268;
        public static final int openWebVersionClickableArea = 2131363269;
        public static final int open_settings = 2131363272;
        public static final int phone = 2131363326;
        public static final int phoneBarrier = 2131363327;
        public static final int phoneField = 2131363328;
        public static final int phoneHint = 2131363329;
        public static final int phoneValue = 2131363331;
        public static final int pointsPreview = 2131363356;
        public static final int profileAvatar = 2131363378;
        public static final int rankPreview = 2131363404;
        public static final int refresher = 2131363427;
        public static final int saveButton = 2131363493;
        public static final int saveProgressBar = 2131363495;
        public static final int scrollView = 2131363506;
        public static final int separator = 2131363587;
        public static final int showClickableArea = 2131363610;
        public static final int showSelectedIcon = 2131363615;
        public static final int showText = 2131363616;
        public static final int start = 2131363671;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int touchBlocker = 2131363864;
        public static final int urlHint = 2131363944;
        public static final int urlValue = 2131363946;
        public static final int userData = 2131363958;
        public static final int userEmail = 2131363959;
        public static final int userName = 2131363963;
        private id() {}
    }

    public static final class layout {
        public static final int fragment_leave_status_visibility = 2131558567;
        public static final int fragment_login_info = 2131558573;
        public static final int fragment_personal_info = 2131558598;
        public static final int fragment_profile = 2131558602;
        public static final int view_profile_avatar = 2131559053;
        private layout() {}
    }

    public static final class menu {
        public static final int menu_personal_info = 2131689495;
        public static final int menu_profile = 2131689496;
        private menu() {}
    }

    public static final class string {
        public static final int account_url = 2131951776;
        public static final int login = 2131952319;
        public static final int login_info = 2131952327;
        public static final int open_in_browser = 2131952669;
        public static final int personal_info = 2131952733;
        public static final int personal_info_about_field_hint = 2131952734;
        public static final int personal_info_about_field_placeholder = 2131952735;
        public static final int personal_info_cancel = 2131952736;
        public static final int personal_info_edit_title = 2131952737;
        public static final int personal_info_incorrect_phone_format = 2131952738;
        public static final int personal_info_phone_field_hint = 2131952739;
        public static final int personal_info_phone_field_placeholder = 2131952740;
        public static final int personal_info_profile_card = 2131952741;
        public static final int personal_info_reset = 2131952742;
        public static final int personal_info_reset_changes_message = 2131952743;
        public static final int personal_info_reset_changes_title = 2131952744;
        public static final int personal_info_save = 2131952745;
        public static final int work_leave_status_hide = 2131953231;
        public static final int work_leave_status_show = 2131953237;
        public static final int work_leave_status_status = 2131953238;
        public static final int work_leave_status_visibility_description = 2131953240;
        private string() {}
    }
}
