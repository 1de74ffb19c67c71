/*
 * Reads view binder resource ids and extras through a handler, one SparseArray message per getter.
 * The call id goes under -99999987 and the expected type under -99999985. For example, getLayoutId
 * sends 271021; ViewBinderHandler returns the binder's layout id boxed as an Integer, and the cast
 * here unboxes it to int. Each getter builds a fresh array, so calls share no state.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

public class ViewBinderInvoker {
    private final Function<SparseArray<Object>, Object> handler;

    public ViewBinderInvoker(Function<SparseArray<Object>, Object> handler) {
        // A null handler becomes SparseArrayReader.EMPTY_HANDLER, so each getter calls some
        // handler.
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public int getLayoutId() {
        SparseArray<Object> args = new SparseArray<>(2);
        // -99999987: call id, -99999985: expected return type
        args.put(-99999987, 271021);
        // int.class marks a primitive return, but the reply must still be an Integer for the cast
        // below to succeed.
        args.put(-99999985, int.class);
        // The reply is unboxed on return, so a null reply throws NullPointerException;
        // ViewBinderHandler returns null when its binder is null.
        return (Integer) handler.apply(args);
    }

    public int getTitleId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271022);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getDescriptionTextId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271023);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getCallToActionId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271024);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getIconImageId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271025);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getMainImageId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271026);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getMediaViewId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271027);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getSourceId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271028);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getGroupImage1Id() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271029);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getGroupImage2Id() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271030);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getGroupImage3Id() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271031);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public int getLogoLayoutId() {
        SparseArray<Object> args = new SparseArray<>(2);
        args.put(-99999987, 271032);
        args.put(-99999985, int.class);
        return (Integer) handler.apply(args);
    }

    public Map<String, Integer> getExtras() {
        SparseArray<Object> args = new SparseArray<>(2);
        // Map.class is sent as the expected type. The unchecked cast to Map<String, Integer> takes
        // the handler's reply as it is, so a wrong element type fails only later, when entries are
        // read.
        MediaHelper.putIntAndClass(271034, args, -99999987, -99999985, Map.class);
        return (Map<String, Integer>) handler.apply(args);
    }
}
