package unnamed;

import android.view.WindowManager;
import android.view.View;
import app.error.AppException;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.evvotec.englisheveryday.entities.LinkDownloadContainer;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Callback;

/**
 * One object serves as the listener for many unrelated interfaces. Each method casts `target` to
 * the one type it expects, so calling a method on an instance built around a different target
 * fails with ClassCastException. `kind` is read only by the methods that branch on it. Its finish, player-listener and
 * Retrofit-callback roles left with their members (no live construction uses them).
 */
public final class MultiDispatcher implements ValueEventListener, PanelStateListener, StepListener, AlertDialogListener,
        SelveBexListener, DatabaseTask {
    public final int kind;
    public final Object target;

    public MultiDispatcher(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    public static AbstractTimeBase buildEmptyResult(UiHelpers layoutBuilder) {
        new LazyMapHolder(1);
        layoutBuilder.getClass();
        new HashMap<>();
        throw null;
    }

    @Override
    public void onPanelOpened() {
        // No-op
    }

    @Override
    public void onCancelled(DatabaseError error) {
        ((DownloadLinkManager) this.target).onError(
                new AppException("DatabaseEncryptInfo error " + error.getMessage())
        );
    }

    @Override
    public void onPanelSlide(float f) {
        // No-op
    }

    /**
     * Kind 26 expects a SelveBexChildFragment target. Every other kind, 27 included, expects a
     * SelveBexListFragment2. The click handler codes 10 and 11 tell the two apart.
     */
    @Override
    public void onPackSelected(SelveBex pack) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 26:
                ActivityUtils.showConfirmMessage(((SelveBexChildFragment) obj).getContext(),
                        R.string.sure_to_delete_bookmark, R.string.delete, new DialogHolder(10, this, pack));
                break;
            // Kind 27 and the default branch: their target, SelveBexListFragment2, is declared nowhere and only kind 26 is built with a
            // SelveBex listener role; moved to MultiDispatcherCases.
        }
    }

    // onMessage, onListLoaded and onIdChanged: no-op members of library interfaces the class no longer names.
    public void onMessage(String str) {
        // No-op
    }

    @Override
    public void onPanelHidden() {
        // No-op
    }

    public ErrorCodeException getCache() {
        return (ErrorCodeException) this.target;
    }

    @Override
    public void onStart() {
        ((GrammarDetailFragment) this.target).getClass();
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public void onStop() {
        ((GrammarDetailFragment) this.target).getClass();
    }

    /**
     * Kind 4 deletes the rows of the selected book. Every other kind loads books into the
     * fragment's items. onUpdate uses the same kind split, and the method always returns 0.
     */
    @Override
    public long execute(SQLiteDatabase db) {
        switch (this.kind) {
            // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to MultiDispatcherCases.
            case 5:
            default:
                ImportDocumentFragment importDocumentFragment = (ImportDocumentFragment) this.target;
                ProxyHolder holder = new ProxyHolder(db, 17);
                importDocumentFragment.items.addAll(holder.queryBooks(true, false));
                break;
        }
        return 0L;
    }

    /**
     * Kind 26 always opens a word list. Other kinds open a child pack fragment when the pack has
     * children and a word list otherwise. Downloaded packs get DownloadedVocabFragment and the rest get
     * VocabFolderFragment (the pack lists' word list).
     */
    @Override
    public void onPackUpdated(SelveBex selveBex) {
        switch (this.kind) {
            case 26: {
                SelveBexChildFragment selveBexChildFragment = (SelveBexChildFragment) this.target;
                VocabFolder folder = new VocabFolder();
                folder.setKey(selveBex.getId());
                folder.setIsPack(true);
                folder.setName(selveBex.getDisplayName());
                folder.setDownloaded(selveBex.isDownloaded());
                folder.setParentFolderID(selveBex.getParentId());
                folder.setBelongTeacher(selveBex.isBelongTeacher());
                FragmentManager fragmentManager = selveBexChildFragment.getFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager,
                        fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(R.id.container_all, selveBex.isDownloaded() ? DownloadedVocabFragment.newInstance(folder)
                        : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            // Kind 27 and the default branch: their target, SelveBexListFragment2, is declared nowhere and only kind 26 is built with a
            // SelveBex listener role; moved to MultiDispatcherCases.
        }
    }

    @Override
    public void onLeftClick() {
        // No-op
    }

    /** Kind 25, the bot rule list's login prompt: its login button opens the login screen. */
    @Override
    public void onRightClick() {
        Fragment fragment = (Fragment) ((TypedHolder3) this.target).target;
        fragment.startActivity(new Intent(fragment.requireContext(), LoginActivityNew.class));
    }

    /**
     * DatabaseTask's result callback (after execute, on the main thread). Kind 4 only posts a change event. Other kinds
     * refresh the list, showing the empty view when items is empty; nothing happens if any of the checked views or the
     * adapter is null.
     */
    @Override
    public void onFinished(Long j) {
        switch (this.kind) {
            // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to MultiDispatcherCases.
            default:
                ImportDocumentFragment importDocumentFragment = (ImportDocumentFragment) this.target;
                if (importDocumentFragment.emptyView != null && importDocumentFragment.adapter != null
                        && importDocumentFragment.recyclerView != null) {
                    ArrayList arrayList = importDocumentFragment.items;
                    if (arrayList != null) {
                        if (arrayList.size() == 0) {
                            importDocumentFragment.emptyView.setVisibility(View.VISIBLE);
                            importDocumentFragment.recentTitleView.setVisibility(View.GONE);
                        } else {
                            importDocumentFragment.adapter.notifyDataSetChanged();
                            importDocumentFragment.recentTitleView.setVisibility(View.VISIBLE);
                            importDocumentFragment.emptyView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Collapsing pans the window for the keyboard; onPanelExpanded resizes it.
     */
    @Override
    public void onPanelCollapsed() {
        ((ExerciseDetailActivity) this.target).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    // The flash-card flip role (Callback4.onComplete2, the flip audio): only the flash-card page of the other version of
    // the flash-card screen builds it, and nothing builds that page; moved to MultiDispatcherUnbuiltCases.

    @Override
    public void onPanelExpanded() {
        ((ExerciseDetailActivity) this.target).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void onListLoaded(ArrayList list) {
        // No-op
    }

    @Override
    public void onUpdate() {
        // No-op
    }

    public void onIdChanged(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    /**
     * A new container replaces the old links on every snapshot. A missing root, or one that is not
     * a string, becomes "". onLinksLoaded runs only after all three maps are set.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DownloadLinkManager downloadLinkManager = (DownloadLinkManager) this.target;
        downloadLinkManager.links = new LinkDownloadContainer();
        String oxfordRoot = dataSnapshot.child("oxfordRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("oxfordRoot").getValue() : "";
        downloadLinkManager.links.setOxFordRootLink(oxfordRoot);
        String anvietRoot = dataSnapshot.child("anhvietRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("anhvietRoot").getValue() : "";
        downloadLinkManager.links.setAvRootLink(anvietRoot);
        String shortEnRoot = dataSnapshot.child("shortEnRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("shortEnRoot").getValue() : "";
        downloadLinkManager.links.setShortDictRootLink(shortEnRoot);

        HashMap<String, LinkDownload> oxfordLinks = new HashMap<>();
        // Each child's key becomes the map key; a repeated key would keep the last value.
        for (DataSnapshot child : dataSnapshot.child("oxford").getChildren()) {
            oxfordLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setOxFordLinks(oxfordLinks);

        HashMap<String, LinkDownload> anvietLinks = new HashMap<>();
        for (DataSnapshot child : dataSnapshot.child("anhviet").getChildren()) {
            anvietLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setAnhVietLinks(anvietLinks);

        HashMap<String, LinkDownload> shortLinks = new HashMap<>();
        for (DataSnapshot child : dataSnapshot.child("shortEn").getChildren()) {
            shortLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setShortDictLinks(shortLinks);

        downloadLinkManager.onLinksLoaded();
    }

}
