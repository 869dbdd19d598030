package unnamed;

/** Told when a flashcard's flip animation has ended (FlashCardFragment2.animateFlip; TargetAdapter plays the flip audio). */
public interface FlashcardFlippingCallback {
    void onComplete2();
}
