package com.torleno.islearn.feature_messaging_res;

public final class R {
  private R() { }

  public static final class anim {
    public static final int slide_end_to_start;

    public static final int slide_start_to_end;

    private anim() { }

    static {
      slide_end_to_start=2131034163;
      slide_start_to_end=2131034164;
    }
  }

  public static final class dimen {
    public static final int collapsing_layout_height;

    public static final int collapsing_layout_height_with_navigation_icon;

    public static final int dialog_participant_width;

    public static final int main_grid_margin_messaging;

    public static final int message_margin;

    public static final int participant_item_height;

    public static final int toolbar_participant_height;

    public static final int width_context_menu;

    private dimen() { }

    static {
      collapsing_layout_height=2131165333;
      collapsing_layout_height_with_navigation_icon=2131165334;
      dialog_participant_width=2131165422;
      main_grid_margin_messaging=2131165897;
      message_margin=2131165946;
      participant_item_height=2131166162;
      toolbar_participant_height=2131166202;
      width_context_menu=2131166212;
    }
  }

  public static final class drawable {
    public static final int background_counter;

    public static final int background_label;

    public static final int background_message_incoming;

    public static final int background_message_incoming_2;

    public static final int background_message_input;

    public static final int background_message_input_2;

    public static final int background_message_outgoing;

    public static final int background_message_outgoing_2;

    public static final int ic_empty_image_messaging_no_chat_messages;

    private drawable() { }

    static {
      background_counter=2131231118;
      background_label=2131231164;
      background_message_incoming=2131231177;
      background_message_incoming_2=2131231178;
      background_message_input=2131231179;
      background_message_input_2=2131231180;
      background_message_outgoing=2131231182;
      background_message_outgoing_2=2131231183;
      ic_empty_image_messaging_no_chat_messages=2131231596;
    }
  }

  public static final class id {
    public static final int actionDescription;

    public static final int actionName;

    public static final int addAttachButton;

    public static final int addMembersButton;

    public static final int attachmentIcon;

    public static final int attachmentParent;

    public static final int attachmentText;

    public static final int authorAvatar;

    public static final int authorName;

    public static final int avatar;

    public static final int background;

    public static final int barrier;

    public static final int clickableArea;

    public static final int closeButton;

    public static final int content;

    public static final int date;

    public static final int deletion;

    public static final int divider;

    public static final int editFlow;

    public static final int editMessageTitle;

    public static final int editText;

    public static final int editableMessage;

    public static final int employeeInfo;

    public static final int employeeName;

    public static final int end;

    public static final int icon;

    public static final int image;

    public static final int imageView;

    public static final int incomingAttachedCourse;

    public static final int incomingAttachments;

    public static final int incomingEdited;

    public static final int incomingEditedSeparator;

    public static final int incomingGroupMessage;

    public static final int incomingMessage;

    public static final int incomingTime;

    public static final int info;

    public static final int inputFlow;

    public static final int label;

    public static final int lastMessage;

    public static final int memberLayout;

    public static final int menu;

    public static final int messageInput;

    public static final int messageText;

    public static final int messageView;

    public static final int name;

    public static final int negativeButton;

    public static final int newMessagesTitle;

    public static final int newMessagesTitleSeparatorLeft;

    public static final int newMessagesTitleSeparatorRight;

    public static final int outgoingAttachedCourse;

    public static final int outgoingAttachments;

    public static final int outgoingEdited;

    public static final int outgoingEditedSeparator;

    public static final int outgoingGroupMessage;

    public static final int outgoingMessage;

    public static final int outgoingTime;

    public static final int ownerLabel;

    public static final int positiveButton;

    public static final int removeEditMessageClickableArea;

    public static final int removeEditMessageIcon;

    public static final int retry;

    public static final int selection;

    public static final int sendButton;

    public static final int separator;

    public static final int start;

    public static final int startConversation;

    public static final int text;

    public static final int timeText;

    public static final int touchInterceptor;

    public static final int unreadMessageCount;

    public static final int unreadMessageWidget;

    public static final int userAvatar;

    private id() { }

