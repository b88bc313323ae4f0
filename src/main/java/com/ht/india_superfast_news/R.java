package com.ht.india_superfast_news;

/**
 * Automatically generated resource IDs.
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {
    }

    public static int scale_in_tv = 0x7f020032;
    public static int scale_out_tv = 0x7f020033;
    public static int slide_in_left = 0x7f020034;
  }

  public static final class bool {
    private bool() {
    }

    public static int isTV = 0x7f050002;
  }

  public static final class color {
    private color() {
    }

    public static int background_play = 0x7f060021;

    public static int color_on_primary = 0x7f060030;

    public static int color_on_secondary = 0x7f060031;

    public static int color_primary = 0x7f060032;

    public static int color_primary_variant = 0x7f060033;

    public static int color_secondary = 0x7f060034;

    public static int color_secondary_variant = 0x7f060035;

    public static int color_video_item_bg = 0x7f060036;

    public static int text_selector_white_grey = 0x7f060349;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int status_bar_height = 0x7f070431;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int app_logo = 0x7f080077;

    public static int bg_selected = 0x7f08007a;

    public static int bg_selector = 0x7f08007b;

    public static int bg_video_icon_selected = 0x7f08007c;

    public static int bg_video_icon_selector = 0x7f08007d;

    public static int bg_video_selected = 0x7f08007e;

    public static int bg_video_selector = 0x7f08007f;

    public static int ic_about_us = 0x7f0800dc;

    public static int ic_channel_list = 0x7f0800e4;

    public static int ic_contact_us = 0x7f0800e7;

    public static int ic_full_screen = 0x7f0800e8;

    public static int ic_home = 0x7f0800e9;

    public static int ic_side_menu_normal = 0x7f0800f3;

    public static int ic_tv = 0x7f0800f4;

    public static int ic_videos = 0x7f0800f5;

    public static int ic_volume_off = 0x7f0800f6;

    public static int ic_volume_up = 0x7f0800f7;

    public static int pause = 0x7f080173;

    public static int play = 0x7f080174;

    public static int player_bottom_gradient = 0x7f080175;

    public static int selected_menu = 0x7f080176;

    public static int selector_menu = 0x7f080177;

    public static int tv_banner = 0x7f08017b;
  }

  public static final class font {
    private font() {
    }

    public static int regular = 0x7f090000;

    public static int semi_bold = 0x7f090002;
  }

  public static final class id {
    private id() {
    }

    public static int blfNavBar = 0x7f0b006f;

    public static int cardVideo = 0x7f0b0087;

    public static int cardVideoItem = 0x7f0b0088;

    public static int container = 0x7f0b00a0;

    public static int drawerLayout = 0x7f0b00e2;

    public static int imageMenu = 0x7f0b0172;

    public static int imgAboutUs = 0x7f0b0173;

    public static int imgChannelList = 0x7f0b0174;

    public static int imgContactUs = 0x7f0b0175;

    public static int imgHome = 0x7f0b0176;

    public static int imgLogo = 0x7f0b0177;

    public static int imgPlayPause = 0x7f0b0178;

    public static int imgVideo = 0x7f0b0179;

    public static int imgVideos = 0x7f0b017a;

    public static int layoutAboutUs = 0x7f0b018e;

    public static int layoutBottom = 0x7f0b018f;

    public static int layoutButton = 0x7f0b0190;

    public static int layoutChannelList = 0x7f0b0191;

    public static int layoutContactUs = 0x7f0b0192;

    public static int layoutHome = 0x7f0b0193;

    public static int layoutPlayer = 0x7f0b0194;

    public static int layoutVideos = 0x7f0b0195;

    public static int layout_progress = 0x7f0b0196;

    public static int main = 0x7f0b01c3;

    public static int navMenu = 0x7f0b020f;

    public static int playerView = 0x7f0b0251;

    public static int progress = 0x7f0b0257;

    public static int progressBar = 0x7f0b0258;

    public static int recyclerVideos = 0x7f0b025e;

    public static int scrollView = 0x7f0b0274;

    public static int splashLogo = 0x7f0b029b;

    public static int textTitle = 0x7f0b02c7;

    public static int txtAboutUs = 0x7f0b02ee;

    public static int txtAboutUsContent = 0x7f0b02ef;

    public static int txtCategory = 0x7f0b02f0;

    public static int txtChannelList = 0x7f0b02f1;

    public static int txtContactUs = 0x7f0b02f2;

    public static int txtHome = 0x7f0b02f3;

    public static int txtTitle = 0x7f0b02f4;

    public static int txtVersion = 0x7f0b02f5;

    public static int txtVideoTitle = 0x7f0b02f6;

    public static int txtVideos = 0x7f0b02f7;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_home = 0x7f0e001c;

    public static int activity_home_mobile = 0x7f0e001d;

    public static int activity_launcher = 0x7f0e001e;

    public static int activity_live_player = 0x7f0e001f;

    public static int activity_video_player = 0x7f0e0020;

    public static int dialog_progress = 0x7f0e0031;

    public static int fragment_about_us = 0x7f0e003c;

    public static int fragment_home = 0x7f0e003d;

    public static int fragment_videos = 0x7f0e003e;

    public static int item_category = 0x7f0e0041;

    public static int item_video = 0x7f0e0042;

    public static int layout_progress = 0x7f0e0043;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_background = 0x7f100001;

    public static int ic_launcher_foreground = 0x7f100002;

    public static int ic_launcher_monochrome = 0x7f100003;

    public static int ic_launcher_round = 0x7f100004;

    public static int ic_launcher_round_background = 0x7f100005;

    public static int ic_launcher_round_foreground = 0x7f100006;

    public static int ic_launcher_round_monochrome = 0x7f100007;
  }

  public static final class string {
    private string() {
    }

    public static int action_settings = 0x7f13001b;

    public static int app_name = 0x7f13001d;

    public static int menu_gallery = 0x7f1300bb;

    public static int menu_home = 0x7f1300bc;

    public static int menu_slideshow = 0x7f1300bd;

    public static int nav_header_desc = 0x7f1300fe;

    public static int nav_header_subtitle = 0x7f1300ff;

    public static int nav_header_title = 0x7f130100;

    public static int navigation_drawer_close = 0x7f130101;

    public static int navigation_drawer_open = 0x7f130102;

    public static int title_activity_home_mobile = 0x7f130110;
  }

  public static final class style {
    private style() {
    }

    public static int Base_Theme_IndiaSuperfastNews = 0x7f140059;

    public static int RoundedImageVideo = 0x7f140165;

    public static int Theme_IndiaSuperfastNews = 0x7f140266;

    public static int Theme_IndiaSuperfastNews_AppBarOverlay = 0x7f140267;

    public static int Theme_IndiaSuperfastNews_Mobile = 0x7f140268;

    public static int Theme_IndiaSuperfastNews_NoActionBar = 0x7f140269;

    public static int Theme_IndiaSuperfastNews_PopupOverlay = 0x7f14026a;
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170001;
  }
}
