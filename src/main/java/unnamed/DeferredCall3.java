package unnamed;

public final class DeferredCall3 implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ViewStateHolder owner;
    public final ReplyContent entry;

    public DeferredCall3(ViewStateHolder viewStateHolder, ReplyContent replyContent, int mode) {
        this.mode = mode;
        this.owner = viewStateHolder;
        this.entry = replyContent;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reports the reply's id to the translate toggle, any other mode to the blur toggle.
        // callback must be a TutorListener, or the cast throws.
        switch (this.mode) {
            case 0:
                ((TutorListener) this.owner.callback).onReply(this.entry.id);
                break;
            default:
                ((TutorListener) this.owner.callback).onReplyError(this.entry.id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
