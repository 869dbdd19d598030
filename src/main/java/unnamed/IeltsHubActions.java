/*
 * Runs one hub screen action on the fragment when invoked, chosen by kind. The actions go back or
 * replace the screen, reset the view model, choose a skill section, open the current summary or
 * mini practice, or move the page selection. Every listed case returns immediately, so the code
 * after the switch runs only for a kind with no case.
 */
package unnamed;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only its kind and fragment. The view model is fetched through getViewModel on each call,
 * so every action reads its current state.
 */
public final class IeltsHubActions
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IeltsBankFragment fragment;

    public IeltsHubActions(IeltsBankFragment ieltsBankFragment, int n) {
        this.kind = n;
        this.fragment = ieltsBankFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        IeltsBankFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                fragment.getParentFragmentManager().popBackStack();
                return unitValue;
            }
            case 1: {
                IeltsNavigator.replaceScreen(fragment.getParentFragmentManager(), new IeltsArenaFragment(), "IeltsArenaFragment");
                return unitValue;
            }
            case 2: {
                fragment.getViewModel().reset();
                return unitValue;
            }
            case 3: {
                fragment.getViewModel().selectSection(SkillType.READING);
                return unitValue;
            }
            case 4: {
                fragment.getViewModel().selectSection(SkillType.LISTENING);
                return unitValue;
            }
            case 5: {
                fragment.getViewModel().selectSection(SkillType.WRITING);
                return unitValue;
            }
            case 6: {
                fragment.getViewModel().selectSection(SkillType.SPEAKING);
                return unitValue;
            }
            case 7: {
                // Summaries are tried in a fixed order: writing, then speaking, then test. The
                // first non-null one is shown and the rest are ignored; with none present, the
                // action does nothing.
                IeltsWritingSummaryEntity ieltsWritingSummaryEntity = fragment.getViewModel().getWritingSummary();
                if (ieltsWritingSummaryEntity != null) {
                    IeltsNavigator.showWritingSummary(fragment, ieltsWritingSummaryEntity);
                    return unitValue;
                }
                Object object = fragment.getViewModel().getSpeakingSummary();
                if (object != null) {
                    IeltsNavigator.showSpeakingSummary(fragment, (IeltsSpeakingSummaryEntity) object);
                    return unitValue;
                }
                object = fragment.getViewModel().getTestSummary();
                if (object == null) {
                    return unitValue;
                }
                // A test summary that is not ready is not opened; instead, a throttled toast names
                // its test number.
                if (!((IeltsTestSummaryEntity) object).getReady()) {
                    object = fragment.getString(R.string.ielts_home_not_ready, fragment.getString(R.string.ielts_hub_test_number, ((IeltsTestSummaryEntity) object).getNumber()));
                    Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                    fragment.showThrottledToast((String) object);
                    return unitValue;
                }
                IeltsNavigator.showTestSummary(fragment, (IeltsTestSummaryEntity) object);
                return unitValue;
            }
            case 8: {
                SkillType section = (SkillType) fragment.getViewModel().selectedSection.getValue();
                // A null selected section falls back to READING. The ordinal then maps 1 to
                // LISTENING, 2 to WRITING, 3 to SPEAKING and anything else to READING, so
                // reordering SkillType changes which mini exercise opens.
                int ordinal = (section == null ? SkillType.READING : section).ordinal();
                IeltsMiniNavigator.openMini(fragment, ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? MiniSkillType.READING : MiniSkillType.SPEAKING : MiniSkillType.WRITING
                        : MiniSkillType.LISTENING);
                return unitValue;
            }
            case 9: {
                IeltsMockFlow.showHub(fragment);
                return unitValue;
            }
            case 10: {
                IeltsNavigator.replaceScreen(fragment.getParentFragmentManager(), new PrinciplesFragment(), "IeltsPrinciplesFragment");
                return unitValue;
            }
            case 11: {
                // Same action as kind 9.
                IeltsMockFlow.showHub(fragment);
                return unitValue;
            }
            case 12: {
                // Moves one page back from the view model's index, passing the result on
                // unchecked, so index 0 yields -1.
                fragment.selectPage(fragment.getViewModel().getPageState().index - 1);
                return unitValue;
            }
        }
        // Default for any other kind, 13 included: moves one page forward.
        fragment.selectPage(fragment.getViewModel().getPageState().index + 1);
        return unitValue;
    }
}
