/*
 * Runs one of two keep-alive steps against a shared KeepAliveTracker: task type 0 is the shutdown
 * step, and any other value is the ping step. State changes are made while holding the tracker's
 * monitor. The resulting transport work, closing or sending a ping, happens after that lock is
 * released, based on a flag set inside it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class KeepAliveRunnable
	implements Runnable
{

	public final int taskType;
	public final KeepAliveTracker transport;

	public KeepAliveRunnable(KeepAliveTracker tracker, int i)
	{
		taskType = i;
		transport = tracker;
	}

	@Override
	public final void run()
	{
		switch (taskType)
		{
		case 0:
			KeepAliveTracker tracker;
			boolean flag;
			synchronized (transport)
			{
				tracker = transport;
				// Only the first shutdown to reach state 6 closes the transport; a repeat run
				// finds 6 already set and does nothing.
				if (tracker.state != 6)
				{
					tracker.state = 6;
					flag = true;
				} else
				{
					flag = false;
				}
			}
			if (flag)
			{
				((LoaderConfig)tracker.pinger.transport).close(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
			}
			return;

		default:
			boolean flag1;
			synchronized (transport)
			{
				KeepAliveTracker tracker1 = transport;
				tracker1.pingFuture = null;
				int i = tracker1.state;
				if (i == 2)
				{
					tracker1.state = 4;
					tracker1.shutdownFuture = tracker1.scheduler.schedule(tracker1.shutdownTask, tracker1.keepAliveTimeoutNanos, TimeUnit.NANOSECONDS);
					flag1 = true;
				} else
				if (i == 3)
				{
					ScheduledExecutorService scheduledexecutorservice = tracker1.scheduler;
					PingTask pingtask = tracker1.pingTask;
					long l = tracker1.nextKeepAliveNanos;
					ElapsedTimer timer = tracker1.stopwatch;
					TimeUnit timeunit = TimeUnit.NANOSECONDS;
					// The delay is the target time minus the stopwatch's elapsed time; for
					// example, a target of 30s with 25s elapsed schedules the ping 5s out.
					tracker1.pingFuture = scheduledexecutorservice.schedule(pingtask, l - timer.elapsedNanos(), timeunit);
					transport.state = 2;
					flag1 = false;
				} else
				{
					flag1 = false;
				}
			}
			if (flag1)
			{
				PingSender sender = transport.pinger;
				LoaderConfig config = (LoaderConfig)sender.transport;
				PingCallback callback = new PingCallback(sender);
				DirectExecutor executor = DirectExecutor.INSTANCE;
				Object lock = config.lock;
				PingTracker pingtracker;
				synchronized (lock)
				{
					StateChecks.checkState(config.frameWriter != null);
					if (config.closed)
					{
						PingTracker.notifyFailed(callback, executor, config.closeCause());
						return;
					}
					pingtracker = config.pingTracker;
					boolean flag2;
					long l1;
					// An outstanding ping tracker is reused, so no second frame is sent and the
					// callback just joins the pending ping.
					if (pingtracker != null)
					{
						l1 = 0L;
						flag2 = false;
					} else
					{
						l1 = config.random.nextLong();
						ElapsedTimer timer1 = (ElapsedTimer)config.stopwatchSupplier.get();
						timer1.start();
						pingtracker = config.pingTracker = new PingTracker(l1, timer1);
						config.transportTracer.getClass();
						flag2 = true;
					}
					if (flag2)
					{
						// the 64-bit ping id is sent as two ints
						config.frameWriter.ping(false, (int)(l1 >>> 32), (int)l1);
					}
				}
				// The callback is added outside the lock, after the frame write.
				pingtracker.addCallback(callback);
			}
			return;
		}
	}
}
