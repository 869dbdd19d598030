package unnamed

// Suspend lambda that runs ProfileRepository.execute with the captured request and block
class SuspendInvokeLambda(
    private val repository: ProfileRepository,
    private val request: Dispatcher2,
    private val block: suspend (Any?) -> Any?,
) : suspend () -> Any? {
    /**
     * Every call runs execute again with the same request and block.
     */
    override suspend fun invoke(): Any? = this.repository.execute(this.request, this.block)
}
