/*
 * Moves locale lists between Android configurations and an app locale wrapper by way of language
 * tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils2 {

  public static void copyChangedLocales(
      Configuration inputConfiguration, Configuration newConfiguration, Configuration finalConfiguration) {
    LocaleList oldLocales = inputConfiguration.getLocales();
    LocaleList newLocales = newConfiguration.getLocales();
    // Copies only when the lists differ, and copies the single locale field with them so both
    // agree in the final configuration.
    if (!oldLocales.equals(newLocales)) {
      finalConfiguration.setLocales(newLocales);
      finalConfiguration.locale = newConfiguration.locale;
    }
  }

  public static AppLocale getAppLocale(Configuration inputConfiguration) {
    // Goes through language tags, so only what a tag can express survives the conversion.
    return AppLocale.fromLanguageTags(inputConfiguration.getLocales().toLanguageTags());
  }

  public static void setDefaultLocale(AppLocale fwkLocaleWrapper) {
    // Sets the process-wide default locale list, not the locales of one configuration.
    LocaleList platLocaleList = LocaleList.forLanguageTags(fwkLocaleWrapper.impl.locales.toLanguageTags());
    LocaleList.setDefault(platLocaleList);
  }

  public static void setConfigLocale(Configuration configuration, AppLocale fwkLocaleWrapper) {
    LocaleList platLocaleList = LocaleList.forLanguageTags(fwkLocaleWrapper.impl.locales.toLanguageTags());
    configuration.setLocales(platLocaleList);
  }
}
