/*
 * A Transformer whose kind picks a branch. Kinds 0 to 2 cast target and input to a mapper type and
 * its model type and return the input unchanged. Any other kind passes the input, cast to String,
 * to the target's invalidDataException and returns what that gives.
 */
package unnamed;

public final class FunctionAdapter implements Transformer {

    public final int kind;

    public final Object target;

    public FunctionAdapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ItemModelMapper itemMapper = (ItemModelMapper) this.target;
                ItemModel item = (ItemModel) obj;
                // getClass throws if target is null, and a target of the wrong type fails the cast
                // above; otherwise the item comes back as it was.
                itemMapper.getClass();
                return item;
            case 1:
                TrackSampleMapper sampleMapper = (TrackSampleMapper) this.target;
                TrackSampleInfo sampleInfo = (TrackSampleInfo) obj;
                sampleMapper.getClass();
                return sampleInfo;
            case 2:
                EntryModelMapper entryMapper = (EntryModelMapper) this.target;
                EntryModel entry = (EntryModel) obj;
                entryMapper.getClass();
                return entry;
            default:
                return ((AdRequestHolder2) this.target).invalidDataException((String) obj);
        }
    }
}
