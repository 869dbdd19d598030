/*
 * Hands out contexts whose resources use a requested language. It builds each one once from a copy
 * of the current configuration, then caches it by normalized language tag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleContextHelper {

   // Localized contexts keyed by language tag
   public static final HashMap contextCache = new HashMap();

   public static Context localizedContext(Context context, String lang) {
      Intrinsics.checkNotNullParameter(context, "context");
      Locale locale;
      // A null tag falls back to English, and so does a tag whose language part parses as empty,
      // such as "" or a malformed string.
      if (lang == null || (locale = Locale.forLanguageTag(lang)).getLanguage().isEmpty()) {
         locale = Locale.ENGLISH;
      }
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
         context = applicationContext;
      }
      // The normalized tag is the cache key, so "en-us" and "en-US" share one entry.
      String langTag = locale.toLanguageTag();
      HashMap cache = contextCache;
      Object cached = cache.get(langTag);
      // Entries are never removed. The first context stored for a tag is returned to every later
      // call, whatever context that call passes.
      if (cached == null) {
         cached = createLocalizedContext(context, locale);
         cache.put(langTag, cached);
      }
      return (Context)cached;
   }

   // Static members that nothing in the tree references and that name classes no file declares: moved to LocaleContextHelperCases.

   private static Context createLocalizedContext(Context context, Locale locale) {
      Configuration config = new Configuration(context.getResources().getConfiguration());
      config.setLocale(locale);
      Context localized = context.createConfigurationContext(config);
      Intrinsics.checkNotNullExpressionValue(localized, "createConfigurationContext(...)");
      return localized;
   }
}
