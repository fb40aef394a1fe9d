package com.torleno.islearn.feature_calendar_sync_impl;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int toolbar_margin_end = 2131166200;
        public static final int toolbar_margin_start = 2131166201;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_link_field = 2131231173;
        public static final int background_list_number = 2131231174;
        public static final int ic_google_calendar = 2131231649;
        public static final int ic_other_calendar = 2131231753;
        public static final int ic_outlook_calendar = 2131231754;
        public static final int ic_plus = 2131231760;
        public static final int ic_yandex_calendar = 2131231895;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131361929;
        public static final int buttonLayout = 2131362088;
        public static final int calendarName = 2131362102;
        public static final int calendars = 2131362105;
        public static final int close = 2131362175;
        public static final int content = 2131362238;
        public static final int contentGroup = 2131362244;
        public static final int copyLinkButton = 2131362272;
        public static final int copyLinkText = 2131362273;
        public static final int errorLayout = 2131362578;
        public static final int fragmentContainer = 2131362722;
        public static final int gifInstruction = 2131362736;
        public static final int gifPlaceholder = 2131362737;
        public static final int infoText = 2131362875;
        public static final int instruction1 = 2131362895;
        public static final int instruction2 = 2131362896;
        public static final int layError = 2131362951;
        public static final int learnMoreText = 2131362977;
        public static final int leftGuideline = 2131363001;
        public static final int listNumber1 = 2131363016;
        public static final int listNumber2 = 2131363017;
        public static final int listNumber3 = 2131363018;
        public static final int listNumberBarrier = 2131363019;
        public static final int openCalendarButton = 2131363254;
        public static final int organizerInfo = 2131363274;
        public static final int progressBar = 2131363381;
        public static final int rightGuideline = 2131363479;
        public static final int scrollView = 2131363506;
        public static final int selectCalendarText = 2131363556;
        public static final int syncLinkField = 2131363728;
        public static final int syncLinkFieldTouchArea = 2131363729;
        public static final int toolbar = 2131363841;
        public static final int useLinkText = 2131363948;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_calendar_list = 2131558492;
        public static final int fragment_calendar_template = 2131558493;
        public static final int fragment_other_calendar = 2131558593;
        public static final int fragment_root = 2131558622;
        public static final int item_calendar = 2131558674;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_close = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static final int calendar_sync_copy_link = 2131951865;
        public static final int calendar_sync_google_instruction_1 = 2131951866;
        public static final int calendar_sync_google_instruction_2 = 2131951867;
        public static final int calendar_sync_learn_more = 2131951868;
        public static final int calendar_sync_link_was_copied = 2131951869;
        public static final int calendar_sync_open_google_calendar = 2131951870;
        public static final int calendar_sync_open_outlook_calendar = 2131951871;
        public static final int calendar_sync_open_yandex_calendar = 2131951872;
        public static final int calendar_sync_organizer_info = 2131951873;
        public static final int calendar_sync_other_calendar_info = 2131951874;
        public static final int calendar_sync_other_calendar_title = 2131951875;
        public static final int calendar_sync_outlook_instruction_1 = 2131951876;
        public static final int calendar_sync_outlook_instruction_2 = 2131951877;
        public static final int calendar_sync_select_calendar = 2131951878;
        public static final int calendar_sync_title = 2131951879;
        public static final int calendar_sync_try_again = 2131951880;
        public static final int calendar_sync_use_sync_link = 2131951881;
        public static final int calendar_sync_yandex_instruction_1 = 2131951882;
        public static final int calendar_sync_yandex_instruction_2 = 2131951883;
        public static final int google_calendar = 2131952217;
        public static final int other_calendar = 2131952703;
        public static final int outlook_calendar = 2131952704;
        public static final int yandex_calendar = 2131953243;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetTitleTextAppearance = 2132017455;

        private style() {
        }
    }
}
