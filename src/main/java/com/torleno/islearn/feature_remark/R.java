package com.torleno.islearn.feature_remark;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int item_remark_test_min_height = 2131165511;

    private dimen() {
    }
  }

  public static final class id {
    public static final int appBarLayout = 2131361929;

    public static final int clickableArea = 2131362171;

    public static final int collapsingToolbar = 2131362194;

    public static final int descriptionText = 2131362388;

    public static final int durationText = 2131362471;

    public static final int emptyScreenView = 2131362532;

    public static final int end = 2131362545;

    public static final int openButton = 2131363252;

    public static final int questionCountText = 2131363400;

    public static final int recyclerView = 2131363423;

    public static final int refresher = 2131363427;

    public static final int start = 2131363671;

    public static final int testTitle = 2131363764;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_remark_test_list = 2131558611;

    public static final int item_remark_description = 2131558822;

    public static final int item_remark_test = 2131558823;

    private layout() {
    }
  }

  public static final class plurals {
    public static final int remark_test_intellectual_duration_template = 2131820570;

    public static final int remark_test_intellectual_question_count_template = 2131820571;

    public static final int remark_test_psychological_question_count_template = 2131820572;

    private plurals() {
    }
  }

  public static final class string {
    public static final int remark_description = 2131952936;

    public static final int remark_intellectual_test_title = 2131952937;

    public static final int remark_psychological_test_title = 2131952938;

    public static final int remark_subtitle = 2131952939;

    public static final int remark_test_button_status_in_progress = 2131952940;

    public static final int remark_test_button_status_not_started = 2131952941;

    public static final int remark_test_psychological_duration_template = 2131952942;

    public static final int remark_test_status_expired = 2131952943;

    public static final int remark_test_status_expired_text = 2131952944;

    public static final int remark_test_status_finished = 2131952945;

    public static final int remark_test_status_finished_text = 2131952946;

    public static final int remark_title = 2131952947;

    private string() {
    }
  }
}
