/*
 * Immutable description of object-id handling: property name, scope class, generator type, an
 * always-as-id flag and a generator class. DEFAULT uses the empty name, Object as scope and no
 * generator type.
 */
package unnamed;

import app.navigation.ActivityTransitions;

public final class ObjectIdInfo {
    public final Class generatorType;
    public final Class scope;
    public final boolean alwaysAsId;
    public final QualifiedName propName;
    public final Class generatorClass;
    public static final ObjectIdInfo DEFAULT = new ObjectIdInfo(
        QualifiedName.EMPTY,
        Object.class,
        null,
        false,
        null
    );

    public ObjectIdInfo(
        QualifiedName propName,
        Class<?> scope,
        Class<?> generatorType,
        boolean alwaysAsId,
        Class<?> generatorClass
    ) {
        this.propName = propName;
        this.scope = scope;
        this.generatorType = generatorType;
        this.alwaysAsId = alwaysAsId;
        // A null generator class falls back to ActivityTransitions, so generatorClass is never
        // null, DEFAULT included.
        if (generatorClass == null) {
            generatorClass = ActivityTransitions.class;
        }
        this.generatorClass = generatorClass;
    }

    @Override
    public final String toString() {
        // generatorClass is left out of the text.
        return "ObjectIdInfo: propName=" + this.propName + ", scope=" + EmptyIterator.classNameOf(this.scope) + ", generatorType=" + EmptyIterator.classNameOf(this.generatorType) + ", alwaysAsId=" + this.alwaysAsId;
    }
}
