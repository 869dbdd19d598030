package unnamed;

import com.ironsource.H;
import com.ironsource.T0;

/** Cases 20 of {@link TaskDispatcher4}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TaskDispatcher4SdkCases {
    private TaskDispatcher4SdkCases() {
    }

    static Object case20(TaskDispatcher4 self) {
                {
                T0 t0 = (T0)self.target;
                H h = (H)self.argument;
                return H.b(t0, h);
            }
    }
}
