/*
 * Stateless function that casts its argument to Boolean and returns HomeFragment.mapBooleanFlag of
 * it.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        return HomeFragment.mapBooleanFlag(flag);
    }
}
