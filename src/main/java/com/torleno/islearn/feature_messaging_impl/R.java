package com.torleno.islearn.feature_messaging_impl;

public final class R {

    public static final class id {
        public static final int appBarLayout = 2131361929;
        public static final int attachedCourseGroup = 2131361963;
        public static final int attachedCourseName = 2131361964;
        public static final int attachedCourseTitle = 2131361965;
        public static final int bottomGroup = 2131362047;
        public static final int collapsingToolbar = 2131362194;
        public static final int commonContainer = 2131362203;
        public static final int containerMessaging = 2131362237;
        public static final int conversationList = 2131362268;
        public static final int copyClickableArea = 2131362271;
        public static final int deleteClickableArea = 2131362357;
        public static final int deleteConversation = 2131362361;
        public static final int deleteConversationClickableArea = 2131362362;
        public static final int deletedUserDescription = 2131362365;
        public static final int deletedUserErrorGroup = 2131362366;
        public static final int deletedUserIcon = 2131362367;
        public static final int divider = 2131362420;
        public static final int editClickableArea = 2131362485;
        public static final int editableMessageGroup = 2131362496;
        public static final int emptyScreenView = 2131362532;
        public static final int emptyScrollView = 2131362533;
        public static final int emptyView = 2131362541;
        public static final int inputHeaderGroup = 2131362893;
        public static final int menuLayout = 2131363126;
        public static final int messageInputGroup = 2131363136;
        public static final int messageText = 2131363139;
        public static final int messageTextStart = 2131363140;
        public static final int messagesList = 2131363142;
        public static final int newMessageButton = 2131363207;
        public static final int overlay = 2131363295;
        public static final int participantAvatar = 2131363307;
        public static final int participantList = 2131363308;
        public static final int participantName = 2131363309;
        public static final int pickAttachmentsButton = 2131363336;
        public static final int pickedAttachmentList = 2131363337;
        public static final int pickedAttachmentListBottomDivider = 2131363338;
        public static final int pickerContainer = 2131363339;
        public static final int preLoaderView = 2131363364;
        public static final int removeAttachedCourseClickableArea = 2131363429;
        public static final int removeAttachedCourseIcon = 2131363430;
        public static final int searchButton = 2131363512;
        public static final int searchView = 2131363518;
        public static final int sendButton = 2131363583;
        public static final int sendButtonClickableArea = 2131363584;
        public static final int sendButtonProgress = 2131363585;
        public static final int toolbar = 2131363841;
        public static final int toolbarSeparator = 2131363848;
        public static final int new_message = 2131363214;
        public static final int search = 2131363510;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_conversation = 2131558512;
        public static final int fragment_conversation_list = 2131558513;
        public static final int fragment_message_context_menu = 2131558578;
        public static final int fragment_messaging = 2131558579;
        public static final int fragment_participant_list = 2131558594;
        public static final int lay_convercation_context_dialog = 2131558878;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_conversation = 2131689477;
        public static final int menu_conversation_list = 2131689478;

        private menu() {
        }
    }

    private R() {
    }
}
