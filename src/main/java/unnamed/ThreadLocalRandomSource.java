/*
 * Supplies a separate Random per thread: each thread gets its own instance, created the first time
 * it calls random(), so threads never share one generator.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {
    public final ThreadLocal<Random> randomLocal = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random random() {
        Object obj = this.randomLocal.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
