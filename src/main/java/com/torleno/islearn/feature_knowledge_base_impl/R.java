package com.torleno.islearn.feature_knowledge_base_impl;

/** Application-specific resources */
public final class R {

    private R() {

    }

    public static final class anim {

        public static final int anim_title_arrow_collapse = 2131034124;
        public static final int anim_title_arrow_expand   = 2131034125;

        private anim() {

        }
    }

    public static final class animator {

        public static final int animator_tinted_card_scale = 2130837513;

        private animator() {

        }
    }

    public static final class color {

        public static final int Kb_MaterialCard_Article_GradientEnd   = 2131099736;
        public static final int Kb_MaterialCard_Article_GradientStart = 2131099737;
        public static final int Kb_MaterialCard_Document_GradientEnd  = 2131099738;
        public static final int Kb_MaterialCard_Document_GradientStart = 2131099739;
        public static final int Kb_MaterialCard_Link_GradientEnd      = 2131099740;
        public static final int Kb_MaterialCard_Link_GradientStart    = 2131099741;

        private color() {

        }
    }

    public static final class dimen {

        public static final int knowledge_base_horizontal_offset            = 2131165515;
        public static final int knowledge_base_main_grid_margin             = 2131165516;
        public static final int knowledge_base_main_page_horizontal_offset  = 2131165517;
        public static final int knowledge_base_main_page_horizontal_offset_content = 2131165518;
        public static final int knowledge_base_search_main_grid_margin      = 2131165519;

        private dimen() {

        }
    }

    public static final class drawable {

        public static final int background_kb_material_card_icon = 2131231163;
        public static final int background_round_icon            = 2131231207;
        public static final int background_square_icon           = 2131231222;
        public static final int background_tinted_card_large      = 2131231228;
        public static final int background_tinted_card_medium      = 2131231229;
        public static final int background_tinted_card_placeholder_large = 2131231230;
        public static final int background_tinted_card_placeholder_medium = 2131231231;
        public static final int ic_empty_image_bookmarks                 = 2131231587;
        public static final int ic_empty_image_content_deleted           = 2131231588;
        public static final int ic_empty_image_downloads                 = 2131231589;
        public static final int ic_empty_image_folder                    = 2131231593;
        public static final int ic_empty_image_no_access                 = 2131231602;
        public static final int ic_empty_image_recent_content            = 2131231610;
        public static final int ic_kb_add_bookmark                       = 2131231657;
        public static final int ic_kb_article                            = 2131231658;
        public static final int ic_kb_document                           = 2131231659;
        public static final int ic_kb_folder                             = 2131231660;
        public static final int ic_kb_link                               = 2131231661;
        public static final int ic_kb_material_article                   = 2131231662;
        public static final int ic_kb_material_document                  = 2131231663;
        public static final int ic_kb_material_link                      = 2131231664;
        public static final int ic_kb_material_pdf                       = 2131231665;
        public static final int ic_kb_material_presentation              = 2131231666;
        public static final int ic_kb_material_table                     = 2131231667;
        public static final int ic_kb_not_found                          = 2131231668;
        public static final int ic_kb_remove_bookmark                    = 2131231669;
        public static final int ic_kb_search_empty                       = 2131231670;
        public static final int shape_kb_material_list_pause_download    = 2131231980;

        private drawable() {

        }
    }

    public static final class id {

