package com.torleno.islearn.feature_birthdays_impl;

public final class R {
  private R() {}

  public static final class animator {
    public static final int animator_decorations = 0x7f020001;

    private animator() {}
  }

  public static final class array {
    public static final int font_nickainley_locales = 0x7f030002;

    private array() {}
  }

  public static final class dimen {
    public static final int bottom_animation_offset = 0x7f070082;

    public static final int bottom_button_animated_offset = 0x7f070083;

    public static final int bottom_button_offset = 0x7f070084;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_birthday_greeting_card = 0x7f080170;

    public static final int background_decorations_animated = 0x7f080193;

    public static final int background_decorations_animated_state = 0x7f080194;

    public static final int background_decorations_default_state = 0x7f080195;

    public static final int ic_birthday_hat = 0x7f0802c8;

    private drawable() {}
  }

  public static final class font {
    public static final int font_nickainley = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static final int appBarLayout = 0x7f0a0089;

    public static final int avatar = 0x7f0a00d6;

    public static final int avatarCorner = 0x7f0a00da;

    public static final int background = 0x7f0a00dd;

    public static final int barrier = 0x7f0a00eb;

    public static final int birthday = 0x7f0a00f2;

    public static final int birthdayIndicator = 0x7f0a00f3;

    public static final int collapsingToolbar = 0x7f0a0192;

    public static final int content = 0x7f0a01be;

    public static final int decorations = 0x7f0a022e;

    public static final int departmentName = 0x7f0a024b;

    public static final int divider = 0x7f0a0274;

    public static final int emptyImage = 0x7f0a02d9;

    public static final int emptyLayout = 0x7f0a02db;

    public static final int emptyText = 0x7f0a02eb;

    public static final int end = 0x7f0a02f1;

    public static final int errorLayout = 0x7f0a0312;

    public static final int layError = 0x7f0a0487;

    public static final int name = 0x7f0a0578;

    public static final int recyclerView = 0x7f0a065f;

    public static final int start = 0x7f0a0757;

    public static final int subtitle = 0x7f0a077d;

    public static final int tabLayout = 0x7f0a0795;

    public static final int thanksButton = 0x7f0a07e4;

    public static final int title = 0x7f0a07f4;

    public static final int unreadIndicator = 0x7f0a0858;

    public static final int unreadIndicatorLayout = 0x7f0a0859;

    public static final int viewPager = 0x7f0a088a;

    private id() {}
  }

  public static final class integer {
    public static final int animation_duration = 0x7f0b0002;

    private integer() {}
  }

  public static final class layout {
    public static final int fragment_birthday_greeting_card = 0x7f0d0059;

    public static final int fragment_birthdays = 0x7f0d005a;

    public static final int fragment_birthdays_list_template = 0x7f0d005b;

    public static final int fragment_webview = 0x7f0d00f9;

    public static final int item_birthday = 0x7f0d010f;

    public static final int item_subtitle = 0x7f0d01bd;

    private layout() {}
  }

  public static final class string {
    public static final int birthday_greeting_button = 0x7f1300e2;

    public static final int birthdays_day_today = 0x7f1300e3;

    public static final int birthdays_day_tomorrow = 0x7f1300e4;

    public static final int birthdays_day_yesterday = 0x7f1300e5;

    public static final int birthdays_empty_future = 0x7f1300e6;

    public static final int birthdays_empty_past = 0x7f1300e7;

    public static final int birthdays_greeting_subtitle = 0x7f1300e8;

    public static final int birthdays_greeting_title_with_name = 0x7f1300e9;

    public static final int birthdays_greeting_title_without_name = 0x7f1300ea;

    public static final int birthdays_subtitle_soon = 0x7f1300eb;

    public static final int birthdays_subtitle_today = 0x7f1300ec;

    public static final int birthdays_tab_future = 0x7f1300ed;

    public static final int birthdays_tab_past = 0x7f1300ee;

    public static final int birthdays_title = 0x7f1300ef;

    private string() {}
  }
}
