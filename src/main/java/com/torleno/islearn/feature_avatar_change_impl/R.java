package com.torleno.islearn.feature_avatar_change_impl;

public final class R {
  private R() {
    // Prevent creation.
  }

  public static final class dimen {
    private dimen() {
      // Prevent creation.
    }

    public static final int media_grid_margin = 2131165938;
    public static final int media_grid_top_margin = 2131165939;
    public static final int toolbar_directories_popup_width = 2131166199;
  }

  public static final class drawable {
    private drawable() {
      // Prevent creation.
    }

    public static final int background_popup_menu = 2131231192;
  }

  public static final class id {
    private id() {
      // Prevent creation.
    }

    public static final int buttonProgressBar = 2131362092;
    public static final int buttonsContainer = 2131362096;
    public static final int cameraContent = 2131362107;
    public static final int cameraItem = 2131362108;
    public static final int cancelButton = 2131362110;
    public static final int closeButton = 2131362176;
    public static final int deletePhoto = 2131362364;
    public static final int downloadFromDevice = 2131362440;
    public static final int fragmentContainer = 2131362722;
    public static final int imageList = 2131362834;
    public static final int invisibleButton = 2131362904;
    public static final int makePhoto = 2131363067;
    public static final int menuClickableArea = 2131363123;
    public static final int menuLayout = 2131363126;
    public static final int parentLayout = 2131363303;
    public static final int permissionButton = 2131363324;
    public static final int permissionLayout = 2131363325;
    public static final int photoZoomForegroundView = 2131363332;
    public static final int photoZoomView = 2131363333;
    public static final int preview = 2131363367;
    public static final int previewView = 2131363369;
    public static final int progressBar = 2131363381;
    public static final int saveButton = 2131363493;
    public static final int saveButtonProgressBar = 2131363494;
    public static final int selectedImageView = 2131363570;
    public static final int title = 2131363828;
    public static final int toolbar = 2131363841;
  }

  public static final class layout {
    private layout() {
      // Prevent creation.
    }

    public static final int fragment_avatar_change = 2131558475;
    public static final int fragment_avatar_picker = 2131558476;
    public static final int fragment_change_user_avatar_bottom_sheet = 2131558499;
    public static final int fragment_create_thumbnail = 2131558517;
    public static final int item_album = 2131558653;
    public static final int item_avatar_image = 2131558661;
    public static final int item_media_camera = 2131558783;
  }

  public static final class string {
    private string() {
      // Prevent creation.
    }

    public static final int allow_access = 2131951795;
    public static final int cancel_delete_avatar = 2131951894;
    public static final int change_profile_photo = 2131951916;
    public static final int delete_avatar = 2131952022;
    public static final int delete_profile_photo = 2131952026;
    public static final int download_from_device = 2131952042;
    public static final int make_photo = 2131952355;
    public static final int message_wrong_file_size = 2131952392;
    public static final int message_wrong_photo_size = 2131952393;
    public static final int no_access_to_file_system = 2131952538;
    public static final int profile_photo = 2131952773;
    public static final int warning_delete_profile_photo = 2131953212;
    public static final int warning_remove_avatar = 2131953216;
  }
}
