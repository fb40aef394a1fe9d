package com.torleno.islearn.coreui;

public final class R {
    private R() {}

    public static final class anim {
        public static final int animation_slide_in_top;
        public static final int animation_slide_out_bottom;
        public static final int fade_in = 2131034146;
        public static final int fade_out = 2131034147;

        static {
            animation_slide_in_top = 2131034128;
            animation_slide_out_bottom = 2131034129;
        }

        private anim() {}
    }

    public static final class animator {
        public static final int appbar_not_elevated;
        public static final int animator_indicator_disappear = 2130837508;
        public static final int animator_splash_screen = 2130837511;

        static {
            appbar_not_elevated = 2130837514;
        }

        private animator() {}
    }

    public static final class attr {
        public static final int color = 2130968831;
        public static final int donut_finished_color = 2130968982;
        public static final int donut_unfinished_color = 2130968996;
        public static final int donut_inner_bottom_text_size = 2130968985;
        public static final int donut_progress = 2130968989;
        public static final int donut_text_color = 2130968993;
        public static final int donut_max = 2130968986;
        public static final int donut_text_size = 2130968994;
        public static final int donut_inner_bottom_text = 2130968983;
        public static final int donut_pie_finished = 2130968987;
        public static final int donut_circle_starting_degree = 2130968981;
        public static final int donut_suffix_text = 2130968991;
        public static final int donut_prefix_text = 2130968988;
        public static final int donut_text = 2130968992;
        public static final int donut_text_visible = 2130968995;
        public static final int donut_background_color = 2130968980;
        public static final int donut_inner_bottom_text_color = 2130968984;
        public static final int donut_stop_visible = 2130968990;
        public static final int backgroundColor = 2130968652;
        public static final int min_radius = 2130969422;
        public static final int duration = 2130969016;
        public static final int defaultColor = 2130968957;
        public static final int blurOverlayColor = 2130968696;
        public static final int borderRadius = 2130968697;
        public static final int borderRadiusRightBottom = 2130968700;
        public static final int max_radius = 2130969411;
        public static final int borderRadiusLeftTop = 2130968699;
        public static final int borderRadiusLeftBottom = 2130968698;
        public static final int borderRadiusRightTop = 2130968701;

        private attr() {}
    }

