/*
 * Empty function object, the default online callback of ConnectivityReceiver.
 */
package app.youtube2

internal object OnlineNoopAction : () -> Unit {

    override fun invoke() {
        return
    }

}
