/*
 * A property reference to SeqSource's seq field, with the JVM getter signature getSeq()J, which
 * returns a long. get casts the receiver and returns seq boxed.
 */
package unnamed;

public final class SeqPropertyReference extends PropertyReferenceBase {
    public static final SeqPropertyReference SEQ = new SeqPropertyReference(SeqSource.class, "seq", "getSeq()J");

    public SeqPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((SeqSource) obj).seq;
    }
}
