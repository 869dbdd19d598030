/*
 * Shows either a favorites screen or an offline-downloads screen, chosen by the boolean argument
 * "extra_is_fav" passed through newInstance. In onCreate the flag is read into favorite, and
 * onViewCreated uses it to set the title, decide which buttons show, and choose which list
 * fragment each button opens through open. onResume logs a screen view named after the mode, and a
 * successful result for request code 100 shows a toast. The Hilt context wrapping and one-time
 * injection work as in the other Hilt fragments: each onAttach builds the wrapper and then calls
 * inject.
 */
package unnamed;

import android.widget.Toast;
import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.offline.OfflineListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class OfflineFavoritesFragment extends HiltBaseFragment6 {
    public ContextWrapper contextWrapper;
    /**
     * Set from the arguments in onCreate. It stays false when there are no arguments or the key is
     * missing, because Bundle.getBoolean defaults to false.
     */
    public boolean favorite;
    public boolean contextFixDisabled = false;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // inject is guarded by the injected flag, so a second onAttach call does nothing more.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // means the fragment was reattached after its activity changed.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Use this to create the fragment so the flag is in its arguments. For example,
     * newInstance(true) gives the Favorites title with the blog, video and writer buttons visible.
     */
    public static OfflineFavoritesFragment newInstance(boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_is_fav", z);
        OfflineFavoritesFragment fragment = new OfflineFavoritesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursing into this class's getContext override.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null; otherwise it returns the
        // wrapper, creating it first if needed.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The toast shows only for request code 100 with Activity.RESULT_OK (-1); every other
        // result just goes to super.
        if (i == 100 && i2 == -1) {
            ToastUtils.makeText(App.instance, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A null arguments bundle leaves favorite at false, so the screen opens in offline
            // mode.
            this.favorite = arguments.getBoolean("extra_is_fav");
        }
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_offline_and_favorite, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // For example, favorite true logs "account_like" and false logs "account_download", both
        // as the screen_name parameter.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", this.favorite ? "account_like" : "account_download");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(this.favorite ? R.string.favorites : R.string.offline);
        // Pops the activity's fragment back stack, which undoes a transaction added by open.
        view.findViewById(R.id.back).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        // Hidden buttons keep their space and the remaining buttons don't shift.
        view.findViewById(R.id.btn_blog).setVisibility(this.favorite ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.btn_video).setVisibility(this.favorite ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.btn_writer_status).setVisibility(this.favorite ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.btn_blog).setOnClickListener(v -> open(BlogListFragment.newInstance(), "BlogListFragment"));
        view.findViewById(R.id.btn_writer_status).setOnClickListener(v -> open(ShortWritersFragment.newInstance(), "ShortWritersFragment"));
        // News and podcasts open a different fragment in each mode, but each button keeps its tag
        // in both; news passes false and podcasts passes true.
        view.findViewById(R.id.btn_news).setOnClickListener(v -> open(this.favorite ? PodcastNewsFragment.newInstance(false) : OfflineListFragment.newInstance(false), "NewsListFragment"));
        view.findViewById(R.id.btn_podcasts).setOnClickListener(v -> open(this.favorite ? PodcastNewsFragment.newInstance(true) : OfflineListFragment.newInstance(true), "PodcastListFragment"));
        // The video button is visible only in favorites mode, so this listener can fire only
        // there.
        view.findViewById(R.id.btn_video).setOnClickListener(v -> open(new FavoriteVideosFragment(), "FavoriteVideosFragment"));
    }

    /** Opens a saved or offline list over the screens, sliding in from the right, with back returning here. */
    public final void open(Fragment screen, String tag) {
        // The parent fragment manager is used, so the new screen replaces the contents of
        // container_all in the parent rather than inside this fragment.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.container_all, screen, tag);
        // addToBackStack(null) adds the entry with no name, so a plain popBackStack such as the
        // back button's undoes it.
        transaction.addToBackStack(null);
        // commit schedules the transaction, so the replacement happens asynchronously on the main
        // thread.
        transaction.commit();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            OfflineFavoritesFragment fragment = (OfflineFavoritesFragment) UnsafeCasts.unsafeCast(this);
            // getClass() throws here if the generated component is null.
            component.getClass();
        }
    }
}
