/*
 * Holds one shared AiFlashcardIntroViewModel_Factory, created when the class loads and reused
 * rather than built anew.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.flashcard.AiFlashcardIntroViewModel_Factory;

public abstract class ViewModelFactoryHolder {
    public static final AiFlashcardIntroViewModel_Factory aiFlashcardIntroViewModelFactory = new AiFlashcardIntroViewModel_Factory();
}
