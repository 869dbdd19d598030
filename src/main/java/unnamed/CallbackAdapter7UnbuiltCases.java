/*
 * Callbacks of CallbackAdapter7, each casting `target` to the type its role needs. Kind decides
 * the branch in transform, onApplyWindowInsets and run. The roles are: scaling a time value into a
 * clamped index, filling a native ad's asset views, writing a timestamp entry, handling window
 * insets, plain runnables, and a Task continuation. On success the continuation resets a cached
 * fetch task, deletes a file, updates ABT experiments and posts a rollouts state to every
 * subscriber through the publisher's executor.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.folioreader.ui.view.FolioAppBarLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;

/** Members of {@link CallbackAdapter7} that fail to compile: nothing in the build or the group constructs CallbackAdapter7 (its one construction is in MultiModeCallableCases; the free-talk session maps its responses through method references instead, and no undeclared class is built with its kinds' targets). Kept as they stood; left out of the build. */
final class CallbackAdapter7UnbuiltCases {
    @Override
    public long transform(long j) {
        switch (this.kind) {
            // Kinds 6, 7, 10, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter7Cases.
            default: {
                FrameFormat fmt = (FrameFormat) this.target;
                // Scales j by timescale/1,000,000 and clamps the result into [0, frameCount - 1].
                // With timescale 48000 and j 500000 it gives 24000, which becomes 9999 when
                // frameCount is 10000. With frameCount 0 the bounds are 0 and -1, and
                // constrainValue returns 0.
                return Util.constrainValue((fmt.timescale * j) / 1000000, 0L, fmt.frameCount - 1);
            }
        }
    }

    @Override
    public void onNativeAdLoaded2(NativeAd ad) {
        NativeAdBinder holder = (NativeAdBinder) this.target;
        // With a null ad nothing is bound; getClass() only throws if the holder itself is null.
        if (ad == null) {
            holder.getClass();
            return;
        }

        ((TextView) holder.adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) holder.adView.getBodyView()).setText(ad.getBody());
        ((Button) holder.adView.getCallToActionView()).setText(ad.getCallToAction());

        NativeAd.Image icon = ad.getIcon();
        // With no icon, both the container and the icon view are set to GONE (8); otherwise both
        // are set to VISIBLE (0).
        if (icon == null) {
            holder.iconContainer.setVisibility(8);
            holder.adView.getIconView().setVisibility(8);
        } else {
            holder.iconContainer.setVisibility(0);
            ((ImageView) holder.adView.getIconView()).setImageDrawable(icon.getDrawable());
            holder.adView.getIconView().setVisibility(0);
        }

        // An absent star rating hides its view; a present one is passed to the RatingBar as a
        // float.
        if (ad.getStarRating() == null) {
            holder.adView.getStarRatingView().setVisibility(8);
        } else {
            ((RatingBar) holder.adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            holder.adView.getStarRatingView().setVisibility(0);
        }

        if (ad.getAdvertiser() == null) {
            holder.adView.getAdvertiserView().setVisibility(8);
        } else {
            ((TextView) holder.adView.getAdvertiserView()).setText(ad.getAdvertiser());
            holder.adView.getAdvertiserView().setVisibility(0);
        }

        // The ad is attached to the view only after every asset view has been filled and shown or
        // hidden.
        holder.adView.setNativeAd(ad);
    }

    @Override
    public void writeEntry(long j, ByteCursor byteCursor) {
        // Forwards j, the cursor and the target's options unchanged.
        AwaitHelper.writeTimestamp(j, byteCursor, ((EncodingOptions) this.target).options);
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost sheetInsetsHost) {
        switch (this.kind) {
            // Kinds 6, 7, 10, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter7Cases.
            default: {
                // Returns whatever FolioAppBarLayout.e gives for the target, view and insets.
                return FolioAppBarLayout.e((FolioAppBarLayout) this.target, view, sheetInsetsHost);
            }
        }
    }

    @Override
    public void run() {
        // Kind 14 clears the forgot-password loading flag; every other kind runs the target as a
        // TaskAction.
        switch (this.kind) {
            case 14: {
                ((ForgotPasswordViewModel) this.target).loading7.setValue(Boolean.FALSE);
                break;
            }
            default: {
                ((TaskAction) this.target).invoke();
                break;
            }
        }
    }

    @Override
    public Object then(Task task) {
        ObserverCallback fetcher = (ObserverCallback) this.target;
        boolean success = task.isSuccessful();
        // The boolean result is only whether the task succeeded; on failure no state is touched.
        if (success) {
            RemoteConfigStore store = fetcher.store;
            // The cached task is replaced by an already-completed null task while holding the
            // store's lock, so other code that locks the store sees either the old task or the new
            // one.
            synchronized (store) {
                store.cachedTask = Tasks.forResult(null);
            }

            FileStore fileStore = store.fileStore;
            synchronized (fileStore) {
                fileStore.context.deleteFile(fileStore.fileName);
            }

            SessionData3 result = (SessionData3) task.getResult();
            // A null result is logged, and both the experiments update and the rollouts publishing
            // are skipped.
            if (result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray experiments = result.experiments;
                AbtIntegration abtIntegration = fetcher.abt;
                // With no ABT integration the experiments step is skipped; a parse or update
                // failure is logged, and rollouts are still published.
                if (abtIntegration != null) {
                    try {
                        abtIntegration.updateExperiments(ObserverCallback.parseExperiments(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }

                ClientBuilder2 publisher = fetcher.publisher;
                try {
                    RolloutsState state = ((MultiTypeHandler) publisher.parser).parseRollouts(result);
                    // Each subscriber receives its own TaskRunnable6 on the publisher's executor,
                    // so delivery happens there rather than inline.
                    for (RolloutsSubscriber subscriber : (Set<RolloutsSubscriber>) publisher.subscribers) {
                        ((Executor) publisher.executor).execute(new TaskRunnable6(14, subscriber, state));
                    }
                } catch (ZoneException e3) {
                    // A ZoneException is logged as a warning, and the continuation still returns
                    // its success flag.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                }
            }
        }

        // Reports true for any successful task, even when the result was null or publishing
        // failed.
        return Boolean.valueOf(success);
    }
}
