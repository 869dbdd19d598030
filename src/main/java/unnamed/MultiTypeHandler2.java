/*
 * Gathers many small single-purpose callbacks in one class, each interface method serving a
 * different caller, with the int mode choosing behaviour inside the methods that branch on it.
 * accept logs outcomes of lock and sync calls, read parses a rollout assignment from JSON through
 * RolloutAssignmentBuilder, get returns fixed error messages, and onApplyWindowInsets sets a
 * view's bottom padding. The remaining methods ignore mode and build extractors, convert a value
 * through the ad library, rebuild a BundleInfo or start a vocabulary count.
 */
package unnamed;

import timber.log.Timber;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;

import java.io.IOException;

public final class MultiTypeHandler2 implements InsetsMapper, ExtractorsProvider2, ExtractorsProvider, EventListener2, Consumer2, RunnableTask2, ValueTransformer, ProgressCallback, BundleParser, JsonValueReader {
    /**
     * Fixed at construction; accept reacts to 14, 15 and 17, get to 0 through 8, and every other
     * value falls to each method's default.
     */
    public final int mode;

    public MultiTypeHandler2(int mode) {
        this.mode = mode;
    }

    @Override
    public Extractor2[] createExtractors_2() {
        // Both extractor factories return a new single-element array on every call, whatever the
        // mode.
        return new Extractor2[]{
                new DefaultExtractor2()
        };
    }

    public MultiTypeHandler2(Object object, int mode) {
        this.mode = mode;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (mode) {
        // Kinds 10: no construction in the tree passes it (media3's ADTS extractor factory, merged in); moved to MultiTypeHandler2Cases.
            // Every mode gets the default extractor.
        }
        return new Extractor[]{
                new DefaultExtractor()
        };
    }

    @Override
    public void accept(Object obj) {
        // The cast requires obj to be a BaseResponse for mode 14 and a Throwable for 15 and 17; a
        // mismatched argument throws ClassCastException.
        switch (mode) {
            case 14: {
                App app = App.instance;
                System.out.println("Put lock success: " + ((BaseResponse) obj));
                return;
            }
            case 15: {
                App app = App.instance;
                System.out.println("Put lock error: " + ((Throwable) obj));
                return;
            }
            case 17: {
                App app = App.instance;
                Throwable throwable = (Throwable) obj;

                Timber.Forest logger = Timber.Forest;
                // The text is built by StringUtils.tagged from the SYNC_DEBUG tag and a prefix,
                // combined with the throwable by Helpers.appendMessage, and logged at error level.
                logger.e(Helpers.appendMessage(throwable, StringUtils.tagged(logger, "SYNC_DEBUG", "onRefreshEvent flush failed: ")));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores mode; an argument that is not an m5 fails the cast.
        return AppLovinNativeAdImpl.p((com.applovin.impl.m5) obj);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (mode) {
        // Kinds 24, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandler2Cases.
            // Mode 27 reads library info. Unknown keys are skipped, so extra fields do not break
            // parsing.
            default:
                // Every mode parses one JSON object: fields reach the builder in whatever order
                // their keys appear, and build() runs only after the closing brace is consumed.
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();

                    // Dereferences the name so a null key fails here with NullPointerException
                    // before the string switch.
                    key.getClass();
                    switch (key) {
                        case "parameterKey":
                            builder.setParameterKey(jsonReader.nextString());
                            break;
                        case "templateVersion":
                            builder.setTemplateVersion(jsonReader.nextLong());
                            break;
                        case "rolloutVariant":
                            // The nested object is read in full before checking, so the two ids
                            // may come in either order; {"variantId":"b","rolloutId":"a"} yields
                            // RolloutVariantImpl("a","b").
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantKey = jsonReader.nextName();

                                variantKey.getClass();
                                if (!variantKey.equals("variantId")) {
                                    if (!variantKey.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            // Each absent id is named in the IllegalStateException message; an
                            // object with only variantId produces a message listing rolloutId.
                            if (rolloutId == null || variantId == null) {
                                StringBuilder sb2 = new StringBuilder();
                                if (rolloutId == null) {
                                    sb2.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    sb2.append(" variantId");
                                }
                                throw new IllegalStateException(StringUtils.prefixed(sb2, "Missing required properties:"));
                            }
                            // A second rolloutVariant key in the same object replaces the first
                            // variant.
                            builder.rolloutVariant = new RolloutVariantImpl(rolloutId, variantId);
                            break;
                        case "parameterValue":
                            builder.setParameterValue(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }

                }
                jsonReader.endObject();
                return builder.build();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Each int key absent from the bundle defaults to -1, and getByteArray gives null when the
        // data key is absent.
        return new BundleInfo(bundle.getInt(BundleInfo.KEY_FIRST, -1), bundle.getInt(BundleInfo.KEY_SECOND, -1), bundle.getInt(BundleInfo.KEY_THIRD, -1), bundle.getByteArray(BundleInfo.KEY_DATA));
    }

    @Override
    public void onEvent(DisposableObserverBridge disposableObserver) {
        // With no store instance the method returns at once and the observer receives no result.
        if (VocabStore.getInstance() != null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AllSavedWord");
            logger.d("LOAD DATA fetchTotalVocabCount ");
            // The observer is wrapped twice: a ResultCallbackListener with code 1 for success and
            // an ObjectHolder with code 9 for failure.
            VocabStore.getInstance().fetchTotalVocabCount().addOnSuccessListener(new ResultCallbackListener(disposableObserver, 1)).addOnFailureListener(new ObjectHolder(disposableObserver, 9));
        }
    }

    @Override
    public Object get() {
        // Modes 0 to 8 each have their own message; every other value, negatives included, gets
        // the placeholder message.
        switch (mode) {
            case 0:
                return "Failed to parse all colors. Check if colors are specified correctly.";
            case 1:
                return "BackgroundSource don't found. Can't create Color";
            case 2:
                return "Not all colors were parsed, check if the colors are specified correctly";
            case 3:
                return "BackgroundSource don't found. Can't create Image";
            case 4:
                return "BackgroundSource don't found. Set one of: color, gradient";
            case 5:
                return "ResourceSource don't found. Set one of: html, xml";
            case 6:
                return "ResourceSource don't found. Set one of: base64, url, payload";
            case 7:
                return "BrokenCreativeDetector algorithms is empty";
            case 8:
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            default:
                return "PlaceholderSource don't found. Can't create Color";
        }
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost insets) {
        switch (mode) {
            // Kinds 24, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandler2Cases.
        }
        InsetsHolder holder = insets.impl;
        // Two inset types are read from the holder and the larger bottom wins; bottoms of 300 and
        // 48 give a bottom padding of 300.
        InsetsValue firstInsets = holder.getInsets(8);
        InsetsValue secondInsets = holder.getInsets(2);
        int bottom = Math.max(firstInsets.bottom, secondInsets.bottom);
        // Left, top and right padding are read back and kept, and the insets object is returned as
        // received.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }

    @Override
    public void run() {
        App app = App.instance;
    }
}
