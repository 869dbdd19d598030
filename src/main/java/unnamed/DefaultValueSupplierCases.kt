package unnamed

/** Kinds 13, 15 and 24 of [DefaultValueSupplier], whose targets no file of the tree declares (a settings store, a feed spec and the tutor roster of another version of the app), moved out whole; no caller builds these kinds. */
internal object DefaultValueSupplierCases {
    internal fun defaultValueSupplierCase13(): Any? = SettingsStore.getInstance()

    internal fun defaultValueSupplierCase15(): Any? = FeedSpec(AdsGate.getAdsPerItemBrief())

    internal fun defaultValueSupplierCase24(): Any? = run {
            val roster = TutorRoster.all()
            // One option per preset, kept in preset order.
            TutorPickDefaults.presets.map { preset ->
                // Prefer the roster entry for this voice; fill in the preset name when it has none.
                val tutor = roster.firstOrNull { it.voice == preset.voice }
                    ?.let { if (it.name.isBlank()) it.copy(name = preset.name) else it }
                    ?: Tutor(preset.voice, preset.name, null)
                TutorPickOption(tutor, preset.avatar, preset.accent, preset.bio)
            }
        }
}
