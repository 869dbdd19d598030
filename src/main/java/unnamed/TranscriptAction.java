/*
 * Maps an integer id, fixed at construction, to one fragment action. Ids 1 and 2 pop the back
 * stack, 3 and 4 turn bilingual mode off and on, 5 toggles follow mode, 6 cycles playback speed, 7
 * toggles play and pause, and 8 seeks backward. Any other id seeks forward by the same amount. The
 * state these actions change (followOn, speedIndex, player) lives on the fragment. After changing
 * it, cases 5 and 6 call updateControls so the screen shows it.
 */
package unnamed;

import android.widget.Toast;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.new4english.learnenglish.R;
import kotlin.jvm.functions.Function0;

/** Actions of the IELTS transcript screen, selected by id. */
    public final class TranscriptAction implements Function0 {
        /**
         * Ids above 8, and negative ids, all fall into the default branch.
         */
        public final int actionId;
        public final IeltsTranscriptFragment fragment;

        public TranscriptAction(IeltsTranscriptFragment fragment, int i) {
            this.actionId = i;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            switch (this.actionId) {
                case 0: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    // Only this case returns a value, the transcript item at the offset argument.
                    // Every other case returns kotlin.Unit.INSTANCE.
                    return ByteUtils.itemAt(this.fragment.getTranscriptTest(), this.fragment.requireArguments().getInt("ielts_transcript_offset"));
                }
                case 1: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    this.fragment.getParentFragmentManager().popBackStack();
                    break;
                }
                case 2: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    this.fragment.getParentFragmentManager().popBackStack();
                    break;
                }
                case 3: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    this.fragment.setBilingual(false);
                    break;
                }
                case 4: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    this.fragment.setBilingual(true);
                    break;
                }
                case 5: {
                    IeltsTranscriptFragment ieltsTranscriptFragment = this.fragment;
                    // The flag is flipped before updateControls so the refreshed controls show the
                    // new state.
                    ieltsTranscriptFragment.followOn = !ieltsTranscriptFragment.followOn;
                    ieltsTranscriptFragment.updateControls();
                    break;
                }
                case 6: {
                    IeltsTranscriptFragment ieltsTranscriptFragment = this.fragment;
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    // Advances the index and wraps after 2, for example 0 to 1, 1 to 2, 2 to 0, so
                    // only the first three SPEED_OPTIONS entries are ever used.
                    ieltsTranscriptFragment.speedIndex = (ieltsTranscriptFragment.speedIndex + 1) % 3;
                    ExoPlayer player = this.fragment.player;
                    // With no player, the new index is still stored and the controls still
                    // refresh, but no speed is applied here.
                    if (player != null) {
                        player.setPlaybackParameters(new PlaybackParameters(speeds[ieltsTranscriptFragment.speedIndex]));
                    }
                    this.fragment.updateControls();
                    break;
                }
                case 7: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    // A null result means no player could be obtained, and the user sees a short
                    // toast (duration 0 is Toast.LENGTH_SHORT). A non-null result is cast to
                    // PlayerCore.
                    CommandHandler playerView = this.fragment.getOrCreatePlayer();
                    if (playerView == null) {
                        Toast.makeText(this.fragment.requireContext(), R.string.ielts_transcript_load_error, 0).show();
                    } else {
                        PlayerCore playerCore = (PlayerCore) playerView;
                        // Toggles playback by flipping playWhenReady according to whether playback
                        // is currently active.
                        if (playerCore.isPlaybackActive()) {
                            playerCore.setPlayWhenReady(false);
                        } else {
                            playerCore.setPlayWhenReady(true);
                        }
                    }
                    break;
                }
                case 8: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    // A negative offset seeks backward. The default branch uses the same magnitude
                    // forward.
                    this.fragment.seekBy(-10000L);
                    break;
                }
                default: {
                    float[] speeds = IeltsTranscriptFragment.SPEED_OPTIONS;
                    this.fragment.seekBy(10000L);
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
