package ai.app.lib_main;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;
  }

  public static final class array {
    private array() {}

    public static int academic_type_list = 0x7f030000;

    public static int ai_academic_categories = 0x7f030001;

    public static int ai_academic_tone_list = 0x7f030002;

    public static int ai_create_section_citation_list = 0x7f030003;

    public static int ai_create_section_language_list = 0x7f030004;

    public static int ai_create_section_length_list = 0x7f030005;

    public static int ai_create_section_tone_list = 0x7f030006;

    public static int ai_create_section_type_list = 0x7f030007;

    public static int business_and_economics = 0x7f030008;

    public static int business_proposal = 0x7f030009;

    public static int country_list = 0x7f03000a;

    public static int dashboard_items_name = 0x7f03000b;

    public static int education_proposal = 0x7f03000c;

    public static int environmental_science_and_policy = 0x7f03000d;

    public static int freelance_proposal = 0x7f03000e;

    public static int funding_proposal = 0x7f03000f;

    public static int government_proposal = 0x7f030010;

    public static int health_and_psychology = 0x7f030011;

    public static int law_and_human_rights = 0x7f030012;

    public static int legal_proposal = 0x7f030013;

    public static int level_list = 0x7f030014;

    public static int lyrics_category = 0x7f030015;

    public static int lyrics_genre = 0x7f030016;

    public static int lyrics_topic = 0x7f030017;

    public static int nonprofit_proposal = 0x7f030018;

    public static int onBoarding_key_points = 0x7f030019;

    public static int personal_proposal = 0x7f03001a;

    public static int political_science_and_social_issues = 0x7f03001c;

    public static int product_proposal = 0x7f03001d;

    public static int project_proposal = 0x7f03001e;

    public static int psychology_and_human_behavior = 0x7f03001f;

    public static int real_estate_proposal = 0x7f030020;

    public static int science_and_environmental_studies = 0x7f030021;

    public static int sociology_and_culture = 0x7f030022;

    public static int technology_and_innovation = 0x7f030023;

    public static int viral_section_script_list = 0x7f030024;

    public static int viral_section_tone_list = 0x7f030025;
  }

  public static final class bool {
    private bool() {}

    public static int enable_ads = 0x7f050002;

    public static int enable_premium = 0x7f050003;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060022;

    public static int bottom_nav_item_color = 0x7f060023;

    public static int colorAccent = 0x7f060036;

    public static int colorPrimary = 0x7f060037;

    public static int colorPrimaryLight = 0x7f060039;

    public static int history_textview_color = 0x7f06007d;

    public static int main_text_view_color = 0x7f060234;

    public static int toolbar_bg_color = 0x7f06032a;

    public static int viewAllColor = 0x7f06032d;

    public static int white = 0x7f06032e;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_warning_24 = 0x7f08007d;

    public static int bg_border = 0x7f08007e;

    public static int bg_border_btn = 0x7f08007f;

    public static int bg_btn_onb = 0x7f080081;

    public static int bg_btn_rounded_background = 0x7f080082;

    public static int bg_btn_rounded_background_account_del_deactivate = 0x7f080083;

    public static int bg_create_ai_social = 0x7f080084;

    public static int bg_create_ai_text_input_layout = 0x7f080085;

    public static int bg_create_ai_trademark = 0x7f080086;

    public static int bg_curvy_top_background = 0x7f080087;

    public static int bg_dashboard = 0x7f080088;

    public static int bg_dashboard_category_item1 = 0x7f080089;

    public static int bg_dashboard_category_item10 = 0x7f08008a;

    public static int bg_dashboard_category_item2 = 0x7f08008b;

    public static int bg_dashboard_category_item3 = 0x7f08008c;

    public static int bg_dashboard_category_item4 = 0x7f08008d;

    public static int bg_dashboard_category_item5 = 0x7f08008e;

    public static int bg_dashboard_category_item6 = 0x7f08008f;

    public static int bg_dashboard_category_item7 = 0x7f080090;

    public static int bg_dashboard_category_item8 = 0x7f080091;

    public static int bg_dashboard_category_item9 = 0x7f080092;

    public static int bg_dashboard_item1 = 0x7f080093;

    public static int bg_dashboard_item2 = 0x7f080094;

    public static int bg_dashboard_item3 = 0x7f080095;

    public static int bg_dashboard_item4 = 0x7f080096;

    public static int bg_dashboard_navigation = 0x7f080097;

    public static int bg_dashboard_navigation_white = 0x7f080098;

    public static int bg_dashboard_social_1 = 0x7f080099;

    public static int bg_dashboard_social_2 = 0x7f08009a;

    public static int bg_dashboard_social_3 = 0x7f08009b;

    public static int bg_dashboard_social_4 = 0x7f08009c;

    public static int bg_dashboard_social_5 = 0x7f08009d;

    public static int bg_dashboard_social_6 = 0x7f08009e;

    public static int bg_dashboard_top_side_curve = 0x7f08009f;

    public static int bg_dashboard_topic_item1 = 0x7f0800a0;

    public static int bg_dashboard_topic_item10 = 0x7f0800a1;

    public static int bg_dashboard_topic_item11 = 0x7f0800a2;

    public static int bg_dashboard_topic_item12 = 0x7f0800a3;

    public static int bg_dashboard_topic_item13 = 0x7f0800a4;

    public static int bg_dashboard_topic_item14 = 0x7f0800a5;

    public static int bg_dashboard_topic_item15 = 0x7f0800a6;

    public static int bg_dashboard_topic_item16 = 0x7f0800a7;

    public static int bg_dashboard_topic_item17 = 0x7f0800a8;

    public static int bg_dashboard_topic_item18 = 0x7f0800a9;

    public static int bg_dashboard_topic_item2 = 0x7f0800aa;

    public static int bg_dashboard_topic_item3 = 0x7f0800ab;

    public static int bg_dashboard_topic_item4 = 0x7f0800ac;

    public static int bg_dashboard_topic_item5 = 0x7f0800ad;

    public static int bg_dashboard_topic_item6 = 0x7f0800ae;

    public static int bg_dashboard_topic_item7 = 0x7f0800af;

    public static int bg_dashboard_topic_item8 = 0x7f0800b0;

    public static int bg_dashboard_topic_item9 = 0x7f0800b1;

    public static int bg_history = 0x7f0800b2;

    public static int bg_home = 0x7f0800b3;

    public static int bg_items_dashboard = 0x7f0800b4;

    public static int bg_key_point_academic = 0x7f0800b5;

    public static int bg_key_point_lyrics = 0x7f0800b6;

    public static int bg_keypoints = 0x7f0800b7;

    public static int bg_levels_select = 0x7f0800b8;

    public static int bg_levels_unselect = 0x7f0800b9;

    public static int bg_onboarding = 0x7f0800ba;

    public static int bg_onboarding_rounded_background = 0x7f0800bb;

    public static int bg_outline_select = 0x7f0800bc;

    public static int bg_outline_unselect = 0x7f0800bd;

    public static int bg_premium_header = 0x7f0800c2;

    public static int bg_settings = 0x7f0800c5;

    public static int bg_trademark_adapter_template = 0x7f0800c8;

    public static int circular_background = 0x7f0800d1;

    public static int dotted_border = 0x7f0800ea;

    public static int ic_academic = 0x7f0800ed;

    public static int ic_back_btn = 0x7f0800ef;

    public static int ic_behance_icon = 0x7f0800f0;

    public static int ic_coco_cola = 0x7f0800f9;

    public static int ic_contact_us = 0x7f0800fa;

    public static int ic_copy_result_page = 0x7f0800fb;

    public static int ic_copyright_checker = 0x7f0800fc;

    public static int ic_creative_outline = 0x7f0800fd;

    public static int ic_dashboard_item1 = 0x7f0800ff;

    public static int ic_dashboard_item2 = 0x7f080100;

    public static int ic_dashboard_item3 = 0x7f080101;

    public static int ic_dashboard_item4 = 0x7f080102;

    public static int ic_delete_account = 0x7f080103;

    public static int ic_discord_icon = 0x7f080104;

    public static int ic_dropdown_icon = 0x7f080105;

    public static int ic_edit = 0x7f080106;

    public static int ic_facebook_icon = 0x7f080107;

    public static int ic_feedback = 0x7f080108;

    public static int ic_feedback_dot = 0x7f080109;

    public static int ic_forward = 0x7f08010a;

    public static int ic_forward_arrow = 0x7f08010b;

    public static int ic_google_signin = 0x7f08010c;

    public static int ic_history = 0x7f08010d;

    public static int ic_history_icon = 0x7f08010e;

    public static int ic_home = 0x7f08010f;

    public static int ic_image = 0x7f080110;

    public static int ic_information = 0x7f080111;

    public static int ic_insta_icon = 0x7f080112;

    public static int ic_item10_vector = 0x7f080113;

    public static int ic_item11_vector = 0x7f080114;

    public static int ic_item12_vector = 0x7f080115;

    public static int ic_item1_dashboard = 0x7f080116;

    public static int ic_item1_vector = 0x7f080117;

    public static int ic_item2_dashboard = 0x7f080118;

    public static int ic_item2_vector = 0x7f080119;

    public static int ic_item3_vector = 0x7f08011a;

    public static int ic_item4_dashboard = 0x7f08011b;

    public static int ic_item4_vector = 0x7f08011c;

    public static int ic_item5_dashboard = 0x7f08011d;

    public static int ic_item5_vector = 0x7f08011e;

    public static int ic_item6_dashboard = 0x7f08011f;

    public static int ic_item6_vector = 0x7f080120;

    public static int ic_item7_dashboard = 0x7f080121;

    public static int ic_item7_vector = 0x7f080122;

    public static int ic_item8_dashboard = 0x7f080123;

    public static int ic_item8_vector = 0x7f080124;

    public static int ic_item9_dashboard = 0x7f080125;

    public static int ic_item9_vector = 0x7f080126;

    public static int ic_launcher_background = 0x7f080128;

    public static int ic_launcher_foreground = 0x7f080129;

    public static int ic_linkedin_icon = 0x7f08012a;

    public static int ic_logout = 0x7f08012b;

    public static int ic_main_bg = 0x7f08012f;

    public static int ic_music_icon = 0x7f080135;

    public static int ic_no_outline = 0x7f080136;

    public static int ic_on_boarding_image = 0x7f080137;

    public static int ic_outline_select = 0x7f080139;

    public static int ic_outline_unselct = 0x7f08013a;

    public static int ic_pdf = 0x7f08013d;

    public static int ic_plus_icon = 0x7f08013e;

    public static int ic_premium_crown = 0x7f08013f;

    public static int ic_premium_icon = 0x7f080140;

    public static int ic_pro_user_icon = 0x7f080142;

    public static int ic_proposal_icon1 = 0x7f080143;

    public static int ic_proposal_icon2 = 0x7f080144;

    public static int ic_rate_us = 0x7f080145;

    public static int ic_restore_purchase = 0x7f080146;

    public static int ic_settings = 0x7f080148;

    public static int ic_share = 0x7f080149;

    public static int ic_share_icon = 0x7f08014a;

    public static int ic_share_result_page = 0x7f08014b;

    public static int ic_slack_icon = 0x7f08014c;

    public static int ic_snapchat_icon = 0x7f08014d;

    public static int ic_social_db_2 = 0x7f08014e;

    public static int ic_social_db_3 = 0x7f08014f;

    public static int ic_social_db_4 = 0x7f080150;

    public static int ic_social_db_5 = 0x7f080151;

    public static int ic_social_db_6 = 0x7f080152;

    public static int ic_splash_background = 0x7f080153;

    public static int ic_splash_logo = 0x7f080154;

    public static int ic_standard_outline = 0x7f080155;

    public static int ic_telegram_icon = 0x7f08015c;

    public static int ic_three_dot = 0x7f08015d;

    public static int ic_tiktok_icon = 0x7f08015f;

    public static int ic_trademark_checker = 0x7f080160;

    public static int ic_twitch_icon = 0x7f080161;

    public static int ic_x_icon = 0x7f080162;

    public static int ic_youtube_icon = 0x7f080163;
  }

  public static final class id {
    private id() {}

    public static int acSelectCitation = 0x7f0a000e;

    public static int acSelectGenre = 0x7f0a000f;

    public static int acSelectLanguage = 0x7f0a0010;

    public static int acSelectLength = 0x7f0a0011;

    public static int acSelectScript = 0x7f0a0012;

    public static int acSelectStyle = 0x7f0a0013;

    public static int acSelectTone = 0x7f0a0014;

    public static int acSelectType = 0x7f0a0015;

    public static int btmNavigationView = 0x7f0a0072;

    public static int btnAskQuestion = 0x7f0a0073;

    public static int btnConfirm = 0x7f0a0074;

    public static int btnGeneration = 0x7f0a0075;

    public static int btnLogin = 0x7f0a0076;

    public static int btnSubmit = 0x7f0a0078;

    public static int btnUpdate = 0x7f0a0079;

    public static int custom_toast_message = 0x7f0a00a0;

    public static int cvCopyRight = 0x7f0a00a2;

    public static int cvKeyPoint = 0x7f0a00a4;

    public static int cvLoader = 0x7f0a00a5;

    public static int cvPost = 0x7f0a00a6;

    public static int cvPremium = 0x7f0a00a7;

    public static int cvTrademark = 0x7f0a00a8;

    public static int etAuthorName = 0x7f0a00d5;

    public static int etComment = 0x7f0a00d6;

    public static int etConfirmationInput = 0x7f0a00d7;

    public static int etCountry = 0x7f0a00d8;

    public static int etDate = 0x7f0a00d9;

    public static int etDescription = 0x7f0a00da;

    public static int etKeyPoint = 0x7f0a00db;

    public static int etKeypoint = 0x7f0a00dc;

    public static int etLogo = 0x7f0a00dd;

    public static int etPost = 0x7f0a00de;

    public static int etProposal = 0x7f0a00df;

    public static int etRetrievedFrom = 0x7f0a00e0;

    public static int etSource = 0x7f0a00e1;

    public static int etText = 0x7f0a00e2;

    public static int etTitle = 0x7f0a00e3;

    public static int etUpdate = 0x7f0a00e4;

    public static int fabCreate = 0x7f0a00e8;

    public static int flFragment = 0x7f0a00f4;

    public static int flFragmentViewAll = 0x7f0a00f5;

    public static int iCopy = 0x7f0a010d;

    public static int iDoc = 0x7f0a010e;

    public static int iFeedback = 0x7f0a010f;

    public static int iHistory = 0x7f0a0110;

    public static int iHome = 0x7f0a0111;

    public static int iPdf = 0x7f0a0112;

    public static int iSettings = 0x7f0a0113;

    public static int iShare = 0x7f0a0114;

    public static int imgAdapter = 0x7f0a011c;

    public static int imgBackBtn = 0x7f0a011d;

    public static int imgCancel = 0x7f0a011e;

    public static int imgCopy = 0x7f0a011f;

    public static int imgCopyHeader = 0x7f0a0120;

    public static int imgCross = 0x7f0a0121;

    public static int imgCrossBtn = 0x7f0a0122;

    public static int imgDotHeader = 0x7f0a0123;

    public static int imgDotRow = 0x7f0a0124;

    public static int imgEdit = 0x7f0a0125;

    public static int imgFeedback = 0x7f0a0126;

    public static int imgGoogle = 0x7f0a0127;

    public static int imgIcon = 0x7f0a0128;

    public static int imgItemImage = 0x7f0a0129;

    public static int imgLogo = 0x7f0a012b;

    public static int imgName = 0x7f0a012c;

    public static int imgOutline = 0x7f0a012d;

    public static int imgOutlineSelect = 0x7f0a012e;

    public static int imgPDF = 0x7f0a012f;

    public static int imgPexels = 0x7f0a0130;

    public static int imgProIconHeader = 0x7f0a0131;

    public static int imgProIconRow = 0x7f0a0132;

    public static int imgProUser = 0x7f0a0133;

    public static int imgShare = 0x7f0a0134;

    public static int imgShareHeader = 0x7f0a0135;

    public static int imgVectorImage = 0x7f0a0136;

    public static int lavLoader = 0x7f0a0143;

    public static int layoutFooter = 0x7f0a0145;

    public static int llAskAbout = 0x7f0a014f;

    public static int llContact = 0x7f0a0150;

    public static int llCreate = 0x7f0a0151;

    public static int llDeleteAcc = 0x7f0a0152;

    public static int llHeader = 0x7f0a0153;

    public static int llHighSchool = 0x7f0a0154;

    public static int llItem = 0x7f0a0155;

    public static int llLevel = 0x7f0a0157;

    public static int llLogin = 0x7f0a0158;

    public static int llLogout = 0x7f0a0159;

    public static int llManageSubscription = 0x7f0a015a;

    public static int llMasters = 0x7f0a015b;

    public static int llOutline = 0x7f0a015c;

    public static int llOwnQuestion = 0x7f0a015d;

    public static int llPhd = 0x7f0a015e;

    public static int llPrivacy = 0x7f0a015f;

    public static int llRateUs = 0x7f0a0160;

    public static int llRestorePurchase = 0x7f0a0161;

    public static int llResultContent = 0x7f0a0162;

    public static int llShare = 0x7f0a0163;

    public static int llTemplate = 0x7f0a0164;

    public static int llText = 0x7f0a0165;

    public static int llUndergrad = 0x7f0a0166;

    public static int lottieAnimationView = 0x7f0a0167;

    public static int main = 0x7f0a016a;

    public static int rlBackground = 0x7f0a01ec;

    public static int rlBuyPremium = 0x7f0a01ed;

    public static int rlCountry = 0x7f0a01ee;

    public static int rlCreateAILyrics = 0x7f0a01ef;

    public static int rlCreateAcademic = 0x7f0a01f0;

    public static int rlCreateCopyright = 0x7f0a01f1;

    public static int rlCreateTrademark = 0x7f0a01f2;

    public static int rlCreateVerse = 0x7f0a01f3;

    public static int rlDescription = 0x7f0a01f5;

    public static int rlGenerationBtn = 0x7f0a01f7;

    public static int rlHeader = 0x7f0a01f8;

    public static int rlHistory = 0x7f0a01f9;

    public static int rlHome = 0x7f0a01fa;

    public static int rlKeyPoint = 0x7f0a01fb;

    public static int rlLogo = 0x7f0a01fc;

    public static int rlOnBoardingButton = 0x7f0a01fd;

    public static int rlParent = 0x7f0a01fe;

    public static int rlPlagiarismRemover = 0x7f0a01ff;

    public static int rlProposal = 0x7f0a0201;

    public static int rlRhyming = 0x7f0a0202;

    public static int rlSetting = 0x7f0a0203;

    public static int rlUploadImg = 0x7f0a0204;

    public static int rvCategory = 0x7f0a0207;

    public static int rvCopyright = 0x7f0a0208;

    public static int rvDashBoard = 0x7f0a0209;

    public static int rvHistory = 0x7f0a020a;

    public static int rvHome = 0x7f0a020b;

    public static int rvKeyPoints = 0x7f0a020c;

    public static int rvList = 0x7f0a020d;

    public static int rvOutline = 0x7f0a020e;

    public static int rvProposal = 0x7f0a0210;

    public static int rvQuestion = 0x7f0a0211;

    public static int rvTopic = 0x7f0a0212;

    public static int rvTrademark = 0x7f0a0213;

    public static int rvViewAll = 0x7f0a0214;

    public static int svEdit = 0x7f0a0253;

    public static int svText = 0x7f0a0254;

    public static int tilCitationMenu = 0x7f0a0273;

    public static int tilGenreMenu = 0x7f0a0274;

    public static int tilLanguageMenu = 0x7f0a0275;

    public static int tilLengthMenu = 0x7f0a0276;

    public static int tilScriptMenu = 0x7f0a0277;

    public static int tilStyleMenu = 0x7f0a0278;

    public static int tilToneMenu = 0x7f0a0279;

    public static int tilTypeMenu = 0x7f0a027a;

    public static int tvInstruction = 0x7f0a028e;

    public static int txtCategory = 0x7f0a028f;

    public static int txtContent = 0x7f0a0290;

    public static int txtCopyright = 0x7f0a0291;

    public static int txtHeader = 0x7f0a0296;

    public static int txtHighSchool = 0x7f0a0297;

    public static int txtHistory = 0x7f0a0298;

    public static int txtHome = 0x7f0a0299;

    public static int txtID = 0x7f0a029a;

    public static int txtImageName = 0x7f0a029b;

    public static int txtImageSize = 0x7f0a029c;

    public static int txtItemName = 0x7f0a029d;

    public static int txtItems = 0x7f0a029e;

    public static int txtKeyPoint = 0x7f0a029f;

    public static int txtLevel = 0x7f0a02a0;

    public static int txtLogoSubject = 0x7f0a02a1;

    public static int txtMasters = 0x7f0a02a2;

    public static int txtNoCopyrightHistory = 0x7f0a02a3;

    public static int txtNoHistory = 0x7f0a02a4;

    public static int txtNoTrademarkHistory = 0x7f0a02a5;

    public static int txtOutline = 0x7f0a02a6;

    public static int txtOutlineDesc = 0x7f0a02a7;

    public static int txtPhd = 0x7f0a02a8;

    public static int txtProposal = 0x7f0a02ad;

    public static int txtSetting = 0x7f0a02ae;

    public static int txtSignin = 0x7f0a02af;

    public static int txtSplashMsg = 0x7f0a02b0;

    public static int txtTag = 0x7f0a02b1;

    public static int txtText = 0x7f0a02b3;

    public static int txtTitle = 0x7f0a02b5;

    public static int txtTopicName = 0x7f0a02b6;

    public static int txtTrademark = 0x7f0a02b7;

    public static int txtUndergrad = 0x7f0a02b8;

    public static int txtViewAll = 0x7f0a02ba;

    public static int txtViewAllCategory = 0x7f0a02bb;

    public static int txtViewAllTopic = 0x7f0a02bc;

    public static int txtViewCopyright = 0x7f0a02bd;

    public static int txtViewTrademark = 0x7f0a02be;

    public static int vLine = 0x7f0a02c4;
  }

  public static final class layout {
    private layout() {}

    public static int activity_aicreate = 0x7f0d001c;

    public static int activity_dashboard = 0x7f0d001e;

    public static int activity_onboarding = 0x7f0d001f;

    public static int activity_result = 0x7f0d0020;

    public static int activity_result2 = 0x7f0d0021;

    public static int activity_result_proposal = 0x7f0d0022;

    public static int activity_result_social = 0x7f0d0023;

    public static int activity_splash = 0x7f0d0024;

    public static int activity_view_all = 0x7f0d0026;

    public static int adapter_bottom_sheet = 0x7f0d0027;

    public static int adapter_social_db = 0x7f0d0028;

    public static int cmn_result_page_footer = 0x7f0d002c;

    public static int cmn_result_page_header = 0x7f0d002d;

    public static int custom_adapter_acad_level = 0x7f0d002e;

    public static int custom_adapter_ask_about = 0x7f0d002f;

    public static int custom_adapter_copyright = 0x7f0d0030;

    public static int custom_adapter_dashboard_item = 0x7f0d0031;

    public static int custom_adapter_history = 0x7f0d0032;

    public static int custom_adapter_home_history = 0x7f0d0033;

    public static int custom_adapter_key_points = 0x7f0d0034;

    public static int custom_adapter_outline = 0x7f0d0035;

    public static int custom_adapter_proposal = 0x7f0d0038;

    public static int custom_adapter_topic_item = 0x7f0d0039;

    public static int custom_adapter_trademark = 0x7f0d003a;

    public static int custom_adapter_viewall = 0x7f0d003b;

    public static int custom_toast = 0x7f0d003d;

    public static int dialog_confirm_delete = 0x7f0d004d;

    public static int dialog_proposal = 0x7f0d004e;

    public static int dialog_report = 0x7f0d004f;

    public static int fragment_academic_view_all = 0x7f0d0053;

    public static int fragment_ai_academic_home = 0x7f0d0054;

    public static int fragment_ai_lyrics_home = 0x7f0d0055;

    public static int fragment_ai_social_home = 0x7f0d0056;

    public static int fragment_ai_trademark_home = 0x7f0d0057;

    public static int fragment_article_rewriter = 0x7f0d0058;

    public static int fragment_article_writer = 0x7f0d0059;

    public static int fragment_ask_about = 0x7f0d005a;

    public static int fragment_btm_sheet = 0x7f0d005b;

    public static int fragment_citation_reference = 0x7f0d005c;

    public static int fragment_create_pdf = 0x7f0d005d;

    public static int fragment_email_writing = 0x7f0d005e;

    public static int fragment_grammer_checker = 0x7f0d005f;

    public static int fragment_history = 0x7f0d0060;

    public static int fragment_history_v2 = 0x7f0d0061;

    public static int fragment_home = 0x7f0d0062;

    public static int fragment_lyrics = 0x7f0d0063;

    public static int fragment_paragraph_writer = 0x7f0d0064;

    public static int fragment_plagiarism_checker = 0x7f0d0065;

    public static int fragment_plagiarism_remover = 0x7f0d0066;

    public static int fragment_proposal = 0x7f0d0067;

    public static int fragment_proposal_home = 0x7f0d0068;

    public static int fragment_proposal_view_all = 0x7f0d0069;

    public static int fragment_rhyming = 0x7f0d006a;

    public static int fragment_settings = 0x7f0d006b;

    public static int fragment_social_content = 0x7f0d006c;

    public static int fragment_summary = 0x7f0d006d;

    public static int fragment_text_message = 0x7f0d006e;

    public static int fragment_trademark = 0x7f0d006f;

    public static int fragment_verse = 0x7f0d0070;

    public static int fragment_view_all = 0x7f0d0071;

    public static int fragment_viral_video = 0x7f0d0072;

    public static int layout_menu_item = 0x7f0d0075;

    public static int login_dialog = 0x7f0d0076;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0f0000;

    public static int result_dot_menu = 0x7f0f0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int _100_original_0_plagiarism = 0x7f130000;

    public static int about_logo = 0x7f130021;

    public static int academic_level_choose_the_level_options = 0x7f130022;

    public static int academic_writing_topics = 0x7f130023;

    public static int access_all_features_and_save_your_progress = 0x7f130024;

    public static int access_exclusive_features_with_premium = 0x7f130025;

    public static int account_name = 0x7f130026;

    public static int add_key_ideas_or_sections_e_g_features_benefits_risks_budget_target_audience_unique_value = 0x7f130027;

    public static int ai_academic_generator = 0x7f130028;

    public static int ai_academic_writer = 0x7f130029;

    public static int ai_plagiarism = 0x7f13002a;

    public static int ai_proposal_generator = 0x7f13002b;

    public static int ai_social_media = 0x7f13002c;

    public static int apa_7 = 0x7f130030;

    public static int app_name = 0x7f130032;

    public static int app_name_for_API = 0x7f130033;

    public static int article_rewriter = 0x7f130036;

    public static int ask_about = 0x7f130037;

    public static int ask_your_own_question = 0x7f130038;

    public static int ask_your_own_topic = 0x7f130039;

    public static int author_s_name = 0x7f13003a;

    public static int broken = 0x7f130041;

    public static int buy_premium = 0x7f130042;

    public static int category = 0x7f13004a;

    public static int check_grammar = 0x7f13004e;

    public static int check_plagiarism = 0x7f13004f;

    public static int check_trademark = 0x7f130050;

    public static int check_trademark_amp_brand_identifier = 0x7f130051;

    public static int choose_an_option = 0x7f130052;

    public static int citation_style = 0x7f130053;

    public static int confirm = 0x7f130068;

    public static int contact_us = 0x7f130069;

    public static int continue_ = 0x7f13006a;

    public static int copy = 0x7f13006b;

    public static int copy_right = 0x7f13006c;

    public static int copyright_checker = 0x7f13006e;

    public static int copyright_history = 0x7f13006f;

    public static int country = 0x7f130070;

    public static int create_academic = 0x7f130071;

    public static int create_ai_lyrics = 0x7f130072;

    public static int create_ai_lyrics_space = 0x7f130073;

    public static int create_ai_proposal = 0x7f130074;

    public static int create_ai_rhyming = 0x7f130075;

    public static int create_ai_social = 0x7f130076;

    public static int create_ai_social_content = 0x7f130077;

    public static int create_ai_verse = 0x7f130078;

    public static int create_citation = 0x7f130079;

    public static int create_lyrics = 0x7f13007a;

    public static int create_pdf = 0x7f13007b;

    public static int create_rhymes = 0x7f13007c;

    public static int create_social_post = 0x7f13007d;

    public static int create_social_post_for = 0x7f13007e;

    public static int create_summary = 0x7f13007f;

    public static int create_unlimited_pdf = 0x7f130080;

    public static int create_verse = 0x7f130081;

    public static int default_web_client_id = 0x7f130083;

    public static int description = 0x7f130085;

    public static int e_g_love_heartbreak_hope = 0x7f130086;

    public static int e_g_startup_funding_business_loan_pitching_products_or_services_to_clients = 0x7f130087;

    public static int edit_your_text = 0x7f130088;

    public static int eg_founding_of_the_topic = 0x7f130089;

    public static int eg_https_www_example_com = 0x7f13008a;

    public static int eg_wikipedia = 0x7f13008b;

    public static int english = 0x7f13008c;

    public static int enter_a_word_or_line_to_find_matching_rhymes_e_g_love_dream_or_hold_on_tight_the_night_is_ours = 0x7f13008d;

    public static int enter_name_here = 0x7f13008e;

    public static int enter_the_message_topic_e_g_birthday_wish_or_meeting_reminder = 0x7f13008f;

    public static int enter_the_purpose_of_your_post_e_g_promoting_a_new_product_sharing_a_motivational_quote_announcing_a_sale = 0x7f130090;

    public static int enter_the_subject_or_topic_e_g_climate_change_artificial_intelligence = 0x7f130091;

    public static int enter_your_article_topic_e_g_the_future_of_artificial_intelligence = 0x7f130092;

    public static int enter_your_verse_e_g_feeling_lost_but_alive = 0x7f130093;

    public static int enter_your_video_topic_e_g_top_5_productivity_hacks_or_how_to_grow_on_instagram = 0x7f130094;

    public static int fb_firestore_location = 0x7f13009d;

    public static int fb_storage_location = 0x7f13009e;

    public static int formal = 0x7f13009f;

    public static int from = 0x7f1300a0;

    public static int generate = 0x7f1300a2;

    public static int generate_outline = 0x7f1300a3;

    public static int generate_paragraph = 0x7f1300a4;

    public static int generate_proposal = 0x7f1300a5;

    public static int generate_rhymes = 0x7f1300a6;

    public static int generate_verse = 0x7f1300a7;

    public static int get_unlimited_access = 0x7f1300a9;

    public static int grammar_check = 0x7f1300ae;

    public static int grammer_checker = 0x7f1300af;

    public static int hello_blank_fragment = 0x7f1300b0;

    public static int high_school = 0x7f1300b2;

    public static int highlight_key_points_to_include_e_g_benefits_of_the_product_how_it_solves_a_problem_user_testimonials = 0x7f1300b3;

    public static int history = 0x7f1300b4;

    public static int history_ = 0x7f1300b5;

    public static int how_are_you_finding_the_app = 0x7f1300b7;

    public static int how_can_we_improve = 0x7f1300b8;

    public static int how_it_works = 0x7f1300b9;

    public static int humanize_ai_text_in_seconds = 0x7f1300ba;

    public static int india = 0x7f1300bc;

    public static int issue_with_responce = 0x7f1300be;

    public static int join_the_community_now = 0x7f1300c0;

    public static int key_point = 0x7f1300c1;

    public static int key_points = 0x7f1300c2;

    public static int lets_get_started = 0x7f1300c3;

    public static int list_the_main_points_to_cover_e_g_ai_trends_ethical_concerns_job_automation = 0x7f1300c4;

    public static int master_s = 0x7f1300d9;

    public static int mention_important_details_e_g_agenda_date_amp_time_recipient_s_name_occasion = 0x7f1300f0;

    public static int mm_dd_yyyy = 0x7f1300f1;

    public static int more_tools = 0x7f1300f2;

    public static int no_history_found = 0x7f130134;

    public static int no_outline = 0x7f130135;

    public static int no_type = 0x7f130136;

    public static int note_provide_additional_context_to_improve_the_quality_of_the_generated_output = 0x7f130137;

    public static int or = 0x7f130143;

    public static int paragraph_writer = 0x7f130144;

    public static int phd = 0x7f13014a;

    public static int plagiarism_checker = 0x7f13014b;

    public static int plagiarism_remover = 0x7f13014c;

    public static int please_provide_a_key_points = 0x7f13014d;

    public static int please_provide_a_topic_and_specific_instructions = 0x7f13014e;

    public static int please_provide_country_name = 0x7f13014f;

    public static int please_select_a_question_to_continue = 0x7f130150;

    public static int please_select_to_continue = 0x7f130151;

    public static int predefined_topics = 0x7f130153;

    public static int privacy_policy_url = 0x7f130155;

    public static int proposal_for = 0x7f130157;

    public static int provide_a_brief_description_of_the_song_s_message_or_story = 0x7f130158;

    public static int publication_date = 0x7f130159;

    public static int publisher_source = 0x7f13015a;

    public static int rate_us = 0x7f13015b;

    public static int remote_config_key_name = 0x7f13015c;

    public static int remove_plagiarism = 0x7f13015d;

    public static int result = 0x7f13015f;

    public static int retrieved_from = 0x7f130160;

    public static int rewrite_article = 0x7f130161;

    public static int rewriting_text = 0x7f130162;

    public static int rhyming = 0x7f130163;

    public static int save_as_doc = 0x7f13016c;

    public static int save_as_pdf = 0x7f13016d;

    public static int save_your_text = 0x7f13016e;

    public static int select_citation = 0x7f130173;

    public static int select_genre = 0x7f130174;

    public static int select_language = 0x7f130175;

    public static int select_length = 0x7f130176;

    public static int select_script_length = 0x7f130177;

    public static int select_tone = 0x7f130178;

    public static int select_type = 0x7f130179;

    public static int settings = 0x7f13017b;

    public static int share = 0x7f13017c;

    public static int shortTXT = 0x7f13017d;

    public static int short_film = 0x7f13017e;

    public static int smart_academic_writing_assistant = 0x7f130181;

    public static int splash_title = 0x7f130182;

    public static int start_with_a_blank_document = 0x7f130183;

    public static int sub_close_redirection_class = 0x7f130185;

    public static int submit = 0x7f130186;

    public static int submit_feedback = 0x7f130187;

    public static int summary = 0x7f130188;

    public static int support_mail_id = 0x7f130189;

    public static int title_of_work = 0x7f13018b;

    public static int to = 0x7f13018c;

    public static int topic = 0x7f13018d;

    public static int topic_description = 0x7f13018e;

    public static int topic_mand = 0x7f13018f;

    public static int trade_mark = 0x7f130190;

    public static int trademark_amp_brand_identifier = 0x7f130191;

    public static int trademark_checker = 0x7f130192;

    public static int trademark_history = 0x7f130193;

    public static int type_delete_here = 0x7f130194;

    public static int type_delete_to_confirm_account_deletion = 0x7f130195;

    public static int type_your_text_here = 0x7f130196;

    public static int undergraduate = 0x7f130197;

    public static int upgrade_to_premium = 0x7f130198;

    public static int upload_a_logo = 0x7f130199;

    public static int upload_image = 0x7f13019a;

    public static int view_all = 0x7f13019b;

    public static int welcome_sign_in_with_your_google_account_to_get_started_quickly_and_securely = 0x7f13019d;

    public static int what_was_the_issue_with_the_response_how_could_it_be_improved = 0x7f13019e;

    public static int write_a_paragraph = 0x7f1301a0;

    public static int write_for_me = 0x7f1301a1;

    public static int write_here = 0x7f1301a2;

    public static int writing_structure = 0x7f1301a3;

    public static int you_ll_have_a_original_content_at_your_nfinger_tips = 0x7f1301a8;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000d;

    public static int BottomSheetDialogAnimation = 0x7f140124;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int file_paths = 0x7f160003;
  }
}
