/*
 * Orders zzao values for sorting, placing every zzat instance after all other values and treating
 * two zzat values as equal. Without a rule set, the other values compare by the result of zzc().
 * With one, ruleSet.b is applied to the evaluator and the pair, and the value from zzh.h is cast
 * to int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final zzai ruleSet;
    public final com.google.android.gms.internal.measurement.zzg evaluator;

    public ValueComparator(final zzai ruleSet, final com.google.android.gms.internal.measurement.zzg evaluator) {
        this.ruleSet = ruleSet;
        this.evaluator = evaluator;
    }

    @Override
    public final int compare(final Object left, final Object right) {
        final zzao leftOp = (zzao) left;
        final zzao rightOp = (zzao) right;
        if (leftOp instanceof zzat)
            return rightOp instanceof zzat ? 0 : 1;
        if (rightOp instanceof zzat)
            return -1;
        // A null rule set is the only case that falls back to comparing zzc() results.
        if (ruleSet == null)
            return leftOp.zzc().compareTo(rightOp.zzc());
        return (int) zzh.h(ruleSet.b(evaluator, Arrays.asList(leftOp, rightOp)).zzd());
    }
}
