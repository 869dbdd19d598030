/*
 * Loads a Typeface for a font-family entry and caches any result by resource, path, cookie and
 * style. A provider family first tries a named system family, then fetches through FontFetcher,
 * either blocking or asynchronously depending on the caller and the entry's fetch strategy. A file
 * family is built by the implementation that the static block picks once by API level, and the
 * optional callback is told whether that succeeded. Any non-null result is stored in fontCache
 * under the key from createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class TypefaceCompat {
    public static BaseAdapter2 implementation;
    /**
     * Created with a size of 16 in the static block.
     */
    public static final BoundedCache fontCache;

    static {
        Trace.beginSection(TraceNames.sectionName("TypefaceCompat static init"));
        // API 29 and above use TypefaceImplApi29, and older releases use the legacy
        // implementation; the choice is made once per process.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new TypefaceImplApi29();
        } else {
            implementation = new TypefaceImplLegacy();
        }
        fontCache = new BoundedCache(16);
        Trace.endSection();
    }

    public static String createCacheKey(Resources r, int id, String path, int cookie, int style) {
        // Joins package name, path, cookie, id and style with dashes. For example, package app,
        // path res/font/a.xml, cookie 1, id 42 and style 0 give app-res/font/a.xml-1-42-0.
        return r.getResourcePackageName(id) + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }

    public static Typeface loadFont(Context context, FontFamilyEntry family, Resources resources, int id, String path, int cookie, int style, TypefaceCallback callback, boolean isRequestFromLayoutInflator) {
        Typeface typeface;
        if (family instanceof ProviderFamilyEntry) {
            ProviderFamilyEntry providerEntry = (ProviderFamilyEntry) family;
            String strSeg = providerEntry.systemFamilyName;
            FontQuery fontConfig = providerEntry.query;
            FontQuery fallbackConfig = providerEntry.fallbackQuery;
            Typeface systemTypeface = null;
            // A non-empty system family name is tried first. The result counts only if it differs
            // from the default typeface, because the platform falls back to the default for
            // unknown names.
            if (strSeg != null && !strSeg.isEmpty()) {
                systemTypeface = Typeface.create(strSeg, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                if (systemTypeface != null && !systemTypeface.equals(defaultTypeface)) {
                } else {
                    systemTypeface = null;
                }
            }
            // A system match returns at once and is not cached.
            if (systemTypeface != null) {
                if (callback != null) {
                    callback.callbackSuccessAsync(systemTypeface, null);
                }
                return systemTypeface;
            }
            boolean useBlocking = true;
            // From the layout inflater the fetch blocks only when fetchStrategy is 0; from other
            // callers it blocks only when there is no callback. The timeout applies only to
            // inflater requests and is -1 otherwise.
            boolean blocking = !isRequestFromLayoutInflator ? callback == null : providerEntry.fetchStrategy == 0;
            int timeout = isRequestFromLayoutInflator ? providerEntry.timeout : -1;
            Handler handler = TypefaceCallback.getHandler(null);
            CallbackDispatcher9 callbackDispatcher9 = new CallbackDispatcher9(callback, 6);
            List requests;
            // The request list holds the main query and, if present, the fallback query; each must
            // be non-null.
            if (fallbackConfig != null) {
                Object[] configs = {fontConfig, fallbackConfig};
                ArrayList configList = new ArrayList<>(2);
                for (int index = 0; index < 2; index++) {
                    Object config = configs[index];
                    Objects.requireNonNull(config);
                    configList.add(config);
                }
                requests = Collections.unmodifiableList(configList);
            } else {
                Object[] configs = {fontConfig};
                ArrayList configList = new ArrayList<>(1);
                Object config = configs[0];
                Objects.requireNonNull(config);
                configList.add(config);
                requests = Collections.unmodifiableList(configList);
            }
            DataHolder3 dataHolder3 = new DataHolder3(false, callbackDispatcher9, ErrorMapper2.executorFor(handler));
            // A blocking fetch takes a single query, so an entry with a fallback query in blocking
            // mode throws IllegalArgumentException.
            if (blocking) {
                if (requests.size() > 1) {
                    throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
                }
            } else {
                useBlocking = false;
            }
            // A blocking fetch sends only the first query, while an async fetch sends the whole
            // list.
            typeface = useBlocking ? FontFetcher.requestBlocking(context, (FontQuery) requests.get(0), dataHolder3, style, timeout) : FontFetcher.requestAsync(context, requests, style, dataHolder3);
        } else {
            // Any family that is not a provider entry is cast to FilesFamilyEntry, so another type
            // throws ClassCastException.
            typeface = implementation.createFromFamily(context, (FilesFamilyEntry) family, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.callbackSuccessAsync(typeface, null);
                } else {
                    // -3 is the failure code passed when no typeface was built.
                    callback.callbackFailAsync(-3, null);
                }
            }
        }
        // Only non-null results go into the cache.
        if (typeface != null) {
            fontCache.put(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }
}
