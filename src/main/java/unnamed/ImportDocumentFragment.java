/*
 * Lets the user pick an EPUB from device storage, copies it into the app's external cache
 * directory and queues a BookTask for the copy on LoadingController. Picking runs openFilePicker,
 * then hasStoragePermission, possibly detouring through the permission result for code 4334, and
 * ends in either the system document picker, answered in onActivityResult with code 4331, or a
 * FileChooser. While it exists, the fragment fills every callback slot of the shared
 * ReaderListeners, so the reader's highlight changes, reading positions, identifier queries and
 * night-mode toggles arrive here. Highlight changes go through use cases set during inject, and
 * reading positions are written to the m_book table.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.model.HighlightImpl;
import com.folioreader.model.locators.ReadLocator;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.features.ebook.ImportMyDocumentFragment_MembersInjector;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;
import app.analytics.AccountUtils;
import util.NetworkUtils;

public class ImportDocumentFragment extends HiltBaseFragment6 implements HighlightCallback, ReaderCallback,
        BookListView, ReadLocatorCallback, IdentifierProvider, Finishable {


    public MultiViewAdapter adapter;
    /**
     * Same list object as adapter.data once onViewCreated runs; a new list is made for each new
     * view.
     */
    public ArrayList items;

    /**
     * Display name of the last picked document with any directory part removed, also used as the
     * file name of its cached copy.
     */
    public String fileName = "";
    /**
     * Absolute path of the cached copy, set just before BookTask is queued.
     */
    public String filePath = "";
    /**
     * Book open in the reader; while it is null, onLocatorChanged writes no locator.
     */
    public Book book;
    public RecyclerView recyclerView;
    public View emptyView;
    public FrameLayout adContainer, flashSaleView;
    public View recentTitleView;
    public PushHighlightUseCase highlightUseCase;
    public HighlightRepoMapper deleteHighlightUseCase;
    /**
     * Holds highlight subscriptions; onDestroyView calls clear rather than dispose, so the
     * container stays usable for the next view of this retained fragment.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ReaderListeners highlightManager;

    @Override
    public void showPendingAd() {
        FragmentActivity activity = getActivity();
        AdPlacement helper = AppUtils.cachedHelper;
        if (helper == null) {
            return;
        }
        // The field is emptied before showing, so a second call finds null and shows nothing.
        AppUtils.cachedHelper = null;
        InterstitialAdManager.showInterstitial(activity, helper, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the document-picker request from openFilePicker is handled; a cancelled pick does
        // not return RESULT_OK and is ignored.
        if (requestCode == 4331 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();

            final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            // Keeps read access to the document after this process ends, which works because the
            // picker intent asked for FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
            getContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
            String uriString = uri.toString();
            // file is used only for its name, and only when the URI has the file scheme; a content
            // URI gets its name from the provider's DISPLAY_NAME instead.
            File file = new File(uriString);

            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // Only the first row is read; if the cursor is null or empty, fileName
                        // keeps its earlier value.
                        fileName = baseName(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                fileName = file.getName();
            }

            Context context = getContext();

            // Copy the picked document into the external cache directory.
            File myFile = new File(context.getExternalCacheDir(), fileName);

            // Set once the copy is written; a failure after that (closing the picked document) is only logged.
            boolean copied = false;
            // An exception while opening the descriptor or copying returns early, so no BookTask
            // is queued for a partial copy.
            try {
                ContentResolver resolver = context.getContentResolver();
                try (ParcelFileDescriptor pfd =
                        resolver.openFileDescriptor(uri, "r")) {
                if (pfd != null) {
                    FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                    try (InputStream inputStream = new FileInputStream(fileDescriptor);
                         OutputStream output = new FileOutputStream(myFile)) {
                    InputStream mInputStream1 = inputStream;
                    // Copies in 1 KB chunks until read returns -1 at end of stream; each write
                    // uses read's count because the last chunk is usually shorter than the buffer.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = mInputStream1.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    }
                    // Set only after the inner try-with-resources has closed both streams, so a
                    // failure while closing them still counts as a failed copy.
                    copied = true;
                }
                }
            } catch (Exception e) {
                Timber.Forest.e(e);
                if (!copied) {
                    return;
                }
            }
            filePath = myFile.getAbsolutePath();

            // fileName and filePath are both set before BookTask(this, 1) is queued.
            LoadingController.getInstance().runTask(new BookTask(this, 1));
        }
    }

    /**
     * Returns null for null input; otherwise treats backslashes as slashes and keeps the last
     * segment, so "dir\\sub/x.epub" gives "x.epub".
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name.replace('\\', '/')).getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so fields such as book, fileName and
        // disposables outlive each view.
        setRetainInstance(true);

        // Registration is guarded because onViewCreated registers too, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Claims every callback slot on the shared ReaderListeners; onDestroy clears them only
        // while highlightListener still points here.
        ReaderListeners.getInstance().highlightListener = this;
        ReaderListeners reader = ReaderListeners.instance;
        reader.readLocatorListener = this;
        reader.identifierProvider = this;
        reader.readerCallback = this;
        reader.finishListener = this;
        reader.bookListView = this;
        // highlightManager keeps the same shared ReaderListeners object.
        highlightManager = reader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_document, container, false);
    }

    /**
     * DELETE runs the delete use case, and every other type pushes the highlight. Both subscribe
     * on Schedulers.io() and keep their observer in disposables until onDestroyView.
     */
    @Override
    public void updateHighlight(HighlightImpl highlight,
        HighlightChange type) {
        if (type == HighlightChange.DELETE) {
            Completable deleteCompletable = ((Completable) deleteHighlightUseCase.mapHighlight(highlight))
                .subscribeOn(Schedulers.io());
            // Completion does nothing and errors are only logged through Timber.
            disposables.add(deleteCompletable.subscribe(() -> { }, Timber.Forest::e));
            return;
        }

        Completable completable = ((Completable) highlightUseCase.mapHighlight(highlight))
            .subscribeOn(Schedulers.io());
        disposables.add(completable.subscribe(() -> { }, Timber.Forest::e));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers again because onDestroyView unregisters, while onCreate does not run again
        // when a retained fragment only rebuilds its view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Preconditions3.prepareView(view.findViewById(R.id.content_layout));
        RecyclerViewHeader header = (RecyclerViewHeader) view.findViewById(R.id.header);

        View backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(new FragmentClickListener2(this, 0));

        View findBookBtn = view.findViewById(R.id.btn_find_book);
        findBookBtn.setOnClickListener(new FragmentClickListener2(this, 1));

        // The ad container is looked up only for users without pro access who are online;
        // otherwise adContainer keeps its earlier value, which is null on first creation.
        if (!App.hasProAccess() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = (FrameLayout) view.findViewById(R.id.ad_container);
        }
        flashSaleView = (FrameLayout) view.findViewById(R.id.flash_sale_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        emptyView = view.findViewById(R.id.msg_no_content);
        recentTitleView = view.findViewById(R.id.title_recent);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        final int space = getResources().getDimensionPixelSize(R.dimen.list_divider_height_small);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(space, 2);
        recyclerView.addItemDecoration(itemDecoration);
        header.attachTo(recyclerView);

        // A fresh list for each view, handed to the adapter by reference, so adding to items
        // changes what the list shows.
        items = new ArrayList();
        adapter = new MultiViewAdapter(5);
        adapter.data = items;
        adapter.listener = new DelegateHolder(this);
        recyclerView.setAdapter(adapter);

        App app = App.instance;
        // The database helper must be initialized before the task below uses LoadingController.
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(app));

        // Runs on every view creation, so the list content is loaded again each time the view is
        // rebuilt.
        LoadingController.getInstance().runTask(new MultiDispatcher(this, 21));
        Analytics4.logAnalyticsEvent("screen_view",
            "screen_name", "epubpdf_main");
    }

    /**
     * Passes the app signature hash through NativeUtils.vocabin1; getDeviceId and getSessionId do
     * the same with vocabin3 and vocabin0.
     */
    @Override
    public String getUserId() {
        String id = NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(App.instance));
        return id;
    }

    @Override
    public String getDeviceId() {
        String id = NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(App.instance));
        return id;
    }

    @Override
    public String getSessionId() {
        String id = NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(App.instance));
        return id;
    }

    @Override
    public void toggleSetting() {
        // toggle night mode
        boolean isNightMode = AppPreferences.getInstance().isNightMode();
        // Flips the saved preference first, applies it app-wide, and then posts
        // NightModeUpdateEvent to EventBus subscribers.
        AppPreferences.getInstance().setNightMode(!isNightMode);
        App.instance.applyNightMode();
        EventBus.getDefault().post(new NightModeUpdateEvent());
    }


    @Override
    public void onFinish() {
    }

    /**
     * Writes the locator JSON into the m_book row whose book_id matches the open book and mirrors
     * it on the Book object; the database is opened and closed through LoadingController even when
     * no book is open.
     */
    @Override
    public void onLocatorChanged(ReadLocator readLocator) {
        LoadingController holder = LoadingController.getInstance();
        SQLiteDatabase db = holder.openDatabase();
        if (book != null) {
            String bookId = book.getBookId();
            String locatorStr = readLocator.toJson();
            // A null JSON leaves the stored row unchanged.
            if (locatorStr != null) {
                String[] selectionArgs = { bookId };
                ContentValues cv = new ContentValues();
                cv.put("last_read_locator", locatorStr);
                // book_id is passed as a bound argument; if no row matches, nothing is written and
                // no error is raised.
                db.update("m_book", cv, "book_id =?", selectionArgs);
            }
            book.setLastReadLocator(readLocator.toJson());
        }
        // Pairs with the openDatabase call at the top of the method.
        holder.closeDatabase();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared reader callbacks unless another instance has taken them over.
        ReaderListeners reader = ReaderListeners.getInstance();
        if (reader.highlightListener == this) {
            reader.highlightListener = null;
            reader.readLocatorListener = null;
            reader.identifierProvider = null;
            reader.readerCallback = null;
            reader.finishListener = null;
            reader.bookListView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending highlight pushes and deletes but leaves disposables usable for the next
        // view.
        disposables.clear();
        // Undoes the registration made in onCreate or onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 4334, the one hasStoragePermission requests with, is handled; results for
        // other codes are ignored.
        switch (requestCode) {
            case 4334: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted: reopens the picker that the request interrupted.
                    openFilePicker();

                } else {
                    // Denied or cancelled: shows a confirm dialog whose go-to-settings action is
                    // FragmentClickListener2 with 2.
                    ActivityUtils.showConfirmMessage(getContext(), R.string.request_permission_to_read_file, R.string.go_to_settings,
                            new FragmentClickListener2(this, 2));

                }
                return;
            }
        }
    }

    /**
     * From API 30 (R) it opens the system document picker limited to the EPUB MIME type, whose
     * result comes back to onActivityResult with code 4331; earlier versions show a FileChooser
     * filtered by Book.getFileExtensionRX. Neither opens while hasStoragePermission is false,
     * since that call has then started a permission request whose grant calls this method again.
     */
    public void openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (hasStoragePermission()) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("return-data", true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Parcelable) null);
                intent.setType("application/epub+zip");
                startActivityForResult(intent, 4331);
            }

        } else {
            FileChooser fileChooser = new FileChooser((ContextWrapper) getContext());
            if (hasStoragePermission()) {
                fileChooser.show(new DelegateHolder(this),
                    getString(R.string.search_local_book), null, Book.getFileExtensionRX());
            }
        }
    }

    /**
     * Returns true without asking from API 33 (TIRAMISU); below that it reports whether
     * READ_EXTERNAL_STORAGE is granted and, if not, also requests it with code 4334, so the answer
     * arrives in onRequestPermissionsResult.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    4334);
            return false;
        }
        return true;
    }

    /**
     * Context wrapper built once by ensureContextWrapper and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even after the fragment is detached.
     */
    public boolean contextFixDisabled = false;
    /**
     * Set by the first inject call, so a later call from either onAttach overload does nothing.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }



    /**
     * checkState fails if the wrapper was built for a different activity than the one now
     * attaching; the injected flag turns the repeated inject into a no-op.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper extra = contextWrapper;
        Preconditions.checkState(
            extra == null || FragmentComponentManager.findActivity(extra) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only once; later attaches reuse it, which is why onAttach(Activity)
     * checks that the activity has not changed.
     */
    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater with a wrapper tied to this fragment, so views inflated for it get that
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null when detached unless the context fix is disabled; otherwise returns the
     * wrapper, creating it on demand.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Runs once; builds PushHighlightUseCase and HighlightRepoMapper over the singleton
     * component's highlight repository and hands both to ImportMyDocumentFragment_MembersInjector
     * for this fragment, which updateHighlight depends on before any highlight change arrives.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent cast =
                (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ImportDocumentFragment aImportMyDocumentFragment = (ImportDocumentFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl component = (FragmentComponentImpl) cast;
            ImportMyDocumentFragment_MembersInjector.injectPushHighlightUseCase(
                aImportMyDocumentFragment,
                new PushHighlightUseCase(component.singletonComponent.highlightRepositoryProvider.get())
            );
            ImportMyDocumentFragment_MembersInjector.injectPushDeleteHighlightUseCase(
                aImportMyDocumentFragment,
                new HighlightRepoMapper(component.singletonComponent.highlightRepositoryProvider.get())
            );
        }
    }
}
