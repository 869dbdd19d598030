/*
 * A single Function1 whose behavior is fixed at construction by kind, always acting on the
 * fragment in host.primary. It toggles the shared progress dialog, reacts to each DrawEvent
 * subtype with a dialog, toast, lock popup or new draw request, or navigates to an IeltsMiniScreen
 * in the parent fragment manager. The argument is cast to the type each kind expects, so passing
 * the wrong type fails with ClassCastException. Fragment transactions are skipped while the
 * relevant manager's state is saved.
 */
package unnamed;

import app.resources2.ToastUtils;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serving three callbacks chosen by kind: 0 handles the loading flag, 1 handles
 * DrawEvents, and any other value handles MiniRoutes. Every path returns kotlin.Unit.INSTANCE.
 */
public final class IeltsMiniActionHandler implements Function1 {

    /**
     * Value 0 selects the loading branch and 1 the DrawEvent branch; every other value falls to
     * the navigation branch.
     */
    public final int kind;
    /**
     * primary is cast to Fragment in every branch. secondary must be a Function0 that yields a
     * DrawSessionViewModel, which the expired-draw case relies on.
     */
    public final LoadingController host;

    public IeltsMiniActionHandler(LoadingController host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LoadingController controller = host;
                boolean isLoading = ((Boolean) obj).booleanValue();
                Fragment fragment = (Fragment) controller.primary;
                // The screen (IeltsMiniFragment) has no loading view of its own: the shared loading dialog.
                if (isLoading) {
                    app.analytics.DialogHelper.showLoading(fragment.requireContext());
                } else {
                    app.analytics.DialogHelper.dismissProgress();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LoadingController controller = host;
                DrawEvent event = (DrawEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                Fragment fragment2 = (Fragment) controller.primary;
                Context ctx = fragment2.getContext();
                // A fragment with no context drops the event and still returns Unit.
                if (ctx != null) {
                    if (event instanceof IntroKey) {
                        FragmentManager fm = fragment2.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
                        // Showing a dialog commits a fragment transaction, which fails once state
                        // is saved. The tag lookup prevents a second intro dialog from stacking on
                        // the first.
                        if (fm.isStateSaved() || fm.findFragmentByTag("IeltsMiniIntroDialog") != null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        Pair[] args = new Pair[3];
                        IntroKey ieltsMiniIntro = (IntroKey) event;
                        IeltsMiniUnit unit = ieltsMiniIntro.unit;
                        String source = ieltsMiniIntro.source;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        IeltsMiniIntroDialog dialog = new IeltsMiniIntroDialog();

                        args[0] = new Pair("unit", unit);
                        args[1] = new Pair("source", source);
                        // Each time the dialog is shown it gets a new random id. Locale.ROOT keeps
                        // the lowercasing independent of the device locale.
                        String sessionId = java.util.UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(sessionId, "toLowerCase(...)");
                        args[2] = new Pair("clientSessionId", sessionId);

                        // unit, source and the session id travel as fragment arguments, so the
                        // dialog can still read them after it is recreated.
                        dialog.setArguments(androidx.core.os.BundleKt.bundleOf(args));
                        dialog.show(fm, "IeltsMiniIntroDialog");

                        return kotlin.Unit.INSTANCE;
                    } else if (event.equals(OptionSentinel.OPTION_A)) {
                        String errLoad = ctx.getString(R.string.ielts_mini_err_load);
                        ToastUtils.makeToast(ctx, errLoad, Toast.LENGTH_SHORT).show();
                        return kotlin.Unit.INSTANCE;
                    } else if (event.equals(OptionSentinel.OPTION_D)) {
                        String resultNotFound = ctx.getString(R.string.ielts_mini_err_result_not_found);
                        ToastUtils.makeErrorToast(ctx, resultNotFound, Toast.LENGTH_SHORT).show();
                        return kotlin.Unit.INSTANCE;
                    } else if (event.equals(OptionSentinel.OPTION_C)) {
                        String refunded = ctx.getString(R.string.ielts_mini_refunded_notice);
                        ToastUtils.makeErrorToast(ctx, refunded, Toast.LENGTH_SHORT).show();
                        return kotlin.Unit.INSTANCE;
                    } else if (event instanceof QuotaExceeded) {
                        Retry retry = ((QuotaExceeded) event).retry;
                        FragmentActivity activity = fragment2.getActivity();
                        // With no activity, no popup is shown and the event is consumed.
                        if (activity != null) {
                            String string = retry.unit.getSkill().getApiValue();

                            AnalyticsTracker2.enterMode("ielts_mini_upgrade_popup", string, null);
                            // The lock dialog is enabled only when the reward per ad for
                            // "ieltsMiniTest" is greater than zero.
                            boolean enabled = AppServices.getInstance().getRewardPerAd("ieltsMiniTest") > 0;
                            String getString = activity.getString(R.string.ielts_mini_lock_title);
                            Intrinsics.checkNotNullExpressionValue(getString, "getString(...)");
                            Iterable lockLevels = ArraysKt.asList(new Integer[]{R.string.ielts_mini_lock_b1, R.string.ielts_mini_lock_b2, R.string.ielts_mini_lock_b3});
                            // Resolves the three lock-level string ids in order into display text.
                            // The list is presized from the source list's size, which is 3 here.
                            ArrayList listLessonInput = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lockLevels, 10));
                            Iterator<Number> it = lockLevels.iterator();
                            while (it.hasNext()) {
                                listLessonInput.add(activity.getString(it.next().intValue()));
                            }
                            TestLaunchAction launchTestUseCase = new TestLaunchAction(3, host, retry);
                            DatabaseQueryFunction repository = new DatabaseQueryFunction(string, 9);
                            WritingFragments.showFeatureLockDialog(activity, "ieltsMiniTest", enabled, getString, null, listLessonInput, launchTestUseCase, repository);
                        }
                        return kotlin.Unit.INSTANCE;
                    } else if (event instanceof SkillDrawExpired) {
                        String expired = ctx.getString(R.string.ielts_mini_err_draw_expired);
                        ToastUtils.makeErrorToast(ctx, expired, Toast.LENGTH_SHORT).show();
                        // The view model comes from invoking secondary at this point. A fresh draw
                        // is then requested for the expired skill and its source.
                        DrawSessionViewModel drawSessionViewModel = (DrawSessionViewModel) ((kotlin.jvm.functions.Function0) controller.secondary).invoke();
                        SkillDrawExpired skillDrawExpired = (SkillDrawExpired) event;
                        drawSessionViewModel.requestDraw(skillDrawExpired.skill, null, skillDrawExpired.source);
                        return kotlin.Unit.INSTANCE;
                    } else if (event instanceof DailyCapExceeded) {
                        DailyCapExceeded dailyCapExceeded = (DailyCapExceeded) event;

                        // SPEAKING selects the speaking message; any other skill gets the writing
                        // message. The limit fills the string's format argument, so a limit of 3
                        // appears as 3 in the text.
                        int msgRes = dailyCapExceeded.skill == SkillType.SPEAKING ? R.string.ielts_mini_err_daily_limit_speaking : R.string.ielts_mini_err_daily_limit_writing;

                        String dailyLimitText = ctx.getString(msgRes, dailyCapExceeded.limit);

                        ToastUtils.makeErrorToast(ctx, dailyLimitText, Toast.LENGTH_LONG).show();
                        return kotlin.Unit.INSTANCE;
                    } else if (event.equals(OptionSentinel.OPTION_B)) {
                        controller.showLoginRequired();
                        return kotlin.Unit.INSTANCE;
                    // A network-error event branch (retry dialog) moved to IeltsMiniActionHandlerCases: the view model
                    // reports network failures as OPTION_A and builds no such event.
                    } else if (event instanceof GenericError) {
                        String message = ((GenericError) event).message;
                        // A null or blank message, such as "  ", falls back to the generic error
                        // string.
                        String str3 = (message == null || StringsKt.isBlank(message)) ? null : message;
                        if (str3 == null) {
                            str3 = ctx.getString(R.string.ielts_generic_error);
                            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                        }
                        ToastUtils.makeToast(ctx, str3, Toast.LENGTH_SHORT).show();
                        return kotlin.Unit.INSTANCE;
                    } else {
                        // Any DrawEvent type not matched above throws, so each new subtype needs
                        // its own branch here.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LoadingController controller = host;
                IeltsMiniScreen it2 = (IeltsMiniScreen) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                HashSet<String> hashSet = IeltsMiniNavigator.INSTANCE.getReportedSessions();
                FragmentManager parent = ((Fragment) controller.primary).getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parent, "getParentFragmentManager(...)");
                // When parent.isStateSaved() is true, the route is ignored. Otherwise an existing
                // "IeltsMiniFragment" entry goes through parent.X(0, tag) before the screen is
                // replaced.
                if (!parent.isStateSaved()) {
                    if (parent.findFragmentByTag("IeltsMiniFragment") != null) {
                        // Flag 0 pops every entry above the named one and keeps that entry itself
                        // on the stack.
                        parent.popBackStack("IeltsMiniFragment", 0);
                    }
                    // Both the new fragment and its back-stack tag are derived from the same
                    // screen.
                    IeltsNavigator.replaceScreen(parent, IeltsMiniNavigator.INSTANCE.createFragment(it2), IeltsMiniNavigator.INSTANCE.fragmentTag(it2));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
