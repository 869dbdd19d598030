/*
 * Keeps the vocabulary screen's state in MutableLiveData fields, which are filled from Rx streams
 * returned by the injected use cases and their repositories; each result is written on the main
 * thread. One-shot loads such as folders, recent words and folder deletion add their subscriptions
 * to the base class's disposables. The long-lived streams started by refresh and startSync each
 * sit in a SerialDisposable, so calling them again replaces the old subscription. loadAll is the
 * guarded entry point that runs refresh and requests the pack sections; onCleared disposes the
 * serial slots.
 */
package unnamed

import app.bind.LoadingTransformers
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.entities.Word
import com.evvotec.englisheveryday.entities.SelveBex
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem
import java.util.concurrent.TimeUnit

/**
 * Holds the vocab screen's state as MutableLiveData; the base class gets only the folder, word
 * and recent-word use cases, and the pack, sync and config ones stay here.
 */
class VocabListViewModel(
    private val getAllSavedWordsUseCase: RepositoryViewModel15,
    private val getVocabFoldersUseCase: GetVocabFoldersUseCase,
    private val getVocabRecentWordsUseCase: GetVocabRecentWordsUseCase,
    getVocabWordCountUseCase: GetVocabWordCountUseCase,
    private val getDueWordsForStudyUseCase: GetDueWordsForStudyUseCase,
    private val deleteVocabFolderUseCase: DeleteVocabFolderUseCase,
    private val moveTopVocabFolderUseCase: MoveTopVocabFolderUseCase,
    private val getVocabPacksUseCase: GetVocabPacksUseCase,
    private val packWordsSyncingUseCase: PackWordsSyncingUseCase,
    private val packSyncProgressUseCase: RepoFetchUseCase,
    private val configReadyUseCase: SyncBootstrapHolder,
    private val syncBannerPhaseUseCase: RepositoryViewModel2
) : BaseViewModel(
    getAllSavedWordsUseCase,
    getVocabFoldersUseCase,
    getVocabRecentWordsUseCase,
    getVocabWordCountUseCase,
    deleteVocabFolderUseCase,
    moveTopVocabFolderUseCase
) {
    /**
     * Bound to the main looper; onCleared drops every callback and message still queued on it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val packsState = MutableLiveData<PackState>(PackState())
    private val isSyncing = MutableLiveData<Boolean>(false)
    val syncBannerState = MutableLiveData<Boolean>(false)
    private val sectionsState = MutableLiveData<List<SelveBexContainerItem>>(emptyList())
    private val selectedSectionState = MutableLiveData<String?>(null)
    private val packCountState = MutableLiveData<Int>(0)
    private val sectionPacksState = MutableLiveData<List<SelveBex>>(emptyList())
    /**
     * Typed Any because it holds marker objects: startSync sets WordsLoadingState or
     * WordsSignedOutState, and resetState sets WordsSignedOutState.
     */
    private val wordsUiState = MutableLiveData<Any>(WordsLoadingState)
    private val dueWordsState = MutableLiveData<List<Word>>(emptyList())
    private val studyWordsState = MutableLiveData<List<Word>>(emptyList())
    /**
     * Also typed Any; it starts at IdleStatus, and resetState puts it back there.
     */
    private val statusState = MutableLiveData<Any>(IdleStatus)
    private val packsRequestedState = MutableLiveData<Boolean>(false)
    private val packProgressState = MutableLiveData<Pair<Int, Int>>(Pair(0, 0))
    private val packWordsSyncingState = MutableLiveData<Boolean>(false)
    private val syncBannerPhaseState = MutableLiveData<SyncBannerPhase>(SyncBannerPhase.Idle)

    // ── Vocab list data ──────────────────────────────────────────────────────
    private val foldersState = MutableLiveData<List<VocabFolder>>(emptyList())
    private val recentState = MutableLiveData<List<Word>>(emptyList())
    private val statsState = MutableLiveData<WordCounts>(WordCounts(0, 0))
    private val wordsState = MutableLiveData<List<Word>>(emptyList())
    private val savedWordsState = MutableLiveData<List<Word>>(emptyList())
    private val folderDeleteState = MutableLiveData<Boolean>(false)
    private val folderState = MutableLiveData<Boolean>(false)
    private val syncState = MutableLiveData<Boolean>(false)
    private val sortedWordsState = MutableLiveData<Int>(0)

    /**
     * Most of these aliases are the same MutableLiveData objects as the private fields, so callers
     * can write to them; only syncBannerPhase, packs and status are typed as read-only LiveData.
     */
    val syncing = isSyncing
    val syncBannerPhase: LiveData<SyncBannerPhase> = syncBannerPhaseState
    val wordsUi = wordsUiState
    val words = wordsState
    val stats = statsState
    val packs: LiveData<PackState> = packsState
    val folders = foldersState
    val recentWords = recentState
    val dueWords = dueWordsState
    val folderDeleted = folderDeleteState
    val syncStatus = syncState
    val folderStatus = folderState
    val studyWords = studyWordsState
    val status: LiveData<Any> = statusState
    val packCount = packCountState
    val sortedWordsCount = sortedWordsState
    val sections = sectionsState
    val selectedSection = selectedSectionState
    val sectionPacks = sectionPacksState
    val packsRequested = packsRequestedState

    /**
     * Read by startSync's map step each time words arrive and replaced by sortWords, so a new
     * order also applies to later emissions.
     */
    var sortType = SaveMode.SAVE_NEWEST

    /**
     * Returns a new sorted list and leaves the input as it is; the newest and oldest orders go by
     * id, so ids [3, 1, 2] give [3, 2, 1] for SAVE_NEWEST and [1, 2, 3] for SAVE_OLDEST.
     */
    private fun sortByOrder(
        wordList: List<Word>,
        type: SaveMode
    ): List<Word> = when (type) {
        SaveMode.SAVE_NEWEST -> wordList.sortedByDescending { it.id }
        SaveMode.SAVE_OLDEST -> wordList.sortedBy { it.id }
        SaveMode.NAME_A_Z -> wordList.sortedBy { it.word }
        SaveMode.NAME_Z_A -> wordList.sortedByDescending { it.word }
    }

    /**
     * The use case is run with a null argument and its result is cast to an Observable of folders;
     * on error the list is set to empty rather than keeping the previous folders.
     */
    fun loadFolders() {
        val disposable = (getVocabFoldersUseCase.execute(null) as Observable<List<VocabFolder>>)
            .compose(LoadingTransformers.loadingTransformer())
            .subscribe(
                { folders: List<VocabFolder> ->
                    foldersState.setValue(folders)
                },
                { foldersState.setValue(emptyList<VocabFolder>()) }
            )
        disposables.add(disposable)
    }

    /**
     * Deletes a folder through the folder repository (the folder options' delete); when done,
     * folderDeleted reports it and the folders reload (as the tab's DeleteFolderEvent handler does; the
     * event itself is not posted: the full-screen folder list takes it as a request to delete).
     */
    fun deleteFolder(folder: VocabFolder) {
        // Goes straight to the use case's repo instead of execute; observeOn moves the result to
        // the main thread, where LiveData.setValue must be called.
        val disposable = deleteVocabFolderUseCase.repo.deleteFolder(folder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The folder list reloads only after a successful delete; on error
                    // folderDeleted turns false and the list is left as it was.
                    folderDeleteState.setValue(true)
                    loadFolders()
                },
                { folderDeleteState.setValue(false) }
            )
        disposables.add(disposable)
    }

    /**
     * Fetches a pack's words again (the folder options' third row). Only the backend source keeps
     * pack words; with the Firebase source there is nothing to fetch.
     */
    fun syncPack(folder: VocabFolder) {
        val repo = packWordsSyncingUseCase.repository
        // Takes the router's backend if the repository is a VocabularyRepositoryRouter, otherwise
        // the repository itself if it is a VocabSyncRepository; if neither gives a value, the
        // method returns without subscribing.
        val backend = (repo as? VocabularyRepositoryRouter)?.backend ?: (repo as? VocabSyncRepository) ?: return
        val disposable = backend.syncPack(folder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadFolders() }, { })
        disposables.add(disposable)
    }

    /**
     * The type is stored before the null check, so it still takes effect for later word emissions
     * even when there is nothing to sort now.
     */
    fun sortWords(sortType: SaveMode) {
        this.sortType = sortType
        wordsState.value?.let { curWords ->
            val disposable = Observable.fromCallable {
                sortByOrder(
                    curWords,
                    sortType
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sortedWords ->
                        savedWordsState.setValue(sortedWords)

                    }, {}
                )
            disposables.add(disposable)
        }

    }

    fun clearNotifications() {
        // Only cancels when the user is logged in and Firestore is enabled; if the service is not
        // a NotificationManager, the as? cast gives null and nothing is cancelled.
        if (UserSession.isLoggedIn() && App.isFireStoreEnabled()) {
            val notificationManager = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancelAll()
        }
    }

    fun loadRecentWords() {
        // Goes through the single-value loading transformer; errors are ignored, so recentWords
        // keeps its last list.
        val disposable = getVocabRecentWordsUseCase.repository.observeRecentWords()
            .compose(LoadingTransformers.loadingSingleTransformer())
            .subscribe(
                { recentState.setValue(it) }, {}
            )
        disposables.add(disposable)
    }

    @Volatile
    var syncFirstRun: Boolean = false

    /**
     * Calling set on a SerialDisposable disposes the previous subscription, so repeated refresh or
     * startSync calls keep at most one live stream per slot.
     */
    private val countDisposable = SerialDisposable()
    private val foldersDisposable = SerialDisposable()
    private val syncBannerDisposable = SerialDisposable()
    private val recentDisposable = SerialDisposable()
    private val packsDisposable = SerialDisposable()

    override fun refresh() {
        // The folder list loads with the rest (the tab's list had no other first load).
        loadFolders()
        syncBannerDisposable.set(
            (packWordsSyncingUseCase.execute(null) as Observable<Boolean>)
                .compose(LoadingTransformers.loadingTransformer())
                .subscribe(
                    { syncBannerState.value = it },
                    {}
                )
        )

        // This slot holds the banner-phase stream, whose values go straight to syncBannerPhase.
        foldersDisposable.set(
            (syncBannerPhaseUseCase.execute(null) as Observable<SyncBannerPhase>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { syncBannerPhaseState.value = it },
                    {}
                )
        )

        recentDisposable.set(
            (packSyncProgressUseCase.execute(null) as Observable<*>)
                .map { it !is DownloadState.Idle && it !is DownloadState.Finished }
                .compose(LoadingTransformers.loadingTransformer())
                .subscribe(
                    { isSyncing.value = it },
                    {}
                )
        )

        isSyncing.value = true
        // Once the client config is ready, the pack sections are loaded from the vocabulary backend.
        val sync = configReadyUseCase.syncBootstrap
        // distinctUntilChanged followed by filter lets through only a change to true, so repeated
        // true values do not trigger another fetch; each one that passes fetches the sections
        // once, and an error ends the stream with sections set to empty.
        packsDisposable.set(
            sync.appConfigRepo.readyState
                .distinctUntilChanged()
                .filter { it }
                .flatMapSingle { (sync.vocabBackendRepo as SyncBannerPhaseRepository).observeVocabSync() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sections -> sectionsState.setValue(sections) },
                    { sectionsState.setValue(emptyList<SelveBexContainerItem>()) }
                )
        )
    }

    override fun onCleared() {
        // The serial slots are not in the base class's disposables, so they are disposed here,
        // after super.onCleared.
        super.onCleared()
        mainHandler.removeCallbacksAndMessages(null)
        countDisposable.dispose()
        foldersDisposable.dispose()
        syncBannerDisposable.dispose()
        recentDisposable.dispose()
        packsDisposable.dispose()
    }

    private fun setSectionPacks(id: String?, sections: List<SelveBexContainerItem>) {
        val initPacks: List<SelveBex> = emptyList()
        // Picks the first section whose collection tag id equals id; because of the safe calls, a
        // null id matches a section with no collection, tag or tag id, and no match gives an empty
        // list.
        val initPack = sections.find { it.collection?.tag?.id == id }?.collection?.packs
            ?: initPacks
        sectionPacksState.setValue(initPack)
    }

    /**
     * Only loadAll sets this, and nothing in this class sets it back to false, so loadAll does its
     * work at most once per instance.
     */
    var loadStarted = false
        private set

    /**
     * A null value counts as not shown.
     */
    fun isSyncBannerShown(): Boolean = syncBannerState.value ?: false

    fun startSync() {
        // Signed out: the states are set for that case and the method returns without subscribing,
        // so the previous words stream in countDisposable is left as it is.
        if (!UserSession.isLoggedIn()) {
            isSyncing.value = false
            wordsUiState.value = WordsSignedOutState
            syncState.value = false
            return
        }
        isSyncing.value = true
        wordsUiState.value = WordsLoadingState
        // First sync against the backend database has not completed yet
        if (AppSettings.get().isBackendDbEnabled() && !(AppSettings.get().prefs as SharedPreferences).getBoolean("firstBackendSyncDone", false)) {
            syncFirstRun = true
        }
        // Each word emission waits 300 ms on io and is sorted with the sortType current at that
        // moment; on the main thread it then goes into words, and sortWords sorts it again into
        // savedWordsState. On error isSyncing is not reset here.
        val disposable = getAllSavedWordsUseCase.repository.observeWords()
            .observeOn(Schedulers.io())
            .delay(300, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { words -> sortByOrder(words, sortType) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                syncFirstRun = false
                wordsState.value = it
                sortWords(sortType)
            }, { it: Throwable? ->
                syncFirstRun = false
                syncState.setValue(false)
            })
        // Replacing the slot means calling startSync again does not leave two words subscriptions
        // running.
        countDisposable.set(disposable)
    }

    fun selectSection(id: String) {
        selectedSectionState.setValue(id)
        // Uses the sections loaded so far; if sections arrive later, sectionPacks is not
        // recomputed until the next call.
        setSectionPacks(id, sectionsState.value ?: emptyList())
    }

    fun loadAll() {
        if (loadStarted) return
        loadStarted = true
        refresh()
        val currentState = packsRequestedState.value
        // Second guard: packs are requested only if no request is already marked. On error the
        // flag goes back to false, but loadStarted stays true, so a later loadAll still returns at
        // the first check.
        if (currentState == true) return
        packsRequestedState.setValue(true)
        val disposable = getVocabPacksUseCase.repository.observeVocabSync()
            .compose(LoadingTransformers.loadingSingleTransformer())
            .subscribe(
                { items ->
                    sectionsState.setValue(items)
                },
                { it ->
                    packsRequestedState.setValue(false)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Returns the word, folder, count, banner and status fields to their starting values, except
     * that wordsUi becomes WordsSignedOutState. Subscriptions, loadStarted, packsRequested,
     * sections, syncing and the banner phase are left untouched.
     */
    fun resetState() {
        savedWordsState.setValue(emptyList())
        wordsState.setValue(emptyList())
        wordsUiState.setValue(WordsSignedOutState)
        syncState.setValue(false)
        folderDeleteState.setValue(false)
        folderState.setValue(false)
        syncBannerState.setValue(false)
        statusState.setValue(IdleStatus)
        packCountState.setValue(0)
        sortedWordsState.setValue(0)
        foldersState.setValue(emptyList())
        studyWordsState.setValue(emptyList())
        recentState.setValue(emptyList())
        statsState.setValue(WordCounts(0, 0))
        packsState.setValue(PackState())
    }
}
