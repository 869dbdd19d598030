/*
 * Base transfer source that reports one transfer at a time to its registered listeners, each of
 * which is cast to BandwidthEstimator2. transferStarted stores the spec and counts an active
 * transfer, addBytesTransferred adds to the current sample, and transferEnded folds the sample
 * into bitrate statistics and clears the spec, so the calls must come in that order. Only sources
 * built with isNetwork true change the estimators.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class TransferTrackingSource implements TransferSource {
   /**
    * Holds each listener at most once; listenerCount tracks its size and bounds every loop.
    */
   public final ArrayList listeners;
   public TransferSpec transferState;
   public final boolean isNetwork;
   public int listenerCount;

   public TransferTrackingSource(boolean isNetwork) {
      this.isNetwork = isNetwork;
      this.listeners = new ArrayList<TransferObserver>(1);
   }

   @Override
   public final void addListener(TransferObserver listener) {
      // A null listener is rejected with a NullPointerException, and a listener that is already
      // present is not added again.
      if(listener == null) {
         throw new NullPointerException();
      } else {
         ArrayList<TransferObserver> listeners = this.listeners;
         if(!listeners.contains(listener)) {
            listeners.add(listener);
            ++this.listenerCount;
         }

      }
   }

   public final void onTransferInitializing() {
      for(int index = 0; index < this.listenerCount; ++index) {
         TransferObserver listener = (TransferObserver)this.listeners.get(index);
      }

   }

   public final void transferStarted(TransferSpec spec) {
      this.transferState = spec;

      for(int index = 0; index < this.listenerCount; ++index) {
         TransferObserver listener = (TransferObserver)this.listeners.get(index);
         boolean network = this.isNetwork;
         // Every listener must be a BandwidthEstimator2, or a ClassCastException is thrown here.
         BandwidthEstimator2 estimator = (BandwidthEstimator2)listener;
         // The estimator's counters are read and changed only while holding its monitor, here and
         // in the other two callbacks.
         synchronized(estimator) {
            EmptyImmutableArray initialEstimates = BandwidthEstimator2.initialEstimates;
            boolean counted;
            if(network) {
               int flags = spec.flags;
               counted = true;
            } else {
               counted = false;
            }
            if(counted) {
               // The sample clock starts only when no transfer is active yet, so overlapping
               // transfers share one sample.
               if(estimator.activeTransfers == 0) {
                  estimator.clock.getClass();
                  estimator.sampleStartTimeMs = SystemClock.elapsedRealtime();
               }

               ++estimator.activeTransfers;
            }
         }
      }

   }

   public final void addBytesTransferred(int bytes) {
      TransferSpec spec = this.transferState;
      int version = NativeLibraryLoader.version;
      for(int index = 0; index < this.listenerCount; ++index) {
         TransferObserver listener = (TransferObserver)this.listeners.get(index);
         boolean network = this.isNetwork;
         BandwidthEstimator2 estimator = (BandwidthEstimator2)listener;
         synchronized(estimator) {
            EmptyImmutableArray initialEstimates = BandwidthEstimator2.initialEstimates;
            boolean counted;
            if(network) {
               // spec.flags is read on network sources, so transferStarted must come first; with
               // no stored spec this throws a NullPointerException.
               int flags = spec.flags;
               counted = true;
            } else {
               counted = false;
            }
            if(counted) {
               estimator.sampleBytes = estimator.sampleBytes + (long)bytes;
            }
         }
      }

   }

   public final void transferEnded() {
      TransferSpec spec = this.transferState;
      int version = NativeLibraryLoader.version;
      for(int index = 0; index < this.listenerCount; ++index) {
         TransferObserver listener = (TransferObserver)this.listeners.get(index);
         boolean network = this.isNetwork;
         BandwidthEstimator2 estimator = (BandwidthEstimator2)listener;
         synchronized(estimator) {
            EmptyImmutableArray initialEstimates = BandwidthEstimator2.initialEstimates;
            boolean counted;
            if(network) {
               int flags = spec.flags;
               counted = true;
            } else {
               counted = false;
            }
            if(counted) {
               // Ending requires at least one active transfer, which
               // ActivityPermissions.checkState checks.
               ActivityPermissions.checkState(estimator.activeTransfers > 0);
               estimator.clock.getClass();
               long now = SystemClock.elapsedRealtime();
               // Time since the sample started: a start at 1000 ms and a now of 1500 ms give 500.
               int elapsedMs = (int)(now - estimator.sampleStartTimeMs);
               estimator.totalElapsedTimeMs = estimator.totalElapsedTimeMs + (long)elapsedMs;
               estimator.totalBytes = estimator.totalBytes + estimator.sampleBytes;
               // Zero elapsed time skips the rate sample and keeps sampleBytes and the start time.
               // For example, 62500 bytes over 500 ms give 62500*8000/500 = 1,000,000 bits/s, with
               // a weight of sqrt(62500) = 250.
               if(elapsedMs > 0) {
                  // bits per second over this sample, weighted by the square root of its size
                  estimator.weightedAverage.addSample((int)Math.sqrt((double)estimator.sampleBytes), (float)estimator.sampleBytes * 8000.0F / (float)elapsedMs);
                  // The estimate is published only after 2000 ms in total or 524288 bytes in
                  // total, so early small samples leave bitrateEstimate unchanged.
                  if(estimator.totalElapsedTimeMs >= 2000L || estimator.totalBytes >= 524288L) {
                     estimator.bitrateEstimate = (long)estimator.weightedAverage.getEstimate();
                  }

                  estimator.updateSample(elapsedMs, estimator.sampleBytes, estimator.bitrateEstimate);
                  // The sample restarts now, so transfers still active are measured from this
                  // point.
                  estimator.sampleStartTimeMs = now;
                  estimator.sampleBytes = 0L;
               }

               --estimator.activeTransfers;
            }
         }
      }

      // Cleared after every listener has run, so a later transfer needs a new transferStarted.
      this.transferState = null;
   }
}
