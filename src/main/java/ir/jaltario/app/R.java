package ir.jaltario.app;

public final class R {

  private R() {
  }

  public static final class array {

    public static final int gum_count = 0x7f030000;

    private array() {
    }
  }

  public static final class color {

    public static final int black = 0x7f060027;

    public static final int gray = 0x7f060078;

    public static final int green = 0x7f060079;

    public static final int ic_launcher_background = 0x7f06007c;

    public static final int line_gray = 0x7f060080;

    public static final int red = 0x7f0600e4;

    public static final int soft_red = 0x7f0600f6;

    public static final int white = 0x7f060106;

    public static final int yellow = 0x7f060107;

    private color() {
    }
  }

  public static final class drawable {

    public static final int chef_boy = 0x7f08006c;

    public static final int clock = 0x7f08006d;

    public static final int dialog_banner_no_internet = 0x7f08008b;

    public static final int google_logo = 0x7f08008c;

    public static final int ic_launcher_background = 0x7f0800a6;

    public static final int ic_launcher_foreground = 0x7f0800a7;

    public static final int ic_round_arrow_drop_down_24 = 0x7f0800bc;

    public static final int ic_round_star_24 = 0x7f0800bd;

    public static final int internet_connectio_error = 0x7f0800ce;

    public static final int k_cal = 0x7f0800cf;

    public static final int line = 0x7f0800d2;

    public static final int payment_clip_art = 0x7f0800f6;

    public static final int sad_chef = 0x7f0800f8;

    public static final int wallet = 0x7f080110;

    private drawable() {
    }
  }

  public static final class font {

    public static final int iran_sans_web = 0x7f090001;

    public static final int iran_sans_web_bold = 0x7f090002;

    public static final int iran_sans_web_light = 0x7f090003;

    public static final int iran_sans_web_medium = 0x7f090004;

    public static final int iran_sans_web_ultra_light = 0x7f090005;

    public static final int iran_yekan_bold = 0x7f090006;

    private font() {
    }
  }

  public static final class mipmap {

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {
    }
  }

  public static final class string {

    public static final int actionbar_title_choose_items = 0x7f11001b;

    public static final int actionbar_title_payment = 0x7f11001c;

    public static final int actionbar_title_suggestion = 0x7f11001d;

    public static final int add_comment = 0x7f11001e;

    public static final int app_name = 0x7f110020;

    public static final int breakfast = 0x7f110024;

    public static final int cancel = 0x7f11002c;

    public static final int check_wallet = 0x7f110030;

    public static final int choose_material_confirm = 0x7f110032;

    public static final int comment_edit_text_hint = 0x7f110036;

    public static final int comments = 0x7f110037;

    public static final int dessert = 0x7f11004c;

    public static final int dinner = 0x7f11004d;

    public static final int drink = 0x7f11004e;

    public static final int food_cal_amount = 0x7f110054;

    public static final int food_cook_time = 0x7f110055;

    public static final int food_rate = 0x7f110056;

    public static final int food_rate_none = 0x7f110057;

    public static final int food_recipe_section = 0x7f110058;

    public static final int gump_count_label = 0x7f110059;

    public static final int gump_count_value = 0x7f11005a;

    public static final int gump_price_label = 0x7f11005b;

    public static final int gump_price_value = 0x7f11005c;

    public static final int how_much_gump_do_you_buy_for_me = 0x7f11005e;

    public static final int how_much_you_have_liked_this_food = 0x7f11005f;

    public static final int i_dont_like_it = 0x7f110060;

    public static final int i_like_it = 0x7f110061;

    public static final int internet_connection_err = 0x7f110065;

    public static final int list_no_more_item = 0x7f110067;

    public static final int login = 0x7f110068;

    public static final int logout = 0x7f110069;

    public static final int lunch = 0x7f11006a;

    public static final int middleMeal = 0x7f11007f;

    public static final int pay = 0x7f1100b8;

    public static final int payment_banner_description = 0x7f1100b9;

    public static final int payment_btn_label = 0x7f1100ba;

    public static final int recipe = 0x7f1100bd;

    public static final int required_materials = 0x7f1100be;

    public static final int search = 0x7f1100bf;

    public static final int server_err = 0x7f1100c2;

    public static final int submit_comment = 0x7f1100c4;

    public static final int what_do_you_want_to_cook = 0x7f1100c8;

    private string() {
    }
  }

  public static final class style {

    public static final int Theme_Fooday = 0x7f1201c0;

    private style() {
    }
  }

  public static final class xml {

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int network_security_config = 0x7f140002;

    private xml() {
    }
  }
}
