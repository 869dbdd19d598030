package unnamed;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.internal.Intrinsics;

public final class RecentLearningUseCase extends WidgetTextHelper {

	public final ReadingRepository readingRepository;

	public RecentLearningUseCase(ReadingRepository readingRepository) {
		Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
		this.readingRepository = readingRepository;
	}

	public final Object getRecentLearning(Object continuation) {
		ReadingRepositoryImpl readingRepositoryImpl = (ReadingRepositoryImpl) this.readingRepository;
		readingRepositoryImpl.getClass();
		// Signed-out users only have the locally stored entry
		RecentDataLearning recentDataLearning = !UserSession.isLoggedIn() ? AppPreferences.getInstance()
				.getRecentLearning() : null;
		// When signed out, the stored entry is wrapped, or f88.a is returned when none is stored.
		// Signed-in users go through CallbackAdapter10 instead.
		if (!UserSession.isLoggedIn()) {
			if (recentDataLearning != null) {
				return w78.a(recentDataLearning);
			}
			return f88.a;
		}
		return new z78(new CallbackAdapter10(readingRepositoryImpl, 8));
	}
}