    public static final class color {
        public static final int Search_Icon = 2131099849;
        public static final int InfoHeader_Title;
        public static final int Dashboard_HeaderTab_Fill_Selected;
        public static final int Message_Incoming_Content = 2131099778;
        public static final int Onboarding_Title = 2131099805;
        public static final int LT_Card_TimeLimit_Border = 2131099748;
        public static final int Player_Action_Content = 2131099825;
        public static final int List_Cell_Content;
        public static final int Message_Outgoing_Fill = 2131099786;
        public static final int FloatingTab_Pill = 2131099712;
        public static final int LearningPath_Item_Progress_Track = 2131099753;
        public static final int Icons_CourseList_Completed;
        public static final int OnTheJobTraining_Warning_Card = 2131099801;
        public static final int ContactList_Cell_FillSelected = 2131099701;
        public static final int Reactions_Text_Three;
        public static final int StickyPanel_Fill = 2131099861;
        public static final int LT_Structure_Line = 2131099751;
        public static final int InfoHeader_Subtitle = 2131099734;
        public static final int BadgeCard_Content = 2131099655;
        public static final int Page_Hyperlink;
        public static final int Player_Swipe = 2131099834;
        public static final int BadgeCard_Fill = 2131099657;
        public static final int Player_Status_Fill = 2131099833;
        public static final int TextField_Border_Focused = 2131099883;
        public static final int Message_Outgoing_DateTime = 2131099785;
        public static final int Search_Fill = 2131099847;
        public static final int CourseCard_Fill;
        public static final int DownloadIndicator2_Progress;
        public static final int Message_Incoming_QuestionObject = 2131099782;
        public static final int Page_Auth_Content;
        public static final int Reactions_Text_One;
        public static final int Page_Auth_TextField_Border_Focused = 2131099810;
        public static final int Comment_Fill_Normal = 2131099699;
        public static final int Search_Hint = 2131099848;
        public static final int Keyboard_Toolbar_Prompt = 2131099745;
        public static final int downloads_onboarding_content = 2131100012;
        public static final int CourseList_Cell_ProgressBar_Track = 2131099707;
        public static final int TextEditor_Field_Fill = 2131099880;
        public static final int BadgeInfoCard_Fill = 2131099661;
        public static final int Button2_Content_Disabled;
        public static final int CourseCard_Content;
        public static final int Keyboard_Toolbar_Fill;
        public static final int Page_Hyperlink2;
        public static final int ProgressBar_Progress;
        public static final int Page_H1;
        public static final int InfoHeader_ProgressBar_Track = 2131099733;
        public static final int Button2_Content_Normal;
        public static final int Page_Auth_TextField_Hint = 2131099811;
        public static final int Message_Outgoing_QuestionObject = 2131099788;
        public static final int List_Cell_Separator = 2131099769;
        public static final int List_Section_Fill = 2131099773;
        public static final int Message_Link;
        public static final int Player_Content = 2131099829;
        public static final int TextField_Fill = 2131099884;
        public static final int Training_SessionCard_Background = 2131099899;
        public static final int background_action_button = 2131099931;
        public static final int Snackbar_Text;
        public static final int Page_Prompt;
        public static final int List_Cell_Fill = 2131099767;
        public static final int Message_Incoming_Fill_Selected = 2131099781;
        public static final int Button_Content_Disabled = 2131099677;
        public static final int TabBar_Background = 2131099877;
        public static final int List_Cell_Date = 2131099764;
        public static final int LT_Card_TimeLimit_FailedBorder = 2131099750;
        public static final int Skeleton_GradientColor1;
        public static final int BadgeCard_Title = 2131099658;
        public static final int Notification_ActionSheet_Content = 2131099791;
        public static final int TextField_Border = 2131099882;
        public static final int Button_Inverse_Content = 2131099683;
        public static final int Button_Content_Normal = 2131099678;
        public static final int TabBar_Item_Selected = 2131099879;
        public static final int Notification_ActionSheet_Fill = 2131099792;
        public static final int Player_Button_Fill = 2131099827;
        public static final int HeaderTab_Fill_Selected;
        public static final int Player_Status_Content = 2131099832;
        public static final int Page_Paragraph;
        public static final int downloads_onboarding_fill;
        public static final int Page_Auth_Title = 2131099813;
        public static final int HeaderTab_Content_Normal;
        public static final int InfoHeader_Content;
        public static final int Icons_Neutral = 2131099728;
        public static final int List_Cell_Fill_Selected = 2131099768;
        public static final int Button5_Content;
        public static final int background_color_primary_container = 2131099932;
        public static final int Page_DashboardBackground = 2131099815;
        public static final int Page_Background;
        public static final int BadgeInfoCard_Content = 2131099659;
        public static final int Notification_ActionSheet_Action = 2131099790;
        public static final int Player_Secondary_Progress = 2131099831;
        public static final int Button_Fill_Disabled = 2131099679;
        public static final int Notification_PushNotification_Icon;
        public static final int Button_Inverse_Bg = 2131099682;
        public static final int Icons_Info;
        public static final int Reviews_Star_Fill_Normal = 2131099845;
        public static final int Search_Content = 2131099846;
        public static final int MessageEditor_PickedAttachment_Background = 2131099777;
        public static final int Button4_Content_Normal = 2131099668;
        public static final int CourseList_Cell_TypeIcon = 2131099708;
        public static final int Icons_Success = 2131099729;
        public static final int Keyboard_Toolbar_Border = 2131099742;
        public static final int DownloadIndicator2_Track = 2131099711;
        public static final int HeaderTab_Content_Selected;
        public static final int LT_Card_Subtitle = 2131099747;
        public static final int LT_Card_ProgressBar_Track = 2131099746;
        public static final int Page_FailureIndicator;
        public static final int Button_Fill_Normal;
        public static final int Page_Title;
        public static final int List_Section_Title = 2131099775;
        public static final int TextField_Text;
        public static final int Player_Progress = 2131099830;
        public static final int Reviews_ColoredStar_Fill_Active = 2131099843;
        public static final int Message_Outgoing_Content = 2131099784;
        public static final int Button3_Outline = 2131099667;
        public static final int TabBar_Item_Normal = 2131099878;
        public static final int List_Cell_Action = 2131099762;
        public static final int List_Section_Content;
        public static final int Avatar_NeutralFill = 2131099649;
        public static final int Player_Background;
        public static final int Icons_Warning = 2131099730;
        public static final int List_Cell_DownloadIndicator_Progress = 2131099765;
        public static final int Training_Card_Border = 2131099898;
        public static final int Reviews_ColoredStar_Border_Normal = 2131099842;
        public static final int Onboarding_Background = 2131099802;
        public static final int Thumbnail_LightBorder = 2131099896;
        public static final int CourseCard_Action = 2131099702;
        public static final int Notification_Warning_Fill = 2131099799;
        public static final int SplashScreen_Background = 2131099855;
        public static final int Icons_CourseList_Thumbnail_Neutral = 2131099726;
        public static final int Notification_NewActivity_Fill = 2131099796;
        public static final int Gallery_Panel_Fill = 2131099713;
        public static final int Training_Type_Offline = 2131099900;
        public static final int Player_Title = 2131099835;
        public static final int SplashScreen_ProgressBar = 2131099856;
        public static final int Comment_Fill_Ripple = 2131099700;
        public static final int Message_Incoming_DateTime = 2131099779;
        public static final int List_Cell_DownloadIndicator_Track = 2131099766;
        public static final int Message_Incoming_Fill = 2131099780;
        public static final int Notification_NewActivity_Text = 2131099797;
        public static final int Button6_Fill_Normal = 2131099671;
        public static final int Reactions_Text_Two;
        public static final int Player_Button_Fill_Selected = 2131099828;
        public static final int Skeleton_GradientColor2;
        public static final int Button_Fill_Ripple = 2131099681;
        public static final int Onboarding_Dot_Selected = 2131099804;
        public static final int Thumbnail_LightOverlay = 2131099897;
        public static final int Onboarding_Dot_Normal = 2131099803;
        public static final int Notification_Guide_Text;
        public static final int Page_Paragraph2;
        public static final int Page_Separator          = 2131099823;
        public static final int LT_Card_TimeLimit_Content;
        public static final int BadgeCard_Date = 2131099656;
        public static final int BadgeInfoCard_Date = 2131099660;
        public static final int BadgeInfoCard_Title = 2131099662;
        public static final int Button2_Outline_Normal = 2131099665;
        public static final int Button3_Content = 2131099666;
        public static final int Button4_Outline_Normal = 2131099669;
        public static final int Icons_CourseList_InProgress = 2131099724;
        public static final int Icons_CourseList_Normal = 2131099725;
        public static final int InfoHeader_Content_Bg = 2131099732;
        public static final int Launcher_Background = 2131099752;
        public static final int List_Section_Separator = 2131099774;
        public static final int Message_Outgoing_Fill_Selected = 2131099787;
        public static final int NavigationBar_Action = 2131099789;
        public static final int Notification_ActionSheet_Title = 2131099793;
        public static final int Notification_Guide_Fill = 2131099794;
        public static final int Notification_Warning_Text = 2131099800;
        public static final int Page_Auth_Background = 2131099807;
        public static final int Page_Auth_TextField_Border = 2131099809;
        public static final int Page_Auth_TextField_Text = 2131099812;
        public static final int Reviews_Star_Fill_Active = 2131099844;
        public static final int TextEditor_Fill = 2131099881;
        public static final int Text_OnColor = 2131099891;
        public static final int Training_Type_Online = 2131099901;
        public static final int CourseCard_ProgressBar_Track;
        public static final int CourseCard_Title;
        public static final int Icons_CourseList_Failed;
        public static final int Keyboard_Toolbar_Content;
        public static final int List_Cell_Title;
        public static final int List_Section_Action;
        public static final int Shadow_Default;
        public static final int Snackbar_Background;
        public static final int StatusBar;
        public static final int TextField_Hint;

