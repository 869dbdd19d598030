package unnamed

/** Loads one reading article through [repository]; the reader's view model calls it. */
class GetArticleUseCase(@JvmField val repository: DiscoveryReadingRepositoryImpl) : WidgetTextHelper() {
    fun execute(id: String) = repository.getArticle(id)
}
