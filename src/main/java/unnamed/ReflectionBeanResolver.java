/*
 * Builds annotation-bearing descriptors for a class's fields, constructors and methods from
 * reflection data, merging in annotations from an optional mix-in source. getProperties walks the
 * superclass chain first, then the class's own instance fields, then lays mix-in field annotations
 * over them; the build methods combine a member's declared and parameter annotations with those of
 * a matching mix-in member. When the inherited target is null, annotations are not read and
 * descriptors get empty holders. config holds a TypeRegistry or an fr depending on the
 * constructor; getProperties casts it to TypeRegistry and the build methods cast it to fr.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectionBeanResolver extends PlayerBase {
    /**
     * Set only by the first constructor, and only when a parent scope is given; while null,
     * getProperties applies no mix-in annotations.
     */
    public Object mixInResolver;
    public final Object config;

    public ReflectionBeanResolver(ParentScope parentScope, TypeRegistry typeRegistry, ClassResolver classResolver) {
        super(parentScope, 0);
        this.config = typeRegistry;
        this.mixInResolver = parentScope != null ? classResolver : null;
    }

    /**
     * Leaves mixInResolver null, so instances built this way apply no mix-in field annotations.
     */
    public ReflectionBeanResolver(ParentScope parentScope, fr mapperConfig) {
        super(parentScope, 0);
        this.config = mapperConfig;
    }

    /**
     * Returns a map from field name to property, or null when the type has no super type or when
     * no instance field turns up anywhere in its chain.
     */
    public Map getProperties(TypeResolver typeResolver, JavaType javaType) {
        var superType = javaType.getSuperClass();
        if (superType == null) {
            return null;
        }
        var cls = javaType.getRawClass();
        // The recursion reaches the root first, so the LinkedHashMap lists superclass fields
        // before subclass ones, and a subclass field replaces a same-named inherited entry while
        // keeping that entry's position.
        var properties = this.getProperties(new TrackOutputHolder(16, (TypeRegistry) this.config, ((g2e) superType).x), superType);
        var annotations = EmptyIterator.ANNOTATIONS;
        // Synthetic and static fields are skipped; only instance fields become properties.
        for (Field field : cls.getDeclaredFields()) {
            if (!field.isSynthetic()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    if (properties == null) {
                        properties = new LinkedHashMap<>();
                    }
                    var property = new mr(typeResolver, field);
                    // Without a target, properties are created with no annotations collected.
                    if ((ParentScope) this.target != null) {
                        property.c = addAnnotations(vr.o, field.getDeclaredAnnotations());
                    }
                    properties.put(field.getName(), property);
                }
            }
        }
        var classResolver = (ClassResolver) this.mixInResolver;
        // Mix-in fields only add annotations to properties that already exist under the same name;
        // a mix-in field with no match is ignored.
        if (classResolver != null && properties != null) {
            var resolveClass = classResolver.resolveClass(cls);
            if (resolveClass != null) {
                // Every class returned by EmptyIterator.collectSuperClasses for the mix-in is
                // scanned in turn.
                for (Object keyClass : EmptyIterator.collectSuperClasses(resolveClass, cls, true)) {
                    for (Field field3 : ((Class) keyClass).getDeclaredFields()) {
                        if (!field3.isSynthetic()) {
                            if (!Modifier.isStatic(field3.getModifiers())) {
                                var property3 = (mr) properties.get(field3.getName());
                                if (property3 != null) {
                                    property3.c = addAnnotations(property3.c, field3.getDeclaredAnnotations());
                                }
                            }
                        }
                    }
                }
            }
        }
        return properties;
    }

    /**
     * Starts from the member's own annotations and, if a mix-in member exists, adds its
     * annotations on top.
     */
    public ObjectHolder mergeAnnotations(MemberInfo mixInResolver, MemberInfo mixin) {
        CommonUtils3 collector = buildAnnotations(mixInResolver.member.getDeclaredAnnotations());
        if (mixin != null) {
            collector = addAnnotations(collector, mixin.member.getDeclaredAnnotations());
        }
        return collector.getPrimaryValue();
    }

    /**
     * Builds one holder per entry of the first array; a non-null second array needs at least as
     * many entries, and its entry i is merged into parameter i.
     */
    public ObjectHolder[] parameterAnnotations(Annotation[][] annotations, Annotation[][] annotations2) {
        var length = annotations.length;
        var collectedAnnotations = new ObjectHolder[length];
        for (var i = 0; i < length; i++) {
            var collector = addAnnotations(vr.o, annotations[i]);
            if (annotations2 != null) {
                collector = addAnnotations(collector, annotations2[i]);
            }
            collectedAnnotations[i] = collector.getPrimaryValue();
        }
        return collectedAnnotations;
    }

    /**
     * Without a target, the constructor gets one empty holder and no parameter holders, whatever
     * its parameter count.
     */
    public ConstructorDescriptor buildConstructor(MemberInfo mixInResolver, MemberInfo mixin) {
        var constructor = mixInResolver.member;
        var config = (fr) this.config;
        if (((ParentScope) this.target) == null) {
            return new ConstructorDescriptor(config, constructor, new ObjectHolder(12, false), PlayerBase.EMPTY_ITEMS);
        }
        return new ConstructorDescriptor(config, constructor, this.mergeAnnotations(mixInResolver, mixin), this.parameterAnnotations(constructor.getParameterAnnotations(), mixin == null ? null : mixin.member.getParameterAnnotations()));
    }

    /**
     * Method counterpart of buildConstructor; without a target, each parameter still gets its own
     * empty holder.
     */
    public CallableDescriptor buildMethod(Method m, Method mixin) {
        var config = (fr) this.config;
        var length = m.getParameterTypes().length;
        if (((ParentScope) this.target) == null) {
            ObjectHolder holder = new ObjectHolder(12, false);
            ObjectHolder[] paramHolders = PlayerBase.EMPTY_ITEMS;
            if (length != 0) {
                paramHolders = new ObjectHolder[length];
                for (var i = 0; i < length; i++) {
                    paramHolders[i] = new ObjectHolder(12, false);
                }
            }
            return new CallableDescriptor(config, m, holder, paramHolders);
        }
        // Zero-parameter methods skip reading parameter annotations and use the shared EMPTY_ITEMS
        // array.
        if (length == 0) {
            CommonUtils3 collector = buildAnnotations(m.getDeclaredAnnotations());
            if (mixin != null) {
                collector = addAnnotations(collector, mixin.getDeclaredAnnotations());
            }
            return new CallableDescriptor(config, m, collector.getPrimaryValue(), PlayerBase.EMPTY_ITEMS);
        }
        CommonUtils3 collector = buildAnnotations(m.getDeclaredAnnotations());
        if (mixin != null) {
            collector = addAnnotations(collector, mixin.getDeclaredAnnotations());
        }
        var primaryValue = collector.getPrimaryValue();
        ObjectHolder[] parameterAnnotations = this.parameterAnnotations(m.getParameterAnnotations(), mixin == null ? null : mixin.getParameterAnnotations());
        return new CallableDescriptor(config, m, primaryValue, parameterAnnotations);
    }

    /**
     * Like buildConstructor, but caches the parameter count and annotation arrays on each
     * MemberInfo and realigns a parameter count that differs from the number of annotation sets.
     */
    public ConstructorDescriptor buildConstructorWithParams(MemberInfo mixInResolver, MemberInfo mixin) {
        var mapperConfig = (fr) this.config;
        var i = mixInResolver.paramCount;
        var member = mixInResolver.member;
        // A negative paramCount means not yet computed; the count is read once and stored for
        // later calls.
        if (i < 0) {
            i = member.getParameterTypes().length;
            mixInResolver.paramCount = i;
        }
        ObjectHolder[] paramHolders = null;
        if (((ParentScope) this.target) == null) {
            var holder = new ObjectHolder(12, false);
            var defaultHolders = PlayerBase.EMPTY_ITEMS;
            if (i != 0) {
                defaultHolders = new ObjectHolder[i];
                for (var i2 = 0; i2 < i; i2++) {
                    defaultHolders[i2] = new ObjectHolder(12, false);
                }
            }
            return new ConstructorDescriptor(mapperConfig, member, holder, defaultHolders);
        }
        if (i == 0) {
            return new ConstructorDescriptor(mapperConfig, member, this.mergeAnnotations(mixInResolver, mixin), PlayerBase.EMPTY_ITEMS);
        }
        var annotations = mixInResolver.parameterAnnotations;
        // The annotation array is likewise read once and cached on the MemberInfo.
        if (annotations == null) {
            annotations = member.getParameterAnnotations();
            mixInResolver.parameterAnnotations = annotations;
        }
        var length = annotations.length;
        Annotation[][] mixinAnnotations = null;
        if (i != length) {
            var declaringClass = member.getDeclaringClass();
            Annotation[][] padded = null;
            // enum constructors carry two hidden leading parameters, inner class constructors one
            if (declaringClass.isEnum() && i == (annotations.length + 2)) {
                padded = new Annotation[annotations.length + 2][];
                System.arraycopy(annotations, 0, padded, 2, annotations.length);
            }
            else if (declaringClass.isMemberClass() && i == (annotations.length + 1)) {
                // For example, a member class constructor with 2 declared parameters has i = 3 and
                // 2 annotation sets: entry 0 becomes EMPTY_ANNOTATIONS and the two sets move to
                // entries 1 and 2.
                var shifted = new Annotation[annotations.length + 1][];
                System.arraycopy(annotations, 0, shifted, 1, annotations.length);
                shifted[0] = PlayerBase.EMPTY_ANNOTATIONS;
                padded = shifted;
            }
            if (padded != null) {
                // In the padded case the mix-in's parameter annotations are not merged.
                paramHolders = this.parameterAnnotations(padded, null);
                annotations = padded;
            }
            else {
                // Any other mismatch between parameter count and annotation sets is reported as an
                // internal error.
                var str = String.format("Internal error: constructor for %s has mismatch: %d parameters; %d sets of annotations", member.getDeclaringClass().getName(), Integer.valueOf(i), Integer.valueOf(annotations.length));
                throw new IllegalStateException(str);
            }
        }
        else if (mixin != null) {
            mixinAnnotations = mixin.parameterAnnotations;
            if (mixinAnnotations == null) {
                mixinAnnotations = mixin.member.getParameterAnnotations();
                mixin.parameterAnnotations = mixinAnnotations;
            }
            paramHolders = this.parameterAnnotations(annotations, mixinAnnotations);
        }
        else {
            mixinAnnotations = null;
            paramHolders = this.parameterAnnotations(annotations, mixinAnnotations);
        }
        // Member-level annotations are merged with the mix-in in every branch, including the
        // padded one.
        return new ConstructorDescriptor(mapperConfig, member, this.mergeAnnotations(mixInResolver, mixin), paramHolders);
    }
}
