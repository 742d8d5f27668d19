/*
 * Holds one public static, non-final string, SP_NAME, set to its own name.
 */
package com.pribero.base.common;

public class Constant {

    public static String SP_NAME = "SP_NAME";

}
