/*
 * Serializable holder whose constructor sets all eight fields in the order area, time, count,
 * date, budget, user, userIcon, state, plus a getter that turns the numeric state into a display
 * label.
 */
package com.selnotia.shop.model;

import java.io.Serializable;

public class ShopPrivateCustomList implements Serializable {
    public String area;
    public String budget;
    public String count;
    public String date;
    public String time;
    public String user;
    public String userIcon;
    public int state;

    public ShopPrivateCustomList(String area,String time,String count,String date,String budget,String user,String userIcon,int state){
        this.area = area;
        this.time = time;
        this.count = count;
        this.date = date;
        this.budget = budget;
        this.user = user;
        this.userIcon = userIcon;
        this.state = state;
    }

    /**
     * Returns Chinese text for 1 pending acceptance, 2 in progress, 3 completed and 4 cancelled;
     * any other value, including 0, gives an empty string, never null.
     */
    public String getState(){
        if(state == 1){
            return "待接单";
        }
        else if(state == 2){
            return "进行中";
        }
        else if(state == 3){
            return "已完成";
        }
        else if(state == 4)
        {
            return "已取消";
        }
        return "";
    }
}
