package com.torleno.islearn.feature_notifications_new_impl;

public final class R {
  private R() {}

  public static final class id {
    public static final int scrollView = 2131363506;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_notification_info = 2131558588;

    private layout() {}
  }
}
