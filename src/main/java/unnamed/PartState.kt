package unnamed

/**
 * The translation state of one part (section) of an IELTS transcript: loading, or loaded
 * (LoadedTexts, with the translated texts and their source).
 */
abstract class PartState

object PartLoading : PartState()
