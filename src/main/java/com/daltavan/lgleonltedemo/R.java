package com.daltavan.lgleonltedemo;

public final class R {
    public static final class attr {
        public static final int metaButtonBarButtonStyle=0x7f010001;
        public static final int metaButtonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f080000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int fullscreen_videoView=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_fullscreen=0x7f040000;
        public static final int activity_launcher=0x7f040001;
    }
    public static final class mipmap {
        public static final int ic_action_search=0x7f030000;
        public static final int ic_launcher=0x7f030001;
    }
    public static final class raw {
        public static final int screensaver=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
    }
    public static final class style {
        public static final int AppTheme=0x7f060002;
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060004;
        public static final int FullscreenActionBarStyle=0x7f060000;
        public static final int FullscreenTheme=0x7f060001;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme={
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle=1;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle=0;
    }
}
