/*
 * Shows one vocabulary folder and lets the user fetch its link, copy or share it, and download the
 * file it points to. The folder arrives as a Parcelable argument and is saved again on state save.
 * Two loaders keyed by the folder's key feed bindWordInfo: wordLoader runs once when the view is
 * created, and folderLoader runs only when the get-link view is tapped. bindWordInfo stores the
 * url field that the copy, share and download actions read later, and it enables or disables their
 * buttons. Downloads run through PRDownloader with a modal progress dialog, and the download id is
 * kept so onDestroy can cancel the transfer.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.error.AppException;
import app.analytics.DialogHelper;
import app.resources2.ToastUtils;
import app.vocab.sync.FolderLoader;
import app.vocab.sync.WordLoader;
import util.FileUtils;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import unnamed.DataResponse3;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;

@AndroidEntryPoint
public class FolderDetailFragment extends HiltInjectedFragmentC {

    /**
     * Used as the key in both the newInstance argument bundle and the saved-state bundle, so
     * onCreate can read the folder from whichever bundle it gets.
     */
    private final static String EXTRA_FOLDER = "extra_folder";

    private WordLoader wordLoader;

    private FolderLoader folderLoader;

    private MaterialDialog progressDialog;
    /**
     * -1 means no download has been started; beginDownload stores the PRDownloader id here, and
     * onDestroy cancels only when the value differs from -1.
     */
    private int downloadId = -1;
    /**
     * The last link bound by bindWordInfo; while it is null or empty, bindWordInfo disables
     * download, copy and share, and beginDownload returns without doing anything.
     */
    private String url;
    private String storagePath;
    /**
     * Set by beginDownload and read by the cancel, error and close callbacks to delete the partial
     * file at storagePath + "/" + fileName.
     */
    private String fileName;

    private VocabFolder folder;

    private TextView getLinkView;
    private TextView folderNameView;
    private View urlLayout;
    private View downloadContainer;
    private TextView subtitleView;
    private TextView downloadStatusView;
    private TextView statusView;
    private TextView storagePathView;
    private TextView urlView;
    private TextView createdTimeView;
    private View downloadButton;
    private View shareButton;
    private View copyButton;

    public static FolderDetailFragment newInstance(VocabFolder vocabFolder) {

        Bundle arg = new Bundle();

        FolderDetailFragment fragment = new FolderDetailFragment();
        arg.putParcelable(EXTRA_FOLDER, vocabFolder);

        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Saving the current folder under the same key lets onCreate prefer it over the original
     * arguments after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_FOLDER, folder);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_folder_detail, container, false);
    }

    /**
     * Releases both loaders and, if a download was started, cancels it by its stored id so no
     * callback runs against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wordLoader != null) {
            wordLoader.release();
        }
        if (folderLoader != null) {
            folderLoader.release();
        }
        if (downloadId != -1) {
            PRDownloader.cancel(downloadId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        folderNameView = view.findViewById(R.id.tv_folder_name);
        urlLayout = view.findViewById(R.id.layout_get_link);
        downloadContainer = view.findViewById(R.id.container_download);
        subtitleView = view.findViewById(R.id.tv_folder_info);
        downloadStatusView = view.findViewById(R.id.tv_download_status);
        statusView = view.findViewById(R.id.tv_status);
        storagePathView = view.findViewById(R.id.tv_download_location);
        urlView = view.findViewById(R.id.tv_url);
        createdTimeView = view.findViewById(R.id.tv_created_time);
        copyButton = view.findViewById(R.id.btn_copy_url);
        downloadButton = view.findViewById(R.id.btn_download);
        shareButton = view.findViewById(R.id.btn_share);
        getLinkView = view.findViewById(R.id.tv_get_link);

        // The fragment instance can outlive its view, so loaders left from an earlier view are
        // released before new ones replace them; each view then owns exactly one pair.
        if (wordLoader != null) {
            wordLoader.release();
        }
        if (folderLoader != null) {
            folderLoader.release();
        }

        // Needs folder to be non-null; onCreate must have read it from saved state or arguments.
        wordLoader = new WordLoader(ApiFactory.getApi(), folder.getKey());

        wordLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // getResult2() can be null after a load, and then nothing is bound.
                if (wordLoader.getResult2() != null)
                    bindWordInfo(wordLoader.getResult2().getData());
            }
        });

        folderLoader = new FolderLoader(ApiFactory.getApi(), folder.getKey(), folder.getName());

        folderLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {

                // All four views are re-enabled first, and bindWordInfo then disables download,
                // copy and share again when the returned url is empty. If getResult2() is null,
                // all four stay enabled.
                setViewsEnabled(true, downloadButton, copyButton, shareButton, getLinkView);

                if (folderLoader.getResult2() != null) {
                    bindWordInfo(folderLoader.getResult2().getData());
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(getString(R.string.voc_downloadable));
                }
            }
        });

        folderLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                // On an error state, download, copy and share stay usable only if an earlier
                // wordLoader result left a non-empty url; get-link is always re-enabled so the
                // user can retry.
                setViewsEnabled(!TextUtils.isEmpty(url), downloadButton, copyButton, shareButton);
                setViewsEnabled(true, getLinkView);
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(getString(R.string.voc_not_downloadable));
            }
        });

        storagePath = FileUtils.getVocabDownloadDir();


        // A synced folder carries its name as localizeName, as the folder list shows it.
        final String name = folder.getLocalizeName() != null ? folder.getLocalizeName() : folder.getName();
        folderNameView.setText(name);

        subtitleView.setText(String.format(getString(R.string.voc_folder_info), name));

        urlView.setText(url);

        storagePathView.setText(storagePath);


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 33 without the permission, a request is issued instead, and the
                // download starts from onRequestPermissionsResult once it is granted.
                if (checkStoragePermission()) {
                    beginDownload();
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping the back stack after state has been saved throws IllegalStateException,
                // so the close tap is ignored unless the fragment is resumed.
                if (isResumed())
                    requireActivity().getSupportFragmentManager()
                            .popBackStack();
            }
        });

        getLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When App.isTrialAllowed() returns false, an upgrade dialog opens and no link
                // check starts.
                if (!App.isTrialAllowed()) {
                    DialogHelper.startUpgrade(
                            getContext(),
                            R.string.msg_upgrade_for_vocabulary,
                            "get_link_vocabulary"
                    );
                    return;
                }
                // Disabling get-link as well blocks a second tap until folderLoader reports either
                // data or an error state, since both listeners re-enable it.
                setViewsEnabled(false, downloadButton, copyButton, shareButton, getLinkView);

                statusView.setText(getString(R.string.voc_checking_link));
                statusView.setVisibility(View.VISIBLE);
                folderLoader.load();
                // Hides the result of any earlier download while the link is being checked again.
                downloadContainer.setVisibility(View.GONE);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser sends the display name as subject and url as text; the share button
                // is enabled only while url is non-empty.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, name);
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);

                startActivity(Intent.createChooser(sendIntent, "Share URL"));
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.cf_simple_clipboard_label), url);
                // When no clipboard service is returned, nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.makeToastWithIcon(getContext(), R.string.cf_simple_clipboard_result_sucess, Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        // initial state before loading folder info, disable all button. Except get link
        bindWordInfo(null);

        wordLoader.load();
    }

    /**
     * A null argument resets the screen to the no-link, no-date state. Otherwise the created time
     * is read as epoch milliseconds, and the url decides which layout and buttons show.
     */
    private void bindWordInfo(DataResponse3.ResponseData folderDetails) {

        if (folderDetails != null) {
            // The field is overwritten even with an empty value, so a later result without a link
            // clears an earlier link, and download, copy and share are disabled again.
            url = folderDetails.getUrl();

            if (TextUtils.isEmpty(folderDetails.getCreatedTime())) {
                createdTimeView.setText(getString(R.string.voc_no_date));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MMMM/yyyy");
                // The created time must parse as a long, or Long.valueOf throws
                // NumberFormatException. For example, "86400000" formats as "00:00
                // 02/January/1970" when the default zone is UTC; the device's default zone and
                // locale month name apply.
                String dateStr = sdf.format(new Date(Long.valueOf(folderDetails.getCreatedTime())));
                createdTimeView.setText(dateStr);
            }

            if (TextUtils.isEmpty(url)) {
                getLinkView.setText(getString(R.string.voc_no_link));
                urlView.setText(getString(R.string.voc_no_link));

                urlLayout.setVisibility(View.GONE);
                setViewsEnabled(false, downloadButton, copyButton, shareButton);
            } else {
                getLinkView.setText(getString(R.string.voc_updated_link));

                urlLayout.setVisibility(View.VISIBLE);
                setViewsEnabled(true, downloadButton, copyButton, shareButton);

                urlView.setText(url);
            }

        } else { // no folder details
            getLinkView.setText(getString(R.string.voc_no_link));
            createdTimeView.setText(getString(R.string.voc_no_date));
            urlView.setText(getString(R.string.voc_no_link));

            urlLayout.setVisibility(View.GONE);
            setViewsEnabled(false, downloadButton, copyButton, shareButton);
        }

    }

    private void setViewsEnabled(boolean enabled, View... views) {
        for (View v : views)
            v.setEnabled(enabled);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 matches the code sent by checkStoragePermission. Only a grant of the first
        // permission starts the download; any other result shows a toast.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                beginDownload();
            } else {
                ToastUtils.makeToast(getContext(), R.string.msg_pick_photo_permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing without a url. The progress dialog is shown only after the download has been
     * started, so progress events that arrive earlier fall through showProgress's isShowing check.
     */
    private void beginDownload() {

        if (TextUtils.isEmpty(url)) return;

        downloadContainer.setVisibility(View.GONE);

        // The file name is the text after the last '/'; "a/b/list.csv" gives "list.csv".
        // String.split drops trailing empty strings, so "a/b/" gives "b".
        String[] parts = url.split("/");
        fileName = parts[parts.length - 1];

        downloadId = PRDownloader.download(url, storagePath, fileName).build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // The byte counts are cast to int because ProgressBar takes int bounds.
                        showProgress((int) progress.totalBytes, (int) progress.currentBytes);
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling deletes whatever part of the file has been written, so no
                        // truncated file stays in the download directory.
                        FileUtils.deleteFile(storagePath + "/" + fileName);
                        dismissDialog();
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // download success
                        dismissDialog();
                        showDownloadSuccess();
                    }

                    @Override
                    public void onError(Error error) {
                        // download failed
                        FileUtils.deleteFile(storagePath + "/" + fileName);
                        dismissDialog();
                        showDownloadFailed();
                    }
                });

        // The dialog's close button deletes the partial file and then cancels the download through
        // the stored id.
        showDownloadDialog(getContext(), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                FileUtils.deleteFile(storagePath + "/" + fileName);
                PRDownloader.cancel(downloadId);
            }
        });

    }

    private boolean checkStoragePermission() {
        // On API 33 and above, no permission is checked or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            return false;
        }
        return true;

    }

    /**
     * Any dialog still showing is dismissed first so progressDialog refers to a single dialog. An
     * exception while building or showing is printed and swallowed; showProgress and dismissDialog
     * then skip a dialog that is not showing.
     */
    private void showDownloadDialog(Context context, final MaterialDialog.SingleButtonCallback callback) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // With autoDismiss and cancelable both false, the dialog closes only from code, either
            // through the negative button, which dismisses it explicitly and then runs the
            // callback, or through dismissDialog.
            progressDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(R.string.load)
                    .autoDismiss(false)
                    .customView(R.layout.dialog_progress, true)
                    .cancelable(false)
                    .negativeText(R.string.close)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                            callback.onClick(materialDialog, dialogAction);
                        }
                    })
                    .show();

            // Switches the bar to determinate at once, before the first progress event arrives.
            stopIndeterminate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bar's max becomes the total bytes and its position the current bytes; a total of 2000
     * and a current of 500 fill a quarter. Nothing happens while the dialog is absent or hidden.
     */
    private void showProgress(int totalProgress, int currentProgress) {
        if (progressDialog == null || !progressDialog.isShowing()) return;
        if (progressDialog.getCustomView() != null) {
            ProgressBar progressBar = progressDialog.getCustomView().findViewById(R.id.m_progress);
            progressBar.setIndeterminate(false);
            progressBar.setMax(totalProgress);
            progressBar.setProgress(currentProgress);
        }
    }

    private void stopIndeterminate() {
        if (progressDialog == null || !progressDialog.isShowing()) return;
        if (progressDialog.getCustomView() != null) {
            ProgressBar progressBar = progressDialog.getCustomView().findViewById(R.id.m_progress);
            progressBar.setIndeterminate(false);
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showDownloadFailed() {
        downloadContainer.setVisibility(View.VISIBLE);
        downloadStatusView.setText(getString(R.string.failed));
        downloadStatusView.setTextColor(getResources().getColor(R.color.red));
    }

    private void showDownloadSuccess() {
        downloadContainer.setVisibility(View.VISIBLE);
        downloadStatusView.setText(getString(R.string.success));
        downloadStatusView.setTextColor(getResources().getColor(R.color.green_solid));
    }

    /**
     * folder is read before super.onCreate. Saved state wins over arguments, and if neither bundle
     * holds the folder it stays null, which onViewCreated cannot handle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Bundle arg = null;
        if (savedInstanceState != null) {
            arg = savedInstanceState;
        } else {
            arg = getArguments();
        }

        if (arg != null) {
            folder = arg.getParcelable(EXTRA_FOLDER);
        }

        super.onCreate(savedInstanceState);
    }
}
