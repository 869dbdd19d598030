/*
 * Drives one request through a chain of VocabPracticeController steps, where each step is a new
 * FlowStep with the same owner, request and final continuation but a different kind. From kind 0
 * it ensures feedback, appends a typing item keyed by the request id, waits 0.7, waits for idle,
 * then replaces that item with the request and runs next after 0.35. From kind 1 it ensures
 * feedback, waits for idle, then hands the request and next to showPendingReply.
 */
package unnamed;

public final class FlowStep implements kotlin.jvm.functions.Function0{
    public final int kind;
    public final VocabPracticeController owner;
    public final Request2 request;
    public final kotlin.jvm.functions.Function0 next;

    /**
     * i selects the step; any value above 5 falls to the final replace step.
     */
    public FlowStep(VocabPracticeController owner, Request2 request, kotlin.jvm.functions.Function0 next, int i) {
        this.kind = i;
        this.owner = owner;
        this.request = request;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VocabPracticeController owner = this.owner;
                Request2 request = this.request;
                kotlin.jvm.functions.Function0 next = this.next;
                owner.ensureFeedbackThen(new FlowStep(owner, request, next, 3));
                break;
            case 1:
                VocabPracticeController owner2 = this.owner;
                Request2 request2 = this.request;
                kotlin.jvm.functions.Function0 next2 = this.next;
                owner2.ensureFeedbackThen(new FlowStep(owner2, request2, next2, 2));
                break;
            case 2:
                VocabPracticeController owner3 = this.owner;
                Request2 request3 = this.request;
                kotlin.jvm.functions.Function0 next3 = this.next;
                owner3.runWhenIdle(new FlowStep(owner3, request3, next3, 5));
                break;
            case 3:
                Request2 request4 = this.request;
                String id = request4.requestId;
                VocabPracticeController owner4 = this.owner;
                kotlin.jvm.functions.Function0 next4 = this.next;
                FlowStep step = new FlowStep(owner4, request4, next4, 4);
                owner4.getClass();
                // The item is keyed by requestId so the default step can later replace it through
                // the same id.
                owner4.appendItem(new TypingItem(id));
                owner4.timing.getClass();
                owner4.runAfterDelay(0.7d, step);
                break;
            case 4:
                VocabPracticeController owner5 = this.owner;
                Request2 request5 = this.request;
                kotlin.jvm.functions.Function0 next5 = this.next;
                owner5.runWhenIdle(new FlowStep(owner5, request5, next5, 6));
                break;
            case 5:
                Request2 request6 = this.request;
                String id2 = request6.requestId;
                VocabPracticeController owner6 = this.owner;
                // Final step of the kind-1 path: next is handed on to showPendingReply, not run
                // here.
                owner6.showPendingReply(id2, request6, new DispatchingFunction0(13, owner6, request6), this.next);
                break;
            // Final step of the kind-0 path, reached from kind 4 and from any kind above 5.
            default:
                Request2 request7 = this.request;
                String id3 = request7.requestId;
                VocabPracticeController owner7 = this.owner;
                owner7.replaceItem(id3, request7);
                owner7.timing.getClass();
                owner7.runAfterDelay(0.35d, this.next);
                break;
        }
        // Always returns Unit; the work is scheduled through the owner, not returned.
        return kotlin.Unit.INSTANCE;
    }
}
