/*
 * Runs a chat-style onboarding flow in which each step posts a question line and a picker, and
 * each answer moves the flow to the next step. The constructor resolves a language tag to a
 * supported language and moves that language to the end of the list. showStep records an answer
 * and passes the next step's actions to runActions, which cancels earlier timers and schedules
 * them through the scheduler. askQuestion posts each line and setStep starts the DONE timer. All
 * of this shares one message list, counters, a generation number and an optional editState.
 * notifyState pushes a snapshot built by buildSnapshot to the listeners after each change.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

public final class OnboardingController {
    public final OnbData context;
    public final Scheduler2 scheduler;
    public final ObfuscatedSessionHolder host;
    public final kotlin.jvm.functions.Function0 defaultStep;
    public kotlin.jvm.functions.Function3 logger;
    public final String locale;
    public kotlin.jvm.functions.Function1 config;
    public final List languages;
    public final OnboardingLanguage selectedLanguage;
    /**
     * Chat log in posting order; addMessage trims it back to 30 entries where it can.
     */
    public final ArrayList messages;
    /**
     * Pre-incremented before each new message, so ids start at 1 and grow by one; trimming never
     * reuses them.
     */
    public int messageCounter;
    public FlowState flowState;
    public OnboardingStep currentStep;
    public boolean isBusy;
    /**
     * Holds a list, and buildSnapshot casts it to List. runActions empties it for any step other
     * than TOPIC, and showStep fills it with draft topic ids during an edit.
     */
    public Object stateValue;
    public int tickCount;
    public int skipCount;
    public int attemptCount;
    public boolean isLoading;
    public final ArrayList timers;
    /**
     * setStep clears this on DONE, and the snapshot reports finishing while the current step is
     * DONE and this stays false.
     */
    public boolean isDone;
    public String pendingText;
    public Integer pendingMessageId;
    /**
     * Id of the newest picker message, set by toMessage; addMessage never trims it and clears this
     * field if that message is removed.
     */
    public Integer lastStepMessageId;
    public PendingCallback pendingTimer;
    public PendingCallback stepTimer;
    public PendingCallback doneTimer;
    public LambdaDispatch pendingAction;
    public Reveal pendingSpeech;
    public boolean isWaiting;
    public Integer preparingMessageId;
    /**
     * Non-null while earlier answers are being re-asked; showStep then takes its edit branch and
     * drops this once the next step reaches endStep.
     */
    public EditState editState;
    /**
     * Incremented by reset and by runActions, and handed to every scheduled runnable and callback
     * together with the controller.
     */
    public int generation;
    public DispatchFunction answerListener;
    public kotlin.jvm.functions.Function1 stateListener;
    public kotlin.jvm.functions.Function0 onMessagesChanged;
    public ListeningBranchFunction stepListener;
    /**
     * setStep fires stepListener only when a step is added here for the first time, so revisits
     * stay silent.
     */
    public final LinkedHashSet visitedSteps;
    public TaggedCallback callbackHolder;
    public Long lastTimestamp;
    // Only tested for null (it gates the answer-edit event); its class is nowhere and nothing sets it.
    public Object analytics;

    /**
     * Example: "pt_BR" becomes "pt-BR", splits into [pt, BR] and gives "pt" if a configured
     * language has that id. "zh-TW" has no script subtag but a listed region, so it gives zh-Hant.
     * "zh-Hans-HK" stops at the Hans subtag and gives zh-Hans.
     */
    public OnboardingController(OnbData onbData, String languageTag, Scheduler2 scheduler, ObfuscatedSessionHolder obfuscatedSessionHolder, String locale) {
        DefaultSupplier defaultStep = DefaultSupplier.INSTANCE;
        this.context = onbData;
        this.scheduler = scheduler;
        this.host = obfuscatedSessionHolder;
        this.defaultStep = defaultStep;
        this.locale = locale;
        this.messages = new ArrayList();
        this.flowState = new FlowState(null, null, null, null, CollectionsKt.emptyList());
        this.stateValue = CollectionsKt.emptyList();
        this.timers = new ArrayList();
        this.visitedSteps = new LinkedHashSet();
        List list = OnboardingConfig.languages;
        // Maps the language tag to a supported language id, or null when none fits.
        String languageId = null;
        if (!StringsKt.isBlank(languageTag)) {
            // Underscores are turned into hyphens first, so both separator styles split the same
            // way.
            List splitLanguageTag = StringsKt.split(StringsKt.replace(languageTag, '_', '-', false), new char[]{'-'}, false, 0);
            // Splitting a non-blank string yields at least one part, so first() cannot fail here.
            // The root locale keeps lower-casing independent of the device locale.
            String normalizeLanguageId = ((String) CollectionsKt.first(splitLanguageTag)).toLowerCase(Locale.ROOT);
            switch (normalizeLanguageId) {
                // These aliases and the zh case set an id without checking the configured list, so
                // the lookup below can still come back null.
                case "in":
                    languageId = "id";
                    break;
                case "tl":
                case "fil":
                    languageId = "tl";
                    break;
                case "zh": {
                    // A script subtag decides first, then a traditional-script region.
                    boolean hasHant = false;
                    for (Object part : splitLanguageTag) {
                        if (StringsKt.equals((String) part, "Hant", true)) {
                            hasHant = true;
                            break;
                        }
                    }
                    boolean hasHans = false;
                    if (!hasHant) {
                        for (Object part : splitLanguageTag) {
                            if (StringsKt.equals((String) part, "Hans", true)) {
                                hasHans = true;
                                break;
                            }
                        }
                    }
                    boolean traditionalRegion = false;
                    if (!hasHant && !hasHans) {
                        for (Object part : splitLanguageTag) {
                            Set regions = ArraysKt.toSet(new String[]{"TW", "HK", "MO"});
                            String toUpperCase = ((String) part).toUpperCase(Locale.ROOT);
                            if (regions.contains(toUpperCase)) {
                                traditionalRegion = true;
                                break;
                            }
                        }
                    }
                    languageId = hasHant || traditionalRegion ? "zh-Hant" : "zh-Hans";
                    break;
                }
                // Any other primary subtag is kept only if it equals a configured language id
                // exactly.
                default:
                    for (Object language : list) {
                        if (((OnboardingLanguage) language).id.equals(normalizeLanguageId)) {
                            languageId = normalizeLanguageId;
                            break;
                        }
                    }
                    break;
            }
        }
        // A null languageId matches no language, because equals(null) is false, so match stays
        // null.
        Object match = null;
        for (Object language : list) {
            if (((OnboardingLanguage) language).id.equals(languageId)) {
                match = language;
                break;
            }
        }
        OnboardingLanguage onboardingLanguage = (OnboardingLanguage) match;
        // Moves the matched language to the end. Example: [en, es, pt] with es matched becomes
        // [en, pt, es]. Without a match the configured order is kept.
        if (onboardingLanguage != null) {
            List listOf = CollectionsKt.listOf(onboardingLanguage);
            ArrayList filtered = new ArrayList();
            for (Object language : list) {
                if (!((OnboardingLanguage) language).id.equals(onboardingLanguage.id)) {
                    filtered.add(language);
                }
            }
            list = CollectionsKt.plus(filtered, listOf);
        }
        this.languages = list;
        // Searched in the configured list; this gives the same language as match, or null when the
        // tag was blank or unsupported.
        Object selected = null;
        for (Object language : OnboardingConfig.languages) {
            if (((OnboardingLanguage) language).id.equals(languageId)) {
                selected = language;
                break;
            }
        }
        this.selectedLanguage = (OnboardingLanguage) selected;
        // The host is optional; when present, its callback is replaced by a handler bound to this
        // controller.
        ObfuscatedSessionHolder host = this.host;
        if (host != null) {
            host.callback = new IeltsResultHandler(this, 20);
        }
    }
    /**
     * The next step is the entry at step.index + 1, falling back to DONE when that index is out of
     * range. Example: the last entry has no successor, so it leads to DONE.
     */
    public final void showStep(OnboardingStep step, String answerText, boolean changed) {
        int nextIndex = step.index + 1;
        OnboardingStep step2 = nextIndex >= 0 && nextIndex < OnboardingStep.getEntries().size() ? OnboardingStep.getEntries().get(nextIndex) : OnboardingStep.DONE;
        EditState editState = this.editState;
        Iterable extraLines = CollectionsKt.emptyList();
        // Normal path: answerListener is told the step and its answer id first. Then the answer is
        // logged as a StepEvent and the next step's actions are queued.
        if (editState == null) {
            DispatchFunction dispatchFunction = this.answerListener;
            if (dispatchFunction != null) {
                dispatchFunction.invoke(step, stepId(step));
            }
            addMessage(new Message2(++this.messageCounter, new StepEvent(step, answerText)));
            // Only a TOPIC answer adds the summary line, queued after the next step's question and
            // picker.
            if (step == OnboardingStep.TOPIC) {
                extraLines = CollectionsKt.listOf(OnboardingConfig.summary);
            }
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraLines, 10));
            for (Option2 content : (Iterable<Option2>) extraLines) {
                arrayList.add(new LineItem(content));
            }
            runActions(CollectionsKt.plus(choicesFor(step2), arrayList), step2);
            return;
        }
        // Edit path: the event reports "changed" or "same" from the flag. Its source is edit_tap
        // when this step is the one tapped and re_ask otherwise.
        Object analytics = this.analytics;
        if (analytics != null) {
            boolean fromEdit = step == editState.tappedStep;
            String answerId = stepId(step);
            Object[] params = {"step_index", String.valueOf(step.index), "answer_id", answerId, "result",
                    changed ? "changed" : "same", "source", fromEdit ? "edit_tap" : "re_ask"};
            // Any throwable is wrapped into a failure value that is discarded, so a logging error
            // cannot interrupt the step.
            try {
                Analytics4.logAnalyticsEvent("onb_answer_edit", Arrays.copyOf(params, params.length));
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // The edit ends once the next step reaches endStep. The local editState still holds the
        // draft used below.
        if (step2.index >= editState.endStep.index) {
            this.editState = null;
        }
        addMessage(new Message2(++this.messageCounter, new StepEvent(step, answerText)));
        if (step == OnboardingStep.TOPIC) {
            extraLines = CollectionsKt.listOf(OnboardingConfig.summary);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraLines, 10));
        for (Option2 content : (Iterable<Option2>) extraLines) {
            arrayList2.add(new LineItem(content));
        }
        runActions(CollectionsKt.plus(choicesFor(step2), arrayList2), step2);
        // Set after runActions, which leaves stateValue alone for TOPIC, so the draft topic ids
        // survive.
        if (step2 == OnboardingStep.TOPIC) {
            Iterable topics = editState.draft.topics;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(topics, 10));
            for (OnbTopic topic : (Iterable<OnbTopic>) topics) {
                arrayList3.add(topic.id);
            }
            this.stateValue = arrayList3;
        }
    }
    /**
     * Reads the committed flowState, not the edit draft, and switches on ordinal. A missing answer
     * gives an empty string.
     */
    public final String stepId(OnboardingStep step) {
        String id = null;
        switch (step.ordinal()) {
            case 0: {
                OnboardingLanguage language = this.flowState.language;
                if (language != null) {
                    id = language.id;
                }
                break;
            }
            case 1: {
                Goal goal = this.flowState.goal;
                if (goal != null) {
                    id = goal.id;
                }
                break;
            }
            case 2: {
                OnbSubTopic subGoal = this.flowState.topic;
                if (subGoal != null) {
                    id = subGoal.id;
                }
                break;
            }
            case 3: {
                Topic2 level = this.flowState.level;
                if (level != null) {
                    id = level.id;
                }
                break;
            }
            case 4:
                // The topic ids are joined with commas. The result is passed through StringsKt.take
                // together with 100.
                return StringsKt.take(CollectionsKt.joinToString(this.flowState.topics, ",", "", "", -1, "...", new ListeningBranchFunction(17)), 100);
            // The last ordinal has no answer id and falls through to the empty string.
            case 5:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return id != null ? id : "";
    }
    /**
     * Each pass of the loop removes one message. It first looks for the oldest non-answer message
     * that is neither the newest picker nor the newest message. Failing that, it takes the oldest
     * message that is not one of these and not the newest answer of any step.
     */
    public final void addMessage(Message2 message2) {
        ArrayList arrayList = this.messages;
        arrayList.add(message2);
        // Keeps at most 30 messages, dropping the oldest ones that are not protected.
        while (arrayList.size() > 30) {
            // The newest answer of every step is kept.
            ArrayList latestAnswerIds = new ArrayList();
            // Scans backwards from the end for each step, so only the newest StepEvent per step is
            // protected.
            for (Object stepObj : OnboardingStep.getEntries()) {
                OnboardingStep step = (OnboardingStep) stepObj;
                ListIterator listIterator = arrayList.listIterator(arrayList.size());
                Message2 lastOrNull = null;
                while (listIterator.hasPrevious()) {
                    Message2 previous = (Message2) listIterator.previous();
                    MessageKind kind = previous.kind;
                    StepEvent event = kind instanceof StepEvent ? (StepEvent) kind : null;
                    if ((event != null ? event.step : null) == step) {
                        lastOrNull = previous;
                        break;
                    }
                }
                if (lastOrNull != null) {
                    latestAnswerIds.add(lastOrNull.id);
                }
            }
            Set set = CollectionsKt.toSet(latestAnswerIds);
            // The newest message, normally the one just added, is never removed.
            Message2 lastMessage = (Message2) CollectionsKt.lastOrNull(arrayList);
            Integer lastId = lastMessage != null ? Integer.valueOf(lastMessage.id) : null;
            Integer removeIndex = null;
            int index = 0;
            for (Object item : arrayList) {
                Message2 candidate = (Message2) item;
                if (!(candidate.kind instanceof StepEvent)) {
                    Integer stepMessageId = this.lastStepMessageId;
                    if ((stepMessageId == null || candidate.id != stepMessageId.intValue()) && (lastId == null || candidate.id != lastId.intValue())) {
                        removeIndex = index;
                        break;
                    }
                }
                index++;
            }
            if (removeIndex == null) {
                int answerIndex = 0;
                for (Object message : arrayList) {
                    int id = ((Message2) message).id;
                    Integer stepMessageId = this.lastStepMessageId;
                    if (!set.contains(id) && (stepMessageId == null || id != stepMessageId.intValue()) && (lastId == null || id != lastId.intValue())) {
                        removeIndex = answerIndex;
                        break;
                    }
                    answerIndex++;
                }
            }
            // When every message is protected, the list stays above 30 and the method returns
            // instead of looping forever.
            if (removeIndex == null) {
                return;
            }
            // intValue() makes this a removal by index; passing the Integer would call
            // remove(Object).
            Message2 removed = (Message2) arrayList.remove(removeIndex.intValue());
            // References to the removed message are dropped so the snapshot does not point at a
            // missing entry.
            Integer pendingId = this.pendingMessageId;
            if (pendingId != null && pendingId.intValue() == removed.id) {
                this.pendingMessageId = null;
            }
            Integer stepId = this.lastStepMessageId;
            if (stepId != null && stepId.intValue() == removed.id) {
                this.lastStepMessageId = null;
            }
        }
    }
    /**
     * Cancels every queued timer, the step timer and the pending timer, and clears the pending
     * action, speech and preparing marker. The done timer and the messages are left alone.
     */
    public final void reset() {
        ArrayList arrayList = this.timers;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingCallback) it.next()).cancel();
        }
        arrayList.clear();
        PendingCallback ym = this.stepTimer;
        if (ym != null) {
            ym.cancel();
        }
        this.stepTimer = null;
        PendingCallback ym1 = this.pendingTimer;
        if (ym1 != null) {
            ym1.cancel();
        }
        this.pendingTimer = null;
        this.pendingAction = null;
        this.pendingSpeech = null;
        this.preparingMessageId = null;
        this.isWaiting = false;
        this.generation++;
        this.isBusy = false;
    }
    /**
     * Returns the edit draft while an edit with a draft is open, else the committed state.
     */
    public final FlowState effectiveState() {
        EditState editState = this.editState;
        if (editState != null) {
            FlowState draft = editState.draft;
            if (draft != null) {
                return draft;
            }
        }
        return this.flowState;
    }
    /**
     * The message list is copied, so later changes do not show in a snapshot already handed out.
     */
    public final ChatState buildSnapshot() {
        Phase phase;
        List list = CollectionsKt.toList(this.messages);
        OnboardingStep step = this.currentStep;
        boolean busy = this.isBusy;
        FlowState flowState = this.flowState;
        Object stateValue = this.stateValue;
        String pendingText = this.pendingText;
        Integer pendingMessageId = this.pendingMessageId;
        int tickCount = this.tickCount;
        Integer lastStepMessageId = this.lastStepMessageId;
        EditState editState = this.editState;
        OnboardingStep doneStep = OnboardingStep.DONE;
        boolean finishing = step == doneStep && !this.isDone;
        Integer preparingMessageId = this.preparingMessageId;
        // Phase priority: PREPARING beats SPEAKING. YOUR_TURN needs a current step other than DONE
        // and neither busy nor waiting; otherwise the phase is null.
        if (preparingMessageId != null) {
            phase = Phase.PREPARING;
        } else if (this.pendingSpeech != null) {
            phase = Phase.SPEAKING;
        } else {
            phase = step == null || step == doneStep || busy || this.isWaiting ? null : Phase.YOUR_TURN;
        }
        return new ChatState(list, step, busy, flowState, (List) stateValue, pendingText, pendingMessageId, tickCount, lastStepMessageId, editState, finishing, phase, this.pendingSpeech, this.isWaiting, preparingMessageId);
    }
    /**
     * LineItem becomes an option message and PickerStepItem becomes a picker whose id is stored as
     * lastStepMessageId. Any other Action throws.
     */
    public final Message2 toMessage(Action km) {
        if (km instanceof LineItem) {
            return new Message2(++this.messageCounter, new OptionMessage(((LineItem) km).line));
        }
        if (!(km instanceof PickerStepItem)) {
            throw new NoWhenBranchMatchedException();
        }
        int id = ++this.messageCounter;
        OnboardingStep step = ((PickerStepItem) km).step;
        Message2 message2 = new Message2(id, new StepPicker(step));
        this.lastStepMessageId = Integer.valueOf(message2.id);
        return message2;
    }
    /**
     * reset runs first, so callbacks from an earlier batch are cancelled before new ones are
     * queued.
     */
    public final void runActions(List list, OnboardingStep step) {
        reset();
        if (step != OnboardingStep.TOPIC) {
            this.stateValue = CollectionsKt.emptyList();
        }
        Action km = (Action) CollectionsKt.firstOrNull(list);
        // With no actions, the step becomes current at once, for example SUB when no goal is
        // chosen.
        if (km == null) {
            setStep(step);
            notifyState();
            return;
        }
        // currentStep is cleared and busy is set until the queued actions hand control back. The
        // second generation bump separates this batch from the reset above.
        this.currentStep = null;
        this.isBusy = true;
        this.generation++;
        notifyState();
        // The first action is scheduled at index 0, after 200 ms when it is a text line and
        // immediately when it is a picker.
        PendingCallback schedule = this.scheduler.schedule((km instanceof LineItem ? (long) 200 : 0L), new StepRunnable(this.generation, this, list, 0, step, 0));
        this.timers.add(schedule);
    }
    /**
     * A snapshot is built only when a state listener exists; onMessagesChanged is called after it
     * either way.
     */
    public final void notifyState() {
        kotlin.jvm.functions.Function1 stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.invoke(buildSnapshot());
        }
        if (onMessagesChanged != null) {
            onMessagesChanged.invoke();
        }
    }
    /**
     * Each step with a question returns its line followed by its picker.
     */
    public final List choicesFor(OnboardingStep step) {
        switch (step.ordinal()) {
            case 0:
                return CollectionsKt.listOf(new Action[]{new LineItem(OnboardingConfig.askLanguage), new PickerStepItem(OnboardingStep.LANG)});
            case 1:
                return CollectionsKt.listOf(new Action[]{new LineItem(OnboardingConfig.askGoal), new PickerStepItem(OnboardingStep.GOAL)});
            // The SUB question comes from the chosen goal in flowState; with no goal the list is
            // empty.
            case 2:
                Goal goal = this.flowState.goal;
                return goal != null ? CollectionsKt.listOf(new Action[]{new LineItem(goal.subQuestion), new PickerStepItem(OnboardingStep.SUB)}) : CollectionsKt.emptyList();
            case 3:
                return CollectionsKt.listOf(new Action[]{new LineItem(OnboardingConfig.askLevel), new PickerStepItem(OnboardingStep.LEVEL)});
            case 4:
                return CollectionsKt.listOf(new Action[]{new LineItem(OnboardingConfig.askTopic), new PickerStepItem(OnboardingStep.TOPIC)});
            case 5:
                return CollectionsKt.emptyList();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    /**
     * The action at index must be a LineItem, because the cast of the message kind below fails for
     * a picker.
     */
    public final void askQuestion(List list, int index, OnboardingStep step, int gen) {
        Message2 message = toMessage((Action) list.get(index));
        addMessage(message);
        OptionMessage pm = (OptionMessage) message.kind;
        boolean isLast = index == CollectionsKt.getLastIndex(list);
        // Busy stays set until the last action in the list is posted.
        this.isBusy = !isLast;
        QuestionCallback action = new QuestionCallback(gen, this, isLast, step, list, index);
        // The message is marked as preparing, and the follow-up is stored as pendingAction so
        // cancelPending can run it.
        this.preparingMessageId = Integer.valueOf(message.id);
        this.pendingAction = new LambdaDispatch(action, 9);
        notifyState();
        // After 300 ms the deferred step runs, and reset cancels it through pendingTimer.
        PendingCallback schedule = this.scheduler.schedule(300L, new DeferredAction2(this, gen, message, pm, 4));
        this.pendingTimer = schedule;
    }
    public final void setStep(OnboardingStep step) {
        this.currentStep = step;
        if (this.visitedSteps.add(step)) {
            ListeningBranchFunction stepListener = this.stepListener;
            if (stepListener != null) {
                stepListener.invoke(step);
            }
        }
        // Reaching DONE restarts the done sequence: the old timer is cancelled so only one runs,
        // and tickCount goes back to 0 before a new 40 ms timer starts.
        if (step == OnboardingStep.DONE) {
            this.isDone = false;
            PendingCallback ym = this.doneTimer;
            if (ym != null) {
                ym.cancel();
            }
            this.tickCount = 0;
            PendingCallback schedule = this.scheduler.schedule(40L, new DoneRunnable(this, 0));
            this.doneTimer = schedule;
        }
    }
    /**
     * Stops the step timer and clears the speech and preparing markers; the pending action, if
     * any, runs once with the two flags.
     */
    public final void cancelPending(final boolean finished, final boolean skipped) {
        PendingCallback ym = this.stepTimer;
        if (ym != null) {
            ym.cancel();
        }
        this.stepTimer = null;
        this.pendingSpeech = null;
        this.preparingMessageId = null;
        LambdaDispatch pendingAction = this.pendingAction;
        if (pendingAction == null) {
            return;
        }
        // The field is cleared before the call, so a nested cancelPending from inside the action
        // finds nothing left to run.
        this.pendingAction = null;
        pendingAction.invoke(finished, skipped);
    }
}
