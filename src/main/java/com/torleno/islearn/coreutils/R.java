package com.torleno.islearn.coreutils;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int date_format_9 = 0x7f134000;
        public static final int time_format_2 = 0x7f134001;
    }
}
