/*
 * Wraps a MediaCodec and a HandlerThread, and keeps a process-wide pool of MessageParams guarded
 * by locking POOL. flushAndWait drops pending handler work, posts message 2 and blocks the caller
 * until condition is opened.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecWrapper {
  public static final ArrayDeque POOL = new ArrayDeque<>();

  public static final Object POOL_LOCK = new Object();

  public final ConditionFlag condition;

  public final MediaCodec codec;

  public final HandlerThread thread;

  public final AtomicReference callbackRef;

  public boolean started;

  public CodecHandler handler;

  public CodecWrapper(MediaCodec codec, HandlerThread thread) {
    ConditionFlag condition = new ConditionFlag(0);
    this.codec = codec;
    this.thread = thread;
    this.condition = condition;
    callbackRef = new AtomicReference();
  }

  /**
   * Reuses the first pooled instance, or creates a new one when the pool is empty.
   */
  public static MessageParams obtain() {

    synchronized (POOL) {
      return POOL.isEmpty() ? new MessageParams() : (MessageParams) POOL.removeFirst();
    }

  }

  public final void flushAndWait() {
    // Does nothing unless started; handler must already be set at that point.
    if (started) {
      try {
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        ConditionFlag condition = this.condition;
        // The condition is closed before the message is sent, so an early open caused by that
        // message cannot be lost and leave the wait below stuck.
        condition.close();
        Handler handler2 = this.handler;
        Message m = handler2.obtainMessage(2);
          m.sendToTarget();
        // Block until the handler thread opens the condition again
        synchronized (condition) {
          while(!condition.isOpen) condition.wait();
        }
        return;
      } catch (InterruptedException interruptedException) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(interruptedException);
      }
    }
  }
}
