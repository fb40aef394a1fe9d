package com.torleno.islearn.feature_app_update_impl;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_thumbs_up = 2131231832;
    private drawable() {}
  }
  public static final class id {
    public static final int appIcon = 2131361934;
    public static final int buttonsLayout = 2131362098;
    public static final int denyButton = 2131362371;
    public static final int guidelineLeft = 2131362785;
    public static final int guidelineRight = 2131362790;
    public static final int image = 2131362827;
    public static final int images = 2131362842;
    public static final int imagesBarrier = 2131362843;
    public static final int message = 2131363134;
    public static final int subtitle = 2131363709;
    public static final int title = 2131363828;
    public static final int updateButton = 2131363936;
    private id() {}
  }
  public static final class layout {
    public static final int fragment_app_update = 2131558468;
    public static final int lay_app_update_snackbar = 2131558861;
    private layout() {}
  }
  public static final class string {
    public static final int app_update_action_deny = 2131951806;
    public static final int app_update_action_update = 2131951807;
    public static final int app_update_available_subtitle = 2131951808;
    public static final int app_update_available_title = 2131951809;
    public static final int app_update_download_completed = 2131951810;
    public static final int app_update_download_started = 2131951811;
    private string() {}
  }
}
