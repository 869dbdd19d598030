package unnamed

/** The vocab tab's sort order, as the sort sheet offers it (labels: recent, oldest, A-Z, Z-A). */
enum class SaveMode {
    SAVE_NEWEST,
    SAVE_OLDEST,
    NAME_A_Z,
    NAME_Z_A,
}
