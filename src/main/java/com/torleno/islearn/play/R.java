package com.torleno.islearn.play;

public final class R {

  private R() {}

  public static final class drawable {

    public static final int default_video_poster = 2131231292;

    public static final int ic_audio_notification = 2131231418;

    private drawable() {}
  }

  public static final class id {

    public static final int action_copy_link = 2131361873;

    public static final int action_download = 2131361875;

    public static final int action_open_in_browser = 2131361882;

    public static final int appBarLayout = 2131361929;

    public static final int btnReload = 2131362074;

    public static final int cancelButton = 2131362110;

    public static final int custom_view_container = 2131362310;

    public static final int layRequestReload = 2131362961;

    public static final int menuButton = 2131363122;

    public static final int openButton = 2131363252;

    public static final int password = 2131363311;

    public static final int passwordInputLayout = 2131363312;

    public static final int pdfView = 2131363317;

    public static final int pdfViewToolbar = 2131363318;

    public static final int progressBar = 2131363381;

    public static final int title = 2131363828;

    public static final int tvCheckConnection = 2131363890;

    public static final int tvNoInternet = 2131363895;

    public static final int webView = 2131363997;

    public static final int webViewUrl = 2131364001;

    private id() {}
  }

  public static final class layout {

    public static final int activity_web = 2131558433;

    public static final int fragment_pdf_viewer = 2131558596;

    public static final int fragment_web = 2131558647;

    public static final int lay_password_dialog = 2131558916;

    public static final int webview_layout = 2131559065;

    private layout() {}
  }

  public static final class menu {

    public static final int menu_pdf_viewer = 2131689494;

    public static final int menu_url_actions = 2131689502;

    private menu() {}
  }

  public static final class string {

    public static final int cant_play_audio = 2131951898;

    public static final int choose_email_agent = 2131951921;

    public static final int fallback_locale = 2131952169;

    public static final int longread_messages_local_v1 = 2131952336;

    public static final int notification_channel = 2131952567;

    public static final int pdf_input_password = 2131952718;

    public static final int pdf_open_button = 2131952719;

    public static final int pdf_protected_file = 2131952720;

    public static final int web_print_app_name = 2131953218;

    private string() {}
  }
}
