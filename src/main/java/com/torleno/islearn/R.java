package com.torleno.islearn;

/**
 * Class for accessing list of resources, defined in project in a type-safe manner
 */
public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int background_main_menu_point_badge = 2131231176;

    public static final int ic_main_menu_section = 2131284224;

    private drawable() {
    }
  }

  public static final class id {
    public static final int appBarLayout = 2131361929;

    public static final int arrowRight = 2131361951;

    public static final int avatar = 2131362006;

    public static final int badgeCounter = 2131362017;

    public static final int badgePoint = 2131362021;

    public static final int bottomMenuView = 2131362052;

    public static final int centrifugeLogger = 2131362136;

    public static final int clickInterceptor = 2131362170;

    public static final int clickableArea = 2131362171;

    public static final int collapsingToolbar = 2131362194;

    public static final int contentRoot = 2131362255;

    public static final int debugMenuFragmentContainer = 2131362338;

    public static final int designSystem = 2131362395;

    public static final int featureContainer = 2131362670;

    public static final int fragmentContainer = 2131362722;

    public static final int fullScreenFragmentContainer = 2131362730;

    public static final int icon = 2131362815;

    public static final int jobTitle = 2131362928;

    public static final int mainFrame = 2131363061;

    public static final int mainMenuFeaturesSettings = 2131363064;

    public static final int menuLoadingLayout = 2131363127;

    public static final int menuSeparator = 2131363130;

    public static final int name = 2131363192;

    public static final int placeholder = 2131363344;

    public static final int progressBar = 2131363381;

    public static final int push = 2131363395;

    public static final int pushFromGli = 2131363396;

    public static final int pushRealtimeLog = 2131363397;

    public static final int recyclerView = 2131363423;

    public static final int remoteConfig = 2131363428;

    public static final int resetCatalogCoursesTimestamp = 2131363448;

    public static final int resetEnrolledCoursesTimestamp = 2131363449;

    public static final int reviewAppSettings = 2131363468;

    public static final int root = 2131363484;

    public static final int rootFeatureFragmentContainer = 2131363487;

    public static final int showApiError = 2131363607;

    public static final int toolbar = 2131363841;

    public static final int tooltipClickableArea = 2131363852;

    public static final int userInfo = 2131363961;

    public static final int values = 2131363966;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_change_theme_placeholder = 2131558428;

    public static final int activity_main = 2131558429;

    public static final int fragment_debug_remote_config = 2131558520;

    public static final int fragment_main_menu = 2131558574;

    public static final int fragment_main_menu_features_root = 2131558575;

    public static final int fragment_more_menu = 2131558581;

    public static final int item_bottom_menu = 2131558672;

    public static final int item_profile = 2131558810;

    public static final int view_bottom_menu = 2131559030;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_debug = 2131689480;

    private menu() {
    }
  }

  public static final class string {
    public static final int app_name = 2131951805;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951930;

    public static final int default_web_client_id = 2131952019;

    public static final int gcm_defaultSenderId = 2131952213;

    public static final int main_menu_appraisal = 2132005123;

    public static final int main_menu_birthdays = 2132005125;

    public static final int main_menu_messaging = 2132005121;

    public static final int main_menu_my_team = 2132005122;

    public static final int main_menu_news = 2132005120;

    public static final int main_menu_pulse = 2132005124;

    public static final int google_api_key = 2131952215;

    public static final int google_app_id = 2131952216;

    public static final int google_crash_reporting_api_key = 2131952218;

    public static final int google_storage_bucket = 2131952219;

    public static final int project_id = 2131952774;

    private string() {
    }
  }

  public static final class style {
    public static final int TransparentTheme = 2132018029;

    private style() {
    }
  }

  public static final class xml {
    public static final int firebase_remote_config_defaults = 2132148224;

    public static final int locales_config = 2132148225;

    public static final int provider_paths = 2132148226;

    private xml() {
    }
  }
}
