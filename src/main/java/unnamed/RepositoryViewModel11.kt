/*
 * View model that holds a SpeechHandler; its refresh override does nothing.
 */
package unnamed

class RepositoryViewModel11(
    val repository: SpeechHandler
) : BaseViewModel() {
    
    override fun refresh() {
    }
    
}
