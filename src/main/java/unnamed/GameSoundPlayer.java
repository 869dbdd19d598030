/*
 * Loads five game sound effects into a SoundPool when constructed and plays them by the IDs that
 * load returned. Before each sound, play checks the enableGameAudio preference, which defaults to
 * true, and the muted flag. It also skips playback when the pool field is null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

public final class GameSoundPlayer {
    public SoundPool soundPool;
    public final int wordSentSoundId;
    public final int wordFailSoundId;
    public final int wordComingSoundId;
    public final int winSoundId;
    public final int loseSoundId;
    public boolean muted = false;

    public GameSoundPlayer() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most six streams play at once.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(6)
                .setAudioAttributes(audioAttributes)
                .build();

        // load returns an ID right away while decoding continues in the background, so a sound
        // played before its load finishes may not be heard.
        wordSentSoundId = soundPool.load(App.instance, R.raw.word_sent, 1);
        wordFailSoundId = soundPool.load(App.instance, R.raw.word_fail, 1);
        wordComingSoundId = soundPool.load(App.instance, R.raw.word_coming, 1);
        winSoundId = soundPool.load(App.instance, R.raw.win, 1);
        loseSoundId = soundPool.load(App.instance, R.raw.lose, 1);
    }

    public final void play(int soundId) {
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableGameAudio", true) && !muted) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                // Plays at full volume on both channels, with the lowest priority, no looping and
                // normal rate.
                pool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        }
    }
}
