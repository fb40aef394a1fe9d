package com.torleno.islearn.feature_on_the_job_training_dashboard;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_attention_no_result = 2131231414;

    public static final int ic_create_on_the_job_training_session = 2131231522;

    private drawable() {}
  }

  public static final class id {
    public static final int appBarLayout = 2131361929;

    public static final int apply = 2131361937;

    public static final int barrier2 = 2131362028;

    public static final int buttonContainer = 2131362082;

    public static final int decription = 2131362351;

    public static final int diagram = 2131362406;

    public static final int diagramContainer = 2131362407;

    public static final int diagramTitle = 2131362408;

    public static final int emptyScreen = 2131362531;

    public static final int emptyView = 2131362541;

    public static final int end = 2131362545;

    public static final int errorGroup = 2131362576;

    public static final int learningFilterItem = 2131362984;

    public static final int recyclerView = 2131363423;

    public static final int reset = 2131363447;

    public static final int resultText = 2131363461;

    public static final int separator = 2131363587;

    public static final int sessionList = 2131363596;

    public static final int sortChooser = 2131363630;

    public static final int start = 2131363671;

    public static final int status = 2131363683;

    public static final int title = 2131363828;

    public static final int toolbar = 2131363841;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_checklist_filter = 2131558501;

    public static final int fragment_learner_on_the_job_training = 2131558558;

    public static final int item_on_the_job_training_diagram = 2131558797;

    public static final int item_on_the_job_training_session = 2131558798;

    private layout() {}
  }
}
