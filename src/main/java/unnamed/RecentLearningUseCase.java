package unnamed;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.internal.Intrinsics;
import repository.ChemStoryRepository;

public final class RecentLearningUseCase extends WidgetTextHelper {

	public final ChemStoryRepository readingRepository;

	public RecentLearningUseCase(ChemStoryRepository readingRepository) {
		Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
		this.readingRepository = readingRepository;
	}

	public final Object getRecentLearning(Object continuation) {
		// Signed-out users only have the locally stored entry; signed-in users read it from
		// Firestore. The Maybe completes empty when there is none.
		return readingRepository.getContinueLearning();
	}
}
