/*
 * Base for native-token plugins that receive calls as SparseArray messages. handle reads the
 * message id: for 270028 it takes a plugin name and a function, wraps the function in a
 * FeedAdSender and hands both to the subclass through onPluginCall; for -99999986 it returns the
 * sparse array of a PluginValueSet. The value set is built by the plugin factory on first request
 * and reused afterwards.
 */
package com.bytedance.sdk.openadsdk.mediation.plugin;

import app.util.AppUtils;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ad.sender.FeedAdSender;

import java.util.function.Function;

public abstract class AbstractNativeTokenPluginHandler implements Function {

    private PluginValueSet pluginValueSet;

    @Override
    public Object apply(Object args) {
        return handle((SparseArray) args);
    }

    public Object handle(SparseArray<Object> args) {
        // A null message yields null instead of a cast or parse failure.
        if (args == null) return null;
        final SparseArrayReader.ArrayValueReader reader = AppUtils.parseSparseArray(args);
        // key -99999987 holds the message id, key -99999985 the expected result class
        final int i = reader.intValue(-99999987, 0);
        reader.objectValue(-99999985, Class.class);
        switch (i) {
            case 270028: {
                final String pluginName = reader.objectValue(0, String.class);
                final Function<SparseArray<Object>, Object> feedAdSenderExtendFunction =
                        reader.objectValue(1, Function.class);
                onPluginCall(pluginName, new FeedAdSender(feedAdSenderExtendFunction));
                break;
            }
            case -99999986: {
                return getPluginValueSet().sparseArray();
            }
        }
        return null;
    }

    public abstract void onPluginCall(String pluginName, FeedAdSender feedAdSender);

    /**
     * Every call after the first returns the same instance, so all -99999986 queries see the same
     * value set.
     */
    public PluginValueSet getPluginValueSet() {
        if (pluginValueSet != null) {
            return pluginValueSet;
        }
        pluginValueSet = createPluginValueSet();
        return pluginValueSet;
    }

    private PluginValueSet createPluginValueSet() {
        return SparseArrayReader.getPluginFactory().newPluginValueSet();
    }
}
