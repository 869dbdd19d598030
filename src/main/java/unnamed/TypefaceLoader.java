/*
 * Loads a font from the app's fonts asset folder by file name and keeps it in a shared cache. The
 * cache lock is held for both the lookup and the load, so concurrent callers create each typeface
 * once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceLoader
{
    public static final TypefaceCache CACHE = new TypefaceCache(0);

    public static Typeface load(Context context, String fileName)
    {
        synchronized (TypefaceLoader.CACHE)
        {
            if (TypefaceLoader.CACHE.containsKey(fileName))
            {
                return (Typeface) TypefaceLoader.CACHE.get(fileName);
            }
            Typeface typeface;
            try
            {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
                TypefaceLoader.CACHE.put(fileName, typeface);
                return typeface;
            }
            catch (RuntimeException e)
            {
                // A failed load returns null and is not cached, so the next call tries again.
                return null;
            }
        }
    }
}
