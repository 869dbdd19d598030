/*
 * Gson type token that keeps the Map<String, LockModel> generic type at runtime, which type
 * erasure would otherwise drop.
 */
package unnamed;

import java.util.Map;

public final class FxMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, LockModel>> {
}
