/*
 * A provider that builds one of three data source types on each get call, chosen by kind: 0 gives
 * the primary, 1 the secondary, and any other value the tertiary.
 */
package unnamed;

public final class ProviderFactory implements Provider5 {
    public final int kind;
    public final Object source;
    public final Object dependency;

    public ProviderFactory(
            int kind,
            Object source,
            Object dependency) {
        this.kind = kind;
        this.source = source;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // source and dependency are cast to the types the kind expects, so a mismatched pair
        // throws ClassCastException here rather than at construction. Each call creates a new
        // instance; nothing is cached.
        switch (this.kind) {
            case 0: {
                Countdown countdown = (Countdown) this.source;
                PrimaryDataSourceFactory primaryFactory = (PrimaryDataSourceFactory) this.dependency;
                // The extractor registry is taken from the source's component field and cast to
                // the registry type the data source needs.
                return new PrimaryDataSource(primaryFactory, (ExtractorRegistry) countdown.component);
            }
            case 1: {
                AdClickHandler secondaryHandler = (AdClickHandler) this.source;
                DataSourceFactory3 secondaryFactory = (DataSourceFactory3) this.dependency;
                return new SecondaryDataSource(secondaryFactory, (SecondaryExtractorRegistry) secondaryHandler.component);
            }
            default: {
                AdClickHandler tertiaryHandler = (AdClickHandler) this.source;
                TertiaryDataSourceFactory tertiaryFactory = (TertiaryDataSourceFactory) this.dependency;
                return new TertiaryDataSource(tertiaryFactory, (TertiaryExtractorRegistry) tertiaryHandler.component);
            }
        }
    }
}
