package app.dalmezo

/** The page of chem stories to load: the story type, the page and its size (ReadingViewModel asks for 0, 0, 10). */
data class ChemStoriesParams(val type: Int, val page: Int, val size: Int)
