/*
 * Turns one onboarding chat state into what the screen shows, and handles the chat's completion
 * signal, choosing the body by variant. Kind 1 takes a ChatState and filters its messages. It maps
 * each kept message to a bot, user or picker row and submits the rows to the activity's adapter.
 * From the same state it then sets the status badge, speaking wave, avatar pulse, continue button
 * and progress summary. Kind 2 takes a Boolean and, the first time it is true, logs completion
 * with the elapsed seconds, marks the guideline shown and either goes on at once or waits for the
 * onboarding config. Activity fields (lastIndex, pulseAnimator, finishing, scrollPending) carry
 * over between emissions so logging, animators and one-off effects don't repeat.
 */
package unnamed;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kinds 1, 2 of {@link OnboardingChatBinder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class OnboardingChatBinderCases {
    // from OnboardingChatBinder, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // One object serves several callbacks; variant picks which body handles the single
        // argument given to invoke, and any other variant falls through to the final return.
        switch (this.variant) {
            case 1: {
                OnboardingChatActivity chatActivity = this.activity;
                ChatState chatState = (ChatState) obj;
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                Iterable<Message2> iterable = chatState.messages;
                Phase phase = chatState.phase;
                FlowState flowState = chatState.answers;
                List draftTopics = chatState.draftTopics;
                boolean summaryVisible = chatState.summaryVisible;
                boolean pickerHeld = chatState.pickerHeld;
                boolean typing = chatState.typing;
                OnboardingStep step = chatState.at;
                // First pass: every bot and user message is kept, and a picker message only when
                // it passes the test below. A picker that fails stays in the state's messages and
                // can come back on a later emission.
                ArrayList visibleMessages = new ArrayList();
                for (Object item : iterable) {
                    Message2 message2 = (Message2) item;
                    ChatItem2 chatItem2 = message2.kind;
                    StepPicker stepPicker = chatItem2 instanceof StepPicker ? (StepPicker) chatItem2 : null;
                    if (stepPicker != null) {
                        int messageId = message2.id;
                        Integer activePickerId = chatState.activePickerId;
                        // Only the active picker of the current step is shown, and not while typing or held
                        if (activePickerId != null && messageId == activePickerId.intValue() && stepPicker.step == step && !typing && !pickerHeld) {
                            // For example, with activePickerId 7 and step LEVEL, the LEVEL picker
                            // with id 7 shows; it is hidden while typing is true and returns on
                            // the next emission once typing ends.
                            visibleMessages.add(item);
                        }
                    } else {
                        visibleMessages.add(item);
                    }
                }
                // Second pass builds one row per visible message; as visibleMessages is a
                // collection, its size is the capacity and the 10 is only the fallback.
                ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleMessages, 10));
                int index = 0;
                for (Object item : visibleMessages) {
                    int nextIndex = index + 1;
                    Message2 message = (Message2) item;
                    // Neighbours come from the filtered list, not the raw messages, so a hidden
                    // picker never separates two bot lines; getOrNull gives null before the first
                    // and after the last row.
                    Message2 previous = (Message2) CollectionsKt.getOrNull(visibleMessages, index - 1);
                    Message2 next = (Message2) CollectionsKt.getOrNull(visibleMessages, nextIndex);
                    // True where the row switches between a user message and any other kind; the
                    // first row has no previous and is never marked, and a bot line after a picker
                    // counts as no change.
                    boolean senderChanged = previous != null && (previous.kind instanceof UserMessage) != (message.kind instanceof UserMessage);
                    ChatItem2 kind = message.kind;
                    int id = message.id;
                    OnboardingChatItem row;
                    if (kind instanceof BotMessage) {
                        BotLine line = ((BotMessage) kind).line;
                        String text = line.text;
                        int textRes = line.textRes;
                        // The answered language wins over the session's UI language, so the
                        // translation follows the learner's pick once one is made; with neither,
                        // no translation is shown.
                        OnboardingSession session = chatActivity.getViewModel().state;
                        OnboardingLanguage language = session.answers.language;
                        if (language == null) {
                            language = session.uiLanguage;
                        }
                        // Translation in the learner's language; dropped when it adds nothing
                        String translation;
                        if (language != null) {
                            String localeTag = language.translationLocale;
                            if (localeTag != null) {
                                // The same string resource is rendered in the translation locale,
                                // with the profile's display name as its format argument, as in
                                // the base rendering it is compared with.
                                translation = chatActivity.resourcesFor(OnboardingChatActivity.localeFor(localeTag))
                                        .getString(textRes, chatActivity.getProfile().displayName());
                                // Discarded when blank, when identical to the base-resources
                                // rendering, or when identical to the line's own text; in each
                                // case a second line would only repeat what the bubble already
                                // says.
                                if (StringsKt.isBlank(translation)
                                        || translation.equals(((Resources) chatActivity.baseResources.getValue())
                                                .getString(textRes, chatActivity.getProfile().displayName()))
                                        || translation.equals(line.text)) {
                                    translation = null;
                                }
                            } else {
                                translation = null;
                            }
                        } else {
                            translation = null;
                        }
                        // A bot row starts a group unless the previous visible row is also a bot
                        // message, so the first row always starts one and a bot line after a user
                        // answer or picker does too.
                        boolean startsGroup = !((previous != null ? previous.kind : null) instanceof BotMessage);
                        Integer speakingMessageId = chatState.speakingMessageId;
                        // Speaking and the bubble state attach only to rows whose id equals the
                        // state's id; every other row gets false and null, so a finished line
                        // loses its indicator on the next emission.
                        boolean speaking = speakingMessageId != null && speakingMessageId.intValue() == id;
                        BubbleState bubbleState = chatState.bubbleState;
                        BubbleState rowBubbleState = bubbleState != null && bubbleState.messageId == id ? bubbleState : null;
                        row = new BotMessageItem(id, text, translation, startsGroup, senderChanged, speaking, rowBubbleState);
                    } else if (kind instanceof UserMessage) {
                        String text = ((UserMessage) kind).text;
                        // A user answer can be edited only while the bot isn't typing, a step is
                        // active and the picker isn't held; once step is null every answer bubble
                        // is locked.
                        boolean editable = !typing && step != null && !pickerHeld;
                        row = new EditableTextItem(text, id, senderChanged, editable);
                    } else {
                        if (!(kind instanceof StepPicker)) {
                            throw new NoBranchMatchedException(0);
                        }
                        // Preselection comes from the pending pick's answers when there is one;
                        // with no pending pick only the language case can still find a value,
                        // through selectedLanguageId.
                        OnboardingStep pickerStep = ((StepPicker) kind).step;
                        PendingPick pendingPick = chatState.pendingPick;
                        FlowState picked;
                        if (pendingPick != null) {
                            picked = pendingPick.answers;
                        } else {
                            picked = null;
                        }
                        // The mapping table turns the step's ordinal into a case number; a step it
                        // maps to no listed case keeps the empty selection, so the picker shows
                        // nothing chosen.
                        int mapped = OnboardingChatWhenMappings.$EnumSwitchMapping$0[pickerStep.ordinal()];
                        Set selected = SetsKt.emptySet();
                        switch (mapped) {
                            case 1: {
                                // The state's own selectedLanguageId takes precedence; the pending
                                // pick's language id is used only when that is null.
                                String languageId = chatState.selectedLanguageId;
                                if (languageId == null) {
                                    if (picked != null) {
                                        OnboardingLanguage pickedLanguage = picked.language;
                                        if (pickedLanguage != null) {
                                            languageId = pickedLanguage.id;
                                        } else {
                                            languageId = null;
                                        }
                                    } else {
                                        languageId = null;
                                    }
                                }
                                if (languageId != null) {
                                    selected = StdlibBridge.setOf(languageId);
                                }
                                break;
                            }
                            case 2: {
                                Goal pickedGoal;
                                String goalId;
                                // The goal picker preselects the pending pick's goal id, or
                                // nothing when there is no pending pick or it holds no goal.
                                if (picked != null && (pickedGoal = picked.goal) != null) {
                                    goalId = pickedGoal.id;
                                } else {
                                    goalId = null;
                                }
                                if (goalId != null) {
                                    selected = StdlibBridge.setOf(goalId);
                                }
                                break;
                            }
                            case 3: {
                                String topicId;
                                if (picked != null) {
                                    OnbSubTopic pickedTopic = picked.topic;
                                    if (pickedTopic != null) {
                                        topicId = pickedTopic.id;
                                        // A stored choice only counts while it belongs to the current goal
                                        Goal currentGoal = flowState.goal;
                                        String currentGoalId = currentGoal != null ? currentGoal.id : null;
                                        Goal pickedGoal = picked.goal;
                                        if (!Intrinsics.areEqual(currentGoalId, pickedGoal != null ? pickedGoal.id : null)) {
                                            // Example: the topic was picked under goal A and the
                                            // answers now hold goal B, so the old topic id is
                                            // dropped and the topic picker opens with nothing
                                            // selected.
                                            topicId = null;
                                        }
                                    } else {
                                        topicId = null;
                                    }
                                } else {
                                    topicId = null;
                                }
                                if (topicId != null) {
                                    selected = StdlibBridge.setOf(topicId);
                                }
                                break;
                            }
                            case 4: {
                                Topic2 pickedLevel;
                                String levelId;
                                // The level picker preselects the pending pick's level id, in the
                                // same way as the goal case.
                                if (picked != null && (pickedLevel = picked.level) != null) {
                                    levelId = pickedLevel.id;
                                } else {
                                    levelId = null;
                                }
                                if (levelId != null) {
                                    selected = StdlibBridge.setOf(levelId);
                                }
                                break;
                            }
                            case 5:
                                // Multi-select case: the whole draft topic list becomes the
                                // selection, and any repeated id collapses into one entry of the
                                // set.
                                selected = CollectionsKt.toSet(draftTopics);
                                break;
                            default:
                                break;
                        }
                        row = new PickerState(id, pickerStep, selected);
                    }
                    rows.add(row);
                    index = nextIndex;
                }
                // Logs only when the row count differs from the previous render; lastIndex is then
                // updated, so repeated emissions with the same count stay silent.
                if (rows.size() != chatActivity.lastIndex) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("ONB_CHAT");
                    logger.d("rows=%d at=%s typing=%s phase=%s", Integer.valueOf(rows.size()), step, Boolean.valueOf(typing), phase);
                }
                chatActivity.lastIndex = rows.size();
                ListAdapter3 listAdapter3 = chatActivity.chatAdapter;
                // The ClickCallback is the differ's commit callback; it runs once the new row list
                // has been diffed and committed, not at submit time.
                ClickCallback clickCallback = new ClickCallback(chatActivity, 3);
                listAdapter3.differ.submitList(rows, clickCallback);
                OnboardingChatBinding onboardingChatBinding = (OnboardingChatBinding) chatActivity.getBinding();
                SpeakingWaveView waveView = onboardingChatBinding.waveView;
                ShapeableImageView avatar = onboardingChatBinding.avatar;
                int phaseIndex;
                // With no phase the badge is hidden but keeps its space (visibility 4) instead of
                // collapsing; table values 1 to 3 give preparing, speaking and your-turn labels,
                // and any other value throws.
                if (phase == null) {
                    phaseIndex = -1;
                } else {
                    phaseIndex = OnboardingChatWhenMappings.$EnumSwitchMapping$1[phase.ordinal()];
                }
                Integer phaseLabelRes;
                switch (phaseIndex) {
                    case -1:
                        phaseLabelRes = null;
                        break;
                    case 1:
                        phaseLabelRes = R.string.onb_state_preparing;
                        break;
                    case 2:
                        phaseLabelRes = R.string.onb_state_speaking;
                        break;
                    case 3:
                        phaseLabelRes = R.string.onb_state_your_turn;
                        break;
                    default:
                        throw new NoBranchMatchedException(0);
                }
                onboardingChatBinding.statusBadge.setVisibility(phaseLabelRes == null ? 4 : 0);
                if (phaseLabelRes != null) {
                    onboardingChatBinding.statusText.setText(chatActivity.localizedResources().getString(phaseLabelRes.intValue()));
                }
                Phase phase2 = Phase.SPEAKING;
                // The wave is visible (0) only while speaking and gone (8) otherwise; the avatar
                // stroke widens from 2 to 3 dp, e.g. 3 × density 2.0 gives 6 px.
                boolean speaking = phase == phase2;
                waveView.setVisibility(speaking ? 0 : 8);
                waveView.setColor(chatActivity.getProfile().palette.accent);
                waveView.setActive(speaking);
                avatar.setStrokeColor(ColorStateList.valueOf(chatActivity.getProfile().palette.accent));
                avatar.setStrokeWidth((speaking ? 3.0f : 2.0f) * chatActivity.getResources().getDisplayMetrics().density);
                // The pulse fades avatar alpha between 1.0 and 0.6 over 700 ms, reversing (mode 2)
                // without end (-1). It is built once and held in pulseAnimator, so repeated
                // preparing emissions don't stack animators; with system animations off it is
                // never started.
                if (phase == Phase.PREPARING && ValueAnimator.areAnimatorsEnabled()) {
                    if (chatActivity.pulseAnimator == null) {
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(avatar, View.ALPHA, 1.0f, 0.6f);
                        ofFloat.setDuration(700L);
                        ofFloat.setRepeatMode(2);
                        ofFloat.setRepeatCount(-1);
                        ofFloat.start();
                        chatActivity.pulseAnimator = ofFloat;
                    }
                } else {
                    // Any other phase, or animations switched off, cancels and forgets the pulse
                    // and restores full alpha, because cancel leaves the view at whatever alpha it
                    // had reached.
                    Animator animator = chatActivity.pulseAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    chatActivity.pulseAnimator = null;
                    avatar.setAlpha(1.0f);
                }
                // Continue shows at the topic step once three or more draft topics exist and the
                // bot isn't typing (2 topics hidden, 3 shown), or at DONE until the summary is
                // visible.
                boolean canContinueTopics = !typing && step == OnboardingStep.TOPIC && draftTopics.size() >= 3;
                boolean canFinish = step == OnboardingStep.DONE && !summaryVisible;
                ((OnboardingChatBinding) chatActivity.getBinding()).continueContainer.setVisibility((canContinueTopics || canFinish) ? 0 : 8);
                ((OnboardingChatBinding) chatActivity.getBinding()).continueButton.setText(chatActivity.localizedResources().getString(R.string.onb_chat_continue));
                SummaryViewHolder summaryViewHolder = ((OnboardingChatBinding) chatActivity.getBinding()).summary;
                ViewGroup rowsContainer = (LinearLayout) summaryViewHolder.rowsContainer;
                View root = (LinearLayout) summaryViewHolder.root;
                int ring = chatState.ring;
                // The summary is removed (8) until summaryVisible; while shown, the ring view gets
                // the progress value and the accent colour on each emission.
                root.setVisibility(summaryVisible ? 0 : 8);
                if (summaryVisible) {
                    ((OnboardingRingView) summaryViewHolder.ring).setProgress(ring);
                    SummaryViewHolder summaryViewHolder2 = ((OnboardingChatBinding) chatActivity.getBinding()).summary;
                    TextView titleView = (TextView) summaryViewHolder2.titleView;
                    int accent = chatActivity.getProfile().palette.accent;
                    ((OnboardingRingView) summaryViewHolder2.ring).setCharacterColor(accent);
                    ((TextView) summaryViewHolder2.hintView).setVisibility(8);
                    // Complete means 100 or more; below that the title is the personalizing text
                    // plus the percentage, e.g. ring 45 gives the text then "45%" in accent and
                    // bold (span flags 33 exclude both ends, StyleSpan 1 is bold).
                    boolean complete = ring >= 100;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    if (complete) {
                        spannableStringBuilder.append(chatActivity.localizedResources().getString(R.string.onb_d1_personalized));
                        titleView.setTextColor(accent);
                        Drawable drawable = chatActivity.getDrawable(R.drawable.ic_onb_d1_check_circle);
                        Drawable tinted;
                        // mutate gives this drawable its own state, so the accent tint doesn't
                        // spread to other uses of the same resource; a missing drawable leaves the
                        // title without an icon.
                        if (drawable != null && (tinted = drawable.mutate()) != null) {
                            tinted.setTint(accent);
                        } else {
                            tinted = null;
                        }
                        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null);
                        // The icon gap is 6 dp turned into pixels, truncated to an int.
                        titleView.setCompoundDrawablePadding((int) (6 * chatActivity.getResources().getDisplayMetrics().density));
                    } else {
                        spannableStringBuilder.append(chatActivity.localizedResources().getString(R.string.onb_d1_personalizing)).append(" ");
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) (ring + "%"));
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(accent), length, spannableStringBuilder.length(), 33);
                        spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 33);
                        titleView.setTextColor(AppUtils2.colorDarkGrey);
                        // Clears any check icon a complete render left, since the title view is
                        // reused.
                        titleView.setCompoundDrawablesRelative(null, null, null, null);
                    }
                    titleView.setTextSize(16.0f);
                    titleView.setText(spannableStringBuilder);
                    // finishing is set before the effects start, so the celebration and card
                    // bounce run once even though later emissions keep reporting 100.
                    if (complete && !chatActivity.finishing) {
                        chatActivity.finishing = true;
                        ((LottieAnimationView) summaryViewHolder2.celebrationView).setFailureListener(new LottieFailureListener(((LottieAnimationView) summaryViewHolder2.celebrationView), 0));
                        ((LottieAnimationView) summaryViewHolder2.celebrationView).setAnimation(R.raw.onb_d1_celebration);
                        ((LottieAnimationView) summaryViewHolder2.celebrationView).setRepeatCount(0);
                        ((LottieAnimationView) summaryViewHolder2.celebrationView).setVisibility(0);
                        ((LottieAnimationView) summaryViewHolder2.celebrationView).f();
                        ((FrameLayout) summaryViewHolder2.cardView).animate().scaleX(1.06f).scaleY(1.06f).setDuration(240L).withEndAction(new ClickCallback(summaryViewHolder2, 4)).start();
                    }
                    ((TextView) summaryViewHolder.continueView).setText(chatActivity.localizedResources().getString(R.string.onb_d1_continue));
                    // The summary rows (goal, level, topics) are filled by OnboardingChatBinder kind 1.
                }
                // Kind 1 gives its caller only Unit; every effect has already been applied to the
                // activity and its views.
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                OnboardingChatActivity chatActivity = this.activity;
                Boolean done = (Boolean) obj;
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                // Acts only on true and only once: scrollPending is set before anything else, so a
                // second true emission does nothing.
                if (done.booleanValue() && !chatActivity.scrollPending) {
                    chatActivity.scrollPending = true;
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.instance;
                    Number startedAt = ChatItem2.sharedLong;
                    Integer durationSec;
                    if (startedAt != null) {
                        long startedAtMillis = startedAt.longValue();
                        // Elapsed seconds since the shared start stamp on the elapsed-realtime
                        // clock, clamped at 0; e.g. start 10000 ms and now 95500 ms gives 85. With
                        // no stamp the duration key is left out.
                        int seconds = (int) ((SystemClock.elapsedRealtime() - startedAtMillis) / 1000);
                        durationSec = seconds < 0 ? 0 : seconds;
                    } else {
                        durationSec = null;
                    }
                    Object[] params;
                    if (durationSec == null) {
                        params = new Object[]{"flow", "chat"};
                    } else {
                        params = new Object[]{"flow", "chat", "duration_sec", durationSec};
                    }
                    // A throw from logging is handed to StdlibBridge.failureOf and the result
                    // discarded, so completion goes on to the steps below.
                    try {
                        Analytics4.logAnalyticsEvent("onb_complete", Arrays.copyOf(params, params.length));
                    } catch (Throwable e) {
                        StdlibBridge.failureOf(e);
                    }
                    // The start stamp is cleared after logging so it can't be used for another
                    // duration.
                    ChatItem2.sharedLong = null;
                    AppPreferences.getInstance().markGuidelineShown();
                    ListeningBranchFunction listeningBranchFunction = new ListeningBranchFunction(16);
                    OnboardingChatBinder onboardingChatBinder = new OnboardingChatBinder(chatActivity, 3);
                    // Private preferences (mode 0). With the new-user-done flag already set,
                    // binder kind 3 is called with false at once. Otherwise the config observable
                    // decides: success goes through MultiActionFunction, which holds prefs and
                    // both callbacks, and errors through IeltsResultHandler, which holds the
                    // binder.
                    SharedPreferences prefs = chatActivity.getSharedPreferences("onboarding_d1", 0);
                    if (prefs.getBoolean("onb_d1_new_user_done", false)) {
                        onboardingChatBinder.invoke(Boolean.FALSE);
                    } else {
                        ConfigRequest observeOnboardingConfig = OnboardingD1.observeOnboardingConfig(chatActivity);
                        MultiActionFunction multiActionFunction = new MultiActionFunction(chatActivity, prefs, onboardingChatBinder, listeningBranchFunction, 3);
                        Scheduler2 onSuccess = new Scheduler2(multiActionFunction, 10);
                        IeltsResultHandler ieltsResultHandler = new IeltsResultHandler(onboardingChatBinder, 22);
                        Scheduler2 onError = new Scheduler2(ieltsResultHandler, 11);
                        observeOnboardingConfig.subscribe(new CallbackObserver(onSuccess, onError));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Variants other than 1 and 2 do nothing and return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
