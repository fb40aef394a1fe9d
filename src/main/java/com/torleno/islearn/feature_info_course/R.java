package com.torleno.islearn.feature_info_course;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int audioContainer;
    public static final int closeButton;
    public static final int congratulationView;
    public static final int contentLayout;
    public static final int coordinatorLayout;
    public static final int courseExpertGroup;
    public static final int descriptionGroup;
    public static final int descriptionTitle;
    public static final int divider2;
    public static final int durationWidget;
    public static final int expandableTextView;
    public static final int gradient;
    public static final int guidelineLeft;
    public static final int guidelineRight;
    public static final int infoViewDuration;
    public static final int infoViewExpert;
    public static final int infoviewAppBarLayout;
    public static final int infoviewUnenroll;
    public static final int invisibleButton;
    public static final int launchButtons;
    public static final int rootLayout = 2131363488;
    public static final int scrollableView;
    public static final int teamLearningGroup;
    public static final int teamLearningGroupLayout;
    public static final int title;
    public static final int unenrollGroup;
    public static final int widgetContent;

    static {
      audioContainer = 2131361991;
      closeButton = 2131362176;
      congratulationView = 2131362228;
      contentLayout = 2131362249;
      coordinatorLayout = 2131362270;
      courseExpertGroup = 2131362285;
      descriptionGroup = 2131362387;
      descriptionTitle = 2131362392;
      divider2 = 2131362422;
      durationWidget = 2131362475;
      expandableTextView = 2131362644;
      gradient = 2131362744;
      guidelineLeft = 2131362785;
      guidelineRight = 2131362790;
      infoViewDuration = 2131362878;
      infoViewExpert = 2131362879;
      infoviewAppBarLayout = 2131362887;
      infoviewUnenroll = 2131362890;
      invisibleButton = 2131362904;
      launchButtons = 2131362941;
      scrollableView = 2131363509;
      teamLearningGroup = 2131363757;
      teamLearningGroupLayout = 2131363758;
      title = 2131363828;
      unenrollGroup = 2131363924;
      widgetContent = 2131364017;
    }
  }

  public static final class layout {
    private layout() {
    }

    public static final int fragment_info_course;
    public static final int fragment_external_course_description;

    static {
      fragment_external_course_description = 2131558534;
      fragment_info_course = 2131558545;
    }
  }
}
