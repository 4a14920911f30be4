package com.dev.fingerprint.screen.locker.prank;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int black=0x7f050012;
        public static final int bordercolor=0x7f05000b;
        public static final int chat_box_bg=0x7f050010;
        public static final int chat_box_border=0x7f05000f;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f050014;
        public static final int common_signin_btn_text_light=0x7f050015;
        public static final int darkgray=0x7f05000e;
        public static final int green=0x7f050011;
        public static final int screen_bg=0x7f05000a;
        public static final int selector=0x7f050013;
        public static final int transparent=0x7f05000c;
        public static final int white=0x7f05000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int alarm=0x7f020000;
        public static final int background_main=0x7f020001;
        public static final int blue_lock=0x7f020002;
        public static final int can=0x7f020003;
        public static final int change_passcode=0x7f020004;
        public static final int check_box=0x7f020005;
        public static final int checked=0x7f020006;
        public static final int circle=0x7f020007;
        public static final int circle1=0x7f020008;
        public static final int click_01=0x7f020009;
        public static final int clock=0x7f02000a;
        public static final int common_signin_btn_icon_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_light=0x7f020012;
        public static final int common_signin_btn_icon_normal_dark=0x7f020013;
        public static final int common_signin_btn_icon_normal_light=0x7f020014;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020015;
        public static final int common_signin_btn_icon_pressed_light=0x7f020016;
        public static final int common_signin_btn_text_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_disabled_light=0x7f02001b;
        public static final int common_signin_btn_text_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_light=0x7f02001e;
        public static final int common_signin_btn_text_normal_dark=0x7f02001f;
        public static final int common_signin_btn_text_normal_light=0x7f020020;
        public static final int common_signin_btn_text_pressed_dark=0x7f020021;
        public static final int common_signin_btn_text_pressed_light=0x7f020022;
        public static final int default_lock=0x7f020023;
        public static final int fail=0x7f020024;
        public static final int green_lock=0x7f020025;
        public static final int help=0x7f020026;
        public static final int help1=0x7f020027;
        public static final int help2=0x7f020028;
        public static final int help3=0x7f020029;
        public static final int hlp1=0x7f02002a;
        public static final int hlp2=0x7f02002b;
        public static final int hlp3=0x7f02002c;
        public static final int hour_sui=0x7f02002d;
        public static final int ic_arrow_back_white_24dp=0x7f02002e;
        public static final int ic_launcher=0x7f02002f;
        public static final int ic_plusone_medium_off_client=0x7f020030;
        public static final int ic_plusone_small_off_client=0x7f020031;
        public static final int ic_plusone_standard_off_client=0x7f020032;
        public static final int ic_plusone_tall_off_client=0x7f020033;
        public static final int icon_password=0x7f020034;
        public static final int icon_slider=0x7f020035;
        public static final int line2=0x7f020036;
        public static final int line3=0x7f020037;
        public static final int line_xml=0x7f020038;
        public static final int main_bar_locked=0x7f020039;
        public static final int main_setting_background=0x7f02003a;
        public static final int minute_sui=0x7f02003b;
        public static final int more_apps=0x7f02003c;
        public static final int nonclick_01=0x7f02003d;
        public static final int rate_us=0x7f02003e;
        public static final int red_lock=0x7f02003f;
        public static final int scan_bar=0x7f020040;
        public static final int set_lock=0x7f020041;
        public static final int set_screenlock=0x7f020042;
        public static final int setting=0x7f020043;
        public static final int sound=0x7f020044;
        public static final int thumb_scan=0x7f020045;
        public static final int thumb_scan_press=0x7f020046;
        public static final int vibration=0x7f020047;
    }
    public static final class id {
        public static final int AdRelativeLayout=0x7f060007;
        public static final int AnalogClock=0x7f060008;
        public static final int action_settings=0x7f060059;
        public static final int adLayout=0x7f06000e;
        public static final int alarmLayout=0x7f06004a;
        public static final int attempttext=0x7f06004e;
        public static final int attempttitle=0x7f06004d;
        public static final int background_passwordactivity=0x7f06001d;
        public static final int backimg=0x7f060010;
        public static final int btn0=0x7f060037;
        public static final int btn1=0x7f06002a;
        public static final int btn2=0x7f06002b;
        public static final int btn3=0x7f06002c;
        public static final int btn4=0x7f06002e;
        public static final int btn5=0x7f06002f;
        public static final int btn6=0x7f060030;
        public static final int btn7=0x7f060032;
        public static final int btn8=0x7f060033;
        public static final int btn9=0x7f060034;
        public static final int btnCancel=0x7f06003a;
        public static final int btnConfirm=0x7f06003b;
        public static final int btnLayout=0x7f060039;
        public static final int btnx=0x7f060036;
        public static final int cancel=0x7f060038;
        public static final int changepasscodeLayout=0x7f060043;
        public static final int chkbxalarm=0x7f06004b;
        public static final int chkbxlck=0x7f060045;
        public static final int chkbxsound=0x7f060049;
        public static final int chkbxvibrate=0x7f060047;
        public static final int delete=0x7f060058;
        public static final int enableLockLayout=0x7f060044;
        public static final int failedattemptLayout=0x7f06004c;
        public static final int fill=0x7f060050;
        public static final int fill1=0x7f060051;
        public static final int fingerprintscanner=0x7f06004f;
        public static final int fourdotsimageslayout=0x7f060057;
        public static final int headerbox=0x7f060009;
        public static final int helpLayout=0x7f060042;
        public static final int hybrid=0x7f060004;
        public static final int imagview1=0x7f060023;
        public static final int imagview2=0x7f060024;
        public static final int imagview3=0x7f060025;
        public static final int imagview4=0x7f060026;
        public static final int keypadlocker=0x7f060052;
        public static final int linearBtn=0x7f06001f;
        public static final int linear_dots_imageview=0x7f060022;
        public static final int linear_main_button=0x7f060028;
        public static final int linear_sub_btn_123=0x7f060029;
        public static final int linear_sub_btn_456=0x7f06002d;
        public static final int linear_sub_btn_789=0x7f060031;
        public static final int linear_sub_btn_x0x=0x7f060035;
        public static final int lockedimage=0x7f06000a;
        public static final int lockstyle=0x7f060041;
        public static final int lockstyleLayout=0x7f06003f;
        public static final int main=0x7f06003d;
        public static final int main_relative=0x7f060005;
        public static final int mainlayout=0x7f060018;
        public static final int mainrel=0x7f060006;
        public static final int moreapps=0x7f06001b;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int one=0x7f060011;
        public static final int oneimg=0x7f060012;
        public static final int parent_rel=0x7f060017;
        public static final int popup_element=0x7f06000f;
        public static final int rateus=0x7f06001c;
        public static final int relMain=0x7f060027;
        public static final int rel_label=0x7f060020;
        public static final int rel_parent=0x7f06003c;
        public static final int relmain=0x7f06001e;
        public static final int satellite=0x7f060002;
        public static final int scanline=0x7f06000d;
        public static final int scanning_text=0x7f06000b;
        public static final int scroll=0x7f06003e;
        public static final int setting=0x7f06001a;
        public static final int simplelock=0x7f060019;
        public static final int soundLayout=0x7f060048;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f060021;
        public static final int third=0x7f060015;
        public static final int thirdimg=0x7f060016;
        public static final int thumb=0x7f06000c;
        public static final int tvDate=0x7f060056;
        public static final int tvTime=0x7f060055;
        public static final int two=0x7f060013;
        public static final int twoimg=0x7f060014;
        public static final int uppertext=0x7f060040;
        public static final int vibrateLayout=0x7f060046;
        public static final int zipp=0x7f060053;
        public static final int zipp1=0x7f060054;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_fingerprint_lock=0x7f030000;
        public static final int activity_help=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_password=0x7f030003;
        public static final int activity_setting=0x7f030004;
        public static final int custom_dialog=0x7f030005;
        public static final int password=0x7f030006;
    }
    public static final class menu {
        public static final int help=0x7f0b0000;
        public static final int main=0x7f0b0001;
        public static final int setting=0x7f0b0002;
    }
    public static final class raw {
        public static final int sound=0x7f040000;
        public static final int sound_alarm=0x7f040001;
        public static final int sound_denied=0x7f040002;
        public static final int sound_granted=0x7f040003;
        public static final int sound_scanning=0x7f040004;
    }
    public static final class string {
        public static final int action_settings=0x7f07001c;
        public static final int adMobId=0x7f07001f;
        public static final int app_name=0x7f07001a;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int hello_world=0x7f07001b;
        public static final int title_activity_help=0x7f07001e;
        public static final int title_activity_setting=0x7f07001d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.dev.fingerprint.screen.locker.prank.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
