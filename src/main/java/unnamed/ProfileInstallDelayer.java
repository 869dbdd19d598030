/*
 * Frame callback that, when the next frame arrives, posts a ProfileInstallTask to the main looper
 * through an asynchronous handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayer implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallDelayer(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms. The delay therefore lands
        // between 5000 and 5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        createAsync.postDelayed(new ProfileInstallTask(context, 0), nextInt + 4000 + 1000);
    }
}
