/*
 * Maps between classes and string type ids. It writes an id from a value's runtime class or a
 * declared class, and reads ids back through the idToType map. Ids are computed once per class
 * name and kept in nameCache, which is shared under its own lock.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class ClassNameTypeIdResolver extends o2e {
    public final b58 mapper;
    public final Map nameCache;
    public final Map idToType;

    public ClassNameTypeIdResolver(b58 mapper, w57 baseType, AbstractMap nameCache, HashMap idToType) {
        super(baseType, mapper.b.c);
        this.mapper = mapper;
        this.nameCache = nameCache;
        this.idToType = idToType;
    }

    @Override
    public final String a() {
        // The TreeSet sorts the known ids alphabetically, so the listing does not depend on hash
        // order.
        return new TreeSet<>(this.idToType.keySet()).toString();
    }

    @Override
    public final String b(Object obj) {
        return typeIdFor(obj.getClass());
    }

    @Override
    public final String c(Class cls, Object obj) {
        // The declared class is used only when there is no value; otherwise the runtime class
        // decides.
        if (obj == null) {
            return typeIdFor(cls);
        }
        return typeIdFor(obj.getClass());
    }

    @Override
    public final w57 d(sv2 context, String str) {
        // An unknown id yields null because the map has no entry for it.
        return (w57) this.idToType.get(str);
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", ClassNameTypeIdResolver.class.getName(), this.idToType);
    }

    public final String typeIdFor(Class cls) {
        if (cls == null) {
            return null;
        }
        Class rawClass = a.k(cls).q;
        String clsName = rawClass.getName();
        // The lookup and the insert run under one lock, so concurrent callers never compute and
        // store the same entry at the same time.
        synchronized (this.nameCache) {
            String cachedTypeName = (String) this.nameCache.get(clsName);
            if (cachedTypeName == null) {
                b58 mapper = this.mapper;
                mapper.getClass();
                // With annotations enabled, the name comes from the class's annotated info. A null
                // there falls through to the default below.
                if (mapper.l(d58.USE_ANNOTATIONS)) {
                    TypeInfo typeInfo = this.mapper.k(rawClass);
                    cachedTypeName = this.mapper.d().b0(typeInfo.e);
                }
                if (cachedTypeName == null) {
                    // Fall back to the simple class name
                    cachedTypeName = rawClass.getName();
                    // Only '.' splits the name. com.x.Foo becomes Foo, and com.x.Outer$Inner
                    // becomes Outer$Inner.
                    int sepIndex = cachedTypeName.lastIndexOf('.');
                    if (sepIndex >= 0) {
                        cachedTypeName = cachedTypeName.substring(sepIndex + 1);
                    }
                }
                this.nameCache.put(clsName, cachedTypeName);
            }
            return cachedTypeName;
        }
    }
}
