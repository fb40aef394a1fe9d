package com.torleno.islearn.feature_onboarding_impl;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int background_dot = 2131231130;

    public static final int ic_onboarding_slide_1 = 2131231745;

    public static final int ic_onboarding_slide_2 = 2131231746;

    public static final int ic_onboarding_slide_3 = 2131231747;

    public static final int ic_onboarding_slide_4 = 2131231748;

    public static final int ic_onboarding_slide_5 = 2131231749;

    public static final int ic_onboarding_slide_6 = 2131231750;

    public static final int ic_onboarding_slide_7 = 2131231751;

    private drawable() {}
  }

  public static final class dimen {
    public static final int gallery_icon_bottom_margin = 2131165483;

    public static final int gallery_icon_inner_left = 2131165484;

    public static final int gallery_icon_inner_right = 2131165485;

    public static final int gallery_icon_inner_text_left = 2131165486;

    public static final int gallery_icon_inner_text_right = 2131165487;

    public static final int gallery_icon_inner_text_size = 2131165488;

    public static final int gallery_icon_top = 2131165489;

    public static final int gallery_indicator_margin = 2131165491;

    public static final int gallery_indicator_top = 2131165492;

    private dimen() {}
  }

  public static final class layout {
    public static final int fragment_onboarding = 2131558591;

    public static final int fragment_onboarding_lastpage = 2131558592;

    public static final int lay_slide_1 = 2131558932;

    public static final int lay_slide_2 = 2131558933;

    public static final int lay_slide_3 = 2131558934;

    public static final int lay_slide_4 = 2131558935;

    public static final int lay_slide_5 = 2131558936;

    public static final int lay_slide_6 = 2131558937;

    public static final int lay_slide_7 = 2131558938;

    public static final int view_dot = 2131559038;

    public static final int view_dot_indicator = 2131559039;

    private layout() {}
  }

  public static final class id {
    public static final int btnStartLogin = 2131362075;

    public static final int buttons = 2131362094;

    public static final int dot0 = 2131362430;

    public static final int dot1 = 2131362431;

    public static final int dot2 = 2131362432;

    public static final int dot3 = 2131362433;

    public static final int dot4 = 2131362434;

    public static final int dot5 = 2131362435;

    public static final int dot6 = 2131362436;

    public static final int fragmentRoot = 2131362723;

    public static final int flow = 2131362715;

    public static final int guidelineGalleryTop = 2131362779;

    public static final int guidelineIndicatorTop = 2131362781;

    public static final int guidelineLayoutBottom = 2131362784;

    public static final int guidelineLeft = 2131362785;

    public static final int guidelineRight = 2131362790;

    public static final int ivIcon = 2131362927;

    public static final int mainDot = 2131363060;

    public static final int pageIndicator = 2131363299;

    public static final int textGuidelineLeft = 2131363775;

    public static final int textGuidelineRight = 2131363776;

    public static final int tvText = 2131363908;

    public static final int vpGallery = 2131363990;

    private id() {}
  }

  public static final class string {
    public static final int gallery_slide_1 = 2131952205;

    public static final int gallery_slide_2 = 2131952206;

    public static final int gallery_slide_3 = 2131952207;

    public static final int gallery_slide_4 = 2131952208;

    public static final int gallery_slide_5 = 2131952209;

    public static final int gallery_slide_6 = 2131952210;

    public static final int gallery_slide_7 = 2131952211;

    public static final int gallery_start_button = 2131952212;

    private string() {}
  }
}
