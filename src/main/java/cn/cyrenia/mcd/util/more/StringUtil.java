/*
 * A single static check that treats null, empty and whitespace-only strings alike as empty.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {

    /**
     * true when the string holds more than blanks.
     */
    public static boolean isNotNull(String str) {
        return str != null && str.trim().length() > 0;
    }
}
