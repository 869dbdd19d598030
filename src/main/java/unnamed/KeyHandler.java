/*
 * Each instance holds one int kind, and most of its interface methods use it to pick a branch, so
 * one class serves many unrelated callback roles. The crypto methods write key and parameter
 * objects into protobuf serializations tagged with a type URL, parse such serializations back, and
 * build objects from keys. Every parse branch checks the type URL first. The other methods wrap a
 * JSON object, turn an IBinder into a service interface, look up a keyset wrapper, read flag
 * values and notify listeners. The final kind is the only state an instance holds.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzccj;
import com.google.android.gms.internal.ads.zzcdp;
import com.google.android.gms.internal.ads.zzfiv;
import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzhfz;
import com.google.android.gms.internal.ads.zzhgc;
import com.google.android.gms.internal.ads.zzhgn;
import com.google.android.gms.internal.ads.zzhgt;
import com.google.android.gms.internal.ads.zzhgv;
import com.google.android.gms.internal.ads.zzhgw;
import com.google.android.gms.internal.ads.zzhgx;
import com.google.android.gms.internal.ads.zzhgz;
import com.google.android.gms.internal.ads.zzhha;
import com.google.android.gms.internal.ads.zzhhg;
import com.google.android.gms.internal.ads.zzhic;
import com.google.android.gms.internal.ads.zzhim;
import com.google.android.gms.internal.ads.zzhiu;
import com.google.android.gms.internal.ads.zzhja;
import com.google.android.gms.internal.ads.zzhjc;
import com.google.android.gms.internal.ads.zzhjq;
import com.google.android.gms.internal.ads.zzhkc;
import com.google.android.gms.internal.ads.zzhkh;
import com.google.android.gms.internal.ads.zzhkw;
import com.google.android.gms.internal.ads.zzhkx;
import com.google.android.gms.internal.ads.zzhky;
import com.google.android.gms.internal.ads.zzhlj;
import com.google.android.gms.internal.ads.zzhlv;
import com.google.android.gms.internal.ads.zzhmc;
import com.google.android.gms.internal.ads.zzhna;
import com.google.android.gms.internal.ads.zzhng;
import com.google.android.gms.internal.ads.zzhnn;
import com.google.android.gms.internal.ads.zzhnr;
import com.google.android.gms.internal.ads.zzhoe;
import com.google.android.gms.internal.ads.zzhok;
import com.google.android.gms.internal.ads.zzhom;
import com.google.android.gms.internal.ads.zzhop;
import com.google.android.gms.internal.ads.zzhou;
import com.google.android.gms.internal.ads.zzhpj;
import com.google.android.gms.internal.ads.zzhpq;
import com.google.android.gms.internal.ads.zzhpt;
import com.google.android.gms.internal.ads.zzhqa;
import com.google.android.gms.internal.ads.zzhqf;
import com.google.android.gms.internal.ads.zzhqh;
import com.google.android.gms.internal.ads.zzhqi;
import com.google.android.gms.internal.ads.zzhqs;
import com.google.android.gms.internal.ads.zzhqw;
import com.google.android.gms.internal.ads.zzhqz;
import com.google.android.gms.internal.ads.zzhrm;
import com.google.android.gms.internal.ads.zzhse;
import com.google.android.gms.internal.ads.zzhsg;
import com.google.android.gms.internal.ads.zzhsh;
import com.google.android.gms.internal.ads.zzhsn;
import com.google.android.gms.internal.ads.zzhtd;
import com.google.android.gms.internal.ads.zzhth;
import com.google.android.gms.internal.ads.zzhtl;
import com.google.android.gms.internal.ads.zzhtp;
import com.google.android.gms.internal.ads.zzhtr;
import com.google.android.gms.internal.ads.zzhtz;
import com.google.android.gms.internal.ads.zzhud;
import com.google.android.gms.internal.ads.zzhul;
import com.google.android.gms.internal.ads.zzhuy;
import com.google.android.gms.internal.ads.zzhvc;
import com.google.android.gms.internal.ads.zzhve;
import com.google.android.gms.internal.ads.zzhvv;
import com.google.android.gms.internal.ads.zzhvx;
import com.google.android.gms.internal.ads.zzhwy;
import com.google.android.gms.internal.ads.zzhxc;
import com.google.android.gms.internal.ads.zzhxf;
import com.google.android.gms.internal.ads.zziap;
import com.google.android.gms.internal.ads.zzibb;
import com.google.android.gms.internal.ads.zzicf;
import com.google.android.gms.internal.ads.zzidx;
import com.google.android.gms.internal.ads.zzidz;
import com.google.android.gms.internal.ads.zzifx;
import com.google.android.gms.internal.ads.zzigm;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzihu;
import com.google.android.gms.internal.fido.zzdy;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzahl;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaho;
import com.google.android.gms.internal.measurement.zzahz;
import com.google.android.gms.internal.measurement.zzaia;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaim;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

import org.json.JSONObject;

public final class KeyHandler implements ObjectFactory, zzdy, zzbve, zzfiv, BinderConverter, zzgwr, zzhfz, zzhqa, zzhop, zzhpt, zzhom, zzhpq {
    /**
     * Chooses the branch in c, d, f, g, h, zza_4 and zza, while a, b and e ignore it. Every switch
     * has a default, so a kind that no case names still gets the default behavior.
     */
    public final int kind;
    /**
     * Shared instances, one for each listed kind. The public constructor still accepts any int,
     * and a value that matches no case falls into each switch's default.
     */
    public static final KeyHandler KIND_0 = new KeyHandler(0);
    public static final KeyHandler KIND_1 = new KeyHandler(1);
    public static final KeyHandler KIND_3 = new KeyHandler(3);
    public static final KeyHandler KIND_4 = new KeyHandler(4);
    public static final KeyHandler KIND_5 = new KeyHandler(5);
    public static final KeyHandler KIND_6 = new KeyHandler(6);
    public static final KeyHandler KIND_7 = new KeyHandler(7);
    public static final KeyHandler KIND_8 = new KeyHandler(8);
    public static final KeyHandler KIND_9 = new KeyHandler(9);
    public static final KeyHandler KIND_10 = new KeyHandler(10);
    public static final KeyHandler KIND_11 = new KeyHandler(11);
    public static final KeyHandler KIND_12 = new KeyHandler(12);
    public static final KeyHandler KIND_13 = new KeyHandler(13);
    public static final KeyHandler KIND_15 = new KeyHandler(15);
    public static final KeyHandler KIND_17 = new KeyHandler(17);
    public static final KeyHandler KIND_18 = new KeyHandler(18);
    public static final KeyHandler KIND_19 = new KeyHandler(19);
    public static final KeyHandler KIND_20 = new KeyHandler(20);
    public static final KeyHandler KIND_21 = new KeyHandler(21);
    public static final KeyHandler KIND_22 = new KeyHandler(22);
    public static final KeyHandler KIND_23 = new KeyHandler(23);
    public static final KeyHandler KIND_24 = new KeyHandler(24);
    public static final KeyHandler KIND_25 = new KeyHandler(25);
    public static final KeyHandler KIND_26 = new KeyHandler(26);
    public static final KeyHandler KIND_27 = new KeyHandler(27);
    public static final KeyHandler KIND_28 = new KeyHandler(28);
    public static final KeyHandler KIND_29 = new KeyHandler(29);

    public KeyHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind: every instance wraps the given JSON object in a new zzccj.
     */
    @Override
    public Object a(JSONObject json) {
        return new zzccj(json);
    }

    /**
     * Turns a raw binder into the HpoaService interface in the usual Android AIDL way, using the
     * same descriptor string for both the lookup and the proxy.
     */
    @Override
    public Object b(IBinder binder) {
        int stubFlags = HpoaServiceStub.flags;
        if (binder == null) {
            return null;
        }
        // If the local interface for the descriptor already implements HpoaService, that same
        // object is returned. Any other binder, such as one from another process, is wrapped in a
        // new HpoaServiceProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
        return localInterface instanceof HpoaService ? (HpoaService) localInterface : new HpoaServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService");
    }

    /**
     * Builds an object from a key. Kinds 17 and 25 have their own branches and every other kind
     * takes the default. If the key's runtime class does not match the branch, the cast throws
     * ClassCastException.
     */
    @Override
    public Object c(zzhgc key) throws GeneralSecurityException {
        switch (kind) {
            case 17: {
                zzhim gcmKey = (zzhim) key;
                // getClass() makes a null key fail at this line with NullPointerException, before
                // any field is read.
                gcmKey.getClass();
                zzhhg access = zzhhg.a;
                return new zzicf(gcmKey.b.a.b(), gcmKey.c);
            }
            case 25: {
                zzhqs cmacKey = (zzhqs) key;
                CmacRegistration registration = zzhqw.a;
                // Only a 32-byte key passes. For example, a key whose size field reads 16 throws
                // here before any provider is consulted.
                if (cmacKey.a.a != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                // The FIPS check runs after the size check, so a wrong-size key reports the size
                // error even in FIPS mode.
                if (!zzhnn.a(1)) {
                    throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                }
                // The provider from zzhnr.a() is tried first. If it is null, or if zzhsg.a throws
                // GeneralSecurityException with it, control reaches the zzhsh at the end.
                Provider provider = zzhnr.a();
                if (provider != null) {
                    try {
                        return zzhsg.a(cmacKey, provider);
                    } catch (GeneralSecurityException e) {
                        // fall back to the built-in implementation below
                    }
                }
                return new zzhsh();
            }
            // Default branch: the key must be a zzhou, and everything used to build the zzibb
            // comes from its serialization.
            default: {
                zzhou legacyKey = (zzhou) key;
                zzhhg access = zzhhg.a;
                zzhgx serialization = legacyKey.a;
                zzhgv material = serialization.c;
                // The key manager is looked up in zzhok.d by zzhha.class and serialization.a, then
                // applied to serialization.b. If the result is not a zzhha, the cast throws.
                zzhha keyManager = (zzhha) zzhok.d.b(zzhha.class, serialization.a).b(serialization.b);
                return new zzibb(keyManager, serialization.d, zzhqi.a(serialization.d, serialization.e).b());
            }
        }
    }

    /**
     * Parses a serialized key. Kind 22 expects the AES-GCM-SIV type URL and any other kind the
     * XChaCha20Poly1305 one. A wrong URL throws IllegalArgumentException, which is unchecked, so a
     * caller that catches only GeneralSecurityException will not catch it.
     */
    @Override
    public zzhgc d(zzhgx serialization, zzhhg access) throws GeneralSecurityException {
        switch (kind) {
            case 22: {
                SerializationHolder holder = zzhmc.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                try {
                    zzifx value = serialization.b;
                    zzigm defaultRegistry = zzigm.b;
                    int runtimeFlags = ProtoRuntime.flags;
                    // The bytes in serialization.b are parsed with zzigm.c. Malformed bytes
                    // surface as zzihu and are rethrown below without the original cause.
                    zzhud proto = zzhud.G(value, zzigm.c);
                    if (proto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The parameters are built first, from proto.F().q() and from the value
                    // zzhmc.b returns for serialization.d. The key builder then takes those
                    // parameters together with the key bytes and serialization.e.
                    zzhja parametersBuilder = new zzhja(0);
                    parametersBuilder.a(proto.F().q());
                    parametersBuilder.b = zzhmc.b(serialization.d);
                    zzhjc parameters = parametersBuilder.b();
                    zzhiu keyBuilder = new zzhiu(0);
                    keyBuilder.a = parameters;
                    byte[] keyBytes = proto.F().k();
                    keyBuilder.b = new zzidz(zzidx.a(keyBytes));
                    keyBuilder.c = serialization.e;
                    return keyBuilder.a();
                } catch (zzihu e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            // Follows the same steps as kind 22, but builds the key in one zzhky.d call instead of
            // through separate builders.
            default: {
                SerializationHolder holder = zzhng.a;
                if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                try {
                    zzifx value = serialization.b;
                    zzigm defaultRegistry = zzigm.b;
                    int runtimeFlags = ProtoRuntime.flags;
                    zzhxc proto = zzhxc.G(value, zzigm.c);
                    if (proto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    return zzhky.d(zzhng.b(serialization.d), new zzidz(zzidx.a(proto.F().k())), serialization.e);
                } catch (zzihu e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
        }
    }

    /**
     * Ignores kind. It reads the current registry from zzhpj.b.a and finds the wrapper registered
     * for primitiveClass in the registry's map b. That wrapper gets the keyset plus an
     * IndexedCallback built from 19, the registry and the wrapper.
     */
    @Override
    public Object e(zzhgn keyset, Class primitiveClass) throws GeneralSecurityException {
        zzhqf registry = (zzhqf) zzhpj.b.a.get();
        if (registry.b.containsKey(primitiveClass)) {
            zzhqh wrapper = (zzhqh) registry.b.get(primitiveClass);
            return wrapper.a(keyset, new IndexedCallback(19, registry, wrapper));
        }
        // The message ends with the class's toString(). For example, String.class gives "No
        // wrapper found for class java.lang.String".
        throw new GeneralSecurityException("No wrapper found for ".concat(primitiveClass.toString()));
    }

    /**
     * Serializes a key into a zzhgx: kind 18 for a KmsAeadKey, kind 21 for an AesGcmKey, and any
     * other kind for an AesCmacKey. In every branch, each write to a builder's b field comes after
     * m(), and the bytes e() of the p() result become the payload.
     */
    @Override
    public zzhgx f(zzhgc key, zzhhg access) throws GeneralSecurityException {
        switch (kind) {
            case 18: {
                zzhjq kmsKey = (zzhjq) key;
                SerializationHolder holder = KmsAeadSerialization.holder;
                zzigw keyBuilder = zzhvv.H();
                zzigw paramsBuilder = zzhvx.G();
                // Only the key URI string goes into the parameters; this branch stores no key
                // bytes.
                String keyUri = kmsKey.a.a;
                paramsBuilder.m();
                ((zzhvx) paramsBuilder.b).I(keyUri);
                zzhvx params = (zzhvx) paramsBuilder.p();
                keyBuilder.m();
                ((zzhvv) keyBuilder.b).I(params);
                // This branch passes zzhgv.f where the other two branches pass zzhgv.c. The prefix
                // comes from kmsKey.a.b through toPrefixType.
                return zzhgx.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((zzhvv) keyBuilder.p()).e(), zzhgv.f, KmsAeadSerialization.toPrefixType(kmsKey.a.b), kmsKey.c);
            }
            case 21: {
                zzhim gcmKey = (zzhim) key;
                SerializationHolder holder = zzhlv.a;
                zzigw keyBuilder = zzhtz.H();
                byte[] keyBytes = gcmKey.b.a.b();
                // Offset 0 and the full length store the whole array. For example, a 16-byte key
                // gives J(0, 16, keyBytes).
                ByteArrayValue keyValue = zzifx.J(0, keyBytes.length, keyBytes);
                keyBuilder.m();
                ((zzhtz) keyBuilder.b).I(keyValue);
                return zzhgx.a("type.googleapis.com/google.crypto.tink.AesGcmKey", ((zzhtz) keyBuilder.p()).e(), zzhgv.c, zzhlv.a(gcmKey.a.b), gcmKey.d);
            }
            // Default branch: the tag size cmacKey.a.b goes into nested parameters and the raw key
            // bytes into the key, both set on one keyBuilder before p().
            default: {
                zzhqs cmacKey = (zzhqs) key;
                SerializationHolder holder = zzhse.a;
                zzigw keyBuilder = zzhtd.I();
                zzhqz parameters = cmacKey.a;
                zzigw paramsBuilder = zzhth.F();
                int tagSize = parameters.b;
                paramsBuilder.m();
                ((zzhth) paramsBuilder.b).H(tagSize);
                zzhth params = (zzhth) paramsBuilder.p();
                keyBuilder.m();
                ((zzhtd) keyBuilder.b).K(params);
                byte[] keyBytes = cmacKey.b.a.b();
                ByteArrayValue keyValue = zzifx.J(0, keyBytes.length, keyBytes);
                keyBuilder.m();
                ((zzhtd) keyBuilder.b).J(keyValue);
                return zzhgx.a("type.googleapis.com/google.crypto.tink.AesCmacKey", ((zzhtd) keyBuilder.p()).e(), zzhgv.c, zzhse.a(cmacKey.a.c), cmacKey.d);
            }
        }
    }

    /**
     * Serializes parameters into a zzhgz, whose factory takes the prefix first, the format bytes
     * second and the type URL last. Kind 19 handles KMS envelope AEAD, kind 20 AES-CTR-HMAC AEAD,
     * and any other kind HMAC.
     */
    @Override
    public zzhgz g(zzhgt parameters) throws GeneralSecurityException {
        switch (kind) {
            case 19: {
                zzhkc kmsParameters = (zzhkc) parameters;
                SerializationHolder holder = zzhkh.a;
                // The prefix comes from kmsParameters.a alone, and the format is derived from the
                // whole parameters object.
                return zzhgz.a(zzhkh.a(kmsParameters.a), zzhkh.b(kmsParameters).e(), "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
            }
            // The outer format nests two parts. The CTR part holds params with IV size c, plus AES
            // key size a. The HMAC part holds the params from zzhlj.d, plus HMAC key size b. Each
            // inner message is finished with p() before it is set on its outer builder, so its own
            // fields have to be written first.
            case 20: {
                zzhic ctrParameters = (zzhic) parameters;
                SerializationHolder holder = zzhlj.a;
                zzhgw prefixType = zzhlj.a(ctrParameters.e);
                zzigw formatBuilder = zzhtl.H();
                zzigw ctrFormatBuilder = zzhtp.G();
                zzigw ctrParamsBuilder = zzhtr.F();
                int ivSize = ctrParameters.c;
                ctrParamsBuilder.m();
                ((zzhtr) ctrParamsBuilder.b).H(ivSize);
                zzhtr ctrParams = (zzhtr) ctrParamsBuilder.p();
                ctrFormatBuilder.m();
                ((zzhtp) ctrFormatBuilder.b).I(ctrParams);
                int aesKeySize = ctrParameters.a;
                ctrFormatBuilder.m();
                ((zzhtp) ctrFormatBuilder.b).J(aesKeySize);
                zzhtp ctrFormat = (zzhtp) ctrFormatBuilder.p();
                formatBuilder.m();
                ((zzhtl) formatBuilder.b).I(ctrFormat);
                zzigw hmacFormatBuilder = zzhvc.I();
                zzhve hmacParams = zzhlj.d(ctrParameters);
                hmacFormatBuilder.m();
                ((zzhvc) hmacFormatBuilder.b).K(hmacParams);
                int hmacKeySize = ctrParameters.b;
                hmacFormatBuilder.m();
                ((zzhvc) hmacFormatBuilder.b).L(hmacKeySize);
                zzhvc hmacFormat = (zzhvc) hmacFormatBuilder.p();
                formatBuilder.m();
                ((zzhtl) formatBuilder.b).J(hmacFormat);
                return zzhgz.a(prefixType, ((zzhtl) formatBuilder.p()).e(), "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
            }
            // HMAC: tag size b and hash d go into the inner params, key size a goes into the
            // format, and the prefix is taken from c.
            default: {
                zzhrm hmacParameters = (zzhrm) parameters;
                zzhoe hashConverter = zzhsn.a;
                zzhgw prefixType = zzhsn.a(hmacParameters.c);
                zzigw formatBuilder = zzhvc.I();
                zzigw paramsBuilder = zzhve.G();
                int tagSize = hmacParameters.b;
                paramsBuilder.m();
                ((zzhve) paramsBuilder.b).J(tagSize);
                // The hash value d passes through zzhsn.a.b and is cast to zzhuy; any other result
                // type throws.
                zzhuy hashType = (zzhuy) zzhsn.a.b(hmacParameters.d);
                paramsBuilder.m();
                ((zzhve) paramsBuilder.b).I(hashType);
                zzhve params = (zzhve) paramsBuilder.p();
                formatBuilder.m();
                ((zzhvc) formatBuilder.b).K(params);
                int keySize = hmacParameters.a;
                formatBuilder.m();
                ((zzhvc) formatBuilder.b).L(keySize);
                return zzhgz.a(prefixType, ((zzhvc) formatBuilder.p()).e(), "type.googleapis.com/google.crypto.tink.HmacKey");
            }
        }
    }

    /**
     * Parses a zzhgz, reading the type URL from b, the proto bytes from a and the prefix from c.
     * Kind 23 expects the XAesGcmKey URL and any other kind the EcdsaPrivateKey URL. A mismatch
     * throws IllegalArgumentException naming the URL received. Parse failures are rethrown with
     * the zzihu as the cause.
     */
    @Override
    public zzhgt h(zzhgz serialization) throws GeneralSecurityException {
        switch (kind) {
            case 23: {
                SerializationHolder holder = zzhna.a;
                if (!serialization.b.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(serialization.b)));
                }
                try {
                    zzifx value = serialization.a;
                    zzigm defaultRegistry = zzigm.b;
                    int runtimeFlags = ProtoRuntime.flags;
                    zzhwy proto = zzhwy.G(value, zzigm.c);
                    if (proto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    // zzhgw.c keeps the starting variant zzhkw.b and zzhgw.e switches to zzhkw.c.
                    // Any other prefix throws, and its a text appears in the message.
                    zzhgw prefixType = serialization.c;
                    zzhkw variant = zzhkw.b;
                    if (prefixType != zzhgw.c) {
                        if (prefixType != zzhgw.e) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.a));
                        }
                        variant = zzhkw.c;
                    }
                    return zzhkx.b(variant, proto.F().E());
                } catch (zzihu e) {
                    throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                }
            }
            default: {
                SerializationHolder holder = zziap.a;
                if (!serialization.b.equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ".concat(String.valueOf(serialization.b)));
                }
                try {
                    zzifx value = serialization.a;
                    zzigm defaultRegistry = zzigm.b;
                    int runtimeFlags = ProtoRuntime.flags;
                    zzhul proto = zzhul.F(value, zzigm.c);
                    zzhxf builder = new zzhxf(0);
                    // Three fields of proto.E() each pass through a different zziap converter: E()
                    // through b, J() through h and I() through g. The prefix goes through c.
                    builder.c = zziap.b(proto.E().E());
                    builder.a = zziap.h(proto.E().J());
                    builder.b = zziap.g(proto.E().I());
                    builder.d = zziap.c(serialization.c);
                    return builder.a();
                } catch (zzihu e) {
                    throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
                }
            }
        }
    }

    /**
     * Returns a flag value chosen by kind, boxed because the return type is Object. Kinds 0, 1 and
     * 6 narrow their reading with an int cast, and kind 13 gives a Boolean. Any kind without a
     * case, such as 4, 10 or 11, gets the Integer -1.
     */
    @Override
    public Object zza_4() {
        switch (kind) {
            case 0: {
                List flags = zzfy.a;
                return (int) zzags.b.get().zzs();
            }
            case 1: {
                List flags = zzfy.a;
                return (int) zzags.b.get().zzz();
            }
            case 3: {
                List flags = zzfy.a;
                return zzags.b.get().m();
            }
            case 5: {
                List flags = zzfy.a;
                return zzags.b.get().zzc();
            }
            case 6: {
                List flags = zzfy.a;
                return (int) zzags.b.get().E();
            }
            case 7: {
                List flags = zzfy.a;
                // Kinds 7, 8 and 12 reach their reader through the field chain b.a.a plus a cast,
                // whereas kinds 0, 1, 3, 5, 6 and 9 call get() on b.
                return ((zzaho) zzahn.b.a.a).zzd();
            }
            case 8: {
                List flags = zzfy.a;
                return ((zzahl) zzahk.b.a.a).zzc();
            }
            case 9: {
                List flags = zzfy.a;
                return zzaif.b.get().zzb();
            }
            case 12: {
                List flags = zzfy.a;
                return ((zzaim) zzail.b.a.a).zzb();
            }
            case 13: {
                boolean enabled = ((zzaia) zzahz.b.a.a).zza();
                // new Boolean makes a fresh object on every call, so comparing the result with
                // Boolean.TRUE by reference gives false; equals() still matches.
                return new Boolean(enabled);
            }
            default:
                return -1;
        }
    }

    /**
     * Kind 10 treats the listener as a zzbhr and calls zzf(), and every other kind treats it as a
     * zzcdp and calls zzk(). A listener of the other type throws ClassCastException before any
     * call is made.
     */
    @Override
    public void zza(Object listener) throws RemoteException {
        switch (kind) {
            case 10:
                ((zzbhr) listener).zzf();
                return;
            default:
                ((zzcdp) listener).zzk();
                return;
        }
    }
}
