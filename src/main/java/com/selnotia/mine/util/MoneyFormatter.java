package com.selnotia.mine.util;

import java.text.DecimalFormat;

public class MoneyFormatter {
    /**
     * formatTwoDecimals always yields two decimals, so with a dot separator the grouped
     * two-decimal pattern applies. For example, 1234.5 gives "1,234.50".
     */
    public static String formatAmount(double fee){
        String formtFee = formatTwoDecimals(fee);

        DecimalFormat dfD = null;
        if(formtFee.indexOf(".")>0){
            int number =formtFee.length() - formtFee.indexOf(".")-1;
            if(number == 0){
                dfD = new DecimalFormat("###,##0.");
            }else if(number == 1){
                dfD = new DecimalFormat("###,##0.0");
            }else{
                dfD = new DecimalFormat("###,##0.00");
            }
        }else{
            dfD = new DecimalFormat("###,##0");
        }
        double dfFee = 0.00;
        try {
            // If parsing fails, for example in a locale whose decimal separator is not a dot, the
            // amount falls back to 0.
            dfFee = Double.parseDouble(formtFee);
        }catch (Exception e){}
        return dfD.format(dfFee);
    }

    public static String formatTwoDecimals(double fee){
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(fee);
    }
}
