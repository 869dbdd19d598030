/*
 * Shows a list of vocab packs and keeps it in step with login and download state. onCreate
 * subscribes to downloaded-vocabulary updates through either a snapshot source or a remote value
 * ref, depending on App.instance.isFireStoreEnabled(), and registers on EventBus.
 * onSignInSuccessEvent redoes that subscription and onDestroy undoes it. onViewCreated wires a
 * RecyclerView whose adapter shares the vocabPacks list, and onValueReady either fills that list
 * from the presenter's response or logs the user out.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.BaseDataSource;
import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;

import java.util.ArrayList;
import java.util.List;

public class SelveBexListFragment extends InjectableFragment {
    /**
     * An instance field, so the screen_view event is logged at most once per fragment instance and
     * not once per resume.
     */
    public boolean screenViewLogged = false;
    public boolean visibleToUser = false;
    public ArrayList vocabPacks;
    public PackListAdapter adapter;
    public EditText searchInput;
    public BackStackWatcher backStackListener;
    public ObserverRemover subscriptionHandle;
    public final PackDownloadListener subscriptionCallback = new PackDownloadListener(this, 1);
    public RemoteValueRef loginObserver;
    /**
     * Kept as a single final instance so removeValueListener in onDestroy and onSignInSuccessEvent
     * receives the same object that addValueListener was given.
     */
    public final CallbackDispatcher2 loginCallback = new CallbackDispatcher2(this, 26);

    public SelveBexListFragment() {
        super(5);
    }

    // True when this fragment is the topmost visible one in its parent manager
    public final boolean isCurrentVisibleFragment() {
        if (!isAdded()) {
            return false;
        }
        List localList = getParentFragmentManager().getFragments();
        // Walks the fragments from last to first and decides on the first one that is added,
        // visible and has a view. Example: with [A, this, B] and B showing, the answer is false.
        // If B is hidden and this fragment is shown, the walk stops here and returns true.
        for (int i = localList.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) localList.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible() && fragment.getView() != null) {
                return fragment == this;
            }
        }
        return false;
    }

    @Override
    public final void onValueReady(BaseDataSource event) {
        PackListResult apiResponse = (PackListResult) event;
        // Progress is hidden before any check, so it disappears even for a null or empty response.
        hideProgress();
        if (apiResponse != null && apiResponse.body != null) {
            LogoutDeviceInfo logoutDeviceInfo = ((SelveBexResponse2) apiResponse.body).getLogoutDeviceInfo();
            // A logout reply with device details ends the session, lists the logged-in devices and
            // leaves the pack list untouched.
            if (((SelveBexResponse2) apiResponse.body).isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                performLogout();
                ActivityUtils.showLoggedInDevices(getActivity(), logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), true);
                return;
            }
            if (((SelveBexResponse2) apiResponse.body).getData() != null) {
                List<SelveBexContainerItem> packs = ((SelveBexResponse2) apiResponse.body).getData().getVocabPacks();
                // An empty or missing pack list keeps the packs already shown instead of clearing
                // them.
                if (packs != null && packs.size() > 0) {
                    // The adapter holds this same list object, so the screen updates through the
                    // in-place clear, the refill and notifyDataSetChanged. This step expects
                    // onViewCreated to have set the adapter already.
                    this.vocabPacks.clear();
                    this.vocabPacks.addAll(packs);
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated hands this same list to the adapter.
        this.vocabPacks = new ArrayList();
        if (App.instance.isFireStoreEnabled()) {
            SnapshotSource source = VocabWordsLoader.downloadedFoldersRef();
            if (source != null) {
                this.subscriptionHandle = source.addListener(this.subscriptionCallback);
            }
        } else {
            RemoteValueRef ref = VocabularyLoader.getDownloadedVocabInfoRef();
            this.loginObserver = ref;
            if (ref != null) {
                ref.addValueListener(this.loginCallback);
            }
        }
        // Checking first avoids the exception EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Removes whichever of the two subscriptions was set up. Each field is null when its path
        // was never taken.
        ObserverRemover handle = this.subscriptionHandle;
        if (handle != null) {
            handle.remove();
        }
        RemoteValueRef ref = this.loginObserver;
        if (ref != null) {
            ref.removeValueListener(this.loginCallback);
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener added in onViewCreated is removed along with the view, so a recreated view
        // adds a fresh listener without leaving the old one registered.
        if (this.backStackListener != null) {
            getParentFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
            this.backStackListener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.screenViewLogged) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_list");
            this.screenViewLogged = true;
        }
        // Recomputed on every resume because the fragment order in the parent manager can change
        // between resumes.
        this.visibleToUser = isCurrentVisibleFragment();
    }

    @Subscribe
    public void onSignInSuccessEvent(SignInSuccessEvent updateEvent) {
        // Repeats the onCreate subscription after removing the previous one, and stores the new
        // handle or ref in the same field.
        if (App.instance.isFireStoreEnabled()) {
            if (this.subscriptionHandle != null) {
                this.subscriptionHandle.remove();
                this.subscriptionHandle = null;
            }
            SnapshotSource source = VocabWordsLoader.downloadedFoldersRef();
            if (source != null) {
                this.subscriptionHandle = source.addListener(this.subscriptionCallback);
            }
        } else {
            if (this.loginObserver != null) {
                this.loginObserver.removeValueListener(this.loginCallback);
            }
            RemoteValueRef ref = VocabularyLoader.getDownloadedVocabInfoRef();
            this.loginObserver = ref;
            if (ref != null) {
                ref.addValueListener(this.loginCallback);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once per view and removed in onDestroyView, so it follows the view lifecycle
        // rather than the fragment's.
        this.backStackListener = new BackStackWatcher(this, 1);
        getParentFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        view.findViewById(R.id.ab_left).setOnClickListener(new ClickHandler2(this, 23));
        FragmentActivity activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView packsList = (RecyclerView) view.findViewById(R.id.app_packs_list);
        packsList.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged redraws the list without change animations.
        packsList.setItemAnimator(null);
        ArrayList items = this.vocabPacks;
        MultiListener itemClickCallback = new MultiListener(this, 21);
        PackListAdapter packAdapter = new PackListAdapter(1);
        // The adapter receives the fragment's own vocabPacks list rather than a copy, and
        // onValueReady depends on that.
        packAdapter.items = items;
        packAdapter.callback = itemClickCallback;
        this.adapter = packAdapter;
        EditText searchField = (EditText) view.findViewById(R.id.edt_search);
        this.searchInput = searchField;
        searchField.setOnEditorActionListener(new EditorActionListener(this, 7));
        // The adapter is attached last, after its items and click callback are set.
        packsList.setAdapter(this.adapter);
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new WebsitePresenter(getContext(), this, 5);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_see_all_vocab_pack_for_home;
    }
}
