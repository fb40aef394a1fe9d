package com.torleno.islearn.feature_audio_player_impl;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int collapsed_audio_player_height = 2131165332;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_audio_player_close = 2131231419;
        public static final int ic_audio_player_collapse_pause = 2131231420;
        public static final int ic_audio_player_collapse_play = 2131231421;
        public static final int ic_audio_player_forward = 2131231422;
        public static final int ic_audio_player_pause = 2131231423;
        public static final int ic_audio_player_play = 2131231424;
        public static final int ic_audio_player_replay = 2131231425;
    }

    public static final class id {
        private id() {}

        public static final int actionButton = 2131361856;
        public static final int actionCollapseButton = 2131361857;
        public static final int audioProgress = 2131361992;
        public static final int clear = 2131362167;
        public static final int collapsedTitle = 2131362192;
        public static final int currentProgress = 2131362302;
        public static final int duration = 2131362465;
        public static final int expandedPlayerGroup = 2131362645;
        public static final int flow = 2131362715;
        public static final int forward = 2131362721;
        public static final int guidelineCollapseLeft = 2131362771;
        public static final int guidelineCollapseRight = 2131362772;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int replay = 2131363441;
        public static final int speed = 2131363645;
        public static final int status = 2131363683;
        public static final int statusFrame = 2131363688;
        public static final int title = 2131363828;
    }

    public static final class layout {
        private layout() {}

        public static final int fragment_audio_player = 2131558473;
        public static final int fragment_audio_player_collapsed = 2131558474;
    }
}
