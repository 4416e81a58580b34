package com.web.webpage;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772022;
        public static final int reverseLayout = 2130772024;
        public static final int spanCount = 2130772023;
        public static final int stackFromEnd = 2130772025;
    }
    public static final class color {
        public static final int background = 2131296257;
        public static final int black = 2131296258;
        public static final int chanel_light = 2131296263;
        public static final int chanel_normal = 2131296264;
        public static final int color_line_web = 2131296265;
        public static final int last_read = 2131296293;
        public static final int last_read_border = 2131296294;
        public static final int last_read_solid = 2131296295;
        public static final int main = 2131296296;
        public static final int shapeborder = 2131296297;
        public static final int status = 2131296256;
        public static final int type_light = 2131296299;
        public static final int type_normal = 2131296300;
        public static final int white = 2131296301;
    }
    public static final class drawable {
        public static final int adshape = 2130837504;
        public static final int selector_item = 2130837566;
        public static final int subbuttonshape = 2130837573;
        public static final int unsubbuttonshape = 2130837575;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361793;
        public static final int activity_vertical_margin = 2131361794;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361822;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361823;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361824;
        public static final int systembarheight = 2131361792;
        public static final int title_size = 2131361826;
    }
    public static final class id {
        public static final int backfinish;
        public static final int item_touch_helper_previous_elevation = 2131492864;
        public static final int linear_related;
        public static final int tv;
        public static final int webView;
        static {
            backfinish = 2131492923;
            tv = 2131493013;
            webView = 2131492970;
            linear_related = 2131493012;
        }
    }
    public static final class layout {
        public static final int activity_web_out;
        public static final int item_related;
        public static final int top_bar = 2130968631;
        static {
            activity_web_out = 2130968587;
            item_related = 2130968602;
        }
    }
    public static final class mipmap {
        public static final int chili = 2130903041;
        public static final int dislikes = 2130903043;
        public static final int ic_back = 2130903045;
        public static final int loading50 = 2130903052;
        public static final int placehold = 2130903055;
    }
    public static final class string {
        public static final int app_name = 2131230758;
        public static final int time_half_hour_ago;
        public static final int time_hour_ago;
        public static final int time_justnow;
        public static final int time_minutes_ago;
        public static final int time_one_hour_ago;
        public static final int time_one_minute_ago;
        static {
            time_half_hour_ago = 2131230807;
            time_hour_ago = 2131230808;
            time_justnow = 2131230809;
            time_minutes_ago = 2131230810;
            time_one_hour_ago = 2131230811;
            time_one_minute_ago = 2131230812;
        }
    }
    public static final class style {
        public static final int AppTheme = 2131427328;
        public static final int MainTheme = 2131427334;
        public static final int OutTheme = 2131427349;
        public static final int WebTitle = 2131427351;
    }
    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842993, 2130772022, 2130772023, 2130772024, 2130772025};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
