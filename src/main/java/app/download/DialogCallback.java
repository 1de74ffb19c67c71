/*
 * Describes a dialog for the dialog factory in two steps. Callers first fill the mutable public
 * fields of Builder, then pass the builder to the constructor, which copies each field once into a
 * final field. Only context is fixed when the Builder is made; any field left unset is null, or 0
 * for theme.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The model of a dialog that the dialog factory builds: message, button texts and the listener of
 * the buttons, made with {@link Builder}.
 */
public class DialogCallback {
    public final Context context;
    public final String mimeType;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final ClickListener listener;
    public final int theme;

    /**
     * The builder's fields are read at this moment, so later writes to the builder do not change
     * the built object.
     */
    public DialogCallback(Builder builder) {
        this.context = builder.context;
        this.mimeType = builder.mimeType;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.listener = builder.listener;
        this.theme = builder.theme;
    }

    public static final class Builder {
        public final Context context;
        public String mimeType;
        public String message;
        public String positiveText;
        public String negativeText;
        public ClickListener listener;
        public int theme;

        /**
         * context is final, so it is the one value that cannot be set or changed after the builder
         * exists.
         */
        public Builder(Context context) {
            this.context = context;
        }
    }

    /** The positive and negative buttons, and the dialog cancelled (back key, outside touch). */
    public interface ClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
