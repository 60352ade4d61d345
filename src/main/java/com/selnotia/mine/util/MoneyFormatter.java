package com.selnotia.mine.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyFormatter {
    /**
     * The amount is first rendered with two decimals and a dot separator, so the grouped
     * two-decimal pattern applies. For example, 1234.5 gives "1,234.50".
     */
    public static String formatAmount(double fee){
        String twoDecimalFee = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(fee);

        DecimalFormat groupedFormat = null;
        if(twoDecimalFee.indexOf(".")>0){
            int number =twoDecimalFee.length() - twoDecimalFee.indexOf(".")-1;
            if(number == 0){
                groupedFormat = new DecimalFormat("###,##0.");
            }else if(number == 1){
                groupedFormat = new DecimalFormat("###,##0.0");
            }else{
                groupedFormat = new DecimalFormat("###,##0.00");
            }
        }else{
            groupedFormat = new DecimalFormat("###,##0");
        }
        double dfFee = 0.00;
        try {
            // If parsing fails, the amount falls back to 0.
            dfFee = Double.parseDouble(twoDecimalFee);
        }catch (Exception e){}
        return groupedFormat.format(dfFee);
    }

    public static String formatTwoDecimals(double fee){
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(fee);
    }
}
