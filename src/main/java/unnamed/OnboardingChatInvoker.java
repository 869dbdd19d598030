/*
 * Zero-argument function tied to an onboarding chat activity, where kind chooses what invoke does.
 * Kind 0 either resubmits the topic selection or clears the controller's done flag. Kind 2
 * finishes onboarding and reports its statistics. Kind 3 returns English-locale resources, and any
 * other kind returns a size in pixels. Each branch reads the activity's view model, controller or
 * binding only when invoke runs, so the activity must be set up by then.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingChatInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnboardingChatActivity activity;

    public OnboardingChatInvoker(OnboardingChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        OnboardingChatActivity activity = this.activity;
        switch (this.kind) {
            // Kinds 1, 4: no caller builds them; no construction in the build or the group passes them; moved to OnboardingChatInvokerCases.
            case 0:
                // The topic branch runs when the controller's snapshot is at the TOPIC step;
                // otherwise the done flag is handled instead.
                if (activity.getViewModel().getController().buildSnapshot().at == OnboardingStep.TOPIC) {
                    OnboardingController onboardingController2 = activity.getViewModel().getController();
                    onboardingController2.getClass();
                    // Acts only when the live step is TOPIC and at least three ids are selected;
                    // with fewer, nothing changes. stateValue must hold a list of string ids here.
                    if (onboardingController2.currentStep == OnboardingStep.TOPIC && ((List) onboardingController2.stateValue).size() >= 3) {
                        List list = (List) onboardingController2.stateValue;
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            OnbData onbContext = onboardingController2.context;
                            OnbTopic onbTopic = onbContext.findTopic(str);
                            // Ids with no matching topic are dropped, so the resolved list can be
                            // shorter than the selection.
                            if (onbTopic != null) {
                                arrayList.add(onbTopic);
                            }
                        }
                        // Ids of the topics already in the effective state are gathered so they
                        // can be compared with the new selection as sets, ignoring order and
                        // duplicates.
                        Iterable iterable = onboardingController2.effectiveState().topics;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((OnbTopic) it2.next()).id);
                        }
                        Set orEmpty = CollectionsKt.toSet(arrayList2);
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            arrayList3.add(((OnbTopic) it3.next()).id);
                        }
                        // i3 is 1 when the two id sets differ and 0 when they are equal; for
                        // example, a previous {a,b,c} and a new {c,b,a} give 0.
                        int i3 = (orEmpty.equals(CollectionsKt.toSet(arrayList3)) ? 1 : 0) ^ 1;
                        // The flow state is replaced before showStep so that itemText reads the
                        // newly resolved topics.
                        onboardingController2.flowState = FlowState.copy(onboardingController2.flowState, null, null, null, null, arrayList, 15);
                        // The last argument is true only when the topic set changed.
                        onboardingController2.showStep(OnboardingStep.TOPIC, activity.itemText(OnboardingStep.TOPIC, onboardingController2.flowState), i3 != 0);
                    }
                } else {
                    final OnboardingController onboardingController = activity.getViewModel().getController();
                    // isDone is cleared only when it was set at the DONE step, then notifyState is
                    // called; a second call does nothing.
                    if (onboardingController.currentStep == OnboardingStep.DONE && onboardingController.isDone) {
                        onboardingController.isDone = false;
                        onboardingController.notifyState();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                OnboardingController onboardingController4 = activity.getViewModel().getController();
                // isLoading is set before reset, so a repeated invoke at DONE returns without
                // acting again.
                if (!onboardingController4.isLoading && onboardingController4.currentStep == OnboardingStep.DONE) {
                    onboardingController4.isLoading = true;
                    onboardingController4.reset();
                    ObfuscatedSessionHolder onbHost = onboardingController4.host;
                    // The host is optional; playback stops only when one is attached.
                    if (onbHost != null) {
                        onbHost.stopPlayback(false);
                    }
                    Number number = onboardingController4.lastTimestamp;
                    int durationSeconds = 0;
                    if (number != null) {
                        long longValue = number.longValue();
                        // The duration is the defaultStep value minus lastTimestamp, divided by
                        // 1000 and truncated; for example, 125400 minus 5000 gives 120. Without a
                        // timestamp it stays 0.
                        durationSeconds = (int) ((((Number) onboardingController4.defaultStep.invoke()).longValue() - longValue) / 1000);
                    }
                    kotlin.jvm.functions.Function3 completionLogger = onboardingController4.logger;
                    // The logger and config callbacks are optional, and each is called only when
                    // set.
                    if (completionLogger != null) {
                        completionLogger.invoke(onboardingController4.skipCount, onboardingController4.messageCounter, durationSeconds);
                    }
                    kotlin.jvm.functions.Function1 referenceDispatcher2 = onboardingController4.config;
                    if (referenceDispatcher2 != null) {
                        referenceDispatcher2.invoke(onboardingController4.flowState);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                return activity.resourcesFor(locale);
            default:
                View root = activity.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // Converts 44 dp to pixels rounded to the nearest whole number; at density 2.75
                // this is 121 plus 0.5, which truncates to 121.
                return Integer.valueOf((int) ((root.getResources().getDisplayMetrics().density * 44) + 0.5f));
        }
    }
}
