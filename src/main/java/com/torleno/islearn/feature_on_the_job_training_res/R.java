package com.torleno.islearn.feature_on_the_job_training_res;

public final class R {
  private R() {}

  public static final class plurals {
    public static final int on_the_job_training_dashboard_status_result_employees = 2131820564;

    public static final int on_the_job_training_dashboard_status_result_sessions = 2131820565;

    public static final int on_the_job_training_selection_duration_hour = 2131820566;

    public static final int on_the_job_training_sessions_count = 2131820567;

    private plurals() {}
  }

  public static final class string {
    public static final int on_the_job_training_continue_review = 2131952570;

    public static final int on_the_job_training_create_session = 2131952571;

    public static final int on_the_job_training_dashboard_attention_no_result_department = 2131952572;

    public static final int on_the_job_training_dashboard_attention_no_result_employee = 2131952573;

    public static final int on_the_job_training_dashboard_diagram_subtitle = 2131952574;

    public static final int on_the_job_training_dashboard_diagram_title = 2131952575;

    public static final int on_the_job_training_dashboard_filter_checklist = 2131952576;

    public static final int on_the_job_training_dashboard_sort_decrease_result = 2131952577;

    public static final int on_the_job_training_dashboard_sort_increase_result = 2131952578;

    public static final int on_the_job_training_dashboard_status_no_result = 2131952579;

    public static final int on_the_job_training_date_picker_title = 2131952580;

    public static final int on_the_job_training_duration_picker_title = 2131952581;

    public static final int on_the_job_training_employee = 2131952582;

    public static final int on_the_job_training_employee_commentary = 2131952583;

    public static final int on_the_job_training_employee_development_zones = 2131952584;

    public static final int on_the_job_training_employee_strengths = 2131952585;

    public static final int on_the_job_training_employee_tab = 2131952586;

    public static final int on_the_job_training_employee_tab_empty_state = 2131952587;

    public static final int on_the_job_training_finished_sessions_tab_empty = 2131952588;

    public static final int on_the_job_training_finished_subtitle = 2131952589;

    public static final int on_the_job_training_learner_empty = 2131952590;

    public static final int on_the_job_training_learner_filter_all = 2131952591;

    public static final int on_the_job_training_learner_filter_title = 2131952592;

    public static final int on_the_job_training_learner_sort_high_results = 2131952593;

    public static final int on_the_job_training_learner_sort_latest = 2131952594;

    public static final int on_the_job_training_learner_sort_low_results = 2131952595;

    public static final int on_the_job_training_learner_sort_older = 2131952596;

    public static final int on_the_job_training_learner_title = 2131952597;

    public static final int on_the_job_training_mode_selection_error = 2131952598;

    public static final int on_the_job_training_new_session = 2131952599;

    public static final int on_the_job_training_not_started_subtitle = 2131952600;

    public static final int on_the_job_training_observer = 2131952601;

    public static final int on_the_job_training_onboarding_five_minutes = 2131952602;

    public static final int on_the_job_training_onboarding_learn_more = 2131952603;

    public static final int on_the_job_training_onboarding_message = 2131952604;

    public static final int on_the_job_training_onboarding_ok = 2131952605;

    public static final int on_the_job_training_onboarding_title = 2131952606;

    public static final int on_the_job_training_open_finished_session_item_title = 2131952607;

    public static final int on_the_job_training_open_report = 2131952608;

    public static final int on_the_job_training_reviewer_selection_error = 2131952609;

    public static final int on_the_job_training_reviewer_tab = 2131952610;

    public static final int on_the_job_training_reviewer_tab_empty_state = 2131952611;

    public static final int on_the_job_training_section_criterion_number = 2131952612;

    public static final int on_the_job_training_selection_checklist_empty_state = 2131952613;

    public static final int on_the_job_training_selection_checklist_title = 2131952614;

    public static final int on_the_job_training_selection_date = 2131952615;

    public static final int on_the_job_training_selection_date_time_title = 2131952616;

    public static final int on_the_job_training_selection_date_unselected = 2131952617;

    public static final int on_the_job_training_selection_duration = 2131952618;

    public static final int on_the_job_training_selection_employee_subtitle = 2131952619;

    public static final int on_the_job_training_selection_employee_title = 2131952620;

    public static final int on_the_job_training_selection_item_unselected = 2131952621;

    public static final int on_the_job_training_selection_next = 2131952622;

    public static final int on_the_job_training_selection_now_mode = 2131952623;

    public static final int on_the_job_training_selection_now_mode_description = 2131952624;

    public static final int on_the_job_training_selection_planned_mode = 2131952625;

    public static final int on_the_job_training_selection_planned_mode_description = 2131952626;

    public static final int on_the_job_training_selection_reviewer_subtitle = 2131952627;

    public static final int on_the_job_training_selection_reviewer_title = 2131952628;

    public static final int on_the_job_training_selection_time = 2131952629;

    public static final int on_the_job_training_selection_time_unselected = 2131952630;

    public static final int on_the_job_training_session_confirmation_checklist_subtitle = 2131952631;

    public static final int on_the_job_training_session_confirmation_create_session = 2131952632;

    public static final int on_the_job_training_session_confirmation_date_time_now = 2131952633;

    public static final int on_the_job_training_session_confirmation_date_time_subtitle = 2131952634;

    public static final int on_the_job_training_session_confirmation_employee_subtitle = 2131952635;

    public static final int on_the_job_training_session_confirmation_reviewer_subtitle = 2131952636;

    public static final int on_the_job_training_session_confirmation_start_session = 2131952637;

    public static final int on_the_job_training_session_confirmation_title = 2131952638;

    public static final int on_the_job_training_session_delete_successfull_message = 2131952639;

    public static final int on_the_job_training_session_delete_warning_message = 2131952640;

    public static final int on_the_job_training_session_delete_warning_title = 2131952641;

    public static final int on_the_job_training_session_edit_session_date_subtitle = 2131952642;

    public static final int on_the_job_training_session_edit_session_duration_subtitle = 2131952643;

    public static final int on_the_job_training_session_edit_session_save_changes = 2131952644;

    public static final int on_the_job_training_session_edit_session_time_subtitle = 2131952645;

    public static final int on_the_job_training_session_edit_session_title = 2131952646;

    public static final int on_the_job_training_session_employee_blocked_error = 2131952647;

    public static final int on_the_job_training_session_list_title = 2131952648;

    public static final int on_the_job_training_session_menu_delete = 2131952649;

    public static final int on_the_job_training_session_menu_edit = 2131952650;

    public static final int on_the_job_training_session_menu_repeat = 2131952651;

    public static final int on_the_job_training_session_not_found_button_text = 2131952652;

    public static final int on_the_job_training_session_not_found_error = 2131952653;

    public static final int on_the_job_training_session_repeat_session_title = 2131952654;

    public static final int on_the_job_training_session_report_date = 2131952655;

    public static final int on_the_job_training_session_status_finished = 2131952656;

    public static final int on_the_job_training_session_status_in_progress = 2131952657;

    public static final int on_the_job_training_session_status_not_started = 2131952658;

    public static final int on_the_job_training_start_review = 2131952659;

    public static final int on_the_job_training_tab_title_finished_sessions = 2131952660;

    public static final int on_the_job_training_tab_title_info = 2131952661;

    public static final int on_the_job_training_time_picker_title = 2131952662;

    public static final int on_the_job_training_title = 2131952663;

    public static final int on_the_job_training_write_to_employee = 2131952664;

    private string() {}
  }
}
