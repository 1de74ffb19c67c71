/*
 * Answers view binder queries by call id. Resource ids come back as boxed Integers, and the extras
 * come back as whatever getExtras returns. ViewBinderInvoker sends ids 271021 to 271032 and
 * 271034, then unboxes or casts each reply; this handler also answers 271033.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

public class ViewBinderHandler implements Function {
    private final IMediationViewBinder viewBinder;

    public ViewBinderHandler(IMediationViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public Object handle(SparseArray<Object> input) {
        // A null binder returns null for every id, including ids the default branch would
        // otherwise handle.
        if (viewBinder == null) return null;

        SparseArrayBuilder b = new SparseArrayBuilder(input);
        SparseArrayBuilder.ValueReader r = b.reader();

        // key -99999987 carries the id of the requested call
        int op = r.intValue(-99999987, 0);
        switch (op) {
            case 271021: return Integer.class.cast(viewBinder.getLayoutId());
            case 271022: return Integer.class.cast(viewBinder.getTitleId());
            // The binder method is spelled getDecriptionTextId; the invoker side calls it
            // getDescriptionTextId but sends the same id, 271023.
            case 271023: return Integer.class.cast(viewBinder.getDecriptionTextId());
            case 271024: return Integer.class.cast(viewBinder.getCallToActionId());
            case 271025: return Integer.class.cast(viewBinder.getIconImageId());
            case 271026: return Integer.class.cast(viewBinder.getMainImageId());
            case 271027: return Integer.class.cast(viewBinder.getMediaViewId());
            case 271028: return Integer.class.cast(viewBinder.getSourceId());
            case 271029: return Integer.class.cast(viewBinder.getGroupImage1Id());
            case 271030: return Integer.class.cast(viewBinder.getGroupImage2Id());
            case 271031: return Integer.class.cast(viewBinder.getGroupImage3Id());
            case 271032: return Integer.class.cast(viewBinder.getLogoLayoutId());
            case 271033: return Integer.class.cast(viewBinder.getShakeViewContainerId());
            case 271034: return viewBinder.getExtras();
            
            default:
                // Unknown ids do not get null here. The original input goes to
                // SparseArrayBuilder.DEFAULT_HANDLER, and its result is returned.
                return SparseArrayBuilder.DEFAULT_HANDLER.apply(input);
        }
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
