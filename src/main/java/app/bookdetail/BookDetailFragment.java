/*
 * Shows one book's details and lets the user download it for offline reading. The book comes from
 * arguments or saved state, BookDetailLoader reloads it by id, and onDataLoaded either fills the
 * views or shows a device-limit dialog. The download button runs a storage-permission check below
 * Android 13, then AppServices.onFeatureClick, whose two follow-ups lead to checkBookAccess or
 * downloadCover. Both download paths fetch the cover first and then the book file, under one
 * progress dialog whose cancel button stops both downloads. On success the book is stored through
 * BookDao, a BooksChangedEvent is posted, and refreshOfflineState swaps the download button for
 * the read button.
 */
package app.bookdetail;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.features.newsdetail.HighlightView;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import dagger.hilt.android.AndroidEntryPoint;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.database.BookDao;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.resources2.ToastUtils;
import app.ui.list.RefreshPresenter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import events.BooksChangedEvent;
import events.BookOpenEvent;
import unnamed.ShowDictEvent;
import unnamed.StringClickListener;
import util.EventTracker;
import util.FileUtils;
import org.greenrobot.eventbus.EventBus;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.DialogAction;
import com.bumptech.glide.Glide;
import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

@AndroidEntryPoint
public class BookDetailFragment extends HiltFragmentHostB<BookRequest> implements HighlightView {
    private TextView titleView;
    private TextView authorView;
    private TextView fileSizeView;
    private WordClickableTextView descriptionView;
    private ImageView thumbView;
    private TextView categoryView;
    private WordClickableTextView excerptView;
    /**
     * Shared by the view code, the download callbacks and the database operations. onDataLoaded
     * replaces it with the freshly loaded copy.
     */
    private Book book;
    private MaterialDialog downloadProgressDialog;
    private View downloadButton;
    private View readOfflineButton;
    /**
     * Both ids start at -1 and hold the identifier PRDownloader returns once a download starts.
     * The dialog's cancel button cancels both.
     */
    private int downloadId = -1;
    private int thumbDownloadId = -1;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A grant continues straight into openBookReader; a denial
     * offers a dialog that opens the app settings.
     */
    private ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            openBookReader();
                        } else {
                            DialogHelper.showMessageDialog(getContext(), R.string.permission_required, R.string.go_to_settings, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    app.analytics.AppUtils.openAppSettings(getContext());
                                }
                            });
                        }
                    }
            );

    /**
     * The book is stored under "extra_book", the key restoreBook and onSaveInstanceState also use.
     */
    public static BookDetailFragment newInstance(int containerId, Book book) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle args = new Bundle();
        args.putInt("extra_container_id", containerId);
        args.putParcelable("extra_book", book);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RefreshPresenter<BookRequest> createPresenter() {
        // With no book the loader is built with an empty id rather than null.
        String bookId = "";
        if (book != null) {
            bookId = book.getBookId();
        }
        return new BookDetailLoader(getContext(), this, bookId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_detail_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createPresenter reads book, so the book is restored before the superclass onCreate runs.
        restoreBook(savedInstanceState);
        super.onCreate(savedInstanceState);
        // refreshOfflineState and downloadBookFile call DatabaseManager.getInstance(), which
        // relies on the instance set up here.
        DatabaseManager.initializeInstance(new DatabaseHelper(App.getInstance()));
    }

    @Override
    public void onDestroy() {
        // Closes a progress dialog that is still showing before the fragment is torn down.
        dismissProgressDialog2();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "books_bio");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_book", book);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(v.findViewById(R.id.containerView));

        titleView = v.findViewById(R.id.textViewTitle);
        authorView = v.findViewById(R.id.textViewAuthor);
        fileSizeView = v.findViewById(R.id.textViewSize);
        descriptionView = v.findViewById(R.id.textViewDesc);
        thumbView = v.findViewById(R.id.imageViewCover);
        categoryView = v.findViewById(R.id.textViewCategory);
        excerptView = v.findViewById(R.id.textViewExcerpt);
        downloadButton = v.findViewById(R.id.buttonDownload);
        readOfflineButton = v.findViewById(R.id.buttonRead);

        View backButton = v.findViewById(R.id.imageViewBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The posted book carries any offline path and last-read locator that refreshOfflineState
        // copied into it.
        readOfflineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BookOpenEvent(book));
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Android 13 (TIRAMISU) and later, no WRITE_EXTERNAL_STORAGE check is made.
                // Below that, a missing permission launches a request, and the launcher's callback
                // continues the flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    openBookReader();
                else if (checkStoragePermission()) {
                    openBookReader();
                }
            }
        });
        descriptionView.setOnWordClickListener(new StringClickListener() {
            @Override
            public void onClick(String word) {
                // A tapped word from the description or excerpt opens the dictionary, with an
                // empty string as the second argument.
                EventBus.getDefault().post(new ShowDictEvent(word, ""));
            }
        });
        excerptView.setOnWordClickListener(new StringClickListener() {
            @Override
            public void onClick(String word) {
                EventBus.getDefault().post(new ShowDictEvent(word, ""));
            }
        });
    }

    @Override
    public void onDataLoaded(BookRequest data) {
        super.onDataLoaded(data);
        // A missing result only hides the loading state and leaves the views as they were.
        if (data.getResult2() != null) {
            book = data.getResult2().getData();
            LogoutDeviceInfo logoutDeviceInfo = data.getResult2().getLogoutDeviceInfo();
            // When the server reports a logout and lists logged-in devices, only the device-limit
            // dialog is shown. book has already been replaced by the loaded value at this point.
            if (data.getResult2().isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                hideLoading();
                DialogHelper.showDeviceLimit(getActivity(), logoutDeviceInfo.getLoggedInDevices(),
                        logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), true);
                return;
            }
            // A result with no book data ends here, after hiding the loading state.
            if (book == null) {
                hideLoading();
                return;
            }
            fileSizeView.setText(book.getFileSize());
            authorView.setText(book.getAuthor());
            descriptionView.setClickableText(book.getDescription());
            titleView.setText(book.getTitle());
            categoryView.setText(book.getCategory());
            excerptView.setClickableText(book.getExcerpt());
            // Decides which of the download and read buttons is visible, based on the freshly
            // loaded book.
            refreshOfflineState();
            // Glide is tied to the application instance rather than this fragment.
            Glide.with(App.getInstance()).load(book.getThumb()).
                    centerCrop().placeholder(R.drawable.ic_bookmark_f5f5f5_vector).into(thumbView);
        } else {
            hideLoading();
        }
    }

    /**
     * Shows the read button when the book has an offline path, either on the object itself or
     * stored in the database, and the download button otherwise. It also copies a stored path and
     * last-read locator onto book, so BookOpenEvent carries them.
     */
    private void refreshOfflineState() {
        // Download callbacks call this after the fragment may have left the screen; a missing book
        // or detached fragment makes it return without touching views.
        if (book == null || isDetached() || !isAdded()) return;
        // A book that already carries an offline URL skips the database lookup.
        if (!TextUtils.isEmpty(book.getBookOfflineUrl())) {
            downloadButton.setVisibility(View.GONE);
            readOfflineButton.setVisibility(View.VISIBLE);
        } else {
            // The lookup runs through execute (on the calling thread), and the buttons are changed inside the operation,
            // so the operation has to run where view changes are allowed.
            DatabaseManager.getInstance().execute(new DatabaseManager.DbOperation() {
                @Override
                public long execute(SQLiteDatabase db) {
                    BookDao bookDao = new BookDao(db);
                    // Both values are looked up by book id in the local book table.
                    String offlineUrl = bookDao.getBookPath(book.getBookId());
                    String lastReadLocator = bookDao.getLastReadLocator(book.getBookId());

                    if (TextUtils.isEmpty(offlineUrl)) {
                        downloadButton.setVisibility(View.VISIBLE);
                        readOfflineButton.setVisibility(View.GONE);
                    } else {
                        // A stored locator replaces the book's current one only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(lastReadLocator)) {
                            book.setLastReadLocator(lastReadLocator);
                        }

                        book.setBookOfflineUrl(offlineUrl);
                        book.setOffline(true);
                        downloadButton.setVisibility(View.GONE);
                        readOfflineButton.setVisibility(View.VISIBLE);
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Downloads the cover into the default book directory as "<bookId>.<extension of thumb>"; for
     * id 42 and an extension of "jpg" the file is "42.jpg". When the cover finishes, whether it
     * succeeded or failed, the book file download follows, so a failed cover never blocks the
     * book.
     */
    void downloadCover() {
        // The local copy is checked for null only here; the callbacks below read the field book
        // when they run.
        Book mBook = book;
        if (mBook == null) {
            return;
        }
        thumbDownloadId = PRDownloader
                .download(mBook.getThumb(), FileUtils.getDefaultBookDir(), mBook.getBookId() + "." + FileUtils.getFileExtension(mBook.getThumb()))
                .build()
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // On cancel the partial cover is removed and the buttons are re-evaluated.
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        refreshOfflineState();
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onError(Error anError) {
                        EventTracker.trackEvent("JohnD", "download Pic onError :" + anError.toString());
                        // After a failed cover download the remote thumb URL is kept as the
                        // offline thumb, and the partial file is removed.
                        book.setThumbOffline(book.getThumb());
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        downloadBookFile();
                    }

                    @Override
                    public void onDownloadComplete() {
                        book.setThumbOffline(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        downloadBookFile();
                    }
                });
        // The dialog appears right after the download is queued. Its cancel button cancels both
        // ids, and downloadId can still be -1 while only the cover is running.
        showDownloadProgressDialog(getContext(), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                PRDownloader.cancel(thumbDownloadId);
                PRDownloader.cancel(downloadId);
            }
        });
    }

    /**
     * Performs the same cover-then-book sequence as downloadCover. It is reached through
     * checkBookAccess after the upgrade dialog.
     */
    void downloadThumbnail() {
        Book mBook = book;
        if (mBook == null) {
            return;
        }
        thumbDownloadId = PRDownloader
                .download(mBook.getThumb(), FileUtils.getDefaultBookDir(), mBook.getBookId() + "." + FileUtils.getFileExtension(mBook.getThumb()))
                .build()
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        refreshOfflineState();
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onError(Error anError) {
                        EventTracker.trackEvent("JohnD", "download Pic onError :" + anError.toString());
                        book.setThumbOffline(book.getThumb());
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        downloadBookFile();
                    }

                    @Override
                    public void onDownloadComplete() {
                        book.setThumbOffline(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getThumb()));
                        downloadBookFile();
                    }
                });
        showDownloadProgressDialog(getContext(), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                PRDownloader.cancel(thumbDownloadId);
                PRDownloader.cancel(downloadId);
            }
        });
    }

    /**
     * Downloads the book into the same directory as "<bookId>.<extension of url>". It is started
     * only from the cover callbacks, which is why it reads book without a null check.
     */
    private void downloadBookFile() {
        downloadId = PRDownloader
                .download(book.getUrl(), FileUtils.getDefaultBookDir(), book.getBookId() + "." + FileUtils.getFileExtension(book.getUrl()))
                .build()
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // A cancelled book download removes its partial file and re-evaluates the
                        // buttons.
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getUrl()));
                        refreshOfflineState();
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Each progress report switches the dialog's bar to determinate. For
                        // example, 500 of 2000 bytes shows a quarter-filled bar.
                        updateDownloadProgress((int) progress.totalBytes, (int) progress.currentBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onError(Error anError) {
                        // On failure the partial file is deleted, the dialog is closed, the
                        // buttons are refreshed and an error toast is shown.
                        FileUtils.deleteFile(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                + FileUtils.getFileExtension(book.getUrl()));
                        EventTracker.trackEvent("JohnD", "downloadBookFile onError :" + anError.toString());
                        dismissProgressDialog2();
                        refreshOfflineState();
                        App app = App.getInstance();
                        ToastUtils.makeErrorToast(app, app.getString(R.string.download_error), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onDownloadComplete() {
                        // The download counter in AppPrefs is advanced only when trials are not
                        // allowed.
                        if (!App.isTrialAllowed()) {
                            AppPrefs.getInstance().incrementDownloadPodcast();
                        }
                        // execute records the offline path and inserts the book. onResult then
                        // notifies listeners, closes the dialog, refreshes the buttons and shows
                        // the success toast.
                        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                            @Override
                            public long execute(SQLiteDatabase db) {
                                // The offline fields are set before insertBook so that the stored
                                // row includes the local path.
                                book.setBookOfflineUrl(FileUtils.getDefaultBookDir() + "/" + book.getBookId() + "."
                                        + FileUtils.getFileExtension(book.getUrl()));
                                book.setOffline(true);
                                BookDao bookDao = new BookDao(db);
                                bookDao.insertBook(book);
                                return 0;
                            }

                            @Override
                            public long onResult(long newRowId) {
                                EventBus.getDefault().post(new BooksChangedEvent());
                                dismissProgressDialog2();
                                refreshOfflineState();
                                App app = App.getInstance();
                                ToastUtils.makeSuccessToast(app, app.getString(R.string.download_successful), Toast.LENGTH_SHORT, true).show();
                                return 0;
                            }
                        });
                    }
                });
    }

    private void dismissProgressDialog2() {
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) downloadProgressDialog.dismiss();
    }

    /**
     * A saved-state bundle is preferred; the arguments are read only on a first creation.
     */
    private void restoreBook(Bundle savedInstance) {
        if (savedInstance != null) {
            book = savedInstance.getParcelable("extra_book");
        } else {
            Bundle argument = getArguments();
            if (argument != null) {
                book = argument.getParcelable("extra_book");
            }
        }
    }

    /**
     * Replaces any dialog still showing with a new one. autoDismiss(false) and cancelable(false)
     * mean only the cancel button closes it; that button dismisses the dialog and then runs the
     * caller's callback. Any exception while building or showing the dialog is printed and
     * otherwise ignored.
     */
    private void showDownloadProgressDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        try {
            if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                downloadProgressDialog.dismiss();
            }

            downloadProgressDialog = new MaterialDialog.Builder(context).titleGravity(GravityEnum.CENTER)
                    .title(R.string.downloading)
                    .autoDismiss(false)
                    .customView(R.layout.dialog_download, true)
                    .cancelable(false)
                    .negativeText(R.string.action_cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onClick(dialog, which);
                        }
                    }).show();
            // The bar spins until the first progress report arrives from downloadBookFile.
            startIndeterminateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateDownloadProgress(int total, int progress) {
        // Reports arriving after the dialog is gone, or before its custom view exists, are
        // dropped.
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
            if (downloadProgressDialog.getCustomView() == null) return;
            ProgressBar progressBar = downloadProgressDialog.getCustomView().findViewById(R.id.progress);
            progressBar.setIndeterminate(false);
            progressBar.setMax(total);
            progressBar.setProgress(progress);
        }
    }

    private void startIndeterminateProgress() {
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
            if (downloadProgressDialog.getCustomView() == null) return;
            ProgressBar progressBar = downloadProgressDialog.getCustomView().findViewById(R.id.progress);
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * Runs downloadThumbnail when the upgrade dialog calls back through the passed lambda.
     */
    void checkBookAccess() {
        UpgradeProHelper.getInstance().showUpgradeDialogWithFlags(getContext(), false, true, () -> downloadThumbnail());
    }

    /**
     * Returns true only when the permission is already held. Otherwise it starts a request, and
     * permissionLauncher's callback resumes the flow on a grant.
     */
    private boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // You can directly ask for the permission.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // false tells the click handler not to continue now, because the launcher callback
            // takes over.
            return false;
        }
        return true;
    }

    /**
     * Starts the download flow rather than opening a reader. The "readBook" feature check is given
     * checkBookAccess and downloadCover as its two follow-ups.
     */
    private void openBookReader() {
        AppServices.getInstance().onFeatureClick(
                "readBook",
                null,
                () -> checkBookAccess(),
                () -> downloadCover());
    }

}
