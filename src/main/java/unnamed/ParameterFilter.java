/*
 * Removes from an event parameter Bundle every key that is not in an allowed set, and marks each
 * filtered bundle with "pm" set to "1". loadAllowedKeys fills that set from a JSON array in the
 * settings lookup it makes. When the array is empty or fails to parse, it uses a lazily built
 * default set instead. Both methods run inside CrashShieldHandler, so a thrown error is handed to
 * it, and once it flags the class or instance as crashing, later calls skip their work.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterFilter {
    public static final ParameterFilter INSTANCE;
    /**
     * filterParameters does nothing while this is false.
     */
    public static boolean enabled;
    public static final SynchronizedLazy defaultAllowedKeys;
    /**
     * Null until loadAllowedKeys stores a set; while it is null, bundles pass through untouched.
     */
    public static HashSet allowedKeys;

    static {
        ParameterFilter parameterFilter = new ParameterFilter();
        INSTANCE = parameterFilter;
        // The default set is built from DefaultKeys only the first time getValue is called.
        defaultAllowedKeys = HiltKeyGroup.lazy(DefaultKeys.INSTANCE);
    }

    public static final void filterParameters(Bundle parameters) {
        if (!CrashShieldHandler.isObjectCrashing(ParameterFilter.class)) {
            try {
                if (enabled && parameters != null) {
                    // An empty bundle is left as is and gets no marker.
                    if (!parameters.isEmpty() && allowedKeys != null) {
                        // Keys are collected first and removed afterwards, because removing from
                        // keySet() while iterating over it would throw a
                        // ConcurrentModificationException.
                        ArrayList mutableList = new ArrayList();
                        for (String str : parameters.keySet()) {
                            HashSet hashSet2 = allowedKeys;
                            Intrinsics.checkNotNull(hashSet2);
                            if (!hashSet2.contains(str)) {
                                Intrinsics.checkNotNullExpressionValue(str, "param");
                                mutableList.add(str);
                            }
                        }
                        Iterator it = mutableList.iterator();
                        while (it.hasNext()) {
                            parameters.remove((String) it.next());
                        }
                        // The marker is added even when no key was removed, and after filtering,
                        // so it survives. For example, allowed {a} and bundle {a, b} give {a,
                        // pm=1}.
                        parameters.putString("pm", "1");
                    }
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ParameterFilter.class);
            }
        }
    }

    /**
     * Replaces allowedKeys as a whole on each call; if the settings lookup returns null, the field
     * keeps its previous value.
     */
    public final void loadAllowedKeys() {
        HashSet keys;
        HashSet resolvedKeys;
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                com.facebook.internal.b0 settingsManager = com.facebook.internal.b0.a;
                com.facebook.internal.y settings = com.facebook.internal.b0.h(com.facebook.v.b(), false);
                if (settings != null) {
                    JSONArray jSONArray = settings.m;
                    if (!CrashShieldHandler.isObjectCrashing(this) && jSONArray != null) {
                        try {
                            // An empty array counts the same as a missing one and falls through to
                            // the default keys.
                            if (jSONArray.length() != 0) {
                                keys = new HashSet();
                                int length = jSONArray.length();
                                // Reads each entry from index 0 to length - 1; for example,
                                // ["a","b"] yields {a, b}.
                                if (length > 0) {
                                    int index = 0;
                                    while (true) {
                                        int next = index + 1;
                                        String string = jSONArray.getString(index);
                                        Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(i)");
                                        keys.add(string);
                                        if (next >= length) {
                                            break;
                                        }
                                        index = next;
                                    }
                                }
                            } else {
                                keys = null;
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, this);
                            // A parse failure drops the keys read so far and falls back to the
                            // default set.
                            keys = null;
                        }
                    } else {
                        keys = null;
                    }

                    if (keys != null) {
                        resolvedKeys = keys;
                    } else {
                        if (CrashShieldHandler.isObjectCrashing(this)) {
                            // If the instance is flagged as crashing, allowedKeys becomes null,
                            // which turns filtering off.
                            resolvedKeys = null;
                        } else {
                            try {
                                resolvedKeys = (HashSet) defaultAllowedKeys.getValue();
                            } catch (Throwable th2) {
                                CrashShieldHandler.handleThrowable(th2, this);
                                resolvedKeys = null;
                            }
                        }
                    }
                    allowedKeys = resolvedKeys;
                }
            } catch (Throwable th3) {
                CrashShieldHandler.handleThrowable(th3, this);
            }
        }
    }
}
