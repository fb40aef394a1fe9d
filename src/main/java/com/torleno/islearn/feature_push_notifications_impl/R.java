package com.torleno.islearn.feature_push_notifications_impl;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int push_supervisor_reminder_emotional_1 = 0x7f030003;

    public static final int push_supervisor_reminder_emotional_2 = 0x7f030004;

    public static final int push_supervisor_reminder_emotional_3 = 0x7f030005;

    public static final int push_supervisor_reminder_emotional_4 = 0x7f030006;

    public static final int push_supervisor_reminder_emotional_5 = 0x7f030007;

    public static final int push_supervisor_reminder_neutral_1 = 0x7f030008;

    public static final int push_supervisor_reminder_neutral_2 = 0x7f030009;

    public static final int push_supervisor_reminder_neutral_3 = 0x7f03000a;
  }

  public static final class string {
    private string() {}

    public static final int default_push_title = 0x7f130191;

    public static final int push_course_comments_message = 0x7f13048e;

    public static final int push_course_comments_message_title = 0x7f13048f;

    public static final int push_knowledge_base_comments_new_reply_title = 0x7f130490;

    public static final int push_news_comments_message = 0x7f130491;

    public static final int push_news_comments_message_title = 0x7f130492;

    public static final int push_notificataion_channel_name = 0x7f130493;

    public static final int push_notification_appraisal_reviewer_has_blank_questionnaires_description = 0x7f130494;

    public static final int push_notification_appraisal_reviewer_has_reviews_description = 0x7f130495;

    public static final int push_notification_appraisal_title = 0x7f130496;

    public static final int push_notification_ask_user_for_course_review = 0x7f130497;

    public static final int push_notification_banner_published_title = 0x7f130498;

    public static final int push_notification_catalog_request_accepted_message = 0x7f130499;

    public static final int push_notification_catalog_request_declined_message = 0x7f13049a;

    public static final int push_notification_catalog_request_title = 0x7f13049b;

    public static final int push_notification_certificate_earned_message = 0x7f13049c;

    public static final int push_notification_certificate_earned_title = 0x7f13049d;

    public static final int push_notification_certificate_for_training_earned_message = 0x7f13049e;

    public static final int push_notification_certificate_for_training_earned_title = 0x7f13049f;

    public static final int push_notification_chapter_due_date_reminder_message_v2 = 0x7f1304a0;

    public static final int push_notification_chapter_due_date_reminder_title = 0x7f1304a1;

    public static final int push_notification_chapter_recommended_time_has_come_message_v2 = 0x7f1304a2;

    public static final int push_notification_chapter_unlocked_message_v2 = 0x7f1304a3;

    public static final int push_notification_course_assignment_due_date_reminder_message = 0x7f1304a4;

    public static final int push_notification_course_due_date_passed_message = 0x7f1304a5;

    public static final int push_notification_course_due_date_passed_title = 0x7f1304a6;

    public static final int push_notification_course_invitation_message = 0x7f1304a7;

    public static final int push_notification_course_invitation_title = 0x7f1304a8;

    public static final int push_notification_course_invitation_with_restriction_message = 0x7f1304a9;

    public static final int push_notification_course_mandatory_due_date_passed_message = 0x7f1304aa;

    public static final int push_notification_course_mandatory_due_date_passed_message_v2 = 0x7f1304ab;

    public static final int push_notification_course_statistics_rested_message = 0x7f1304ac;

    public static final int push_notification_course_statistics_rested_title = 0x7f1304ad;

    public static final int push_notification_happy_birthday_message = 0x7f1304ae;

    public static final int push_notification_happy_birthday_title_without_name = 0x7f1304af;

    public static final int push_notification_homework_attempt_accepted_message = 0x7f1304b0;

    public static final int push_notification_homework_attempt_declined_message = 0x7f1304b1;

    public static final int push_notification_homework_attempt_title = 0x7f1304b2;

    public static final int push_notification_learning_path_assignment_due_date_reminder_message_v2 = 0x7f1304b3;

    public static final int push_notification_learning_path_invitation_message_v2 = 0x7f1304b4;

    public static final int push_notification_learning_path_invitation_title_v2 = 0x7f1304b5;

    public static final int push_notification_learning_path_invitation_with_restriction_for_chapter_message_v2 = 0x7f1304b6;

    public static final int push_notification_learning_path_invitation_with_restriction_message_v2 = 0x7f1304b7;

    public static final int push_notification_learning_path_mandatory_due_date_passed_message_v2 = 0x7f1304b8;

    public static final int push_notification_learning_path_mandatory_due_date_passed_title_v2 = 0x7f1304b9;

    public static final int push_notification_learning_path_purchased_message_v2 = 0x7f1304ba;

    public static final int push_notification_learning_path_purchased_title_v2 = 0x7f1304bb;

    public static final int push_notification_learning_path_purchased_with_restriction_for_chapter_message_v2 = 0x7f1304bc;

    public static final int push_notification_learning_path_purchased_with_restriction_message_v2 = 0x7f1304bd;

    public static final int push_notification_learning_path_recommended_due_date_passed_message_v2 = 0x7f1304be;

    public static final int push_notification_learning_path_recommended_due_date_passed_title_v2 = 0x7f1304bf;

    public static final int push_notification_meeting_enrollment_request_accepted_message = 0x7f1304c0;

    public static final int push_notification_meeting_enrollment_request_declined_message = 0x7f1304c1;

    public static final int push_notification_messaging_new_unread_message = 0x7f1304c2;

    public static final int push_notification_multiple_days_training_cancelled_message = 0x7f1304c3;

    public static final int push_notification_multiple_days_training_invitation_message = 0x7f1304c4;

    public static final int push_notification_multiple_days_training_reminder_message = 0x7f1304c5;

    public static final int push_notification_multiple_days_training_reminder_message2 = 0x7f1304c6;

    public static final int push_notification_multiple_days_training_started_message = 0x7f1304c7;

    public static final int push_notification_new_badges = 0x7f1304c8;

    public static final int push_notification_new_course_available_message = 0x7f1304c9;

    public static final int push_notification_new_course_available_title = 0x7f1304ca;

    public static final int push_notification_new_employees_form_invitation_message = 0x7f1304cb;

    public static final int push_notification_new_employees_form_invitation_title = 0x7f1304cc;

    public static final int push_notification_new_points = 0x7f1304cd;

    public static final int push_notification_offline_meeting_cancelled_message = 0x7f1304ce;

    public static final int push_notification_offline_meeting_cancelled_title = 0x7f1304cf;

    public static final int push_notification_offline_meeting_changed_message = 0x7f1304d0;

    public static final int push_notification_offline_meeting_changed_title = 0x7f1304d1;

    public static final int push_notification_offline_meeting_invitation_message = 0x7f1304d2;

    public static final int push_notification_offline_meeting_invitation_title = 0x7f1304d3;

    public static final int push_notification_offline_meeting_reminder_message = 0x7f1304d4;

    public static final int push_notification_offline_meeting_reminder_title = 0x7f1304d5;

    public static final int push_notification_offline_meeting_started_message = 0x7f1304d6;

    public static final int push_notification_offline_meeting_started_title = 0x7f1304d7;

    public static final int push_notification_reminder_title = 0x7f1304d8;

    public static final int push_notification_single_content_purchased_message = 0x7f1304d9;

    public static final int push_notification_single_content_purchased_title = 0x7f1304da;

    public static final int push_notification_single_content_purchased_with_restriction_message = 0x7f1304db;

    public static final int push_notification_supervisor_requests_course_invitation_message = 0x7f1304dc;

    public static final int push_notification_supervisor_requests_multiple_days_training_invitation_message = 0x7f1304dd;

    public static final int push_notification_supervisor_requests_request = 0x7f1304de;

    public static final int push_notification_supervisor_requests_request_approved = 0x7f1304df;

    public static final int push_notification_supervisor_requests_request_rejected = 0x7f1304e0;

    public static final int push_notification_supervisor_requests_requests_approved = 0x7f1304e1;

    public static final int push_notification_supervisor_requests_requests_rejected = 0x7f1304e2;

    public static final int push_notification_supervisor_requests_training_invitation_message = 0x7f1304e3;

    public static final int push_notification_track_assignment_due_date_reminder_message = 0x7f1304e4;

    public static final int push_notification_track_certificate_earned_title = 0x7f1304e5;

    public static final int push_notification_track_invitation_message = 0x7f1304e6;

    public static final int push_notification_track_invitation_title = 0x7f1304e7;

    public static final int push_notification_track_invitation_with_restriction_message = 0x7f1304e8;

    public static final int push_notification_track_mandatory_due_date_passed_message = 0x7f1304e9;

    public static final int push_notification_training_cancelled_message = 0x7f1304ea;

    public static final int push_notification_training_cancelled_title = 0x7f1304eb;

    public static final int push_notification_training_changed_message = 0x7f1304ec;

    public static final int push_notification_training_changed_title = 0x7f1304ed;

    public static final int push_notification_training_enrolled_no_session_selected_message = 0x7f1304ee;

    public static final int push_notification_training_invitation_message = 0x7f1304ef;

    public static final int push_notification_training_invitation_title = 0x7f1304f0;

    public static final int push_notification_training_reminder_message = 0x7f1304f1;

    public static final int push_notification_training_reminder_title = 0x7f1304f2;

    public static final int push_notification_training_request_approved_with_another_session_message = 0x7f1304f3;

    public static final int push_notification_training_started_message = 0x7f1304f4;

    public static final int push_notification_training_started_title = 0x7f1304f5;

    public static final int push_notification_webinar_changed_message = 0x7f1304f6;

    public static final int push_notification_webinar_changed_title = 0x7f1304f7;

    public static final int push_notification_webinar_deleted_message = 0x7f1304f8;

    public static final int push_notification_webinar_deleted_title = 0x7f1304f9;

    public static final int push_notification_webinar_finished_message = 0x7f1304fa;

    public static final int push_notification_webinar_finished_title = 0x7f1304fb;

    public static final int push_notification_webinar_invitation_message = 0x7f1304fc;

    public static final int push_notification_webinar_invitation_title = 0x7f1304fd;

    public static final int push_notification_webinar_reminder_message = 0x7f1304fe;

    public static final int push_notification_webinar_reminder_title = 0x7f1304ff;

    public static final int push_notification_webinar_started_message = 0x7f130500;

    public static final int push_notification_webinar_started_title = 0x7f130501;

    public static final int push_on_the_job_training_session_cancelled_message = 0x7f130502;

    public static final int push_on_the_job_training_session_cancelled_title = 0x7f130503;

    public static final int push_on_the_job_training_session_changed_message = 0x7f130504;

    public static final int push_on_the_job_training_session_changed_title = 0x7f130505;

    public static final int push_on_the_job_training_session_finished_message = 0x7f130506;

    public static final int push_on_the_job_training_session_finished_title = 0x7f130507;

    public static final int push_on_the_job_training_session_registration_employee = 0x7f130508;

    public static final int push_on_the_job_training_session_registration_reminder_employee = 0x7f130509;

    public static final int push_on_the_job_training_session_registration_reminder_reviewer = 0x7f13050a;

    public static final int push_on_the_job_training_session_registration_reminder_title = 0x7f13050b;

    public static final int push_on_the_job_training_session_registration_reviewer = 0x7f13050c;

    public static final int push_on_the_job_training_session_registration_title = 0x7f13050d;

    public static final int push_pulse_new_survey_message = 0x7f13050e;

    public static final int push_pulse_new_survey_title = 0x7f13050f;

    public static final int push_questions_answers_message = 0x7f130510;

    public static final int push_remark_new_test_message = 0x7f130511;

    public static final int rate_the_course = 0x7f130524;
  }
}
