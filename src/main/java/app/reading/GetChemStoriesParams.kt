/*
 * Carries type, page and size, passed in that order to getChemStories.
 */
package app.reading

data class GetChemStoriesParams(
    val type: Int,
    val page: Int,
    val size: Int
)
