/*
 * Runs a delegate Runnable, logs any throwable it raises at SEVERE together with the delegate's
 * string form, then rethrows it.
 */
package unnamed;

import com.google.common.base.Throwables;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a {@code Runnable} and logs anything it throws before rethrowing it.
 */
public final class LogExceptionRunnable implements Runnable {
	public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
	public final Runnable delegate;

	public LogExceptionRunnable(Runnable delegate) {
		this.delegate = delegate;
	}

	public void run() {
		try {
			delegate.run();
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception while executing runnable " + delegate, t);
			// Runtime exceptions and errors propagate unchanged; a checked throwable, which run
			// cannot declare, is wrapped in AssertionError.
			Throwables.throwIfUnchecked(t);
			throw new AssertionError(t);
		}
	}

	@Override
	public String toString() {
		return "LogExceptionRunnable(" + delegate + ")";
	}
}
