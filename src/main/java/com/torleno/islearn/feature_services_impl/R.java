package com.torleno.islearn.feature_services_impl;

public final class R {
  private R() {}

  public static final class id {
    public static final int appBarLayout = 2131361929;
    public static final int collapsingToolbar = 2131362194;
    public static final int descriptionView = 2131362394;
    public static final int emptyListText = 2131362528;
    public static final int emptyRefresher = 2131362530;
    public static final int expandButton = 2131362634;
    public static final int expandableText = 2131362642;
    public static final int expandableTextFrame = 2131362643;
    public static final int expandableTextView = 2131362644;
    public static final int guidelineLeft = 2131362785;
    public static final int guidelineRight = 2131362790;
    public static final int openButton = 2131363252;
    public static final int openButtonOnTablet = 2131363253;
    public static final int refresher = 2131363427;
    public static final int serviceList = 2131363591;
    public static final int titleView = 2131363838;
    public static final int urlView = 2131363947;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_services_list = 2131558628;
    public static final int item_service = 2131558832;
    public static final int view_service_expandable_text_view = 2131559059;

    private layout() {}
  }

  public static final class string {
    public static final int open_service = 2131952672;
    public static final int services = 2131953009;

    private string() {}
  }
}
