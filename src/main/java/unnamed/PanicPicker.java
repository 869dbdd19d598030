/*
 * Produces a pick result in one of three ways chosen by kind. Kind 0 returns a fixed iu7 held in
 * value, and kind 1 builds one from a stored ErrorStatus through iu7.a. Any other kind asks a
 * wrapped Picker and, when that result has a subchannel, rebuilds it with a ChainedFilter. The
 * Throwable constructor makes a kind 0 picker whose stored result holds an INTERNAL status with
 * the cause attached.
 */
package unnamed;

import util.Checks;
public final class PanicPicker extends Picker {
    public final int kind;

    public final Object value;

    public PanicPicker(Object picker, int kind) {
        super();
        this.kind = kind;
        this.value = picker;
    }

    public PanicPicker(Throwable cause) {
        super();
        this.kind = 0;
        ErrorStatus status = ErrorStatus.INTERNAL.withDescription("Panic! This is a bug!").withCause(cause);
        iu7 emptyResult = iu7.e;
        Checks.checkArgument("drop status shouldn't be OK", !status.isOk());
        this.value = new iu7(null, null, status, true);
    }

    @Override
    public final iu7 pick(PendingStreamArgs pickSubchannelArgs) {
        switch (this.kind) {
            // Kind 0 returns the fixed result stored at construction.
            case 0:
                return (iu7) this.value;
            case 1:
                return iu7.a((ErrorStatus) this.value);
            default:
                iu7 pickResult = ((Picker) this.value).pick(pickSubchannelArgs);
                CoroutineUtils subchannel = pickResult.a;
                // A result without a subchannel is returned unchanged.
                if (subchannel == null) {
                    return pickResult;
                }
                IdentityMapHolder attributes = subchannel.getAttributes();
                AttributeKey attributeKey = AttributeKeys.KEY;
                // The filter joins the subchannel attribute stored under AttributeKeys.KEY with
                // the wrapped result's own b field.
                return iu7.b(subchannel, new ChainedFilter((AttributeValue) attributes.map.get(attributeKey), pickResult.b));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PanicPickerCases.
            default:
                return super.toString();
        }
    }
}
