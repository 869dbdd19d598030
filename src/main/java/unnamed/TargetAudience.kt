package unnamed

/** Which users a versioned flow is for: new installs, users who updated, anyone, or new and updated. */
enum class TargetAudience {
    NEW_ONLY,
    UPDATE_DELTA,
    ANY_USER,
    BOTH
}
