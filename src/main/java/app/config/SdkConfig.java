/*
 * Holds process-wide SDK settings as static state: a default node setting, a default ConfigRecord,
 * and a mutable current config. The static initializer fills every field once, when the class
 * loads. lastFetchTime is volatile, so a write from one thread is seen by readers on other
 * threads.
 */
package app.config;

import app.model.ConfigRecord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkConfig {
   public static final SdkConfig INSTANCE = new SdkConfig();
   public static final SdkConfig.NodeConfig defaultNodeConfig;
   public static final ConfigRecord defaultConfig;
   public static final String configUrl;
   @NotNull
   public static ConfigRecord config;
   public static volatile long lastFetchTime;

   static {
      SdkConfig.NodeConfig nodeConfig = new SdkConfig.NodeConfig(false, 200L);
      defaultNodeConfig = nodeConfig;
      ConfigRecord record = new ConfigRecord(false, null, null, null, 15);
      defaultConfig = record;
      configUrl = "https://events.example/obj/sdk-project/android_sdk_conf.json";
      // config starts as the very same object as defaultConfig and stays that way until it is
      // reassigned.
      config = record;
      // Starts at -1 until a time is assigned.
      lastFetchTime = -1L;
   }

   public static final class NodeConfig {
      public final boolean enabled;
      public final long timeout;

      public NodeConfig() {
         // Mask 3 sets both bits, so both arguments are ignored and the result is (false, 200),
         // equal in value to defaultNodeConfig.
         this(false, 0L, 3);
      }

      public NodeConfig(boolean enabled, long timeout) {
         this.enabled = enabled;
         this.timeout = timeout;
      }

      // Each set bit of the mask replaces the matching argument with its default.
      public NodeConfig(boolean enabled, long timeout, int mask) {
         this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 200L : timeout);
      }

      @Override
      @NotNull
      public String toString() {
         return "INodeConfig(enable=" + this.enabled + ", timeout=" + this.timeout + ")";
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof SdkConfig.NodeConfig) {
               SdkConfig.NodeConfig otherConfig = (SdkConfig.NodeConfig)other;
               // Both fields are compared, the same two that hashCode combines.
               if (this.enabled == otherConfig.enabled && this.timeout == otherConfig.timeout) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         int enabledHash = this.enabled ? 1 : 0;
         // Gives 31 when enabled and 0 otherwise, then adds the timeout folded to 32 bits; (true,
         // 200) hashes to 231.
         int result = (enabledHash != 0 ? 1 : enabledHash) * 31;
         long timeout = this.timeout;
         return result + (int) (timeout ^ timeout >>> 32);
      }
   }
}
