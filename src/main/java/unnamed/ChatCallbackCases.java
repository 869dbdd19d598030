package unnamed;

/** Kinds 0, 1 of {@link ChatCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ChatCallbackCases {
    // from ChatCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TutorModeOpenDto dto = (TutorModeOpenDto) obj;
                if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                    Intrinsics.checkNotNull(dto);
                    TutorModeOpen mode = c17.P(dto);
                    this.owner.sessionId = mode.getSessionId();
                    GreetingMessage greeting = mode.getGreeting();
                    List<String> chips = mode.getChips();
                    if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                        this.owner.addPrompts(greeting, this.mode, chips);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNull(throwable);
                ApiError state = ApiError.from(throwable);
                if (state instanceof ApiError.Blocked) {
                    BlockOutcome image = TutorUi.resolveBlockState(((ApiError.Blocked) state).getBlock(), false);
                    PopupOutcome text = image instanceof PopupOutcome ? (PopupOutcome) image : null;
                    if (text != null) {
                        this.owner.emit(new PopupInfo(text.getEvent()));
                    }
                }
                if (this.owner.mode == this.mode && ((Collection) this.owner.messages).isEmpty()) {
                    this.owner.addPrompts(null, this.mode, CollectionsKt.emptyList());
                }
                return UnitValue.INSTANCE;
        }
    }
}
