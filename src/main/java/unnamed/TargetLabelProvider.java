/*
 * Zero-argument function that produces a label from a name: kinds 2 and 3 return the name alone,
 * while 0, 1 and every other kind prefix it with "target - ".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TargetLabelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String name;

    public TargetLabelProvider(String name, int kind)
    {
        // super(0) declares the lambda's arity as zero.
        super(0);
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                return "target - " + this.name;
            case 1:
                return "target - " + this.name;
            case 2:
                return this.name;
            case 3:
                return this.name;
            default:
                return "target - " + this.name;
        }
    }
}
