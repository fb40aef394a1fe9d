package com.torleno.islearn.feature_info_learning_path;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int infoview_chapter_top_margin = 0x7f070140;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_chapter_item_locked_small = 0x7f0802d9;
        public static final int ic_chapter_item_main_completed = 0x7f0802da;
        public static final int ic_chapter_item_main_failed = 0x7f0802db;
        public static final int ic_chapter_item_main_in_progress = 0x7f0802dc;
        public static final int ic_chapter_item_main_locked = 0x7f0802dd;
        public static final int ic_chapter_item_main_normal = 0x7f0802de;
        public static final int ic_chapter_item_main_training = 0x7f0802df;
        public static final int ic_chapter_subtitle_locked = 0x7f0802e0;
        public static final int ic_chapter_subtitle_passed = 0x7f0802e1;

        private drawable() {}
    }

    public static final class id {
        public static final int audioContainer = 0x7f0a00c7;
        public static final int bottomDivider = 0x7f0a00fc;
        public static final int chapterRootView = 0x7f0a0168;
        public static final int clickableArea = 0x7f0a017b;
        public static final int congratulationView = 0x7f0a01b4;
        public static final int coordinatorLayout = 0x7f0a01de;
        public static final int descriptionDivider = 0x7f0a0251;
        public static final int descriptionText = 0x7f0a0254;
        public static final int downloadStatusIcon = 0x7f0a028e;
        public static final int downloadStatusIconClickableArea = 0x7f0a0290;
        public static final int expandableDescription = 0x7f0a034f;
        public static final int expandableDescriptionButtonTitle = 0x7f0a0350;
        public static final int expandableDescriptionClickableArea = 0x7f0a0351;
        public static final int fragment_container = 0x7f0a03a4;
        public static final int gradient = 0x7f0a03b8;
        public static final int guidelineContentLeft = 0x7f0a03d5;
        public static final int guidelineContentRight = 0x7f0a03d6;
        public static final int guidelineLeft = 0x7f0a03e1;
        public static final int guidelineRight = 0x7f0a03e6;
        public static final int iconExpandState = 0x7f0a0403;
        public static final int iconLocked = 0x7f0a0404;
        public static final int imgWarningIcon = 0x7f0a0429;
        public static final int infoviewAppBarLayout = 0x7f0a0447;
        public static final int launchButtons = 0x7f0a047d;
        public static final int launchClickArea = 0x7f0a047e;
        public static final int mainIcon = 0x7f0a04f6;
        public static final int mainIconContainer = 0x7f0a04f7;
        public static final int mainProgressBar = 0x7f0a04f9;
        public static final int mainProgressBarTrack = 0x7f0a04fa;
        public static final int mediaPickerContainer = 0x7f0a051b;
        public static final int rateCourseView = 0x7f0a064f;
        public static final int ratingBar = 0x7f0a0652;
        public static final int ratingWidgetText = 0x7f0a0656;
        public static final int recyclerView = 0x7f0a065f;
        public static final int refresher = 0x7f0a0663;
        public static final int reviewsRootContainer = 0x7f0a0695;
        public static final int subtitle = 0x7f0a077d;
        public static final int subtitleDescription = 0x7f0a077e;
        public static final int subtitleDot = 0x7f0a0780;
        public static final int subtitleIcon = 0x7f0a0781;
        public static final int subtitleText = 0x7f0a0782;
        public static final int swipeRefreshReview = 0x7f0a078f;
        public static final int titleBarrier = 0x7f0a07f5;
        public static final int titleText = 0x7f0a07fd;
        public static final int view = 0x7f0a0886;
        public static final int viewPager = 0x7f0a088a;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_learning_path_details = 0x7f0d00a1;
        public static final int fragment_learning_path_info = 0x7f0d00a2;
        public static final int fragment_learning_path_structure = 0x7f0d00a3;
        public static final int item_learning_path_chapter = 0x7f0d0175;
        public static final int item_learning_path_chapter_item = 0x7f0d0176;
        public static final int item_learning_path_chapter_training_item = 0x7f0d0177;
        public static final int view_rating_course = 0x7f0d0290;

        private layout() {}
    }

    public static final class string {
        public static final int learning_path_hide_description = 0x7f133a11;
        public static final int learning_path_show_description = 0x7f133a10;

        private string() {}
    }
}
