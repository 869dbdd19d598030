package unnamed

/**
 * The tutor repository as it is injected (tutorRepository); SpeechRequestHandler implements it and
 * callers cast to that class for its calls.
 */
interface SpeechHandler
