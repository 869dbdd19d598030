package unnamed;

import kotlin.ranges.RangesKt;
import timber.log.Timber;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/** Static members of {@link AppUtils4} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AppUtils4Cases
{
	public static Integer findNotificationId(Database sqLiteDatabase, String groupId,
			boolean isGroupSummary) {
		// For a group summary, groupId is ignored and only ungrouped rows match. Only rows not
		// dismissed, not opened and not summaries count; the newest by created_time wins, or null
		// when there is none.
		Cursor cursor = sqLiteDatabase.query("notification", null,
				(isGroupSummary ? "group_id IS NULL" : "group_id = ?")
						.concat(" AND dismissed = 0 AND opened = 0 AND is_summary = 0"),
				isGroupSummary ? null : new String[] { groupId },
				"created_time DESC", "1");
		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		Integer paramInt =
				cursor.getInt(cursor.getColumnIndex("android_notification_id"));
		cursor.close();
		return paramInt;
	}

	public static Executor wrapExecutor(Executor executor, ErrorSink errorHandler) {
		// The inline executor is returned as is; any other executor gets a new wrapper on each
		// call.
		return executor == InlineExecutor.INSTANCE ? executor : new SafeExecutor2(executor, errorHandler, 0);
	}

	public static final NamedObject newNamedObject(String name) {
		return new NamedObject(name);
	}

    // from AppUtils4: nothing calls it, and its two receivers' helpers are declared nowhere
	public static void registerReceiverCompat(Context context, BroadcastReceiver receiver,
			IntentFilter intentFilter) {
		if (Build.VERSION.SDK_INT >= 33) {
			MenuItemResolver.registerReceiver(context, receiver, intentFilter);
		} else {
			ActivityPermissions.registerReceiver(context, receiver, intentFilter);
		}
	}
}
