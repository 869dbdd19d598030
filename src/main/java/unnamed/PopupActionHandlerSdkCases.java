package unnamed;


/** Cases default of {@link PopupActionHandler}: SDK code (obfuscated internals) the shrinker merged into it. */
final class PopupActionHandlerSdkCases {
    private PopupActionHandlerSdkCases() {
    }

    /**
     * Sets kind 3, which is handled by the default branch. The text goes into handler and the job
     * into payload, the reverse of the parameter order.
     */
    static PopupActionHandler newKind3(com.inmobi.media.fp target, String text, CancellableJob job) {
        return new PopupActionHandler(3, target, job, text);
    }

            // Every kind other than 0, 1 and 2 reaches this branch.
    static Object caseDefault(PopupActionHandler self, Object object, Object payload, Object handler, Object state) {
                {
                return com.inmobi.media.fp.a((com.inmobi.media.fp) state, (String) handler, (CancellableJob) payload, (Throwable) object);
            }
    }
}
