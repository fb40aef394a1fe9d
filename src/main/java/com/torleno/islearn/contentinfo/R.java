package com.torleno.islearn.contentinfo;

public final class R {
    private R() {}

    /** @noinspection unused*/
    public static final class string {
        private string() {}
        public static final int infoview_details_title = 2131952242;
        public static final int infoview_learning_path_structure_title = 2131952244;
        public static final int infoview_questions_title = 2131952247;
        public static final int launch_overdue_content_error_button = 2131952257;
        public static final int rate_course_subtitle = 2131952930;
        public static final int learning_track_description_title = 2131952292;
        public static final int learning_track_certificate_title = 2131952285;
        public static final int certificate_text = 2131951913;
        public static final int rate_course_title = 2131952931;
        public static final int later = 2131952256;
        public static final int help_us_improve_our_course_send_your_review_not_necessary = 2131952223;
        public static final int your_review = 2131953249;
        public static final int share_your_opinion = 2131953060;
        public static final int send = 2131953006;
        public static final int your_rating = 2131953248;
        public static final int speed = 2131953073;
        public static final int speed_pattern = 2131953074;
        public static final int training_running = 2131953172;
        public static final int training_need_to_choose_session = 2131953170;
        public static final int training_ended = 2131953165;
        public static final int are_you_sure = 2131951815;
        public static final int delete = 2131952021;
        public static final int edit_review = 2131952050;
        public static final int delete_review = 2131952027;
        public static final int rate_the_course = 2131952932;
        public static final int infoview_open_error_description = 2131952245;
    }
}
