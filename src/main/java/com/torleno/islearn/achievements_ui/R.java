package com.torleno.islearn.achievements_ui;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int profile_certificate_preview_margin = 2131166167;
        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_badge_default = 2131231428;
        public static final int ic_points_preview = 2131231765;
        public static final int ic_preview_certificate_default = 2131231766;
        private drawable() {}
    }

    public static final class id {
        public static final int arrow = 2131361947;
        public static final int avatar = 2131362006;
        public static final int badgesCount = 2131362022;
        public static final int badgesIcon = 2131362024;
        public static final int certificateImage = 2131362138;
        public static final int certificateTitle = 2131362140;
        public static final int clickableArea = 2131362171;
        public static final int contentView = 2131362264;
        public static final int count = 2131362276;
        public static final int description = 2131362383;
        public static final int descriptionEmpty = 2131362386;
        public static final int emptyView = 2131362541;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineLeftEmpty = 2131362787;
        public static final int guidelineRight = 2131362790;
        public static final int guidelineRightEmpty = 2131362792;
        public static final int icon = 2131362815;
        public static final int name = 2131363192;
        public static final int pointsCount = 2131363354;
        public static final int pointsIcon = 2131363355;
        public static final int pointsView = 2131363357;
        public static final int position = 2131363361;
        public static final int recyclerView = 2131363423;
        public static final int selectedBackground1 = 2131363563;
        public static final int selectedBackground2 = 2131363564;
        public static final int selectedBackground3 = 2131363565;
        public static final int showMore = 2131363613;
        public static final int showMoreClickableArea = 2131363614;
        public static final int title = 2131363828;
        public static final int titleEmpty = 2131363833;
        public static final int user1Preview = 2131363950;
        public static final int user1PreviewWrapper = 2131363951;
        public static final int user2Preview = 2131363952;
        public static final int user2PreviewWrapper = 2131363953;
        public static final int user3Preview = 2131363954;
        public static final int user3PreviewWrapper = 2131363955;
        private id() {}
    }

    public static final class layout {
        public static final int item_badge_preview = 2131558664;
        public static final int item_certificate_preview = 2131558680;
        public static final int item_user_rank = 2131558856;
        public static final int view_badges_preview = 2131559027;
        public static final int view_certificates_preview = 2131559032;
        public static final int view_points_preview = 2131559052;
        public static final int view_rank_preview = 2131559054;
        private layout() {}
    }

    public static final class string {
        public static final int certificate_state_expired = 2131951911;
        public static final int certificate_state_valid = 2131951912;
        public static final int empty_certificates = 2131952057;
        public static final int points_owned_title = 2131952756;
        public static final int show_more_achievements = 2131953062;
        public static final int show_more_ranks = 2131953063;
        private string() {}
    }
}
