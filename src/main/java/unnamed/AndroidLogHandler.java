/*
 * Chooses a log tag for each record and passes the record to zzaas.e. The tag is wrapped by
 * zzaal.a, and the call also gets the ALL level, the filter set zzaas.f and the sink zzaas.g, all
 * fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaag;
import com.google.android.gms.internal.measurement.zzaal;
import com.google.android.gms.internal.measurement.zzaas;
import com.google.android.gms.internal.measurement.zzxz;
import com.google.android.gms.internal.measurement.zzyw;

import java.util.Set;
import java.util.logging.Level;

public final class AndroidLogHandler extends zzaag {
    public final Level level;
    public final Set filters;
    public final poh sink;

    public AndroidLogHandler(String str) {
        super(str);
        Level level = Level.ALL;
        Set set = zzaas.f;
        this.level = level;
        this.filters = set;
        this.sink = zzaas.g;
    }

    @Override
    public final boolean b(Level level) {
        // Accepts every level, so all filtering is left to the level and filter set that c passes
        // on.
        return true;
    }

    @Override
    public final void c(zzxz record) {
        // A tag stored in the record's own metadata under zzyw.c takes priority over the
        // handler-wide tag a.
        String str = (String) record.j().d(zzyw.c);
        if (str == null) {
            str = a;
        }
        if (str == null) {
            // Derive the tag from the outer class name of the log site
            String str2 = record.g().a();
            // 36 and 46 are the char codes of '$' and '.'. For com.x.Outer$Inner the last '.' is
            // at 5 and the '$' at 11, giving com.x.Outer. With no '.', the search starts at the
            // front.
            int indexOf = str2.indexOf(36, str2.lastIndexOf(46));
            if (indexOf >= 0) {
                str = str2.substring(0, indexOf);
            } else {
                str = str2;
            }
        }
        zzaas.e(record, zzaal.a(str), this.level, this.filters, this.sink);
    }
}
