/*
 * Shows the challenge list for one bot and opens a game when the player picks a challenge. The bot
 * arrives through the fragment arguments, or through the saved state after recreation. When the
 * view is built, the bot's type picks a fixed set of rules, which fill a RecyclerView through
 * RuleGameAdapter. Picking a rule either stacks a GameFragment for that bot and rule or, for a
 * signed-out user, offers a login dialog. The fragment is registered with EventBus from onCreate
 * to onDestroy, so a bot level-up event redraws the list.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.bot.BaseBotGame;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ConfirmDialogFragment;

import java.util.ArrayList;
import java.util.List;

import listener.SafeClickListener;
import ui.SpacingDecoration;

import events.BotLevelUpEvent;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


@AndroidEntryPoint
public class BotGameFragment extends BaseListFragment {

    private RecyclerView recyclerView;

    private RuleGameAdapter adapter;

    private ImageView botAvatar;
    private TextView nameText;

    /**
     * Rebuilt from scratch on every onViewCreated and handed to the adapter; it stays empty for
     * any bot type other than 1 to 6.
     */
    private List<IBaseRuleGame> rules;

    /**
     * Stores the bot under the same "extra_bot_name" key that onCreate and onSaveInstanceState
     * use, so all three must keep that key in step.
     */
    public static BotGameFragment newInstance(BaseBotGame botGame) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_bot_name", botGame);
        BotGameFragment fragment = new BotGameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Redraws every rule row because the adapter also receives the bot type; it does nothing
     * before the view exists or while the adapter is null.
     */
    @Subscribe
    public void onBotLevelUpEvent(BotLevelUpEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Read in onCreate and required by onViewCreated, which calls its name, type and image getters
     * without a null check.
     */
    private BotGame botGame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Saved state wins over the arguments, so a recreated fragment uses the bot it saved; a
        // fresh fragment falls back to the arguments from newInstance.
        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            botGame = bundle.getParcelable("extra_bot_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play_game_single, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreate, so events stop reaching the fragment once
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the bot back under the argument key so that onCreate can read it from either
        // bundle.
        outState.putParcelable("extra_bot_name", botGame);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Pops the newest entry of the parent manager's back stack rather than naming this
                // fragment.
                getParentFragmentManager().popBackStack();
            }
        });

        rules = new ArrayList<>();
        AppUtils.logGameNameEvent(botGame.getName());

        // Each bot type adds five rules in a set order, and that order becomes the row order in
        // the list. Across all six cases the second constructor argument runs from 0 to 29 with no
        // repeats.
        switch (botGame.getBotType()) {
            case 1:
                rules.add(new RuleFirstPointWin(getString(R.string.rule_game_point_num), 0, 40));
                rules.add(new RuleMaxLength(getString(R.string.rule_game_length), 1, 6, 40));
                rules.add(new RuleWithOutEnding(getString(R.string.rule_game_plural), 2, "s", 50));
                rules.add(new RuleLessTimeOut(getString(R.string.rule_game_hard_time), 3, 15));
                rules.add(new RuleFirstPointWin(getString(R.string.rule_game_point_num_2), 4, 50));
                break;
            case 2:
                rules.add(new RuleStartChar(getString(R.string.rule_game_start_letter), 5, "t", 50));
                rules.add(new RuleWithOutEnding(getString(R.string.rule_game_gerund), 6, "ing", 50));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words), 7, 50, "a"));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words_2), 8, 50, "a", "b"));
                rules.add(new RuleFirstPointWin(getString(R.string.rule_get_points), 9, 40));
                break;
            case 3:
                rules.add(new RuleFastest(getString(R.string.rule_get_fastest), 10, 4, 20));
                rules.add(new RuleMaxLength(getString(R.string.rule_game_length_2), 11, 5, 30));
                rules.add(new RuleStartChar(getString(R.string.rule_game_start_letter_2), 12, "P", 50));
                rules.add(new RuleLessTimeOut(getString(R.string.rule_time_more_than), 13, 15));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words_3), 14, 50, "i", "o"));
                break;
            case 4:
                rules.add(new RuleStartChar(getString(R.string.rule_game_start_letter_3), 15, "s", 50));
                rules.add(new RuleFirstPointWin(getString(R.string.rule_game_point_num_3), 16, 60));
                rules.add(new RuleWithOutEnding(getString(R.string.rule_game_plural_2), 17, "g", 50));
                rules.add(new RuleMinLength(getString(R.string.rule_min_length), 18, 5, 50));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words_4), 19, 50, "i", "o", "u"));
                break;
            case 5:
                rules.add(new RuleEndingWith(getString(R.string.rule_game_gerund_2), 20, "ing", 50));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words_5), 21, 30, "e"));
                rules.add(new RuleLessTimeOut(getString(R.string.rule_time_more_than_2), 22, 10));
                rules.add(new RuleStartChar(getString(R.string.rule_game_start_letter_4), 23, "h", 50));
                rules.add(new RuleFastest(getString(R.string.rule_get_fastest_2), 24, 4, 30));
                break;
            case 6:
                rules.add(new RuleStartChar(getString(R.string.rule_game_start_letter_5), 25, "q", 50));
                rules.add(new RuleEndingWith(getString(R.string.rule_contain_ending), 26, "ly", 50));
                rules.add(new RuleBannedWord(getString(R.string.rule_excluded_words_6), 27, 40, "l", "s"));
                rules.add(new RuleFirstPointWin(getString(R.string.rule_reach_point), 28, 30));
                rules.add(new RuleMaxLength(getString(R.string.rule_max_length), 29, 7, 50));
                break;
        }

        // The bot type is passed along with the rules; the listener below handles the adapter's
        // two callbacks, a rule chosen and a locked rule.
        adapter = new RuleGameAdapter(new RuleGameAdapter.RuleGameListener() {
            @Override
            public void onGameSelected(final IBaseRuleGame ruleGame) {
                // The game is only opened for a logged-in account; otherwise the user gets a
                // confirm dialog that can lead to login.
                if (AccountUtils.isLoggedIn()) {
                    AppUtils.logRuleEvent(ruleGame);
                    // The transaction uses add, not replace, so this list stays underneath the
                    // game. addToBackStack lets back, or this fragment's back button, remove the
                    // game again.
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in_back, R.anim.fade_out_back)
                            .add(R.id.container_game, GameFragment.newInstance(botGame, ruleGame), "PlayGameOfflineFragment")
                            .addToBackStack(null)
                            .commit();
                } else {
                    // A positive click opens the login activity, and a negative click just closes
                    // the dialog.
                    ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(getString(R.string.account_missing_hint), getString(R.string.do_login), getString(R.string.action_cancel));
                    fragment.setListener(new ConfirmDialogFragment.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onGameLocked() {
                // An empty positive label leaves OK as the only real choice, and both callbacks
                // are empty, so the dialog only informs.
                ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(getString(R.string.win_all_level_to_2), "", getString(R.string.action_ok));
                fragment.setListener(new ConfirmDialogFragment.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                fragment.show(getFragmentManager(), "");
            }
        }, rules, botGame.getBotType());

        botAvatar = view.findViewById(R.id.image_bot);
        nameText = view.findViewById(R.id.text_bot_name);
        recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // One spacing value, in pixels from a dimension resource, is applied through the item
        // decoration to every row.
        final int vSpace = getResources().getDimensionPixelSize(R.dimen.space_izi);
        SpacingDecoration decoration = new SpacingDecoration(vSpace);
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Header name and avatar come straight from the bot, the same object handed to each
        // GameFragment.
        nameText.setText(botGame.getName());
        botAvatar.setImageResource(botGame.getImageResId());
    }
}
