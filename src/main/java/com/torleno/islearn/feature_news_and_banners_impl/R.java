package com.torleno.islearn.feature_news_and_banners_impl;

public final class R {
    private R() {}

    public static final class animator {
        public static final int animator_banner = 0x7f020000;

        private animator() {}
    }

    public static final class dimen {
        public static final int badge_margin = 0x7f070079;

        public static final int banner_bottom_padding = 0x7f07007a;

        public static final int banner_button_progress_size = 0x7f07007b;

        public static final int banner_button_text_size = 0x7f07007c;

        public static final int banner_start_end_top_padding = 0x7f07007d;

        public static final int banner_title_text_size = 0x7f07007e;

        public static final int news_title_size = 0x7f0703c1;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_banner_button = 0x7f080169;

        public static final int background_banner_progress = 0x7f08016a;

        public static final int background_banner_test = 0x7f08016b;

        public static final int background_close_news = 0x7f080183;

        public static final int background_overlay = 0x7f0801d5;

        public static final int ic_close_news_default = 0x7f0802ef;

        public static final int ic_close_news_pressed = 0x7f0802f0;

        public static final int ic_long_arrow_up = 0x7f0803c2;

        public static final int ic_news_comment = 0x7f0803f8;

        public static final int ic_news_like = 0x7f0803f9;

        private drawable() {}
    }

    public static final class id {
        public static final int appBarLayout = 0x7f0a0089;

        public static final int background = 0x7f0a00dd;

        public static final int banners = 0x7f0a00ea;

        public static final int barrier = 0x7f0a00eb;

        public static final int button = 0x7f0a011d;

        public static final int closeNewsButton = 0x7f0a0182;

        public static final int collapsingToolbar = 0x7f0a0192;

        public static final int commentsCount = 0x7f0a019a;

        public static final int date = 0x7f0a020b;

        public static final int description = 0x7f0a024f;

        public static final int emptyListImage = 0x7f0a02dd;

        public static final int emptyListLayout = 0x7f0a02de;

        public static final int emptyView = 0x7f0a02ed;

        public static final int errorGroup = 0x7f0a0310;

        public static final int errorText = 0x7f0a0313;

        public static final int error_image = 0x7f0a0315;

        public static final int fab = 0x7f0a0361;

        public static final int guidelineBottom = 0x7f0a03d1;

        public static final int guidelineLeft = 0x7f0a03e1;

        public static final int guidelineRight = 0x7f0a03e6;

        public static final int guidelineTop = 0x7f0a03eb;

        public static final int loadingContent = 0x7f0a04d0;

        public static final int loadingImage = 0x7f0a04d1;

        public static final int loadingText = 0x7f0a04d4;

        public static final int newsAndBanners = 0x7f0a058f;

        public static final int newsClickableArea = 0x7f0a0590;

        public static final int newsSeparator = 0x7f0a0591;

        public static final int onlyBannerInfo = 0x7f0a05b3;

        public static final int overlay = 0x7f0a05df;

        public static final int progress = 0x7f0a0634;

        public static final int progressBar = 0x7f0a0635;

        public static final int reactionsCount = 0x7f0a0658;

        public static final int refresher = 0x7f0a0663;

        public static final int textBarrier = 0x7f0a07b7;

        public static final int thumbnail = 0x7f0a07e6;

        public static final int title = 0x7f0a07f4;

        public static final int toolbar = 0x7f0a0801;

        public static final int tryAgainButton = 0x7f0a0828;

        public static final int webViewContent = 0x7f0a089f;

        public static final int unreadNewsCount = 0x7f0aE300;

        public static final int newsUnreadMark = 0x7f0aE301;

        private id() {}
    }

    public static final class integer {
        public static final int banner_animation_duration = 0x7f0b0005;

        private integer() {}
    }

    public static final class layout {
        public static final int fragment_news_and_banners = 0x7f0d00ba;

        public static final int fragment_news_view = 0x7f0d00bb;

        public static final int item_banner = 0x7f0d0109;

        public static final int item_banner_carousel = 0x7f0d010a;

        public static final int item_news_list = 0x7f0d018c;

        private layout() {}
    }

    public static final class string {
        public static final int banner_button_default_text = 0x7f1300e0;

        public static final int news = 0x7f130376;

        public static final int news_empty = 0x7f130395;

        public static final int news_error_loading = 0x7f130396;

        public static final int news_new = 0x7f130397;

        private string() {}
    }
}
