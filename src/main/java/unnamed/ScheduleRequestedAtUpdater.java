/*
 * A function run on a SQLiteConnection that sets schedule_requested_at to the stored time on the
 * workspec row with the stored id. It returns the number of changed rows as an Integer.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class ScheduleRequestedAtUpdater implements Function1 {
	public final long scheduleTime;

	public final String workSpecId;

	public ScheduleRequestedAtUpdater(long time, String id) {
		this.scheduleTime = time;
		this.workSpecId = id;
	}

	@Override
	public final Object invoke(Object o) {
		try {
			Integer _tmp;

			long _argCutOff_time = this.scheduleTime;
			String _argCutOff_id = this.workSpecId;
			SQLiteConnection _connection_1 = (SQLiteConnection)o;
			String _sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
			SQLiteConnection _connection = _connection_1;
			// The statement is closed in finally even when binding or step throws, and the change
			// count is read before that close.
			SQLiteStatement _stmt = _connection.prepare(_sql);
			try {
				int _argIndex = 1;
				_stmt.bindLong(_argIndex, _argCutOff_time);
				_argIndex = 2;
				_stmt.bindText(_argIndex, _argCutOff_id);
				_stmt.step();
				_tmp = SQLiteConnectionUtil.getTotalChangedRows(_connection);
			} finally {
				_stmt.close();
			}
			return _tmp;
		} catch (Throwable thrown) {
			// Any failure, checked or not, leaves this method unchanged and unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
