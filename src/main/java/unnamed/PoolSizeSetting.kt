package unnamed

/** A widget pool size chosen before an upgrade; applied by WidgetSettingsViewModel once paid. */
class PoolSizeSetting(@JvmField val value: Int)
