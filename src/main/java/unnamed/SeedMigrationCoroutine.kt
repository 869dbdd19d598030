/*
 * Passes the value through the seeds in order, feeding each result to the next, and adds one
 * MigrationRecord for every seed that migrates; with no seeds or no matches the input returns
 * unchanged.
 */
package unnamed

suspend fun migrateSeeds(
    seeds: List<SeedMigrator>,
    migrations: ArrayList<MigrationRecord>,
    genericWord: Any?,
): Any? {
    return seeds.fold(genericWord) { currWord, s ->
        if (s.shouldMigrate(currWord)) {
            migrations.add(MigrationRecord(s, null, 0))
            return@fold s.migrate(currWord)
        }
        return@fold currWord
    }
}
