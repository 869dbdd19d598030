/*
 * Shows one book's details and lets the user read or download it. The book arrives through
 * newInstance arguments or saved state, its id goes to a BookPresenter, and onValueReady fills the
 * views from the loaded response, or shows an error or the logged-in device list.
 * updateActionButtons then picks between the read and download buttons. startDownload runs a
 * download task, while showDownloadDialog and dismissDownloadDialog manage a single progress
 * dialog. Both onAttach overloads build a Hilt context wrapper and inject once, and getContext and
 * the layout inflater hand out that wrapper.
 */
package unnamed;

import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class BookDetailFragment extends RefreshableFragment {

    public View downloadButton;
    public View readButton;
    public TextView nameView;
    public TextView authorView;
    public TextView sizeView;
    public WordClickableTextView descriptionView;
    public ImageView thumbView;
    public TextView categoryView;
    public WordClickableTextView excerptView;
    /**
     * Set in onCreate from saved state or arguments, overwritten by the loaded result in
     * onValueReady, and written back in onSaveInstanceState.
     */
    public Book book;
    /**
     * At most one dialog is kept here: showDownloadDialog dismisses a showing one before replacing
     * it, and onDestroy dismisses it.
     */
    public MaterialDialog downloadDialog;
    /**
     * Stays -1 until startDownload stores the id returned by the task.
     */
    public int downloadId = -1;
    public int pendingRequestId = -1;
    // Hilt context wrapper around the host context
    public ContextWrapper componentContext;
    /**
     * While false, getContext returns null once the host context is gone instead of handing out
     * the wrapper.
     */
    public boolean getContextFixDisabled = false;
    /**
     * Guards inject so its body runs once even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    public final db resultLauncher = registerForActivityResult(new ResultContract(1), new ResultHandler(this, 0));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject runs, so injection sees it already in place.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A reattach must land on the same activity the cached wrapper was built for; a first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Passes the container id and the book through the arguments bundle; onCreate reads the book
     * back under the same "extra_book" key.
     */
    public static BookDetailFragment newInstance(int containerId, Book book) {
        final BookDetailFragment bookDetailFragment = new BookDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("extra_container_id", containerId);
        bundle.putParcelable("extra_book", book);
        bookDetailFragment.setArguments(bundle);
        return bookDetailFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_book_detail;
    }

    @Override
    public final ContextPresenter createPresenter() {
        // A null book gives the presenter an empty id.
        final String bookId = book != null ? book.getBookId() : "";
        final BookPresenter bookPresenter = new BookPresenter(getContext(), this, 2);
        bookPresenter.bookId = bookId;
        return bookPresenter;
    }

    /**
     * Builds the wrapper only on the first call and reuses it afterwards; the context-fix flag is
     * read from the same host context at that moment.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix active means no context at all; otherwise the wrapper is created
        // on demand and returned in place of the host context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state is preferred over arguments, so a recreated fragment keeps the book last
        // loaded by onValueReady rather than the one it was opened with.
        if (savedInstanceState != null) {
            book = savedInstanceState.getParcelable("extra_book");
        } else if (getArguments() != null) {
            book = getArguments().getParcelable("extra_book");
        }
        super.onCreate(savedInstanceState);
        // Hands LoadingController a database helper built on the application instance;
        // updateActionButtons later reaches it through LoadingController.getInstance().
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(App.instance));
    }

    @Override
    public final void onDestroy() {
        // Dismissing first keeps a showing download dialog from outliving the fragment.
        dismissDownloadDialog();
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment get the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_book", book);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "books_bio");
    }

    @Override
    public final void onValueReady(BaseDataSource loaderHandle) {
        final SingleDataSource request = (SingleDataSource) loaderHandle;
        // Refreshing stops before any branch, so it ends on success, error and logout alike.
        stopRefreshing();
        final ApiResponse7 response = request.getResult2();
        if (response != null) {
            // book is overwritten before the logout check, so a response with null data leaves
            // book null and leads to showError below.
            book = ((BookResponse) response).getData();
            final LogoutDeviceInfo logoutDeviceInfo = ((BookResponse) request.getResult2()).getLogoutDeviceInfo();
            // A logout flag with a device list shows the error state plus the logged-in devices
            // and returns without filling the views; a logout flag without a list falls through to
            // the normal path.
            if (((BookResponse) request.getResult2()).isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                showError();
                ActivityUtils.showLoggedInDevices(getActivity(), logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), true);
                return;
            }
            if (book == null) {
                showError();
            } else {
                sizeView.setText(book.getFileSize());
                authorView.setText(book.getAuthor());
                descriptionView.setClickableText(book.getDescription());
                nameView.setText(book.getTitle());
                categoryView.setText(book.getCategory());
                excerptView.setClickableText(book.getExcerpt());
                // Runs after the text fields are filled, using the freshly loaded book to choose
                // the buttons.
                updateActionButtons();
                final App instance = App.instance;
                // Glide is bound to the application instance, so the load follows the application
                // lifecycle rather than this fragment's.
                final RequestBuilder<Drawable> url = Glide.with(instance).load(book.getThumb());
                url.dontAnimate();
                url.placeholder(R.drawable.ic_no_image_book);
                url.into(thumbView);
            }
        } else {
            showError();
        }
    }

    @Override
    public final void onViewCreated(View root, Bundle bundle) {
        super.onViewCreated(root, bundle);
        Preconditions3.applyWindowInsets(root.findViewById(R.id.content_layout));
        nameView = root.findViewById(R.id.book_name);
        authorView = root.findViewById(R.id.author);
        sizeView = root.findViewById(R.id.size);
        descriptionView = root.findViewById(R.id.description);
        thumbView = root.findViewById(R.id.book_thumb);
        categoryView = root.findViewById(R.id.category);
        excerptView = root.findViewById(R.id.excerpt);
        downloadButton = root.findViewById(R.id.btn_download);
        readButton = root.findViewById(R.id.btn_read);
        root.findViewById(R.id.back)
            .setOnClickListener(new BookDetailClickListener(this, 0));
        readButton.setOnClickListener(new BookDetailClickListener(this, 1));
        downloadButton.setOnClickListener(new BookDetailClickListener(this, 2));
        descriptionView.setOnWordClickListener(new SettingsUtil(23));
        excerptView.setOnWordClickListener(new TutorUi(0));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before the component is fetched, so repeated onAttach calls inject
            // at most once.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            BookDetailFragment fragment = (BookDetailFragment) UnsafeCasts.unsafeCast(this);
            // getClass() here only acts as a null check on the component.
            injector.getClass();
        }
    }

    public final void updateActionButtons() {
        // Runs only with a book while the fragment is added and not detached, since it touches
        // views and starts a callback on this fragment.
        if (book != null && !isDetached() && isAdded()) {
            // A non-empty offline URL hides download and shows read; a null or empty one hands the
            // choice to BookDownloadCallback through LoadingController's database.
            if (!TextUtils.isEmpty(book.getBookOfflineUrl())) {
                downloadButton.setVisibility(View.GONE);
                readButton.setVisibility(View.VISIBLE);
            } else {
                LoadingController.getInstance()
                    .withDatabase(new BookDownloadCallback(this, 2));
            }
        }
    }

    /**
     * Replaces any showing dialog with one that back presses and outside taps cannot cancel; its
     * only exit is the negative button, which runs the wrapped cancelListener.
     */
    public final void showDownloadDialog(ContextWrapper context, MaterialDialog.SingleButtonCallback cancelListener) {
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.titleGravity(GravityEnum.CENTER);
            builder.title(R.string.downloading);
            // Pressing Cancel does not close the dialog on its own; closing is left to the
            // callback or to dismissDownloadDialog.
            builder.autoDismiss(false);
            builder.customView(R.layout.dialog_download, true);
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.negativeText(R.string.btn_cancel);
            builder.onNegative(new DelegatingCallback2(cancelListener, 20));
            downloadDialog = builder.show();
            if (downloadDialog.isShowing()) {
                final View view = downloadDialog.getCustomView();
                if (view != null) {
                    final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
                    // The bar spins indeterminately; no progress value is set here.
                    progressBar.setIndeterminate(true);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so a failure here never reaches the caller.
            e.printStackTrace();
        }
    }

    public final void dismissDownloadDialog() {
        Dialog dialog = downloadDialog;
        // Does nothing when no dialog was ever shown or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Needs a non-null book with a URL. The file goes to the download directory as the book id
     * plus the URL's extension: an id of 42 and an extension of epub give 42.epub. Progress and
     * completion handlers are attached before j is called, and its return value is kept in
     * downloadId.
     */
    public static void startDownload(BookDetailFragment detailFragment) {
        String url = detailFragment.book.getUrl();
        String directory = FileUtils.getDownloadDirectory();
        String fileName = detailFragment.book.getBookId() + "." + FileUtils.getFileExtension(detailFragment.book.getUrl());
        DownloadTask task = new DownloadRequest(url, directory, fileName, 1).a();
        task.n = new ProgressHandler(detailFragment, 1);
        task.k = new BookDownloadCallback2(detailFragment);
        detailFragment.downloadId = task.j(new BookDownloadCallback(detailFragment, 1));
    }

    public final void readBook() {
        // Requests the readBook feature with two ResultHandler callbacks of kinds 1 and 2; kind 0
        // is the one used for the activity result launcher.
        final UserFeatureStore featureStore = UserFeatureStore.Companion.getInstance();
        featureStore.requestFeature("readBook", null,
                new ResultHandler(this, 1),
                new ResultHandler(this, 2));
    }
}
