package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** The writing hub while its test loads. */
object WritingLoading

/** The writing hub's test with its attempt history (HubActionLambda starts the test from it). */
class WritingLoaded(@JvmField val detail: IeltsWritingTestDetailEntity?)

/** The writing hub's test could not be loaded. */
object WritingLoadFailed

/**
 * The IELTS writing hub's view model (IeltsWritingHubViewModel_Factory builds it under this name): loads the writing
 * test with its attempt history into stateLiveData (WritingLoading, then WritingLoaded or WritingLoadFailed).
 */
class SpeakingTestViewModel(private val getTest: GetWritingTestUseCase) : BaseViewModel(getTest) {

    @JvmField
    val stateLiveData = MutableLiveData<Any>()

    override fun refresh() {}

    fun loadTest(testId: String) {
        stateLiveData.value = WritingLoading
        disposables.add(
            getTest.execute(testId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stateLiveData.value = WritingLoaded(it) }, { stateLiveData.value = WritingLoadFailed })
        )
    }
}
