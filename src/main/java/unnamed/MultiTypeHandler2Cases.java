/*
 * Parses two JSON object shapes and applies one insets rule, each chosen by the shared `mode`
 * field that every method switches on. In `read`, mode 27 collects library name, architecture and
 * build id into a holder, and mode 28 builds a `NamedFile` from a filename and base64 contents.
 * `onApplyWindowInsets` handles mode 24, and `createExtractors` returns a one-element ADTS
 * extractor array for mode 10. Each parser consumes exactly one object, from `beginObject` to
 * `endObject`.
 */
package unnamed;

/** Kinds 24, 27, 28 of {@link MultiTypeHandler2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTypeHandler2Cases {
    // from MultiTypeHandler2, public Object read(...)
    public Object read(JsonReader jsonReader) throws IOException {
        // Only modes 27 and 28 are handled here, and each expects the reader to be positioned just
        // before an object.
        switch (mode) {
            case 27:
                MultiHolder holder = new MultiHolder(false);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();

                    name.getClass();
                    // Unknown member names are skipped with `skipValue`, which keeps the reader on
                    // the next name. Extra fields are tolerated, and any of the three known fields
                    // may be absent.
                    switch (name) {
                        case "libraryName":
                            holder.setLibraryName(jsonReader.nextString());
                            break;
                        case "arch":
                            holder.setArch(jsonReader.nextString());
                            break;
                        case "buildId":
                            holder.setBuildId(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }

                }
                jsonReader.endObject();
                // The holder is built only after `endObject` has consumed the closing brace, so
                // the reader is left just past this object.
                return holder.build();
            case 28:
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                // Members may arrive in any order. Each value is remembered, and the required ones
                // are checked only after the object closes.
                while (jsonReader.hasNext()) {
                    String name2 = jsonReader.nextName();

                    name2.getClass();
                    if (!name2.equals("filename")) {
                        if (!name2.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // The contents travel as base64 text and are decoded to bytes here.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                // Both properties are required. For an object with only "filename", the builder
                // holds " contents", and the exception names that one property.
                if (filename == null || contents == null) {
                    StringBuilder sb = new StringBuilder();
                    if (filename == null) {
                        sb.append(" filename");
                    }
                    if (contents == null) {
                        sb.append(" contents");
                    }
                    throw new IllegalStateException(StringUtils.prefixed(sb, "Missing required properties:"));
                }

                return new NamedFile(filename, contents);
        }
    }
    // from MultiTypeHandler2, public SheetInsetsHost onApplyWindowInsets(...)
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost insets) {
        switch (mode) {
            case 24:
                InsetsValue value = insets.impl.getInsets(7);
                // Left, top and right padding come from the insets. The bottom keeps the view's
                // current padding.
                view.setPadding(value.left, value.top, value.right, view.getPaddingBottom());
                return insets;
        }
    }

    // Kinds 10: no construction in the tree passes it (media3's ADTS extractor factory, merged in).
    // from MultiTypeHandler2, public Extractor[] createExtractors(...)
    public Extractor[] createExtractors() {
        switch (mode) {
            // Mode 10 yields a single ADTS extractor in a fresh array on each call.
            case 10:
                Extractor[] extractors = new Extractor[]{
                        new AdtsExtractor(0)
                };
                return extractors;
        }
    }
}
