/*
 * Binds a value into a destination, chosen by mode. Mode 0 puts the inherited source value into a
 * Map under the destination key. Any other mode treats the destination as a BaseMapper2 and sets
 * the source value on the target object.
 */
package unnamed;

import java.util.Map;

public final class ValueBinding extends Binding {
    public final Object destination;
    public final int mode;

    public ValueBinding(final Binding binding, final Object o, final Object destination, final int mode) {
        super(binding, o);
        this.mode = mode;
        this.destination = destination;
    }

    @Override
    public final void bind(final Object o) {
        switch (this.mode) {
            case 0: {
                ((Map)o).put(this.destination, this.source);
                return;
            }
            default: {
                ((BaseMapper2)this.destination).set(o, this.source);
                return;
            }
        }
    }
}
