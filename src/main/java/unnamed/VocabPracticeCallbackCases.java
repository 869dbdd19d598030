/*
 * Handles an option key the user picked for the current question. After a haptic tap, it checks
 * that a question is shown, voice input is not running and the session is waiting for an answer.
 * It then finds the option with that key, shows the choice as the user's line and sends it as the
 * current attempt. Any other key or state is ignored.
 */
package unnamed;

/** Kinds 3 of {@link VocabPracticeCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class VocabPracticeCallbackCases {
    // from VocabPracticeCallback, public final Object invoke(...)
    public final Object invoke(Object value) {
        switch (callbackId) {
            case 3: {
                VocabPracticeActivity activity = this.activity;
                String key = (String) value;
                boolean active = VocabPracticeActivity.isActive;
                Intrinsics.checkNotNullParameter(key, "key");
                activity.getWindow().getDecorView().performHapticFeedback(3);
                VocabPracticeController session = activity.session;
                // The Intrinsics call always throws, so the following throw null is never reached
                // and only ends the branch for the compiler.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                VocabPracticeQuestion question = session.currentQuestion;
                if (question != null && !session.listening && Intrinsics.areEqual(session.state, SentinelHolder.awaitingAnswer)) {
                    Object candidate;
                    Iterator<VocabPracticeOption> options = question.getOptions().iterator();
                    // A linear scan stops at the first option whose key equals the picked key.
                    // With no match, option is null and nothing is shown or sent.
                    while (true) {
                        if (!options.hasNext()) {
                            matched = null;
                            break;
                        }

                        candidate = options.next();
                        if (Intrinsics.areEqual(((VocabPracticeOption) candidate).getKey(), key)) {
                            matched = candidate;
                            break;
                        }
                    }
                    VocabPracticeOption option = (VocabPracticeOption) matched;
                    if (option != null) {
                        session.retryLast();
                        VocabPracticeAnswerRequest request = new VocabPracticeAnswerRequest(question.getQuestionToken(), Helpers.randomUuid("toString(...)"), null, option.getKey(), null, null, null, Integer.valueOf(session.attemptNumber), 116, null);
                        String optionKey = option.getKey();
                        String text = option.getText();
                        Intrinsics.checkNotNullParameter(text, "value");
                        // The user's line drops the bold markers, so key "B" with text "a **big**
                        // dog" shows as "B. a big dog".
                        String message = StringUtils.concat(optionKey, ". ", StringReplacer.replace(text, "**", ""));
                        session.setState(SentinelHolder.submitting);
                        session.appendItem(new UserMessage(session.nextLocalId(), message, false));
                        session.sendTextAnswer(request);
                    }
                }
                break;
            }
        }
    }
}
