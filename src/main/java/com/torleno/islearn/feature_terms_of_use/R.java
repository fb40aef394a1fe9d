package com.torleno.islearn.feature_terms_of_use;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int cause_of_complaint_candid_image = 2131951905;

    public static final int cause_of_complaint_deception = 2131951906;

    public static final int cause_of_complaint_other = 2131951907;

    public static final int cause_of_complaint_spam = 2131951908;

    public static final int cause_of_complaint_violence_and_hostility = 2131951909;

    public static final int complain_cause = 2131951953;

    public static final int complain_title = 2131951954;

    public static final int extra_information_hint = 2131952164;

    public static final int fpp_send_report_info = 2131952200;

    public static final int login_terms_of_use_link_com = 2131952334;

    public static final int login_terms_of_use_link_ru = 2131952335;

    public static final int terms_of_use_changed_accept = 2131953135;

    public static final int terms_of_use_changed_link_com = 2131953136;

    public static final int terms_of_use_changed_link_ru = 2131953137;

    public static final int terms_of_use_changed_title_com = 2131953138;

    public static final int terms_of_use_changed_title_ru = 2131953139;

    public static final int terms_of_use_name_com = 2131953140;

    public static final int terms_of_use_name_ru = 2131953141;

    public static final int terms_of_use_title_com = 2131953142;

    public static final int terms_of_use_title_ru = 2131953143;

    public static final int thanks_for_your_attention = 2131953148;

  }

  public static final class layout {
    private layout() {}

    public static final int fragment_complaint = 2131558508;

    public static final int fragment_fpp_send_report = 2131558539;

    public static final int fragment_terms_of_use = 2131558641;

    public static final int fragment_terms_of_use_changed = 2131558642;

  }

  public static final class drawable {
    private drawable() {}

    public static final int background_complaint_info = 2131231113;

  }

  public static final class id {
    private id() {}

    public static final int acceptButton = 2131361814;

    public static final int appBarLayout = 2131361929;

    public static final int blockerLayout = 2131362037;

    public static final int candidImageDivider = 2131362113;

    public static final int candidImageIcon = 2131362114;

    public static final int candidImageLayout = 2131362115;

    public static final int complaintCauseTitle = 2131362207;

    public static final int complaintExtraInfo = 2131362208;

    public static final int deceptionDivider = 2131362341;

    public static final int deceptionIcon = 2131362342;

    public static final int deceptionLayout = 2131362343;

    public static final int guidelineLeft = 2131362785;

    public static final int guidelineRight = 2131362790;

    public static final int infoText = 2131362875;

    public static final int link = 2131363013;

    public static final int otherIcon = 2131363277;

    public static final int otherLayout = 2131363278;

    public static final int progressBar = 2131363381;

    public static final int scrollView = 2131363506;

    public static final int spamDivider = 2131363639;

    public static final int spamIcon = 2131363640;

    public static final int spamLayout = 2131363641;

    public static final int title = 2131363828;

    public static final int toolbar = 2131363841;

    public static final int violenceAndHostilityDivider = 2131363985;

    public static final int violenceAndHostilityIcon = 2131363986;

    public static final int violenceAndHostilityLayout = 2131363987;

    public static final int webView = 2131363997;

  }
}
