package jobs;

import static jobs.IeltsJobsTest.idle;
import static jobs.IeltsJobsTest.tap;
import static jobs.IeltsJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.socket.SocketManager;
import backend.BackendServer;
import unnamed.ChatMessage2;
import unnamed.PlayGameFragment;
import unnamed.UserSession;

/** The online word game (J66): the public room, played over the game socket against the room server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class GameJobsTest {

    /** The game socket closes and the stand-in stops (its words played and counts do not outlive the test). */
    @After
    public void leave() {
        SocketManager.getInstance().release();
        UserSession.store.clearUser();
        BackendServer.stop();
    }

    /**
     * J66: a signed-in player with a game name opens the public room from the game hub: the socket signs in, the room
     * is joined and its next letter shows; a word played is told back to the room and listed; a word the room refuses
     * shows the room's reason.
     */
    @Test
    public void j66_publicRoom() throws Exception {
        // Earlier game screens were finished, not destroyed: their game socket (a static) outlives them.
        SocketManager.getInstance().release();
        IeltsJobsTest.signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("markUpdatedInfoGame", true).commit();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        tap(waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment")).requireView().findViewById(R.id.btn_public_mode));
        PlayGameFragment play = (PlayGameFragment) waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameFragment"));
        // The seed room's first word is "word": the chain goes on from its last letter.
        assertEquals("d", waitFor(() -> play.keyboard.nextChar.getText().length() > 0 ? play.keyboard.nextChar.getText().toString() : null));
        play.messageInput.setText("og");
        tap(play.requireView().findViewById(R.id.send_button));
        assertEquals("g", waitFor(() -> "g".equals(play.keyboard.nextChar.getText().toString()) ? "g" : null));
        assertTrue(play.messages.stream().map(m -> m.text).anyMatch("dog"::equals));
        assertEquals("dog", BackendServer.get().store.list("gamewords", w -> "u-auth-0001".equals(w.get("userId").getAsString())).get(0).get("word").getAsString());
        // The player's words this week (17 in the seed) count the word: the room's rankings show it.
        assertEquals("18", play.totalWordsView.getText().toString());

        play.messageInput.setText("o2");
        tap(play.requireView().findViewById(R.id.send_button));
        String refused = game.getString(R.string.game_msg_word_not_exist);
        assertEquals(refused, waitFor(() -> refused.equals(play.keyboard.resultWord.getText().toString()) ? refused : null));
        game.finish();
        idle();
    }
}
