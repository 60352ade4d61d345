/*
 * Takes the text before the first single space, or formats milliseconds as hours, minutes and
 * seconds in Chinese units.
 */
package com.selnotia.mine.util;

public class TextUtil {
    public static String getFirstWord(String s) {
        // Calling isEmpty on a null argument throws NullPointerException.
        if (s.isEmpty())
            return "";
        String[] words = s.split(" ");
        if (words.length > 0)
            return words[0];
        return "";
    }

    public static String formatDuration(long time) {
        // Example: 3725000 ms is 3725 s, which gives 1小时2分钟5秒; any sub-second remainder is
        // dropped.
        long totalSeconds= time /1000;
        StringBuffer sb = new StringBuffer();
        sb.append(totalSeconds/3600).append("小时");
        sb.append((totalSeconds/60)-(totalSeconds/3600*60)).append("分钟");
        sb.append(totalSeconds-(totalSeconds/3600*3600)-(((totalSeconds/60)-(totalSeconds/3600*60))*60)).append("秒");
        return sb.toString();
    }
}
