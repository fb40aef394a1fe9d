package com.torleno.islearn.feature_media_picker_api;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int picked_attachment_margin_bottom = 2131166163;

    public static final int picked_attachment_margin_end = 2131166164;

    public static final int picked_attachment_margin_start_first = 2131166165;

    public static final int picked_attachment_margin_top = 2131166166;

    private dimen() {}
  }

  public static final class id {
    public static final int fileExtension = 2131362679;

    public static final int fileName = 2131362680;

    public static final int fileTypeIcon = 2131362681;

    public static final int previewCard = 2131363368;

    public static final int removeButton = 2131363431;

    public static final int removeButtonClickableArea = 2131363432;

    public static final int uploadProgress = 2131363937;

    private id() {}
  }

  public static final class layout {
    public static final int item_picked_attachment = 2131558804;

    private layout() {}
  }
}
