package unnamed;

/** Kinds 1, 11, 14, 15, 16 of {@link MultiTaskHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTaskHandlerCases {
    // from MultiTaskHandler, public Extractors2[] createExtractors2(...)
    public Extractors2[] createExtractors2() {
        switch (this.id) {
            case 1:
                return new Extractors2[]{new SniffingExtractor2()};
        }
    }
    // from MultiTaskHandler, public void accept(...)
    public void accept(Object obj) {
        switch (this.id) {
            case 14:
                ((DataSourceEntry) obj).dataSource.close();
                return;
            case 15:
                ((DataSourceTask) obj).dataSource.close();
                return;
            case 16:
                ((DataSourceRequest) obj).dataSource.close();
                return;
        }
    }
    // from MultiTaskHandler, public Bundleable fromBundle(...)
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.id) {
            case 11: {
                // Id 11 dispatches on the stored type 0 to 3. Any other value, including a missing
                // one read as -1, throws IllegalArgumentException.
                int type = bundle.getInt(Rating.FIELD_TYPE, -1);
                Rating rating;
                if (type == 0) {
                    rating = (Rating) BooleanRating.CREATOR.fromBundle(bundle);
                } else if (type == 1) {
                    rating = (Rating) PercentRating.CREATOR.fromBundle(bundle);
                } else if (type == 2) {
                    rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                } else if (type == 3) {
                    rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                } else {
                    throw new IllegalArgumentException(TextJoiner.concat(type, "Unknown RatingType: "));
                }
                return rating;
            }
        }
    }

    // Kinds 0: no construction in the tree passes it (media3's sniffing extractor factory, merged in).
    // from MultiTaskHandler, public Extractor[] createExtractors(...)
    public Extractor[] createExtractors() {
        switch (this.id) {
            case 0:
                return new Extractor[]{new SniffingExtractor()};
        }
    }

    // from MultiTaskHandler, public Bundleable fromBundle(...)
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.id) {
            case 4: {
                // Id 4 reads a PercentRating and requires stored type 1. A missing percent reads
                // as -1, which yields an unrated instance.
                CommonUtils3.checkArgument(bundle.getInt(Rating.FIELD_TYPE, -1) == 1);
                float f = bundle.getFloat(PercentRating.FIELD_PERCENT, -1.0f);
                return f == -1.0f ? new PercentRating() : new PercentRating(f);
            }
        }
    }

}
