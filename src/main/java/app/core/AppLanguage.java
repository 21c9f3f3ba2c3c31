/*
 * Lists three app languages, each pairing a string resource id for its displayed name with a
 * language code such as en.
 */
package app.core;

import com.brinono.app.cielohome.R;

public enum AppLanguage {
    ENGLISH(R.string.english_en, "en"),
    FRENCH(R.string.french, "fr"),
    SPANISH(R.string.spanish, "es");

    private int resTitle;
    private String language;

    AppLanguage(int resTitle, String language) {
        this.resTitle = resTitle;
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getResTitle() {
        return this.resTitle;
    }
}
