/*
 * Holds named int constants and nothing else, and no code here reads or combines them. Every value
 * is distinct and rises in the same order as the declarations. Most fields get their value inline,
 * which makes them compile-time constants that other classes copy into their own bytecode, so a
 * changed value reaches a caller only after that caller is recompiled. The fields declared without
 * a value are set in the static block at the end instead, so callers read them at run time and
 * they cannot serve as switch case labels or annotation values.
 */
package com.selnotia.mine;

/**
 * Final with only static members, so it is used through its fields and never subclassed; with no
 * constructor declared, the implicit public one still allows an instance that holds nothing.
 */
public final class MineDrawables {
  /**
   * An inline constant: a read such as MineDrawables.add_blue_20 from another class is replaced by
   * the number itself and does not trigger initialization of this class.
   */
  public static final int add_blue_20 = 2131623936;

  public static final int arrow_balck_down_11_solid = 2131623938;

  public static final int arrow_balck_up_11_solid = 2131623939;

  public static final int arrow_black_down_11 = 2131623940;

  public static final int arrow_black_left_30 = 2131623941;

  public static final int arrow_blue_down_11_solid = 2131623942;

  public static final int arrow_blue_down_18 = 2131623943;

  public static final int arrow_blue_right_17 = 2131623944;

  public static final int arrow_blue_up_18 = 2131623945;

  public static final int arrow_gray_down_11 = 2131623946;

  public static final int arrow_gray_down_11_solid = 2131623947;

  public static final int arrow_gray_down_18 = 2131623948;

  public static final int arrow_gray_left_42 = 2131623949;

  public static final int arrow_gray_right_17 = 2131623950;

  public static final int arrow_gray_up_18 = 2131623951;

  public static final int arrow_white_left_17 = 2131623953;

  public static final int balance_38 = 2131623956;

  public static final int bank_jianshe = 2131623957;

  public static final int bank_jiaotong = 2131623958;

  public static final int bank_zhaoshang = 2131623959;

  public static final int checkbox_red_21 = 2131623962;

  public static final int checkbox_white_21_border_black = 2131623963;

  public static final int close_black = 2131623965;

  public static final int close_gray_21 = 2131623966;

  public static final int close_gray_23 = 2131623967;

  public static final int cp_icon_clear_all = 2131623969;

  public static final int cp_icon_empty = 2131623970;

  public static final int edit_18 = 2131623974;

  /**
   * Declared without a value and assigned once in the static block; the compiler rejects the class
   * if such a field is left unassigned there or assigned twice.
   */
  public static final int error_pic;

  public static final int filter = 2131623979;

  public static final int ic_launcher = 2131623990;

  public static final int ic_launcher_round = 2131623992;

  public static final int kefu = 2131623995;

  public static final int location_gray_17_deep = 2131624001;

  public static final int mine_address_icon = 2131624013;

  /**
   * Like error_pic, its value comes from the static block, so a read from another class loads the
   * field at run time, first running that block if the class is not yet initialized.
   */
  public static final int mine_arrow_white_left;

  public static final int mine_arrow_white_right = 2131624015;

  public static final int mine_bianjizl;

  public static final int mine_card_bg = 2131624017;

  public static final int mine_chengshijingl = 2131624018;

  public static final int mine_chongzhi;

  public static final int mine_chufad = 2131624020;

  public static final int mine_chuxing;

  public static final int mine_code = 2131624022;

  public static final int mine_daichuxing = 2131624023;

  public static final int mine_daifukuan = 2131624024;

  public static final int mine_dengdaifuk = 2131624025;

  public static final int mine_gongyingstub = 2131624026;

  public static final int mine_green_success = 2131624027;

  public static final int mine_guanfang = 2131624028;

  public static final int mine_guanyuwom;

  public static final int mine_heibaiguan = 2131624030;

  public static final int mine_home_cpllection = 2131624031;

  public static final int mine_home_custom = 2131624032;

  public static final int mine_home_shop = 2131624033;

  public static final int mine_huiyuant = 2131624034;

  public static final int mine_lianxikef;

  public static final int mine_lianxixsahngjia = 2131624036;

  public static final int mine_login_out;

  public static final int mine_logo = 2131624038;

  public static final int mine_order_top = 2131624039;

  public static final int mine_pay_setting = 2131624040;

  public static final int mine_qianb = 2131624041;

  public static final int mine_qianbao = 2131624042;

  public static final int mine_qianbaobj = 2131624043;

