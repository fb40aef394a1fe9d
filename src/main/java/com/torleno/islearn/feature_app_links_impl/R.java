package com.torleno.islearn.feature_app_links_impl;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int lay_snackbar = 2131558939;

        private layout() {
        }
    }

    public static final class id {
        public static final int goToBrowser = 2131362742;
        public static final int message = 2131363134;

        private id() {
        }
    }
}