        static {
            Button2_Content_Disabled = 2131099663;
            Button2_Content_Normal = 2131099664;
            Button5_Content = 2131099670;
            Button_Fill_Normal = 2131099680;
            CourseCard_Content = 2131099703;
            CourseCard_Fill = 2131099704;
            CourseCard_ProgressBar_Track = 2131099705;
            CourseCard_Title = 2131099706;
            Dashboard_HeaderTab_Fill_Selected = 2131099709;
            DownloadIndicator2_Progress = 2131099710;
            HeaderTab_Content_Normal = 2131099714;
            HeaderTab_Content_Selected = 2131099715;
            HeaderTab_Fill_Selected = 2131099716;
            Icons_CourseList_Completed = 2131099722;
            Icons_CourseList_Failed = 2131099723;
            Icons_Info = 2131099727;
            InfoHeader_Content = 2131099731;
            InfoHeader_Title = 2131099735;
            Keyboard_Toolbar_Content = 2131099743;
            Keyboard_Toolbar_Fill = 2131099744;
            LT_Card_TimeLimit_Content = 2131099749;
            List_Cell_Content = 2131099763;
            List_Cell_Title = 2131099770;
            List_Section_Action = 2131099771;
            List_Section_Content = 2131099772;
            Message_Link = 2131099783;
            Notification_Guide_Text = 2131099795;
            Notification_PushNotification_Icon = 2131099798;
            Page_Auth_Content = 2131099808;
            Page_Background = 2131099814;
            Page_FailureIndicator = 2131099816;
            Page_H1 = 2131099817;
            Page_Hyperlink = 2131099818;
            Page_Hyperlink2 = 2131099819;
            Page_Paragraph = 2131099820;
            Page_Paragraph2 = 2131099821;
            Page_Prompt = 2131099822;
            Page_Title = 2131099824;
            Player_Background = 2131099826;
            ProgressBar_Progress = 2131099836;
            Reactions_Text_One = 2131099839;
            Reactions_Text_Three = 2131099840;
            Reactions_Text_Two = 2131099841;
            Shadow_Default = 2131099850;
            Skeleton_GradientColor1 = 2131099851;
            Skeleton_GradientColor2 = 2131099852;
            Snackbar_Background = 2131099853;
            Snackbar_Text = 2131099854;
            StatusBar = 2131099860;
            TextField_Hint = 2131099885;
            TextField_Text = 2131099886;
            downloads_onboarding_fill = 2131100013;
        }

