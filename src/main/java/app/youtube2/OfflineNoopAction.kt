/*
 * Empty function object, the default offline callback of ConnectivityReceiver.
 */
package app.youtube2

internal object OfflineNoopAction : () -> Unit {

    override fun invoke() {
        return
    }

}
