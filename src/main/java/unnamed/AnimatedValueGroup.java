/*
 * Wraps the start, end and offset of a trim-path description in three animated floats, registering
 * each with the given registry. It subscribes itself to all three, so an update from any of them
 * is forwarded to every Updatable added through addListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class AnimatedValueGroup
    implements Observer, Updatable
{

    public final boolean enabled;
    /**
     * Holds Updatable entries in the order they were added; nothing here removes them.
     */
    public final ArrayList listeners = new ArrayList();
    public final int size;
    public final AnimatedFloat startValue;
    public final AnimatedFloat endValue;
    public final AnimatedFloat sizeValue;


    public AnimatedValueGroup(Registry registry, TrimPathContent trimpathcontent)
    {
        enabled = trimpathcontent.simultaneous;
        // Takes the content's index value, not a count of anything.
        size = trimpathcontent.index;
        startValue = (AnimatedFloat)trimpathcontent.start.createAnimation();
        endValue = (AnimatedFloat)trimpathcontent.end.createAnimation();
        sizeValue = (AnimatedFloat)trimpathcontent.offset.createAnimation();
        registry.addAnimation(startValue);
        registry.addAnimation(endValue);
        registry.addAnimation(sizeValue);
        // Listening to all three means one onUpdate reaches the listeners for each animation that
        // updates.
        startValue.addListener(this);
        endValue.addListener(this);
        sizeValue.addListener(this);
    }

    public final void addListener(Updatable updatable)
    {
        listeners.add(updatable);
    }

    @Override
    public final void onChanged(Object obj)
    {
    }

    public final void onChanged(List list, List list1)
    {
    }

    @Override
    public final void onUpdate()
    {
        // Reads size() on every pass, so a listener added during the loop is also called in the
        // same pass.
        for (int i = 0; i < listeners.size(); i++)
            ((Updatable)listeners.get(i)).onUpdate();

    }
}
