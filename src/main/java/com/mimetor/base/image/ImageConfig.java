/*
 * Image-loading options built through Builder. The private constructor copies the builder's four
 * values once, so a built config never changes. The Builder has a setter only for size; if it is
 * not set, getSize returns null.
 */
package com.mimetor.base.image;

/**
 * 图片加载参数：占位图、异常图、缺省图与尺寸
 */
public class ImageConfig {

    private final int placeholderId;
    private final int errorId;
    private final int fallbackId;
    private final Size size;

    private ImageConfig(Builder builder) {
        placeholderId = builder.placeholderId;
        errorId = builder.errorId;
        fallbackId = builder.fallbackId;
        size = builder.size;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getFallbackId() {
        return fallbackId;
    }

    public Size getSize() {
        return size;
    }

    /**
     * A plain pair of final ints with no checks on its values.
     */
    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Builder {
        private int placeholderId;
        private int errorId;
        private int fallbackId;
        private Size size;

        public Builder size(Size size) {
            this.size = size;
            return this;
        }

        /**
         * Each call returns a new config holding the builder's values at that moment; later
         * builder changes do not affect it.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
