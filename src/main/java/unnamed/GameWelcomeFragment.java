/*
 * Shows the signed-in user's avatar and friend list on a game welcome screen, using Hilt's
 * fragment pattern for injection. onAttach wraps the context, runs the one-time component step and
 * registers this fragment as the enclosing ReadingGameFragment's rewardManager. onViewCreated
 * binds the views, loads the avatar with Glide, wires the buttons and builds the list adapter and
 * two ApiRequestHelper loaders whose listeners update this fragment. onResume re-requests the
 * acquaintance list, onActivityResult reloads after request 100 succeeds, and onDestroy removes
 * the listeners.
 */
package unnamed;

import app.presenter.BaseDataSource;
import androidx.lifecycle.ViewModelProvider;
import app.socket.SocketManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import android.graphics.drawable.Drawable;
import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class GameWelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper. getContext hands this out instead of the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag. While the fragment is detached, getContext returns
     * null only when this is false.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so the injection step runs only once.
     */
    public boolean injectionDone;

    public TextView nameText;
    public ImageView avatarImage;
    public View avatarView;
    public TextView winText;
    public TextView loseText;
    public TextView idText;
    public TextView noDataText;
    public RecyclerView friendsList;
    /**
     * The same list instance is set as friendsAdapter.extra.
     */
    public ArrayList friends;
    public MultiViewAdapter friendsAdapter;

    /**
     * Null until onViewCreated runs. onResume and onDestroy check for that.
     */
    public ApiRequestHelper primaryLoader;
    public ApiRequestHelper friendLoader;

    public GameWelcomeFragment() {
        super();

        injected = false;
        componentLock = new Object();
        injectionDone = false;
    }

    /**
     * Builds a dialog with the require-login title and cancel and login buttons. A DelegateWrapper
     * of kind 4 receives its callbacks.
     */
    public static void showLoginDialog(@NonNull GameWelcomeFragment fragment) {
        AlertDialogFragment2 dialog = AlertDialogFragment2.newInstance(
                fragment.getString(R.string.title_require_login),
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.btn_login));

        dialog.listener = new DelegateWrapper(fragment, 4);

        dialog.show(fragment.getFragmentManager(), "");
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before generatedComponent is asked for the component.
        ensureContextWrapper();

        if (!injectionDone) {
            injectionDone = true;

            Object generated = generatedComponent();
            GameWelcomeFragment uncheckedFragment = (GameWelcomeFragment) UnsafeCasts.unsafeCast(this);
            AppFragmentComponent component = (AppFragmentComponent) generated;
            // The cast throws if the component has the wrong type, and getClass() throws
            // NullPointerException if it is null.
            component.getClass();
        }

        // Hooks into the enclosing game fragment, if there is one.
        ReadingGameFragment fragment = ReadingGameFragment.findParentGame(this);

        if (fragment != null) fragment.rewardManager = this;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must belong to this activity. Reattaching to a different
        // activity makes checkState throw IllegalStateException.
        boolean attached = wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity;

        Preconditions.checkState(attached,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");

        ensureContextWrapper();

        if (!injectionDone) {
            injectionDone = true;

            Object generated = generatedComponent();
            GameWelcomeFragment uncheckedFragment = (GameWelcomeFragment) UnsafeCasts.unsafeCast(this);
            AppFragmentComponent component = (AppFragmentComponent) generated;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Once the wrapper exists, it is returned even after the base context goes away, as long
        // as the flag is true.
        if (super.getContext() == null && !injected) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set in the same step as the wrapper, so it reflects the first context seen.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parent = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context, so views inflated for this fragment see
        // it.
        return parent.cloneInContext(FragmentComponentManager.createContextWrapper(parent, this));
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        // Passing false leaves attaching the view to the fragment framework.
        return layoutInflater.inflate(R.layout.fragment_game_welcome_solo, parent, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        
        this.avatarImage = view.findViewById(R.id.my_avatar);
        this.avatarView = view.findViewById(R.id.avatar_view);
        this.nameText = view.findViewById(R.id.my_name);
        this.winText = view.findViewById(R.id.my_win);
        this.loseText = view.findViewById(R.id.my_lose);
        this.idText = view.findViewById(R.id.my_id);
        this.noDataText = view.findViewById(R.id.no_data);
        this.friendsList = view.findViewById(R.id.list_friends);

        App app = App.instance;

        RequestManager imageLoader = Glide.with(app);

        String avatarUrl = Analytics4.getAvatarUrl(UserSession.getUserId());
        RequestBuilder<Drawable> imageRequest = imageLoader.load(avatarUrl);

        imageRequest.placeholder(R.drawable.img_useravatar);
        imageRequest.dontAnimate();
        String eventKey = SdkHelpers.appendTimestamp(new StringBuilder(), "");
        // The cache key is the string from SdkHelpers.appendTimestamp. Whenever that string
        // changes, Glide treats the request as new and skips the cached image.
        imageRequest.signature(new ObjectKey(eventKey));
        imageRequest.into(this.avatarImage);

        View btnBack = view.findViewById(R.id.btn_back);

        // The second argument (0 to 4) selects which action ActionClickListener4 runs for each
        // button.
        btnBack.setOnClickListener(new ActionClickListener4(this, 0));

        View btnCopy = view.findViewById(R.id.btn_copy);

        btnCopy.setOnClickListener(new ActionClickListener4(this, 1));

        View btnFindFriend = view.findViewById(R.id.btn_find_friend);

        btnFindFriend.setOnClickListener(new ActionClickListener4(this, 2));

        View btnRandomPlay = view.findViewById(R.id.btn_play_random);

        btnRandomPlay.setOnClickListener(new ActionClickListener4(this, 3));

        this.avatarView.setOnClickListener(new ActionClickListener4(this, 4));

        ArrayList acquaintances = new ArrayList();

        this.friends = acquaintances;

        ResultAdapter resultAdapter = new ResultAdapter(this);
        MultiViewAdapter adapter = new MultiViewAdapter(7);

        // Sharing one list means changes to friends are visible to the adapter without handing it
        // a new list.
        adapter.extra = acquaintances;
        adapter.listener = resultAdapter;
        String stateKey = SdkHelpers.appendTimestamp(new StringBuilder(), "");

        adapter.data = stateKey;
        this.friendsAdapter = adapter;

        FragmentActivity activity = this.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        this.friendsList.setLayoutManager(layoutManager);
        this.friendsList.setAdapter(this.friendsAdapter);

        ApiService service = ApiClients.getApi();
        ApiRequestHelper primaryLoader = new ApiRequestHelper(service, 26);
        this.primaryLoader = primaryLoader;
        // Kind 0 handles the primary loader's data, and kind 1 below handles the friend loader's.
        ViewUpdater updater = new ViewUpdater(this, 0);

        primaryLoader.addDataListener(updater);

        ApiService friendService = ApiClients.getApi();
        // Unlike primaryLoader, this loader gets its api after construction. onResume and
        // onActivityResult call through loader.api.
        ApiRequestHelper friendLoader = new ApiRequestHelper(14);
        friendLoader.api = friendService;
        this.friendLoader = friendLoader;
        ViewUpdater updater2 = new ViewUpdater(this, 1);

        friendLoader.addDataListener(updater2);

        UiActionRunner uiProvider = new UiActionRunner(this, 23);

        // The friend loader also reports state changes, through a UiActionRunner of kind 23.
        friendLoader.addStateListener(uiProvider);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ApiRequestHelper cachedLoader = this.friendLoader;

        if (cachedLoader != null) {
            String accountId = UserSession.getUserId();
            // The loader is the callback for the acquaintance request, so the results go to its
            // listeners. This runs on every resume.
            cachedLoader.api.getAcquaintances(accountId).enqueue(cachedLoader);
        }

        ApiRequestHelper loader = primaryLoader;

        if (loader != null) loader.onCleared();

        // Records a screen_view with screen_name vbattle_friend on each resume.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "vbattle_friend");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removes the listeners added in onViewCreated, which hold references to this fragment.
        BaseDataSource pl = primaryLoader;

        if (pl != null) {
            pl.clearListeners();
        }

        BaseDataSource fl = friendLoader;

        if (fl != null) fl.clearListeners();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 with RESULT_OK reloads both lists. The invite refresh and toast also
        // need an enclosing game fragment.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Fragment gameFragment = ReadingGameFragment.findParentGame(this);
            if (gameFragment != null && requestCode == 100 && resultCode == Activity.RESULT_OK) {
                // Reconnects the socket and shows a toast only when an enclosing game fragment
                // exists.
                SocketManager.getInstance().connectSocket();
                ToastUtils.makeText(gameFragment.requireContext(),
                        R.string.sign_in_done, Toast.LENGTH_SHORT).show();
            }
            // Unlike onResume, there is no null check here, so both loaders must already be set by
            // onViewCreated.
            primaryLoader.onCleared();
            ApiRequestHelper loader = friendLoader;
            String accountId = UserSession.getUserId();
            loader.api.getAcquaintances(accountId).enqueue(loader);
        }
    }
}
