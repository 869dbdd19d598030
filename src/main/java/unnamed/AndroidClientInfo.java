/*
 * Immutable record of twelve client descriptors, from the SDK level and device identifiers through
 * locale, country, mobile network code and application build, all set once by the constructor.
 * equals compares every field null-safely, hashCode mixes every field in the same order, and
 * toString prints them as labelled pairs. Two instances built from the same arguments are
 * therefore equal, hash alike and print alike.
 */
package unnamed;

public final class AndroidClientInfo extends ValueObject {
    /**
     * Boxed so that an unknown SDK level can be held as null. Every field here may be null, and
     * equals and hashCode treat null as a value of its own.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores the arguments as given, with no checks, so any mix of nulls or empty strings is
     * accepted. Argument order matches field order, and swapping two String arguments still
     * compiles.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut. After it, fields are compared one by one, and the first mismatch
        // returns false without looking at the rest.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueObject)) {
            return false;
        }
        ValueObject other = (ValueObject) obj;
        Integer sdkVersion = this.sdkVersion;
        // Each test is null-safe: two nulls count as equal, a null against a value counts as
        // different, and otherwise Integer or String equals decides.
        if (sdkVersion == null ? ((AndroidClientInfo) other).sdkVersion != null : !sdkVersion.equals(((AndroidClientInfo) other).sdkVersion)) {
            return false;
        }
        String model = this.model;
        if (model == null ? ((AndroidClientInfo) other).model != null : !model.equals(((AndroidClientInfo) other).model)) {
            return false;
        }
        String hardware = this.hardware;
        if (hardware == null ? ((AndroidClientInfo) other).hardware != null : !hardware.equals(((AndroidClientInfo) other).hardware)) {
            return false;
        }
        String device = this.device;
        if (device == null ? ((AndroidClientInfo) other).device != null : !device.equals(((AndroidClientInfo) other).device)) {
            return false;
        }
        String product = this.product;
        if (product == null ? ((AndroidClientInfo) other).product != null : !product.equals(((AndroidClientInfo) other).product)) {
            return false;
        }
        String osBuild = this.osBuild;
        if (osBuild == null ? ((AndroidClientInfo) other).osBuild != null : !osBuild.equals(((AndroidClientInfo) other).osBuild)) {
            return false;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null ? ((AndroidClientInfo) other).manufacturer != null : !manufacturer.equals(((AndroidClientInfo) other).manufacturer)) {
            return false;
        }
        String fingerprint = this.fingerprint;
        if (fingerprint == null ? ((AndroidClientInfo) other).fingerprint != null : !fingerprint.equals(((AndroidClientInfo) other).fingerprint)) {
            return false;
        }
        String locale = this.locale;
        if (locale == null ? ((AndroidClientInfo) other).locale != null : !locale.equals(((AndroidClientInfo) other).locale)) {
            return false;
        }
        String country = this.country;
        if (country == null ? ((AndroidClientInfo) other).country != null : !country.equals(((AndroidClientInfo) other).country)) {
            return false;
        }
        String mccMnc = this.mccMnc;
        if (mccMnc == null ? ((AndroidClientInfo) other).mccMnc != null : !mccMnc.equals(((AndroidClientInfo) other).mccMnc)) {
            return false;
        }
        String applicationBuild = this.applicationBuild;
        String otherApplicationBuild = ((AndroidClientInfo) other).applicationBuild;
        // The last field's result is returned directly, so the method returns true only when all
        // twelve fields matched.
        return applicationBuild == null ? otherApplicationBuild == null : applicationBuild.equals(otherApplicationBuild);
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Hash chain: start from the first field's hash XOR 1000003 and multiply by 1000003, then
        // for each later field XOR its hash in and multiply again, with int overflow wrapping.
        // With sdkVersion null, hash1 is 1000003 × 1000003 = 1000006000009, which wraps to
        // -721379959.
        int hash1 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash2 = (hash1 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash3 = (hash2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash4 = (hash3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash5 = (hash4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash6 = (hash5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash7 = (hash6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash8 = (hash7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash9 = (hash8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash10 = (hash9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash11 = (hash10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply. A null field contributes 0 at every
        // step, so objects that equals reports as equal always get equal hashes.
        return (applicationBuild != null ? applicationBuild.hashCode() : 0) ^ hash11;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        // StringBuilder.append prints a null field as the text null, so missing values show up
        // instead of failing.
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        return StringUtils.finish(sb, this.applicationBuild, "}");
    }
}
