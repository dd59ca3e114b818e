package com.app.ai.social.content;

public final class R {
    private R() {
    }

    public static final class array {
        public static int dashboard_items_name = 2130903051;
        public static int onBoarding_key_points = 2130903065;
        public static int plans_key_points = 2130903067;

        private array() {
        }
    }

    public static final class bool {
        public static int enable_ads = 2131034114;
        public static int enable_premium = 2131034115;

        private bool() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryLight = 2131099705;
        public static int dashboard_item_color = 2131099717;
        public static int main_text_view_color = 2131100212;
        public static int onboarding_background_color = 2131100435;
        public static int toolbar_bg_color = 2131100458;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_create_ai_text_input_layout = 2131230853;
        public static int bg_dashboard_navigation_white = 2131230872;
        public static int bg_dashboard_top_side_curve = 2131230879;
        public static int bg_history = 2131230898;
        public static int bg_items_dashboard = 2131230900;
        public static int bg_keypoints = 2131230903;
        public static int bg_rounded_background_product_selected = 2131230915;
        public static int bg_splash = 2131230918;
        public static int ic_back_btn = 2131230959;
        public static int ic_copy_result_page = 2131230971;
        public static int ic_edit = 2131230982;
        public static int ic_feedback = 2131230984;
        public static int ic_item10_vector = 2131230995;
        public static int ic_item11_vector = 2131230996;
        public static int ic_item12_vector = 2131230997;
        public static int ic_item1_vector = 2131230999;
        public static int ic_item2_vector = 2131231001;
        public static int ic_item3_vector = 2131231002;
        public static int ic_item4_vector = 2131231004;
        public static int ic_item5_vector = 2131231006;
        public static int ic_item6_vector = 2131231008;
        public static int ic_item7_vector = 2131231010;
        public static int ic_item8_vector = 2131231012;
        public static int ic_item9_vector = 2131231014;
        public static int ic_launcher_background = 2131231016;
        public static int ic_launcher_foreground = 2131231017;
        public static int ic_manage_sub = 2131231024;
        public static int ic_on_boarding_image = 2131231031;
        public static int ic_pdf = 2131231037;
        public static int ic_premium_crown = 2131231039;
        public static int ic_pro_user_icon = 2131231042;
        public static int ic_share_icon = 2131231050;
        public static int ic_share_result_page = 2131231051;
        public static int ic_splash_background = 2131231059;
        public static int ic_splash_logo = 2131231060;
        public static int ic_subscription_logo = 2131231067;
        public static int ic_three_dot = 2131231069;

        private drawable() {
        }
    }

    public static final class id {
        public static int btmNavigationView = 2131361906;
        public static int btnLogin = 2131361910;
        public static int flFragment = 2131362036;
        public static int imgAdapter = 2131362076;
        public static int imgBackBtn = 2131362077;
        public static int imgCopy = 2131362079;
        public static int imgCopyHeader = 2131362080;
        public static int imgDotHeader = 2131362083;
        public static int imgDotRow = 2131362084;
        public static int imgFeedback = 2131362086;
        public static int imgItemImage = 2131362089;
        public static int imgPDF = 2131362095;
        public static int imgProIconHeader = 2131362097;
        public static int imgProIconRow = 2131362098;
        public static int imgProUser = 2131362099;
        public static int imgShare = 2131362100;
        public static int imgShareHeader = 2131362101;
        public static int imgVectorImage = 2131362102;
        public static int imvSelect = 2131362104;
        public static int lavLoader = 2131362115;
        public static int llContact = 2131362128;
        public static int llDeleteAcc = 2131362130;
        public static int llHeader = 2131362131;
        public static int llLayout = 2131362134;
        public static int llLogin = 2131362136;
        public static int llLogout = 2131362137;
        public static int llManageSubscription = 2131362138;
        public static int llPrivacy = 2131362143;
        public static int llRateUs = 2131362144;
        public static int llRestorePurchase = 2131362145;
        public static int llShare = 2131362147;
        public static int rlBack = 2131362283;
        public static int rlCurrentPlan = 2131362292;
        public static int rlDiscounts = 2131362294;
        public static int rlOnBoardingButton = 2131362301;
        public static int rlPopular = 2131362304;
        public static int rvHistory = 2131362314;
        public static int rvKeyPoints = 2131362316;
        public static int txtCrossText = 2131362450;
        public static int txtCurrentPlan = 2131362451;
        public static int txtDiscountPercent = 2131362452;
        public static int txtHeader = 2131362454;
        public static int txtHistory = 2131362456;
        public static int txtID = 2131362458;
        public static int txtItemName = 2131362461;
        public static int txtKeyPoint = 2131362463;
        public static int txtNoHistory = 2131362468;
        public static int txtPlanName = 2131362473;
        public static int txtPlanType = 2131362474;
        public static int txtPrice = 2131362475;
        public static int txtTag = 2131362481;
        public static int txtThreeDays = 2131362484;

