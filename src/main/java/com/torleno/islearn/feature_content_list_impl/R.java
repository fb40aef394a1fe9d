package com.torleno.islearn.feature_content_list_impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int Layout = 2131361797;
        public static final int appBarLayout = 2131361929;
        public static final int appbar = 2131361936;
        public static final int barrier = 2131362027;
        public static final int barrier2 = 2131362028;
        public static final int blackout = 2131362036;
        public static final int bottomDivider = 2131362044;
        public static final int bottomGuideline = 2131362048;
        public static final int buttonBackground = 2131362080;
        public static final int buttonGroup = 2131362086;
        public static final int cancel = 2131362109;
        public static final int card = 2131362120;
        public static final int catalogButton = 2131362125;
        public static final int catalogCoursesLabel = 2131362126;
        public static final int catalogTabLayout = 2131362128;
        public static final int clickableArea = 2131362171;
        public static final int closeButton = 2131362176;
        public static final int collapsingToolbar = 2131362194;
        public static final int completionIcon = 2131362220;
        public static final int congratulationView = 2131362228;
        public static final int constraintLayout = 2131362230;
        public static final int container = 2131362235;
        public static final int containerEmpty = 2131362236;
        public static final int content = 2131362238;
        public static final int contentContainer = 2131362240;
        public static final int contentListRecyclerView = 2131362251;
        public static final int contentRoot = 2131362255;
        public static final int contentTabs = 2131362262;
        public static final int coordinator = 2131362269;
        public static final int courseCount = 2131362284;
        public static final int coursesTitle = 2131362289;
        public static final int defaultThumbnail = 2131362352;
        public static final int defaultThumbnailIcon = 2131362353;
        public static final int defaultThumbnailLayout = 2131362354;
        public static final int descriptionBackground = 2131362384;
        public static final int descriptionTopPadding = 2131362393;
        public static final int divider = 2131362420;
        public static final int downloads = 2131362452;
        public static final int downloadsButtonClickableArea = 2131362453;
        public static final int emptyContainer = 2131362520;
        public static final int emptyListImage = 2131362525;
        public static final int emptyListLayout = 2131362526;
        public static final int emptyRecyclerView = 2131362529;
        public static final int emptyScreenView = 2131362532;
        public static final int emptyTodoCompliment = 2131362540;
        public static final int emptyViewText = 2131362543;
        public static final int end = 2131362545;
        public static final int endGuideline = 2131362546;
        public static final int errorLayout = 2131362578;
        public static final int error_image = 2131362581;
        public static final int fastadapter_type_big_content_tile = 2131362664;
        public static final int fastadapter_type_catalog_category = 2131362665;
        public static final int fastadapter_type_content_tile = 2131362666;
        public static final int fastadapter_type_empty_tile = 2131362667;
        public static final int fastadapter_type_label_tile = 2131362668;
        public static final int fastadapter_type_learning_tracks_list = 2131362669;
        public static final int filtersButton = 2131362698;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int guidelineTop = 2131362795;
        public static final int imageView2 = 2131362840;
        public static final int imgDeletedIcon = 2131362847;
        public static final int imgDeletedOverlay = 2131362848;
        public static final int imgFailedStatus = 2131362849;
        public static final int imgStartIcon = 2131362853;
        public static final int imgSyncWaiting = 2131362854;
        public static final int imgWaitStatus = 2131362856;
        public static final int imgWarningIcon = 2131362857;
        public static final int itemClickableArea = 2131362914;
        public static final int label = 2131362932;
        public static final int lastViewed = 2131362939;
        public static final int launchButton = 2131362940;
        public static final int layDeleted = 2131362948;
        public static final int layDescription = 2131362949;
        public static final int layRestriction = 2131362962;
        public static final int layRestrictionIcon = 2131362963;
        public static final int layStatus = 2131362966;
        public static final int layStatusIcon = 2131362967;
        public static final int laySyncWaiting = 2131362968;
        public static final int layout = 2131362973;
        public static final int learningTrackFilter = 2131362988;
        public static final int learningTrackList = 2131362991;
        public static final int learningTrackPreview = 2131362992;
        public static final int ltCourseCount = 2131363056;
        public static final int meetingsContainer = 2131363113;
        public static final int menu = 2131363120;
        public static final int menuLayout = 2131363126;
        public static final int openCatalogButton = 2131363255;
        public static final int overdueCount = 2131363289;
        public static final int pbProgress = 2131363316;
        public static final int progress = 2131363380;
        public static final int progressBar = 2131363381;
        public static final int progressDescription = 2131363383;
        public static final int ratingWidget = 2131363413;
        public static final int restrictionDescription = 2131363453;
        public static final int restrictionIcon = 2131363454;
        public static final int restrictionsContainer = 2131363459;
        public static final int rootLayout = 2131363488;
        public static final int search = 2131363510;
        public static final int selection = 2131363574;
        public static final int settings = 2131363600;
        public static final int start = 2131363671;
        public static final int startGuideline = 2131363673;
        public static final int statusIcon = 2131363689;
        public static final int statusText = 2131363690;
        public static final int statusView = 2131363691;
        public static final int stub = 2131363699;
        public static final int subtitle = 2131363709;
        public static final int supervisorRecommendationBadge = 2131363721;
        public static final int tabLayout = 2131363733;
        public static final int text = 2131363765;
        public static final int thumbnail = 2131363814;
        public static final int thumbnailCard = 2131363816;
        public static final int thumbnailIcon = 2131363818;
        public static final int thumbnailLayout = 2131363819;
        public static final int thumbnailsGroup = 2131363820;
        public static final int title = 2131363828;
        public static final int titleText = 2131363837;
        public static final int toolbar = 2131363841;
        public static final int tvRestriction = 2131363899;
        public static final int tvStartLearning = 2131363900;
        public static final int tvStatus = 2131363901;
        public static final int tvSyncWaiting = 2131363903;
        public static final int tvTileTitle = 2131363909;
        public static final int typeIcon = 2131363915;
        public static final int typeTitle = 2131363916;
        public static final int unavailableIcon = 2131363917;
        public static final int userAvatar = 2131363957;
        public static final int viewPager = 2131363978;

        private id() {
        }
    }

    public static final class string {
        public static final int api_error_dialog_message = 2131951803;
        public static final int api_error_dialog_submit_button = 2131951804;
        public static final int course_open_catalog_button = 2131952002;
        public static final int courses_tab = 2131952006;
        public static final int empty_image_todo_compliment_button_text = 2131952060;
        public static final int empty_image_todo_compliment_title_with_button = 2131952061;
        public static final int empty_image_todo_compliment_title_without_button = 2131952062;
        public static final int pulse_banner_text_v1 = 2131952775;
        public static final int pulse_banner_text_v2 = 2131952776;
        public static final int pulse_banner_text_v3 = 2131952777;
        public static final int pulse_banner_title_v1 = 2131952778;
        public static final int pulse_banner_title_v2 = 2131952779;
        public static final int pulse_banner_title_v3 = 2131952780;
        public static final int trainings_tab = 2131953180;

        private string() {
        }
    }

    public static final class layout {
        public static final int fragment_content_downloads_menu = 2131558510;
        public static final int fragment_content_list = 2131558511;
        public static final int fragment_courses_list_template = 2131558516;
        public static final int fragment_downloads = 2131558524;
        public static final int fragment_legacy_content_list = 2131558568;
        public static final int item_content_list_catalog_category = 2131558689;
        public static final int item_content_list_catalog_category_legacy = 2131558690;
        public static final int item_content_list_catalog_course_label = 2131558691;
        public static final int item_content_list_course = 2131558692;
        public static final int item_content_list_course_legacy = 2131558693;
        public static final int item_content_list_recently_viewed_course = 2131558694;
        public static final int item_downloads = 2131558716;
        public static final int item_empty = 2131558725;
        public static final int item_learning_track = 2131558776;
        public static final int item_learning_tracks_list = 2131558781;
        public static final int item_pulse_banner = 2131558812;
        public static final int lay_content_list_tabs = 2131558876;
        public static final int lay_empty_todo_compliment = 2131558892;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ic_checkbox_checked = 2131231459;
        public static final int ic_checkbox_unchecked = 2131231461;
        public static final int ic_course_completed = 2131231512;
        public static final int ic_downloads = 2131231558;
        public static final int ic_downloads_1 = 2131231559;
        public static final int ic_downloads_2 = 2131231560;
        public static final int ic_downloads_3 = 2131231561;
        public static final int ic_downloads_4 = 2131231562;
        public static final int ic_downloads_5 = 2131231563;
        public static final int ic_downloads_6 = 2131231564;
        public static final int ic_downloads_7 = 2131231565;
        public static final int ic_downloads_8 = 2131231566;
        public static final int ic_downloads_9 = 2131231567;
        public static final int ic_empty_image_todo_compliment = 2131231616;
        public static final int ic_menu = 2131231714;
        public static final int ic_pulse_banner = 2131231768;
        public static final int ic_select_mode = 2131231799;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int content_tile_default_top_margin = 2131165361;
        public static final int content_tile_min_height_for_default_top_margin = 2131165362;
        public static final int content_tile_min_height_for_min_top_margin = 2131165363;
        public static final int content_tile_min_top_margin = 2131165364;
        public static final int content_tile_tablet_elevation = 2131165365;
        public static final int learning_track_next_tile_visible_size = 2131165526;
        public static final int learning_track_tile_margin = 2131165527;
        public static final int outside_list_margin = 2131166161;
        public static final int thumbnail_corner_radius = 2131166197;

        private dimen() {
        }
    }
}
