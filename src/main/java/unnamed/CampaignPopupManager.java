/*
 * Fetches a campaign popup for a screen and shows it once the activity can take a dialog. Screen
 * names are lowercased into keys. pendingScreens holds keys whose fetch or show is still running,
 * and showingScreens holds keys already shown, so repeated requests return early. The fetch result
 * is observed on the main thread and handed to a CampaignSubscriber together with the key and a
 * weak activity reference. attemptShow checks the activity, then either invokes the show callback
 * or retries every second, and it clears the pending key when it finishes.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

public final class CampaignPopupManager {
	public final AppPreferenceStore prefs;
	public final CampaignRepository campaignRepository;
	/**
	 * Holds lowercased keys of screens whose popup was shown, added only by attemptShow on a
	 * successful show.
	 */
	public final LinkedHashSet showingScreens;
	public final LinkedHashSet pendingScreens;
	public final CompositeDisposable disposables;
	/**
	 * Bound to the main looper, so delayed retries in attemptShow run on the UI thread.
	 */
	public final Handler mainHandler;

	public CampaignPopupManager(AppPreferenceStore prefs, CampaignRepository campaignRepository) {
		this.prefs = prefs;
		this.campaignRepository = campaignRepository;
		this.showingScreens = new LinkedHashSet();
		this.pendingScreens = new LinkedHashSet();
		this.disposables = new CompositeDisposable();
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	public final void tryShowCampaign(String screen, FragmentActivity activity, boolean force, kotlin.jvm.functions.Function0 shouldShowDialog) {
		// Locale.ROOT keeps keys the same whatever the device locale.
		String key = screen.toLowerCase(Locale.ROOT);
		if (!force) {
			// Without force, the key leaves showingScreens first, so the check below blocks only a
			// forced request for a screen already shown.
			showingScreens.remove(key);
		}

		if (showingScreens.contains(key)) {
			return;
		}

		if (pendingScreens.contains(key)) {
			return;
		}

		// The key is marked pending before the request starts, so a second call made during the
		// fetch or its retries returns early.
		pendingScreens.add(key);
		// A weak reference lets the activity be collected while the fetch or delayed retries are
		// outstanding.
		WeakReference weakReference = new WeakReference(activity);

		CampaignRepositoryImpl repo = (CampaignRepositoryImpl) campaignRepository;
		String route = screen;

		Single response = repo.api.fetchCampaigns(screen);
		// The response's popup, wrapped (ActionDispatcher2 kind 15); a response without one, like a
		// failed fetch (logged), gives the empty payload.
		Maybe popup = response.flatMapMaybe(r -> {
			CampaignPopupItem item = (CampaignPopupItem) ((BaseResponse) r).getData();
			return item == null ? Maybe.empty() : Maybe.just(item);
		});
		Maybe wrapped = popup.map(new CallbackAdapter3(new ActionDispatcher2(15), 19));
		Single dispatched = wrapped.defaultIfEmpty(EmptyFactory.INSTANCE);

		// Errors become the same empty payload as a missing popup, so the subscriber always gets a
		// success value.
		Single scheduled = dispatched.onErrorReturn(error -> {
			Timber.Forest.e((Throwable) error, "campaign popup fetch failed route=%s", route);
			return EmptyFactory.INSTANCE;
		}).observeOn(AndroidSchedulers.mainThread());

		CampaignSubscriber subscriber = new CampaignSubscriber(this, route, key, weakReference, shouldShowDialog);
		CallbackAdapter3 onSuccess2 = new CallbackAdapter3(subscriber, 20);
		SwitchLambda switchLambda = new SwitchLambda(4, this, key);
		CallbackAdapter3 onError2 = new CallbackAdapter3(switchLambda, 21);
		CallbackObserver disposable = new CallbackObserver(onSuccess2, onError2);

		scheduled.subscribe(disposable);
		disposables.add(disposable);
	}

	/**
	 * Shows the popup through callback only when the activity is alive, its state is not saved,
	 * showCampaignDialog returns true and no DialogFragment dialog is showing. Otherwise, if the
	 * activity exists and showing is wanted, it retries after 1000 ms with attempt plus one.
	 * Example: starting at 0 with a dialog that stays open, retries run for attempts 1 to 10 and
	 * the call gives up at 10, about ten seconds later.
	 */
	public final void attemptShow(String key, WeakReference ref, kotlin.jvm.functions.Function0 showCampaignDialog, int attempt, Function1 callback) {
		FragmentActivity store = (FragmentActivity) ref.get();
		boolean shouldShow = false;
		if (store != null) {
			// showCampaignDialog is invoked only while the activity still exists.
			shouldShow = (Boolean) showCampaignDialog.invoke();
		}

		boolean noDialog = false;
		if (store != null && !store.isFinishing() && !store.isDestroyed()) {
			FragmentManager fm = store.getSupportFragmentManager();
			// While fm.isStateSaved() is true, noDialog stays false, so a visible activity gets a retry and
			// is not shown.
			if (!fm.isStateSaved()) {
				List fragments = fm.getFragments();

				noDialog = true;
				if (!fragments.isEmpty()) {
					Iterator iter = fragments.iterator();
					while (iter.hasNext()) {
						Fragment fragment = (Fragment) iter.next();
						if (fragment instanceof DialogFragment) {
							Dialog dialog = ((DialogFragment) fragment).getDialog();
							if (dialog != null && dialog.isShowing()) {
								// another dialog is already on screen
								noDialog = false;
								break;
							}
						}
					}
				}
			}
		}

		LinkedHashSet pendingScreens = this.pendingScreens;
		if (store != null && shouldShow && noDialog) {
			// On success the key moves from pending to showing before the callback runs.
			pendingScreens.remove(key);
			showingScreens.add(key);
			callback.invoke(store);
			return;
		}

		if (store != null && shouldShow && attempt < 10) {
			Runnable runnable = () -> attemptShow(key, ref, showCampaignDialog, attempt + 1, callback);
			mainHandler.postDelayed(runnable, 1000L);
			return;
		}

		// This is reached when the activity is gone, showing is not wanted, or attempt reached 10.
		// Removing the key lets a later tryShowCampaign start again.
		pendingScreens.remove(key);
		Timber.Forest logger = Timber.Forest;
		logger.d("campaign popup skipped key=%s visible=%s canShow=%s attempt=%d", key, shouldShow, noDialog, attempt);
	}
}
