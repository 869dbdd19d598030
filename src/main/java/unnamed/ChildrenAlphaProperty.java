/*
 * Animates the alpha of every child of a ViewGroup as one value. set stores the float in a view
 * tag and applies it to each child present at that moment, while get reads the tag back and
 * returns 1.0 when no value was ever set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");
    
    public ChildrenAlphaProperty(final Class<Float> clazz, final String s) { super((Class)clazz, s); }
    
    @Override
    public final Float get(final ViewGroup viewGroup) {
        final Float n = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (n != null) {
            return n;
        }
        return 1.0f;
    }
    
    @Override
    public final void set(final ViewGroup viewGroup, final Float n) {
        final float floatValue = n;
        // The tag keeps the last value so that get can return it; children added after this call
        // keep their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, (Object)n);
        for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
