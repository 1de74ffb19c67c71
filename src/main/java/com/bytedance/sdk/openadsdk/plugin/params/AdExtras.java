/*
 * Presents ad display extras held in an Android SparseArray as typed getters. The constructor
 * parses the array once into a PluginValueSet, and each getter then reads one fixed integer key
 * from it. The nested Builder writes booleans, strings and a nested AdParams through
 * SparseArrayReader, and build() passes the resulting sparse array back into the constructor, so a
 * getter reads what its setter wrote. Card params and ad params are themselves sparse arrays
 * stored under a single key, and they are wrapped in CardValueSet or AdParams each time they are
 * read.
 */
package com.bytedance.sdk.openadsdk.plugin.params;

import app.util.AppUtils;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import com.bytedance.sdk.openadsdk.mediation.init.config.extra.card.CardValueSet;

import java.util.Map;

/**
 * Typed read view over a sparse array of ad extras. Keys are named by the constants below, and
 * the Builder writes the same constants.
 */
public class AdExtras {

    /**
     * Holds a nested sparse array, not an AdParams object: setAdParams unwraps it and getAdParams
     * wraps it again.
     */
    private static final int AD_PARAMS = 262102;
    private static final int AUTO_PLAY = 262101;
    /**
     * No Builder setter writes CACHED_FLAG, CARD_PARAMS or EXTRA_MAP, so these keys only have
     * values when the array is passed to the constructor directly.
     */
    private static final int CACHED_FLAG = 262121;
    private static final int CARD_PARAMS = 262113;
    private static final int CLICKABLE_FLAG = 262106;
    private static final int DESCRIPTION = 262112;
    private static final int EXTRA_MAP = 262119;
    private static final int FULL_SCREEN = 262110;
    private static final int IMAGE_URL = 262109;
    private static final int INTERACTIVE_FLAG = 262103;
    private static final int PRELOAD_FLAG = 262108;
    private static final int SKIP_ENABLED = 262104;
    private static final int TARGET_URL = 262105;
    private static final int TRACKABLE_FLAG = 262111;

    /**
     * Every getter reads from this single parsed set, which is built in the constructor and never
     * reassigned.
     */
    public final PluginValueSet values;

    public AdExtras(SparseArray<Object> sparseArray) {
        this.values = AppUtils.parseSparseArray(sparseArray);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(AUTO_PLAY);
    }

    /**
     * Reads the literal key 262120, which has no named constant and no Builder setter.
     */
    public boolean isOffline() {
        return values.booleanValue(262120);
    }

    public boolean isCached() {
        return values.booleanValue(CACHED_FLAG);
    }

    public boolean isFullScreen() {
        return values.booleanValue(FULL_SCREEN);
    }

    /**
     * Key 262107 is a literal here and in Builder.setDeepLink, so both places must change
     * together.
     */
    public String getDeepLink() {
        return values.objectValue(262107, String.class);
    }

    public boolean isInteractive() {
        return values.booleanValue(INTERACTIVE_FLAG);
    }

    /**
     * A null lookup gives null rather than an empty CardValueSet, and each call builds a new
     * wrapper.
     */
    public CardValueSet getCardParams() {
        SparseArray sparseArray = values.objectValue(CARD_PARAMS, SparseArray.class);
        if (sparseArray != null) {
            return new CardValueSet(sparseArray);
        }
        return null;
    }

    /**
     * The raw Map class token makes this an unchecked conversion, so key and value types are not
     * verified here.
     */
    public Map<String, Object> getExtras() {
        return values.objectValue(EXTRA_MAP, Map.class);
    }

    /**
     * Parses the nested array into a fresh AdParams on each call; after Builder.setAdParams(p) and
     * build(), this reads the array that p exposed through values.sparseArray().
     */
    public AdParams getAdParams() {
        SparseArray sparseArray = values.objectValue(AD_PARAMS, SparseArray.class);
        if (sparseArray != null) {
            return new AdParams(sparseArray);
        }
        return null;
    }

    public boolean isTrackable() {
        return values.booleanValue(TRACKABLE_FLAG);
    }

    public boolean isPreload() {
        return values.booleanValue(PRELOAD_FLAG);
    }

    public boolean isSkipEnabled() {
        return values.booleanValue(SKIP_ENABLED);
    }

    public String getDescription() {
        return values.objectValue(DESCRIPTION, String.class);
    }

    public String getImageUrl() {
        return values.objectValue(IMAGE_URL, String.class);
    }

    public String getTarget() {
        return values.objectValue(TARGET_URL, String.class);
    }

    public boolean isClickable() {
        return values.booleanValue(CLICKABLE_FLAG);
    }

    public static class Builder {
        /**
         * Starts with no entries; each setter writes one key and returns this, so calls can be
         * chained.
         */
        private final SparseArrayReader builder = SparseArrayReader.create();

        public Builder setAdParams(AdParams params) {
            // Dereferences params.values, so a null AdParams throws NullPointerException; only the
            // nested sparse array is stored.
            this.builder.putObject(AD_PARAMS, params.values.sparseArray());
            return this;
        }

        public Builder setTarget(String str) {
            this.builder.putString(TARGET_URL, str);
            return this;
        }

        public Builder setAutoPlay(boolean flag) {
            this.builder.putBoolean(AUTO_PLAY, flag);
            return this;
        }

        /**
         * Turns the collected entries into a sparse array and parses it again through the AdExtras
         * constructor.
         */
        public AdExtras build() {
            return new AdExtras(this.builder.build().sparseArray());
        }

        public Builder setFullScreen(boolean flag) {
            this.builder.putBoolean(FULL_SCREEN, flag);
            return this;
        }

        public Builder setDeepLink(String str) {
            this.builder.putString(262107, str);
            return this;
        }

        public Builder setInteractive(boolean flag) {
            this.builder.putBoolean(INTERACTIVE_FLAG, flag);
            return this;
        }

        public Builder setTrackable(boolean flag) {
            this.builder.putBoolean(TRACKABLE_FLAG, flag);
            return this;
        }

        public Builder setPreload(boolean flag) {
            this.builder.putBoolean(PRELOAD_FLAG, flag);
            return this;
        }

        public Builder setImageUrl(String str) {
            this.builder.putString(IMAGE_URL, str);
            return this;
        }

        public Builder setSkipEnabled(boolean flag) {
            this.builder.putBoolean(SKIP_ENABLED, flag);
            return this;
        }

        public Builder setDescription(String str) {
            this.builder.putString(DESCRIPTION, str);
            return this;
        }

        public Builder setClickable(boolean flag) {
            this.builder.putBoolean(CLICKABLE_FLAG, flag);
            return this;
        }
    }
}
