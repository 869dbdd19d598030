package unnamed;


/** Cases default of {@link WindowFocusListener}: SDK code (obfuscated internals) the shrinker merged into it. */
final class WindowFocusListenerSdkCases {
    private WindowFocusListenerSdkCases() {
    }

    static void caseDefault(WindowFocusListener self, boolean hasFocus) {
                com.inmobi.media.pn0.a((FocusTarget) self.target, hasFocus);
                return;
    }
}
