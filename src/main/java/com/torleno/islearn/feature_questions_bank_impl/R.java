package com.torleno.islearn.feature_questions_bank_impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int questionsBankFragment = 2131363402;

    public static final int progressBar = 2131363381;

    public static final int toolbar = 2131363841;

    public static final int webView = 2131363997;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_qustions_bank = 2131558431;

    public static final int fragment_questions_bank = 2131558606;

    private layout() {
    }
  }

  public static final class string {
    public static final int questions_bank_title = 2131952928;

    private string() {
    }
  }
}
