/*
 * Shows the rules of one bot's game level as a list and keeps that list in step with bot level-up
 * events. The bot arrives as a parcelable under "extra_bot_name", read in onCreate from the saved
 * state or else the arguments, and written back in onSaveInstanceState so it survives recreation.
 * onViewCreated then builds five rules for the bot's level and binds them, through
 * MultiViewTypeAdapter, to the RecyclerView with the bot's name and avatar. The Hilt members give
 * the fragment a wrapped context, a lazily built component manager and a view-model factory, and
 * run the one-time injection on the first attach.
 */
package unnamed;

import events.BotLevelUpEvent;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered on the default EventBus from onCreate to onDestroy, so it can get BotLevelUpEvent
 * while its view is not created; the adapter null check covers that case.
 */
public class BotRuleListFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and returned by getContext in place of the host's
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that, with componentManagerLock, the double-checked creation in
     * componentManager() never hands another thread a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public RecyclerView ruleListView;
    public MultiViewTypeAdapter adapter;
    /**
     * Rebuilt from scratch on each onViewCreated, so rules never pile up across view recreations.
     */
    public ArrayList rules;
    /**
     * Needed by onViewCreated, which reads name, level and avatarRes from it; it stays null if
     * neither saved state nor arguments hold "extra_bot_name".
     */
    public BotGame bot;
    public TextView nameView;
    public ImageView avatarView;
    /**
     * Set once in initializeComponentContext from FragmentGetContextFix and read by getContext
     * when the host context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so a second onAttach call does not repeat it.
     */
    public boolean injected = false;

    /**
     * Both onAttach overloads run the same context setup and one-time injection, and the injected
     * flag lets only the first of them do it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            BotRuleListFragment fragment = (BotRuleListFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component itself is checked
            injector.getClass();
        }
    }

    /**
     * The state check allows a repeat attach only to the same activity that the existing component
     * context wraps; a different activity fails with the message shown, since the context is built
     * only once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            BotRuleListFragment fragment = (BotRuleListFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * When the host context is null and the fix flag is false, this returns null instead of the
     * stale wrapper; otherwise it builds the wrapper on first use and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Wraps the default factory with the Hilt fragment factory so view models of this fragment can
     * be injected.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * notifyDataSetChanged redraws every row, so rows that depend on the bot's level show the new
     * state.
     */
    @Subscribe
    public void onBotLevelUpEvent(BotLevelUpEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saved state wins over arguments, so a recreated fragment keeps the bot it last saved rather
     * than the one it was first given.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle b = savedInstanceState != null ? savedInstanceState : getArguments();
        if (b != null) {
            bot = (BotGame) b.getParcelable("extra_bot_name");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_rule_game, container, false);
    }

    /**
     * Unregisters in onDestroy to match registration in onCreate; the isRegistered check keeps a
     * second call harmless.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The clone uses the component context wrapper, so views inflated by this fragment see the
     * same wrapped context that getContext returns.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_bot_name", bot);
    }

    /**
     * Requires bot to be set; a null bot fails on the first read of bot.name.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener8(this, 15));
        rules = new ArrayList();
        BaseBundle addRule = CommonUtils2.createBundle("name", bot.name);
        if (AppPreferences.getInstance().hasValidGameCode()) {
            addRule.putString("game_code", AppPreferences.getInstance().getGameCode());
        }
        // Only levels 1 to 6 add rules, five each; any other level leaves the list empty.
        switch (bot.level) {
            case 1:
                // Rule ids run 0 to 29 across the levels, five per level; for the length rules the
                // id is the first argument, not the second.
                rules.add(new RuleFirstPointWin(getString(R.string.bb_level0), 0, 40));
                rules.add(new RuleMaxLength(1, 6, 40, getString(R.string.bb_l1)));
                rules.add(new RuleWithOutEnding(getString(R.string.bb_l2), 2, "s", 50));
                rules.add(new RuleLessTimeOut(getString(R.string.bb_l3), 3, 15));
                rules.add(new RuleFirstPointWin(getString(R.string.bb_l4), 4, 50));
                break;

            case 2:
                rules.add(new RuleStartChar(getString(R.string.bb_l5), 5, "t", 50));
                rules.add(new RuleWithOutEnding(getString(R.string.bb_l6), 6, "ing", 50));
                rules.add(new RuleBannedWord(getString(R.string.lv7), 7, 50, new String[]{"a"}));
                rules.add(new RuleBannedWord(getString(R.string.lv8), 8, 50, new String[]{"a", "b"}));
                rules.add(new RuleFirstPointWin(getString(R.string.lv9), 9, 40));
                break;

            case 3:
                rules.add(new RuleFastest(getString(R.string.lv10), 10, 20));
                rules.add(new RuleMaxLength(11, 5, 30, getString(R.string.lv11)));
                rules.add(new RuleStartChar(getString(R.string.lv12), 12, "P", 50));
                rules.add(new RuleLessTimeOut(getString(R.string.lv13), 13, 15));
                rules.add(new RuleBannedWord(getString(R.string.lv_14), 14, 50, new String[]{"i", "o"}));
                break;

            case 4:
                rules.add(new RuleStartChar(getString(R.string.lv_15), 15, "s", 50));
                rules.add(new RuleFirstPointWin(getString(R.string.lv_16), 16, 60));
                rules.add(new RuleWithOutEnding(getString(R.string.lv_17), 17, "g", 50));
                rules.add(new RuleMinLength(18, 5, 50, getString(R.string.lv_18)));
                rules.add(new RuleBannedWord(getString(R.string.lv_19), 19, 50, new String[]{"i", "o", "u"}));
                break;

            case 5:
                rules.add(new RuleEndingWith(getString(R.string.lv_20), 20, "ing", 50));
                rules.add(new RuleBannedWord(getString(R.string.lv_21), 21, 30, new String[]{"e"}));
                rules.add(new RuleLessTimeOut(getString(R.string.lv_22), 22, 10));
                rules.add(new RuleStartChar(getString(R.string.lv_23), 23, "h", 50));
                rules.add(new RuleFastest(getString(R.string.lv_24), 24, 30));
                break;

            case 6:
                rules.add(new RuleStartChar(getString(R.string.lv_25), 25, "q", 50));
                rules.add(new RuleEndingWith(getString(R.string.lv_26), 26, "ly", 50));
                rules.add(new RuleBannedWord(getString(R.string.lv_27), 27, 40, new String[]{"l", "s"}));
                rules.add(new RuleFirstPointWin(getString(R.string.lv_28), 28, 30));
                rules.add(new RuleMaxLength(29, 7, 50, getString(R.string.lv_29)));
                break;
        }
        // A rule row reads this fragment from extra (a holder whose target it is) to start the game.
        MultiViewTypeAdapter imgHeader = new MultiViewTypeAdapter(11);
        imgHeader.data = rules;
        imgHeader.extra = new TypedHolder3(this, 22);
        // Stored in the field so onBotLevelUpEvent can refresh the same adapter that the list
        // shows.
        adapter = imgHeader;

        avatarView = view.findViewById(R.id.bot_avatar);
        nameView = view.findViewById(R.id.name);
        ruleListView = view.findViewById(R.id.rule_list_view);
        FragmentActivity activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        // The gap between rows is the list_divider_height dimension in pixels, passed with the
        // second argument 2.
        SpacingItemDecoration rootDecor = new SpacingItemDecoration(lineHeight, 2);
        ruleListView.addItemDecoration(rootDecor);
        ruleListView.setLayoutManager(layoutManager);
        ruleListView.setAdapter(adapter);

        nameView.setText(bot.name);
        avatarView.setImageResource(bot.avatarRes);
    }

    /**
     * Double-checked locking builds at most one manager even when several threads call at once;
     * the outer check skips the lock once it exists.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Called from both onAttach overloads and from getContext, and works only while
     * componentContext is null, so the wrapper and the fix flag are read from the host context
     * once.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
