/*
 * Compares and converts loosely typed numeric values. The comparison helpers all go through
 * compare, which parses each operand's toString into a BigDecimal, so boxed numbers and numeric
 * strings of any type compare by value. The eq, gt, gte, lt and lte helpers turn its -1/0/1 result
 * into booleans, and their boolean-flag overloads choose what a null operand yields. parse
 * converts a boxed primitive or String to a requested Number type, and the typed parseX helpers
 * sit on top of it. The isRange family turns the value and bounds into strings, checks them with
 * these comparisons, and can show a toast message when the check fails.
 */
package com.pribero.playlive.util;

import android.content.Context;

import java.math.BigDecimal;

public class NumUtil {

    /**
     * 0 -> 相等
     * 1 -> num1 > num2
     * -1 -> num1 < num2
     */
    public static <T> int compare(T num1, T num2) {
        // Because def is null here, two nulls give 0, a null num1 gives -1 and a null num2 gives
        // 1.
        return compare(num1, num2, null);
    }

    /**
     * Returns the first default only when val is null. Extra defaults are ignored, and a null or
     * empty defVal leaves the result null.
     */
    public static <T> T getVal(T val, T... defVal) {
        return val == null && defVal != null && defVal.length > 0 ? defVal[0] : val;
    }
    /**
     * A non-null def replaces the result when exactly one operand is null, on either side. Two
     * nulls still give 0.
     */
    public static <T> int compare(T num1, T num2, Integer def) {
        //相等返回0, num1 > num2 返回1 , num1 < num2 返回-1
        if (num1 == null && num2 == null ) {
            return 0;
        }else if (num1 == null) {
            return null != def ? def : -1;
        }else if (num2 == null) {
            return null != def ? def : 1;
        }else{
            // An operand whose toString is not a valid BigDecimal keeps this zero after its stack
            // trace is printed. So compare("abc", 5) gives -1, and compare("abc", 0) gives 0.
            BigDecimal x1 = BigDecimal.ZERO;
            BigDecimal x2 = BigDecimal.ZERO;
            try{
                x1 = new BigDecimal(num1.toString());
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                x2 = new BigDecimal(num2.toString());
            }catch (Exception e){
                e.printStackTrace();
            }

            // Only the sign of the difference is used and scale is ignored, so "2.50" and "2.5"
            // compare as 0.
            double sub = x1.subtract(x2).doubleValue();
            int compare = 0;
            if(sub > 0 ){
                compare = 1;
            }else if (sub < 0){
                compare = -1;
            }else{
                compare = 0;
            }
            return compare;
        }
    }

    /**
     * 相等判断
     */
    public static <T> boolean eq(T num1,T num2){
        return compare(num1,num2) == 0;
    }
    /**
     * 大于判断
     */
    public static <T> boolean gt(T num1,T num2){
        return compare(num1,num2) > 0;
    }
    /**
     * 大于等于判断
     */
    public static <T> boolean gte(T num1,T num2){
        return compare(num1,num2) >= 0;
    }

    /**
     * 小于判断
     */
    public static <T> boolean lt(T num1,T num2){
        return compare(num1,num2) < 0;
    }

    /**
     * 小于等于判断
     */
    public static <T> boolean lte(T num1,T num2){
        return compare(num1,num2) <= 0;
    }

    /**
     * def true passes 0, so a single null counts as equal. def false passes null, so a single null
     * gives -1 or 1, while two nulls still count as equal.
     */
    public static <T> boolean eq(T num1,T num2, boolean def){
        return compare(num1,num2, def ? 0 : null) == 0;
    }
    /**
     * 大于判断
     */
    public static <T> boolean gt(T num1,T num2, boolean def){
        // def false maps any single null to -1, so gt is false whenever one side is null. def true
        // keeps compare's plain rule, under which gt(5, null) is true.
        return compare(num1,num2, def ? null : -1) > 0;
    }
    /**
     * 大于等于判断
     */
    public static <T> boolean gte(T num1,T num2, boolean def){
        // With def false a single null fails, but two nulls compare as 0 and pass.
        return compare(num1,num2, def ? null : -1) >= 0;
    }

    /**
     * 小于判断
     */
    public static <T> boolean lt(T num1,T num2, boolean def){
        // def false maps a single null to 1, so lt is false. def true keeps compare's -1 for a
        // null num1, so lt(null, 5) is true.
        return compare(num1,num2, def ? null : 1) < 0;
    }

    /**
     * 小于等于判断
     */
    public static <T> boolean lte(T num1,T num2, boolean def){
        return compare(num1,num2, def ? null : 1) <= 0;
    }

