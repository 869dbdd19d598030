package unnamed

import timber.log.Timber

/**
 * The Timber tree App plants: it writes to logcat the entries that [primaryRule] lets through;
 * an entry that carries an error must pass [secondaryRule] as well.
 */
class LogForest : Timber.DebugTree() {
    @JvmField var primaryRule: LogRule? = null
    @JvmField var secondaryRule: LogRule? = null

    override fun isLoggable(tag: String?, priority: Int): Boolean =
        primaryRule?.allows(priority) ?: true

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null && secondaryRule?.allows(priority) == false) return
        super.log(priority, tag, message, t)
    }
}
