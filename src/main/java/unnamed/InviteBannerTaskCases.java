/*
 * Shows the tutor invite callout bubble beside the floating tutor button for the controller's
 * current state, which is the practice state, an invite mode chosen by exercise type, or a
 * mission. The state supplies the message and call-to-action texts. The bubble is placed in the
 * button's parent layout, faded in, and the controller records it along with the state. The
 * controller's showTask is then reposted after 8 seconds unless touch exploration is on. Finally a
 * view event is logged, deduplicated per state kind through static fields of TutorFabController.
 */
package unnamed;

/** Kinds 0 of {@link InviteBannerTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class InviteBannerTaskCases {
    // from InviteBannerTask, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 0:
                final TutorFabController tutorFabController = this.controller;
                // moving is reset before any early return, so every exit from this case leaves it
                // false.
                tutorFabController.moving = false;
                final AppUtils4 state = tutorFabController.resolveState();
                // The bubbleView check keeps a second run from stacking a new bubble on one
                // already shown; a false answer from the repositioner callback also stops the run.
                if (state == null || tutorFabController.bubbleView != null || !FragmentBindingDelegate.isAppReady() || !((Boolean) tutorFabController.repositioner.invoke()).booleanValue() || !tutorFabController.fab.isShown()) {
                    return;
                }
                ViewParent parent = tutorFabController.fab.getParent();
                // The bubble is added to the button's parent, so that parent must be a
                // FrameLayout; any other parent ends the run without changes.
                FrameLayout layout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
                if (layout == null) {
                    return;
                }
                Context context = tutorFabController.fab.getContext();
                TutorPersona currentOrOffline = VoiceRepository.getCurrentOrOffline();
                DefaultInstance3 practiceState = DefaultInstance3.INSTANCE;
                // The practice state puts the persona's name into the invite message and uses the
                // practice title as the call to action.
                if (state.equals(practiceState)) {
                    keyValuePair = new Pair(context.getString(R.string.vpe_home_invite, currentOrOffline.getName()), context.getString(R.string.vpe_practice_title));
                } else {
                    if (state instanceof TutorInviteMode) {
                        TutorInviteMode tutorInviteMode = (TutorInviteMode) state;
                        ExerciseType exerciseType = tutorInviteMode.getExerciseType();
                        // Each exercise type maps to a message and call-to-action resource pair.
                        // NONE yields no pair and ends the run, and any other value throws.
                        switch (exerciseType) {
                            case SHADOWING:
                                keyValuePair = new Pair(Integer.valueOf(R.string.home_invite_msg_shadowing), Integer.valueOf(R.string.home_invite_cta_shadowing));
                                break;
                            case FREETALK:
                                keyValuePair = new Pair(Integer.valueOf(R.string.home_invite_msg_freetalk), Integer.valueOf(R.string.home_invite_cta_freetalk));
                                break;
                            case VOCAB:
                                keyValuePair = new Pair(Integer.valueOf(R.string.home_invite_msg_vocab), Integer.valueOf(R.string.home_invite_cta_vocab));
                                break;
                            case GRAMMAR:
                                keyValuePair = new Pair(Integer.valueOf(R.string.home_invite_msg_grammar), Integer.valueOf(R.string.home_invite_cta_grammar));
                                break;
                            case CONTENT:
                                keyValuePair = new Pair(Integer.valueOf(R.string.home_invite_msg_content), Integer.valueOf(R.string.home_invite_cta_content));
                                break;
                            case NONE:
                                keyValuePair = null;
                                break;
                            default:
                                throw new kv2(false);
                        }
                        if (keyValuePair == null) {
                            return;
                        }
                        // The pair first holds resource ids as Numbers and is then replaced by the
                        // resolved strings. This way every branch leaves two Strings for the casts
                        // below.
                        String message = context.getString(((Number) keyValuePair.getFirst()).intValue());
                        String cta = context.getString(((Number) keyValuePair.getSecond()).intValue());
                        keyValuePair = new Pair(message, cta);
                    } else {
                        // A state that is neither the practice state, an invite mode nor a Mission
                        // throws here, and again in the logging step below.
                        if (!(state instanceof Mission)) {
                            throw new kv2(false);
                        }
                        keyValuePair = new Pair(context.getString(MissionBadges.getInviteStringRes(((Mission) state).item.getFeature())), context.getString(R.string.mission_invite_cta));
                    }
                }
                Intrinsics.checkNotNullExpressionValue(keyValuePair.getFirst(), "component1(...)");
                String messageText = (String) keyValuePair.getFirst();
                Intrinsics.checkNotNullExpressionValue(keyValuePair.getSecond(), "component2(...)");
                String ctaText = (String) keyValuePair.getSecond();
                Object scheme = ColorScheme.Companion;
                Intrinsics.checkNotNullParameter(currentOrOffline, "persona");
                // Locale.ROOT keeps the lower-cased persona name independent of the device
                // language; this text is passed to each logging call below.
                tutorFabController.pendingText = currentOrOffline.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(tutorFabController.pendingText, "toLowerCase(...)");
                Intrinsics.checkNotNull(context);
                String closeLabel = context.getString(R.string.home_invite_close_a11y);
                Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(...)");
                CalloutBubbleView calloutBubbleView = new CalloutBubbleView(context, messageText, ctaText, closeLabel, AppUtils5.resolvePersona(context, currentOrOffline));
                calloutBubbleView.setOnOpen(new TutorInviteAction(tutorFabController, 0));
                calloutBubbleView.setOnClose(new TutorInviteAction(tutorFabController, 1));
                // The width is 252 dp converted to pixels, for example density 2.0 gives 504 px;
                // -2 is WRAP_CONTENT for the height.
                int bubbleWidth = MathKt.roundToInt(tutorFabController.density * 252.0f);
                layout.addView(calloutBubbleView, new FrameLayout.LayoutParams(bubbleWidth, -2));
                // When placeBubble rejects the position, the bubble is removed again and the
                // controller's bubble, state and badge stay unchanged.
                if (!tutorFabController.placeBubble(calloutBubbleView, layout)) {
                    layout.removeView(calloutBubbleView);
                    return;
                }
                // Only after a successful placement are the bubble and its state recorded, which
                // makes the bubbleView check above block later runs.
                tutorFabController.bubbleView = calloutBubbleView;
                tutorFabController.promptState = state;
                tutorFabController.fab.setBadge(true);
                // The bubble starts fully transparent and 12 dp lower. The 300 ms decelerating
                // animator from 0 to 1 hands each frame to AnimationUpdateHandler, and is stored
                // on the controller.
                calloutBubbleView.setAlpha(0.0f);
                calloutBubbleView.setTranslationY(tutorFabController.density * 12.0f);
                ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
                fadeIn.setDuration(300L);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.addUpdateListener(new AnimationUpdateHandler(2, calloutBubbleView, tutorFabController));
                fadeIn.start();
                tutorFabController.animator = fadeIn;
                // Any earlier pending showTask is removed first, so at most one delayed post of it
                // exists.
                tutorFabController.handler.removeCallbacks(tutorFabController.showTask);
                Context fabContext = tutorFabController.fab.getContext();
                Intrinsics.checkNotNullExpressionValue(fabContext, "getContext(...)");
                // With touch exploration active, the message goes to SharedUtils.logMessage on the
                // bubble and no delayed showTask is posted.
                if (SharedUtils.isTouchExplorationActive(fabContext)) {
                    SharedUtils.logMessage(calloutBubbleView, messageText);
                } else {
                    tutorFabController.handler.postDelayed(tutorFabController.showTask, 8000L);
                }
                // The practice state logs its view once per process, guarded by the static
                // bannerShown flag.
                if (state.equals(practiceState)) {
                    if (!TutorFabController.bannerShown) {
                        TutorFabController.bannerShown = true;
                        MediaUtils.logSessionViewEvent(tutorFabController.currentCount(), "vocab_practice", tutorFabController.pendingText);
                    }
                } else if (state instanceof TutorInviteMode) {
                    TutorInviteMode inviteMode = (TutorInviteMode) state;
                    // An invite mode logs only when its stage differs from the static
                    // pendingCount, so repeated bubbles for the same stage log once.
                    if (TutorFabController.pendingCount != inviteMode.getStage()) {
                        TutorFabController.pendingCount = inviteMode.getStage();
                        MediaUtils.logWithMode(inviteMode.getStage(), inviteMode.getExerciseType(), tutorFabController.pendingText);
                    }
                } else {
                    if (!(state instanceof Mission)) {
                        throw new kv2(false);
                    }
                    // A mission stores today's date under "invite_date" and logs every time it is
                    // shown.
                    MissionStore.putLong("invite_date", FragmentBindingDelegate.getTodayDate());
                    String analyticsName = TutorFabController.analyticsName(((Mission) state).item);
                    MissionToday missionToday = MissionStore.dailyMissions;
                    // If no daily missions are loaded, the stage reported is 0.
                    MediaUtils.logHomeInviteView(missionToday != null ? missionToday.getStage() : 0, analyticsName, tutorFabController.pendingText);
                }
                return;
        }
    }
}
