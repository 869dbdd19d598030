/*
 * Projects only the "id" column, and every call returns the same shared array.
 */
package unnamed;

public final class IdProjection extends ColumnProjection {

    public static final String[] ID_COLUMNS = new String[]{
            "id",
    };

    public ProjectionTarget holder;

    @Override
    public final String[] getColumns() {
        return ID_COLUMNS;
    }
}
