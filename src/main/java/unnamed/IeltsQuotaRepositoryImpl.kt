package unnamed

/** Binding 65: holds the IELTS quota service that ConnectivityCheck calls (through SwitchSupplier2 kind 26). */
class IeltsQuotaRepositoryImpl(@JvmField val api: IeltsQuotaApi)
