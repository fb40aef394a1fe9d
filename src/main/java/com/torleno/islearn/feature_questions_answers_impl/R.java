package com.torleno.islearn.feature_questions_answers_impl;

/**
 * Class contains resources IDs for Questions & Answers feature
 */
public final class R {

    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int answer_start_margin = 2131165281;
    }

    public static final class id {
        private id() {
        }

        public static final int action_ask_question = 2131361863;
        public static final int addAnswerButton = 2131361890;
        public static final int answerButtonIcon = 2131361913;
        public static final int answerInput = 2131361914;
        public static final int answerInputGroup = 2131361915;
        public static final int answerModeTint = 2131361916;
        public static final int answersCount = 2131361917;
        public static final int appBarContainer = 2131361924;
        public static final int appBarLayout = 2131361929;
        public static final int askQuestionButton = 2131361957;
        public static final int askQuestionGroup = 2131361958;
        public static final int attachButtonsCard = 2131361960;
        public static final int attachmentsContainer = 2131361973;
        public static final int attachmentName = 2131361968;
        public static final int attachmentsList = 2131361975;
        public static final int attachmentsListBottomDivider = 2131361976;
        public static final int avatar = 2131362006;
        public static final int bottomDivider = 2131362044;
        public static final int clickableArea = 2131362171;
        public static final int complainAboutContent = 2131362206;
        public static final int contentGroup = 2131362244;
        public static final int contentGroupBackground = 2131362245;
        public static final int coordinator = 2131362269;
        public static final int date = 2131362315;
        public static final int downloadClickableArea = 2131362439;
        public static final int emptyRefresher = 2131362530;
        public static final int footerGroup = 2131362717;
        public static final int guidelineInnerRight = 2131362783;
        public static final int guidelineInnerLeft = 2131362782;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int icon = 2131362815;
        public static final int iconExpandState = 2131362819;
        public static final int mediaPickerContainer = 2131363099;
        public static final int module = 2131363152;
        public static final int moduleBottomDivider = 2131363153;
        public static final int moduleTitle = 2131363154;
        public static final int name = 2131363192;
        public static final int pickAttachmentButton = 2131363334;
        public static final int pickAttachmentButtonClickableArea = 2131363335;
        public static final int popupMenu = 2131363359;
        public static final int preview = 2131363367;
        public static final int previewCard = 2131363368;
        public static final int primaryProgressBar = 2131363376;
        public static final int progressBar = 2131363381;
        public static final int recyclerView = 2131363423;
        public static final int refresher = 2131363427;
        public static final int removeButton = 2131363431;
        public static final int removeButtonClickableArea = 2131363432;
        public static final int removeClickableArea = 2131363433;
        public static final int removeIcon = 2131363436;
        public static final int scrollView = 2131363506;
        public static final int selectModuleClickableArea = 2131363557;
        public static final int selectModuleIcon = 2131363558;
        public static final int selectedIcon = 2131363569;
        public static final int sendAnswerClickableArea = 2131363580;
        public static final int sendAnswerFooterGroup = 2131363581;
        public static final int sendAnswerGroup = 2131363582;
        public static final int shadowAnswerInput = 2131363601;
        public static final int showAnswersButton = 2131363606;
        public static final int text = 2131363765;
        public static final int textField = 2131363770;
        public static final int title = 2131363828;
        public static final int toolbar = 2131363841;
        public static final int topDivider = 2131363854;
        public static final int trainingBackground = 2131363868;
        public static final int userGroup = 2131363960;
        public static final int videoTime = 2131363971;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_module_picker = 2131558580;
        public static final int fragment_question_editor = 2131558605;
        public static final int fragment_questions_list = 2131558607;
        public static final int item_answer = 2131558655;
        public static final int item_picked_answer_attachment = 2131558803;
        public static final int item_question = 2131558813;
        public static final int item_question_editor_attachment = 2131558814;
        public static final int item_question_module_chapter = 2131558815;
        public static final int item_question_module_chapter_item = 2131558816;
        public static final int item_questions_list_attachment = 2131558817;
        public static final int lay_primary_button = 2131558918;
        public static final int lay_send_answer_footer_group = 2131558930;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int background_answer = 2131231072;
        public static final int background_answer_box = 2131231073;
        public static final int background_answer_input_group = 2131231074;
        public static final int background_edit_attempt_attach_buttons_shadow = 2131231135;
        public static final int background_question = 2131231200;
        public static final int background_question_by_user = 2131231201;
        public static final int background_video_time = 2131231238;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_complaint = 2131689476;
        public static final int question_editor = 2131689504;
    }

    public static final class string {
        private string() {
        }

        public static final int answer_button = 2131951798;
        public static final int answer_placeholder = 2131951799;
        public static final int max_attachments_exceed = 2131952378;
        public static final int module_title = 2131952400;
        public static final int module_picker_whole_content_title = 2131952399;
        public static final int question_answers_count_collapsed = 2131952914;
        public static final int question_answers_count_empty = 2131952915;
        public static final int question_answers_count_expanded = 2131952916;
        public static final int question_button = 2131952917;
        public static final int question_editor_send = 2131952918;
        public static final int question_editor_text_placeholder = 2131952919;
        public static final int question_editor_title = 2131952920;
        public static final int question_module_deleted_title = 2131952921;
        public static final int question_module_title = 2131952922;
        public static final int question_module_whole_content_title = 2131952923;
        public static final int question_training_deleted = 2131952925;
        public static final int question_training_title = 2131952926;
        public static final int questions_answers_start_download_attachment = 2131952927;
        public static final int questions_empty = 2131952929;
    }
}
