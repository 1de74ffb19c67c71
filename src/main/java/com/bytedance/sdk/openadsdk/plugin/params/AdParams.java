/*
 * Presents ad request parameters held in a SparseArray as typed getters for int, float, boolean,
 * String, int[] and plain Object values. The constructor parses the array once into a
 * PluginValueSet, and each getter reads one literal integer key. The nested Builder writes the
 * same literal keys through SparseArrayReader, and build() feeds its sparse array back to the
 * constructor, so a value survives a set, build and get. A second Builder constructor starts from
 * an existing AdParams instead of an empty set. AdExtras stores an AdParams as a nested sparse
 * array under its own key.
 */
package com.bytedance.sdk.openadsdk.plugin.params;

import app.util.AppUtils;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class AdParams {

    /**
     * Parsed once from the constructor's array; every getter reads it, and Builder(AdParams)
     * starts a new builder from it.
     */
    public final PluginValueSet values;

    public AdParams(SparseArray<Object> sparseArray) {
        this.values = AppUtils.parseSparseArray(sparseArray);
    }

    /**
     * Each of the 26 getters has a Builder setter that writes the same literal key, so renumbering
     * a field means editing both literals.
     */
    public float getScale() {
        return values.floatValue(260008);
    }

    public int getTimeout() {
        return values.intValue(260018);
    }

    public String getTitle() {
        return values.objectValue(260001, String.class);
    }

    public int getCount() {
        return values.intValue(260020);
    }

    public String getSubtitle() {
        return values.objectValue(260013, String.class);
    }

    public int getWidth() {
        return values.intValue(260006);
    }

    public boolean isMuted() {
        return values.booleanValue(260011);
    }

    public String getFooter() {
        return values.objectValue(260024, String.class);
    }

    public String getLabel() {
        return values.objectValue(260002, String.class);
    }

    public int getDepth() {
        return values.intValue(260016);
    }

    public int getHeight() {
        return values.intValue(260015);
    }

    public float getDensity() {
        return values.floatValue(260009);
    }

    public String getHint() {
        return values.objectValue(260019, String.class);
    }

    public int getPriority() {
        return values.intValue(260007);
    }

    public String getCaption() {
        return values.objectValue(260021, String.class);
    }

    /**
     * setExtra accepts any object, so the value is requested with the Object class token and
     * callers must cast it themselves.
     */
    public Object getExtra() {
        return values.objectValue(260023, Object.class);
    }

    public boolean isEnabled() {
        return values.booleanValue(260005);
    }

    public int getRetryCount() {
        return values.intValue(260025);
    }

    public boolean isSkippable() {
        return values.booleanValue(260026);
    }

    public String getCategory() {
        return values.objectValue(260003, String.class);
    }

    public String getIcon() {
        return values.objectValue(260014, String.class);
    }

    public int getLevel() {
        return values.intValue(2600012);
    }

    public boolean isVisible() {
        return values.booleanValue(260010);
    }

    /**
     * Read with the int[] class token, matching the array that setSizes stores through putObject.
     */
    public int[] getSizes() {
        return values.objectValue(260017, int[].class);
    }

    public String getSource() {
        return values.objectValue(260004, String.class);
    }

    public String getBody() {
        return values.objectValue(260022, String.class);
    }

    public static class Builder {
        /**
         * Collects entries until build() is called.
         */
        private final SparseArrayReader builder;

        public Builder() {
            // Starts empty, so a built AdParams holds only the keys that were set.
            this.builder = SparseArrayReader.create();
        }

        public Builder(AdParams params) {
            // Starts from the parsed values of an existing AdParams rather than from an empty set.
            this.builder = SparseArrayReader.from(params.values);
        }

        public Builder setRetryCount(int i) {
            this.builder.putInt(260025, i);
            return this;
        }

        public Builder setCaption(String text) {
            this.builder.putString(260021, text);
            return this;
        }

        public Builder setScale(float f) {
            // Here the value comes first and the key second, unlike putInt and putString; a float
            // first argument could not be passed as an int key.
            this.builder.putFloat(f, 260008);
            return this;
        }

        public Builder setWidth(int value) {
            this.builder.putInt(260006, value);
            return this;
        }

        public Builder setExtra(Object obj) {
            this.builder.putObject(260023, obj);
            return this;
        }

        public Builder setTitle(String str) {
            this.builder.putString(260001, str);
            return this;
        }

        public Builder setEnabled(boolean flag) {
            this.builder.putBoolean(260005, flag);
            return this;
        }

        public Builder setSizes(int[] sizes) {
            // Stored as a plain object under 260017; getSizes reads it back with the int[] class
            // token.
            this.builder.putObject(260017, sizes);
            return this;
        }

        public AdParams build() {
            // Turns the collected entries into a sparse array and parses it again through the
            // public constructor, the same path AdExtras.getAdParams uses.
            return new AdParams(this.builder.build().sparseArray());
        }

        public Builder setTimeout(int i) {
            this.builder.putInt(260018, i);
            return this;
        }

        public Builder setIcon(String str) {
            this.builder.putString(260014, str);
            return this;
        }

        public Builder setDensity(float value) {
            this.builder.putFloat(value, 260009);
            return this;
        }

        public Builder setPriority(int i) {
            this.builder.putInt(260007, i);
            return this;
        }

        public Builder setLabel(String str) {
            this.builder.putString(260002, str);
            return this;
        }

        public Builder setVisible(boolean flag) {
            this.builder.putBoolean(260010, flag);
            return this;
        }

        public Builder setBody(String str) {
            this.builder.putString(260022, str);
            return this;
        }

        public Builder setCount(int i) {
            this.builder.putInt(260020, i);
            return this;
        }

        public Builder setHint(String str) {
            this.builder.putString(260019, str);
            return this;
        }

        public Builder setDepth(int value) {
            this.builder.putInt(260016, value);
            return this;
        }

        public Builder setSubtitle(String str) {
            this.builder.putString(260013, str);
            return this;
        }

        public Builder setLevel(int value) {
            this.builder.putInt(2600012, value);
            return this;
        }

        public Builder setCategory(String str) {
            this.builder.putString(260003, str);
            return this;
        }

        public Builder setMuted(boolean flag) {
            this.builder.putBoolean(260011, flag);
            return this;
        }

        public Builder setFooter(String str) {
            this.builder.putString(260024, str);
            return this;
        }

        public Builder setHeight(int i) {
            this.builder.putInt(260015, i);
            return this;
        }

        public Builder setSource(String str) {
            this.builder.putString(260004, str);
            return this;
        }

        public Builder setSkippable(boolean flag) {
            this.builder.putBoolean(260026, flag);
            return this;
        }
    }
}
