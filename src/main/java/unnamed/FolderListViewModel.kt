package unnamed

import io.reactivex.rxjava3.schedulers.Schedulers

class FolderListViewModel(
    private val folderRepository: VocabFolderRepository2
) : BaseViewModel() {
    private val mutableFolders = MainThreadLiveData<List<VocabFolder>>()
    val folders: MainThreadLiveData<List<VocabFolder>> = mutableFolders
    var selectedFolder: String? = null
    private val mutableLoading = MainThreadLiveData<Boolean>()
    val loading: MainThreadLiveData<Boolean> = mutableLoading

    override fun refresh() {
        // Loading is set to true before the fetch starts. Both callbacks below set it back to
        // false, so a failed fetch does not leave it stuck at true.
        mutableLoading.j(true)
        val source = folderRepository.getFolders()
            .p(Schedulers.io())
            .m(ScheduleHolder.getScheduler())
        val observer = hh7(
            { list ->
                mutableFolders.j(list)
                mutableLoading.j(false)
            },
            { _ ->
                mutableLoading.j(false)
            },
            ey4.c
        )
        source.c(observer)
        disposables.a(observer)
    }
}
