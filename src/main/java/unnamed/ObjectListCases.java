package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

/** Library members the shrinker merged into {@link ObjectList}: Lottie's trim-path application (only the Lottie content
 * copies RoundedRectContent and PolystarContent call it) and a deserializer's child-mapper walk (nothing calls it), on
 * types no file of the tree declares. Kept as they stood; left out of the build. */
final class ObjectListCases {
    // from ObjectList
    public void applyToPath(Path path) {
        ArrayList list = this.items;
        // Walks from the last item to the first. Null entries and entries with enabled set to true
        // are skipped.
        for (int index = list.size() - 1; index >= 0; index--) {
            AnimatedValueGroup animatedValueGroup = (AnimatedValueGroup) list.get(index);
            PathMeasure pathMeasure = PathMeasureHolder.pathMeasure;
            if (animatedValueGroup != null && !animatedValueGroup.enabled) {
                // Start and end are divided by 100 and size by 360. For example, 25, 75 and 90
                // pass 0.25, 0.75 and 0.25.
                PathMeasureHolder.applyTrimPath(path,
                        animatedValueGroup.startValue.getFloatValue() / 100.0f,
                        animatedValueGroup.endValue.getFloatValue() / 100.0f,
                        animatedValueGroup.sizeValue.getFloatValue() / 360.0f);
            }
        }
    }

    /**
     * Size is read once, so items added during the loop are not visited. Each mapper gets a
     * freshly created and initialized child.
     */
    public void notifyAll(DeserializationContext deserializationContext, Object obj, ChildFactory childFactory) {
        ArrayList list = this.items;
        int size = list.size();
        int i = 0;
        while (i < size) {
            BaseMapper2 mapper = (BaseMapper2) list.get(i);
            ChildInstance child = childFactory.create(childFactory.template);
            child.initialize();
            mapper.apply(child, deserializationContext, obj);
            i++;
        }
    }
}
