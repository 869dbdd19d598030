/*
 * Quota state: two flags plus items keyed by string.
 */
package unnamed

data class IeltsQuota(
    val master: Boolean,
    val exempt: Boolean,
    val items: Map<String, IeltsQuotaItem>,
)
