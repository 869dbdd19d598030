/*
 * Holds a SuccessRateConfig, a BaseAdapter2 and a mode. They are checked once in the constructor
 * and cannot change afterwards.
 */
package unnamed;

import util.Checks;

/**
 * Ejection settings; mode 1 requires a success rate ejection config.
 */
public final class EjectionSettings {

  public final int mode;
  public final SuccessRateConfig config;
  public final BaseAdapter2 clock;

  public EjectionSettings(SuccessRateConfig config, BaseAdapter2 clock, int mode) {
    this.mode = mode;
    if (mode == 1) {
      // Only mode 1 reads config here, so for other modes config may even be null.
      Checks.checkArgument("success rate ejection config is null", config.successRate != null);
    }
    this.config = config;
    this.clock = clock;
  }
}
