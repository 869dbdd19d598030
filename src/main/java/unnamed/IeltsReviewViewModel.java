package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the IELTS answer review screen (IeltsNavigator.showReview), made by the Hilt view
 * model factory with no arguments (IeltsReviewViewModel_Factory, SwitchingProvider2).
 */
public final class IeltsReviewViewModel extends ViewModel {
}
