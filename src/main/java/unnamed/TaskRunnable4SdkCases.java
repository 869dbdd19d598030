package unnamed;

import com.ironsource.Fe;
import com.ironsource.Oe;

/** Cases 17 of {@link TaskRunnable4}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TaskRunnable4SdkCases {
    private TaskRunnable4SdkCases() {
    }

    static void case17(TaskRunnable4 self) {
                Oe.i((Fe) self.target);
                return;
    }
}
