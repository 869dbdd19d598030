package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the AI flashcard intro screen (fragment_ai_flashcard_intro), made by the Hilt
 * view model factory with no arguments (AiFlashcardIntroViewModel_Factory, SwitchingProvider2).
 */
public final class AiFlashcardIntroViewModel extends ViewModel {
}
