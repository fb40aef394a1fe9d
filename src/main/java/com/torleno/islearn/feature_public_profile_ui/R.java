package com.torleno.islearn.feature_public_profile_ui;

public final class R {

    public static final class color {

        public static final int LeaveStatuses_Badge_Fill_Blue = 2131099754;
        public static final int LeaveStatuses_Badge_Fill_Orange = 2131099755;
        public static final int LeaveStatuses_Badge_Fill_Red = 2131099756;
        public static final int LeaveStatuses_Badge_Fill_Yellow = 2131099757;
        public static final int LeaveStatuses_Badge_Text_Blue = 2131099758;
        public static final int LeaveStatuses_Badge_Text_Orange = 2131099759;
        public static final int LeaveStatuses_Badge_Text_Red = 2131099760;
        public static final int LeaveStatuses_Badge_Text_Yellow = 2131099761;

        private color() {
        }
    }

    public static final class drawable {

        public static final int background_work_leave_status_view = 2131231245;

        private drawable() {
        }
    }

    public static final class id {

        public static final int statusIcon;
        public static final int statusText;

        static {
            statusIcon = 2131363689;
            statusText = 2131363690;
        }

        private id() {
        }
    }

    public static final class layout {

        public static final int view_work_leave_status_chip;

        static {
            view_work_leave_status_chip = 2131559064;
        }

        private layout() {
        }
    }

    private R() {
    }
}
