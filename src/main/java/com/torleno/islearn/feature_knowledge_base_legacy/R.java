package com.torleno.islearn.feature_knowledge_base_legacy;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int fragment_resources_list = 2131558615;

    public static final int item_resource = 2131558824;

    public static final int lay_toolbar_directory = 2131558944;

    public static final int lay_toolbar_root = 2131558945;

    private layout() {
    }
  }

  public static final class string {
    public static final int open_in_browser_error = 2131952670;

    public static final int open_in_file_error = 2131952671;

    public static final int resources_list_is_empty = 2131952969;

    public static final int title_resources_base = 2131953158;

    private string() {
    }
  }

  public static final class id {
    public static final int appCompatToolbar = 2131361933;

    public static final int bottomDivider = 2131362044;

    public static final int collapsingToolbar = 2131362194;

    public static final int dateSubtitle = 2131362325;

    public static final int downloadClickableArea = 2131362439;

    public static final int downloadIcon = 2131362441;

    public static final int downloadIconGroup = 2131362442;

    public static final int emptyListImage = 2131362525;

    public static final int emptyListLayout = 2131362526;

    public static final int emptyRefresher = 2131362530;

    public static final int emptyViewText = 2131362543;

    public static final int guidelineLeft = 2131362785;

    public static final int itemClickableArea = 2131362914;

    public static final int itemClickableAreaBlocker = 2131362915;

    public static final int loadDirectoryView = 2131363023;

    public static final int progressDownload = 2131363385;

    public static final int recyclerView = 2131363423;

    public static final int refresher = 2131363427;

    public static final int resourceTypeIcon = 2131363451;

    public static final int sizeSubtitle = 2131363620;

    public static final int subtitleDivider = 2131363711;

    public static final int title = 2131363828;

    private id() {
    }
  }
}
