package lib.common.utils;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text, lower case and without tones or spaces ("北京" → "beijing"); other
 * letters and digits are kept. Characters with several readings get ICU's usual one.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replaceAll("[^a-z0-9]", "");
    }
}
