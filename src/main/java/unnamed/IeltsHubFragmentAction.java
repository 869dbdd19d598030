/*
 * A single Function0 class whose which code selects one action on an IeltsResultFragment: popping
 * the back stack, starting a review, starting the updater, or reading arguments, a remote-config
 * flag or a view model. Each call runs only the selected case. Action cases return Unit, and the
 * other cases return the value they read.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class IeltsHubFragmentAction implements Function0 {

    public final int which;

    public final IeltsResultFragment fragment;

    public IeltsHubFragmentAction(IeltsResultFragment ieltsResultFragment, int i) {
        this.which = i;
        this.fragment = ieltsResultFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        IeltsResultFragment ieltsResultFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = IeltsResultFragment.DEFAULT_FLAG;
                ieltsResultFragment.getParentFragmentManager().popBackStack();
                return unit;
            case 1:
                int i3 = IeltsResultFragment.DEFAULT_FLAG;
                ieltsResultFragment.onReviewClick(true);
                return unit;
            case 2:
                int i4 = IeltsResultFragment.DEFAULT_FLAG;
                Set set = IeltsNavigator.resultScreens;
                FragmentManager parentFragmentManager = ieltsResultFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // Popping after state is saved would make FragmentManager throw
                // IllegalStateException, so the pop is skipped then. Flag 1 also pops the
                // IeltsTestHubFragment entry itself, not just the entries above it.
                if (!parentFragmentManager.isStateSaved()) {
                    parentFragmentManager.popBackStack("IeltsTestHubFragment", 1);
                }
                return unit;
            case 3:
                int i5 = IeltsResultFragment.DEFAULT_FLAG;
                ieltsResultFragment.onReviewClick(false);
                return unit;
            case 4:
                int i6 = IeltsResultFragment.DEFAULT_FLAG;
                ieltsResultFragment.onReviewClick(false);
                return unit;
            case 5:
                ieltsResultFragment.updater.start();
                return unit;
            case 6:
                int i7 = IeltsResultFragment.DEFAULT_FLAG;
                Bundle arguments = ieltsResultFragment.getArguments();
                // Missing arguments give null. Otherwise the result of getSerializableCompat for
                // ielts_mini_run is returned as an IeltsMiniRun.
                if (arguments != null) {
                    return (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class);
                }
                return null;
            case 7:
                int i8 = IeltsResultFragment.DEFAULT_FLAG;
                // The remote flag is read only when there is no mini session. With a session this
                // case returns false.
                if (ieltsResultFragment.getMiniSession() == null) {
                    Object obj;
                    try {
                        // Any throw, including one from initRemoteConfig, is caught and turned
                        // into a failure value instead of propagating.
                        obj = ((RemoteConfig) AppConfig.initRemoteConfig().config).getBoolean("ieltsResultV2");
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    // A failed lookup counts as enabled.
                    Boolean defaultValue = Boolean.TRUE;
                    if ((Boolean) (obj instanceof ResultFailure ? defaultValue : obj)) {
                        z = true;
                    }
                }
                return z;
            case 8:
                // The holder's value is cast, so it must produce a DrawSessionViewModel.
                return (DrawSessionViewModel) ieltsResultFragment.vocabViewModel.getValue();
            default:
                int i9 = IeltsResultFragment.DEFAULT_FLAG;
                // Any code outside 0 to 8 returns the fragment's main view model.
                return ieltsResultFragment.getViewModel();
        }
    }
}