    static {
      actionDescription=2131361858;
      actionName=2131361861;
      addAttachButton=2131361891;
      addMembersButton=2131361895;
      attachmentIcon=2131361966;
      attachmentParent=2131361969;
      attachmentText=2131361970;
      authorAvatar=2131361993;
      authorName=2131361994;
      avatar=2131362006;
      background=2131362013;
      barrier=2131362027;
      clickableArea=2131362171;
      closeButton=2131362176;
      content=2131362238;
      date=2131362315;
      deletion=2131362368;
      divider=2131362420;
      editFlow=2131362486;
      editMessageTitle=2131362489;
      editText=2131362492;
      editableMessage=2131362495;
      employeeInfo=2131362509;
      employeeName=2131362515;
      end=2131362545;
      icon=2131362815;
      image=2131362827;
      imageView=2131362839;
      incomingAttachedCourse=2131362860;
      incomingAttachments=2131362861;
      incomingEdited=2131362862;
      incomingEditedSeparator=2131362863;
      incomingGroupMessage=2131362864;
      incomingMessage=2131362865;
      incomingTime=2131362866;
      info=2131362868;
      inputFlow=2131362892;
      label=2131362932;
      lastMessage=2131362935;
      memberLayout=2131363118;
      menu=2131363120;
      messageInput=2131363135;
      messageText=2131363139;
      messageView=2131363141;
      name=2131363192;
      negativeButton=2131363202;
      newMessagesTitle=2131363208;
      newMessagesTitleSeparatorLeft=2131363209;
      newMessagesTitleSeparatorRight=2131363210;
      outgoingAttachedCourse=2131363280;
      outgoingAttachments=2131363281;
      outgoingEdited=2131363282;
      outgoingEditedSeparator=2131363283;
      outgoingGroupMessage=2131363284;
      outgoingMessage=2131363285;
      outgoingTime=2131363286;
      ownerLabel=2131363297;
      positiveButton=2131363362;
      removeEditMessageClickableArea=2131363434;
      removeEditMessageIcon=2131363435;
      retry=2131363462;
      selection=2131363574;
      sendButton=2131363583;
      separator=2131363587;
      start=2131363671;
      startConversation=2131363672;
      text=2131363765;
      timeText=2131363827;
      touchInterceptor=2131363865;
      unreadMessageCount=2131363930;
      unreadMessageWidget=2131363931;
      userAvatar=2131363957;
    }
  }

  public static final class layout {
    public static final int fragment_base_decision_bottom_sheet;

    public static final int fragment_base_transformed;

    public static final int item_attachment;

    public static final int item_base_message;

    public static final int item_base_persona;

    public static final int item_base_subtitle;

    public static final int item_conversation;

    public static final int item_group_chat_notification;

    public static final int item_group_chat_start_stub;

    public static final int item_message;

    public static final int item_messages_pagination_error;

    public static final int item_messages_pagination_preloader;

    public static final int item_messaging_employee;

    public static final int item_simple_button;

    public static final int lay_edit_text_field;

    public static final int view_message;

    public static final int view_message_input;

    private layout() { }

    static {
      fragment_base_decision_bottom_sheet=2131558482;
      fragment_base_transformed=2131558486;
      item_attachment=2131558658;
      item_base_message=2131558668;
      item_base_persona=2131558669;
      item_base_subtitle=2131558670;
      item_conversation=2131558695;
      item_group_chat_notification=2131558739;
      item_group_chat_start_stub=2131558740;
      item_message=2131558787;
      item_messages_pagination_error=2131558788;
      item_messages_pagination_preloader=2131558789;
      item_messaging_employee=2131558790;
      item_simple_button=2131558839;
      lay_edit_text_field=2131558889;
      view_message=2131559050;
      view_message_input=2131559051;
    }
  }

  public static final class plurals {
    public static final int Messaging_AddMembers_SuccessMessage;

    public static final int Messaging_GroupChat_MembersCount;

    public static final int Messaging_GroupChat_Notification_MembersAdded;

    public static final int Messaging_GroupChat_Notification_MembersExcluded;

    public static final int Messaging_NewChat_Name_Template3;

    private plurals() { }

