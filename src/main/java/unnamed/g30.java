/*
 * Flush step for k30: under the lock c.a it drains buffer c.b into a local buffer, clears f and
 * snapshots the count m. It then writes to c.i outside the lock.
 */
package unnamed;

public final class g30 extends j30 {

	public final k30 c;

	public g30(k30 owner) {
		super(owner, 0);
		this.c = owner;
		iz9.b();
	}

	@Override
	public final void a() {
		qy0 buffer = new qy0();
		iz9.c();
		es6 task;
		try {
			task = iz9.a;
			task.getClass();
			k30 sink;
			int pending;
			synchronized (this.c.a) {
				qy0 source = this.c.b;
				buffer.write(source, source.o());
				sink = this.c;
				sink.f = false;
				pending = sink.m;
			}
			// Writing outside the lock lets other threads keep filling c.b in the meantime.
			sink.i.write(buffer, buffer.b);
			synchronized (this.c.a) {
				// Subtracting only the snapshot keeps any amount added to m during the write.
				this.c.m -= pending;
			}
		} catch (Throwable th) {
			try {
				iz9.a.getClass();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		task.getClass();
	}
}
