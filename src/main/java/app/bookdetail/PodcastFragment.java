/*
 * Lists books the user imported, imports EPUB files, and opens a chosen book in the reader at its
 * saved position. onViewCreated builds the list and loads stored books asynchronously from the
 * database. On Android R and above, imports go through the system document picker; below R they
 * use an in-app file picker. Either way a Book row is inserted and the book is prepended to the
 * shared list in the result callback. Tapping a row loads its last read locator and opens the
 * reader component built in onCreate. Deleting removes the file, the database row and the list
 * entry.
 */
package app.bookdetail;

import events.BookSelectedEvent;
import events.BooksChangedEvent;
import events.ThemeChangedEvent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.analytics.FilePicker;
import app.analytics.InsetsPadding;
import app.database.BookDao;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;

import com.folioreader.Config;
import com.folioreader.model.locators.ReadLocator;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.breadcrumbs.AnalyticsLogger;
import util.EventTracker;
import util.FileUtils;
import util.NetworkUtils;
import listener.SafeClickListener;
import ui.SpacingDecoration;
import org.greenrobot.eventbus.EventBus;

/**
 * Lists the user's imported EPUB books and opens them in the reader.
 */
@AndroidEntryPoint
public class PodcastFragment extends HiltAppFragmentBase implements nineCardIds.ReaderListener, nineCardIds.ReaderCallback, twentySevenAppBarIds.ReaderComponentBuilder.LocatorListener, twentySevenAppBarIds.ReaderComponentBuilder.HighlightListener, twentySevenAppBarIds.ReaderComponentBuilder.ConfigListener, twentySevenAppBarIds.ReaderComponentBuilder.SearchListener {
    /**
     * Request code for the document picker. onActivityResult compares against the literal 4331, so
     * both values have to change together.
     */
    private static final int SELECT_FILE_REQ_CODE = 4331;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int FILE_PERMISSION_REQ_CODE = 4334;

    private BookListAdapter adapter;
    /**
     * The same list object the adapter holds. It is created in onViewCreated, so it is null before
     * the view exists.
     */
    private List<Book> books;
    private FrameLayout adContainer;
    private FrameLayout bannerContainer;
    private RecyclerView recyclerView;
    private View emptyView;
    private View noBooksView;
    /**
     * Book last tapped. onBookClicked sets it, and saveReadLocator reads it to know which database
     * row to update.
     */
    private Book selectedBook;
    private twentySevenAppBarIds.ReaderComponentBuilder readerComponent;

    /**
     * On Android 13 (TIRAMISU) and later, no storage permission is checked and true is returned.
     * On earlier versions a missing grant starts the permission prompt and returns false. The
     * picker is then reopened from onRequestPermissionsResult if the user grants.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, FILE_PERMISSION_REQ_CODE);
            return false;
        }
        return true;
    }

    /**
     * On R and later, ACTION_OPEN_DOCUMENT is used and its result arrives in onActivityResult.
     * Older versions use FilePicker with a callback. Both paths do nothing further while
     * hasStoragePermission returns false.
     */
    private void openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (hasStoragePermission()) {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFile.putExtra("return-data", true);
                // Asks for read and persistable grants so onActivityResult can call
                // takePersistableUriPermission on the returned URI.
                chooseFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                chooseFile.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pendingUri);
                // Specify a specific MIME type
                chooseFile.setType("application/epub+zip");