  public static final int mine_qijiandanlieb2 = 2131624044;

  public static final int mine_quanbu = 2131624045;

  public static final int mine_quxiao;

  public static final int mine_right_arrow = 2131624047;

  public static final int mine_select_id_positive = 2131624048;

  public static final int mine_select_id_reverse = 2131624049;

  public static final int mine_select_img = 2131624050;

  public static final int mine_shenqingchengweishiti = 2131624051;

  public static final int mine_shenqingchengwielvx = 2131624052;

  public static final int mine_shenqingshiti = 2131624053;

  public static final int mine_shezhi = 2131624054;

  public static final int mine_shic = 2131624055;

  public static final int mine_shop_phone = 2131624056;

  public static final int mine_shop_top = 2131624057;

  public static final int mine_subordinate = 2131624058;

  public static final int mine_success = 2131624059;

  public static final int mine_tixian;

  public static final int mine_tuchudengl = 2131624061;

  public static final int mine_tuikuandan = 2131624062;

  public static final int mine_tukuan;

  public static final int mine_vip_biao = 2131624064;

  public static final int mine_wodedingzhidan = 2131624065;

  public static final int mine_wodeqianb = 2131624066;

  public static final int mine_wodeshouc = 2131624067;

  public static final int mine_wodesirend = 2131624068;

  public static final int mine_wodexiaj = 2131624069;

  public static final int mine_xiaoxi = 2131624070;

  public static final int mine_xiugaidinglmm = 2131624071;

  public static final int mine_yinghangka = 2131624072;

  public static final int mine_yinhangkatianj = 2131624073;

  public static final int mine_yiwanc;

  public static final int mine_you = 2131624075;

  /**
   * Its static-block value 2131624076 lies between mine_you (2131624075) and mine_zhibojil
   * (2131624077), and each blank final is placed the same way to keep the table ascending.
   */
  public static final int mine_zhandanmingxi;

  public static final int mine_zhibojil = 2131624077;

  public static final int mine_zhibojilu = 2131624078;

  public static final int mine_zhifuguanl = 2131624079;

  public static final int mine_zhuanshuerwim = 2131624080;

  public static final int pwd_invisible = 2131624088;

  public static final int pwd_visible = 2131624089;

  public static final int radio_gray_21 = 2131624092;

  public static final int radio_gray_21_deep = 2131624093;

  public static final int radio_gray_33 = 2131624094;

  public static final int radio_red_21 = 2131624095;

  public static final int radio_red_23;

  public static final int radio_red_33 = 2131624097;

  public static final int radio_white_23;

  public static final int radio_white_33_border_blue = 2131624099;

  public static final int radio_white_33_border_blue_check = 2131624100;

  public static final int search_black_26 = 2131624102;

  public static final int search_gray_21 = 2131624103;

  public static final int share_pengyouquan = 2131624105;

  public static final int share_weixin = 2131624106;

  public static final int slide_move_bar = 2131624143;

  public static final int star_red_30 = 2131624146;

  public static final int star_red_59 = 2131624147;

  public static final int star_white_30 = 2131624148;

  public static final int star_white_59_border = 2131624149;

  public static final int video_gray_27 = 2131624154;

  public static final int video_gray_96 = 2131624155;

  public static final int weixin_38 = 2131624158;

  /**
   * Highest value in the table. The numbers have gaps, for example weixin_38 at 2131624158 jumps
   * to 2131624176 here, so neighbouring names do not mean consecutive values.
   */
  public static final int zhifubao_38 = 2131624176;

  static {
    // Runs once when the class is initialized, for example on the first read of one of these
    // blank-final fields, but not on reads of the inline constants. Each of the fifteen
    // assignments matches one field declared above without a value, and moving a value from here
    // to its declaration turns that field into an inline constant.
    error_pic = 2131623975;
    mine_arrow_white_left = 2131624014;
    mine_bianjizl = 2131624016;
    mine_chongzhi = 2131624019;
    mine_chuxing = 2131624021;
    mine_guanyuwom = 2131624029;
    mine_lianxikef = 2131624035;
    mine_login_out = 2131624037;
    mine_quxiao = 2131624046;
    mine_tixian = 2131624060;
    mine_tukuan = 2131624063;
    mine_yiwanc = 2131624074;
    mine_zhandanmingxi = 2131624076;
    radio_red_23 = 2131624096;
    radio_white_23 = 2131624098;
  }
}
