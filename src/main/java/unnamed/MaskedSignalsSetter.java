/*
 * Takes a String, encrypts its bytes with the given Encryptor and stores the result as a
 * StringValue in one field of a shared MaskedSignals builder. codeForField picks the field: 0 sets
 * model. Repeated calls overwrite the same field.
 */
package unnamed;

import com.explorestack.protobuf.StringValue;

import io.bidmachine.protobuf.sdk.MaskedSignals;

public final class MaskedSignalsSetter implements ValueExecutor {
    public final MaskedSignals.Builder builder;
    public final Encryptor encryptor;
    public final int codeForField;

    public MaskedSignalsSetter(MaskedSignals.Builder bMaskedSignals, Encryptor encryptor, int codeForField) {
        this.codeForField = codeForField;
        this.builder = bMaskedSignals;
        this.encryptor = encryptor;

    }


    @Override
    public final void execute(Object o) {
        // A non-String argument fails here with a ClassCastException.
        String value = (String) o;
        switch (this.codeForField) {
            case 0:
                byte[] stringBytes = ArraySearch.toBytes(value);
                byte[] modelEncryptedBytes = this.encryptor.encrypt(stringBytes);
                StringValue dsModel = FlowBuilders.toStringValue(modelEncryptedBytes);
                this.builder.setModel(dsModel);
                break;
            // Any code other than 0, negative numbers included, lands here and sets hwv.
            default:
                stringBytes = ArraySearch.toBytes(value);
                byte[] hwvEncryptedBytes = this.encryptor.encrypt(stringBytes);
                StringValue dsHwv = FlowBuilders.toStringValue(hwvEncryptedBytes);
                this.builder.setHwv(dsHwv);
                break;
        }
    }

}