        private color() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {}
    }

    public static final class layout {
        public static final int lay_content_loading_dialog;
        public static final int view_common_collapsing_toolbar;
        public static final int view_common_toolbar;

        // Avatar View
        public static final int view_avatar_view;

        public static final int lay_action_counter_button;
        public static final int lay_base_progress_dialog;
        public static final int lay_downloading_dialog;
        public static final int lay_drop_list_button;
        public static final int lay_tab_default;
        public static final int lay_tab_with_count;
        public static final int layout_container;
        public static final int toolbar;
        public static final int view_expandable_text_view;

        static {
            lay_action_counter_button = 2131558860;
            lay_base_progress_dialog = 2131558868;
            lay_content_loading_dialog = 2131558877;
            lay_downloading_dialog = 2131558886;
            lay_drop_list_button = 2131558887;
            lay_tab_default = 2131558941;
            lay_tab_with_count = 2131558942;
            layout_container = 2131558953;
            toolbar = 2131559025;
            view_avatar_view = 2131559026;
            view_common_collapsing_toolbar = 2131559033;
            view_common_toolbar = 2131559034;
            view_expandable_text_view = 2131559042;
        }

        private layout() {}
    }

    public static final class drawable {
        public static final int background_avatar_border;
        public static final int background_bottom_sheet;
        public static final int background_bottom_sheet_with_swipe;
        public static final int background_common_popup_menu = 2131231112;
        public static final int background_dialog_bottom;
        public static final int background_indicator_animated;

        // Avatar View
        public static final int ic_avatar_default;

        public static final int background_dialog = 2131231127;
        public static final int background_indicator = 2131231151;
        public static final int background_main_menu_counter_badge = 2131231175;
        public static final int background_outline = 2131231187;
        public static final int background_search_field = 2131231214;
        public static final int background_snackbar = 2131231220;
        public static final int background_splash_screen = 2131231221;
        public static final int background_tab_selected = 2131231224;
        public static final int ic_animated_app_logo = 2131231381;
        public static final int ic_arrow_down_2 = 2131231385;
        public static final int ic_close_search_field = 2131231473;
        public static final int ic_launcher_foreground = 2131231672;
        public static final int ic_login_logo = 2131231681;
        public static final int ic_splash_screen_logo = 2131231820;
        public static final int ic_toolbar_back_dark;
        public static final int ic_toolbar_back_light = 2131231835;

        static {
            background_avatar_border = 2131231078;
            background_bottom_sheet = 2131231089;
            background_bottom_sheet_with_swipe = 2131231091;
            background_dialog_bottom = 2131231128;
            background_indicator_animated = 2131231152;
            ic_avatar_default = 2131231426;
            ic_toolbar_back_dark = 2131231834;
        }

