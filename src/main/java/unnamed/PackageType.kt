package unnamed

/**
 * A plan's kind: PRO, or the combo with AI time. fromRaw reads the server's package_type
 * ("PRO", "COMBO_AI", any case); null for another value, so the caller's fallback applies.
 */
enum class PackageType {
    PRO,
    COMBO_AI;

    companion object {
        fun fromRaw(raw: String): PackageType? = entries.firstOrNull { it.name.equals(raw.trim(), ignoreCase = true) }
    }
}
