/*
 * Shows the user's vocabulary folders in a list loaded by a VocabFolderListLoader, with a banner
 * ad and an add-folder button behind a feature lock. Loading does not start on its own: onResume
 * starts it when the presenter has no data, loading the model for a logged-in user and calling
 * onStart2 otherwise. Folder changes arrive as EventBus events while the fragment is registered,
 * from onCreate to onDestroy. An add event reloads the list, and an edit event opens a
 * FolderDialogFragment. When that dialog closes, the folder is renamed in the adapter. A delete
 * event asks for confirmation, then removes the folder from cloud or local storage and from the
 * adapter.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.vocab.FolderVocabAdapter;
import app.adapter.AdAdapterBase;
import datasource.DataSource;
import listener.SafeClickListener;
import events.AddFolderEvent;
import events.CloseFolderDialogEvent;
import events.EditFolderEvent;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import folderevents.DeleteFolderEvent;
import learning.LearnSessionManager;
import app.ui.list.RecyclerListPresenter;
import repositories.CloudFolderRepository;
import repositories.LocalFolderRepository;
import toast.ToastHelper;
import app.analytics.AccountUtils;
import utils.AnalyticsTracker;
import unnamed.AppPreferences;
import app.analytics.DialogHelper;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class VocabFolderListFragment2 extends InjectableFragment {

    /**
     * Both fields are filled by the create* factory methods; the event handlers and onDestroy rely
     * on them being set by then.
     */
    private FolderVocabAdapter adapter;
    private VocabFolderListLoader presenter;
    private FrameLayout adContainer;
    private FolderDialogFragment folderDialog;

    /**
     * Dismisses any tracked dialog before showing a new one with a null folder, so repeated calls
     * replace the dialog rather than stacking it.
     */
    private void showFolderDialog() {
        if (folderDialog != null) {
            folderDialog.dismiss();
        }
        folderDialog = FolderDialogFragment.newInstance(null, true);
        folderDialog.show(getChildFragmentManager(), "ss");
    }

    @Override
    public void onItemsLoaded(DataSource<?> vocabFolderDataSource) {
        super.onItemsLoaded(vocabFolderDataSource);
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.vocab_folder_list_blank_layout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    /**
     * Returning false leaves the first load to onResume.
     */
    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(DataSource<?> dataSource) {
        return adapter = new FolderVocabAdapter(getContext(), dataSource);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return presenter = new VocabFolderListLoader(getContext(), this);
    }

    public void loadAd() {
        // When a trial is allowed, no banner is added; otherwise each call adds the AdManager's
        // banner to the container.
        if (App.isTrialAllowed()) return;
        if (isDetached() || isRemoving() || adContainer == null || App.isTrialAllowed()) return;
        AdView adView = AdManager.getInstance().getBannerAd();
        adContainer.addView(adView);
    }

    @Subscribe
    public void onAddFolderEvent(AddFolderEvent event) {
        // Reloads through the presenter instead of inserting the folder, so the new entry arrives
        // through the normal load path.
        if (listPresenter != null) {
            ((RecyclerListPresenter) listPresenter).reload();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AnalyticsTracker.applyDefaultStatusBar(getActivity());
    }

    @Subscribe
    public void onCloseDialogFolderEvent(CloseFolderDialogEvent closeFolderDialogEvent) {
        if (folderDialog != null) {
            folderDialog.dismiss();
        }
        // A close event without a folder only dismisses the dialog; otherwise the returned folder
        // goes to adapter.renameFolder.
        if (closeFolderDialogEvent.folder == null) return;
        adapter.renameFolder(closeFolderDialogEvent.folder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onDeleteFolderEvent(DeleteFolderEvent deleteFolderEvent) {
        // Captured for the click callback, which runs only after the user confirms the dialog.
        VocabFolder deletedFolder = deleteFolderEvent.folder;
        DialogHelper.showMessageDialog(getContext(), R.string.delete_folder_confirm, new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                VocabFolder currentFolder = AppPreferences.getInstance().getCurrentVocabFolder();
                // Deleting the current folder first resets the current folder to a new one named
                // "Default", so preferences never keep the deleted folder's key.
                if (deletedFolder.getKey().equals(currentFolder.getKey())) {
                    VocabFolder defaultFolder = new VocabFolder();
                    defaultFolder.setName("Default");
                    defaultFolder.setKey("1111");
                    AppPreferences.getInstance().setCurrentVocabFolder(defaultFolder);
                }
                // The storage path follows App.isUseFirestoreDb. The cloud path shows and hides
                // progress through its callback and toasts the error text. The local path takes no
                // callback.
                if (App.getInstance().isUseFirestoreDb()) {
                    CloudFolderRepository repository = new CloudFolderRepository();
                    repository.deleteFolder(deletedFolder, new CloudFolderRepository.DeleteFolderCallback() {
                        @Override
                        public void onSynced() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void onError(String s) {
                            dismissProgressDialog();
                            ToastHelper.makeText(App.getInstance(), s, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    LocalFolderRepository repository = new LocalFolderRepository();
                    repository.deleteFolder(deletedFolder);
                }
                // Runs right after the delete is issued, not from onSynced, so the row disappears
                // even if the cloud delete later reports an error.
                adapter.removeFolderByKey(deletedFolder.getKey());
                // An emptied list goes through onStart2, the same route onResume takes for a
                // logged-out user.
                if (adapter.getItemCount() == 0) {
                    onStart2();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Loaders and the learn session listener are stopped before unregistering from EventBus
        // and before super.onDestroy.
        if (presenter != null) {
            presenter.stopLoaders();
        }
        LearnSessionManager.getInstance().stopListening();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEditFolderEvent(EditFolderEvent editFolderEvent) {
        VocabFolder folder = editFolderEvent.folder;
        if (folder == null) return;
        folderDialog = FolderDialogFragment.newInstance(folder, true);
        folderDialog.show(getChildFragmentManager(), "ss");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load runs only when the presenter holds no data, so returning to a screen that already
        // shows folders does not reload it.
        if (listPresenter != null && !((RecyclerListPresenter) listPresenter).hasData()) {
            if (AccountUtils.isLoggedIn()) {
                listPresenter.loadModel();
            } else {
                onStart2();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adContainer = view.findViewById(R.id.bannerContainer);
        // Pull-to-refresh is turned off; the list changes only through events and onResume.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
        }
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // The add button does not open the dialog directly; its listener first goes through the
        // "addSelveBex" feature lock.
        view.findViewById(R.id.add_folder).setOnClickListener(new AddPackClickListener(this));
        loadAd();
    }

    /**
     * Click handler for adding a folder. The feature lock gets AddPackCallback, which calls
     * addPackToCollection, plus a SelveBexDownloadAction built on this listener.
     */
    static class AddPackClickListener implements View.OnClickListener {

        /**
         * Every action of this listener works through this fragment, both for context and for
         * showing dialogs.
         */
        final VocabFolderListFragment2 fragment;

        AddPackClickListener(VocabFolderListFragment2 fragment) {
            this.fragment = fragment;
        }

        /**
         * Does the same as refreshAfterSuccess: both reopen a fresh folder dialog through
         * showFolderDialog.
         */
        void refreshAfterCancel() {
            fragment.showFolderDialog();
        }

        void addPackToCollection() {
            // Uses the same "addSelveBex" key as the lock check in onClick.
            UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragment.getContext(), "addSelveBex", new VocabRefreshRunnable(this));
        }

        void refreshAfterSuccess() {
            fragment.showFolderDialog();
        }

        @Override
        public void onClick(View view) {
            // Hands AppServices the feature key, a null argument, an action that runs
            // addPackToCollection and a SelveBexDownloadAction; which of these runs is decided
            // inside onFeatureClick.
            AppServices.getInstance().onFeatureClick("addSelveBex", null, new AddPackCallback(this), new SelveBexDownloadAction(this));
        }
    }
}
