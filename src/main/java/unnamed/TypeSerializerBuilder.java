/*
 * Builds polymorphic type handlers for a JSON mapper from settings in its public fields: the id
 * kind, an optional preset resolver, the type property name, a default implementation class, the
 * inclusion style and a visibility flag. buildSerializer and buildDeserializer each return null
 * when ids are off or the base type is primitive. Otherwise they get a resolver from
 * buildIdResolver and pick a handler class by the inclusion ordinal. buildSerializer asks for a
 * resolver in deserialization mode, and buildDeserializer asks in serialization mode. idType must
 * be set before either build call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeMap;

public final class TypeSerializerBuilder {
    public String property;
    public IdType idType;
    public TypeIdResolver idResolver;
    public Class defaultImpl;

    public OutcomeKind inclusion;

    public boolean visible = false;

    public final TypeSerializer buildSerializer(MapperConfig config, JavaType baseType, ArrayList subtypes) {
        JavaType defaultImpl;
        if (this.idType == IdType.NONE || baseType.rawClass.isPrimitive()) {
            return null;
        }
        TypeIdResolver idResolver = buildIdResolver(config, baseType, subtypes, false, true);
        Class defImpl = this.defaultImpl;
        // With no default implementation configured, the base type is used only when
        // USE_BASE_TYPE_AS_DEFAULT_IMPL is on and the base is not Object. Void and ListUtils2
        // become types of their own. A class equal to the base's raw class yields the base, a
        // subclass of it is specialized from the base, and an unrelated class gives null.
        if (defImpl == null) {
            if (!config.isEnabled(MapperFeature.USE_BASE_TYPE_AS_DEFAULT_IMPL) || baseType.isJavaLangObject()) {
                defaultImpl = null;
            } else {
                defaultImpl = baseType;
            }
        } else if (defImpl == Void.class || defImpl == ListUtils2.class) {
            defaultImpl = config.settings.typeFactory.constructType(defImpl);
        } else if (!baseType.hasRawClass(defImpl)) {
            Class defImpl2 = this.defaultImpl;
            Class rawClass = baseType.rawClass;
            if (rawClass == defImpl2 || rawClass.isAssignableFrom(defImpl2)) {
                defaultImpl = config.settings.typeFactory.specializeType(baseType, this.defaultImpl);
            } else {
                defaultImpl = null;
            }
        } else {
            defaultImpl = baseType;
        }
        // Ordinals 0 and 4 share one handler, and only that handler also receives the inclusion
        // value. Any ordinal above 4 throws IllegalStateException.
        switch (this.inclusion.ordinal()) {
            case 0:
            case 4:
                return new PropertyTypeDeserializer(baseType, idResolver, property, visible, defaultImpl, inclusion);
            case 1:
                return new WrapperObjectTypeSerializer(baseType, idResolver, property, visible, defaultImpl);
            case 2:
                return new WrapperArrayTypeSerializer(baseType, idResolver, property, visible, defaultImpl);
            case 3:
                return new ExternalPropertyTypeDeserializer(baseType, idResolver, property, visible, defaultImpl);
            default:
                throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " + inclusion);
        }
    }

    public final TypeDeserializer buildDeserializer(ConfigurableJsonMapper configBuilder, JavaType baseType, ArrayList subtypes) {
        if (this.idType == IdType.NONE || baseType.rawClass.isPrimitive()) {
            return null;
        }
        TypeIdResolver idResolver = buildIdResolver(configBuilder, baseType, subtypes, true, false);
        // The ordinal mapping differs from buildSerializer. Ordinals 1 and 2 both build
        // TypeInclusion, told apart by the trailing 1 or 0, and ordinals 3 and 4 use the
        // existing-property classes.
        switch (this.inclusion.ordinal()) {
            case 0:
                return new PropertyBinding(idResolver, null, this.property);
            case 1:
                return new TypeInclusion(idResolver, null, 1);
            case 2:
                return new TypeInclusion(idResolver, null, 0);
            case 3:
                return new ExistingPropertyTypeDeserializer(idResolver, null, this.property);
            case 4:
                return new ExistingPropertyMatch(idResolver, null, this.property);
            default:
                throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " + this.inclusion);
        }
    }

    public final TypeIdResolver buildIdResolver(MapperConfigBase config, JavaType baseType, Collection subtypes, boolean forSer, boolean forDeser) {
        JavaType tp2;
        TypeIdResolver idResolver = this.idResolver;
        // A preset resolver overrides every other setting, even a null idType.
        if (idResolver != null) {
            return idResolver;
        }
        IdType idType = this.idType;
        if (idType == null) {
            throw new IllegalStateException("Cannot build, 'init()' not yet called");
        }
        switch (idType.ordinal()) {
            case 0:
                return null;
            case 1:
                return new ClassNameIdResolver(baseType, config.settings.typeFactory);
            case 2:
                return new PackageRelativeTypeIdResolver(baseType, config.settings.typeFactory);
            case 3:
                // Name-based ids need exactly one direction; setting both flags or neither throws
                // IllegalArgumentException.
                if (forSer == forDeser) {
                    throw new IllegalArgumentException();
                }
                AbstractMap typeToId;
                HashMap idToType;
                if (forSer) {
                    typeToId = new HashMap();
                } else {
                    typeToId = null;
                }
                if (forDeser) {
                    idToType = new HashMap();
                    // In deserialization mode typeToId is replaced by an empty TreeMap, so only
                    // idToType gets filled.
                    typeToId = new TreeMap();
                } else {
                    idToType = null;
                }
                if (subtypes != null) {
                    for (NamedType namedType : (Collection<NamedType>) subtypes) {
                        Class<?> type = namedType.type;
                        String str;
                        if (namedType.hasName()) {
                            str = namedType.name;
                        } else {
                            // unnamed subtypes use the simple class name as id
                            str = type.getName();
                            // 46 is '.', so com.example.Dog gives Dog and a nested a.Outer$Inner
                            // gives Outer$Inner.
                            int lastIndexOf = str.lastIndexOf(46);
                            if (lastIndexOf >= 0) {
                                str = str.substring(lastIndexOf + 1);
                            }
                        }
                        if (forSer) {
                            // Keyed by full class name, so a later entry for the same class
                            // overwrites the earlier id.
                            typeToId.put(type.getName(), str);
                        }
                        // On a duplicate id, the earlier entry stays when the new type is a
                        // supertype of it. For example, registering Dog and then Animal under one
                        // id keeps Dog, while an unrelated or narrower type replaces the entry.
                        if (forDeser && ((tp2 = (JavaType) idToType.get(str)) == null || !type.isAssignableFrom(tp2.rawClass))) {
                            idToType.put(str, config.constructType(type));
                        }
                    }
                }
                return new ClassNameTypeIdResolver(config, baseType, typeToId, idToType);
            default:
                throw new IllegalStateException("Do not know how to construct standard type id resolver for idType: " + this.idType);
        }
    }
}
