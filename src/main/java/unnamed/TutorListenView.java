/*
 * Builds a speaker control that stacks an icon button and a small spinner in one frame and keeps
 * both in step with the host's audio player. The constructor wires the views and sets the first
 * state, and refreshState recomputes visibility, icon alpha and tint from the player each time it
 * runs. A listener is registered with the player only while the view is attached and is removed on
 * detach. The refresh on attach picks up any change made while the view was detached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.new4english.learnenglish.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Speaker button for a single clip. While the player reports the clip as active the icon is hidden
 * and a spinner is shown; the icon is tinted with the accent colour when the clip is the current one.
 */
public final class TutorListenView extends FrameLayout {

    public final TutorListenHost host;
    public final String clipTag;
    public final ImageButton speakerButton;
    public final ProgressBar loadingBar;
    public final ClickHandlerFactory audioListener;

    public TutorListenView(String clipId, TutorListenHost host, kotlin.jvm.functions.Function0 onClick, Context context) {
        super(context);
        this.host = host;
        // The player is queried with this prefixed tag, not the raw clip id, so both the active
        // check and the current-clip comparison rely on the same prefix.
        this.clipTag = "vp-clip-".concat(clipId);

        String a11y = getContext().getString(R.string.vp_listen_a11y);
        this.speakerButton = host.createIconButton(R.drawable.ic_tutor_speaker, 16, R.color.tutor_text_secondary, a11y, onClick);

        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        bar.setIndeterminateTintList(
                ColorStateList.valueOf(host.style.createDefaultIcon().accentColor)
        );
        this.loadingBar = bar;
        this.audioListener = new ClickHandlerFactory(this, 12);

        addView(speakerButton, new FrameLayout.LayoutParams(-1, -1));
        float sizePx = 16;
        // The spinner is 16 dp square, converted to pixels by the host style, and centred over the
        // full-size button.
        addView(loadingBar, new FrameLayout.LayoutParams(host.style.dpToPx(sizePx), host.style.dpToPx(sizePx), Gravity.CENTER));

        refreshState();
    }

    public final void refreshState() {
        final TutorListenHost host = this.host;
        AudioPlayer player = host.player;
        String tag = this.clipTag;
        boolean active = player.isClipActive(tag);
        this.loadingBar.setVisibility(active ? VISIBLE : GONE);
        // Alpha 0 hides only the icon image, so the button keeps its size and click target while
        // the spinner shows.
        this.speakerButton.setImageAlpha(active ? 0 : 255);
        this.speakerButton.setImageTintList(ColorStateList.valueOf(
                Intrinsics.areEqual(host.player.currentClip(), tag)
                        ? host.style.createDefaultIcon().accentColor
                        : host.style.context.getColor(R.color.tutor_text_secondary)
        ));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        host.player.addListener(audioListener);
        refreshState();
    }

    @Override
    public final void onDetachedFromWindow() {
        host.player.removeListener(audioListener);
        super.onDetachedFromWindow();
    }
}
