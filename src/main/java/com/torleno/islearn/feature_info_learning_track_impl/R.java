package com.torleno.islearn.feature_info_learning_track_impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int bottomDivider = 2131362044;
        public static final int bottomDottedLinePart = 2131362045;
        public static final int certificateLayout = 2131362139;
        public static final int certificateWidget = 2131362141;
        public static final int container = 2131362235;
        public static final int coordinatorLayout = 2131362270;
        public static final int courseExpertGroup = 2131362285;
        public static final int defaultThumbnail = 2131362352;
        public static final int descriptionGroup = 2131362387;
        public static final int descriptionTitle = 2131362392;
        public static final int divider = 2131362420;
        public static final int durationWidget = 2131362475;
        public static final int expandClickableArea = 2131362635;
        public static final int expandableTextView = 2131362644;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int icon = 2131362815;
        public static final int iconExpandState = 2131362819;
        public static final int imageView2 = 2131362840;
        public static final int imgThumbnailIcon = 2131362855;
        public static final int infoViewDuration = 2131362878;
        public static final int infoViewExpert = 2131362879;
        public static final int infoviewAppBarLayout = 2131362887;
        public static final int launchClickableArea = 2131362943;
        public static final int progressBar = 2131363381;
        public static final int recyclerView = 2131363423;
        public static final int refresher = 2131363427;
        public static final int restrictionDescription = 2131363453;
        public static final int restrictionIcon = 2131363454;
        public static final int stageRootView = 2131363663;
        public static final int statusIcon = 2131363689;
        public static final int statusText = 2131363690;
        public static final int thumbnail = 2131363814;
        public static final int thumbnailCard = 2131363816;
        public static final int title = 2131363828;
        public static final int topDottedLinePart = 2131363855;
        public static final int typeTitle = 2131363916;
        public static final int viewPager = 2131363978;
        public static final int сlickableArea = 2131364028;

        private id() {
        }
    }

    public static final class drawable {
        public static final int background_learning_track_course_progress_bar = 2131231167;
        public static final int ic_learning_track_certificate = 2131231673;
        public static final int ic_learning_track_certificate_available = 2131231674;
        public static final int ic_stage_course_status_completed = 2131231821;
        public static final int ic_stage_course_status_in_progress = 2131231822;
        public static final int ic_stage_course_status_incomplete = 2131231823;
        public static final int ic_stage_course_status_locked = 2131231824;
        public static final int ic_stage_course_status_not_started = 2131231825;
        public static final int ic_stage_status_completed = 2131231826;
        public static final int ic_stage_status_locked = 2131231827;
        public static final int ic_stage_status_opened = 2131231828;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int learning_track_incomplete_restrictions_top_margin = 2131165525;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int fragment_learning_track = 2131558564;
        public static final int fragment_learning_track_description = 2131558565;
        public static final int fragment_learning_track_structure = 2131558566;
        public static final int item_learning_track_certificate = 2131558777;
        public static final int item_learning_track_course = 2131558778;
        public static final int item_learning_track_stage = 2131558779;
        public static final int item_learning_track_stage_built_in = 2131558780;
        public static final int lay_certificate = 2131558872;

        private layout() {
        }
    }
}
