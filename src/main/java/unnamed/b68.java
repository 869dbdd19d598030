/*
 * Wraps a dm0 source behind a v58 timeline held in o. o is first taken from the source's initial
 * timeline or built as a placeholder from its media item, and is replaced whenever z receives a
 * k9d. Periods come from b; before the first timeline, the latest one is kept in p, and z later
 * repositions it and gives it a mapped id. q records that x was called for the source, r that a
 * timeline was applied, and s that later timelines keep o's existing c and d.
 */
package unnamed;

import android.util.Pair;

public final class b68 extends ucf {
    public s58 p;
    public boolean q;
    public boolean r;
    public final boolean l;
    public final h9d m;
    public final e9d n;
    public v58 o;
    public boolean s;

    public b68(dm0 source, boolean lazy) {
        super(source);
        // lazy only takes effect when source.i() is also true.
        l = lazy && source.i();
        m = new h9d();
        n = new e9d();
        k9d initialTimeline = source.g();
        // Starting from a given timeline sets s at once; otherwise the placeholder is built with
        // h9d.r and v58.e.
        if (initialTimeline != null) {
            o = new v58(initialTimeline, null, null);
            s = true;
            return;
        }
        zd8 mediaItem = source.h();
        o = new v58(new y58(mediaItem), h9d.r, v58.e);
    }

    @Override
    public final void A() {
        if (!l) {
            q = true;
            x(null, k);
        }
    }

    @Override
    public final s58 b(lf8 id, ek2 allocator, long position) {
        s58 maskingPeriod = new s58(id, allocator, position);
        z39.x(maskingPeriod.d == null);
        dm0 source = maskingPeriod.d = k;
        // Once a timeline has arrived, a new period's uid v58.e is swapped for o.d when o.d is
        // set, and the period is not kept in p.
        if (r) {
            Object uid = id.a;
            maskingPeriod.c(id.b(o.d != null && uid.equals(v58.e) ? o.d : uid));
            return maskingPeriod;
        }
        p = maskingPeriod;
        if (!q) {
            q = true;
            x(null, source);
        }
        return maskingPeriod;
    }

    /**
     * Clamps position against the d found for p's uid: d 5000 with position 7000 stores 4999,
     * position 3000 stores 3000, and a uid absent from o leaves g as it is.
     */
    public final void C(long position) {
        s58 period = this.p;
        int index = this.o.b(period.a.a);
        if (index == -1) {
            return;
        }
        v58 timeline = this.o;
        e9d periodInfo = this.n;
        timeline.f(index, periodInfo, false);
        long duration = periodInfo.d;
        // Keep the position inside the period when its duration is known
        period.g = duration != -9223372036854775807L && position >= duration ? Math.max(0L, duration - 1L) : position;
    }

    @Override
    public final void j() {}

    @Override
    public final void n(ve8 released) {
        s58 period = (s58) released;
        // Release goes through the period's source only when e is set; clearing p stops z from
        // repositioning a released period.
        if (period.e != null) {
            dm0 source = period.d;
            source.getClass();
            source.n(period.e);
        }
        if (released == p) {
            p = null;
        }
    }

    @Override
    public final void q() {
        // Resetting r and q makes the next A or b call x again, and makes the next z treat its
        // timeline as the first.
        r = false;
        q = false;
        super.q();
    }

    @Override
    public final lf8 y(lf8 id) {
        // Reverses the mapping used in b: a uid equal to o.d becomes v58.e.
        Object uid = id.a;
        Object periodUid = o.d;
        return id.b(periodUid != null && periodUid.equals(uid) ? v58.e : uid);
    }

    @Override
    public final void z(k9d newTimeline) {
        lf8 maskedId;
        if (this.r) {
            v58 timeline = this.o;
            this.o = new v58(newTimeline, timeline.c, timeline.d);
            s58 period = this.p;
            if (period != null) {
                C(period.g);
            }
            maskedId = null;
        } else if (newTimeline.p()) {
            v58 updated;
            if (s) {
                v58 timeline = this.o;
                updated = new v58(newTimeline, timeline.c, timeline.d);
            } else {
                Object windowUid = h9d.r;
                Object periodUid = v58.e;
                updated = new v58(newTimeline, windowUid, periodUid);
            }
            this.o = updated;
            maskedId = null;
        } else {
            h9d window = this.m;
            newTimeline.n(0, window);
            long defaultPosition = window.m;
            Object windowUid = window.a;
            s58 period = this.p;
            long requestedPosition;
            if (period != null) {
                long preparePosition = period.b;
                k9d current = this.o;
                Object periodUid = period.a.a;
                e9d periodInfo = this.n;
                current.g(periodUid, periodInfo);
                requestedPosition = periodInfo.e + preparePosition;
                this.o.m(0, window, 0L);
                // A requested position equal to the old window's m falls back to the new window's
                // default, e.g. b 0 plus e 0 against an old m of 0.
                if (requestedPosition == window.m) {
                    requestedPosition = defaultPosition;
                }
            } else {
                requestedPosition = defaultPosition;
            }
            e9d periodInfo = this.n;
            Pair pair = newTimeline.i(this.m, periodInfo, 0, requestedPosition);
            Object first = pair.first;
            long longValue = (Long) pair.second;
            v58 updated;
            if (s) {
                v58 timeline = this.o;
                updated = new v58(newTimeline, timeline.c, timeline.d);
            } else {
                updated = new v58(newTimeline, windowUid, first);
            }
            this.o = updated;
            s58 maskingPeriod = this.p;
            if (maskingPeriod != null) {
                C(longValue);
                lf8 id = maskingPeriod.a;
                Object uid = id.a;
                maskedId = id.b(this.o.d != null && uid.equals(v58.e) ? this.o.d : uid);
            } else {
                maskedId = null;
            }
        }
        // m receives the new o before maskedId is applied to p.
        s = true;
        this.r = true;
        m(this.o);
        if (maskedId != null) {
            s58 period = this.p;
            period.getClass();
            period.c(maskedId);
        }
    }
}
