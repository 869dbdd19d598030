/*
 * Mutable record that toString labels a Document: key a, version c, read time d and value e, plus
 * int codes for type b and state f. The factories and mutators set the type and state together
 * with an empty or given value.
 */
package unnamed;

public final class lu8 {

    public static final n53 g = new n53(0);
    public final c63 a;
    public fec d;
    public int f;
    public uc9 e;
    public int b;
    public fec c;

    public lu8(c63 key) {
        a = key;
        // Only the key and read time are set here; the version and value stay null and both codes
        // stay 0.
        d = fec.b;
    }

    public lu8(c63 key, int type, fec version, fec readTime, uc9 value, int state) {
        a = key;
        c = version;
        d = readTime;
        b = type;
        f = state;
        e = value;
    }

    public static lu8 f(c63 key) {
        fec initial = fec.b;
        return new lu8(key, 1, initial, initial, new uc9(), 3);
    }

    public static lu8 g(c63 key, fec version) {
        lu8 document = new lu8(key);
        document.b(version);
        return document;
    }

    public final void a(fec version, uc9 value) {
        c = version;
        // Type 2 here, while b(version) sets type 3 and replaces the value with an empty uc9; both
        // set state 3.
        b = 2;
        e = value;
        f = 3;
    }

    public final void b(fec version) {
        c = version;
        b = 3;
        e = new uc9();
        f = 3;
    }

    public final boolean c() {
        return qfc.b(f, 1);
    }

    public final boolean d() {
        return qfc.b(b, 2);
    }

    public final boolean e() {
        return !qfc.b(b, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && lu8.class == other.getClass()) {
            lu8 document = (lu8) other;
            // Read time d is left out, so documents that differ only in when they were read
            // compare equal; hashCode uses only the key's field a.
            return a.equals(document.a) && c.equals(document.c) && qfc.b(b, document.b) && qfc.b(f, document.f) && e.equals(document.e);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return a.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Document{key=" + a + ", version=" + c + ", readTime=" + d + ", type=" + oq6.x(b) + ", documentState=" + oq6.w(f) + ", value=" + e + '}';
    }
}
