package com.torleno.islearn.feature_org_chart_impl;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static final int default_margin = 2131165369;
        public static final int min_appbar_elevation = 2131165947;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_dialog = 2131231127;
        public static final int background_dialog_top = 2131231129;
        public static final int background_filter_count = 2131231142;
        public static final int background_search_field = 2131231214;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBar = 2131361923;
        public static final int appBarLayout = 2131361929;
        public static final int arrow = 2131361947;
        public static final int arrowImage = 2131361950;
        public static final int avatar = 2131362006;
        public static final int barrier = 2131362027;
        public static final int bottomSheet = 2131362057;
        public static final int bottomSheetFragmentContainer = 2131362059;
        public static final int buttonContainer = 2131362082;
        public static final int checkBox = 2131362153;
        public static final int clickableArea = 2131362171;
        public static final int close = 2131362175;
        public static final int departmentGuidelineLeft = 2131362376;
        public static final int departmentGuidelineRight = 2131362377;
        public static final int diagram = 2131362406;
        public static final int employeeList = 2131362513;
        public static final int employeeListButton = 2131362514;
        public static final int emptyText = 2131362539;
        public static final int errorGroup = 2131362576;
        public static final int errorLayout = 2131362578;
        public static final int filter = 2131362690;
        public static final int filterList = 2131362693;
        public static final int fragmentContainer = 2131362722;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int icon = 2131362815;
        public static final int job_title = 2131362929;
        public static final int listRefresher = 2131363020;
        public static final int moreClickableArea = 2131363162;
        public static final int moreIcon = 2131363163;
        public static final int name = 2131363192;
        public static final int noMatchesInfo = 2131363224;
        public static final int progress = 2131363380;
        public static final int recyclerViewContent = 2131363424;
        public static final int recyclerViewSearch = 2131363426;
        public static final int rootMore = 2131363489;
        public static final int search = 2131363510;
        public static final int searchAppBar = 2131363511;
        public static final int searchLayout = 2131363514;
        public static final int searchList = 2131363515;
        public static final int searchToolbar = 2131363517;
        public static final int searchView = 2131363518;
        public static final int selectButtonLayout = 2131363555;
        public static final int selectedCount = 2131363566;
        public static final int selectionClickableArea = 2131363575;
        public static final int selectionList = 2131363576;
        public static final int selectionTitle = 2131363577;
        public static final int separator = 2131363587;
        public static final int text = 2131363765;
        public static final int textViewEmptySearch = 2131363788;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int viewPager = 2131363978;
        public static final int webViewContainer = 2131363998;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_chart = 2131558500;
        public static final int fragment_diagram = 2131558522;
        public static final int fragment_employee_list = 2131558531;
        public static final int fragment_filter = 2131558535;
        public static final int fragment_filter_template = 2131558536;
        public static final int fragment_root_filter = 2131558624;
        public static final int item_department_filter = 2131558711;
        public static final int item_department_summary = 2131558713;
        public static final int item_filter_selection = 2131558731;
        public static final int item_org_chart_employee = 2131558800;
        public static final int item_root_filter = 2131558825;
        public static final int item_supervisor_filter = 2131558847;
        public static final int item_user_field_filter = 2131558855;
        public static final int lay_search_toolbar = 2131558929;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_diagram = 2131689481;
        public static final int menu_employee_list = 2131689485;
        public static final int menu_search = 2131689497;

        private menu() {
        }
    }

    public static final class string {
        public static final int org_chart_apply = 2131952678;
        public static final int org_chart_birthday = 2132000928;
        public static final int org_chart_co_supervisor = 2132000929;
        public static final int org_chart_department = 2131952682;
        public static final int org_chart_employee = 2131952684;
        public static final int org_chart_filter_all = 2131952686;
        public static final int org_chart_filter_collapse = 2131952687;
        public static final int org_chart_filter_more = 2131952688;
        public static final int org_chart_filters = 2131952689;
        public static final int org_chart_no_matches = 2131952694;
        public static final int org_chart_query_by_employees = 2131952696;
        public static final int org_chart_select = 2131952697;
        public static final int org_chart_selected = 2131952698;
        public static final int org_chart_supervisor = 2131952700;
        public static final int org_chart_title = 2131952701;
        public static final int work_leave_status_filter_title = 2131953228;

        private string() {
        }
    }
}
