package com.torleno.islearn.feature_downloader;

public final class R {
    private R() {}

    public static final class plurals {
        public static final int courses_downloading = 2131820552;

        private plurals() {}

    }

    public static final class string {
        public static final int course_downloading = 2131951994;
        public static final int courses_downloaded = 2131952005;
        public static final int error_downloading = 2131952073;
        public static final int notification_channel_name = 2131952568;

        private string() {}

    }
}
