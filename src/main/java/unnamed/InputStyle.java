package unnamed;

import java.util.Iterator;

public enum InputStyle {
    CHOICE("choice"),
    SPEAK_OR_TYPE("speak_or_type"),
    WRITE_OR_SPEAK("write_or_speak");

    public static final Companion Companion = new Companion(null);
    private static final ci3 ENTRIES = c17.v(values());
    private final String wire;

    public static final class Companion {
        public Companion(am2 marker) {
            this();
        }

        /**
         * Returns the first entry whose wire matches str by c17.g, or null when none does; the
         * wire values are all distinct.
         */
        public final InputStyle from(String str) {
            Object next;
            Iterator it = InputStyle.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (c17.g(((InputStyle) next).getWire(), str)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            return (InputStyle) next;
        }

        private Companion() {
        }
    }

    InputStyle(String str) {
        this.wire = str;
    }

    public static ci3 getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }
}
