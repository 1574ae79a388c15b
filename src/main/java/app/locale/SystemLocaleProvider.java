/*
 * Answers the LocaleProvider queries from the JVM defaults, reading the default locale's language
 * and the default time zone ID anew on every call.
 */
package app.locale;

import java.util.Locale;
import java.util.TimeZone;

public final class SystemLocaleProvider implements LocaleProvider {
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        return id;
    }
}
