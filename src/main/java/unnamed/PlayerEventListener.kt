package unnamed

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.new4english.learnenglish.R

/** Listens to the IELTS transcript's player: the play button shows pause while the tape plays. */
class PlayerEventListener(private val fragment: IeltsTranscriptFragment, private val player: ExoPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (fragment.view == null) return
        fragment.binding.btnPlay.setImageResource(if (isPlaying) R.drawable.ic_reader_pause else R.drawable.ic_ielts_tr_play)
    }
}
