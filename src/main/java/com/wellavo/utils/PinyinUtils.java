package com.wellavo.utils;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉语转拼音
 */
public class PinyinUtils {

    /**
     * 汉字转换为汉语拼音首字母，英文字符不变
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String toPinyinInitials(String chines) {
        // Chars above 128 are looked up in pinyin4j and only the first letter of the first reading
        // is kept; other chars, and those without a reading, pass through.
        String pinyinName = "";
        char[] nameChar = chines.toCharArray();
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    // A char with no reading (an accented letter, full-width punctuation) gets an
                    // empty array from the lookup and passes through unchanged.
                    String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinName += pinyins.length == 0 ? nameChar[i] : pinyins[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * Currently identical to toPinyinInitials.
     */
    public static String toPinyinLetters(String chines) {
        String pinyinName = "";
        char[] nameChar = chines.toCharArray();
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinName += pinyins.length == 0 ? nameChar[i] : pinyins[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * 获取拼音
     */
    public static String toFullPinyin(String msg) {
        // Full pinyin using a different format setting from the initials methods; only chars in
        // U+4E00–U+9FA5 that have a reading are converted.
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        // Null, empty or the literal "null" returns "*".
        if (msg != null && msg.length() > 0 && !"null".equals(msg)) {
            char[] nameChar = msg.trim().toCharArray();
            String fullPinYin = "";
            try {
                for (int i = 0; i < nameChar.length; i++) {
                    if (Character.toString(nameChar[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        // A char of that block without a reading (e.g. 辻, 畠) gets an empty array
                        // from the lookup and is kept as it is.
                        String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                        fullPinYin += pinyins.length == 0 ? Character.toString(nameChar[i]) : pinyins[0];
                    } else {
                        fullPinYin += Character.toString(nameChar[i]);
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            return fullPinYin;
        }
        return "*";
    }

}
