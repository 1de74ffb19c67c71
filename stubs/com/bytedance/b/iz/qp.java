/**
 * Stand-in for the crash SDK's crash type; {@code b()} is the type's name in reports.
 */
package com.bytedance.b.iz;

public enum qp {
    JAVA("java"),
    ANR("anr"),
    CUSTOM_JAVA("custom_java");

    private final String name;

    qp(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
