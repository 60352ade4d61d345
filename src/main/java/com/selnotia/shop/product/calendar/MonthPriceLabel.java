/*
 * Holds one month's year, month number and price, and builds an HTML label from them only when the
 * label is first asked for.
 */
package com.selnotia.shop.product.calendar;

import app.core.utils.StringUtils;

import java.util.Calendar;

public class MonthPriceLabel {
	public int year,month;
	public int price;
	public String label;
	public static String labelFormat="<font color=\"#333333\"><big>%s月</big></font><br><font color=\"#333333\">¥%s起</font>";

	public MonthPriceLabel(Calendar calendar,int y, int m, int p) {
		this.year = y;
		this.month = m;
		this.price = p;
	}

	public String getLabel(){
		if(StringUtils.isEmpty(label)){
			// Month fills the first %s and price the second: month 5 and price 1299 give 5月 and
			// ¥1299起. The result is cached, so later changes to month or price do not show unless
			// label is emptied first.
			label = String.format(labelFormat,month,price);
		}
		return label;
	}
}