        private id() {
        }
    }

    public static final class integer {
        public static int appopen_interval = 2131427331;
        public static int inter_interval = 2131427339;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_dashboard = 2131558430;
        public static int activity_onboarding = 2131558431;
        public static int cmn_result_page_footer = 2131558444;
        public static int cmn_result_page_header = 2131558445;
        public static int custom_adapter_dashboard_item = 2131558449;
        public static int custom_adapter_history = 2131558450;
        public static int custom_adapter_key_points = 2131558452;
        public static int custom_adapter_plans = 2131558455;
        public static int frag_custom_loader = 2131558480;
        public static int frag_history_custom_loader = 2131558481;
        public static int fragment_history = 2131558496;
        public static int fragment_settings = 2131558507;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int his_loader = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static int _3_days_free_trial = 2131951619;
        public static int _80_off = 2131951620;
        public static int abmob_app_id = 2131951648;
        public static int account_name = 2131951654;
        public static int app_metrica_key = 2131951665;
        public static int app_name = 2131951666;
        public static int app_name_for_API = 2131951667;
        public static int app_open_ad_unit_id = 2131951668;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951701;
        public static int current_plan = 2131951746;
        public static int default_web_client_id = 2131951747;
        public static int delete_account = 2131951748;
        public static int fb_firestore_location = 2131951773;
        public static int fb_storage_location = 2131951774;
        public static int gcm_defaultSenderId = 2131951777;
        public static int google_api_key = 2131951786;
        public static int google_app_id = 2131951787;
        public static int google_crash_reporting_api_key = 2131951788;
        public static int google_storage_bucket = 2131951789;
        public static int history = 2131951796;
        public static int home = 2131951798;
        public static int inter_ad_unit = 2131951805;
        public static int key_points = 2131951810;
        public static int login = 2131951813;
        public static int login_to_save_history = 2131951814;
        public static int logout = 2131951815;
        public static int manage_subscription = 2131951832;
        public static int privacy_policy_url = 2131951957;
        public static int project_id = 2131951958;
        public static int remote_config_key_name = 2131951964;
        public static int save_45 = 2131951979;
        public static int setting = 2131951994;
        public static int splash_title = 2131952002;
        public static int sub_close_redirection_class = 2131952005;
        public static int support_mail_id = 2131952009;
        public static int write_100_humanly_written_engaging_social_posts_in_seconds = 2131952031;

        private string() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132017163;
        public static int AppModalStyle = 2132017164;
        public static int AppTheme = 2132017165;
        public static int AppTheme_AppBarOverlay = 2132017166;
        public static int AppTheme_PopupOverlay = 2132017167;
        public static int EditTextThemeOverlay = 2132017448;
        public static int MyExposedDropdownMenuStyle = 2132017469;
        public static int ShapeAppearanceOverlay_MaterialCardView_Cut = 2132017555;
        public static int SplashTheme = 2132017564;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int filepaths = 2132148228;

        private xml() {
        }
    }
}
