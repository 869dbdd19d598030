package unnamed

import kotlinx.coroutines.yield

class FlowSourceCollector(
    val source: StoreActor,
    val index: Int,
) : CoroutineScopeRef {
    override suspend fun emit(value: Any?) {
        // The index lets the receiver tell which source produced the value.
        source.send(Emission(index, value))
        // Nhường lượt để các nguồn khác cũng được phát.
        yield()
    }
}
