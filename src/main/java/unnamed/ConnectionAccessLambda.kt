package unnamed

import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

// Runs the block on the raw SQLite connection behind a pooled Room connection.
fun <R> rawConnectionBlock(block: (SQLiteConnection) -> R): suspend (qfd) -> R = { connection ->
    block((connection as RawConnectionAccessor).rawConnection)
}

// Adapts a plain callback into a suspending block that returns Unit.
fun <T> suspendingCallback(block: (T) -> Unit): suspend (T) -> Unit = { value ->
    block(value)
}