    static {
      Messaging_AddMembers_SuccessMessage=2131820545;
      Messaging_GroupChat_MembersCount=2131820546;
      Messaging_GroupChat_Notification_MembersAdded=2131820547;
      Messaging_GroupChat_Notification_MembersExcluded=2131820548;
      Messaging_NewChat_Name_Template3=2131820549;
    }
  }

  public static final class string {
    public static final int Messaging_AddMembers_Action_AddMembers;

    public static final int Messaging_AddToChat_Action_Add;

    public static final int Messaging_AddToChat_ChatHistoryWarning;

    public static final int Messaging_AddToChat_CreateNewChat;

    public static final int Messaging_AddToChat_Description;

    public static final int Messaging_AddToChat_Title;

    public static final int Messaging_ChatInfo_Edit_SuccessMessage;

    public static final int Messaging_ChatInfo_Edit_Title;

    public static final int Messaging_ChatInfo_MembersCount;

    public static final int Messaging_ChatInfo_MembersCount_Found;

    public static final int Messaging_ChatInfo_MembersSearch_Hint;

    public static final int Messaging_ChatInfo_Title;

    public static final int Messaging_ChatList_Chat_NoMessages;

    public static final int Messaging_ChatList_CreateNewDialog;

    public static final int Messaging_ChatList_NoDialogs;

    public static final int Messaging_ChatList_Search_Hint;

    public static final int Messaging_ChatMember_Owner;

    public static final int Messaging_ChatMenu_Action_Delete;

    public static final int Messaging_ChatMenu_Action_Leave;

    public static final int Messaging_ChatMenu_Action_OpenInfo;

    public static final int Messaging_Chat_StartConversation;

    public static final int Messaging_Dialog_DeleteChat_Action;

    public static final int Messaging_Dialog_DeleteChat_Description;

    public static final int Messaging_Dialog_DeleteChat_SuccessMessage;

    public static final int Messaging_Dialog_DeleteChat_Title;

    public static final int Messaging_Dialog_DeleteMessage_Action;

    public static final int Messaging_Dialog_DeleteMessage_Description;

    public static final int Messaging_Dialog_DeleteMessage_Title;

    public static final int Messaging_Dialog_ExcludeMember_Action;

    public static final int Messaging_Dialog_ExcludeMember_Cancel;

    public static final int Messaging_Dialog_ExcludeMember_Description;

    public static final int Messaging_Dialog_ExcludeMember_SuccessMessage;

    public static final int Messaging_Dialog_ExcludeMember_Title;

    public static final int Messaging_Dialog_LeaveChat_Action;

    public static final int Messaging_Dialog_LeaveChat_Description;

    public static final int Messaging_Dialog_LeaveChat_OwnerWarning_Description;

    public static final int Messaging_Dialog_LeaveChat_OwnerWarning_Ok;

    public static final int Messaging_Dialog_LeaveChat_OwnerWarning_Title;

    public static final int Messaging_Dialog_LeaveChat_Title;

    public static final int Messaging_Dialog_SetOwner_Action;

    public static final int Messaging_Dialog_SetOwner_Description;

    public static final int Messaging_Dialog_SetOwner_SuccessMessage;

    public static final int Messaging_Dialog_SetOwner_Title;

    public static final int Messaging_Dialog_UnsavedChangesWarning_Action;

    public static final int Messaging_Dialog_UnsavedChangesWarning_Description;

    public static final int Messaging_Dialog_UnsavedChangesWarning_Title;

    public static final int Messaging_GroupChat_Notification_ChatOwnerChanged;

    public static final int Messaging_GroupChat_Notification_ChatTitleChanged;

    public static final int Messaging_GroupChat_Notification_MemberAdded;

    public static final int Messaging_GroupChat_Notification_MemberExcluded;

    public static final int Messaging_GroupChat_Notification_MemberLeaved;

    public static final int Messaging_GroupChat_StartStub_CreationTime;

    public static final int Messaging_GroupChat_StartStub_CreationTime_Owner;

    public static final int Messaging_MemberMenu_Action_Exclude;

    public static final int Messaging_MemberMenu_Action_OpenMessenger;

    public static final int Messaging_MemberMenu_Action_OpenPublicProfile;

    public static final int Messaging_MemberMenu_Action_SetOwner;