        private drawable() {}
    }

    public static final class bool {
        public static final int is_landscape;
        public static final int is_phone_layout;

        static {
            is_landscape = 2131034117;
            is_phone_layout = 2131034118;
        }

        private bool() {}
    }

    public static final class dimen {
        public static final int main_grid_gutter;
        public static final int main_grid_tile_max_width;
        public static final int rectangle_onboarding_radius;
        public static final int content_bottom_margin;
        public static final int main_grid_margin;
        public static final int base_collapsing_toolbar_height;
        public static final int base_collapsing_toolbar_height_with_navigation_icon;
        public static final int bottom_sheet_max_width;
        public static final int button_progress_size = 2131165322;
        public static final int button_with_backing_horizontal_margin = 2131165323;
        public static final int button_with_backing_vertical_padding = 2131165324;
        public static final int button_with_backing_width = 2131165325;
        public static final int design_bottom_navigation_active_text_size = 2131165373;
        public static final int divider_height                          = 2131165425;

        // Avatar View
        public static final int avatar_size;

        public static final int base_collapsing_toolbar_min_height = 2131165313;
        public static final int common_body_begin_percent;
        public static final int common_body_end_percent;
        public static final int common_collapsing_toolbar_expanded_margin_bottom;
        public static final int common_collapsing_toolbar_height;
        public static final int common_collapsing_toolbar_height_with_navigation_icon;
        public static final int downloading_progress_stroke_width;
        public static final int downloads_offset;

        static {
            avatar_size = 2131165300;
            base_collapsing_toolbar_height = 2131165311;
            base_collapsing_toolbar_height_with_navigation_icon = 2131165312;
            bottom_sheet_max_width = 2131165317;
            common_body_begin_percent = 2131165337;
            common_body_end_percent = 2131165338;
            common_collapsing_toolbar_expanded_margin_bottom = 2131165339;
            common_collapsing_toolbar_height = 2131165340;
            common_collapsing_toolbar_height_with_navigation_icon = 2131165341;
            content_bottom_margin = 2131165359;
            downloading_progress_stroke_width = 2131165426;
            downloads_offset = 2131165429;
            main_grid_gutter = 2131165895;
            main_grid_margin = 2131165896;
            main_grid_tile_max_width = 2131165898;
            rectangle_onboarding_radius = 2131166169;
        }

        private dimen() {}
    }

    public static final class style {
        public static final int TextInputLayoutStyle = 2132017800;
        public static final int BaseToolbar = 2132017452;
        public static final int ActionButtonStyle = 2132017152;
        public static final int AlertDialogTheme;
        public static final int AppBarLayoutStyle = 2132017163;
        public static final int AppTheme = 2132017164;
        public static final int AudioBottomSheetDialogTheme;
        public static final int BadgeTextView = 2132017168;
        public static final int BaseActionButtonStyle = 2132017448;
        public static final int BaseActionDialogStyle;
        public static final int BaseAppTheme = 2132017450;
        public static final int BaseDarkAppTheme = 2132017451;
        public static final int BottomSheetBackgroundShapeAppearance = 2132017453;
        public static final int BottomSheetDialogTheme;
        public static final int CancelButtonStyle = 2132017456;
        public static final int CircleImageViewStyle = 2132017466;
        public static final int CircleShapeAppearance = 2132017467;
        public static final int CircularProgressIndicatorStyle = 2132017468;
        public static final int CommonCollapsingToolbarStyle = 2132017470;
        public static final int CustomBottomSheetStyle = 2132017473;
        public static final int DarkAppTheme = 2132017475;
        public static final int DarkToolbar = 2132017476;
        public static final int DarkToolbarTitle = 2132017477;
        public static final int DebugAlertDialogTheme = 2132017481;
        public static final int DialogBackgroundShapeAppearance = 2132017484;
        public static final int DialogStyle;
        public static final int ElevatedCardView = 2132017487;
        public static final int LightCollapsingToolbarTitle = 2132017524;
        public static final int LightToolbar = 2132017525;
        public static final int LightToolbarTitle = 2132017526;
        public static final int LinearProgressIndicatorStyle = 2132017527;
        public static final int MaterialDatePickerHeader = 2132017548;
        public static final int MaterialDatePickerHeaderDivider = 2132017549;
        public static final int MaterialDatePickerShapeAppearance = 2132017550;
        public static final int MaterialDatePickerStyle;
        public static final int MaterialTimePickerClock = 2132017552;
        public static final int MaterialTimePickerStyle;
        public static final int MaterialTimePickerTitleStyle = 2132017554;
        public static final int NeutralButtonStyle = 2132017555;
        public static final int OutlineActionButtonStyle = 2132017557;
        public static final int OutlineImageActionButtonStyle = 2132017558;
        public static final int PopupMenuStyle = 2132017578;
        public static final int RoundedShapeAppearance = 2132017580;
        public static final int SearchViewStyle = 2132017598;
        public static final int SeekBarStyle = 2132017599;
        public static final int SmallActionButtonStyle = 2132017659;
        public static final int SnackBarButtonStyle = 2132017660;
        public static final int SnackBarStyle = 2132017661;
        public static final int SnackBarTextStyle = 2132017662;
        public static final int SplashScreenAnimatedTheme = 2132017664;
        public static final int SplashScreenSimpleTheme = 2132017665;
        public static final int SwitchStyle = 2132017669;
        public static final int TabLayoutStyle = 2132017670;
        public static final int TextActionButtonStyle = 2132017672;
        public static final int TextButtonStyle = 2132017798;
        public static final int TextInputThemeOverlay = 2132017801;
        public static final int TransparentStatusBarTheme = 2132018028;
        public static final int VideoPlayerTheme = 2132018030;
        public static final int WebCustomViewTheme = 2132018031;
        public static final int WhiteProgressIndicator = 2132018032;

