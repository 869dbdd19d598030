/*
 * Pairs a list of transaction packages with a list of combo AI packages as a value object. equals
 * requires both lists to be equal element by element, hashCode is 31 times the transaction list's
 * hash plus the combo list's, and toString prints both. equals and hashCode read both lists, so
 * neither may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class TransactionItem {
    public final ArrayList comboAiPackages;
    public final ArrayList transactionPackages;

    public TransactionItem(ArrayList transactionPackages, ArrayList comboAiPackages) {
        this.transactionPackages = transactionPackages;
        this.comboAiPackages = comboAiPackages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TransactionItem) && this.transactionPackages.equals(((TransactionItem) obj).transactionPackages) && this.comboAiPackages.equals(((TransactionItem) obj).comboAiPackages);
    }

    @Override
    public final int hashCode() {
        return this.comboAiPackages.hashCode() + (this.transactionPackages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransactionItem(transactionPackages=" + this.transactionPackages + ", comboAiPackages=" + this.comboAiPackages + ")";
    }
}