        public static final int appBarLayout          = 2131361929;
        public static final int arrow                 = 2131361947;
        public static final int background            = 2131362013;
        public static final int backgroundLayout      = 2131362015;
        public static final int bookmarkButton        = 2131362041;
        public static final int bottom                = 2131362042;
        public static final int buttonBack            = 2131362079;
        public static final int buttonDownloads       = 2131362083;
        public static final int buttonMore            = 2131362089;
        public static final int buttonSearch          = 2131362093;
        public static final int card                  = 2131362120;
        public static final int clickableArea         = 2131362171;
        public static final int collapsedToolbar      = 2131362193;
        public static final int collapsingToolbar     = 2131362194;
        public static final int content               = 2131362238;
        public static final int count                 = 2131362276;
        public static final int description           = 2131362383;
        public static final int divider               = 2131362420;
        public static final int downloadButton        = 2131362438;
        public static final int downloadStateView     = 2131362445;
        public static final int downloadedMark        = 2131362450;
        public static final int downloadingProgress   = 2131362451;
        public static final int downloads             = 2131362452;
        public static final int emptyRefresher        = 2131362530;
        public static final int emptyScrollView       = 2131362533;
        public static final int end                   = 2131362545;
        public static final int expandedToolbar       = 2131362646;
        public static final int firstChar             = 2131362701;
        public static final int frameLayout           = 2131362726;
        public static final int icon                  = 2131362815;
        public static final int imageBackground = 2131362828;
        public static final int imageIcon     = 2131362833;
        public static final int imageSquare   = 2131362838;
        public static final int list          = 2131363014;
        public static final int loadingContent = 2131363024;
        public static final int loadingImage = 2131363025;
        public static final int loadingProgress = 2131363027;
        public static final int loadingText = 2131363028;
        public static final int materialToolbar        = 2131363075;
        public static final int materialsCount         = 2131363096;
        public static final int more                   = 2131363161;
        public static final int name                   = 2131363192;
        public static final int openButton             = 2131363252;
        public static final int openCommentsButton     = 2131363256;
        public static final int overlay                = 2131363295;
        public static final int placeholder1           = 2131363345;
        public static final int placeholder2           = 2131363346;
        public static final int placeholder3           = 2131363347;
        public static final int placeholder4           = 2131363348;
        public static final int placeholder5           = 2131363349;
        public static final int placeholders           = 2131363351;
        public static final int popupMenuAnchor        = 2131363360;
        public static final int progress               = 2131363380;
        public static final int recyclerView           = 2131363423;
        public static final int refresher              = 2131363427;
        public static final int rootContent = 2131363486;
        public static final int search                 = 2131363510;
        public static final int searchStub             = 2131363516;
        public static final int shareButton            = 2131363602;
        public static final int spaceDefaultBackground = 2131363635;
        public static final int spaceThumbnail         = 2131363636;
        public static final int spaceThumbnailOverlay  = 2131363637;
        public static final int start                  = 2131363671;
        public static final int stopDownloadClickableArea = 2131363695;
        public static final int stopMark                  = 2131363696;
        public static final int stubScreen                = 2131363700;
        public static final int stubScreenWrapper         = 2131363701;
        public static final int subtitle                  = 2131363709;
        public static final int title                     = 2131363828;
        public static final int toolbar                   = 2131363841;
        public static final int toolbarContent            = 2131363846;
        public static final int top                       = 2131363853;
        public static final int view1                     = 2131363975;
        public static final int view2                     = 2131363976;
        public static final int view3                     = 2131363977;
        public static final int workspaceDescription      = 2131364021;

        private id() {

        }
    }

    public static final class layout {

        public static final int fragment_base_error       = 2131558484;
        public static final int fragment_kb_article        = 2131558546;
        public static final int fragment_kb_base_folder     = 2131558547;
        public static final int fragment_kb_downloads       = 2131558548;
        public static final int fragment_kb_material_info    = 2131558549;
        public static final int fragment_kb_search          = 2131558550;
        public static final int fragment_knowledge_base     = 2131558551;
        public static final int item_kb_common_title        = 2131558743;
        public static final int item_kb_divider             = 2131558744;
        public static final int item_kb_folder_card         = 2131558745;
        public static final int item_kb_folder_list         = 2131558746;
        public static final int item_kb_folder_placeholder  = 2131558747;
        public static final int item_kb_horizontal_list     = 2131558748;
        public static final int item_kb_material_card       = 2131558749;
        public static final int item_kb_material_list       = 2131558750;
        public static final int item_kb_material_placeholder = 2131558751;
        public static final int item_kb_stub_empty          = 2131558752;
        public static final int item_kb_title_placeholder    = 2131558753;
        public static final int item_kb_title_with_count    = 2131558754;
        public static final int item_kb_vertical_list       = 2131558755;
        public static final int item_kb_workspace_card      = 2131558756;
        public static final int item_kb_workspace_list      = 2131558757;
        public static final int item_kb_workspace_placeholder = 2131558758;
        public static final int lay_expanded_toolbar        = 2131558898;
        public static final int view_download_state         = 2131559040;

        private layout() {

        }
    }

    public static final class menu {

        public static final int menu_knowledge_base = 2131689489;
        public static final int menu_workspace      = 2131689503;

        private menu() {

        }
    }

    public static final class plurals {

        public static final int KnowledgeBase_Space_MaterialsCount = 2131820544;

        private plurals() {

        }
    }

    public static final class string {

