package unnamed;

/** Kinds 0 of {@link PanicPicker}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PanicPickerCases {
    // from PanicPicker, public final iu7 pick(...)
    public final iu7 pick(PendingStreamArgs pickSubchannelArgs) {
        switch (this.kind) {
            case 0:
                return (iu7) this.value;
        }
    }
    // from PanicPicker, public String toString(...)
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 gets a custom string showing the fixed result.
                WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(PanicPicker.class.getSimpleName());
                workRequestBuilder.addObject((iu7) this.value, "panicPickResult");
                return workRequestBuilder.toString();
        }
    }
}
