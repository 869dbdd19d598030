/*
 * findBasicAdapter returns one of four vn0 instances built once at class load, or null.
 * createCollectionAdapter checks the type and, for JDK collection and map types, wraps in a vn0
 * the fr that buildAdapter assembles. buildAdapter takes a short path for j00 types and otherwise
 * gathers a list from the type through vg1.b and passes it with a gr resolver's results to fr.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds prebuilt descriptions for String and primitive boolean/int/long types and
 * builds descriptions for JDK collection and map types.
 */
public final class JsonTypeAdapters extends isg implements Serializable {
    private static final long serialVersionUID = 1;
    public static final vn0 booleanAdapter;
    public static final vn0 intAdapter;
    public static final vn0 longAdapter;
    public static final vn0 stringAdapter;
    public final yg7 cache = new yg7(16, 64);

    static {
        // Each prebuilt description wraps an fr made from the raw class alone, so none of them go
        // through buildAdapter.
        eac stringType = eac.T0(String.class);
        stringAdapter = vn0.f(new fr(String.class), stringType, null);
        eac booleanType = eac.T0(Boolean.TYPE);
        booleanAdapter = vn0.f(new fr(Boolean.TYPE), booleanType, null);
        eac intType = eac.T0(Integer.TYPE);
        intAdapter = vn0.f(new fr(Integer.TYPE), intType, null);
        eac longType = eac.T0(Long.TYPE);
        longAdapter = vn0.f(new fr(Long.TYPE), longType, null);
    }

    public JsonTypeAdapters() {
        super(0);
    }

    public static fr buildAdapter(b58 config, w57 javaType, ng1 context) {
        Class rawClass = javaType.q;
        if (javaType instanceof j00) {
            return new fr(rawClass);
        }
        gr resolver = new gr(config, javaType, context);
        Annotation[] annotationArr = vg1.a;
        List arrayList;
        // When B0 is true for null or for Object.class the list stays the shared empty list, which
        // is immutable, instead of being filled.
        if (!javaType.B0(null) && !javaType.B0(Object.class)) {
            arrayList = new ArrayList(8);
            vg1.b(javaType, arrayList, false);
        } else {
            arrayList = Collections.EMPTY_LIST;
        }
        return new fr(javaType, (Class) resolver.e, arrayList, null, resolver.r(arrayList), (j2e) resolver.d, (tga) resolver.b, context, config.b.c);
    }

    public static vn0 createCollectionAdapter(c58 config, w57 javaType) {
        String str;
        if (javaType.F0() && !(javaType instanceof j00)) {
            Class rawClass = javaType.q;
            Annotation[] annotationArr = vg1.a;
            Package pkg = rawClass.getPackage();
            // Class.getPackage returns null for arrays and primitives, which then fall through to
            // return null.
            if (pkg == null) {
                str = null;
            } else {
                str = pkg.getName();
            }
            // startsWith also accepts sub-packages, so java.util.concurrent.ConcurrentHashMap
            // qualifies, while a Collection from any other package gets null.
            if (str != null && (str.startsWith("java.lang") || str.startsWith("java.util"))) {
                if (Collection.class.isAssignableFrom(rawClass) || Map.class.isAssignableFrom(rawClass)) {
                    // The same config is passed as both the configuration and the context
                    // argument.
                    return vn0.f(buildAdapter(config, javaType, config), javaType, config);
                }
                return null;
            }
        }
        return null;
    }

    public static vn0 findBasicAdapter(w57 javaType) {
        Class cls = javaType.q;
        // Other primitives such as double return null, and boxed types like Integer are not
        // primitive, so they reach the String check and also return null.
        if (cls.isPrimitive()) {
            if (cls == Boolean.TYPE) {
                return booleanAdapter;
            }
            if (cls == Integer.TYPE) {
                return intAdapter;
            }
            if (cls == Long.TYPE) {
                return longAdapter;
            }
            return null;
        } else if (cls == String.class) {
            return stringAdapter;
        } else {
            return null;
        }
    }
}
