/*
 * Keeps one process-wide language flag in a lazily created singleton that starts at "zh";
 * toggleLanguage turns "zh" into "en" and any other value into "zh".
 */
package com.wellavo.v3.showroom;

public class LanguageHelper {
    private static LanguageHelper instance;
    private String language = "zh";

    private LanguageHelper() {

    }

    public static LanguageHelper getInstance() {
        if (instance == null) {
            instance = new LanguageHelper();
        }

        return instance;
    }

    public String getLanguage() {
        return language;
    }

    public void toggleLanguage() {
        if (language.equals("zh")) {
            language = "en";
        } else {
            language = "zh";
        }
    }
}
