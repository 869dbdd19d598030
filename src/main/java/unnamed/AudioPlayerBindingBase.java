/*
 * Holds final references to the nine views of the audio player layout: the play/pause and loop
 * icons, the rewind, forward and speed labels, the seek bar, and the position and duration texts.
 * A subclass passes them to the protected constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that AudioPlayerBinding implements: the views of its layout, by id. */
public abstract class AudioPlayerBindingBase extends ViewDataBinding {
    /**
     * The layout's outer LinearLayout, received apart from the root view _root.
     */
    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView btnForward;

    @NonNull
    public final ImageView btnLoop;

    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final TextView btnRewind;

    @NonNull
    public final TextView btnSpeed;

    @NonNull
    public final SeekBar seekAudio;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPosition;

    /**
     * Arguments are assigned by position to the fields of the same name, so the order must match.
     * Several are TextViews, and a mix-up would not be caught at compile time.
     */
    protected AudioPlayerBindingBase(Object _bindingComponent, View _root, LinearLayout mboundView0, TextView btnForward, ImageView btnLoop, ImageView btnPlayPause, TextView btnRewind, TextView btnSpeed, SeekBar seekAudio, TextView tvDuration, TextView tvPosition) {
        // A local field count of 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.mboundView0 = mboundView0;
        this.btnForward = btnForward;
        this.btnLoop = btnLoop;
        this.btnPlayPause = btnPlayPause;
        this.btnRewind = btnRewind;
        this.btnSpeed = btnSpeed;
        this.seekAudio = seekAudio;
        this.tvDuration = tvDuration;
        this.tvPosition = tvPosition;
    }
}
