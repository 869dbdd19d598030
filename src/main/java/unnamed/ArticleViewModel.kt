package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ArticleViewModel(
    @JvmField val getArticle: GetArticleUseCase,
    @JvmField val setFavoriteUseCase: SetFavoriteUseCase,
    @JvmField val offlineStore: AudioFileStore,
) : BaseViewModel(getArticle, setFavoriteUseCase) {

    @JvmField val mutableArticle = MutableLiveData<ReadingArticleEntity>()
    val article: MutableLiveData<ReadingArticleEntity> = mutableArticle

    val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = _loading

    // The reader's Java callbacks name these by their fields: mutableDone is the favourite state
    // (seeded from the article), mutableFavorite whether the article is downloaded, and
    // mutableError whether a download is running.
    @JvmField val mutableFavorite = MutableLiveData<Boolean>()
    val favorite: MutableLiveData<Boolean> = mutableFavorite

    @JvmField val mutableError = MutableLiveData<Boolean>()
    val error: MutableLiveData<Boolean> = mutableError

    @JvmField val mutableDone = MutableLiveData<Boolean>()
    val done: MutableLiveData<Boolean> = mutableDone

    @JvmField var articleId: String = ""

    override fun refresh() {
        // An empty id returns before loading is set, so nothing changes.
        if (articleId.isEmpty()) return
        _loading.value = true
        // A whitespace-only id passes the check above and throws here, after loading is already
        // true.
        val id = articleId.ifBlank { throw IllegalArgumentException("article id can not be blank") }

        // A failed request, a code other than 0 or a response without an article reaches the
        // error callback.
        val request = getArticle.execute(id)

        // Added to disposables so that clearing them cancels the request.
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    mutableArticle.value = it
                }, {
                    _loading.value = false
                    handleError(it)
                })
        )
    }
}
