/*
 * Receives timestamped float-array orientation samples through onSample, and flush requests.
 */
package unnamed;

public interface SampleListener {

  void onSample(long time, float[] orientation);

  void flush();
}
