package unnamed

/** A widget word set (its key) chosen before an upgrade; applied by WidgetSettingsViewModel once paid. */
class SetSetting(@JvmField val value: String)
