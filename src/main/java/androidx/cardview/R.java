package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int cardBackgroundColor = 2130968734;
        public static int cardCornerRadius = 2130968735;
        public static int cardElevation = 2130968736;
        public static int cardMaxElevation = 2130968738;
        public static int cardPreventCornerOverlap = 2130968739;
        public static int cardUseCompatPadding = 2130968740;
        public static int cardViewStyle = 2130968741;
        public static int contentPadding = 2130968906;
        public static int contentPaddingBottom = 2130968907;
        public static int contentPaddingLeft = 2130968909;
        public static int contentPaddingRight = 2130968910;
        public static int contentPaddingTop = 2130968912;
    }

    public static final class color {
        private color() {
        }

        public static int cardview_dark_background = 2131099698;
        public static int cardview_light_background = 2131099699;
        public static int cardview_shadow_end_color = 2131099700;
        public static int cardview_shadow_start_color = 2131099701;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 2131165268;
        public static int cardview_default_elevation = 2131165269;
        public static int cardview_default_radius = 2131165270;
    }

    public static final class style {
        private style() {
        }

        public static int Base_CardView = 2132017173;
        public static int CardView = 2132017445;
        public static int CardView_Dark = 2132017446;
        public static int CardView_Light = 2132017447;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968906, 2130968907, 2130968909, 2130968910, 2130968912};
    }
}
