package unnamed;

/** Kinds 0, 2 of {@link OnboardingChatInvoker}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class OnboardingChatInvokerCases {
    // from OnboardingChatInvoker, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (activity.getViewModel().viewModel.buildSnapshot().step == OnboardingStep.TOPIC) {
                    OnboardingController onboardingController2 = activity.getViewModel().viewModel;
                    ReferenceDispatcher referenceDispatcher = new ReferenceDispatcher(1, activity, OnboardingChatActivity.class, "answerLabelTopic", "answerLabelTopic(Lcom/evvotec/englisheveryday/presentation_refactor/ui/onboarding/chat/OnbAnswers;)Ljava/lang/String;", 0, 11);
                    onboardingController2.getClass();
                    // On the TOPIC step at least 3 topics must be chosen. With fewer, nothing
                    // happens.
                    if (onboardingController2.currentStep == OnboardingStep.TOPIC && ((List) onboardingController2.stateValue).size() >= 3) {
                        List list = (List) onboardingController2.stateValue;
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            OnbContext onbContext = onboardingController2.context;
                            // Chosen ids that the context cannot resolve are dropped silently.
                            OnbTopic onbTopic = (OnbTopic) onbContext.find(str);
                            if (onbTopic != null) {
                                arrayList.add(onbTopic);
                            }
                        }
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
                        // i3 is 1 when the chosen topic ids differ from those already in the
                        // effective state. The ids are compared as sets, so order and duplicates
                        // do not count.
                        int i3 = (orEmpty.equals(CollectionsKt.toSet(arrayList3)) ? 1 : 0) ^ 1;
                        // flowState must hold the new topics before showStep, because the label is
                        // computed from it.
                        onboardingController2.flowState = FlowState.copy(onboardingController2.flowState, null, null, null, null, arrayList, 15);
                        onboardingController2.showStep(OnboardingStep.TOPIC, (String) referenceDispatcher.invoke(onboardingController2.flowState), i3 != 0);
                    }
                } else {
                    final OnboardingController onboardingController = activity.getViewModel().viewModel;
                    // A finished onboarding is reopened only once. Clearing isDone makes a second
                    // call do nothing.
                    if (onboardingController.currentStep == OnboardingStep.DONE && onboardingController.isDone) {
                        onboardingController.isDone = false;
                        onboardingController.notifyState();
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                OnboardingController onboardingController4 = activity.getViewModel().viewModel;
                // isLoading guards against running the completion twice.
                if (!onboardingController4.isLoading && onboardingController4.currentStep == OnboardingStep.DONE) {
                    onboardingController4.isLoading = true;
                    onboardingController4.reset();
                    OnboardingHost onbHost = onboardingController4.host;
                    if (onbHost != null) {
                        onbHost.stopPlayer(false);
                    }
                    Number number = onboardingController4.lastTimestamp;
                    int durationSeconds = 0;
                    if (number != null) {
                        long longValue = number.longValue();
                        // Whole seconds, truncated: 95,400 ms gives 95. Without a lastTimestamp
                        // the duration stays 0.
                        durationSeconds = (int) ((((Number) onboardingController4.defaultStep.invoke()).longValue() - longValue) / 1000);
                    }
                    CompletionLogger completionLogger = onboardingController4.logger;
                    if (completionLogger != null) {
                        completionLogger.invoke(onboardingController4.skipCount, onboardingController4.messageCounter, durationSeconds);
                    }
                    ReferenceDispatcher referenceDispatcher2 = onboardingController4.config;
                    if (referenceDispatcher2 != null) {
                        referenceDispatcher2.invoke(onboardingController4.flowState);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
