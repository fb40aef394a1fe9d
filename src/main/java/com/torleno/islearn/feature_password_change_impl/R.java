package com.torleno.islearn.feature_password_change_impl;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int common_password_body_begin_percent = 2131165347;

    public static final int common_password_body_end_percent = 2131165348;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_condition_failed = 2131231482;

    public static final int ic_condition_unspecified = 2131231483;

    public static final int ic_condition_valid = 2131231484;

    private drawable() {
    }
  }

  public static final class id {
    public static final int appBarLayout = 2131361929;

    public static final int collapsingToolbarLayout = 2131362195;

    public static final int content = 2131362238;

    public static final int digitCondition = 2131362411;

    public static final int digitIcon = 2131362412;

    public static final int guidelineLeft = 2131362785;

    public static final int guidelineRight = 2131362790;

    public static final int loadingLayout = 2131363026;

    public static final int lowerCaseCondition = 2131363054;

    public static final int lowerCaseIcon = 2131363055;

    public static final int message = 2131363134;

    public static final int minSymbolCountCondition = 2131363148;

    public static final int minSymbolCountIcon = 2131363149;

    public static final int newPassword = 2131363211;

    public static final int newPasswordInputLayout = 2131363212;

    public static final int nextButton = 2131363218;

    public static final int nextButtonProgressBar = 2131363219;

    public static final int password = 2131363311;

    public static final int passwordInputLayout = 2131363312;

    public static final int repeatedNewPassword = 2131363439;

    public static final int repeatedNewPasswordInputLayout = 2131363440;

    public static final int saveButton = 2131363493;

    public static final int saveButtonProgressBar = 2131363494;

    public static final int scrollView = 2131363506;

    public static final int specialSymbolCondition = 2131363642;

    public static final int specialSymbolIcon = 2131363643;

    public static final int toolbar = 2131363841;

    public static final int tvEnterCurrentPassword = 2131363893;

    public static final int tvStrongPasswordDesc = 2131363902;

    public static final int upperCaseCondition = 2131363938;

    public static final int upperCaseIcon = 2131363939;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_current_password = 2131558518;

    public static final int fragment_password_creation = 2131558595;

    public static final int lay_error_snackbar = 2131558896;

    public static final int lay_password_creation = 2131558915;

    private layout() {
    }
  }

  public static final class string {
    public static final int current_password = 2131952008;

    public static final int enter_current_password = 2131952069;

    public static final int incorrect_current_password = 2131952234;

    public static final int make_new_password = 2131952354;

    public static final int min_count_of_symbols = 2131952397;

    public static final int new_password = 2131952501;

    public static final int next = 2131952536;

    public static final int one_digit = 2131952665;

    public static final int one_lowercase_letter = 2131952666;

    public static final int one_special_symbol = 2131952667;

    public static final int one_uppercase_letter = 2131952668;

    public static final int password_are_not_equal = 2131952710;

    public static final int password_changing = 2131952711;

    public static final int repeat_the_password = 2131952951;

    public static final int strong_password_description = 2131953077;

    public static final int unreliable_password = 2131953200;

    public static final int your_password_was_changed = 2131953247;

    private string() {
    }
  }

  public static final class style {
    public static final int ConditionImageView = 2132017471;

    public static final int ConditionTextView = 2132017472;

    private style() {
    }
  }
}
