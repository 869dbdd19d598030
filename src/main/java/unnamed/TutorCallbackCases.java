package unnamed;

/** Kinds 1 of {@link TutorCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TutorCallbackCases {
    // from TutorCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 1: {
                AudioClip clip = (AudioClip) obj;
                Intrinsics.checkNotNullParameter(clip, "it");
                this.holder.activity.onAudioSelected(clip);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
