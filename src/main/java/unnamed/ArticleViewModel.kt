package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ArticleViewModel(
    val getArticle: GetArticleUseCase,
    val setFavoriteUseCase: SetFavoriteUseCase,
    val offlineStore: AudioFileStore,
) : BaseViewModel(getArticle, setFavoriteUseCase) {

    val _article = MutableLiveData<ApiDataWrapper>()
    val article: MutableLiveData<ApiDataWrapper> = _article

    val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = _loading

    val _favorite = MutableLiveData<Boolean>()
    val favorite: MutableLiveData<Boolean> = _favorite

    val _error = MutableLiveData<String>()
    val error: MutableLiveData<String> = _error

    val _done = MutableLiveData<Boolean>()
    val done: MutableLiveData<Boolean> = _done

    var articleId: String = ""

    override fun refresh() {
        // An empty id returns before loading is set, so nothing changes.
        if (articleId.isEmpty()) return
        _loading.value = true
        // A whitespace-only id passes the check above and throws here, after loading is already
        // true.
        val id = articleId.ifBlank { throw IllegalArgumentException("article id can not be blank") }

        // This cast throws unless the use case holds an ArticleRepository.
        val repository = getArticle.repository as ArticleRepository

        // flatMap attaches the offline copy only after the fetch succeeds, and either failure
        // reaches the error callback.
        val request = repository.api.fetchArticle(id)
            .flatMap { repository.attachOfflineArticle(id, it) }

        // Added to disposables so that clearing them cancels the request.
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _article.value = it
                }, {
                    _error.value = AppErrorMapper.toMessage(it)
                })
        )
    }
}
