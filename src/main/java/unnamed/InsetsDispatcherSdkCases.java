package unnamed;

import android.view.View;
import android.view.WindowInsets;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

/** Cases 0, default of {@link InsetsDispatcher}: SDK code (obfuscated internals) the shrinker merged into it. */
final class InsetsDispatcherSdkCases {
    private InsetsDispatcherSdkCases() {
    }

    static WindowInsets case0(InsetsDispatcher self, View view, WindowInsets insets) {
                return TestSuiteActivity.j(view, insets);
    }

    static WindowInsets caseDefault(InsetsDispatcher self, View view, WindowInsets insets) {
                return com.ironsource.ve.b(view, insets);
    }
}
