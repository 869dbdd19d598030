/*
 * Component contract exposing FirebasePerformance, marked with the Singleton scope annotation.
 */
package performance;

import com.google.firebase.perf.FirebasePerformance;

import javax.inject.Singleton;

@Singleton
public interface PerformanceComponent {
  FirebasePerformance getPerformance();
}
