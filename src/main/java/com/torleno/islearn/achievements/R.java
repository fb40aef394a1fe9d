package com.torleno.islearn.achievements;

public final class R {
  private R() {}

  public static final class color {
    public static final int black_transparent_overlay = 2131099938;

    private color() {}
  }

  public static final class dimen {
    public static final int achiv_list_side = 2131165280;

    public static final int badge_icon_top = 2131165301;

    public static final int badge_info__descr_text_size = 2131165302;

    public static final int badge_info_button_bottom = 2131165303;

    public static final int badge_info_text_size = 2131165304;

    public static final int common_grid_gutter = 2131165342;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_badge_header = 2131231080;

    private drawable() {}
  }

  public static final class id {
    public static final int appBarLayout = 2131361929;

    public static final int avatar = 2131362006;

    public static final int badgeGalleryList = 2131362020;

    public static final int badgesCount = 2131362022;

    public static final int badgesGalleryWrapper = 2131362023;

    public static final int badgesIcon = 2131362024;

    public static final int bottomDivider = 2131362044;

    public static final int btnBadgeInfo = 2131362071;

    public static final int cardBadgeInfo = 2131362121;

    public static final int clickableArea = 2131362171;

    public static final int collapsingToolbar = 2131362194;

    public static final int completionDate = 2131362219;

    public static final int coordinator = 2131362269;

    public static final int count = 2131362276;

    public static final int countIcon = 2131362278;

    public static final int date = 2131362315;

    public static final int description = 2131362383;

    public static final int dividerBarrier = 2131362425;

    public static final int dividerBottom = 2131362426;

    public static final int emptyRefresher = 2131362530;

    public static final int fragmentContainer = 2131362722;

    public static final int guideline10 = 2131362762;

    public static final int guideline11 = 2131362763;

    public static final int guideline12 = 2131362764;

    public static final int guideline13 = 2131362765;

    public static final int guideline2 = 2131362766;

    public static final int guideline9 = 2131362768;

    public static final int guidelineLeft = 2131362785;

    public static final int guidelineRight = 2131362790;

    public static final int icon = 2131362815;

    public static final int image = 2131362827;

    public static final int imageView = 2131362839;

    public static final int imgBadge = 2131362844;

    public static final int imgBadgeBack = 2131362845;

    public static final int layBadgeScroll = 2131362947;

    public static final int layImgBadge = 2131362953;

    public static final int name = 2131363192;

    public static final int phoneRoot = 2131363330;

    public static final int pointsCount = 2131363354;

    public static final int pointsIcon = 2131363355;

    public static final int position = 2131363361;

    public static final int ratingDividerBottom = 2131363411;

    public static final int recyclerView = 2131363423;

    public static final int refresher = 2131363427;

    public static final int scrollView2 = 2131363507;

    public static final int selectedBackground = 2131363562;

    public static final int tabLayout = 2131363733;

    public static final int tabLayoutContainer = 2131363734;

    public static final int title = 2131363828;

    public static final int tvBadgeDescription = 2131363888;

    public static final int tvBadgeTitle = 2131363889;

    public static final int viewPager = 2131363978;

    private id() {}
  }

  public static final class integer {
    public static final int common_grid_column_count = 2131427336;

    private integer() {}
  }

  public static final class layout {
    public static final int badge_info_item = 2131558434;

    public static final int fragment_badges = 2131558477;

    public static final int fragment_certificates = 2131558497;

    public static final int fragment_points = 2131558600;

    public static final int fragment_rank_group = 2131558608;

    public static final int fragment_ranks = 2131558609;

    public static final int item_badge = 2131558662;

    public static final int item_badge_info_card = 2131558663;

    public static final int item_learner_certificate = 2131558761;

    public static final int item_point = 2131558806;

    public static final int item_rank = 2131558819;

    public static final int item_user_certificate = 2131558854;

    private layout() {}
  }

  public static final class string {
    public static final int badge_date = 2131951837;

    public static final int badge_gallery_fling_factor = 2131951838;

    private string() {}
  }
}
