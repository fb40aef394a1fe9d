package com.torleno.islearn.corefeature;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int lay_root_app_fragment_container = 2131558927;
    }

    public static final class id {
        private id() {}

        public static final int rootAppFragmentContainer = 2131363485;
    }

    public static final class anim {
        private anim() {}

        public static final int fade_in = 2130772002;
        public static final int fade_out = 2130772003;
        public static final int slide_bottom_to_top = 2130772018;
        public static final int slide_top_to_bottom = 2130772021;
    }
}
