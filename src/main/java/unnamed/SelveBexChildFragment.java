/*
 * Shows a SelveBex's child collections in a RecyclerView behind an ad-interleaving adapter, and
 * counts the children that sync events turn downloaded. The pack is restored in onCreate before
 * the view exists. onViewCreated then wires the toolbar and adapter and issues a single read of
 * the user's downloaded folders, from Firestore or the realtime store depending on the app flag.
 * Events arrive over the default EventBus, registered from onCreate to onDestroy. The Hilt context
 * wrapper is built on attach and reused by getContext and the layout inflater.
 */
package unnamed;

import app.vocab.sync.RealtimeWordLoader;
import app.vocab.sync.VocabWordListLoader;
import com.facebook.FacebookSdk;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the vocabulary collections of one SelveBex. The pack comes from the saved state or the
 * arguments under "extra_vocab_pack".
 */
public class SelveBexChildFragment extends HiltBaseFragment6 {
    public SelveBexAdapter adapter;
    public TextView toolbarTitle;
    public SelveBex selveBex;
    public RecyclerView recyclerView;
    public View reviewAllButton;
    public ContextWrapper componentContext;
    /**
     * Read once alongside the wrapper. When true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Set by the first inject call so that later onAttach calls skip injection.
     */
    public boolean injected = false;
    /**
     * Counts sync events that turned a listed child to downloaded. The review-all button shows
     * once this exceeds 1.
     */
    public int syncCount = 0;

    /**
     * @see Fragment#onAttach(Context)
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * @see Fragment#onAttach(Activity)
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity, because ensureComponentContext would
        // otherwise keep the wrapper built for the first one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public static SelveBexChildFragment newInstance(SelveBex selveBex) {
        Bundle args = new Bundle();
        // Uses the same key that onCreate reads and onSaveInstanceState writes, so the pack
        // survives recreation.
        args.putParcelable("extra_vocab_pack", selveBex);

        SelveBexChildFragment fragment = new SelveBexChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once per instance, and later calls from either onAttach or
        // getContext keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * @return The ContextWrapper for this fragment.
     * @see Fragment#getContext()
     */
    @Override
    public final Context getContext() {
        // When detached, this returns null like the base class, unless the fix is disabled, in
        // which case the existing wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over arguments. If neither bundle exists, selveBex stays
        // null.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();

        if (args != null) {
            selveBex = args.getParcelable("extra_vocab_pack");
        }

        super.onCreate(savedInstanceState);

        // The check prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_vocab_pack_child, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the base
        // inflater's context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_vocab_pack", selveBex);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View imageCloseView = view.findViewById(R.id.ab_left);
        imageCloseView.setOnClickListener(new FolderClickListener(this, 0));
        reviewAllButton = view.findViewById(R.id.btn_review_all);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        recyclerView = view.findViewById(R.id.content_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        reviewAllButton.setOnClickListener(new FolderClickListener(this, 1));
        // Restores the button state after view recreation. For example, after 2 counted syncs the
        // button is visible again.
        if (syncCount > 1) {
            reviewAllButton.setVisibility(View.VISIBLE);
        } else {
            reviewAllButton.setVisibility(View.GONE);
        }
        // selveBex must be non-null here. Without a pack in arguments or saved state, this
        // throws.
        adapter = new SelveBexAdapter(selveBex.getVocabularyCollections(), new MultiDispatcher(this, 26));
        // The list holds the ad wrapper, while the adapter field keeps the inner adapter so that
        // sync events can update it directly.
        recyclerView.setAdapter(new InterleavedAdAdapter(adapter, "native_vocabTagDetail", new ServiceFactory(5), SelveBexAdapter.views));
        toolbarTitle.setText(selveBex.getDisplayName());
        // Only one backend is queried. A null reference from either loader skips the read without
        // any fallback.
        if (App.instance.isFireStoreEnabled()) {
            if (VocabWordListLoader.downloadedFoldersRef() != null) {
                VocabWordListLoader.downloadedFoldersRef().document(selveBex.getId()).get().addOnSuccessListener(new TypedHolder3(this, 23));
            }
        } else {
            if (RealtimeWordLoader.userDownloadedVocabRef() != null) {
                RealtimeWordLoader.userDownloadedVocabRef().child(selveBex.getId()).addListenerForSingleValueEvent(new TargetAdapter(this));
            }
        }
    }

    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderHolder2 vocabFolderHolder) {
        // Events with a null folder are ignored.
        if (vocabFolderHolder.folder != null) {
            // A bare pack carrying only the folder key is what the adapter receives as the update.
            SelveBex selveBex = new SelveBex();
            VocabFolder vocabFolder = vocabFolderHolder.folder;
            selveBex.setId(vocabFolder.getKey());
            boolean counted = false;
            if (this.selveBex != null && this.selveBex.getVocabularyCollections() != null) {
                for (SelveBex child : this.selveBex.getVocabularyCollections()) {
                    // Only children not yet downloaded are flipped, so a repeated event for the
                    // same folder does not raise syncCount.
                    if (child.getId().equals(selveBex.getId()) && !child.isDownloaded()) {
                        child.setDownloaded(true);
                        counted = true;
                    }
                }
            }
            SelveBexAdapter selveBexAdapter = adapter;
            if (selveBexAdapter != null) {
                // The adapter is updated even when no child was flipped.
                selveBexAdapter.updatePack(selveBex, true);
            }

            if (counted) syncCount += 1;
            // The button is only shown here and never hidden. For example, the second counted
            // event makes syncCount 2, which shows it.
            if (syncCount > 1) {
                reviewAllButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component comes from the generated holder, and the cast fails if it is not an
            // AppFragmentComponent.
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SelveBexChildFragment fragment = (SelveBexChildFragment) UnsafeCasts.unsafeCast(this);
            // The component has nothing to inject here; only its presence is checked.
            component.getClass();
        }
    }
}
