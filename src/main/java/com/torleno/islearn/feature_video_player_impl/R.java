package com.torleno.islearn.feature_video_player_impl;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int animationType = 2130968631;
        public static final int type = 2130969885;
    }


    public static final class drawable {
        private drawable() {
        }

        public static final int background_controller = 2131231117;
        public static final int background_progressbar = 2131231199;
        public static final int background_video_frame = 2131231237;
        public static final int ic_close_white = 2131231474;
        public static final int ic_disable_fullscreen = 2131231552;
        public static final int ic_fullscreen = 2131231644;
        public static final int ic_item_select = 2131231654;
        public static final int ic_playback_speed = 2131231759;
        public static final int ic_seek_back = 2131231796;
        public static final int ic_seek_forward = 2131231797;
        public static final int ic_video_pause = 2131231883;
        public static final int ic_video_play = 2131231884;
    }


    public static final class id {
        private id() {
        }

        public static final int bottomMenu = 2131362050;
        public static final int bottomMenuContainer = 2131362051;
        public static final int close = 2131362175;
        public static final int current_position = 2131362306;
        public static final int delimiter = 2131362369;
        public static final int duration = 2131362465;
        public static final int filter = 2131362690;
        public static final int fragmentContainer = 2131362722;
        public static final int fragment_container = 2131362724;
        public static final int gestureInterceptor = 2131362733;
        public static final int guidelineCenter = 2131362770;
        public static final int guidelineRight = 2131362790;
        public static final int isSelected = 2131362906;
        public static final int item = 2131362910;
        public static final int left = 2131363000;
        public static final int multiTapSeekBack = 2131363189;
        public static final int multiTapSeekForward = 2131363190;
        public static final int orientation = 2131363275;
        public static final int play = 2131363352;
        public static final int playbackSpeedList = 2131363353;
        public static final int preloader = 2131363365;
        public static final int right = 2131363478;
        public static final int seekBack = 2131363550;
        public static final int seekBackTextAnimation = 2131363551;
        public static final int seekBarProgress = 2131363552;
        public static final int seekForward = 2131363553;
        public static final int seekForwardTextAnimation = 2131363554;
        public static final int settingBackground = 2131363599;
        public static final int settings = 2131363600;
        public static final int speedText = 2131363646;
        public static final int title = 2131363828;
        public static final int topMenu = 2131363860;
        public static final int videoPlayerController = 2131363969;
        public static final int videoPlayerView = 2131363970;
        public static final int videoTitle = 2131363972;
    }


    public static final class layout {
        private layout() {
        }

        public static final int activity_video_player = 2131558432;
        public static final int fragment_playback_speed_selector = 2131558599;
        public static final int fragment_video_player = 2131558646;
        public static final int item_playback_speed = 2131558805;
        public static final int lay_bottom_menu = 2131558871;
        public static final int lay_video_player_controllers = 2131558950;
    }


    public static final class string {
        private string() {
        }

        public static final int cant_play_audio = 2131951898;
        public static final int choose_email_agent = 2131951921;
        public static final int delimiter_text = 2131952029;
        public static final int notification_channel = 2131952567;
        public static final int playback_speed_0_5 = 2131952747;
        public static final int playback_speed_0_75 = 2131952748;
        public static final int playback_speed_1 = 2131952749;
        public static final int playback_speed_1_25 = 2131952750;
        public static final int playback_speed_1_5 = 2131952751;
        public static final int playback_speed_1_75 = 2131952752;
        public static final int playback_speed_2_0 = 2131952753;
        public static final int seconds_seek_count = 2131952998;
        public static final int video_player_playback_speed = 2131953207;
        public static final int web_print_app_name = 2131953218;
    }


    public static final class dimen {
        private dimen() {
        }

        public static final int arrow_height = 2131165283;
        public static final int arrow_margin = 2131165284;
        public static final int arrow_width = 2131165285;
        public static final int corner_arrow_radius = 2131165366;
        public static final int margin_top_animated_text = 2131165899;
        public static final int seek_text_size = 2131166172;
        public static final int text_margin_horizontal = 2131166195;
        public static final int text_margin_top = 2131166196;
    }


    public static final class styleable {
        private styleable() {
        }

        public static final int[] MultiTapSeekGestureView = {com.torleno.islearn.feature_video_player_impl.R.attr.type};
        public static final int[] TextAnimationView = {com.torleno.islearn.feature_video_player_impl.R.attr.animationType};
        public static final int MultiTapSeekGestureView_type = 0;
        public static final int TextAnimationView_animationType = 0;
    }
}
