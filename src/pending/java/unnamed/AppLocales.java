/*
 * Wraps a platform locale list and builds it from a comma-separated string of language tags. Null
 * or empty input returns one shared empty instance. Equality compares the wrappers, while the hash
 * and the text form use the inner platform list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(new LocaleList(new Locale[0])));


    public final LocaleListWrapper localeList;

    public AppLocales(LocaleListWrapper localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    public static AppLocales fromLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty tags, so "en,fr," yields three entries, the last
        // parsed from an empty string.
        String[] languageTagsArray = languageTags.split(",", -1);
        int length = languageTagsArray.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            int version = LocaleConstants.VERSION;
            locales[i] = Locale.forLanguageTag(languageTagsArray[i]);
        }
        return new AppLocales(new LocaleListWrapper(new LocaleList(locales)));
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, is never equal.
        if (other instanceof AppLocales) {
            LocaleListWrapper otherLocaleList =
                    ((AppLocales) other).localeList;
            return this.localeList.equals(otherLocaleList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.localeList.toString();
    }
}
