/*
 * Shows one hub screen in two modes picked by a boolean: liked lists when true, downloads
 * otherwise. onCreate reads the flag from arguments or saved state, and onSaveInstanceState writes
 * it back. The flag then drives the title, the analytics screen name, which buttons are visible
 * and which fragment each button opens. Each of the five content buttons first requires a
 * logged-in user, sending others to LoginActivityNew with a warning toast. Only while resumed does
 * a button add its target fragment onto R.id.root with slide animations and a back-stack entry.
 */
package app.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import app.resources2.ToastUtils;
import app.videolist.VideoListFragment;
import listener.SafeClickListener;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.bookmark.BookmarkNewsPodcastFragment;
import com.evvotec.englisheveryday.features.offline.OfflineListFragment;
import com.evvotec.englisheveryday.features.writer.WriterListFragment;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoriteTabFragment extends ContextFragmentBaseA {

    /**
     * True selects the liked-list mode, false the download mode; it stays false when no bundle
     * carries the key.
     */
    private boolean isFavorite;

    /**
     * The mode travels in the arguments under extra_is_fav, the same key onCreate and
     * onSaveInstanceState use.
     */
    public static FavoriteTabFragment newInstance(boolean isFavorite) {
        Bundle args = new Bundle();
        args.putBoolean("extra_is_fav", isFavorite);
        FavoriteTabFragment fragment = new FavoriteTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent params1) {
        super.onActivityResult(requestCode, resultCode, params1);
        // Only request code 100 with RESULT_OK shows the language_changed toast; every other code
        // or result is ignored after super runs.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(App.getInstance(), R.string.language_changed, Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = null;
        // Saved state wins over arguments, so a restored fragment keeps the mode it last saved;
        // with neither bundle present isFavorite keeps its default.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else if (getArguments() != null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            isFavorite = bundle.getBoolean("extra_is_fav");
        }
        // The flag is read before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets onCreate restore the same mode after recreation.
        outState.putBoolean("extra_is_fav", isFavorite);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached to the container here; the fragment manager attaches
        // it.
        return inflater.inflate(R.layout.fragment_favorite_tab_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports screen_view with account_like in liked mode and account_download otherwise.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", isFavorite?"account_like":"account_download");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = view.findViewById(R.id.screen_title);
        // The title string follows the mode: title_liked_list when true, title_download_list when
        // false.
        textView.setText(isFavorite?R.string.title_liked_list:R.string.title_download_list);

        // The back arrow pops the activity's support fragment manager back stack, while content
        // fragments are added through the parent fragment manager.
        view.findViewById(R.id.img_back).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // These three buttons exist only for liked mode; INVISIBLE hides them but keeps their
        // layout space, unlike GONE.
        view.findViewById(R.id.btnReadBlog).setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.btnReadVideos).setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.btnReadWriters).setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
        // Opens the bookmarked blog list; reachable only in liked mode since the button is
        // invisible otherwise.
        view.findViewById(R.id.btnReadBlog).setOnClickListener(
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // A logged-out tap shows a warning, launches login and stops here; nothing
                        // is added, and returning from login does not replay the click.
                        if(!AccountUtils.isLoggedIn()) {
                            ToastUtils.showWarningToast(getContext(), R.string.login_warning, Toast.LENGTH_LONG, true).show();

                            Intent loginIntent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(loginIntent);
                            return;
                        }
                        // Transactions are committed only while resumed, so a tap after onPause
                        // does nothing instead of committing after state may have been saved,
                        // where commit() throws.
                        if (isResumed()) {
                            // add, not replace, keeps this screen underneath, and the back-stack
                            // entry lets back remove the new fragment and return here.
                            getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.fragment_slide_left_enter,
                                    R.anim.fragment_slide_left_exit,
                                    R.anim.fragment_slide_right_enter,
                                    R.anim.fragment_slide_right_exit
                                )
                                .add(R.id.root, new BookmarkBlogFragment(), "FavoriteBlogFragment")
                                .addToBackStack(null)
                                .commit();
                        }
                    }
                });

        // Opens the writer list, with the same login and resumed checks as the blog button.
        view.findViewById(R.id.btnReadWriters).setOnClickListener(
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if(!AccountUtils.isLoggedIn()) {
                            ToastUtils.showWarningToast(getContext(), R.string.login_warning, Toast.LENGTH_LONG, true).show();

                            Intent loginIntent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(loginIntent);
                            return;
                        }
                        if (isResumed()) {
                            getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.fragment_slide_left_enter,
                                    R.anim.fragment_slide_left_exit,
                                    R.anim.fragment_slide_right_enter,
                                    R.anim.fragment_slide_right_exit
                                )
                                .add(R.id.root, new WriterListFragment(), "AllFavoriteWriterStatusFragment")
                                .addToBackStack(null)
                                .commit();
                        }
                    }
                });

        // Podcast is visible in both modes: liked mode opens BookmarkNewsPodcastFragment and
        // download mode opens OfflineListFragment, each built with false.
        view.findViewById(R.id.btnPodcast).setOnClickListener(
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View me) {
                        if(!AccountUtils.isLoggedIn()) {
                            ToastUtils.showWarningToast(getContext(), R.string.login_warning, Toast.LENGTH_LONG, true).show();

                            Intent loginIntent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(loginIntent);
                            return;
                        }
                        if (isResumed()) {
                            getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.fragment_slide_left_enter,
                                    R.anim.fragment_slide_left_exit,
                                    R.anim.fragment_slide_right_enter,
                                    R.anim.fragment_slide_right_exit
                                )
                                .add(R.id.root, isFavorite? BookmarkNewsPodcastFragment.newInstance(false): OfflineListFragment.newInstance(false), "FavoriteNewsPodcastFragment")
                                .addToBackStack(null)
                                .commit();
                        }
                    }
                });

        // Same as the podcast button but both targets are built with true, and the added fragment
        // gets the same tag, FavoriteNewsPodcastFragment.
        view.findViewById(R.id.btnVideo).setOnClickListener(
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View me) {
                        if(!AccountUtils.isLoggedIn()) {
                            ToastUtils.showWarningToast(getContext(), R.string.login_warning, Toast.LENGTH_LONG, true).show();

                            Intent loginIntent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(loginIntent);
                            return;
                        }
                        if (isResumed()) {
                            getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.fragment_slide_left_enter,
                                    R.anim.fragment_slide_left_exit,
                                    R.anim.fragment_slide_right_enter,
                                    R.anim.fragment_slide_right_exit
                                )
                                .add(R.id.root, isFavorite? BookmarkNewsPodcastFragment.newInstance(true): OfflineListFragment.newInstance(true), "FavoriteNewsPodcastFragment")
                                .addToBackStack(null)
                                .commit();
                        }
                    }
                });

        // Opens VideoListFragment; like the blog and writer buttons it is invisible outside liked
        // mode.
        view.findViewById(R.id.btnReadVideos).setOnClickListener(
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View me) {
                        if(!AccountUtils.isLoggedIn()) {
                            ToastUtils.showWarningToast(getContext(), R.string.login_warning, Toast.LENGTH_LONG, true).show();

                            Intent loginIntent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(loginIntent);
                            return;
                        }
                        if (isResumed()) {
                            getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.fragment_slide_left_enter,
                                    R.anim.fragment_slide_left_exit,
                                    R.anim.fragment_slide_right_enter,
                                    R.anim.fragment_slide_right_exit
                                )
                                .add(R.id.root, new VideoListFragment(), "ListFavVideoFragment")
                                .addToBackStack(null)
                                .commit();
                        }
                    }
                });
    }
}
