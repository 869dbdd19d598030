/*
 * Implements many single-method callback interfaces in one class. The kind passed at construction
 * chooses the behaviour wherever one interface method serves several kinds. Callers decide which
 * interface method to invoke. onClick, onActivityResult, d and the two-argument apply ignore kind
 * entirely. The branches with effects write a preference flag, delete highlight rows, log cache
 * results, pad a view for insets, rebuild a heart rating from a Bundle and filter token pairs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import androidx.activity.result.ActivityResult;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KindDispatcher implements ez1, ActivityResultCallback, oz0, x7, MaterialDialog.SingleButtonCallback, ValueObserver, QuintPredicate, FiveIntEvaluator, OnApplyWindowInsetsListener, nx4, vr0, waa {
    public final int kind;

    public KindDispatcher(int i) {
        this.kind = i;
    }

    public KindDispatcher(int i, Function1 function) {
        this.kind = i;
    }

    @Override
	public Object apply(Object obj, Object obj2) {
		String str = (String) obj;
		InstallationTokenResult tokenResult = (InstallationTokenResult) obj2;
		// Pairs the string with the token result. The default branch of test reads these back as
		// pair.a and pair.b.a.
		return new ce0(str, tokenResult);
	}

    @Override
	public Object apply(Object obj) {
		// Kind 19 and the default call i and j on two different receiver types, so the argument's
		// type must match the kind.
		switch (this.kind) {
			case 19:
				return ((t41) obj).i();
			case 20:
				List list = (List) obj;
				// Kind 20 fails at once on a null list before wrapping it.
				ObjectHelper.requireNonNull(list, "source is null");
				return new ae9(list, 2);
			default:
				return ((q41) obj).j();
		}
	}

    @Override
	public void accept(Object obj) {
		switch (this.kind) {
			// Kinds 1, 14, 17, 23, 26, 27: no caller builds them and they name classes that no file of the tree declares; moved to KindDispatcherCases.
			case 0: {
				Throwable th = (Throwable) obj;
				return;
			}
			case 2: {
				Throwable th = (Throwable) obj;
				return;
			}
			case 3: {
				Throwable th = (Throwable) obj;
				return;
			}
			case 4: {
				ResultData resultData = (ResultData) obj;
				return;
			}
			case 5: {
				Throwable th = (Throwable) obj;
				return;
			}
			case 15: {
				IeltsMockAttemptEntity ieltsMockAttemptEntity = (IeltsMockAttemptEntity) obj;
				return;
			}
			default:
				// Every kind not listed above logs the throwable's message as a cache write error.
				// A non-Throwable argument throws ClassCastException.
				co1.L("Cache write error: " + ((Throwable) obj).getMessage());
				return;
		}
	}

    @Override
	public Bundleable d(Bundle bundle) {
		boolean z = false;
		// The bundle must record rating type 0. A missing type reads as -1 and fails
		// checkArgument. If the rated flag is set, the result is a heart rating built from the
		// stored is-heart value; otherwise it is an unrated one.
		if (bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 0) {
			z = true;
		}
		Assertions.checkArgument(z);
		return bundle.getBoolean(HeartRating.FIELD_RATED, false) ? new HeartRating(bundle.getBoolean(HeartRating.FIELD_IS_HEART, false)) : new HeartRating();
	}

    @Override
	public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
		switch (this.kind) {
			case 11:
				return false;
			case 12:
				return false;
			default:
				return false;
		}
	}

    @Override
	public void onActivityResult(Object obj) {
		FullScreenWebViewDisplay.w0((ActivityResult) obj);
	}

    @Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat sheet) {
		switch (this.kind) {
			// Kinds 1, 14, 17, 23, 26, 27: no caller builds them and they name classes that no file of the tree declares; moved to KindDispatcherCases.
			default:
				int i2 = IeltsWritingTaskFragment.defaultTab;
				Intrinsics.checkNotNullParameter(view, "v");
				u7f insetsHolder = sheet.mImpl;
				// Bottom padding becomes the larger bottom of the two inset types; for example, 0
				// and 300 give 300. Left, top and right padding are kept, and the insets are
				// returned unchanged.
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(insetsHolder.getInsets(2).bottom, insetsHolder.getInsets(8).bottom));
				return sheet;
		}
	}

    @Override
	public void run() {
		int i = this.kind;
		// Kind 9 initializes SimpleBookDao, then deletes highlight rows for bookId _simple_book
		// only when its database is non-null. Kinds other than 8, 9 and 16 log Wrote to cache.
		if (i != 8) {
			if (i == 9) {
				boolean shown = HostActivity.bottomTipShown;
				SimpleBookDao.init(App.instance);
				int i3 = DialogUtils.state;
				SQLiteDatabase database = SimpleBookDao.database;
				if (database != null) {
					database.delete("highlight_table", "bookId=?", new String[]{"_simple_book"});
					return;
				}
				return;
			}
			if (i == 16) {
				Set set = SpeakingExamViewModel.RECOVERABLE_CODES;
				return;
			} else {
				co1.I("Wrote to cache");
				return;
			}
		}
		boolean shown2 = HostActivity.bottomTipShown;
	}

    @Override
	public void onClick(MaterialDialog dialogResult, DialogAction buttonType) {
		boolean shown = HostActivity.bottomTipShown;
		((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_ask_buy_pro", true).apply();
	}

    @Override
	public boolean test(Object obj) {
		switch (this.kind) {
			case 24:
				// Kind 24 accepts only false values. The default accepts a pair only when both its
				// string and the token's a field are non-empty.
				return !((Boolean) obj).booleanValue();
			default:
				ce0 pair = (ce0) obj;
				return (TextUtils.isEmpty(pair.a) || TextUtils.isEmpty(pair.b.a)) ? false : true;
		}
	}
}
