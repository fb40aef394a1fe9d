package com.torleno.islearn.feature_terms_of_use_api;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int complain = 2131362205;

        private id() {
        }
    }

    public static final class menu {
        public static final int menu_complain = 2131689475;

        private menu() {
        }
    }
}
