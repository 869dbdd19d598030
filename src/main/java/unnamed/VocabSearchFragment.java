/*
 * Shows the results of a vocabulary search for one keyword in a list, inside a fragment wired to
 * Hilt's component context. onCreate takes the keyword from saved state or the creation arguments.
 * onViewCreated then fills the search box, builds the adapter over the shared items list and, when
 * the keyword is non-empty, sends a searchVocab call through a UserApi request that carries a data
 * listener and a state listener. Between onCreate and onDestroy the fragment is registered with
 * EventBus, so folder sync events can update matching packs in the adapter. onDestroy detaches the
 * request listeners and unregisters.
 */
package unnamed;

import com.facebook.FacebookSdk;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VocabSearchFragment extends HiltBaseFragment6 {
    private static final String EXTRA_KEY_WORD = "extra_key_word";

    /**
     * Created once by initializeComponentContext and returned from getContext for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;

    public UserApi searchRequest;

    /**
     * Created once in onCreate and handed to each new adapter, so the same list survives the view
     * being rebuilt.
     */
    public ArrayList items;
    public SelveBexAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public View searchBoundView;

    public EditText searchEdit;
    public String keyword;

    public View loadingView;

    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // Guards the component lookup so that the two onAttach overloads, which both call inject,
        // do it only once.
        if (!injected) {
            injected = true;
            // The injector has no members to set; only the component lookup is left.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            VocabSearchFragment fragment = (VocabSearchFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    public static VocabSearchFragment newInstance(String keyword) {
        // Stores the keyword under the same key that onSaveInstanceState uses, so onCreate reads
        // both sources the same way.
        Bundle args = CommonUtils2.createBundle(EXTRA_KEY_WORD, keyword);
        VocabSearchFragment vocabSearchFragment = new VocabSearchFragment();
        vocabSearchFragment.setArguments(args);
        return vocabSearchFragment;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; unless the fix is disabled, this returns null
        // instead of building a wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a keyword saved by onSaveInstanceState is
        // restored after recreation.
        if (savedInstanceState != null) {
            keyword = savedInstanceState.getString(EXTRA_KEY_WORD);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString(EXTRA_KEY_WORD);
            }
        }
        if(items == null) {
            items = new ArrayList();
        }

        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_vocab_pack_child, container, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the Hilt wrapper so that views inflated through it see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.ab_left).setOnClickListener(new ClickHandler2(this, 21));

        loadingView = view.findViewById(R.id.loading_view);

        searchBoundView = view.findViewById(R.id.search_view_bound);
        searchBoundView.setVisibility(View.VISIBLE);

        titleView = view.findViewById(R.id.toolbar_title);

        recyclerView = view.findViewById(R.id.content_layout);
        Context context = FacebookSdk.getApplicationContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelveBexAdapter(items, new TaskDispatcher3(this, 24));
        // The list adapter is wrapped in an ad-interleaving helper, so the RecyclerView sees the
        // helper rather than SelveBexAdapter directly.
        recyclerView.setAdapter(new InterleavedAdRecyclerViewAdapterHelper(adapter, "native_vocabSearch", new ServiceFactory(5), SelveBexAdapter.views, 112));

        searchEdit = view.findViewById(R.id.edt_search);
        searchEdit.setText(keyword);
        searchEdit.setOnEditorActionListener(new EditorActionListener(this, 6));
        titleView.setText(R.string.title_search_vocab);
        // No request is made for a null or empty keyword. Otherwise the loading view is shown
        // first and the call is queued with the request itself as its callback.
        if (keyword != null && !keyword.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            ApiService api = ApiClients.getApi();
            UserApi request = new UserApi(8);
            request.api = api;
            searchRequest = request;
            searchRequest.addDataListener(new VocabPacksListener(this));
            searchRequest.addStateListener(new UiActionRunner(this, 20));
            ((ApiService) searchRequest.api).searchVocab(keyword).enqueue(searchRequest);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if a wrapper already exists for a different activity, which happens when the
        // fragment instance outlives its first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // searchRequest is set only when a search ran; clearing its listeners keeps a late
        // response from reaching this destroyed fragment.
        if (searchRequest != null) {
            searchRequest.clearListeners();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderHolder2 event) {
        VocabFolder folder = event.folder;
        if (folder != null) {
            SelveBex pack = new SelveBex();
            pack.setId(folder.getKey());
            SelveBexAdapter adapter = this.adapter;
            // The adapter exists only after onViewCreated, so events that arrive earlier are
            // dropped. The pack passed on carries only the folder key as its id.
            if (adapter != null) {
                adapter.updatePack(pack, true);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_KEY_WORD, keyword);
    }
}
