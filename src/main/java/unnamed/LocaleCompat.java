/*
 * Parses comma-separated language tags, such as "en-US,fr", into a LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleCompat {
    public static LocaleList toLocaleList(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
