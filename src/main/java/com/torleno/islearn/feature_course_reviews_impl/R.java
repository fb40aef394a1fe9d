package com.torleno.islearn.feature_course_reviews_impl;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int reviews_empty_list = 0x7f13c000;

        private string() {

        }

        public static final int course_reviews_input_hint = 2131952003;
        public static final int rate_the_course = 2131952932;
        public static final int send = 2131953006;
    }

    public static final class plurals {
        private plurals() {

        }


        public static final int course_reviews_reviews_count = 2131820551;
    }

    public static final class menu {
        private menu() {

        }

        public static final int menu_send_or_edit_review = 2131689499;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_course_review = 2131558515;

        public static final int fragment_reviews_comments_root = 2131558620;
        public static final int fragment_reviews_root = 2131558621;

        public static final int item_course_rating = 2131558696;
        public static final int item_course_review = 2131558697;
        public static final int item_course_review_comment = 2131558698;
        public static final int item_menu_action = 2131558786;

        public static final int lay_review_comment_menu = 2131558926;
        public static final int view_rate_course_dialog = 2131559055;
        public static final int view_review_rating = 2131559058;
    }

    public static final class id {
        private id() {
        }

        public static final int action_send = 2131361883;
        public static final int actionsBarrier = 2131361887;
        public static final int appBarLayout = 2131361929;
        public static final int authorToReplyName = 2131361995;
        public static final int avatar = 2131362006;
        public static final int barrier = 2131362027;
        public static final int blockerLayout = 2131362037;
        public static final int bottomSheet = 2131362057;
        public static final int bottomSheetContainer = 2131362058;
        public static final int comment = 2131362199;
        public static final int commentBackground = 2131362200;
        public static final int content = 2131362238;
        public static final int contentGroup = 2131362244;
        public static final int contentRating = 2131362253;
        public static final int dialogActionSend = 2131362409;
        public static final int deleteButton = 2131362356;
        public static final int dot = 2131362429;
        public static final int editButton = 2131362482;
        public static final int editText = 2131362492;
        public static final int emptyScreen = 2131362531;
        public static final int end = 2131362545;
        public static final int guidelineLeft = 2131362785;
        public static final int guidelineRight = 2131362790;
        public static final int icon = 2131362815;
        public static final int label = 2131362932;
        public static final int menu = 2131363120;
        public static final int menuBottomSheet = 2131363121;
        public static final int messageInputLayout = 2131363137;
        public static final int messageInputView = 2131363138;
        public static final int negativeButton = 2131363202;
        public static final int openRepliesButton = 2131363265;
        public static final int overlay = 2131363295;
        public static final int passedTime = 2131363310;
        public static final int positiveButton = 2131363362;
        public static final int progressBar = 2131363381;
        public static final int rateCourseDialog = 2131363405;
        public static final int rateCourseDialogTitle = 2131363406;
        public static final int ratingBar = 2131363410;
        public static final int ratingView = 2131363412;
        public static final int recyclerView = 2131363423;
        public static final int repliesCount = 2131363442;
        public static final int replyAction = 2131363443;
        public static final int review = 2131363465;
        public static final int reviewsCount = 2131363476;
        public static final int rootLayout = 2131363488;
        public static final int separator = 2131363587;
        public static final int star1 = 2131363666;
        public static final int star2 = 2131363667;
        public static final int star3 = 2131363668;
        public static final int star4 = 2131363669;
        public static final int star5 = 2131363670;
        public static final int start = 2131363671;
        public static final int subtitle = 2131363709;
        public static final int textReview = 2131363779;
        public static final int toolbar = 2131363841;
        public static final int touchInterceptor = 2131363865;
        public static final int userName = 2131363963;
        public static final int view = 2131363974;
    }

    public static final class drawable {
        private drawable() {

        }

        public static final int ic_rating_star_filled = 2131231770;
    }

    public static final class dimen {
        private dimen() {

        }

        public static final int rate_course_dialog_width_percent = 2131166168;
    }
}
