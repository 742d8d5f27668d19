package com.pribero.base.util;

public class BoolUtil {
    /**
     * Unboxes the value, with defVal used for null.
     */
    public static boolean bool(Boolean bool,boolean defVal) {
        return bool == null ? defVal : bool;
    }

    public static boolean isTrue(Boolean bool) {
        // Null counts as false.
        return bool == null ? false : bool;
    }

    /**
     * "Y" (in any case) counts as true; anything else, null included, as false.
     */
    public static boolean isY(String val) {
        return "Y".equalsIgnoreCase(val);
    }
}