                this.startActivityForResult(chooseFile, SELECT_FILE_REQ_CODE);
            }
        } else {
            FilePicker picker = new FilePicker(getContext());
            if (hasStoragePermission()) {
                picker.pick(new FilePicker.FilePickedCallback() {
                    @Override
                    public void onFilePicked(final File file) {
                        // The name check and the insert run in the async operation's execute.
                        // onResult receives its code: 0 means inserted, -1 means the insert
                        // failed, and -2 means the name was rejected.
                        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                            Book insertedBook;

                            @Override
                            public long execute(SQLiteDatabase db) {
                                // Removes every ".epub" occurrence. The remaining name may contain
                                // only letters, digits, '-', '_' and '.', and may be at most 30
                                // characters long. For example, "My Book.epub" has a space and
                                // returns -2, while "novel_1.epub" becomes "novel_1" and passes.
                                String fileName = file.getName().replace(".epub", "");
                                Pattern pattern = Pattern.compile("[^-_.A-Za-z0-9]");
                                Matcher matcher = pattern.matcher(fileName);
                                boolean hasSpecialChar = matcher.find();
                                if (!hasSpecialChar && fileName.length() <= 30) {
                                    Book book = new Book();
                                    // The current time in milliseconds, as a string, becomes the
                                    // book id.
                                    book.setBookId(System.currentTimeMillis() + "");
                                    book.setBookOfflineUrl(file.getAbsolutePath());
                                    book.setTitle(file.getName());
                                    book.setIsMyBook(1);
                                    BookDao bookDao = new BookDao(db);
                                    // The selection event is posted before the insert, so
                                    // subscribers receive the book even when the insert then
                                    // fails.
                                    EventBus.getDefault().post(new BookSelectedEvent(book));
                                    long id = bookDao.insertBook(book);
                                    if (id > 0) {
                                        // New books go to position 0 of the list the adapter
                                        // holds. They are added and the adapter notified in
                                        // onResult.
                                        insertedBook = book;
                                        return 0;
                                    }
                                    return -1;
                                }
                                return -2;
                            }

                            @Override
                            public long onResult(long resultCode) {
                                // A failed insert (-1) shows nothing; only a rejected name (-2)
                                // opens the invalid file name dialog.
                                if (resultCode == 0 && adapter != null) {
                                    books.add(0, insertedBook);
                                    new AnalyticsLogger().logEvent("upload_file");
                                    emptyView.setVisibility(View.GONE);
                                    noBooksView.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }

                                if (resultCode == -2) {
                                    DialogHelper.showInfoDialog(getActivity(), getString(R.string.invalid_file_name));
                                }
                                return 0;
                            }
                        });
                    }
                }, getString(R.string.text_select_file), false, Book.getFileExtensionRX());
            }
        }
    }

    /**
     * Returns null when there is no book or no stored locator, so the reader gets no saved
     * position.
     */
    private ReadLocator parseLocator(Book book) {
        if (book == null || TextUtils.isEmpty(book.getLastReadLocator())) {
            return null;
        }
        String json = book.getLastReadLocator();
        return ReadLocator.fromJson(json);
    }

    /**
     * Starts from the saved reader config or a new one. It forces both scroll directions and the
     * app's night mode onto that config, then opens the book's local file path.
     */
    private void openReader(Book book) {
        new AnalyticsLogger().logEvent("open_book");
        ReadLocator locator = parseLocator(book);
        Config config = nineCardIds.ReaderConfigHolder.getSavedConfig(App.getInstance());
        if (config == null) {
            config = new Config();
        }
        config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);
        config.setNightMode(AppPrefs.getInstance().isNightMode());
        readerComponent.setReadLocator(locator);
        readerComponent.setConfig(config, true).openBook(book.getBookOfflineUrl());
    }

    @Override
    public void onProgress(sixteenAppBarIds.ReaderEvent event, sixteenAppBarIds.ReaderEvent.ReaderEventType type) {
    }

    @Override
    public void saveReadLocator(final ReadLocator readLocator) {
        DatabaseManager.getInstance().execute2(new DatabaseManager.DbOperation() {
            @Override
            public long execute(SQLiteDatabase db) {
                if (selectedBook != null) {
                    BookDao bookDao = new BookDao(db);
                    bookDao.updateLastReadLocator(selectedBook.getBookId(), readLocator.toJson());
                    selectedBook.setLastReadLocator(readLocator.toJson());
                }
                return 0;
            }
        });
    }

    @Override
    public String getTitleOne() {
        return NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    /**
     * After confirmation, deletes the file at once. It deletes the database row asynchronously,
     * posting BooksChangedEvent once that finishes. It removes the row from the adapter without
     * waiting for the database.
     */
    public void showDeleteDialog(final Book book) {
        DialogHelper.showMessageDialog(getContext(), R.string.confirm_delete_book, new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (adapter == null || book == null) {
                    return;
                }
                FileUtils.deleteFile(book.getBookOfflineUrl());
                DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                    @Override
                    public long execute(SQLiteDatabase db) {
                        BookDao bookDao = new BookDao(db);
                        bookDao.deleteBook(book);
                        return 0;
                    }

                    @Override
                    public long onResult(long resultCode) {
                        EventBus.getDefault().post(new BooksChangedEvent());
                        return 0;
                    }
                });
                adapter.removeBook(book.getBookId());
                if (emptyView == null) {
                    return;
                }
                // Switches between the list and empty views by how many books remain.
                if (adapter.getItemCount() > 0) {
                    emptyView.setVisibility(View.GONE);
                    noBooksView.setVisibility(View.VISIBLE);
                } else if (adapter == null || adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    noBooksView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void toggleNightMode() {
        boolean nightMode = !AppPrefs.getInstance().isNightMode();
        AppPrefs.getInstance().setNightMode(nightMode);
        App.getInstance().applyThemeMode();
        EventBus.getDefault().post(new ThemeChangedEvent());
    }

    @Override
    public void onBookUpdated() {
    }

    @Override
    public String getTitleTwo() {
        return NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    /**
     * Books that are not free are blocked with the buy-pro dialog unless the trial is allowed. The
     * last read locator is read from the database right before opening, so the reader gets the
     * latest saved position rather than the one held by the list entry.
     */
    public void onBookClicked(Book book) {
        if (book == null) {
            return;
        }
        selectedBook = book;
        if (!App.isTrialAllowed() && !selectedBook.isFree()) {
            DialogHelper.showBuyProDialog(getContext(), R.string.user_not_login, "book");
            return;
        }
        DatabaseManager.getInstance().execute2(new DatabaseManager.DbOperation() {
            @Override
            public long execute(SQLiteDatabase db) {
                BookDao dao = new BookDao(db);
                selectedBook.setLastReadLocator(dao.getLastReadLocator(selectedBook.getBookId()));
                openReader(selectedBook);
                return 0;
            }
        });
    }

    @Override
    public String getTitleThree() {
        return NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    @Override
    public void onSearchDone(String keyword, String entryHref) {
    }

    /**
     * State of the picked document. The async execute in onActivityResult reads pendingFileName
     * and pendingFilePath from these fields.
     */
    Uri pendingUri;
    String pendingFileName = "";
    String pendingFilePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4331) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                getContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String uriStr = uri.toString();
                File file = new File(uriStr);
                // For any other scheme, pendingFileName keeps the value it already held, which is
                // the empty string before the first pick.
                if (uriStr.startsWith("content://")) {
                    Cursor cursor = null;

                    try {
                        cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            pendingFileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriStr.startsWith("file://")) {
                    pendingFileName = file.getName();
                }
                pendingFilePath = FileUtils.copyUriToCache(getContext(), uri, pendingFileName);
                EventTracker.trackEvent("AAAAAAA", pendingFileName);
                EventTracker.trackEvent("AAAAAAA", pendingFilePath);
                DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                    Book insertedBook;

                    @Override
                    public long execute(SQLiteDatabase db) {
                        String fileName = pendingFileName.replace(".epub", "");
                        Pattern pattern = Pattern.compile("[^-_.A-Za-z0-9]");
                        Matcher matcher = pattern.matcher(fileName);
                        boolean hasSpecialChar = matcher.find();
                        if (!hasSpecialChar && fileName.length() <= 30) {
                            Book book = new Book();
                            book.setBookId(System.currentTimeMillis() + "");
                            book.setBookOfflineUrl(pendingFilePath);
                            book.setTitle(pendingFileName);
                            book.setIsMyBook(1);
                            BookDao bookDao = new BookDao(db);
                            EventBus.getDefault().post(new BookSelectedEvent(book));
                            long id = bookDao.insertBook(book);
                            if (id > 0) {
                                insertedBook = book;
                                return 0;
                            }
                            return -1;
                        }
                        FileUtils.deleteFile(pendingFilePath);
                        return -2;
                    }

                    @Override
                    public long onResult(long resultCode) {
                        if (resultCode == 0 && adapter != null) {
                            books.add(0, insertedBook);
                            new AnalyticsLogger().logEvent("upload_file");
                            emptyView.setVisibility(View.GONE);
                            noBooksView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }

                        if (resultCode == -2) {
                            DialogHelper.showInfoDialog(getActivity(), getString(R.string.invalid_file_name));
                        }
                        return 0;
                    }
                });
            }
        }
    }

    public void onViewReady() {
    }

    @Override
    public void onCreate(Bundle the) {
        super.onCreate(the);
        // The instance is not retained across configuration changes, because Hilt's check in the
        // base class rejects reattaching to a different activity. The isRegistered guard avoids
        // registering the same instance twice.
        setRetainInstance(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Takes the reader component from getInstance and registers this fragment for each of its
        // listener roles. openReader uses it later.
        readerComponent = twentySevenAppBarIds.ReaderComponentBuilder
                .getInstance()
                .setReaderListener(this)
                .setReaderCallback(this)
                .setLocatorListener(this)
                .setHighlightListener(this)
                .setConfigListener(this)
                .setSearchListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup parent, Bundle sis) {
        return inf.inflate(R.layout.fragment_podcast_list, parent, false);
    }

    /**
     * Unregisters from EventBus when the view goes away. Registration in onCreate and
     * onViewCreated happens only when not already registered, so a recreated view registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == FILE_PERMISSION_REQ_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                DialogHelper.showMessageDialog(getContext(), R.string.require_write_permission, R.string.btn_grant_permission, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.openAppSettings(getContext());
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View v, Bundle sis) {
        super.onViewCreated(v, sis);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        InsetsPadding.applyBottomInsetPadding(v.findViewById(R.id.book_list));
        v.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        v.findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.isTrialAllowed()) {
                    openFilePicker();
                } else {
                    DialogHelper.showBuyProDialog(getContext(), R.string.import_book_des, "import_book");
                }
            }
        });
        if (!App.isTrialAllowed() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = v.findViewById(R.id.lo_ad_container);
        }
        bannerContainer = v.findViewById(R.id.banner_container);
        recyclerView = v.findViewById(R.id.book_list);
        emptyView = v.findViewById(R.id.empty_view);
        noBooksView = v.findViewById(R.id.no_books);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacingDecoration itemDecoration = new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.book_list_section_spacing));
        recyclerView.addItemDecoration(itemDecoration);
        RecyclerViewHeader header = (RecyclerViewHeader) v.findViewById(R.id.header);
        header.attachTo(recyclerView);
        // The adapter holds this same list object. Result callbacks on the main thread add to it
        // and then call notifyDataSetChanged.
        books = new ArrayList<>();
        adapter = new BookListAdapter(books, new BookListAdapter.BookItemListener() {
            @Override
            public void onBookOpen(Book book) {
                onBookClicked(book);
            }

            @Override
            public void onBookDelete(Book book) {
                showDeleteDialog(book);
            }
        });
        recyclerView.setAdapter(adapter);
        // Initializes the database manager before the first async query made here.
        DatabaseManager.initializeInstance2(new DatabaseHelper(App.getInstance()));
        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
            final List<Book> loadedBooks = new ArrayList<>();

            @Override
            public long execute(SQLiteDatabase db) {
                BookDao bookDao = new BookDao(db);
                loadedBooks.addAll(bookDao.getBooks(true, false));
                return 0;
            }

            @Override
            public long onResult(long resultCode) {
                // The view may be gone by the time the query finishes; in that case the loaded
                // books are dropped.
                if (emptyView == null || adapter == null || recyclerView == null || books == null) {
                    return 0;
                }
                books.addAll(loadedBooks);
                // With no books the empty view shows and no_books hides; otherwise the reverse
                // happens after the refresh.
                if (books.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    noBooksView.setVisibility(View.GONE);
                } else {
                    adapter.notifyDataSetChanged();
                    noBooksView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                return 0;
            }
        });
        onViewReady();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "epubpdf_main");
    }
}
