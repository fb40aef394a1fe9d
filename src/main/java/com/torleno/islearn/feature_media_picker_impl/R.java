package com.torleno.islearn.feature_media_picker_impl;

public final class R {
  private R() {}

  public static final class attr {
    public static final int buttonIcon = 2130968732;

    public static final int buttonText = 2130968740;

    public static final int selectedBackground = 2130969596;

    public static final int selectedIconColor = 2130969597;

    public static final int unselectedBackground = 2130969888;

    public static final int unselectedIconColor = 2130969889;

    private attr() {}
  }

  public static final class color {
    public static final int Media_Picker_Overlay = 2131099776;

    private color() {}
  }

  public static final class dimen {
    public static final int media_grid_divider = 2131165937;

    public static final int media_list_bottom_padding = 2131165940;

    public static final int media_list_end_padding = 2131165941;

    public static final int media_list_start_padding = 2131165942;

    public static final int selected_media_margin = 2131166173;

    public static final int toolbar_directories_popup_width = 2131166199;

    public static final int toolbar_title_drawable_padding = 2131166203;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_bottom_sheet_header = 2131231090;

    public static final int background_grey_round_shape = 2131231147;

    public static final int background_grey_round_square_shape = 2131231148;

    public static final int background_popup_menu = 2131231192;

    public static final int background_round_shape = 2131231208;

    public static final int background_search_field = 2131231214;

    public static final int background_selected_badge = 2131231215;

    public static final int background_selected_badge_border = 2131231216;

    public static final int background_video_duration = 2131231236;

    public static final int ic_media_picker_document = 2131231710;

    public static final int ic_media_picker_image = 2131231711;

    public static final int ic_media_picker_video = 2131231712;

    private drawable() {}
  }

  public static final class id {
    public static final int addButton = 2131361892;

    public static final int addButtonClickableArea = 2131361893;

    public static final int attachmentTypesLayout = 2131361972;

    public static final int blockerLayout = 2131362037;

    public static final int bottomSheetView = 2131362060;

    public static final int buttonsContainer = 2131362096;

    public static final int cameraContent = 2131362107;

    public static final int cancelButton = 2131362110;

    public static final int countGroup = 2131362277;

    public static final int durationLayout = 2131362470;

    public static final int emptyListText = 2131362528;

    public static final int fileTypesLayout = 2131362682;

    public static final int grantReadESPermissionButton = 2131362745;

    public static final int imageContainer = 2131362829;

    public static final int imageContent = 2131362830;

    public static final int mediaFilesRecyclerView = 2131363098;

    public static final int mediaPickerToolbar = 2131363100;

    public static final int mediaTypeDocButton = 2131363101;

    public static final int mediaTypeImage = 2131363102;

    public static final int mediaTypeImageButton = 2131363103;

    public static final int mediaTypeText = 2131363104;

    public static final int mediaTypeVideoButton = 2131363105;

    public static final int noReadESPermissionLayout = 2131363226;

    public static final int parentLayout = 2131363303;

    public static final int pickerDialog = 2131363340;

    public static final int pickerTypeLayout = 2131363341;

    public static final int preview = 2131363367;

    public static final int previewView = 2131363369;

    public static final int progressView = 2131363390;

    public static final int rectangleBadgeView = 2131363421;

    public static final int selectableArea = 2131363560;

    public static final int selectedCount = 2131363566;

    public static final int selectedImageView = 2131363570;

    public static final int selectedMediaIndex = 2131363572;

    public static final int textView = 2131363784;

    public static final int title = 2131363828;

    public static final int videoDuration = 2131363968;

    public static final int view = 2131363974;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_media_picker = 2131558576;

    public static final int item_album_list_item = 2131558654;

    public static final int item_camera = 2131558675;

    public static final int item_media = 2131558782;

    public static final int lay_attachment_types = 2131558862;

    public static final int lay_media_type_button = 2131558911;

    public static final int lay_pick_attachments = 2131558917;

    private layout() {}
  }

  public static final class string {
    public static final int add_attachments = 2131951791;

    public static final int all_photos = 2131951793;

    public static final int all_videos = 2131951794;

    public static final int allow_access = 2131951795;

    public static final int empty_storage = 2131952064;

    public static final int file = 2131952172;

    public static final int media_picker_cancel = 2131952385;

    public static final int no_access_to_file_system = 2131952538;

    public static final int photo = 2131952746;

    public static final int video = 2131953206;

    public static final int warning_max_attachments = 2131953214;

    private string() {}
  }

  public static final class styleable {
    public static final int[] MediaTypeButton = new int[] {
      2130968732, 2130968740, 2130969596, 2130969597, 2130969888,
      2130969889
    };

    public static final int MediaTypeButton_buttonIcon = 0;

    public static final int MediaTypeButton_buttonText = 1;

    public static final int MediaTypeButton_selectedBackground = 2;

    public static final int MediaTypeButton_selectedIconColor = 3;

    public static final int MediaTypeButton_unselectedBackground = 4;

    public static final int MediaTypeButton_unselectedIconColor = 5;

    private styleable() {}
  }
}
