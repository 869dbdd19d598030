/*
 * Provides DialogParams built to one of several layouts, picked by the variant fixed at
 * construction. Each get() reads DisplayMetrics from metricsProvider and fills a fresh builder
 * from DialogParams.create(). The builder gets sizes derived from the screen plus fixed scale,
 * ratio, gravity, slot and flag values. The result is taken from getParser() and checked as
 * non-null before it is returned. Width is always computed from heightPixels and height from
 * widthPixels.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;

import javax.inject.Provider;

public final class DialogParamsProvider implements Provider {

    /**
     * Picks the branch in get(): 0 to 6 each have their own branch, and any other value takes the
     * final one.
     */
    public final int variant;
    /**
     * Queried once in every get() call; its result is cast to DisplayMetrics.
     */
    public final DependencyProvider3 metricsProvider;

    public DialogParamsProvider(Channel module, DependencyProvider3 metricsProvider, int i) {
        variant = i;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        int selected = variant;
        DependencyProvider3 provider = metricsProvider;
        // Variants 0 and 1 set identical values: top gravity, scale and ratio 0.3, width half of
        // heightPixels, height 90% of widthPixels, and all three flags true. With heightPixels
        // 2000 and widthPixels 1079 this gives width 1000 and height 971, since the cast truncates
        // 971.1.
        if (selected == 0) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setScale(0.3f);
            builder.setRatio(0.3f);
            builder.setWidth((int) (metrics.heightPixels * 0.5f));
            builder.setHeight((int) (metrics.widthPixels * 0.9f));
            builder.setSlotF(Gravity.TOP);
            builder.setSlotE(65824);
            builder.setSlotG(-1);
            builder.setSlotH(-2);
            builder.setFlagI(true);
            builder.setFlagJ(true);
            builder.setFlagK(true);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Same values as variant 0.
        if (selected == 1) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setScale(0.3f);
            builder.setRatio(0.3f);
            builder.setWidth((int) (metrics.heightPixels * 0.5f));
            builder.setHeight((int) (metrics.widthPixels * 0.9f));
            builder.setSlotF(Gravity.TOP);
            builder.setSlotE(65824);
            builder.setSlotG(-1);
            builder.setSlotH(-2);
            builder.setFlagI(true);
            builder.setFlagJ(true);
            builder.setFlagK(true);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Variant 2 centres at full scale with ratio 0.5 and all flags false. Width is 80% of
        // heightPixels computed in double and truncated, so 2001 gives 1600 from 1600.8. Height is
        // the whole widthPixels.
        if (selected == 2) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setWidth((int) (metrics.heightPixels * 0.8));
            builder.setHeight(metrics.widthPixels);
            builder.setScale(1.0f);
            builder.setRatio(0.5f);
            builder.setSlotF(Gravity.CENTER);
            builder.setSlotE(327970);
            builder.setSlotG(-2);
            builder.setSlotH(-2);
            builder.setFlagI(false);
            builder.setFlagJ(false);
            builder.setFlagK(false);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Variant 3 keeps variant 2's width but uses 70% of widthPixels as height, with scale 0.6
        // and ratio 1.0; widthPixels 1079 gives 755 from 755.3.
        if (selected == 3) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setWidth((int) (metrics.heightPixels * 0.8));
            builder.setHeight((int) (metrics.widthPixels * 0.7f));
            builder.setScale(0.6f);
            builder.setRatio(1.0f);
            builder.setSlotF(Gravity.CENTER);
            builder.setSlotE(327970);
            builder.setSlotG(-2);
            builder.setSlotH(-2);
            builder.setFlagI(false);
            builder.setFlagJ(false);
            builder.setFlagK(false);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Variant 4 takes 90% of both dimensions with scale and ratio 0.8, the same values as the
        // fallback branch at the end.
        if (selected == 4) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setWidth((int) (metrics.heightPixels * 0.9f));
            builder.setHeight((int) (metrics.widthPixels * 0.9f));
            builder.setRatio(0.8f);
            builder.setScale(0.8f);
            builder.setSlotF(Gravity.CENTER);
            builder.setSlotE(327938);
            builder.setSlotG(-2);
            builder.setSlotH(-2);
            builder.setFlagI(false);
            builder.setFlagJ(false);
            builder.setFlagK(false);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Variant 5 has variant 2's size and scale but ratio 0.4, slotE 327938 instead of 327970,
        // and -1 for both slotG and slotH.
        if (selected == 5) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setWidth((int) (metrics.heightPixels * 0.8));
            builder.setHeight(metrics.widthPixels);
            builder.setScale(1.0f);
            builder.setRatio(0.4f);
            builder.setSlotF(Gravity.CENTER);
            builder.setSlotE(327938);
            builder.setSlotG(-1);
            builder.setSlotH(-1);
            builder.setFlagI(false);
            builder.setFlagJ(false);
            builder.setFlagK(false);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Variant 6 has variant 3's size and scale with ratio 0.9, slotE 327938, slotG -1 and
        // slotH -2.
        if (selected == 6) {
            DisplayMetrics metrics = (DisplayMetrics) provider.get();
            FieldChangeListener builder = DialogParams.create();
            builder.setWidth((int) (metrics.heightPixels * 0.8));
            builder.setHeight((int) (metrics.widthPixels * 0.7f));
            builder.setScale(0.6f);
            builder.setRatio(0.9f);
            builder.setSlotF(Gravity.CENTER);
            builder.setSlotE(327938);
            builder.setSlotG(-1);
            builder.setSlotH(-2);
            builder.setFlagI(false);
            builder.setFlagJ(false);
            builder.setFlagK(false);
            DialogParams params = builder.getParser();
            Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
            return params;
        }
        // Any variant outside 0 to 6, negatives included, lands here with the same values as
        // variant 4.
        DisplayMetrics metrics = (DisplayMetrics) provider.get();
        FieldChangeListener builder = DialogParams.create();
        builder.setWidth((int) (metrics.heightPixels * 0.9f));
        builder.setHeight((int) (metrics.widthPixels * 0.9f));
        builder.setRatio(0.8f);
        builder.setScale(0.8f);
        builder.setSlotF(Gravity.CENTER);
        builder.setSlotE(327938);
        builder.setSlotG(-2);
        builder.setSlotH(-2);
        builder.setFlagI(false);
        builder.setFlagJ(false);
        builder.setFlagK(false);
        DialogParams params = builder.getParser();
        Preconditions3.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
