/*
 * A value class holding a table as column names plus rows of cell strings. equals, hashCode and
 * toString are all derived from both lists, so two tables match only when their columns and rows
 * match element by element.
 */
package unnamed;

import java.util.List;

public final class IeltsTipsTable {
    public final List<String> columns;
    public final List<List<String>> rows;

    public IeltsTipsTable(List<String> columns, List<List<String>> rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IeltsTipsTable)) {
            return false;
        }
        IeltsTipsTable ieltsTipsTable = (IeltsTipsTable) other;
        // Delegates to List.equals, so order matters. A null columns or rows field on this
        // instance throws NullPointerException.
        return this.columns.equals(ieltsTipsTable.columns) && this.rows.equals(ieltsTipsTable.rows);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two hashes as 31 times the columns hash plus the rows hash. For example, a
        // columns hash of 2 and a rows hash of 5 give 67.
        return this.rows.hashCode() + (this.columns.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IeltsTipsTable(columns=" + this.columns + ", rows=" + this.rows + ')';
    }
}
