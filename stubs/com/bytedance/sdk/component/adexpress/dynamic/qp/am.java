/**
 * Stand-in for the ad SDK's dynamic-layout node (unserved): its view type, which VipServiceQaHelper.isVtType compares.
 */
package com.bytedance.sdk.component.adexpress.dynamic.qp;

public class am {
    private final Vt vt;

    public am(String type) {
        this.vt = new Vt(type);
    }

    public Vt vt() {
        return vt;
    }

    /** The node's view description; only its type is read. */
    public static final class Vt {
        public final String type;

        Vt(String type) {
            this.type = type;
        }
    }
}
