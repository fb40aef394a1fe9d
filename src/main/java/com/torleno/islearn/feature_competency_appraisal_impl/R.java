package com.torleno.islearn.feature_competency_appraisal_impl;

/**
 * Класс R является автоматически сгенерированным классом, который используется для доступа к ресурсам приложения, таким как макеты, строки, изображения и т.д.
 */
public final class R {
    private R() {}

    /**
     * Класс id содержит идентификаторы элементов макета, которые используются в коде приложения.
     * Эти идентификаторы можно использовать для доступа к элементам макета и выполнения различных операций с ними.
     */
    public static final class id {
        private id() {}

        public static final int appBarLayout = 2131361929;
        public static final int appraisalComparisonButton = 2131361942;
        public static final int appraisalResult = 2131361943;
        public static final int buttonClickableArea = 2131362081;
        public static final int buttonGroup = 2131362086;
        public static final int clickableArea = 2131362171;
        public static final int close = 2131362175;
        public static final int detailReportButton = 2131362402;
        public static final int divider = 2131362420;
        public static final int end = 2131362545;
        public static final int errorButton = 2131362573;
        public static final int errorGroup = 2131362576;
        public static final int errorText = 2131362579;
        public static final int footer = 2131362716;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineLeftFooter = 2131362788;
        public static final int guidelineRight = 2131362790;
        public static final int guidelineRightFooter = 2131362793;
        public static final int infoGroup = 2131362872;
        public static final int infoText = 2131362875;
        public static final int infoTitle = 2131362876;
        public static final int items = 2131362925;
        public static final int itemRoot = 2131362921;
        public static final int rootView = 2131363490;
        public static final int preloader = 2131363365;
        public static final int selectedIcon = 2131363569;
        public static final int sessions = 2131363598;
        public static final int start = 2131363671;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int toolbarTitle = 2131363849;
        public static final int webView = 2131363997;
        public static final int webViewFrame = 2131364000;
    }

    /**
     * Класс layout содержит идентификаторы макетов, которые используются в коде приложения.
     * Эти идентификаторы можно использовать для доступа к макетам и выполнения различных операций с ними.
     */
    public static final class layout {
        private layout() {}

        public static final int fragment_competency_appraisal = 2131558507;
        public static final int fragment_completed_sessions = 2131558509;
        public static final int item_button = 2131558673;
        public static final int item_completed_session = 2131558688;
        public static final int item_radar = 2131558818;
    }

    /**
     * Класс string содержит идентификаторы строк, которые используются в коде приложения.
     * Эти идентификаторы можно использовать для доступа к строкам и выполнения различных операций с ними.
     */
    public static final class string {
        private string() {}

        public static final int detail_report = 2131952037;
        public static final int select_session = 2131953001;
        public static final int session_comparison = 2131953010;
        public static final int сompare_results = 2131953250;
        public static final int appraisal_result = 2131951814;
        public static final int competency_appraisal_info = 2131951950;
        public static final int competency_not_appraisal = 2131951951;
    }

    /**
     * Класс dimen содержит идентификаторы размеров, которые используются в коде приложения.
     */
    public static final class dimen {
        private dimen() {}

        public static final int button_padding_bottom = 2131165321;
        public static final int completed_session_bottom_padding = 2131165358;
    }

    /**
     * Класс drawable содержит идентификаторы изображений, которые используются в коде приложения.
     * Эти идентификаторы можно использовать для доступа к изображениям и выполнения различных операций с ними.
     */
    public static final class drawable {
        private drawable() {}

        public static final int ic_competency_appraisal_comparison = 2131231476;
        public static final int ic_competency_appraisal_report = 2131231477;
    }
}