    /**
     * 数字转换 | 字符串数字转数字
     * @param p 需要转换的数字
     * @param defVal 转换失败的默认值
     * @param clz 数字类型
     * @return 转换后的数字
     */
    public static <R extends Number,P> R parse(P p , Class<R> clz, R... defVal) {
        // Only boxed primitives and Strings are converted. Null, any other type (a BigDecimal
        // argument included) and an empty string all return the first default, or null.
        if(null == p || ObjUtil.isBaseDataOrStr(p) == false || String.valueOf(p).length() <= 0 || p.toString().length() <= 0){
            return defVal != null && defVal.length > 0 ? defVal[0] : null;
        }
        // A matching simple class name means p already has the target type, so it is returned
        // without parsing.
        if(ObjUtil.eq(p.getClass().getSimpleName() ,clz.getSimpleName())){
            return (R) p;
        }
        // Each branch parses the string form. So parse(7L, Integer.class) gives 7, while
        // parse("1.5", Integer.class, 0) throws inside valueOf and falls to the default 0. A
        // Boolean input always fails here and takes the default.
        try{
            if(ObjUtil.eq(clz.getName(),Integer.class.getName())){
                return (R) Integer.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),Long.class.getName())){
                return (R) Long.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),Double.class.getName())){
                return (R) Double.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),Float.class.getName())){
                return (R) Float.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),Byte.class.getName())){
                return (R) Byte.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),Short.class.getName())){
                return (R) Short.valueOf(String.valueOf(p));
            }else if(ObjUtil.eq(clz.getName(),BigDecimal.class.getName())){
                return (R) new BigDecimal(String.valueOf(p));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached after a failed parse or when the target class matches none of the branches.
        return ( defVal != null && defVal.length > 0 ? defVal[0]: null);
    }

    /***
     * 将任意类型转换成Integer
     */
    public static <P> Integer parseInteger(P p, Integer... defVal) {
        return parse(p, Integer.class, defVal);
    }

    public static <P> int parseInt(P p, int... defVal) {
        // The optional int default is wrapped as a single Integer. With no default, parseInteger
        // gets a one-element array holding null, so a failed parse ends as 0.
        Integer p2 = defVal != null && defVal.length > 0 ? defVal[0] : null;
        Integer res = parseInteger(p,  p2);
        return null != res ? res : 0;
    }

    /***
     * 将任意类型转换成Double
     */
    public static <P> Double parseDouble(P p, Double... defVal) {
        return  parse(p, Double.class, defVal);
    }
    public static <P> double parseDou(P p, double... defVal) {
        Double res = parseDouble(p,  defVal != null && defVal.length > 0 ? defVal[0] : null);
        return null != res ? res : 0d;
    }

    /***
     * 将任意类型转换成Float
     */
    public static <P> Float parseFloat(P p, Float... defVal) {
        return  parse(p, Float.class, defVal);
    }
    public static <P> float parseFlo(P p, float... defVal) {
        // Passes 0 as the default when none is given, which matches the 0f returned for a null
        // result.
        Float res = parseFloat(p,  defVal != null && defVal.length > 0 ? defVal[0] : 0);
        return null != res ? res : 0f;
    }

    /**
     * 将任意类型转换成Long
     */
    public static <P> Long parseLong(P p, Long... defVal) {
        return parse(p, Long.class, defVal);
    }
    public static <P> long parseLon(P p, long... defVal) {
        Long res = parseLong(p,  defVal != null && defVal.length > 0 ? defVal[0] : 0);
        return null != res ? res : 0L;
    }
    /**
     * 将任意类型转换成BigDecimal
     */
    public static <P> BigDecimal parseBigDecimal(P p, BigDecimal... defVal) {
        return parse(p, BigDecimal.class, defVal);
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRange(T val, T min , T max ){
        // Passes a null context and message, so no toast appears. Both bounds are exclusive.
        return isRange( null,  val ,  min ,  max ,  null );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeEe(T val, T min , T max ){
        // Both bounds are inclusive.
        return isRangeEe( null,  val ,  min ,  max ,  null );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  boolean isRangeEe(String val, String min , String max ){
        return isRangeEe( null,  val ,  min ,  max ,  null );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeNe(T val, T min , T max ){
        // min is inclusive and max is exclusive.
        return isRangeNe( null,  val ,  min ,  max ,  null );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeEn(T val, T min , T max ){
        // min is exclusive and max is inclusive.
        return isRangeEn( null,  val ,  min ,  max ,  null );
    }
    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRange(Context context, T val, T min , T max , String errMsg){
        return isRange( context,  StrUtil.toStr(val) ,  StrUtil.toStr(min) ,  StrUtil.toStr(max) ,  errMsg );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  boolean isRange(Context context, String val, String min , String max , String errMsg){
        // Both min and max blank accepts any value. A blank or non-numeric val fails once either
        // bound is set.
        if(StrUtil.allBlank(min,max)){
            return true;
        }
        if(null == parseBigDecimal(val) && StrUtil.hasNotBlank(max , min)){
            // context only gates the toast; the message itself goes through Toasts.
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
        // Strict on both sides, and a blank bound is skipped. With min 10 and max 20, val 10 fails
        // here but passes isRangeEe and isRangeNe.
        if((StrUtil.isBlank(min) || NumUtil.lt(min,val)) && (StrUtil.isBlank(max) || NumUtil.gt(max , val))){
            return true;
        }else{
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
    }
    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeEe(Context context, T val, T min , T max , String errMsg){
        return isRangeEe( context,  StrUtil.toStr(val) ,  StrUtil.toStr(min) ,  StrUtil.toStr(max) ,  errMsg );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  boolean isRangeEe(Context context, String val, String min , String max , String errMsg){

        if(StrUtil.allBlank(min,max)){
            return true;
        }
        if(null == parseBigDecimal(val) && StrUtil.hasNotBlank(max , min)){
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
        // Inclusive on both sides: with min 10 and max 20, both val 10 and val 20 pass.
        if((StrUtil.isBlank(min) || NumUtil.lte(min,val)) && (StrUtil.isBlank(max) || NumUtil.gte(max , val))){
            return true;
        }else{
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
    }
    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeNe(Context context, T val, T min , T max , String errMsg){
        return isRangeNe( context,  StrUtil.toStr(val) ,  StrUtil.toStr(min) ,  StrUtil.toStr(max) ,  errMsg );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  boolean isRangeNe(Context context, String val, String min , String max , String errMsg){
        //当最大值.最小值都为空时  默认可以传任意值
        if(StrUtil.allBlank(min,max)){
            return true;
        }
        //当最大值.最小值存在一个不为空 且传进来的值为空时  不满足范围
        if(null == parseBigDecimal(val) && StrUtil.hasNotBlank(max , min)){
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
        // With min 10 and max 20, val 10 passes and val 20 fails.
        if((StrUtil.isBlank(min) || NumUtil.lte(min,val)) && (StrUtil.isBlank(max) || NumUtil.gt(max , val))){
            return true;
        }else{
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
    }
    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  <T extends Number> boolean isRangeEn(Context context, T val, T min , T max , String errMsg){
        return isRangeEn( context,  StrUtil.toStr(val) ,  StrUtil.toStr(min) ,  StrUtil.toStr(max) ,  errMsg );
    }

    /**
     * 判断数值是否在范围内 (全不为空时 进行比较)
     */
    public static  boolean isRangeEn(Context context, String val, String min , String max , String errMsg){
        //当最大值.最小值都为空时  默认可以传任意值
        if(StrUtil.allBlank(min,max)){
            return true;
        }
        //当最大值.最小值存在一个不为空 且传进来的值为空时  不满足范围
        if(null == parseBigDecimal(val) && StrUtil.hasNotBlank(max , min)){
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
        // With min 10 and max 20, val 20 passes and val 10 fails.
        if((StrUtil.isBlank(min) || NumUtil.lt(min,val)) && (StrUtil.isBlank(max) || NumUtil.gte(max , val))){
            return true;
        }else{
            if(context != null && StrUtil.isNotBlank(errMsg)){
                Toasts.showLong(errMsg);
            }
            return false;
        }
    }


    /**
     * 判断值是否在给定的数值中
     */
    public static  <T extends Number> boolean contains(T num , T... nums){
        // A null num or an empty list never matches.
        if(num == null || nums == null || nums.length <= 0){
            return false;
        }
        for(T s : nums ){
            // Equality goes through compare, so the numeric value decides. 1 matches 1.0, and a
            // null entry never matches a non-null num.
            if(eq(num,s)){
                return true;
            }
        }
        return false;
    }

    /**
     * 判断值是否为空 或者 0
     */
    public static boolean isNullOr0(Number num){
        // BigDecimal compareTo ignores scale, so both 0.0 and 0 count as zero.
        return num == null || new BigDecimal(String.valueOf(num)).compareTo(BigDecimal.ZERO) == 0;
    }



}
