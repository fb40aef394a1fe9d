package com.torleno.islearn.feature_events_impl;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int choose_session_list_padding = 2131165329;
    public static final int session_training_horizontal_margin = 2131166174;
    public static final int session_training_info_card_horizontal_padding = 2131166175;
    public static final int session_training_tooltip_width = 2131166176;
    public static final int with_session_training_item_thumbnail_height = 2131166213;
    public static final int with_session_training_item_thumbnail_width = 2131166214;
    public static final int without_session_card_margin = 2131166215;
    public static final int without_session_text_margin = 2131166216;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int background_catalog_category = 2131231100;
    public static final int background_clickable_span = 2131231105;
    public static final int background_day_date = 2131231120;
    public static final int background_event_header = 2131231138;
    public static final int background_event_marker_meeting = 2131231139;
    public static final int background_event_marker_webinar = 2131231140;
    public static final int background_event_progress_status = 2131231141;
    public static final int background_header_status = 2131231149;
    public static final int background_session = 2131231217;
    public static final int background_session_training_info = 2131231219;
    public static final int background_without_session_training = 2131231241;
    public static final int background_without_session_training_bottom = 2131231242;
    public static final int background_without_session_training_middle = 2131231243;
    public static final int background_without_session_training_top = 2131231244;
    public static final int ic_attended = 2131231411;
    public static final int ic_camera_online_meeting = 2131231446;
    public static final int ic_certificate = 2131231447;
    public static final int ic_chair = 2131231448;
    public static final int ic_check_session = 2131231458;
    public static final int ic_course = 2131231511;
    public static final int ic_date_time = 2131231533;
    public static final int ic_event = 2131231618;
    public static final int ic_event_certificate = 2131231619;
    public static final int ic_event_dot = 2131231620;
    public static final int ic_event_time = 2131231621;
    public static final int ic_location = 2131231678;
    public static final int ic_locked = 2131231680;
    public static final int ic_meeting_trainer = 2131231713;
    public static final int ic_missed = 2131231730;
    public static final int ic_no_sessions = 2131231739;
    public static final int ic_not_waiting_info = 2131231742;
    public static final int ic_open_meeting_trainer = 2131231752;
    public static final int ic_overdue = 2131231755;
    public static final int ic_place = 2131231757;
    public static final int ic_select = 2131231798;
    public static final int thumb_training = 2131231982;

    private drawable() {
    }
  }

  public static final class id {
    public static final int addDateTimeButton = 2131361894;
    public static final int agenda = 2131361899;
    public static final int agendaGroup = 2131361900;
    public static final int agendaTitle = 2131361901;
    public static final int alreadyEnrolledInfo = 2131361906;
    public static final int alreadyEnrolledInfoGroup = 2131361907;
    public static final int antiAutoScrollToFocusableTextView = 2131361918;
    public static final int appBarContentContainer = 2131361925;
    public static final int appBarLayout = 2131361929;
    public static final int appBarLayoutGuidelineLeft = 2131361931;
    public static final int appBarLayoutGuidelineRight = 2131361932;
    public static final int applyButton = 2131361938;
    public static final int askExpertIcon = 2131361954;
    public static final int askExpertText = 2131361955;
    public static final int attendedGroup = 2131361982;
    public static final int attendedGroupView = 2131361983;
    public static final int attendedIcon = 2131361984;
    public static final int attendedText = 2131361985;
    public static final int attended_group = 2131361986;
    public static final int barrier = 2131362027;
    public static final int bottomGapsView = 2131362046;
    public static final int bottomSeparator = 2131362055;
    public static final int bottomSeparatorBarrier = 2131362056;
    public static final int buttonLayout = 2131362088;
    public static final int buttonsGroup = 2131362097;
    public static final int calendarSyncMenu = 2131362103;
    public static final int calendar_sync = 2131362104;
    public static final int cancelButton = 2131362110;
    public static final int capacity = 2131362116;
    public static final int capacityGroup = 2131362117;
    public static final int capacityIcon = 2131362118;
    public static final int cardClickableArea = 2131362122;
    public static final int category = 2131362129;
    public static final int certificateGroup = 2131362137;
    public static final int changeSessionButtonClickableArea = 2131362148;
    public static final int changeSessionButtonGroup = 2131362149;
    public static final int changeSessionButtonGuidelineLeft = 2131362150;
    public static final int changeSessionButtonGuidelineRight = 2131362151;
    public static final int chooseButton = 2131362162;
    public static final int chooseSession = 2131362163;
    public static final int chooseSessionInfo = 2131362164;
    public static final int clickableArea = 2131362171;
    public static final int closeButton = 2131362176;
    public static final int coachGroup = 2131362186;
    public static final int coachIcon = 2131362187;
    public static final int coachName = 2131362188;
    public static final int collapsingToolbar = 2131362194;
    public static final int contentDateTime = 2131362241;
    public static final int contentDateTimeGroup = 2131362242;
    public static final int contentDateTimeIcon = 2131362243;
    public static final int counter = 2131362279;
    public static final int courseGroup = 2131362286;
    public static final int courseIcon = 2131362287;
    public static final int courseInfoText = 2131362288;
    public static final int date = 2131362315;
    public static final int dateBarrier = 2131362316;
    public static final int dateDay = 2131362317;
    public static final int dateMonth = 2131362321;
    public static final int dateTimeClickableArea = 2131362326;
    public static final int dayDateGroup = 2131362331;
    public static final int dayIsOnline = 2131362332;
    public static final int dayLocation = 2131362333;
    public static final int dayName = 2131362334;
    public static final int dayStatus = 2131362335;
    public static final int dayTime = 2131362336;
    public static final int daysCount = 2131362337;
    public static final int description = 2131362383;
    public static final int descriptionGroup = 2131362387;
    public static final int descriptionText = 2131362388;
    public static final int descriptionTextFrame = 2131362391;
    public static final int descriptionTitle = 2131362392;
    public static final int descriptionView = 2131362394;
    public static final int divider = 2131362420;
    public static final int dot1 = 2131362431;
    public static final int dot2 = 2131362432;
    public static final int emptyListImage = 2131362525;
    public static final int emptyRefresher = 2131362530;
    public static final int emptyScreen = 2131362531;
    public static final int emptySessionsView = 2131362537;
    public static final int emptySwipeRefreshLayout = 2131362538;
    public static final int emptyView = 2131362541;
    public static final int emptyViewText = 2131362543;
    public static final int enrollButton = 2131362550;
    public static final int enrollImage = 2131362551;
    public static final int enrollInfoGroup = 2131362552;
    public static final int enrollInfoText = 2131362553;
    public static final int enrollInfoTitle = 2131362554;
    public static final int enrollText = 2131362555;
    public static final int enrollmentBarrier = 2131362562;
    public static final int eventMarker = 2131362583;
    public static final int expandButton = 2131362634;
    public static final int expandClickableArea = 2131362635;
    public static final int expandImage = 2131362637;
    public static final int expandableTextView = 2131362644;
    public static final int expertAvatar = 2131362648;
    public static final int expertGroup = 2131362650;
    public static final int expertGroupView = 2131362651;
    public static final int expertName = 2131362652;
    public static final int expertSubtitle = 2131362653;
    public static final int expertTitle = 2131362654;
    public static final int expert_group = 2131362655;
    public static final int filter = 2131362690;
    public static final int filterText = 2131362694;
    public static final int filterView = 2131362697;
    public static final int flow = 2131362715;
    public static final int guideLineLeft = 2131362760;
    public static final int guideLineRight = 2131362761;
    public static final int guidelineExpertLeft = 2131362775;
    public static final int guidelineExpertRight = 2131362776;
    public static final int guidelineLeft = 2131362785;
    public static final int guidelineRight = 2131362790;
    public static final int headerProgressStatus = 2131362802;
    public static final int info = 2131362868;
    public static final int infoBarrier = 2131362869;
    public static final int infoButton = 2131362870;
    public static final int infoButtonFrame = 2131362871;
    public static final int infoGroup = 2131362872;
    public static final int infoLabel = 2131362873;
    public static final int infoSeparator = 2131362874;
    public static final int infoView = 2131362877;
    public static final int info_group = 2131362884;
    public static final int info_icon = 2131362885;
    public static final int info_text = 2131362886;
    public static final int infoviewToolbar = 2131362889;
    public static final int initProgressBar = 2131362891;
    public static final int instructor = 2131362899;
    public static final int instructorGroup = 2131362900;
    public static final int instructorIcon = 2131362901;
    public static final int instructorName = 2131362902;
    public static final int isSelectedCheckbox = 2131362907;
    public static final int layAttended = 2131362946;
    public static final int layExpert = 2131362952;
    public static final int layPrimaryButton = 2131362960;
    public static final int laySecondaryButton = 2131362965;
    public static final int layTeamLearning = 2131362971;
    public static final int loadingLayout = 2131363026;
    public static final int location = 2131363029;
    public static final int locationClickableArea = 2131363030;
    public static final int locationGroup = 2131363031;
    public static final int locationIcon = 2131363032;
    public static final int locationTitle = 2131363033;
    public static final int locckedText = 2131363034;
    public static final int lockedGroup = 2131363036;
    public static final int lockedImage = 2131363037;
    public static final int lockedView = 2131363039;
    public static final int meetingTypeGroup = 2131363109;
    public static final int meetingTypeIcon = 2131363110;
    public static final int meetingTypeText = 2131363111;
    public static final int meetings = 2131363112;
    public static final int meetingsCount = 2131363114;
    public static final int meetingsCountGroup = 2131363115;
    public static final int meetingsDivider = 2131363116;
    public static final int meetingsList = 2131363117;
    public static final int middleDot = 2131363147;
    public static final int noPlaceInfo = 2131363225;
    public static final int notWaitingTrainingInfoGroup = 2131363233;
    public static final int notWaitingTrainingInfoText = 2131363234;
    public static final int notWaitingTrainingView = 2131363235;
    public static final int not_waiting_icon = 2131363236;
    public static final int openCatalogButton = 2131363255;
    public static final int openExpertClickableArea = 2131363257;
    public static final int openPublicProfileClickableArea = 2131363264;
    public static final int overdueGroup = 2131363290;
    public static final int overdueImage = 2131363291;
    public static final int overdueInfo = 2131363292;
    public static final int overdueMiddleDot = 2131363293;
    public static final int overdueText = 2131363294;
    public static final int parentLayout = 2131363303;
    public static final int primaryButton = 2131363375;
    public static final int primaryProgressBar = 2131363376;
    public static final int progressBar = 2131363381;
    public static final int progressStatus = 2131363387;
    public static final int progressStatusGroup = 2131363388;
    public static final int progressStatusSeparator = 2131363389;
    public static final int recyclerView = 2131363423;
    public static final int refresher = 2131363427;
    public static final int scrollView = 2131363506;
    public static final int secondaryButtonInfoText = 2131363545;
    public static final int secondaryButtonText = 2131363546;
    public static final int secondaryClickableArea = 2131363547;
    public static final int secondaryProgressBar = 2131363549;
    public static final int separator = 2131363587;
    public static final int sessionStatus = 2131363597;
    public static final int sessions = 2131363598;
    public static final int showMore = 2131363613;
    public static final int statusView = 2131363691;
    public static final int subtitle = 2131363709;
    public static final int supervisorRecommendationBadge = 2131363721;
    public static final int swipeRefreshLayout = 2131363726;
    public static final int teamLearningGroup = 2131363757;
    public static final int text = 2131363765;
    public static final int textView = 2131363784;
    public static final int thumbnail = 2131363814;
    public static final int thumbnailBarrier = 2131363815;
    public static final int thumbnailGroup = 2131363817;
    public static final int time = 2131363821;
    public static final int timeGroup = 2131363822;
    public static final int timeIcon = 2131363823;
    public static final int title = 2131363828;
    public static final int titleText = 2131363837;
    public static final int toolbar = 2131363841;
    public static final int toolbarBackground = 2131363843;
    public static final int toolbarTitle = 2131363849;
    public static final int topGapView = 2131363858;
    public static final int trainingTitle = 2131363871;
    public static final int type = 2131363913;
    public static final int typeGroup = 2131363914;
    public static final int unenrollFromSessionButtonClickableArea = 2131363920;
    public static final int unenrollFromSessionButtonGroup = 2131363921;
    public static final int unenrollFromSessionButtonGuidelineLeft = 2131363922;
    public static final int unenrollFromSessionButtonGuidelineRight = 2131363923;
    public static final int webinarCapacity = 2131364002;
    public static final int webinarCapacityGroup = 2131364003;
    public static final int webinarCoachGroup = 2131364004;
    public static final int webinarCoachIcon = 2131364005;
    public static final int webinarCoachName = 2131364006;
    public static final int webinarExpertGroup = 2131364007;
    public static final int webinarGroup = 2131364008;
    public static final int webinarInfo = 2131364009;
    public static final int webinarInfoGroup = 2131364010;
    public static final int webinarInfoTitle = 2131364011;
    public static final int webinarLink = 2131364012;
    public static final int webinarToolbarBackground = 2131364013;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_webinar_confirmation_in_progress = 2131558454;
    public static final int fragment_catalog_categories_bottom_sheet = 2131558494;
    public static final int fragment_catalog_event_list = 2131558495;
    public static final int fragment_catalog_training_filters = 2131558496;
    public static final int fragment_change_session = 2131558498;
    public static final int fragment_choose_session_confirmation = 2131558503;
    public static final int fragment_events_list = 2131558533;
    public static final int fragment_meeting = 2131558577;
    public static final int fragment_training = 2131558643;
    public static final int fragment_webinar = 2131558648;
    public static final int item_catalog_category = 2131558676;
    public static final int item_catalog_event_filter = 2131558677;
    public static final int item_catalog_event_filter_divider = 2131558678;
    public static final int item_catalog_event_filter_title = 2131558679;
    public static final int item_choose_session_confirmation_meeting = 2131558686;
    public static final int item_event = 2131558726;
    public static final int item_meeting = 2131558784;
    public static final int item_open_meeting = 2131558799;
    public static final int item_session = 2131558833;
    public static final int item_show_ended_meetings = 2131558837;
    public static final int item_show_more_trainings = 2131558838;
    public static final int item_training_subtitle_category = 2131558851;
    public static final int item_training_subtitle_instructor = 2131558852;
    public static final int item_training_subtitle_text = 2131558853;
    public static final int item_with_session_training = 2131558858;
    public static final int item_without_session = 2131558859;
    public static final int lay_attended = 2131558866;
    public static final int lay_description = 2131558884;
    public static final int lay_event_header_progress_status = 2131558897;
    public static final int lay_expert = 2131558899;
    public static final int lay_info = 2131558902;
    public static final int lay_locked = 2131558910;
    public static final int lay_not_waiting = 2131558913;
    public static final int lay_training_infoview_toolbar = 2131558946;
    public static final int lay_training_primary_button = 2131558947;
    public static final int lay_training_secondary_button = 2131558948;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_calendar_sync = 2131689473;

    private menu() {
    }
  }

  public static final class plurals {
    public static final int session_training_hidden_training_count = 2131820575;

    private plurals() {
    }
  }

  public static final class string {
    public static final int catalog_categories = 2131951899;
    public static final int catalog_training_single_start_date = 2131951904;
    public static final int choose_session_confirmation_confirm_buttom = 2131951924;
    public static final int choose_session_confirmation_description = 2131951925;
    public static final int choose_session_confirmation_title = 2131951926;
    public static final int clickable_text_separator = 2131951929;
    public static final int default_training_type = 2131952018;
    public static final int event_attended = 2131952080;
    public static final int event_cannot_self_enroll = 2131952081;
    public static final int event_cannot_self_unenroll = 2131952082;
    public static final int event_capacity_exceeded = 2131952083;
    public static final int event_capaсity_pattern = 2131952084;
    public static final int event_catalog_disabled = 2131952085;
    public static final int event_certificate_title = 2131952086;
    public static final int event_coach_prefix = 2131952087;
    public static final int event_enrolled = 2131952088;
    public static final int event_list_empty = 2131952089;
    public static final int event_list_empty_open_catalog = 2131952090;
    public static final int event_location = 2131952091;
    public static final int event_meeting_not_found = 2131952092;
    public static final int event_missed = 2131952093;
    public static final int event_open_catalog_button = 2131952094;
    public static final int event_progress_status_finished = 2131952095;
    public static final int event_progress_status_in_progress = 2131952096;
    public static final int event_progress_status_not_started = 2131952097;
    public static final int event_requested = 2131952098;
    public static final int event_training = 2131952099;
    public static final int event_type_offline_meeting = 2131952100;
    public static final int event_type_webinar = 2131952101;
    public static final int expert_open_dialog_button = 2131952158;
    public static final int expert_subtitle = 2131952159;
    public static final int filter_all_categories = 2131952176;
    public static final int filter_all_coaches = 2131952177;
    public static final int filter_all_event_types = 2131952178;
    public static final int filter_all_training_types = 2131952179;
    public static final int filter_category = 2131952180;
    public static final int filter_coach_selection = 2131952181;
    public static final int filter_no_meetings = 2131952182;
    public static final int filter_title_event_type = 2131952184;
    public static final int filter_title_training_type = 2131952185;
    public static final int filters_apply = 2131952187;
    public static final int filters_title = 2131952190;
    public static final int middle_dot = 2131952396;
    public static final int no_meetings = 2131952552;
    public static final int open_training_enroll = 2131952673;
    public static final int open_training_request = 2131952674;
    public static final int open_training_revoke = 2131952675;
    public static final int open_training_unenroll = 2131952676;
    public static final int organizer_title = 2131952702;
    public static final int session_day_finished_status = 2131953011;
    public static final int session_day_number = 2131953012;
    public static final int session_day_running_status = 2131953013;
    public static final int session_training_administrator_already_enrolled_you_info = 2131953014;
    public static final int session_training_already_enrolled_info = 2131953015;
    public static final int session_training_already_enrolled_text = 2131953016;
    public static final int session_training_already_requested_info = 2131953017;
    public static final int session_training_already_visited_info = 2131953018;
    public static final int session_training_cancel = 2131953019;
    public static final int session_training_cannot_self_enroll = 2131953020;
    public static final int session_training_cannot_self_unenroll = 2131953021;
    public static final int session_training_capacity_exceeded = 2131953022;
    public static final int session_training_catalog_disabled = 2131953023;
    public static final int session_training_change_session_button = 2131953024;
    public static final int session_training_choose = 2131953025;
    public static final int session_training_choose_empty_session_bottom_text = 2131953026;
    public static final int session_training_choose_session_bottom_text = 2131953027;
    public static final int session_training_choose_session_info_text = 2131953028;
    public static final int session_training_choose_session_title = 2131953029;
    public static final int session_training_choose_time_button_text = 2131953030;
    public static final int session_training_confirm_action = 2131953031;
    public static final int session_training_course_list_info_collapsed = 2131953032;
    public static final int session_training_course_list_info_expanded = 2131953033;
    public static final int session_training_enroll = 2131953034;
    public static final int session_training_enroll_info_title = 2131953035;
    public static final int session_training_has_webinar_text = 2131953036;
    public static final int session_training_in_course_title_pattern = 2131953037;
    public static final int session_training_info_choice_text = 2131953038;
    public static final int session_training_info_choice_title = 2131953039;
    public static final int session_training_label_text = 2131953040;
    public static final int session_training_last_attendance_text = 2131953041;
    public static final int session_training_last_enrolled_text = 2131953042;
    public static final int session_training_last_enrolled_without_reenroll_text = 2131953043;
    public static final int session_training_no_one_available_places = 2131953044;
    public static final int session_training_not_found = 2131953045;
    public static final int session_training_not_session = 2131953046;
    public static final int session_training_not_waiting_training_text = 2131953047;
    public static final int session_training_overdue = 2131953048;
    public static final int session_training_requested_text = 2131953049;
    public static final int session_training_session_not_found = 2131953050;
    public static final int session_training_single_course_info = 2131953051;
    public static final int session_training_success_enrolled = 2131953052;
    public static final int session_training_title_pattern = 2131953053;
    public static final int session_training_unenroll_from_session_button = 2131953054;
    public static final int session_training_unenroll_text = 2131953055;
    public static final int session_training_unenrolled = 2131953056;
    public static final int session_training_webinar_info_text = 2131953057;
    public static final int session_training_webinar_info_title = 2131953058;
    public static final int show_ended_meetings = 2131953061;
    public static final int title_calendar = 2131953154;
    public static final int training_agenda_title = 2131953160;
    public static final int training_continue_date_time = 2131953162;
    public static final int training_day_finished_status = 2131953163;
    public static final int training_day_running_status = 2131953164;
    public static final int training_few_locations = 2131953166;
    public static final int training_list_several_sessions_available_label = 2131953169;
    public static final int training_running_session_enroll_warning = 2131953173;
    public static final int training_running_session_status = 2131953174;
    public static final int webinar_confirmed_success_message = 2131953219;
    public static final int webinar_confirmed_success_positive_button = 2131953220;
    public static final int webinar_confirmed_success_title = 2131953221;
    public static final int webinar_join_action = 2131953222;
    public static final int webinar_location_text = 2131953223;
    public static final int webinar_not_started_location_text = 2131953224;

    private string() {
    }
  }
}
