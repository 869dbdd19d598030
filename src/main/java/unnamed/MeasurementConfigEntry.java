/*
 * Immutable triple that pairs a zzg config object with a name and an integer index.
 */
package unnamed;

public final class MeasurementConfigEntry {
  public final int index;

  public final com.google.android.gms.internal.measurement.zzg config;

  public final String name;

  public MeasurementConfigEntry(
      com.google.android.gms.internal.measurement.zzg config,
      String name,
      int index) {
    this.index = index;
    this.config = config;
    this.name = name;
  }
}
