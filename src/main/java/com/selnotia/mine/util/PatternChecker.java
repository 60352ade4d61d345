/*
 * Screens a string by rejecting a single repeated character or an ascending run of digits, and
 * returns false for null or empty input.
 */
package com.selnotia.mine.util;

import java.util.ArrayList;
import java.util.List;

public class PatternChecker {
    /**
     * Returns true only when the pattern is neither made of one repeated char
     * nor an ascending run of digits.
     */
    public static boolean isNonSequential(String pattern) {
        if(pattern == null) {
            return false;
        }
        int len = pattern.length();
        if(len < 1) {
            return false;
        }
        String tmp;
        String tmpChar = "";
        List<String> listPattern = new ArrayList<>();

        boolean allSame = true;
        for(int i = 0; i < len; i++) {
            tmp = pattern.charAt(i) + "";
            listPattern.add(tmp);
            //check whether all chars are the same
            if(i == 0) {
                tmpChar = tmp;
            }
            if(!tmpChar.equals(tmp)) {
                allSame = false;
            }
        }
        // A one-character pattern always counts as all-same and is rejected here.
        if(allSame) {
            return false;
        }

        boolean ascending = true;
        int base = -1;

        // Ascending means each character equals the first digit plus its index, so "1234" and
        // "3456" are rejected. "4321", "1357" and "7890" pass, the last because 7 + 3 is not 0.
        for(int i = 0; i < listPattern.size(); i++) {
            try {
                tmp = listPattern.get(i);
                int curN = Integer.parseInt(tmp);
                if(i == 0) {
                    base = curN;
                } else {
                    if(!(base + i == curN)) {
                        ascending = false;
                        break;
                    }
                }
            } catch (Exception e) {
                ascending = false;
                break;
            }
        }
        if(ascending) {
            return false;
        }

        return true;
    }
}
