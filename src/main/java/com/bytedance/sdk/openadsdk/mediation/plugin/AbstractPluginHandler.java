/*
 * Base for draw-feed plugins, built like the native-token variant but keyed on message 270031 and
 * wrapping the received function in a DrawFeedAdSender. handle passes the plugin name at key 0 and
 * that sender to onPluginCall, answers -99999986 with the sparse array of a PluginValueSet, and
 * returns null for any other id.
 */
package com.bytedance.sdk.openadsdk.mediation.plugin;

import app.util.AppUtils;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ad.sender.DrawFeedAdSender;

import java.util.function.Function;

public abstract class AbstractPluginHandler implements Function {

  private PluginValueSet pluginValueSet;

  @Override
  public Object apply(Object args) {
    return handle((SparseArray) args);
  }

  public Object handle(SparseArray<Object> args) {
    // A null message returns null before any cast or parsing.
    if (args == null) return null;
    final SparseArrayReader.ArrayValueReader reader = AppUtils.parseSparseArray(args);
    // key -99999987 holds the message id, key -99999985 the expected result class
    final int i = reader.intValue(-99999987, 0);
    reader.objectValue(-99999985, Class.class);
    switch (i) {
      case 270031: {
        final String pluginName = reader.objectValue(0, String.class);
        final Function<SparseArray<Object>, Object> feedAdSenderExtendFunction =
            reader.objectValue(1, Function.class);
        onPluginCall(pluginName, new DrawFeedAdSender(feedAdSenderExtendFunction));
        break;
      }
      case -99999986: {
        return getPluginValueSet().sparseArray();
      }
    }
    return null;
  }

  public abstract void onPluginCall(String pluginName, DrawFeedAdSender drawFeedAdSender);

  /**
   * The value set is created once through the plugin factory and cached in the field; later calls
   * return that same instance.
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
