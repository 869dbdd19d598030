package unnamed;

/** The default kind of {@link ConversationFragmentLauncher}: no construction in the tree passes it (the preview screen
 * builds kind 0 only), and it names DialogUtils, which no file of the tree declares. Kept as it stood; left out of the build. */
final class ConversationFragmentLauncherCases {
    // from ConversationFragmentLauncher, public final Object invoke()
    public final Object invoke() {
        switch (this.mode) {
            default:
                int i2 = ConversationPreviewFragment.STABLE;
                DialogUtils.dismiss(this.fragment);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
