/*
 * Event value holding one leaveTutor flag. equals and hashCode use only that flag, so any two
 * instances with the same flag are interchangeable, and toString renders it as
 * Close(leaveTutor=...).
 */
package unnamed;

public final class TutorCloseEvent
extends SheetBase {
    public final boolean leaveTutor;

    public TutorCloseEvent(boolean bl) {
        this.leaveTutor = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof TutorCloseEvent && this.leaveTutor == ((TutorCloseEvent)object).leaveTutor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.leaveTutor);
    }

    @Override
    public final String toString() {
        return "Close(leaveTutor=" + this.leaveTutor + ")";
    }
}