    public static final int Messaging_MessageInput_Edit;

    public static final int Messaging_MessageInput_Hint;

    public static final int Messaging_MessageMenu_Action_Copy;

    public static final int Messaging_MessageMenu_Action_Delete;

    public static final int Messaging_MessageMenu_Action_Edit;

    public static final int Messaging_Message_Edited;

    public static final int Messaging_NewChat_Action_CreateChat;

    public static final int Messaging_NewChat_Action_Next;

    public static final int Messaging_NewChat_ChatDescriptionLimitError;

    public static final int Messaging_NewChat_ChatNameLimitError;

    public static final int Messaging_NewChat_Description;

    public static final int Messaging_NewChat_Description_Hint;

    public static final int Messaging_NewChat_Name;

    public static final int Messaging_NewChat_Name_Template1;

    public static final int Messaging_NewChat_Name_Template2;

    public static final int Messaging_NewChat_NoPossibleMembers;

    public static final int Messaging_NewChat_SelectMembers;

    public static final int Messaging_NewChat_SelectedMembers;

    public static final int Messaging_NewChat_Title;

    public static final int Messaging_NewMessage_CreateGroupChat;

    public static final int Messaging_NewMessage_Title;

    public static final int attached_course_title;

    public static final int attached_file;

    public static final int choose_participant;

    public static final int conversation_action_detele;

    public static final int conversation_not_found;

    public static final int delete_conversation;

    public static final int delete_conversation_message;

    public static final int deleted_user_message;

    public static final int edited_message;

    public static final int empty_conversation;

    public static final int empty_conversation_list_text;

    public static final int input_message;

    public static final int last_message_prefix;

    public static final int message_action_copy;

    public static final int message_action_delete;

    public static final int message_action_edit;

    public static final int message_deleted;

    public static final int message_editing_title;

    public static final int message_not_found;

    public static final int messaging;

    public static final int messaging_is_disabled;

    public static final int new_messages_title;

    public static final int no_one_users_text;

    public static final int no_such_users_text;

    public static final int question_on_material;

    private string() { }