        static {
            AlertDialogTheme = 2132017155;
            AudioBottomSheetDialogTheme = 2132017166;
            BaseActionDialogStyle = 2132017449;
            BottomSheetDialogTheme = 2132017454;
            DialogStyle = 2132017485;
            MaterialDatePickerStyle = 2132017551;
            MaterialTimePickerStyle = 2132017553;
        }

        private style() {}
    }

    public static final class id {
        public static final int headerGuidelineRight;
        public static final int headerUnderline;
        public static final int byteProgress;
        public static final int expandableText;
        public static final int expandButton;
        public static final int headerGuidelineLeft;
        public static final int progress;
        public static final int rectangleBadgeView;
        public static final int selectedCount;
        public static final int toolbarTitleView;
        public static final int percent;
        public static final int toolbarWidget = 2131363851;

        public static final int toolbar;
        public static final int title;

        public static final int placeForAvatar   = 2131363343;
        public static final int headerView       = 2131362804;
        public static final int tvHeaderTitle;

        public static final int fastadapter_badge_info_item_id;
        public static final int fastadapter_badge_item_id;

        // Certificates
        public static final int fastadapter_certificate_item_id;

        public static final int container;
        public static final int expandableTextFrame;
        public static final int count;
        public static final int countGroup;
        public static final int cancelButton;
        public static final int text;
        public static final int dropDownText;
        public static final int expandableTextView = 2131362644;
        public static final int dropDownImage;

        public static final int barrier;
        public static final int materialButton;

        static {
            barrier = 2131362027;
            byteProgress = 2131362100;
            cancelButton = 2131362110;
            container = 2131362235;
            count = 2131362276;
            countGroup = 2131362277;
            dropDownImage = 2131362462;
            dropDownText = 2131362463;
            expandButton = 2131362634;
            expandableText = 2131362642;
            expandableTextFrame = 2131362643;
            fastadapter_badge_info_item_id = 2131362659;
            fastadapter_badge_item_id = 2131362660;
            fastadapter_certificate_item_id = 2131362661;
            headerGuidelineLeft = 2131362800;
            headerGuidelineRight = 2131362801;
            headerUnderline = 2131362803;
            materialButton = 2131363074;
            percent = 2131363322;
            progress = 2131363380;
            rectangleBadgeView = 2131363421;
            selectedCount = 2131363566;
            text = 2131363765;
            title = 2131363828;
            toolbar = 2131363841;
            toolbarTitleView = 2131363850;
            tvHeaderTitle = 2131363894;
        }

        private id() {}
    }

    public static final class styleable {
        public static final int[] CircleOnboardingView = {
            R.attr.duration,
            R.attr.max_radius,
            R.attr.min_radius
        };

