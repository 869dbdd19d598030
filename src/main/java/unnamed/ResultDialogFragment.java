/*
 * Shows the end-of-game result dialog that compares the user's score with an opponent's, and hooks
 * the fragment into Hilt by wrapping its context and creating a component manager lazily. Scores,
 * names, the opponent avatar and the result code come from the arguments on first creation and
 * from the saved state after recreation; onSaveInstanceState writes the same keys that onCreate
 * reads back. onCreateView fills the layout, loads both avatars with Glide, picks the win or loss
 * look from result, and wires three buttons to DialogButtonClickListener2 with codes 0 to 2.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public class ResultDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt context wrapper around the attached context, created once by ensureContextWrapper and
     * returned by getContext.
     */
    public ContextWrapper baseContext;
    /**
     * Result of the Hilt flag check made in ensureContextWrapper; when true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    /**
     * Guards the one-time injection step shared by both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Remote avatar key for the opponent; when non-empty it takes precedence over the drawable id
     * in theirAvatar.
     */
    public String theirAvatarUrl;
    public String userName = "";
    public int theirScore;
    public int myScore;
    /**
     * Drawable resource id used for the opponent avatar when theirAvatarUrl is empty.
     */
    public int theirAvatar;
    public DialogCallback callback;

    /**
     * Result code: -1 shows a loss, and 0, 1 and every other value show a win. -99 stays when no
     * extra_result was given, and it also renders as a win through the final else.
     */
    public int result = -99;

    public ResultDialogFragment() {
        contextFixDisabled = false;
    }


    /**
     * Wraps the context before the component is read, since generatedComponent needs the fragment
     * attached; the injected flag keeps the step from repeating on a second attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            AppFragmentComponent component = ((AppFragmentComponent) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Reattaching is allowed only to the activity the existing wrapper was made for; any other
        // activity fails this state check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            AppFragmentComponent component = ((AppFragmentComponent) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null when the host context is gone and the Hilt flag is not disabled; otherwise it
     * hands out the wrapper, creating it first if needed.
     */
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    /**
     * Wraps the default factory so view models created for this fragment go through Hilt's
     * factory.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);

        //restore state
        if (savedInstanceState == null) {
            //first time
            if (getArguments() != null) {
                // Keys read without containsKey fall back to the Bundle defaults: null for the
                // name and 0 for the scores.
                userName = getArguments().getString("extra_user_name");
                if (getArguments().containsKey("extra_their_avatar")) {
                    theirAvatar = getArguments().getInt("extra_their_avatar");
                }
                if (getArguments().containsKey("extra_their_avatar_solo")) {
                    theirAvatarUrl = getArguments().getString("extra_their_avatar_solo");
                }

                if (getArguments().containsKey("extra_result")) {
                    result = getArguments().getInt("extra_result");
                }
                theirScore = getArguments().getInt("extra_their_score");
                myScore = getArguments().getInt("extra_my_score");

            }
        } else {
            //when restored
            userName = savedInstanceState.getString("extra_user_name");
            // onSaveInstanceState always writes extra_result and extra_their_avatar, so after a
            // save by this class those keys are present; extra_their_avatar_solo exists only if
            // the URL was non-empty.
            theirAvatar = savedInstanceState.getInt("extra_their_avatar");
            theirScore = savedInstanceState.getInt("extra_their_score");
            myScore = savedInstanceState.getInt("extra_my_score");
            if (savedInstanceState.containsKey("extra_their_avatar")) {
                theirAvatar = savedInstanceState.getInt("extra_their_avatar");
            }
            if (savedInstanceState.containsKey("extra_their_avatar_solo")) {
                theirAvatarUrl = savedInstanceState.getString("extra_their_avatar_solo");
            }

            if (savedInstanceState.containsKey("extra_result")) {
                result = savedInstanceState.getInt("extra_result");
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full-screen size and a transparent window background let the layout's own background
        // fill the whole dialog.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Cancelling is turned off on both the fragment and the dialog, so back presses and
        // outside touches leave it open.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_result_for_game, container, false);
        TextView theirName = root.findViewById(R.id.tv_their_name);
        TextView theirScore2 = root.findViewById(R.id.tv_their_score);
        View theirCrown = root.findViewById(R.id.ic_their_crown);

        TextView myName = root.findViewById(R.id.my_name);
        TextView myScore2 = root.findViewById(R.id.my_score);
        View myCrown = root.findViewById(R.id.my_crown);
        ImageView myAvatar = root.findViewById(R.id.my_avatar);
        ImageView theirAvatar = root.findViewById(R.id.their_avatar);
        ImageView status = root.findViewById(R.id.image_status);
        myScore2.setText(String.valueOf(myScore));
        theirScore2.setText(String.valueOf(theirScore));
        myName.setText(AppPreferences.getInstance().getCurrentDisplayName());
        theirName.setText(userName);

        App app = App.instance;
        // Glide adds the ObjectKey signature to its cache key, so whenever the string from
        // SdkHelpers.appendTimestamp changes, the avatar is loaded again rather than from cache.
        RequestBuilder<Drawable> imageRequest = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
        imageRequest.placeholder(R.drawable.img_useravatar);
        imageRequest.dontAnimate();
        imageRequest.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
        imageRequest.into(myAvatar);
        //avatar from solo
        if (!TextUtils.isEmpty(theirAvatarUrl)) {
            // A non-empty theirAvatarUrl goes through Analytics4.getAvatarUrl like the user's own
            // id; otherwise the drawable id in theirAvatar is loaded.
            RequestBuilder<Drawable> imageRequest2 = Glide.with(App.instance).load(Analytics4.getAvatarUrl(theirAvatarUrl));
            imageRequest2.placeholder(R.drawable.img_avatar);
            imageRequest2.dontAnimate();
            imageRequest2.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
            imageRequest2.into(theirAvatar);
        } else {
            //local
            RequestBuilder<Drawable> imageRequest2 = Glide.with(App.instance).load(this.theirAvatar);
            imageRequest2.placeholder(R.drawable.img_avatar);
            imageRequest2.dontAnimate();
            imageRequest2.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
            imageRequest2.into(theirAvatar);
        }

        // Only -1 selects the loss look; 0, 1 and every other value, including the default -99,
        // store last-game-won as true and put the crown on the user's side.
        if (result == 0) {
            AppPreferences.getInstance().setLastGameWon(true);
            status.setImageResource(R.drawable.title_thang);
            myCrown.setVisibility(View.VISIBLE);
            theirCrown.setVisibility(View.INVISIBLE);
            myScore2.setTextColor(getResources().getColor(R.color.color_win));
            theirScore2.setTextColor(getResources().getColor(R.color.color_lose));
        } else if (result == -1) {
            AppPreferences.getInstance().setLastGameWon(false);
            status.setImageResource(R.drawable.title_thua);
            myCrown.setVisibility(View.INVISIBLE);
            theirCrown.setVisibility(View.VISIBLE);
            myScore2.setTextColor(getResources().getColor(R.color.color_lose));
            theirScore2.setTextColor(getResources().getColor(R.color.color_win));
        } else if (result == 1) {
            AppPreferences.getInstance().setLastGameWon(true);
            status.setImageResource(R.drawable.title_thang);
            myCrown.setVisibility(View.VISIBLE);
            theirCrown.setVisibility(View.INVISIBLE);
            myScore2.setTextColor(getResources().getColor(R.color.color_win));
            theirScore2.setTextColor(getResources().getColor(R.color.color_lose));
        }else{
            AppPreferences.getInstance().setLastGameWon(true);
            status.setImageResource(R.drawable.title_thang);
            myCrown.setVisibility(View.VISIBLE);
            theirCrown.setVisibility(View.INVISIBLE);
            myScore2.setTextColor(getResources().getColor(R.color.color_win));
            theirScore2.setTextColor(getResources().getColor(R.color.color_lose));
        }

        View btnMenu = root.findViewById(R.id.btn_menu);
        View btnRematch = root.findViewById(R.id.btn_rematch);
        View btnReview = root.findViewById(R.id.btn_review);
        // Each button gets its own code: 0 menu, 1 rematch, 2 review.
        btnMenu.setOnClickListener(new DialogButtonClickListener2(this, 0));
        btnRematch.setOnClickListener(new DialogButtonClickListener2(this, 1));
        btnReview.setOnClickListener(new DialogButtonClickListener2(this, 2));
        return root;
    }


    /**
     * Clones the inflater onto the Hilt context wrapper so views inflated for this fragment see
     * that context.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Writes the keys that onCreate reads back after recreation; the remote avatar is saved only
     * when non-empty, so an empty one comes back as null.
     */
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_user_name", userName);
        outState.putInt("extra_their_avatar", theirAvatar);
        outState.putInt("extra_their_score", theirScore);
        outState.putInt("extra_my_score", myScore);
        outState.putInt("extra_result", result);
        if (!TextUtils.isEmpty(theirAvatarUrl)) {
            outState.putString("extra_their_avatar_solo", theirAvatarUrl);
        }
    }

    /**
     * A null manager makes this a silent no-op, and a null tag becomes an empty string. Container
     * id 0 adds the fragment without a view container. commitAllowingStateLoss lets the add run
     * after state has been saved, but the transaction is lost if the activity is then recreated.
     */
    public final void show(FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }

        FragmentTransaction trans = fm.beginTransaction();
        trans.add(0, this, tag == null ? "" : tag);
        trans.commitAllowingStateLoss();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Builds the wrapper only on the first call, so both onAttach paths and getContext share one
     * wrapper; the Hilt flag is read at the same time.
     */
    public final void ensureContextWrapper() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
