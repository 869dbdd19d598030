/*
 * Array of distinct indices with its inverse, plus a random source used to grow it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {

    public final int[] perm;

    public final int[] inverse;
    public final Random rnd;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random rnd) {
        this(new int[0], rnd);
    }

    public Permutation(int[] perm, Random rnd) {
        this.perm = perm;
        this.rnd = rnd;
        this.inverse = new int[perm.length];
        for (int i = 0; i < perm.length; i++) {
            // Values must be distinct and in 0..length-1, or this throws or leaves the inverse
            // wrong.
            this.inverse[perm[i]] = i;
        }
    }

    // Inserts d new entries at random positions; existing entries are shifted up by d.
    public final Permutation expand(int d) {
        // foo gets sorted insertion points in 0..length; bar is filled by an inside-out shuffle
        // into a random order of 0..d-1.
        int[] foo = new int[d];
        int[] bar = new int[d];
        for (int i = 0; i < d; i++) {
            foo[i] = this.rnd.nextInt(this.perm.length + 1);
            int j = this.rnd.nextInt(i + 1);
            bar[i] = bar[j];
            bar[j] = i;
        }
        Arrays.sort(foo);
        int inserted = 0;
        int b = 0;
        int[] q = new int[(d + this.perm.length)];
        for (int a = 0; a < d + this.perm.length; a++) {
            // New entries go before old entry b; equal points insert several in a row. Perm [0]
            // with d = 1 and point 1 gives [1, 0].
            if (inserted >= d || b != foo[inserted]) {
                int next = b + 1;
                int qa = this.perm[b];
                q[a] = qa;
                if (qa >= 0) {
                    q[a] = qa + d;
                }
                b = next;
            } else {
                q[a] = bar[inserted];
                inserted++;
            }
        }
        // The child gets its own seeded Random.
        return new Permutation(q, new Random(this.rnd.nextLong()));
    }
}
