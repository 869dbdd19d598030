/*
 * On the first resume of the observed lifecycle, posts a DelayedLoadRunnable to the main looper
 * 500 ms later. It then removes itself from the lifecycle, so the delay is scheduled once.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitResumeObserver implements LifecycleObserver {
    public final LifecycleRegistry lifecycle;

    public EmojiInitResumeObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        AsyncHandlers.createAsyncHandler(Looper.getMainLooper()).postDelayed(new DelayedLoadRunnable(0), 500L);
        lifecycle.removeObserver(this);
    }
}
