/*
 * Kotlin callback for loading one IELTS test preview; the constructor's argument order picks the
 * mode, with (view model, test) handling success and (test, view model) handling failure. Success
 * adds the loaded detail under the test id to the view model's sectionState map. Failure logs the
 * error, removes that id from the map and clears selectionState if it still holds this test's id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import java.util.Map;

public final class TestPreviewLoader implements Function1 {
    public final int mode;
    public final SkillTestViewModel viewModel;
    public final IeltsTestSummaryEntity test;

    public TestPreviewLoader(SkillTestViewModel skillTestViewModel, IeltsTestSummaryEntity ieltsTestSummary) {
        this.mode = 0;
        this.viewModel = skillTestViewModel;
        this.test = ieltsTestSummary;
    }

    public TestPreviewLoader(IeltsTestSummaryEntity ieltsTestSummary, SkillTestViewModel skillTestViewModel) {
        this.mode = 1;
        this.test = ieltsTestSummary;
        this.viewModel = skillTestViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                IeltsTestDetailEntity fullTest = (IeltsTestDetailEntity) obj;
                MutableLiveData mainThreadLiveData = this.viewModel.sectionState;
                // An unset map counts as empty. plus returns a new map and leaves the previous
                // value untouched: with {a→X} and test id b the new value is {a→X, b→detail}, and
                // a repeated id replaces its entry.
                Map map = (Map) mainThreadLiveData.getValue();
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                String id2 = this.test.getId();
                mainThreadLiveData.setValue(MapsKt.plus(map, new Pair(id2, fullTest)));
                return kotlin.Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                LoggerHolder.logger.error("load ielts test %s for preview failed", error, new Object[]{this.test.getId()});
                SkillTestViewModel handle = this.viewModel;
                MutableLiveData mainThreadLiveData2 = handle.sectionState;
                MutableLiveData mainThreadLiveData3 = handle.selectionState;
                Map map2 = (Map) mainThreadLiveData2.getValue();
                if (map2 == null) {
                    map2 = MapsKt.emptyMap();
                }
                IeltsTestSummaryEntity ielts = this.test;
                mainThreadLiveData2.setValue(MapsKt.minus(map2, ielts.getId()));
                // Clearing the selection only when it equals this id leaves a selection of another
                // test in place.
                if (ObjectChecks.areEqual(mainThreadLiveData3.getValue(), ielts.getId())) {
                    mainThreadLiveData3.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
