package com.torleno.islearn.feature_assignment_impl;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int attachment_preview_max_size = 2131165286;
    public static final int attachment_previews_spacing = 2131165287;
    public static final int attempt_screen_date_text_size = 2131165288;
    public static final int attempt_screen_my_attempt_icon_margin_left = 2131165289;
    public static final int attempt_screen_my_attempt_icon_size = 2131165290;
    public static final int attempt_screen_my_attempt_margin_top = 2131165291;
    public static final int attempt_screen_my_attempt_padding_left_right = 2131165292;
    public static final int attempt_screen_rating_text_size = 2131165293;
    public static final int attempt_screen_teacher_header_text_size = 2131165294;
    public static final int attempts_list_item_date_top_margin = 2131165295;
    public static final int attempts_list_item_padding_top_bottom = 2131165296;
    public static final int attempts_list_item_status_text_size = 2131165297;
    public static final int collapsed_audio_player_height = 2131165332;
    public static final int edit_attempt_attach_button_border_margin = 2131165430;
    public static final int edit_attempt_attach_button_icon_height = 2131165431;
    public static final int edit_attempt_attach_button_text_size = 2131165432;
    public static final int edit_attempt_attach_top_bottom_margin = 2131165433;
    public static final int edit_attempt_attachments_margin = 2131165434;
    public static final int edit_attempt_padding_left = 2131165435;
    public static final int edit_attempt_padding_right = 2131165436;
    public static final int edit_attempt_padding_top_bottom = 2131165437;
    public static final int gallery_images_item_left_right_offset = 2131165490;
    public static final int gallery_previews_item_right_offset = 2131165493;
    public static final int gallery_previews_item_top_bottom_offset = 2131165494;
    public static final int infoview_homework_attach_text_size = 2131165505;
    public static final int infoview_launch_buttons_shadow_height = 2131165506;
    private dimen() {}
  }
  public static final class drawable {
    public static final int background_attempt_screen_my_attempt = 2131231076;
    public static final int background_downloads_status = 2131231131;
    public static final int background_edit_attempt_attach_buttons_shadow = 2131231135;
    public static final int background_gallery_preview_selected = 2131231146;
    public static final int background_preview_border = 2131231193;
    public static final int ic_attempt_editor_menu_photo = 2131231409;
    public static final int ic_attempt_editor_menu_video = 2131231410;
    public static final int ic_default_image = 2131231535;
    public static final int ic_gallery_download = 2131231647;
    private drawable() {}
  }
  public static final class id {
    public static final int action_send_attempt = 2131361884;
    public static final int appBarContainer = 2131361924;
    public static final int appBarLayout = 2131361929;
    public static final int attachButtonsCard = 2131361960;
    public static final int attachFileImage = 2131361961;
    public static final int attachTitle = 2131361962;
    public static final int attachmentItems = 2131361967;
    public static final int attachmentTitle = 2131361971;
    public static final int attachmentsItems = 2131361974;
    public static final int attemptsList = 2131361981;
    public static final int bottomDivider = 2131362044;
    public static final int btnPhoto = 2131362073;
    public static final int btnVideo = 2131362076;
    public static final int buttonsView = 2131362099;
    public static final int clickableArea = 2131362171;
    public static final int close = 2131362175;
    public static final int comment = 2131362199;
    public static final int contactSubtitle = 2131362232;
    public static final int contactWithCuratorClickableArea = 2131362234;
    public static final int container = 2131362235;
    public static final int contentContainer = 2131362240;
    public static final int coordinatorLayout = 2131362270;
    public static final int counter = 2131362279;
    public static final int counterBlur = 2131362280;
    public static final int counterOverlay = 2131362281;
    public static final int curatorAvatar = 2131362297;
    public static final int curatorGroup = 2131362298;
    public static final int curatorName = 2131362299;
    public static final int curatorTitle = 2131362300;
    public static final int deleteButton = 2131362356;
    public static final int description = 2131362383;
    public static final int descriptionGroup = 2131362387;
    public static final int descriptionTitle = 2131362392;
    public static final int divider = 2131362420;
    public static final int divider5 = 2131362424;
    public static final int download = 2131362437;
    public static final int downloadClickableArea = 2131362439;
    public static final int downloadIcons = 2131362444;
    public static final int downloadStatusIcon = 2131362446;
    public static final int downloadStatusIconBackground = 2131362447;
    public static final int downloadToGallery = 2131362449;
    public static final int durationDivider = 2131362466;
    public static final int editButton = 2131362482;
    public static final int editButtonsWrap = 2131362483;
    public static final int editButtonsWrapShadow = 2131362484;
    public static final int editFrame = 2131362487;
    public static final int emptyView = 2131362541;
    public static final int expertBarrier = 2131362649;
    public static final int frameLayout2 = 2131362727;
    public static final int galleryPreviews = 2131362732;
    public static final int gradient = 2131362744;
    public static final int guideline8 = 2131362767;
    public static final int guideline9 = 2131362768;
    public static final int guidelineCenter = 2131362770;
    public static final int guidelineLeft = 2131362785;
    public static final int guidelineLeftForTeacher = 2131362789;
    public static final int guidelineRight = 2131362790;
    public static final int guidelineRightForTeacher = 2131362794;
    public static final int guidelineUserLeft = 2131362796;
    public static final int guidelineUserRight = 2131362797;
    public static final int image = 2131362827;
    public static final int imageCounter = 2131362831;
    public static final int imageLoadingGroup = 2131362835;
    public static final int imageMock = 2131362836;
    public static final int imageName = 2131362837;
    public static final int images = 2131362842;
    public static final int imgDelete = 2131362846;
    public static final int infoViewDuration = 2131362878;
    public static final int infoviewAppBarLayout = 2131362887;
    public static final int infoviewCurator = 2131362888;
    public static final int infoviewUnenroll = 2131362890;
    public static final int launchButtons = 2131362941;
    public static final int layAttempt = 2131362944;
    public static final int layAttemptButtons = 2131362945;
    public static final int layEditAttempt = 2131362950;
    public static final int layMyAnswer = 2131362957;
    public static final int layMyAnswerBottomMargin = 2131362958;
    public static final int layPhotoVideoButtons = 2131362959;
    public static final int layTeacherAnswer = 2131362969;
    public static final int layTeacherAnswerHeader = 2131362970;
    public static final int linearLayout6 = 2131363012;
    public static final int listTopMargin = 2131363021;
    public static final int mediaPickerContainer = 2131363099;
    public static final int previews = 2131363370;
    public static final int previewsBlur = 2131363371;
    public static final int progress = 2131363380;
    public static final int publicProfileClickableArea = 2131363394;
    public static final int questionSubtitle = 2131363401;
    public static final int scrollView = 2131363506;
    public static final int space = 2131363634;
    public static final int teacherAttachmentsList = 2131363753;
    public static final int teacherAvatar = 2131363754;
    public static final int teacherPreviews = 2131363755;
    public static final int teachersBottomBorder = 2131363756;
    public static final int textPleaseWait = 2131363778;
    public static final int titleBarrier = 2131363829;
    public static final int toolbar = 2131363841;
    public static final int topPanel = 2131363861;
    public static final int topPanelBlur = 2131363862;
    public static final int tvAttemptDate = 2131363881;
    public static final int tvAttemptEdited = 2131363882;
    public static final int tvAttemptNum = 2131363883;
    public static final int tvAttemptStatus = 2131363884;
    public static final int tvAttemptUserHeader = 2131363885;
    public static final int tvRatingStatus = 2131363897;
    public static final int tvTeacherAnswerTime = 2131363904;
    public static final int tvTeacherComment = 2131363905;
    public static final int tvTeacherName = 2131363906;
    public static final int tvUserComment = 2131363911;
    public static final int tvUserCommentLayout = 2131363912;
    public static final int unenrollGroup = 2131363924;
    public static final int userAttachmentsList = 2131363956;
    public static final int userAvatar = 2131363957;
    public static final int userInfoGroup = 2131363962;
    public static final int userPreviews = 2131363964;
    public static final int viewPager = 2131363978;
    private id() {}
  }
  public static final class integer {
    public static final int attachment_previews_span_count = 2131427332;
    private integer() {}
  }
  public static final class layout {
    public static final int fragment_assignment_details = 2131558469;
    public static final int fragment_assignment_info = 2131558470;
    public static final int fragment_attempt = 2131558471;
    public static final int fragment_attempt_list = 2131558472;
    public static final int fragment_edit_attempt = 2131558527;
    public static final int fragment_gallery = 2131558540;
    public static final int item_assignment_attach = 2131558656;
    public static final int item_assignment_preview_attach = 2131558657;
    public static final int item_attempt = 2131558659;
    public static final int item_gallery_full_screen_image = 2131558735;
    public static final int item_gallery_preview = 2131558736;
    public static final int lay_attempt = 2131558863;
    public static final int lay_attempt_buttons = 2131558864;
    public static final int lay_attempt_editor_attach_buttons = 2131558865;
    public static final int lay_curator = 2131558880;
    public static final int lay_edit_attempt = 2131558888;
    private layout() {}
  }
  public static final class menu {
    public static final int menu_edit_attempt = 2131689483;
    public static final int menu_gallery = 2131689488;
    private menu() {}
  }
  public static final class string {
    public static final int assignment_curator = 2131951818;
    public static final int assignment_curator_contact_subtitle_question = 2131951819;
    public static final int attempt_already_accepted = 2131951824;
    public static final int attempt_already_rated = 2131951826;
    public static final int attempt_edit_button = 2131951828;
    public static final int download_to_gallery = 2131952045;
    public static final int gallery_please_wait = 2131952204;
    public static final int infoview_attachments_title = 2131952235;
    public static final int infoview_attempts_list_empty_placeholder = 2131952237;
    public static final int infoview_attempts_tab_title = 2131952238;
    public static final int infoview_description_tab_title = 2131952241;
    public static final int preview_counter = 2131952762;
    private string() {}
  }
  public static final class style {
    public static final int AttachmentPreviewStyle = 2132017165;
    private style() {}
  }
}
