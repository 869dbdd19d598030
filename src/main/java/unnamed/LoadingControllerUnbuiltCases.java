/*
 * Keeps a kind tag and three untyped slots, and each method casts the slots to the types it needs.
 * The game callbacks read a PlayGameSoloFragment from secondary and a GameSoundPlayer from
 * tertiary, and post their UI work to that fragment's views. onItemSelected instead reads two
 * index-aligned lists from primary and secondary and a screen from tertiary. The constructor fills
 * kind 4, a view model and a fresh JobQueue.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;

/** App code of another version merged into {@link LoadingController}: a vocab practice job queue, the solo word game progress/invite/result calls and an import-preview microphone choice. No construction in the tree builds a LoadingController for them. */
final class LoadingControllerUnbuiltCases {
    /**
     * Picks the branch in onItemSelected: 20 drives the exercise screen, and every other value
     * drives the import preview.
     */
    private int kind;
    private Object primary;
    private Object secondary;
    private Object tertiary;

    public LoadingControllerUnbuiltCases(VocabPracticeViewModel vocabPracticeViewModel) {
        this.kind = 4;
        this.primary = vocabPracticeViewModel;
        this.secondary = new JobQueue(0);
    }

    /**
     * Winner 1 or 0 plays the win sound, -1 plays the lose sound, and any other value plays
     * nothing. The view work then runs only while both the game and board views exist.
     */
    public void updateProgress(int round, int score, int winner) {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.tertiary;
        if (winner == 1) {
            gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        } else if (winner == -1) {
            gameSoundPlayer.play(gameSoundPlayer.loseSoundId);
        } else if (winner == 0) {
            gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        }
        PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) this.secondary;
        View view = playGameSoloFragment.gameView;
        if (view != null && playGameSoloFragment.boardView != null) {
            // The progress update waits 500 ms after the sound, while the board update is posted
            // at once.
            view.postDelayed(new ProgressUpdater(playGameSoloFragment, score, winner, round), 500L);
            playGameSoloFragment.boardView.post(new ViewUpdater2(playGameSoloFragment, 5));
        }
    }

    /**
     * The same index is read from both lists, so they must line up: index 2 stores primary's entry
     * 2 as the language and shows secondary's entry 2 as the label.
     */
    public void onItemSelected(int microphoneId) {
        switch (this.kind) {
            case 20:
                AppSettings.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(microphoneId));
                ExerciseWebScreen exerciseFragment = (ExerciseWebScreen) this.tertiary;
                exerciseFragment.languageView.setText((CharSequence) ((List) this.secondary).get(microphoneId));
                exerciseFragment.showTranslation(exerciseFragment.translationResult);
                return;
            default:
                AppSettings.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(microphoneId));
                ImportPreviewFragment importPreviewFragment = (ImportPreviewFragment) this.tertiary;
                importPreviewFragment.textView.setText((CharSequence) ((List) this.secondary).get(microphoneId));
                ImportPreviewFragment.updateSelection(importPreviewFragment, importPreviewFragment.selectedIndex);
                return;
        }
    }

    /**
     * The counter rises on every call while the game view exists. A non-premium user who goes from
     * 2 to 3 games also raises the stored count, for example from 4 to 5. The word-sent sound
     * plays even when the view is gone.
     */
    public void startSoloGame() {
        PlayGameSoloFragment gameView = (PlayGameSoloFragment) this.secondary;
        if (gameView.gameView != null) {
            ++gameView.soloGamesPlayed;

            if (gameView.soloGamesPlayed >= 3 && !gameView.premiumUser) {
                PrefsEditor prefsEditor = AppSettings.getInstance();
                // The default of 0 makes the first stored value 1.
                int randomGamesPlayed = ((SharedPreferences) prefsEditor.prefs).getInt("num_game_solo_random", 0) + 1;
                ((SharedPreferences.Editor) prefsEditor.editor).putInt("num_game_solo_random", randomGamesPlayed).apply();
            }

            Bundle position = new Bundle();
            String game_code = AppSettings.getInstance().getGameCode();
            position.putString("game_code", game_code);
            gameView.gameView.post(new ViewUpdater2(gameView, 3));
        }
        GameSoundPlayer player = (GameSoundPlayer) this.tertiary;
        player.play(player.wordSentSoundId);
    }

    /**
     * Only premium users raise the stored invite count and log the invite_friend action. The
     * InviteTask is posted whenever the invite view exists.
     */
    public void sendInvite(String friendId, String friendName, BaseRuleGame game, int gameMode) {
        PlayGameSoloFragment invitePresenter = (PlayGameSoloFragment) this.secondary;
        if (invitePresenter.inviteView != null) {
            if (invitePresenter.premiumUser) {
                PrefsEditor settings = AppSettings.getInstance();
                int remaining = ((SharedPreferences) settings.prefs).getInt("num_game_invite", 0) + 1;
                ((SharedPreferences.Editor) settings.editor).putInt("num_game_invite", remaining).apply();
                new FavoritesPresenter().trackAction("invite_friend");
            }

            invitePresenter.inviteView.post(new InviteTask(gameMode, 3, invitePresenter, friendId, friendName, game));
        }
    }

    // Called when the extractor input was positioned; hands it to the matching extractor.
    public void postResult(Result2 result2) {
        PlayGameSoloFragment gtm = (PlayGameSoloFragment) this.secondary;
        // A missing game view drops the result without posting anything.
        if (gtm.gameView != null) {
            gtm.gameView.post(new Job(gtm, result2, false, 6));
        }
    }
}
