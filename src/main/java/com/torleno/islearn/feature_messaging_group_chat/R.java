package com.torleno.islearn.feature_messaging_group_chat;

public final class R {
  private R() {}

  public static final class id {
    public static final int actionName;

    public static final int addButton;

    public static final int addMembersItem;

    public static final int appBarLayout;

    public static final int avatar;

    public static final int barrier;

    public static final int bottomSheet;

    public static final int buttonLayout;

    public static final int cancelButton;

    public static final int clickableArea;

    public static final int closeButton;

    public static final int closeSearchButton;

    public static final int content;

    public static final int continueButton;

    public static final int counterValue;

    public static final int createButton;

    public static final int createChatButton;

    public static final int createChatButtonLayout;

    public static final int deleteButton;

    public static final int description;

    public static final int descriptionTextField;

    public static final int divider;

    public static final int editBarrier;

    public static final int employees;

    public static final int emptyScreen;

    public static final int emptyScreenView;

    public static final int emptyScrollView;

    public static final int emptySelectedLabel;

    public static final int end;

    public static final int fragmentContainer;

    public static final int groupChats;

    public static final int info;

    public static final int items;

    public static final int membersCount;

    public static final int menuEdit;

    public static final int menuMore;

    public static final int messageInputView;

    public static final int name;

    public static final int nameBarrier;

    public static final int nameTextField;

    public static final int overlay;

    public static final int saveButton;

    public static final int scrollButton;

    public static final int scrollDownLayout;

    public static final int searchButton;

    public static final int searchView;

    public static final int searchedCount;

    public static final int selectedEmployees;

    public static final int selectedMembers;

    public static final int selection;

    public static final int start;

    public static final int stub;

    public static final int toolbar;

    public static final int toolbarClickableArea;

    public static final int toolbarContent;

    public static final int toolbarSeparator;

    public static final int touchInterceptor;

    public static final int unreadMessagesCounter;

    // Assigned here so the ids are not compile-time constants
    static {
      actionName = 2131361861;
      addButton = 2131361892;
      addMembersItem = 2131361896;
      appBarLayout = 2131361929;
      avatar = 2131362006;
      barrier = 2131362027;
      bottomSheet = 2131362057;
      buttonLayout = 2131362088;
      cancelButton = 2131362110;
      clickableArea = 2131362171;
      closeButton = 2131362176;
      closeSearchButton = 2131362179;
      content = 2131362238;
      continueButton = 2131362266;
      counterValue = 2131362282;
      createButton = 2131362291;
      createChatButton = 2131362292;
      createChatButtonLayout = 2131362293;
      deleteButton = 2131362356;
      description = 2131362383;
      descriptionTextField = 2131362390;
      divider = 2131362420;
      editBarrier = 2131362481;
      employees = 2131362517;
      emptyScreen = 2131362531;
      emptyScreenView = 2131362532;
      emptyScrollView = 2131362533;
      emptySelectedLabel = 2131362536;
      end = 2131362545;
      fragmentContainer = 2131362722;
      groupChats = 2131362754;
      info = 2131362868;
      items = 2131362925;
      membersCount = 2131363119;
      menuEdit = 2131363124;
      menuMore = 2131363128;
      messageInputView = 2131363138;
      name = 2131363192;
      nameBarrier = 2131363193;
      nameTextField = 2131363194;
      overlay = 2131363295;
      saveButton = 2131363493;
      scrollButton = 2131363502;
      scrollDownLayout = 2131363503;
      searchButton = 2131363512;
      searchView = 2131363518;
      searchedCount = 2131363543;
      selectedEmployees = 2131363567;
      selectedMembers = 2131363573;
      selection = 2131363574;
      start = 2131363671;
      stub = 2131363699;
      toolbar = 2131363841;
      toolbarClickableArea = 2131363845;
      toolbarContent = 2131363846;
      toolbarSeparator = 2131363848;
      touchInterceptor = 2131363865;
      unreadMessagesCounter = 2131363932;
    }

    private id() {}
  }

  public static final class layout {
    public static final int fragment_add_to_group_chat;

    public static final int fragment_group_chat;

    public static final int fragment_group_chat_creation;

    public static final int fragment_group_chat_employee_selection;

    public static final int fragment_group_chat_info;

    public static final int item_chat_info_header;

    public static final int item_group_chat_summary;

    public static final int item_new_chat_info;

    public static final int item_selected_chat_member;

    // Assigned here so the layout ids are not compile-time constants
    static {
      fragment_add_to_group_chat = 2131558467;
      fragment_group_chat = 2131558541;
      fragment_group_chat_creation = 2131558542;
      fragment_group_chat_employee_selection = 2131558543;
      fragment_group_chat_info = 2131558544;
      item_chat_info_header = 2131558681;
      item_group_chat_summary = 2131558741;
      item_new_chat_info = 2131558792;
      item_selected_chat_member = 2131558827;
    }

    private layout() {}
  }

  public static final class menu {
    public static final int menu_edit_more = 2131689484;

    public static final int menu_more = 2131689492;

    private menu() {}
  }
}