        public static final int KnowledgeBase_Bookmarks                        = 2131951616;
        public static final int KnowledgeBase_Downloads_Empty_Subtitle         = 2131951617;
        public static final int KnowledgeBase_Downloads_Empty_Title            = 2131951618;
        public static final int KnowledgeBase_Downloads_Title                  = 2131951619;
        public static final int KnowledgeBase_Empty                            = 2131951620;
        public static final int KnowledgeBase_Error_Back_Button = 2131951621;
        public static final int KnowledgeBase_Error_NoAccess_Subtitle          = 2131951622;
        public static final int KnowledgeBase_Error_NoAccess_Title = 2131951623;
        public static final int KnowledgeBase_Error_NotFound_Subtitle          = 2131951624;
        public static final int KnowledgeBase_Error_NotFound_Title = 2131951625;
        public static final int KnowledgeBase_Folder                           = 2131951626;
        public static final int KnowledgeBase_Folder_Empty = 2131951627;
        public static final int KnowledgeBase_Material_Action_AddToDownloads   = 2131951628;
        public static final int KnowledgeBase_Material_Action_Open = 2131951629;
        public static final int KnowledgeBase_Material_Action_OpenComments     = 2131951630;
        public static final int KnowledgeBase_Material_Action_RemoveFromDownloads = 2131951631;
        public static final int KnowledgeBase_Material_Action_ShareLink        = 2131951632;
        public static final int KnowledgeBase_Material_Downloading             = 2131951633;
        public static final int KnowledgeBase_Material_OpenError_Subtitle      = 2131951634;
        public static final int KnowledgeBase_Material_OpenError_Title = 2131951635;
        public static final int KnowledgeBase_Material_Type_Article            = 2131951636;
        public static final int KnowledgeBase_Material_Type_Document           = 2131951637;
        public static final int KnowledgeBase_Material_Type_Link               = 2131951638;
        public static final int KnowledgeBase_MenuAction_Add_Bookmark          = 2131951639;
        public static final int KnowledgeBase_MenuAction_CardsView             = 2131951640;
        public static final int KnowledgeBase_MenuAction_ListView = 2131951641;
        public static final int KnowledgeBase_MenuAction_Remove_Bookmark       = 2131951642;
        public static final int KnowledgeBase_MenuAction_Share = 2131951643;
        public static final int KnowledgeBase_MenuAction_Sort_ByDate           = 2131951644;
        public static final int KnowledgeBase_MenuAction_Sort_ByName           = 2131951645;
        public static final int KnowledgeBase_RecentlyViewed_Empty             = 2131951646;
        public static final int KnowledgeBase_RecentlyViewed_Title             = 2131951647;
        public static final int KnowledgeBase_Search_Empty                     = 2131951648;
        public static final int KnowledgeBase_Search_Folders                   = 2131951649;
        public static final int KnowledgeBase_Search_Materials                 = 2131951650;
        public static final int KnowledgeBase_Search_NotFound_Subtitle         = 2131951651;
        public static final int KnowledgeBase_Search_NotFound_Title             = 2131951652;
        public static final int KnowledgeBase_Search_Spaces                    = 2131951653;
        public static final int KnowledgeBase_Search_SpacesAndFolders          = 2131951654;
        public static final int KnowledgeBase_Space                            = 2131951655;
        public static final int KnowledgeBase_Spaces_Title                     = 2131951656;
        public static final int KnowledgeBase_Stub_Action_UpdateApp = 2131951657;
        public static final int KnowledgeBase_Stub_Description = 2131951658;
        public static final int KnowledgeBase_Stub_Empty_Bookmarks             = 2131951659;
        public static final int KnowledgeBase_Stub_Title = 2131951660;
        public static final int KnowledgeBase_Toast_Added_To_Bookmarks         = 2131951661;
        public static final int KnowledgeBase_Toast_Removed_To_Bookmarks       = 2131951662;
        public static final int open_in_browser_error = 2131952670;
        public static final int open_in_file_error = 2131952671;
        public static final int resources_list_is_empty = 2131952969;
        public static final int title_resources_base                           = 2131953158;

        private string() {

        }
    }

    public static final class style {

        public static final int CollapsedToolbarStyle = 2132017469;
        public static final int PopupMenuAnimationStyle = 2132017576;
        public static final int PopupMenuDS = 2132017577;
        public static final int SpaceThumbnailCardShareAppearance = 2132017663;

        private style() {

        }
    }
}
