package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Runs a DAO query over a long id list in chunks (SQLite caps the bound parameters) and joins the rows. */
public final class ChunkedQueries {
    private ChunkedQueries() {
    }

    public static List query(List ids, int chunkSize, Function1 query) {
        ArrayList rows = new ArrayList();
        for (int from = 0; from < ids.size(); from += chunkSize) {
            rows.addAll((List) query.invoke(new ArrayList(ids.subList(from, Math.min(ids.size(), from + chunkSize)))));
        }
        return rows;
    }
}
