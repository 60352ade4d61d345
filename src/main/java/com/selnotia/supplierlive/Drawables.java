/*
 * Declares a flat table of named int constants with no methods and no state that changes at run
 * time. Every initializer is a compile-time constant, so Java copies the number into each class
 * that reads a field instead of reading it here at run time. After a value changes, every class
 * that uses it has to be recompiled, or it keeps the old number.
 */
package com.selnotia.supplierlive;

/**
 * The class is final, so it cannot be subclassed. It has no explicit constructor, so the implicit
 * public one remains, and an instance would carry no state because every field is static.
 */
public final class Drawables {

  /**
   * Fields run in ASCII order of their names, and their values rise strictly in that same order,
   * from 2131623936 here to 2131624178 on the last field. No two fields share a value, so one int
   * maps back to exactly one name.
   */
  public static final int add_blue_20=2131623936;

  public static final int addr_img=2131623937;

  /**
   * arrow_balck sorts before the arrow_black_ fields because 'a' precedes 'l' at that position,
   * and the values follow the same order.
   */
  public static final int arrow_balck_down_11_solid=2131623938;

  public static final int arrow_balck_up_11_solid=2131623939;

  public static final int arrow_black_down_11=2131623940;

  public static final int arrow_black_left_30=2131623941;

  public static final int arrow_blue_down_11_solid=2131623942;

  public static final int arrow_blue_down_18=2131623943;

  public static final int arrow_blue_right_17=2131623944;

  public static final int arrow_blue_up_18=2131623945;

  public static final int arrow_gray_down_11=2131623946;

  public static final int arrow_gray_down_11_solid=2131623947;

  public static final int arrow_gray_down_18=2131623948;

  public static final int arrow_gray_left_42=2131623949;

  public static final int arrow_gray_right_17=2131623950;

  public static final int arrow_gray_up_18=2131623951;

  /**
   * Values are not contiguous: this one is 2131623953, two above arrow_gray_up_18's 2131623951, so
   * no field here holds 2131623952.
   */
  public static final int arrow_white_left_17=2131623953;

  public static final int back_iv=2131623955;

  public static final int balance_38=2131623956;

  public static final int bank_jianshe=2131623957;

  public static final int bank_jiaotong=2131623958;

  public static final int bank_zhaoshang=2131623959;

  public static final int banner_img=2131623960;

  public static final int btn_bottom=2131623961;

  public static final int checkbox_red_21=2131623962;

  public static final int checkbox_white_21_border_black=2131623963;

  public static final int chengg=2131623964;

  public static final int close_black=2131623965;

  public static final int close_gray_21=2131623966;

  public static final int close_gray_23=2131623967;

  public static final int close_white=2131623968;

  public static final int cp_icon_clear_all=2131623969;

  public static final int cp_icon_empty=2131623970;

  public static final int daichuxing=2131623971;

  public static final int daifukuan=2131623972;

  public static final int dian=2131623973;

  public static final int edit_18=2131623974;

  public static final int error_pic=2131623975;

  public static final int erweima=2131623976;

  public static final int fabuyug=2131623978;

  public static final int filter=2131623979;

  public static final int haibaobof=2131623980;

  public static final int haibaodongbei=2131623981;

  public static final int haibaozhib=2131623982;

  public static final int haibaozuoxia=2131623983;

  public static final int huiyuanbj=2131623985;

  public static final int huiyuant=2131623987;

  /**
   * ic_launcher jumps by three, from huiyuant's 2131623987 to 2131623990, and ic_launcher_round
   * skips one more to reach 2131623992.
   */
  public static final int ic_launcher=2131623990;

  public static final int ic_launcher_round=2131623992;

  public static final int kaizhibo=2131623994;

  public static final int kefu=2131623995;

  public static final int lianxikef=2131623996;

  public static final int live_img=2131623997;

  public static final int liveadd_img=2131623998;

  public static final int livetime_img=2131623999;

  public static final int living_img=2131624000;

  public static final int location_gray_17_deep=2131624001;

  /**
   * This is the widest gap in the table: pay_weixuan is 2131624081, 80 above
   * location_gray_17_deep's 2131624001, so any value between the two matches no field.
   */
  public static final int pay_weixuan=2131624081;

  public static final int pay_wx=2131624082;

  public static final int pay_xuan=2131624083;

  public static final int pay_zfb=2131624084;

  public static final int prelive_addtask=2131624085;

  public static final int prelive_img=2131624086;

  public static final int prelivetime_img=2131624087;

  public static final int pwd_invisible=2131624088;

  public static final int pwd_visible=2131624089;

  public static final int qianbao=2131624090;

  public static final int quanbu=2131624091;

  public static final int radio_gray_21=2131624092;

  public static final int radio_gray_21_deep=2131624093;

  public static final int radio_gray_33=2131624094;

  public static final int radio_red_21=2131624095;

  public static final int radio_red_23=2131624096;

  public static final int radio_red_33=2131624097;

  public static final int radio_white_23=2131624098;

  public static final int radio_white_33_border_blue=2131624099;

  public static final int radio_white_33_border_blue_check=2131624100;

  public static final int renwu=2131624101;

  public static final int search_black_26=2131624102;

  public static final int search_gray_21=2131624103;

  public static final int share_img=2131624104;

  public static final int share_pengyouquan=2131624105;

  public static final int share_weixin=2131624106;

  public static final int shezhi=2131624107;

  /**
   * This is the second wide gap: sjtask_img is 2131624142, 35 above shezhi's 2131624107.
   */
  public static final int sjtask_img=2131624142;

  public static final int slide_move_bar=2131624143;

  public static final int spsc=2131624144;

  public static final int spzf=2131624145;

  public static final int star_red_30=2131624146;

  public static final int star_red_59=2131624147;

  public static final int star_white_30=2131624148;

  public static final int star_white_59_border=2131624149;

  public static final int store_img=2131624150;

  public static final int sup_live=2131624151;

  public static final int tuikuandan=2131624152;

  public static final int tuodong=2131624153;

  public static final int video_gray_27=2131624154;

  public static final int video_gray_96=2131624155;

  public static final int vipimg=2131624156;

  public static final int viplive_img=2131624157;

  public static final int weixin_38=2131624158;

  public static final int weixuan=2131624159;

  public static final int wenhao=2131624160;

  public static final int wodedingzhidan=2131624162;

  public static final int wodeshouc=2131624163;

  public static final int wushuju=2131624164;

  public static final int wx_img=2131624165;

  public static final int wxq_img=2131624166;

  public static final int xiab=2131624167;

  public static final int xiaogouwud=2131624168;

  public static final int xiaoxi=2131624169;

  public static final int xuanz=2131624170;

  public static final int xuanzefengmian=2131624171;

  public static final int youjiantou=2131624172;

  public static final int yp_img=2131624174;

  public static final int zhibojilu=2131624175;

  public static final int zhifubao_38=2131624176;

  /**
   * This is the highest value in the table, two above zhifubao_38's 2131624176, so no field holds
   * 2131624177.
   */
  public static final int zhuanshext=2131624178;
}