        public static final int[] DonutProgress = {
            R.attr.donut_background_color,
            R.attr.donut_circle_starting_degree,
            R.attr.donut_finished_color,
            R.attr.donut_inner_bottom_text,
            R.attr.donut_inner_bottom_text_color,
            R.attr.donut_inner_bottom_text_size,
            R.attr.donut_max,
            R.attr.donut_pie_finished,
            R.attr.donut_prefix_text,
            R.attr.donut_progress,
            R.attr.donut_stop_visible,
            R.attr.donut_suffix_text,
            R.attr.donut_text,
            R.attr.donut_text_color,
            R.attr.donut_text_size,
            R.attr.donut_text_visible,
            R.attr.donut_unfinished_color
        };

        public static final int[] RectangleBadgeView = {
            R.attr.color
        };

        public static final int[] BlurView = {
            R.attr.backgroundColor,
            R.attr.blurOverlayColor,
            R.attr.borderRadius,
            R.attr.borderRadiusLeftBottom,
            R.attr.borderRadiusLeftTop,
            R.attr.borderRadiusRightBottom,
            R.attr.borderRadiusRightTop,
        };

        public static final int[] AvatarView = {
                R.attr.defaultColor,
        };

        public static final int CircleOnboardingView_duration;
        public static final int CircleOnboardingView_max_radius;
        public static final int CircleOnboardingView_min_radius;

        public static final int AvatarView_defaultColor;

        public static final int BlurView_backgroundColor;
        public static final int BlurView_blurOverlayColor;
        public static final int BlurView_borderRadius;
        public static final int BlurView_borderRadiusLeftBottom;
        public static final int BlurView_borderRadiusLeftTop;
        public static final int BlurView_borderRadiusRightBottom;
        public static final int BlurView_borderRadiusRightTop;

        public static final int DonutProgress_donut_background_color;
        public static final int DonutProgress_donut_circle_starting_degree;
        public static final int DonutProgress_donut_finished_color;
        public static final int DonutProgress_donut_inner_bottom_text;
        public static final int DonutProgress_donut_inner_bottom_text_color;
        public static final int DonutProgress_donut_inner_bottom_text_size;
        public static final int DonutProgress_donut_max;
        public static final int DonutProgress_donut_pie_finished;
        public static final int DonutProgress_donut_prefix_text;
        public static final int DonutProgress_donut_progress;
        public static final int DonutProgress_donut_stop_visible;
        public static final int DonutProgress_donut_suffix_text;
        public static final int DonutProgress_donut_text;
        public static final int DonutProgress_donut_text_color;
        public static final int DonutProgress_donut_text_size;
        public static final int DonutProgress_donut_text_visible;
        public static final int DonutProgress_donut_unfinished_color;

        public static final int RectangleBadgeView_color;

        static {
            AvatarView_defaultColor = 0;
            BlurView_backgroundColor = 0;
            BlurView_blurOverlayColor = 1;
            BlurView_borderRadius = 2;
            BlurView_borderRadiusLeftBottom = 3;
            BlurView_borderRadiusLeftTop = 4;
            BlurView_borderRadiusRightBottom = 5;
            BlurView_borderRadiusRightTop = 6;
            CircleOnboardingView_duration = 0;
            CircleOnboardingView_max_radius = 1;
            CircleOnboardingView_min_radius = 2;
            DonutProgress_donut_background_color = 0;
            DonutProgress_donut_circle_starting_degree = 1;
            DonutProgress_donut_finished_color = 2;
            DonutProgress_donut_inner_bottom_text = 3;
            DonutProgress_donut_inner_bottom_text_color = 4;
            DonutProgress_donut_inner_bottom_text_size = 5;
            DonutProgress_donut_max = 6;
            DonutProgress_donut_pie_finished = 7;
            DonutProgress_donut_prefix_text = 8;
            DonutProgress_donut_progress = 9;
            DonutProgress_donut_stop_visible = 10;
            DonutProgress_donut_suffix_text = 11;
            DonutProgress_donut_text = 12;
            DonutProgress_donut_text_color = 13;
            DonutProgress_donut_text_size = 14;
            DonutProgress_donut_text_visible = 15;
            DonutProgress_donut_unfinished_color = 16;
            RectangleBadgeView_color = 0;
        }

        private styleable() {}
    }
}
