package com.torleno.islearn.feature_search_impl;

public final class R {

    public static final class dimen {
        public static final int empty_text_margin_top = 2131165441;
        public static final int search_field_horizontal_margin = 2131166170;
        public static final int search_suggestions_start_margin = 2131166171;

        private dimen() {
        }
    }

    public static final class id {
        public static final int appBarLayout;
        public static final int categoryMenu;
        public static final int clickableArea;
        public static final int contentList;
        public static final int coordinator = 2131362269;
        public static final int dividerBottom;
        public static final int guidelineLeft;
        public static final int guidelineRight;
        public static final int imageView;
        public static final int queryDeleteButton;
        public static final int queryText;
        public static final int recentQueries;
        public static final int recentTitle;
        public static final int searchView;
        public static final int stubScreen;
        public static final int stubScreenWrapper;
        public static final int suggestions;
        public static final int tabLayout;
        public static final int textView;
        public static final int toolbar;
        public static final int viewPager;

        static {
            appBarLayout = 2131361929;
            categoryMenu = 2131362130;
            clickableArea = 2131362171;
            contentList = 2131362250;
            dividerBottom = 2131362426;
            guidelineLeft = 2131362785;
            guidelineRight = 2131362790;
            imageView = 2131362839;
            queryDeleteButton = 2131363398;
            queryText = 2131363399;
            recentQueries = 2131363418;
            recentTitle = 2131363419;
            searchView = 2131363518;
            stubScreen = 2131363700;
            stubScreenWrapper = 2131363701;
            suggestions = 2131363715;
            tabLayout = 2131363733;
            textView = 2131363784;
            toolbar = 2131363841;
            viewPager = 2131363978;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_search;
        public static final int fragment_search_content_list_template;
        public static final int item_recent_queries_title;
        public static final int item_recent_query;
        public static final int item_suggestion;
        public static final int lay_search_tabs;

        static {
            fragment_search = 2131558625;
            fragment_search_content_list_template = 2131558626;
            item_recent_queries_title = 2131558820;
            item_recent_query = 2131558821;
            item_suggestion = 2131558846;
            lay_search_tabs = 2131558928;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int recent_queries_title = 2131952933;
        public static final int search_input_search_query = 2131952992;
        public static final int search_start_searching = 2131952994;

        private string() {
        }
    }

    private R() {
    }
}
