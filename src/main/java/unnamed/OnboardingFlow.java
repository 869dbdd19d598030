package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import analytics.breadcrumbs.AnalyticsLogger;
import app.billing.DismissListener;

/**
 * Holds the ordered onboarding items and the position within them. stepIndex indexes steps, not
 * config.steps.
 */
public final class OnboardingFlow {
    public final OnboardingD1Plan config;
    public final TabList steps;
    public int stepIndex;
    public int maxSteps;
    public DismissListener answerListener;
    public CompletionAction completionCallback;
    public AnswerOption answer;
    public boolean hasAnswered;
    public boolean flagSet;
    public final ay4 activity;
    public boolean finished;

    public OnboardingFlow(OnboardingD1Plan plan, Function0 onMaxStepsChanged) {
        this.config = plan;
        this.activity = (ay4) onMaxStepsChanged;
        TabList items = new TabList();
        // Order follows StepModel declaration order, not the order of plan.steps. A step missing
        // from the plan is dropped, except NOTI_PERMISSION, which becomes a placeholder item when
        // the legacy screen is used.
        for (StepModel step : StepModel.values()) {
            if (plan.steps.contains(step)) {
                items.add(new StepState(step));
            } else if (step == StepModel.NOTI_PERMISSION && plan.usesLegacyNotiScreen) {
                items.add(Sentinel3.second);
            }
        }
        // The done item, when present, is always last.
        if (plan.showsDone) {
            items.add(Sentinel3.first);
        }
        this.steps = items.build();
        this.maxSteps = 10;
    }

    /**
     * Position in the plan's own step list. An absent step maps to 0, the same as the first step.
     */
    public final int indexOfStep(StepModel step) {
        int index = this.config.steps.indexOf(step);
        return index < 0 ? 0 : index;
    }

    public final void advance() {
        int i = this.stepIndex;
        TabList tabList = this.steps;
        if (i < tabList.size()) {
            // On the last item there is no next one, but stepIndex still moves to size. After
            // that, further calls do nothing.
            StepBase nextItem = (StepBase) CollectionsKt.getOrNull(this.stepIndex + 1, tabList);
            this.stepIndex++;
            if (nextItem == null) {
                // The completion callback runs at most once.
                if (!this.finished) {
                    this.finished = true;
                    CompletionAction completionAction = this.completionCallback;
                    if (completionAction != null) {
                        completionAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            // The listener gets the item just moved to.
            DismissListener dismissListener = this.answerListener;
            if (dismissListener != null) {
                dismissListener.invoke(nextItem);
            }
        }
    }

    public final void onAnswerSelected(AnswerOption answer) {
        this.answer = answer;
        logAnswer(StepModel.WIDGET_INTRO, answer == AnswerOption.INSTALL ? "install" : "skip");
    }

    public final void logAnswer(StepModel step, String answerId) {
        AnalyticsLogger.logEvent("onb_answer", "step_index", String.valueOf(step.index), "answer_id", answerId, "source", this.config.source.name);
    }

    public final void logSkippedSteps() {
        for (StepModel step : StepModel.values()) {
            StepResult result = (StepResult) this.config.skipped.get(step);
            if (result != null) {
                AnalyticsLogger.logEvent("onb_step_skip", "step_index", String.valueOf(step.index), "result", result.result, "source", this.config.source.name);
            }
        }
    }
}
