package unnamed

/**
 * The free-talk repository as it is injected (FreeTalkViewModel_Factory, the history review's
 * factory, SwitchingProvider2); RemoteSessionClient (FreeTalkRepositoryImpl_Factory) implements it
 * and callers cast to that class for its calls.
 */
interface FreeTalkRepository
