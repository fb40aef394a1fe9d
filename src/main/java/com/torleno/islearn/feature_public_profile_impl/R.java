package com.torleno.islearn.feature_public_profile_impl;

public final class R {

    public static final class color {
        public static final int LeaveStatuses_Badge_Fill_Blue = 2131099754;
        public static final int LeaveStatuses_Badge_Fill_Orange = 2131099755;
        public static final int LeaveStatuses_Badge_Fill_Red = 2131099756;
        public static final int LeaveStatuses_Badge_Fill_Yellow = 2131099757;
        public static final int LeaveStatuses_Badge_Text_Blue = 2131099758;
        public static final int LeaveStatuses_Badge_Text_Orange = 2131099759;
        public static final int LeaveStatuses_Badge_Text_Red = 2131099760;
        public static final int LeaveStatuses_Badge_Text_Yellow = 2131099761;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_margin = 2131165369;
        public static final int min_appbar_elevation = 2131165947;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_department_tab = 2131231126;
        public static final int ic_work_leave_status = 2131283968;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131361929;
        public static final int avatar = 2131362006;
        public static final int avatarClickableArea = 2131362009;
        public static final int barrier = 2131362027;
        public static final int birthdayIndicator = 2131362035;
        public static final int bottomSheet = 2131362057;
        public static final int bottomSheetFragmentContainer = 2131362059;
        public static final int buttonsContainer = 2131362096;
        public static final int childEmployeeCountTab = 2131362159;
        public static final int childTabCount = 2131362160;
        public static final int childTabText = 2131362161;
        public static final int clickIndicator = 2131362169;
        public static final int clickableArea = 2131362171;
        public static final int close = 2131362175;
        public static final int coSupervisorField = 2131362182;
        public static final int coSupervisorGroup = 2131362183;
        public static final int coSupervisorLayout = 2131362184;
        public static final int coSupervisorTitle = 2131362185;
        public static final int container = 2131362235;
        public static final int content = 2131362238;
        public static final int contentGroup = 2131362244;
        public static final int currentEmployeeCountTab = 2131362301;
        public static final int currentTabCount = 2131362304;
        public static final int currentTabText = 2131362305;
        public static final int departmentAvatar = 2131362373;
        public static final int departmentField = 2131362375;
        public static final int departmentIcon = 2131362378;
        public static final int description = 2131362383;
        public static final int detailTitle = 2131362403;
        public static final int detailValue = 2131362404;
        public static final int diagram = 2131362406;
        public static final int divider = 2131362420;
        public static final int divider2 = 2131362422;
        public static final int editProfile = 2131362490;
        public static final int employeeAvatar = 2131362505;
        public static final int employeeCount = 2131362506;
        public static final int employeeCountGroup = 2131362507;
        public static final int employeeJobTitle = 2131362511;
        public static final int employeeListButton = 2131362514;
        public static final int employeeName = 2131362515;
        public static final int employeesCountTitle = 2131362518;
        public static final int end = 2131362545;
        public static final int errorGroup = 2131362576;
        public static final int errorLayout = 2131362578;
        public static final int filter = 2131362690;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int header = 2131362799;
        public static final int icon = 2131362815;
        public static final int infoGroup = 2131362872;
        public static final int jobTitle = 2131362928;
        public static final int leaveStatusView = 2131362998;
        public static final int leftGuideline = 2131363001;
        public static final int menu = 2131363120;
        public static final int menu_avatar = 2131363133;
        public static final int moreMenu = 2131363164;
        public static final int name = 2131363192;
        public static final int noAccessGroup = 2131363220;
        public static final int noAccessLayout = 2131363221;
        public static final int noAccessText = 2131363222;
        public static final int noInfoLayout = 2131363223;
        public static final int openListViewButton = 2131363259;
        public static final int openMessagingButton = 2131363260;
        public static final int openOrgChartButton = 2131363261;
        public static final int progressBar = 2131363381;
        public static final int rightGuideline = 2131363479;
        public static final int search = 2131363510;
        public static final int sendReport = 2131363586;
        public static final int separator = 2131363587;
        public static final int start = 2131363671;
        public static final int supervisorField = 2131363716;
        public static final int supervisorGroup = 2131363717;
        public static final int supervisorLayout = 2131363719;
        public static final int supervisorTitle = 2131363722;
        public static final int supervisorsBarrier = 2131363723;
        public static final int tabGroup = 2131363732;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int viewPager = 2131363978;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_department = 2131558521;
        public static final int fragment_employee = 2131558528;
        public static final int fragment_employee_avatar = 2131558530;
        public static final int fragment_fpp_profile = 2131558538;
        public static final int fragment_public_profile = 2131558604;
        public static final int item_department_header = 2131558712;
        public static final int item_employee_field = 2131558721;
        public static final int item_employee_header = 2131558723;
        public static final int item_fpp_upf_group = 2131558734;
        public static final int lay_department_header = 2131558882;
        public static final int lay_department_supervisor = 2131558883;
        public static final int lay_fpp_no_access = 2131558901;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_avatar = 2131689472;
        public static final int menu_diagram = 2131689481;
        public static final int menu_employee_list = 2131689485;
        public static final int menu_fpp_employee = 2131689486;
        public static final int menu_fpp_popup_employee = 2131689487;
        public static final int menu_search = 2131689497;

        private menu() {
        }
    }

    public static final class string {
        public static final int fpp_chat_with_employee = 2131952191;
        public static final int fpp_contacts = 2131952192;
        public static final int fpp_edit_profile = 2131952193;
        public static final int fpp_no_access = 2131952194;
        public static final int fpp_no_info_about_employee = 2131952195;
        public static final int fpp_other = 2131952196;
        public static final int fpp_personal = 2131952197;
        public static final int fpp_send_report = 2131952198;
        public static final int fpp_send_report_hint = 2131952199;
        public static final int fpp_send_report_title = 2131952201;
        public static final int org_chart_child_department_employee_count = 2131952679;
        public static final int org_chart_country = 2131952680;
        public static final int org_chart_current_department_employee_count = 2131952681;
        public static final int org_chart_department = 2131952682;
        public static final int org_chart_email = 2131952683;
        public static final int org_chart_employee = 2131952684;
        public static final int org_chart_employee_details_item_title = 2131952685;
        public static final int org_chart_first_name = 2131952690;
        public static final int org_chart_job_title = 2131952691;
        public static final int org_chart_last_name = 2131952692;
        public static final int org_chart_login = 2131952693;
        public static final int org_chart_phone = 2131952695;
        public static final int org_chart_show_in_org_chart = 2131952699;
        public static final int org_chart_supervisor = 2131952700;
        public static final int work_leave_status_absent = 2131953226;
        public static final int work_leave_status_day_off = 2131953227;
        public static final int work_leave_status_from_date_template = 2131953229;
        public static final int work_leave_status_from_date_to_date_template = 2131953230;
        public static final int work_leave_status_on_business_trip = 2131953232;
        public static final int work_leave_status_on_maternity_leave = 2131953233;
        public static final int work_leave_status_on_sick_leave = 2131953234;
        public static final int work_leave_status_on_study_leave = 2131953235;
        public static final int work_leave_status_on_vacation = 2131953236;
        public static final int work_leave_status_template = 2131953239;

        private string() {
        }
    }

    private R() {
    }
}
