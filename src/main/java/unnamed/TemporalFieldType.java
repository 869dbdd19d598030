/*
 * Serializable field-type token identified by a one-byte kind. Equality and hash depend on the
 * kind alone, and deserialization swaps in the shared constant for kinds 1 to 23. a() maps the
 * kind to one accessor of the given chronology, using du5.x1() when none is passed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TemporalFieldType extends kh2 {
    /**
     * Fixed so serialized instances stay readable as long as this value is unchanged.
     */
    private static final long serialVersionUID = -9937958251642L;

    /**
     * Transient, so it is not written by serialization; a deserialized copy relies on readResolve
     * returning the shared constant for kinds 1 to 23.
     */
    public final transient lb3 primary;

    public final transient lb3 secondary;

    public final byte kind;

    public TemporalFieldType(String name, byte kind, lb3 primary, lb3 secondary) {
        super(name);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Tra ve hang so dung chung thay cho ban vua giai tuan tu hoa
    private Object readResolve() {
        // Kinds 1 to 23 map one-to-one, in order, onto the static fields of kh2 from b to x.
        switch (kind) {
            case 1:
                return kh2.b;
            case 2:
                return kh2.c;
            case 3:
                return kh2.d;
            case 4:
                return kh2.e;
            case 5:
                return kh2.f;
            case 6:
                return kh2.g;
            case 7:
                return kh2.h;
            case 8:
                return kh2.i;
            case 9:
                return kh2.j;
            case 10:
                return kh2.k;
            case 11:
                return kh2.l;
            case 12:
                return kh2.m;
            case 13:
                return kh2.n;
            case 14:
                return kh2.o;
            case 15:
                return kh2.p;
            case 16:
                return kh2.q;
            case 17:
                return kh2.r;
            case 18:
                return kh2.s;
            case 19:
                return kh2.t;
            case 20:
                return kh2.u;
            case 21:
                return kh2.v;
            case 22:
                return kh2.w;
            case 23:
                return kh2.x;
            default:
                return this;
        }
    }

    @Override
    public final ih2 a(ing chronology) {
        AtomicReference reference = gi2.a;
        if (chronology == null) {
            chronology = du5.x1();
        }
        // Uses the same kind numbers as readResolve; any kind outside 1 to 23 reaches the default
        // and throws InternalError.
        switch (kind) {
            case 1:
                return chronology.O();
            case 2:
                return chronology.s1();
            case 3:
                return chronology.t();
            case 4:
                return chronology.r1();
            case 5:
                return chronology.q1();
            case 6:
                return chronology.K();
            case 7:
                return chronology.D0();
            case 8:
                return chronology.I();
            case 9:
                return chronology.m1();
            case 10:
                return chronology.l1();
            case 11:
                return chronology.j1();
            case 12:
                return chronology.J();
            case 13:
                return chronology.d0();
            case 14:
                return chronology.p0();
            case 15:
                return chronology.B();
            case 16:
                return chronology.z();
            case 17:
                return chronology.o0();
            case 18:
                return chronology.A0();
            case 19:
                return chronology.B0();
            case 20:
                return chronology.Z0();
            case 21:
                return chronology.a1();
            case 22:
                return chronology.y0();
            case 23:
                return chronology.z0();
            default:
                throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by kind only; name, primary and secondary are ignored.
        if (this != obj) {
            if (obj instanceof TemporalFieldType) {
                byte otherKind = ((TemporalFieldType) obj).kind;
                if (this.kind == otherKind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One bit per kind, so kinds 1 to 23 give distinct powers of two; for example, kind 5
        // gives 32. Java masks the shift to 5 bits, so kind 33 would hash like kind 1.
        return 1 << kind;
    }
}
