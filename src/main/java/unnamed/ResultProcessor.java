/*
 * Abstract base that keeps a name and a SourceInfo. Subclasses supply a key, resolve against a
 * DelegatingAdapter and process a list of items within a ProcessContext.
 */
package unnamed;

import java.util.List;

public abstract class ResultProcessor {
    public final String name;
    public final SourceInfo source;

    public ResultProcessor(String name, SourceInfo source) {
        this.name = name;
        this.source = source;
    }

    public abstract ResolvedResult resolve(DelegatingAdapter adapter);

    public abstract String getKey();

    public abstract List process(ProcessContext context, List items);
}
