/*
 * Holds named int constants, sorted into nested classes by kind, for other code to refer to by
 * name, as R2.id.title or R2.string.cancel. Every field is public static final int and is set from
 * a literal, so each one is a compile-time constant. Java copies its value straight into any class
 * that uses it, so a changed value here reaches those classes only when they are recompiled. There
 * are no methods, no mutable state and no call order to keep. Within each nested class the values
 * fill one unbroken run with no repeats. The runs of the different nested classes never overlap,
 * so every value in the file belongs to exactly one field.
 */
package com.ixrovo;

/**
 * Final, like every nested class inside it, so none of them can be subclassed. Code only reads the
 * static fields, so no instance is ever needed. Because the fields are constant expressions, they
 * can also serve as switch case labels and as annotation element values.
 */
public final class R2 {
    /**
     * The 76 constants here use each value from 2130771968 to 2130772043 exactly once, since
     * 2130772043 − 2130771968 + 1 = 76. Across the whole file this run holds the lowest values,
     * below drawable's run, which starts at 2130837504. The values are grouped by name prefix
     * rather than sorted alphabetically. The tl_divider, tl_indicator, tl_tab, tl_text and
     * tl_underline entries take the lowest values, and the com_facebook entries take the highest.
     */
    public static final class attr {
        public static final int buttonSize = 2130772029;
        public static final int cardBackgroundColor = 2130771996;
        public static final int cardCornerRadius = 2130771997;
        public static final int cardElevation = 2130771998;
        public static final int cardMaxElevation = 2130771999;
        public static final int cardPreventCornerOverlap = 2130772001;
        /**
         * This value is one lower than cardPreventCornerOverlap's, even though the line order puts
         * it after that field. Within this class, the line order and the value order differ.
         */
        public static final int cardUseCompatPadding = 2130772000;
        /**
         * The constant sits after imageAspectRatio (2130772013) and imageAspectRatioAdjust
         * (2130772012) in value, which is not the order of the lines. Any code that depends on
         * numeric order must use the values, not the line order.
         */
        public static final int circleCrop = 2130772014;
        public static final int colorScheme = 2130772030;
        public static final int com_facebook_auxiliary_view_position = 2130772036;
        public static final int com_facebook_confirm_logout = 2130772038;
        public static final int com_facebook_foreground_color = 2130772032;
        public static final int com_facebook_horizontal_alignment = 2130772037;
        public static final int com_facebook_is_cropped = 2130772043;
        public static final int com_facebook_login_text = 2130772039;
        public static final int com_facebook_logout_text = 2130772040;
        public static final int com_facebook_object_id = 2130772033;
        public static final int com_facebook_object_type = 2130772034;
        public static final int com_facebook_preset_size = 2130772042;
        public static final int com_facebook_style = 2130772035;
        public static final int com_facebook_tooltip_mode = 2130772041;
        public static final int contentPadding = 2130772002;
        public static final int contentPaddingBottom = 2130772006;
        public static final int contentPaddingLeft = 2130772003;
        public static final int contentPaddingRight = 2130772004;
        public static final int contentPaddingTop = 2130772005;
        public static final int foreground = 2130772021;
        public static final int imageAspectRatio = 2130772013;
        public static final int imageAspectRatioAdjust = 2130772012;
        public static final int layoutManager = 2130772022;
        /**
         * The mv_ constants take the consecutive values 2130772015 to 2130772020. Within that run,
         * strokeWidth comes before strokeColor, and isRadiusHalfHeight comes before
         * isWidthHeightEqual.
         */
        public static final int mv_backgroundColor = 2130772015;
        public static final int mv_cornerRadius = 2130772016;
        public static final int mv_isRadiusHalfHeight = 2130772019;
        public static final int mv_isWidthHeightEqual = 2130772020;
        public static final int mv_strokeColor = 2130772018;
        public static final int mv_strokeWidth = 2130772017;
        public static final int reverseLayout = 2130772024;
        public static final int scopeUris = 2130772031;
        public static final int spanCount = 2130772023;
        public static final int stackFromEnd = 2130772025;
        public static final int tl_bar_color = 2130772026;
        public static final int tl_bar_stroke_color = 2130772027;
        public static final int tl_bar_stroke_width = 2130772028;
        /**
         * This is the lowest value in the class, 2130771968. tl_divider_padding and
         * tl_divider_width follow it as +1 and +2.
         */
        public static final int tl_divider_color = 2130771968;
        public static final int tl_divider_padding = 2130771969;
        public static final int tl_divider_width = 2130771970;
        /**
         * The five tl_icon constants take 2130772007 to 2130772011 in the order Width, Height,
         * Visible, Gravity, Margin. That order is not the alphabetical one the lines follow.
         */
        public static final int tl_iconGravity = 2130772010;
        public static final int tl_iconHeight = 2130772008;
        public static final int tl_iconMargin = 2130772011;
        public static final int tl_iconVisible = 2130772009;
        public static final int tl_iconWidth = 2130772007;
        public static final int tl_indicator_anim_duration = 2130771971;
        public static final int tl_indicator_anim_enable = 2130771972;
        public static final int tl_indicator_bounce_enable = 2130771973;
        public static final int tl_indicator_color = 2130771974;
        public static final int tl_indicator_corner_radius = 2130771975;
        public static final int tl_indicator_gravity = 2130771976;
        public static final int tl_indicator_height = 2130771977;
        public static final int tl_indicator_margin_bottom = 2130771978;
        public static final int tl_indicator_margin_left = 2130771979;
        public static final int tl_indicator_margin_right = 2130771980;
        public static final int tl_indicator_margin_top = 2130771981;
        public static final int tl_indicator_style = 2130771982;
        public static final int tl_indicator_width = 2130771983;
        public static final int tl_indicator_width_equal_title = 2130771984;
        public static final int tl_tab_padding = 2130771985;
        public static final int tl_tab_space_equal = 2130771986;
        public static final int tl_tab_width = 2130771987;
        public static final int tl_textAllCaps = 2130771988;
        public static final int tl_textBold = 2130771989;
        public static final int tl_textSelectColor = 2130771990;
        public static final int tl_textUnselectColor = 2130771991;
        public static final int tl_textsize = 2130771992;
        public static final int tl_underline_color = 2130771993;
        public static final int tl_underline_gravity = 2130771994;
        public static final int tl_underline_height = 2130771995;
    }
    /**
     * The 50 constants here use each value from 2131296256 to 2131296305 exactly once (2131296305
     * − 2131296256 + 1 = 50). This run lies between string's run and dimen's run.
     */
    public static final class color {
        public static final int background = 2131296257;
        public static final int black = 2131296258;
        public static final int cardview_dark_background = 2131296259;
        public static final int cardview_light_background = 2131296260;
        public static final int cardview_shadow_end_color = 2131296261;
        public static final int cardview_shadow_start_color = 2131296262;
        public static final int chanel_light = 2131296263;
        public static final int chanel_normal = 2131296264;
        public static final int color_line_web = 2131296265;
        public static final int com_facebook_blue = 2131296266;
        public static final int com_facebook_button_background_color = 2131296267;
        public static final int com_facebook_button_background_color_disabled = 2131296268;
        public static final int com_facebook_button_background_color_focused = 2131296269;
        public static final int com_facebook_button_background_color_focused_disabled = 2131296270;
        public static final int com_facebook_button_background_color_pressed = 2131296271;
        public static final int com_facebook_button_background_color_selected = 2131296272;
        public static final int com_facebook_button_border_color_focused = 2131296273;
        public static final int com_facebook_button_login_silver_background_color = 2131296274;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131296275;
        public static final int com_facebook_button_send_background_color = 2131296276;
        public static final int com_facebook_button_send_background_color_pressed = 2131296277;
        /**
         * Along with com_facebook_send_button_text_color and common_google_signin_btn_text_dark
         * and _light, this field holds one of the four highest values, 2131296302 to 2131296305.
         * The other 46 color fields all fall below them.
         */
        public static final int com_facebook_button_text_color = 2131296302;
        public static final int com_facebook_device_auth_text = 2131296278;
        public static final int com_facebook_likeboxcountview_border_color = 2131296279;
        public static final int com_facebook_likeboxcountview_text_color = 2131296280;
        public static final int com_facebook_likeview_text_color = 2131296281;
        public static final int com_facebook_messenger_blue = 2131296282;
        public static final int com_facebook_send_button_text_color = 2131296303;
        public static final int com_facebook_share_button_text_color = 2131296283;
        public static final int common_google_signin_btn_text_dark = 2131296304;
        public static final int common_google_signin_btn_text_dark_default = 2131296284;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296285;
        public static final int common_google_signin_btn_text_dark_focused = 2131296286;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296287;
        public static final int common_google_signin_btn_text_light = 2131296305;
        public static final int common_google_signin_btn_text_light_default = 2131296288;
        public static final int common_google_signin_btn_text_light_disabled = 2131296289;
        public static final int common_google_signin_btn_text_light_focused = 2131296290;
        public static final int common_google_signin_btn_text_light_pressed = 2131296291;
        /**
         * The simple name following also appears in id and string, with values 2131492967 and
         * 2131230777. Code must qualify it with the class name to get the one it means.
         */
        public static final int following = 2131296292;
        public static final int last_read = 2131296293;
        public static final int last_read_border = 2131296294;
        public static final int last_read_solid = 2131296295;
        public static final int main = 2131296296;
        public static final int shapeborder = 2131296297;
        /**
         * This field holds the lowest value in the class, 2131296256, even though it is listed
         * near the end. background comes next at +1.
         */
        public static final int status = 2131296256;
        public static final int transparent = 2131296298;
        public static final int type_light = 2131296299;
        public static final int type_normal = 2131296300;
        public static final int white = 2131296301;
    }
    /**
     * The 35 constants here use each value from 2131361792 to 2131361826 exactly once (2131361826
     * − 2131361792 + 1 = 35). All the values except systembarheight's rise in the same order as
     * the lines.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361793;
        public static final int activity_vertical_margin = 2131361794;
        public static final int cardview_compat_inset_shadow = 2131361795;
        public static final int cardview_default_elevation = 2131361796;
        public static final int cardview_default_radius = 2131361797;
        public static final int com_facebook_auth_dialog_corner_radius = 2131361798;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131361799;
        public static final int com_facebook_button_corner_radius = 2131361800;
        public static final int com_facebook_likeboxcountview_border_radius = 2131361801;
        public static final int com_facebook_likeboxcountview_border_width = 2131361802;
        public static final int com_facebook_likeboxcountview_caret_height = 2131361803;
        public static final int com_facebook_likeboxcountview_caret_width = 2131361804;
        public static final int com_facebook_likeboxcountview_text_padding = 2131361805;
        public static final int com_facebook_likeboxcountview_text_size = 2131361806;
        public static final int com_facebook_likeview_edge_padding = 2131361807;
        public static final int com_facebook_likeview_internal_padding = 2131361808;
        public static final int com_facebook_likeview_text_size = 2131361809;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131361810;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131361811;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131361812;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131361813;
        public static final int com_facebook_share_button_padding_bottom = 2131361814;
        public static final int com_facebook_share_button_padding_left = 2131361815;
        public static final int com_facebook_share_button_padding_right = 2131361816;
        public static final int com_facebook_share_button_padding_top = 2131361817;
        public static final int com_facebook_share_button_text_size = 2131361818;
        public static final int com_facebook_tooltip_horizontal_padding = 2131361819;
        public static final int img_height = 2131361820;
        public static final int img_width = 2131361821;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361822;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361823;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361824;
        public static final int lastread = 2131361825;
        /**
         * This field holds the lowest value in the class, 2131361792, although it is listed near
         * the end. activity_horizontal_margin, the first line, gets the next value, 2131361793.
         */
        public static final int systembarheight = 2131361792;
        public static final int title_size = 2131361826;
    }
    /**
     * The 72 constants here use each value from 2130837504 to 2130837575 exactly once (2130837575
     * − 2130837504 + 1 = 72). In this class alone, the values rise strictly in line order. So
     * adshape holds the lowest value and unsubbuttonshape the highest.
     */
    public static final class drawable {
        public static final int adshape = 2130837504;
        public static final int alert_bg = 2130837505;
        public static final int com_facebook_auth_dialog_background = 2130837506;
        public static final int com_facebook_auth_dialog_cancel_background = 2130837507;
        public static final int com_facebook_auth_dialog_header_background = 2130837508;
        public static final int com_facebook_button_background = 2130837509;
        public static final int com_facebook_button_icon = 2130837510;
        public static final int com_facebook_button_icon_blue = 2130837511;
        public static final int com_facebook_button_icon_white = 2130837512;
        public static final int com_facebook_button_like_background = 2130837513;
        public static final int com_facebook_button_like_icon_selected = 2130837514;
        public static final int com_facebook_button_login_silver_background = 2130837515;
        public static final int com_facebook_button_send_background = 2130837516;
        public static final int com_facebook_button_send_icon_blue = 2130837517;
        public static final int com_facebook_button_send_icon_white = 2130837518;
        public static final int com_facebook_close = 2130837519;
        public static final int com_facebook_favicon_white = 2130837520;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837521;
        public static final int com_facebook_profile_picture_blank_square = 2130837522;
        public static final int com_facebook_send_button_icon = 2130837523;
        public static final int com_facebook_tooltip_black_background = 2130837524;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837525;
        public static final int com_facebook_tooltip_black_topnub = 2130837526;
        public static final int com_facebook_tooltip_black_xout = 2130837527;
        public static final int com_facebook_tooltip_blue_background = 2130837528;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837529;
        public static final int com_facebook_tooltip_blue_topnub = 2130837530;
        public static final int com_facebook_tooltip_blue_xout = 2130837531;
        public static final int common_full_open_on_phone = 2130837532;
        public static final int common_google_signin_btn_icon_dark = 2130837533;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837534;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837535;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837536;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837537;
        public static final int common_google_signin_btn_icon_light = 2130837538;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837539;
        public static final int common_google_signin_btn_icon_light_focused = 2130837540;
        public static final int common_google_signin_btn_icon_light_normal = 2130837541;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837542;
        public static final int common_google_signin_btn_text_dark = 2130837543;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837544;
        public static final int common_google_signin_btn_text_dark_focused = 2130837545;
        public static final int common_google_signin_btn_text_dark_normal = 2130837546;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837547;
        public static final int common_google_signin_btn_text_light = 2130837548;
        public static final int common_google_signin_btn_text_light_disabled = 2130837549;
        public static final int common_google_signin_btn_text_light_focused = 2130837550;
        public static final int common_google_signin_btn_text_light_normal = 2130837551;
        public static final int common_google_signin_btn_text_light_pressed = 2130837552;
        public static final int lastreadshape = 2130837553;
        public static final int messenger_bubble_large_blue = 2130837554;
        public static final int messenger_bubble_large_white = 2130837555;
        public static final int messenger_bubble_small_blue = 2130837556;
        public static final int messenger_bubble_small_white = 2130837557;
        public static final int messenger_button_blue_bg_round = 2130837558;
        public static final int messenger_button_blue_bg_selector = 2130837559;
        public static final int messenger_button_send_round_shadow = 2130837560;
        public static final int messenger_button_white_bg_round = 2130837561;
        public static final int messenger_button_white_bg_selector = 2130837562;
        public static final int newsplash = 2130837563;
        public static final int selector_checkbox = 2130837564;
        public static final int selector_done = 2130837565;
        public static final int selector_item = 2130837566;
        public static final int selector_lang = 2130837567;
        public static final int selector_lang_start = 2130837568;
        public static final int selector_refresh = 2130837569;
        public static final int selector_start = 2130837570;
        public static final int selector_toggle = 2130837571;
        public static final int shape_rounded_rect_grey = 2130837572;
        public static final int subbuttonshape = 2130837573;
        public static final int tagshape = 2130837574;
        public static final int unsubbuttonshape = 2130837575;
    }
    /**
     * The 186 constants here use each value from 2131492864 to 2131493049 exactly once (2131493049
     * − 2131492864 + 1 = 186). Java names are case-sensitive, so pairs such as BOTTOM and bottom,
     * or recyclerView and recyclerview, are separate fields with separate values. Swapping one for
     * the other compiles without error but points at a different entry.
     */
    public static final class id {
        /**
         * The ten upper-case constants use 2131492865 to 2131492874, just above the class's lowest
         * value. Counting up from 2131492865, the order is BOTTOM, TOP, BLOCK, NORMAL, TRIANGLE,
         * BOTH, NONE, SELECT, LEFT, RIGHT.
         */
        public static final int BLOCK = 2131492867;
        public static final int BOTH = 2131492870;
        public static final int BOTTOM = 2131492865;
        /**
         * The lower-case field left is distinct and holds 2131492893, so these two are not
         * interchangeable.
         */
        public static final int LEFT = 2131492873;
        public static final int NONE = 2131492871;
        public static final int NORMAL = 2131492868;
        public static final int RIGHT = 2131492874;
        public static final int SELECT = 2131492872;
        public static final int TOP = 2131492866;
        public static final int TRIANGLE = 2131492869;
        public static final int activity_main = 2131492916;
        public static final int activity_web = 2131492922;
        public static final int adViewContainer = 2131492974;
        public static final int adjust_height = 2131492875;
        public static final int adjust_width = 2131492876;
        public static final int alert = 2131492989;
        public static final int auto = 2131492881;
        public static final int automatic = 2131492895;
        public static final int back = 2131492960;
        public static final int backfinish = 2131492923;
        public static final int banner = 2131492975;
        /**
         * This field holds the highest value in the class, 2131493049, even though it is listed
         * near the top.
         */
        public static final int bitmap_splash = 2131493049;
        public static final int bottom = 2131492889;
        public static final int box_count = 2131492887;
        public static final int btn_cancel = 2131492991;
        public static final int btn_confirm = 2131492992;
        public static final int button = 2131492888;
        public static final int cancel_button = 2131492982;
        public static final int card = 2131493014;
        public static final int center = 2131492892;
        public static final int com_facebook_body_frame = 2131492984;
        public static final int com_facebook_button_xout = 2131492986;
        public static final int com_facebook_device_auth_instructions = 2131492979;
        public static final int com_facebook_device_dialog_title = 2131492978;
        public static final int com_facebook_fragment_container = 2131492977;
        public static final int com_facebook_login_activity_progress_bar = 2131492983;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131492988;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131492987;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131492985;
        public static final int confirmation_code = 2131492980;
        public static final int cvsub = 2131493002;
        public static final int dark = 2131492882;
        public static final int defaultView = 2131492976;
        public static final int describe = 2131493023;
        public static final int display_always = 2131492896;
        public static final int et_email = 2131492904;
        /**
         * These five et_ fields take 2131492902 to 2131492906 in the order facebook, name, email,
         * whatsapp, instagram. That differs from the alphabetical order of the lines.
         */
        public static final int et_facebook = 2131492902;
        public static final int et_instagram = 2131492906;
        public static final int et_name = 2131492903;
        public static final int et_whatsapp = 2131492905;
        public static final int follow = 2131492966;
        /**
         * The simple name following is shared with color and string. In a file that imports more
         * than one of these nested classes, an unqualified reference to it will not compile.
         */
        public static final int following = 2131492967;
        public static final int follownum = 2131493048;
        public static final int header = 2131492961;
        public static final int headimg = 2131493022;
        public static final int icon_only = 2131492878;
        public static final int image = 2131492993;
        public static final int img_sampleimage = 2131493015;
        public static final int imgf = 2131493018;
        public static final int imgrl = 2131493000;
        public static final int imgs = 2131493019;
        public static final int imgt = 2131493020;
        public static final int inline = 2131492890;
        /**
         * This field holds the lowest value in the class, 2131492864. That places it just below
         * BOTTOM's 2131492865.
         */
        public static final int item_touch_helper_previous_elevation = 2131492864;
        public static final int iv_back = 2131493038;
        public static final int iv_tab_icon = 2131493037;
        public static final int l1 = 2131493028;
        public static final int large = 2131492898;
        public static final int lastreaditem = 2131493032;
        public static final int lastreadtext = 2131493033;
        public static final int left = 2131492893;
        public static final int light = 2131492883;
        public static final int like = 2131492971;
        public static final int linear_related = 2131493012;
        public static final int ll_tap = 2131493036;
        public static final int main_icon = 2131492918;
        public static final int message = 2131492990;
        public static final int messenger_send_button = 2131493040;
        public static final int nestedscrollview = 2131492995;
        public static final int network_error = 2131492996;
        public static final int never_display = 2131492897;
        public static final int news_dislike = 2131493005;
        public static final int news_dislike2 = 2131493010;
        public static final int news_from = 2131493003;
        public static final int news_header = 2131492998;
        public static final int news_img = 2131493044;
        public static final int news_imgdis = 2131493006;
        public static final int news_imgdis2 = 2131493011;
        public static final int news_like = 2131493008;
        public static final int news_parent = 2131493043;
        public static final int news_photo = 2131493007;
        public static final int news_photo1 = 2131493025;
        public static final int news_photo2 = 2131493026;
        public static final int news_photo3 = 2131493027;
        /**
         * news_photo4 is 2131493029, one above l1 (2131493028). So news_photo1 to news_photo6 do
         * not form one unbroken run: 1 to 3 take 2131493025 to 2131493027, and 4 to 6 take
         * 2131493029 to 2131493031.
         */
        public static final int news_photo4 = 2131493029;
        public static final int news_photo5 = 2131493030;
        public static final int news_photo6 = 2131493031;
        public static final int news_photo_parent = 2131493024;
        public static final int news_tag = 2131493009;
        public static final int news_time = 2131493004;
        public static final int news_title = 2131492999;
        public static final int news_views = 2131493045;
        public static final int none = 2131492877;
        public static final int normal = 2131492899;
        public static final int notify_view = 2131493041;
        public static final int notify_view_text = 2131493042;
        public static final int open_graph = 2131492884;
        public static final int page = 2131492885;
        /**
         * This camel-case field (2131493039) is not the same as progress_bar below (2131492981).
         * Each is its own constant.
         */
        public static final int progressBar = 2131493039;
        public static final int progress_bar = 2131492981;
        public static final int rb_en = 2131492913;
        /**
         * The four rb_ language fields take 2131492910 to 2131492913 in the order hi, mr, ta, en.
         * rg_lang sits just below them at 2131492909.
         */
        public static final int rb_hi = 2131492910;
        public static final int rb_mr = 2131492911;
        /**
         * rb_report1 to rb_report9 take consecutive values, 2131492928 to 2131492936. So
         * rb_report1 + (n − 1) gives rb_report(n) for n from 1 to 9. rg_report sits just below
         * them at 2131492927.
         */
        public static final int rb_report1 = 2131492928;
        public static final int rb_report2 = 2131492929;
        public static final int rb_report3 = 2131492930;
        public static final int rb_report4 = 2131492931;
        public static final int rb_report5 = 2131492932;
        public static final int rb_report6 = 2131492933;
        public static final int rb_report7 = 2131492934;
        public static final int rb_report8 = 2131492935;
        public static final int rb_report9 = 2131492936;
        public static final int rb_ta = 2131492912;
        /**
         * recyclerView (2131492973) and recyclerview (2131492925) differ only in letter case. They
         * are two separate constants, 48 apart.
         */
        public static final int recyclerView = 2131492973;
        public static final int recyclerview = 2131492925;
        public static final int refresh = 2131492997;
        public static final int refreshlayout = 2131492994;
        public static final int report = 2131492972;
        public static final int rg_lang = 2131492909;
        public static final int rg_report = 2131492927;
        public static final int right = 2131492894;
        public static final int rl = 2131493001;
        public static final int rll = 2131493021;
        public static final int rtv_msg_tip = 2131493035;
        public static final int scrollView = 2131492963;
        public static final int setting = 2131492919;
        public static final int setting_check_version = 2131492947;
        public static final int setting_clear_cache = 2131492944;
        public static final int setting_join_media = 2131492939;
        public static final int setting_lang = 2131492940;
        public static final int setting_push = 2131492942;
        public static final int setting_we_media = 2131492938;
        public static final int small = 2131492900;
        public static final int standard = 2131492879;
        public static final int subHeader = 2131492965;
        /**
         * subName (2131492968) and the lower-case subname (2131492956) are separate constants. The
         * same holds for the subHeader and subView fields versus their look-alikes elsewhere in
         * this class.
         */
        public static final int subName = 2131492968;
        public static final int subTime = 2131492969;
        public static final int subView = 2131492964;
        public static final int subbutton = 2131492957;
        public static final int subdescribe = 2131493047;
        public static final int subheadimg = 2131493046;
        public static final int subname = 2131492956;
        public static final int text_name = 2131493017;
        public static final int text_title = 2131493016;
        public static final int title = 2131492962;
        public static final int toggle_push = 2131492943;
        public static final int toolbarlayout = 2131492917;
        public static final int top = 2131492891;
        public static final int topbar = 2131492954;
        public static final int topheadimg = 2131492924;
        public static final int tv = 2131493013;
        public static final int tv_cache = 2131492946;
        public static final int tv_cache_hint = 2131492945;
        public static final int tv_done = 2131492915;
        public static final int tv_lang = 2131492941;
        public static final int tv_lang_hint = 2131492908;
        public static final int tv_privacy = 2131492950;
        public static final int tv_send = 2131492907;
        public static final int tv_start = 2131492914;
        public static final int tv_submit = 2131492937;
        public static final int tv_tab_title = 2131493034;
        public static final int tv_title = 2131492901;
        public static final int tv_version = 2131492949;
        public static final int tv_version_hint = 2131492948;
        public static final int unknown = 2131492886;
        public static final int unsubbutton = 2131492958;
        public static final int viewpager = 2131492921;
        public static final int viewpagertab = 2131492920;
        public static final int webView = 2131492970;
        public static final int web_privacy = 2131492926;
        public static final int wemedia_back = 2131492951;
        public static final int wemedia_head_line = 2131492959;
        public static final int wemediadetaillist = 2131492953;
        public static final int wemedialist = 2131492952;
        public static final int wemediamain_back = 2131492955;
        public static final int wide = 2131492880;
    }
    /**
     * This class has one constant, 2131558400, the highest value in the file. It lies above id's
     * run, so it collides with no other field.
     */
    public static final class integer {
        public static final int google_play_services_version = 2131558400;
    }
    /**
     * The 108 constants here use each value from 2131230720 to 2131230827 exactly once (2131230827
     * − 2131230720 + 1 = 108). This run lies between drawable's run and color's run. Each field is
     * only an int; the text itself is not in this class.
     */
    public static final class string {
        /**
         * This field and the eight after it in value, default_web_client_id through
         * google_storage_bucket, take the top nine values, 2131230819 to 2131230827. They sit
         * above every other string constant, even though FB_APP_ID is listed first.
         */
        public static final int FB_APP_ID = 2131230819;
        /**
         * This field and HOT hold 2131230755 and 2131230756, just above
         * messenger_send_button_text. The lower-case following field is a separate constant,
         * 2131230777.
         */
        public static final int FOLLOWING = 2131230755;
        public static final int HOT = 2131230756;
        public static final int advertisement = 2131230757;
        public static final int app_name = 2131230758;
        public static final int cancel = 2131230759;
        public static final int choose_your_reason = 2131230760;
        public static final int clear = 2131230761;
        public static final int clear_cache_confirm = 2131230762;
        public static final int clear_cache_intro = 2131230763;
        public static final int clear_up = 2131230764;
        /**
         * The com_facebook_ fields hold the lowest values in the class, 2131230720 to 2131230736.
         * The common_google_play_services_ entries come next at 2131230737 to 2131230750, then
         * common_open_on_phone and the two common_signin_button_text fields at 2131230751 to
         * 2131230753.
         */
        public static final int com_facebook_device_auth_instructions = 2131230720;
        public static final int com_facebook_image_download_unknown_error = 2131230721;
        public static final int com_facebook_internet_permission_error_message = 2131230722;
        public static final int com_facebook_internet_permission_error_title = 2131230723;
        public static final int com_facebook_like_button_liked = 2131230724;
        public static final int com_facebook_like_button_not_liked = 2131230725;
        public static final int com_facebook_loading = 2131230726;
        public static final int com_facebook_loginview_cancel_action = 2131230727;
        public static final int com_facebook_loginview_log_in_button = 2131230728;
        public static final int com_facebook_loginview_log_in_button_long = 2131230729;
        public static final int com_facebook_loginview_log_out_action = 2131230730;
        public static final int com_facebook_loginview_log_out_button = 2131230731;
        public static final int com_facebook_loginview_logged_in_as = 2131230732;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131230733;
        public static final int com_facebook_send_button_text = 2131230734;
        public static final int com_facebook_share_button_text = 2131230735;
        public static final int com_facebook_tooltip_default = 2131230736;
        public static final int common_google_play_services_enable_button = 2131230737;
        public static final int common_google_play_services_enable_text = 2131230738;
        public static final int common_google_play_services_enable_title = 2131230739;
        public static final int common_google_play_services_install_button = 2131230740;
        public static final int common_google_play_services_install_text = 2131230741;
        public static final int common_google_play_services_install_title = 2131230742;
        public static final int common_google_play_services_notification_ticker = 2131230743;
        public static final int common_google_play_services_unknown_issue = 2131230744;
        public static final int common_google_play_services_unsupported_text = 2131230745;
        public static final int common_google_play_services_update_button = 2131230746;
        public static final int common_google_play_services_update_text = 2131230747;
        public static final int common_google_play_services_update_title = 2131230748;
        public static final int common_google_play_services_updating_text = 2131230749;
        public static final int common_google_play_services_wear_update_text = 2131230750;
        public static final int common_open_on_phone = 2131230751;
        public static final int common_signin_button_text = 2131230752;
        public static final int common_signin_button_text_long = 2131230753;
        public static final int content_outdated = 2131230765;
        public static final int content_plagiarism = 2131230766;
        public static final int content_repeated = 2131230767;
        public static final int default_web_client_id = 2131230820;
        public static final int done = 2131230768;
        public static final int email = 2131230769;
        public static final int empty_email = 2131230770;
        public static final int empty_facebook = 2131230771;
        public static final int empty_name = 2131230772;
        public static final int empty_whatsapp = 2131230773;
        public static final int facebook = 2131230774;
        /**
         * This field is not FB_APP_ID (2131230819), though the names look alike. The two are
         * separate constants with values two apart.
         */
        public static final int facebook_app_id = 2131230821;
        public static final int firebase_database_url = 2131230822;
        public static final int follow = 2131230775;
        public static final int followers = 2131230776;
        public static final int following = 2131230777;
        public static final int format_error = 2131230778;
        public static final int gcm_defaultSenderId = 2131230823;
        public static final int google_api_key = 2131230824;
        public static final int google_app_id = 2131230825;
        public static final int google_crash_reporting_api_key = 2131230826;
        public static final int google_storage_bucket = 2131230827;
        public static final int inauthentic_content = 2131230779;
        public static final int instagram = 2131230780;
        public static final int join_we_media_title = 2131230781;
        public static final int lang_hint = 2131230782;
        public static final int lang_start = 2131230783;
        /**
         * The simple name lastreadtext is also used in id, with value 2131493033. Code must say
         * string or id to pick the right one.
         */
        public static final int lastreadtext = 2131230784;
        public static final int like = 2131230785;
        /**
         * This field holds 2131230754, just after the common_ run. That puts it below FOLLOWING,
         * even though the lines list it between like and misspellings.
         */
        public static final int messenger_send_button_text = 2131230754;
        public static final int misspellings = 2131230786;
        public static final int name = 2131230787;
        public static final int nomore = 2131230788;
        public static final int nonet = 2131230789;
        public static final int one_more_click = 2131230790;
        public static final int pornographic_content = 2131230791;
        public static final int privacy_policy = 2131230792;
        public static final int reduced_related = 2131230793;
        public static final int report = 2131230794;
        public static final int report_success = 2131230795;
        public static final int send = 2131230796;
        public static final int setting = 2131230797;
        public static final int setting_clear_cache = 2131230798;
        public static final int setting_current_version = 2131230799;
        public static final int setting_join_media = 2131230800;
        public static final int setting_lang = 2131230801;
        public static final int setting_push = 2131230802;
        public static final int setting_we_media = 2131230803;
        public static final int ss_pattern_update = 2131230804;
        public static final int submit = 2131230805;
        public static final int successful = 2131230806;
        /**
         * The six time_ fields take 2131230807 to 2131230812 in the order half_hour_ago, hour_ago,
         * justnow, minutes_ago, one_hour_ago, one_minute_ago. That is the alphabetical order, not
         * an order by length of time.
         */
        public static final int time_half_hour_ago = 2131230807;
        public static final int time_hour_ago = 2131230808;
        public static final int time_justnow = 2131230809;
        public static final int time_minutes_ago = 2131230810;
        public static final int time_one_hour_ago = 2131230811;
        public static final int time_one_minute_ago = 2131230812;
        public static final int title_exaggerate = 2131230813;
        public static final int try_again = 2131230814;
        public static final int view_source = 2131230815;
        public static final int views = 2131230816;
        public static final int wemedia = 2131230817;
        public static final int whatsapp = 2131230818;
    }
}
