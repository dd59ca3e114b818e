package ai.app.lib_common;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
    }

    public static final class array {
        private array() {
        }

        public static int plans_key_points = 2130903067;
    }

    public static final class bool {
        private bool() {
        }

        public static int enable_ads = 2131034114;
    }

    public static final class color {
        private color() {
        }

        public static int bg_color = 2131099681;
        public static int black = 2131099682;
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        public static int colorPrimaryLight = 2131099705;
        public static int dashboard_label_text_color = 2131099718;
        public static int dashboard_label_text_color_1 = 2131099719;
        public static int dashboard_label_text_color_2 = 2131099720;
        public static int dashboard_label_text_color_3 = 2131099721;
        public static int dashboard_options_bg_color = 2131099722;
        public static int grey = 2131099769;
        public static int hint_Color = 2131099772;
        public static int light_red = 2131099774;
        public static int line = 2131099775;
        public static int loader_color = 2131099776;
        public static int main_text_view_color = 2131100212;
        public static int menu_hint_color = 2131100377;
        public static int onboarding_background_color = 2131100435;
        public static int plan_unselected_text_color = 2131100436;
        public static int splash_text_color = 2131100451;
        public static int toolbar_bg_color = 2131100458;
        public static int white = 2131100462;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_border_plans = 2131230848;
        public static int bg_btn_rounded_background = 2131230850;
        public static int bg_create_ai_text_input_layout = 2131230853;
        public static int bg_dashboard = 2131230856;
        public static int bg_history = 2131230898;
        public static int bg_items_dashboard = 2131230900;
        public static int bg_keypoints = 2131230903;
        public static int bg_onboarding_rounded_background = 2131230907;
        public static int bg_paywall_items = 2131230910;
        public static int bg_plans_border_white_bg_black = 2131230911;
        public static int bg_plans_discounts = 2131230912;
        public static int bg_plans_lyrics = 2131230913;
        public static int bg_rounded_background_product_selected = 2131230915;
        public static int bg_rounded_background_product_unselected = 2131230916;
        public static int bg_settings = 2131230917;
        public static int bg_subscription_specification_btn = 2131230919;
        public static int ic_back_btn = 2131230959;
        public static int ic_contact_us = 2131230970;
        public static int ic_copy_result_page = 2131230971;
        public static int ic_cross_btn = 2131230974;
        public static int ic_forward = 2131230986;
        public static int ic_history = 2131230989;
        public static int ic_home = 2131230991;
        public static int ic_item1_dashboard = 2131230998;
        public static int ic_item1_vector = 2131230999;
        public static int ic_item2_dashboard = 2131231000;
        public static int ic_item2_vector = 2131231001;
        public static int ic_item3_vector = 2131231002;
        public static int ic_item4_dashboard = 2131231003;
        public static int ic_item4_vector = 2131231004;
        public static int ic_item5_dashboard = 2131231005;
        public static int ic_item5_vector = 2131231006;
        public static int ic_item6_dashboard = 2131231007;
        public static int ic_item6_vector = 2131231008;
        public static int ic_item7_dashboard = 2131231009;
        public static int ic_item7_vector = 2131231010;
        public static int ic_item8_dashboard = 2131231011;
        public static int ic_item8_vector = 2131231012;
        public static int ic_item9_dashboard = 2131231013;
        public static int ic_on_boarding_image = 2131231031;
        public static int ic_privacy_policy = 2131231041;
        public static int ic_pro_user_icon = 2131231042;
        public static int ic_rate_us = 2131231045;
        public static int ic_settings = 2131231048;
        public static int ic_share = 2131231049;
        public static int ic_share_icon = 2131231050;
        public static int ic_share_result_page = 2131231051;
        public static int ic_splash_background = 2131231059;
        public static int ic_splash_logo = 2131231060;
        public static int ic_subscription = 2131231062;
        public static int ic_subscription_key_point_img1 = 2131231063;
        public static int ic_subscription_key_point_img2 = 2131231064;
        public static int ic_subscription_key_point_img3 = 2131231065;
        public static int ic_subscription_key_point_img4 = 2131231066;
        public static int ic_subscription_logo = 2131231067;
        public static int ic_tick_icon = 2131231070;
        public static int kkkkk = 2131231077;
    }

    public static final class font {
        private font() {
        }

        public static int dmsans = 2131296256;
        public static int outfit = 2131296257;
    }

    public static final class id {
        private id() {
        }

        public static int btnPlans = 2131361911;
        public static int cvImage = 2131361955;
        public static int imgBackBtn = 2131362077;
        public static int imgCrossBtn = 2131362082;
        public static int imgKeyPoints = 2131362090;
        public static int imgPexels = 2131362096;
        public static int imgProIconHeader = 2131362097;
        public static int imvSelect = 2131362104;
        public static int lavLoader = 2131362115;
        public static int llLayout = 2131362134;
        public static int rlBack = 2131362283;
        public static int rlCurrentPlan = 2131362292;
        public static int rlPopular = 2131362304;
        public static int rvKeyPoints = 2131362316;
        public static int rvPlans = 2131362319;
        public static int txtCrossText = 2131362450;
        public static int txtCurrentPlan = 2131362451;
        public static int txtDiscountPercent = 2131362452;
        public static int txtFreeTrialText = 2131362453;
        public static int txtHeader = 2131362454;
        public static int txtKeyPoint = 2131362463;
        public static int txtPlanName = 2131362473;
        public static int txtPlanType = 2131362474;
        public static int txtPrice = 2131362475;
        public static int txtPrivacyPolicy = 2131362476;
        public static int txtTermAndCondition = 2131362482;
        public static int txtThreeDays = 2131362484;
        public static int txtUser = 2131362489;
    }

    public static final class integer {
        private integer() {
        }

        public static int appopen_interval = 2131427331;
        public static int inter_interval = 2131427339;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_app_open_ad = 2131558429;
        public static int activity_subscription = 2131558437;
        public static int custom_adapter_plan_key_points = 2131558454;
        public static int custom_adapter_plans = 2131558455;
        public static int frag_custom_loader = 2131558480;
        public static int frag_history_custom_loader = 2131558481;
        public static int frag_social_custom_loader = 2131558482;
    }

    public static final class raw {
        private raw() {
        }

        public static int image_loader = 2131886085;
        public static int loader = 2131886086;
        public static int splash_loader = 2131886087;
    }

    public static final class string {
        private string() {
        }

        public static int _1_2_7_5_0_0 = 2131951617;
        public static int _2_550_00 = 2131951618;
        public static int abmob_app_id = 2131951648;
        public static int account_name = 2131951654;
        public static int app_metrica_key = 2131951665;
        public static int app_name = 2131951666;
        public static int app_open_ad_unit_id = 2131951668;
        public static int get_access_to = 2131951784;
        public static int inter_ad_unit = 2131951805;
        public static int popular = 2131951954;
        public static int privacy_policy = 2131951956;
        public static int privacy_policy_url = 2131951957;
        public static int remote_config_key_name = 2131951964;
        public static int restore_purchase = 2131951966;
        public static int result = 2131951967;
        public static int sub_close_redirection_class = 2131952005;
        public static int support_mail_id = 2131952009;
        public static int term_and_condition = 2131952010;
        public static int yearly = 2131952039;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017165;
    }
}
