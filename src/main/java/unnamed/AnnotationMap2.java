/*
 * Annotation set keyed by annotation type. The constructor seeds it with two entries.
 * withAnnotation adds to it in place, replacing any entry of the same type. The export methods
 * turn the set into an ObjectHolder or an AnnotationMap. It extends CommonUtils3 and answers
 * membership by annotation type, so two annotations of the same type never coexist.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnnotationMap2 extends CommonUtils3 {
    public final HashMap annotations = new HashMap();

    public AnnotationMap2(Class firstType, Annotation firstAnnotation, Class secondType, Annotation secondAnnotation) {
        super(0);
        // If secondType equals firstType, the second put overwrites the first, leaving one entry.
        // toAnnotationMap then takes its ObjectHolder branch.
        this.annotations.put(firstType, firstAnnotation);
        this.annotations.put(secondType, secondAnnotation);
    }

    @Override // unnamed.CommonUtils3
    public final boolean matchesAnnotation(Annotation annotation) {
        return this.annotations.containsKey(annotation.annotationType());
    }

    @Override // unnamed.CommonUtils3
    public final CommonUtils3 withAnnotation(Annotation annotation) {
        this.annotations.put(annotation.annotationType(), annotation);
        return this;
    }

    @Override // unnamed.CommonUtils3
    public final ObjectHolder getPrimaryValue() {
        ObjectHolder objectHolder = new ObjectHolder(12, false);
        // The map inside the holder is created on the first annotation, so an empty set leaves the
        // holder's value as the ObjectHolder constructor set it.
        for (Annotation annotation : (Collection<Annotation>) this.annotations.values()) {
            HashMap hashMap = (HashMap) objectHolder.value;
            if (hashMap == null) {
                objectHolder.value = new HashMap();
            }
            Annotation previous = (Annotation) ((HashMap) objectHolder.value).put(annotation.annotationType(), annotation);
            if (previous != null) {
                previous.equals(annotation);
            }
        }
        return objectHolder;
    }

    @Override // unnamed.CommonUtils3
    public final AnnotationMap toAnnotationMap() {
        HashMap map = this.annotations;
        // With exactly two entries the result is an AnnotationPair, in HashMap iteration order,
        // which is not insertion order. Any other size is wrapped as a map.
        if (map.size() == 2) {
            Iterator it = map.entrySet().iterator();
            Map.Entry firstEntry = (Map.Entry) it.next();
            Map.Entry secondEntry = (Map.Entry) it.next();
            return new AnnotationPair((Class) firstEntry.getKey(), (Annotation) firstEntry.getValue(), (Class) secondEntry.getKey(), (Annotation) secondEntry.getValue());
        }
        return new ObjectHolder(map, 12);
    }
}
