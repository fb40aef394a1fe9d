package com.torleno.islearn.feature_comments_impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int background_comment_item = 2131231108;

    public static final int background_comments_bottom_sheet = 2131231111;

    public static final int ic_reaction_angry = 2131231771;

    public static final int ic_reaction_claps = 2131231772;

    public static final int ic_reaction_cry = 2131231773;

    public static final int ic_reaction_heart = 2131231774;

    public static final int ic_reaction_laugh = 2131231775;

    public static final int ic_reaction_to_comment = 2131231776;

    private drawable() {
    }
  }

  public static final class id {
    public static final int actionsBarrier = 2131361887;

    public static final int authorToReplyName = 2131361995;

    public static final int avatar = 2131362006;

    public static final int barrier = 2131362027;

    public static final int bottomSheet = 2131362057;

    public static final int bottomSheetContainer = 2131362058;

    public static final int cardView = 2131362123;

    public static final int clickableArea = 2131362171;

    public static final int commentBackground = 2131362200;

    public static final int commentary = 2131362201;

    public static final int contentGroup = 2131362244;

    public static final int emoji = 2131362502;

    public static final int emojiClickableArea = 2131362503;

    public static final int emojiTray = 2131362504;

    public static final int end = 2131362545;

    public static final int icon = 2131362815;

    public static final int label = 2131362932;

    public static final int likeAction = 2131363007;

    public static final int openRepliesButton = 2131363265;

    public static final int overlay = 2131363295;

    public static final int passedTime = 2131363310;

    public static final int reactionsCount = 2131363416;

    public static final int reactionsPicker = 2131363417;

    public static final int recyclerView = 2131363423;

    public static final int repliesCount = 2131363442;

    public static final int replyAction = 2131363443;

    public static final int start = 2131363671;

    public static final int totalCount = 2131363863;

    public static final int userName = 2131363963;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_root_comments = 2131558623;

    public static final int item_comment = 2131558687;

    public static final int item_emoji_type_picker = 2131558718;

    public static final int item_emoji_type_tray = 2131558719;

    public static final int view_emoji_tray = 2131559041;

    public static final int view_reactions_picker = 2131559057;

    public static final int view_small_icon_button = 2131559060;

    private layout() {
    }
  }

  public static final class string {
    public static final int news_comments_comment_input_hint = 2131952511;

    public static final int news_comments_empty_list_action_button = 2131952516;

    public static final int news_comments_empty_list_subtitle = 2131952517;

    public static final int news_comments_empty_list_title = 2131952518;

    public static final int news_comments_first_level_list_title = 2131952519;

    public static final int news_comments_reaction_angry = 2131952520;

    public static final int news_comments_reaction_angry_template = 2131952521;

    public static final int news_comments_reaction_claps = 2131952522;

    public static final int news_comments_reaction_claps_template = 2131952523;

    public static final int news_comments_reaction_cry = 2131952524;

    public static final int news_comments_reaction_cry_template = 2131952525;

    public static final int news_comments_reaction_heart = 2131952526;

    public static final int news_comments_reaction_heart_template = 2131952527;

    public static final int news_comments_reaction_laugh = 2131952528;

    public static final int news_comments_reaction_laugh_template = 2131952529;

    private string() {
    }
  }
}
