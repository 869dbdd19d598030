package unnamed

/**
 * The free-talk stream client as it is injected (FreeTalkRepositoryImpl_Factory, RemoteSessionClient);
 * FreeTalkClient implements it and callers cast to that class for its calls.
 */
interface StreamingClient
