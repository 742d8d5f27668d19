/*
 * Equality, ordering and reflection helpers for arbitrary objects. eq and ne wrap Objects.equals,
 * and the eqHas variants scan varargs with eq or eqIgnoreCase; NumUtil.parse relies on eq and
 * isBaseDataOrStr to vet its input. compare orders values numerically when both render as plain
 * decimal numbers, and by string order otherwise. The getValBy methods read a field or call a
 * method by name through reflection, and return a default when anything fails.
 */
package com.pribero.playlive.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.regex.Pattern;

public class ObjUtil {

    /**
     * 判断两个对象是否相同 忽略大小写
     */
    public static <T> boolean eqIgnoreCase(T o1,T o2){
        // When both are non-null, their toString values are compared ignoring case, so "ABC" and
        // "abc" match. Otherwise Objects.equals makes two nulls equal and a single null unequal.
        if(o1 != null && o2 != null){
            return o1.toString().equalsIgnoreCase(o2.toString());
        }
        return eq(o1,o2);
    }

    /**
     * 判断两个对象是否相同
     */
    public static <T> boolean eq(T o1,T o2){
        return Objects.equals(o1,o2);
    }

    /**
     * 判断两个对象是否不相同
     */
    public static<T> boolean ne(T o1,T o2){
        return !Objects.equals(o1,o2);
    }
    /**
     * 判断至少有一个相匹配
     */
    public static<T> boolean eqHas(T o1,T...o2){
        // A null o1 returns false even when the list holds null.
        if(o1 == null || o2 == null || o2.length <= 0){
            return false;
        }
        for(T s : o2 ){
            if(eq(o1,s)){
                return true;
            }
        }
        return false;
    }

    public static<T> boolean eqIgnoreCaseHas(T o1,T...o2){
        if(o1 == null || o2 == null || o2.length <= 0){
            return false;
        }
        for(T s : o2 ){
            if(eqIgnoreCase(o1,s)){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是基础类型
     */
    public static <T> boolean isBaseData(T t){
        return t instanceof Integer
                || t instanceof Double
                || t instanceof  Boolean
                || t instanceof  Float
                || t instanceof  Byte
                || t instanceof  Short
                || t instanceof Long
                || t instanceof Character;
    }

    /**
     * 是否是基础类型或字符串
     */
    public static <T> boolean isBaseDataOrStr(T t){
        return t instanceof String || isBaseData(t);
    }


    /**
     * 是否是基础类型
     */
    public static <T> boolean isBaseData(Class<T> clz){
        // Matches by simple class name only; the package is not checked.
        return eqHas(clz.getSimpleName() ,  Integer.class.getSimpleName()
                , Double.class.getSimpleName()
                ,  Boolean.class.getSimpleName()
                ,  Float.class.getSimpleName()
                ,  Byte.class.getSimpleName()
                ,  Short.class.getSimpleName()
                ,  Long.class.getSimpleName()
                ,  Character.class.getSimpleName());
    }

    /**
     * 是否是基础类型或字符串
     */
    public static <T> boolean isBaseDataOrStr(Class<T> clz){
        return eqHas(clz.getSimpleName() , String.class.getSimpleName()) || isBaseData(clz);
    }


    /**
     * 判断是否为数字
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading minus, digits, and an optional fractional part. "+1", ".5",
        // "1." and "1e3" do not match.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    /**
     * 判断两个对象的大小     +1 t1大   0  相等    -1 t2大
     */
    public static <T> int compare(T t1, T t2){
        // Equal values, two nulls included, give 0. Otherwise a null sorts before anything else.
        if (eq(t1,t2)){
            return 0;
        }else if(t1 == null){
            return -1;
        }else if(t2 == null){
            return 1;
        }else {
            // Numeric strings compare as doubles, so "10" against "9" gives 1, where string order
            // would give a negative value.
            if (isNumeric("" + t1) && isNumeric("" + t2)) {
                if(Double.valueOf("" + t1).equals( Double.valueOf("" + t2))){
                    return 0;
                }else if( Double.parseDouble("" + t1) > Double.parseDouble("" + t2)){
                    return 1;
                }else if( Double.parseDouble("" + t1) < Double.parseDouble("" + t2)){
                    return -1;
                }
            } else if (isBaseDataOrStr(t1)) {
                // Non-numeric values compare as strings. The result is String.compareTo's own
                // value, so it can be any positive or negative number, not only 1 or -1.
                return ("" + t1).compareTo("" + t2);
            }
        }
        // Reached when t1 is neither numeric text nor a base type or String, so ordering falls to
        // toString.
        return t1.toString().compareTo(t2.toString());
    }


    /**
     * 获取对象的反射属性
     * @param t 对象
     * @param attrName 属性名
     */
    public static <T , R > R getValByAttr(T t, String attrName ){
        return getValByAttr(t , attrName ,null);
    }

    /**
     * 获取对象的反射属性(反射方法)
     * @param t 对象
     * @param methodName 方法名
     * @param param 方法参数
     */
    public static <T , R > R getValByMethod(T t, String methodName ,Object... param){
        return getValByMethod(t , methodName ,null , param);
    }

    /**
     * 获取对象的反射属性
     * @param t 对象
     * @param attrName 属性名
     * @param defVal 默认值
     */
    public static <T , R > R getValByAttr(T t, String attrName ,R defVal){
        if(t == null || attrName == null || attrName.trim().length() <= 0){
            return defVal;
        }
        try{
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones. setAccessible lets private fields be read.
            Field f = t.getClass().getDeclaredField(attrName);
            f.setAccessible(true);
            // The cast is unchecked, so a field of another type fails with ClassCastException
            // where the caller assigns the result.
            return (R) f.get(t);
        }catch (Exception e){
            e.printStackTrace();
            return defVal;
        }
    }

    /**
     * 获取对象的反射属性(反射方法)
     * @param t 对象
     * @param methodName 方法名
     * @param defVal 默认值
     * @param param 方法参数
     */
    public static <T , R > R getValByMethod(T t, String methodName, R defVal ,Object... param){
        if(t == null || methodName == null || methodName.trim().length() <= 0){
            return defVal;
        }
        try{
            // getMethods lists public methods, inherited ones included. The first method with a
            // matching name and parameter count is invoked, and parameter types are not checked.
            for(Method m : t.getClass().getMethods() ){
                if(ObjUtil.eq(m.getName() , methodName) && m.getParameterTypes().length == param.length){
                    return (R) m.invoke(t,param);
                }
            }
        }catch (Exception e){
            // An exception from invoke leaves the loop, so later overloads are not tried and the
            // default is returned.
            e.printStackTrace();
        }
        return defVal;
    }

}
