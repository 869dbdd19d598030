package unnamed

/**
 * The tutor history repository as it is injected (the history review's factory); ListRepository
 * (TutorHistoryRepositoryImpl_Factory) implements it and callers cast to that class for its calls.
 */
interface HistoryRepository
