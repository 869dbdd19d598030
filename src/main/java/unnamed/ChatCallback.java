/*
 * Implements a single Function1 whose behaviour is chosen by kind. Kind 0 takes a successful
 * TutorModeOpenDto, kind 1 takes a failure Throwable, and any other value maps a prompt string to
 * localized text. Kinds 0 and 1 act on the owning TutorSession only while it is still in the
 * ExerciseType this callback was built for and has no messages yet, so a response arriving after
 * the user changed mode or after the chat filled is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 success, 1 failure, anything else prompt lookup.
     */
    public final int kind;
    public final TutorSession owner;
    public final ExerciseType mode;

    public ChatCallback(TutorSession owner, ExerciseType mode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TutorModeOpenDto dto = (TutorModeOpenDto) obj;
                // The session id is stored whenever this first check passes. The same check is
                // repeated before adding the greeting and chips.
                if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                    Intrinsics.checkNotNull(dto);
                    TutorModeOpen mode = TutorBootstrapMapper.toModeOpen(dto);
                    this.owner.sessionId = mode.getSessionId();
                    GreetingMessage greeting = mode.getGreeting();
                    List<String> chips = mode.getChips();
                    if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                        this.owner.addPrompts(greeting, this.mode, chips);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNull(throwable);
                // A Blocked error shows a popup only when resolveBlockState returns a
                // PopupOutcome; other outcomes and other error types show nothing.
                ApiError state = ApiError.from(throwable);
                if (state instanceof ApiError.Blocked) {
                    BlockOutcome image = TutorUi.resolveBlockState(((ApiError.Blocked) state).getBlock(), false);
                    PopupOutcome text = image instanceof PopupOutcome ? (PopupOutcome) image : null;
                    if (text != null) {
                        this.owner.emit(new PopupInfo(text.getEvent()));
                    }
                }
                // Even on failure, an empty chat in the same mode still gets addPrompts, with no
                // greeting and an empty chip list.
                if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                    this.owner.addPrompts(null, this.mode, CollectionsKt.emptyList());
                }
                return kotlin.Unit.INSTANCE;
            default:
                String prompt = (String) obj;
                Intrinsics.checkNotNullParameter(prompt, "it");
                TutorStringProvider provider = this.owner.resources;
                // Throws NullPointerException here if the session has no resources.
                provider.getClass();
                Intrinsics.checkNotNullParameter(this.mode, "mode");
                WordCard card = provider.getLocalizedResourcesFor(prompt);
                String output;
                // Vocabulary, grammar and content modes take the matching text of the card. Every
                // other mode formats defaultFormat with a fixed name as its single argument.
                switch (this.mode) {
                    case VOCAB:
                        output = card.vocabText;
                        break;
                    case GRAMMAR:
                        output = card.grammarText;
                        break;
                    case CONTENT:
                        output = card.contentText;
                        break;
                    default:
                        output = String.format(card.defaultFormat, Arrays.copyOf(new Object[]{"Emma"}, 1));
                        break;
                }
                return output;
        }
    }
}
