/*
 * Runs one of several actions for the IELTS skill hub fragment, chosen by the actionId given at
 * construction, and always returns Unit. It navigates back, reloads a test through the fragment's
 * view model, starts a writing test after a login check, opens the writing page for the current
 * test, or shows writing tips. The writing-test branch reads the view model's current state and
 * hands the screen switch to FeatureLock.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

public final class HubActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final IeltsSkillHubFragment2 fragment;

    public HubActionLambda(IeltsSkillHubFragment2 fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 each have their own branch; any other id, including a negative one, shows the
        // writing tips.
        switch (this.actionId) {
            case 0:
                this.fragment.getParentFragmentManager().popBackStack();
                break;
            case 1:
                this.fragment.getViewModel().loadTest(this.fragment.resolveTestId());
                break;
            case 2: {
                final IeltsSkillHubFragment2 fragment = this.fragment;
                // A logged-out user gets a toast and the login screen instead, and the writing
                // state is not read at all.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.make(fragment.requireContext(), fragment.getString(R.string.ielts_hub_login_required), 0).show();
                    fragment.startActivity(new Intent(fragment.getActivity(), LoginActivityNew.class));
                } else {
                        // Starts only when the state is WritingLoaded with non-null detail and the
                    // fragment has an activity; otherwise nothing happens. The test opens under the
                    // test screens' shared tag.
                    Object result = fragment.getViewModel().stateLiveData.getValue();
                    final WritingLoaded loaded = result instanceof WritingLoaded ? (WritingLoaded) result : null;
                    if (loaded != null) {
                        IeltsWritingTestDetailEntity ieltsWritingTestDetailEntity = loaded.detail;
                        if (ieltsWritingTestDetailEntity != null) {
                            final IeltsWritingTestEntity test = ieltsWritingTestDetailEntity.getTest();
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                boolean enabled = AnalyticsTracker2.analyticsEnabled;
                                // Reports the start with the test's id and whether its history
                                // list already has entries.
                                AnalyticsTracker2.trackTestStart(SkillType.WRITING, test.getId(), !ieltsWritingTestDetailEntity.getHistory().isEmpty());
                                // The screen replacement is passed as a lambda, so the writing
                                // task screen appears only when FeatureLock runs it.
                                FeatureLock.launch(activity, "ieltsWritingTest", null, FeatureLock.forSkill(activity, SkillType.WRITING), () -> IeltsNavigator.replaceScreen(fragment.getParentFragmentManager(), IeltsWritingTaskFragment.Companion.newInstance(test, null, null), "IeltsReadingTestFragment"));
                            }
                        }
                    }
                } 
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                // Nothing opens when the fragment has no current test.
                IeltsWritingTestEntity writingTestEntity = this.fragment.getCurrentTest();
                if (writingTestEntity != null)
                    IeltsNavigator.showWritingPage(this.fragment, ListUtils2.newTestFragment(writingTestEntity));
                return kotlin.Unit.INSTANCE;
            default: {
                IeltsNavigator.showTips(this.fragment, WritingSkill.WRITING);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
