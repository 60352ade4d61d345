/*
 * Data holder whose seven public fields are all set by its only constructor; three of them are
 * booleans flagging which actions to show.
 */
package com.selnotia.shop.model;

public class ShopPrivateCustomDingZhiShi {

    public String location;
    public String state;
    public String userIcon;
    public String userName;

    public boolean showCancel;
    public boolean showLianxi;
    public boolean showBaojia;

    /**
     * Parameter order differs from field order: userIcon comes first and location fourth.
     */
    public ShopPrivateCustomDingZhiShi(String userIcon,String userName,String state,String location,boolean showCancel,boolean showLianxi,boolean showBaojia){

        this.userIcon = userIcon;
        this.userName = userName;
        this.state = state;
        this.location = location;
        this.showCancel = showCancel;
        this.showLianxi = showLianxi;
        this.showBaojia = showBaojia;
    }
}
