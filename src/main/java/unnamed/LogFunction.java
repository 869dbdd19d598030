/*
 * A callable registered under the name "log" that evaluates its arguments in the given scope and
 * forwards a level, a message and up to three extra strings to logger.c.e, together with the two
 * flags fixed at construction. Every call returns zzao.v9.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {
    public final boolean debugEnabled;
    public final boolean verbose;
    public final zzt logger;

    public LogFunction(zzt tracker, boolean debugEnabled, boolean verbose) {
        super("log");
        this.logger = tracker;
        this.debugEnabled = debugEnabled;
        this.verbose = verbose;
    }

    @Override
    public final zzao b(zzg scope, List list) {
        zzh.b(1, "log", list);
        int level;
        String message;
        List emptyList;
        zzt target;
        boolean debug;
        // With one argument, that argument is the message, logged at level 3 with no extras.
        if (list.size() == 1) {
            target = this.logger;
            message = scope.b.b(scope, (zzao) list.get(0)).zzc();
            emptyList = Collections.emptyList();
            debug = this.debugEnabled;
            level = 3;
        } else {
            // With two or more arguments, the first is evaluated to a number and turned into an
            // int level by zzh.g.
            int requested = zzh.g(scope.b.b(scope, (zzao) list.get(0)).zzd());
            // Maps the requested level onto the logger's level.
            int mappedLevel = 4;
            // Traced: requested 2 gives 4, 3 gives 1, 5 gives 5, 6 gives 2, and any other value,
            // such as 4, falls to 3.
            if (requested != 2) {
                mappedLevel = 1;
                if (requested != 3) {
                    mappedLevel = 5;
                    if (requested != 5) {
                        mappedLevel = requested == 6 ? 2 : 3;
                    }
                }
            }
            String text = scope.b.b(scope, (zzao) list.get(1)).zzc();
            if (list.size() == 2) {
                zzt target2 = this.logger;
                List emptyList2 = Collections.emptyList();
                target2.c.e(mappedLevel, text, emptyList2, this.debugEnabled, this.verbose);
                return zzao.v9;
            }
            // Extras are the arguments from index 2 up to index 4, so at most three are kept; with
            // seven arguments, indices 5 and 6 are never evaluated.
            ArrayList arrayList = new ArrayList();
            for (int i = 2; i < Math.min(list.size(), 5); i++) {
                arrayList.add(scope.b.b(scope, (zzao) list.get(i)).zzc());
            }
            boolean debug2 = this.debugEnabled;
            zzt target3 = this.logger;
            target3.c.e(mappedLevel, text, arrayList, debug2, this.verbose);
            return zzao.v9;
        }
        target.c.e(level, message, emptyList, debug, this.verbose);
        return zzao.v9;
    }
}
