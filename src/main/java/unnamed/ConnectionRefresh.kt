/*
 * Passes forceRefresh and tableNames, wrapped in a wcb, to connectionManager.f.w with false.
 */
package unnamed

suspend fun ycb.runOnWriteConnection(forceRefresh: Boolean, tableNames: Array<String>) {
    connectionManager.f.w(false, wcb(this, forceRefresh, tableNames, null))
}
