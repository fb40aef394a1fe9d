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

        public static final int fade_in = 2131034146;
        public static final int fade_out = 2131034147;
        public static final int slide_bottom_to_top = 2131034162;
        public static final int slide_top_to_bottom = 2131034165;
    }
}
