package com.torleno.islearn.feature_review_app_impl;

public final class R {
    private R() {}

    public static final class color {
        public static final int status_bar = 2131100676;

        private color() {}
    }

    public static final class dimen {
        public static final int button_container_height = 2131165320;
        public static final int info_translation_y = 2131165503;
        public static final int subtitle_margin = 2131166188;
        public static final int subtitle_size = 2131166189;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_clickable_text = 2131231106;
        public static final int background_review = 2131231203;
        public static final int ic_review_app_star_normal = 2131231787;
        public static final int ic_review_app_star_selected = 2131231788;
        public static final int ic_selected_star = 2131231801;
        public static final int ic_unselected_star = 2131231838;
        public static final int layer_list_review_app_star = 2131231897;

        private drawable() {}
    }

    public static final class id {
        public static final int action_send = 2131361883;
        public static final int apply = 2131361937;
        public static final int buttonContainer = 2131362082;
        public static final int card = 2131362120;
        public static final int close = 2131362175;
        public static final int emailEditor = 2131362499;
        public static final int info = 2131362868;
        public static final int infoText = 2131362875;
        public static final int rating = 2131363409;
        public static final int ratingView = 2131363412;
        public static final int reviewAppFragment = 2131363466;
        public static final int reviewAppRatingBar = 2131363467;
        public static final int reviewAppSubtitle = 2131363469;
        public static final int reviewAppText = 2131363470;
        public static final int reviewAppTitle = 2131363471;
        public static final int reviewAppToolbar = 2131363472;
        public static final int reviewEditor = 2131363473;
        public static final int root = 2131363484;
        public static final int star0 = 2131363665;
        public static final int star1 = 2131363666;
        public static final int star2 = 2131363667;
        public static final int star3 = 2131363668;
        public static final int star4 = 2131363669;
        public static final int subtitle = 2131363709;
        public static final int title = 2131363828;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_negative_review = 2131558583;
        public static final int fragment_review_app = 2131558617;
        public static final int fragment_review_app_bottom_sheet = 2131558618;
        public static final int fragment_review_app_dialog = 2131558619;
        public static final int lay_rating_bar = 2131558921;
        public static final int lay_rating_view = 2131558922;
        public static final int lay_review_app_dialog = 2131558925;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_send_review = 2131689500;

        private menu() {}
    }

    public static final class string {
        public static final int review_app_apply = 2131952971;
        public static final int review_app_continue = 2131952972;
        public static final int review_app_email_hint = 2131952973;
        public static final int review_app_info = 2131952974;
        public static final int review_app_negative_action = 2131952975;
        public static final int review_app_positive_action1 = 2131952976;
        public static final int review_app_positive_action2 = 2131952977;
        public static final int review_app_positive_action3 = 2131952978;
        public static final int review_app_send = 2131952979;
        public static final int review_app_subtitle1 = 2131952980;
        public static final int review_app_subtitle2 = 2131952981;
        public static final int review_app_text1 = 2131952982;
        public static final int review_app_text2 = 2131952983;
        public static final int review_app_text3 = 2131952984;
        public static final int review_app_title = 2131952985;
        public static final int review_app_toast_text = 2131952986;
        public static final int review_app_toolbar_hint_text2 = 2131952987;
        public static final int review_app_toolbar_title = 2131952988;

        private string() {}
    }

    public static final class style {
        public static final int ReviewAppStarsStyle = 2132017579;

        private style() {}
    }
}