    static {
      Messaging_AddMembers_Action_AddMembers=2131951663;
      Messaging_AddToChat_Action_Add=2131951664;
      Messaging_AddToChat_ChatHistoryWarning=2131951665;
      Messaging_AddToChat_CreateNewChat=2131951666;
      Messaging_AddToChat_Description=2131951667;
      Messaging_AddToChat_Title=2131951668;
      Messaging_ChatInfo_Edit_SuccessMessage=2131951669;
      Messaging_ChatInfo_Edit_Title=2131951670;
      Messaging_ChatInfo_MembersCount=2131951671;
      Messaging_ChatInfo_MembersCount_Found=2131951672;
      Messaging_ChatInfo_MembersSearch_Hint=2131951673;
      Messaging_ChatInfo_Title=2131951674;
      Messaging_ChatList_Chat_NoMessages=2131951675;
      Messaging_ChatList_CreateNewDialog=2131951676;
      Messaging_ChatList_NoDialogs=2131951677;
      Messaging_ChatList_Search_Hint=2131951678;
      Messaging_ChatMember_Owner=2131951679;
      Messaging_ChatMenu_Action_Delete=2131951680;
      Messaging_ChatMenu_Action_Leave=2131951681;
      Messaging_ChatMenu_Action_OpenInfo=2131951682;
      Messaging_Chat_StartConversation=2131951683;
      Messaging_Dialog_DeleteChat_Action=2131951684;
      Messaging_Dialog_DeleteChat_Description=2131951685;
      Messaging_Dialog_DeleteChat_SuccessMessage=2131951686;
      Messaging_Dialog_DeleteChat_Title=2131951687;
      Messaging_Dialog_DeleteMessage_Action=2131951688;
      Messaging_Dialog_DeleteMessage_Description=2131951689;
      Messaging_Dialog_DeleteMessage_Title=2131951690;
      Messaging_Dialog_ExcludeMember_Action=2131951691;
      Messaging_Dialog_ExcludeMember_Cancel=2131951692;
      Messaging_Dialog_ExcludeMember_Description=2131951693;
      Messaging_Dialog_ExcludeMember_SuccessMessage=2131951694;
      Messaging_Dialog_ExcludeMember_Title=2131951695;
      Messaging_Dialog_LeaveChat_Action=2131951696;
      Messaging_Dialog_LeaveChat_Description=2131951697;
      Messaging_Dialog_LeaveChat_OwnerWarning_Description=2131951698;
      Messaging_Dialog_LeaveChat_OwnerWarning_Ok=2131951699;
      Messaging_Dialog_LeaveChat_OwnerWarning_Title=2131951700;
      Messaging_Dialog_LeaveChat_Title=2131951701;
      Messaging_Dialog_SetOwner_Action=2131951702;
      Messaging_Dialog_SetOwner_Description=2131951703;
      Messaging_Dialog_SetOwner_SuccessMessage=2131951704;
      Messaging_Dialog_SetOwner_Title=2131951705;
      Messaging_Dialog_UnsavedChangesWarning_Action=2131951706;
      Messaging_Dialog_UnsavedChangesWarning_Description=2131951707;
      Messaging_Dialog_UnsavedChangesWarning_Title=2131951708;
      Messaging_GroupChat_Notification_ChatOwnerChanged=2131951709;
      Messaging_GroupChat_Notification_ChatTitleChanged=2131951710;
      Messaging_GroupChat_Notification_MemberAdded=2131951711;
      Messaging_GroupChat_Notification_MemberExcluded=2131951712;
      Messaging_GroupChat_Notification_MemberLeaved=2131951713;
      Messaging_GroupChat_StartStub_CreationTime=2131951714;
      Messaging_GroupChat_StartStub_CreationTime_Owner=2131951715;
      Messaging_MemberMenu_Action_Exclude=2131951716;
      Messaging_MemberMenu_Action_OpenMessenger=2131951717;
      Messaging_MemberMenu_Action_OpenPublicProfile=2131951718;
      Messaging_MemberMenu_Action_SetOwner=2131951719;
      Messaging_MessageInput_Edit=2131951720;
      Messaging_MessageInput_Hint=2131951721;
      Messaging_MessageMenu_Action_Copy=2131951722;
      Messaging_MessageMenu_Action_Delete=2131951723;
      Messaging_MessageMenu_Action_Edit=2131951724;
      Messaging_Message_Edited=2131951725;
      Messaging_NewChat_Action_CreateChat=2131951726;
      Messaging_NewChat_Action_Next=2131951727;
      Messaging_NewChat_ChatDescriptionLimitError=2131951728;
      Messaging_NewChat_ChatNameLimitError=2131951729;
      Messaging_NewChat_Description=2131951730;
      Messaging_NewChat_Description_Hint=2131951731;
      Messaging_NewChat_Name=2131951732;
      Messaging_NewChat_Name_Template1=2131951733;
      Messaging_NewChat_Name_Template2=2131951734;
      Messaging_NewChat_NoPossibleMembers=2131951735;
      Messaging_NewChat_SelectMembers=2131951736;
      Messaging_NewChat_SelectedMembers=2131951737;
      Messaging_NewChat_Title=2131951738;
      Messaging_NewMessage_CreateGroupChat=2131951739;
      Messaging_NewMessage_Title=2131951740;
      attached_course_title=2131951820;
      attached_file=2131951821;
      choose_participant=2131951922;
      conversation_action_detele=2131951985;
      conversation_not_found=2131951986;
      delete_conversation=2131952023;
      delete_conversation_message=2131952024;
      deleted_user_message=2131952028;
      edited_message=2131952051;
      empty_conversation=2131952058;
      empty_conversation_list_text=2131952059;
      input_message=2131952248;
      last_message_prefix=2131952254;
      message_action_copy=2131952386;
      message_action_delete=2131952387;
      message_action_edit=2131952388;
      message_deleted=2131952389;
      message_editing_title=2131952390;
      message_not_found=2131952391;
      messaging=2131952394;
      messaging_is_disabled=2131952395;
      new_messages_title=2131952500;
      no_one_users_text=2131952553;
      no_such_users_text=2131952556;
      question_on_material=2131952924;
    }
  }
}
