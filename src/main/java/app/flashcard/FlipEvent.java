package app.flashcard;

/**
 * Sticky bus event telling the word cards which side to show.
 */
public class FlipEvent {
    public final boolean showBack;

    public FlipEvent(boolean showBack) {
        this.showBack = showBack;
    }
}
