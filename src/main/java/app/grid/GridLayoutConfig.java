/*
 * Mutable grid layout settings filled through a fluent Builder. Every field is a boxed value that
 * stays null until its setter is called, and the getters return it as is. scaledWidth and
 * scaledHeight multiply a factor by a base size and truncate the result to an int.
 */
package app.grid;

public class GridLayoutConfig {

    /**
     * Boxed types let a setting that was never given stay null, so it is distinct from zero.
     */
    private Float widthFactor, heightFactor, paddingX, paddingY;
    private Integer baseWidth, baseHeight, itemHeight, itemWidth, spanCount, spacing;
    private Boolean enabled, visible, clickable;

    public static Builder builder() {
        return new Builder();
    }

    public Integer getSpanCount() {
        return spanCount;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public int scaledWidth() {
        // Unboxing throws NullPointerException if the factor or the base width was never set. For
        // example, factor 0.5 with base 301 gives 150.5, truncated to 150.
        return (int) (getWidthFactor() * getBaseWidth());
    }

    public int scaledHeight() {
        // The same rule holds for height: both values must be set, and 1.5 times 99 gives 148.5,
        // truncated to 148.
        return (int) (getHeightFactor() * getBaseHeight());
    }

    public Integer getBaseWidth() {
        return baseWidth;
    }

    public Integer getBaseHeight() {
        return baseHeight;
    }

    public Float getWidthFactor() {
        return widthFactor;
    }

    public Float getHeightFactor() {
        return heightFactor;
    }

    public Integer getItemWidth() {
        return itemWidth;
    }

    public Integer getItemHeight() {
        return itemHeight;
    }

    public Integer getSpacing() {
        return spacing;
    }

    public static class Builder {

        /**
         * The builder writes straight into one config, and build returns that same instance every
         * time, so setters called after build still change a config that was already handed out.
         */
        private final GridLayoutConfig config = new GridLayoutConfig();

        public GridLayoutConfig build() {
            return config;
        }

        public Builder setVisible(Boolean visible) {
            config.visible = visible;
            return this;
        }

        public Builder setClickable(Boolean clickable) {
            config.clickable = clickable;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder setPaddingX(Float px) {
            config.paddingX = px;
            return this;
        }

        public Builder setPaddingY(Float py) {
            config.paddingY = py;
            return this;
        }

        public Builder setBaseWidth(Integer width) {
            config.baseWidth = width;
            return this;
        }

        public Builder setBaseHeight(Integer height) {
            config.baseHeight = height;
            return this;
        }

        public Builder setWidthFactor(Float factor) {
            config.widthFactor = factor;
            return this;
        }

        public Builder setHeightFactor(Float factor) {
            config.heightFactor = factor;
            return this;
        }

        public Builder setItemWidth(Integer width) {
            config.itemWidth = width;
            return this;
        }

        public Builder setItemHeight(Integer height) {
            config.itemHeight = height;
            return this;
        }


        public Builder setSpacing(Integer spacing) {
            config.spacing = spacing;
            return this;
        }

        public Builder setSpanCount(Integer count) {
            config.spanCount = count;
            return this;
        }


    }
}
