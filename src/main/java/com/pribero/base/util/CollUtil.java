package com.pribero.base.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合常用方法类
 */
public class CollUtil {

    /**
     * 集合是否为空
     * @param arr
     * @return
     */
    public static boolean isBlank(List arr) {
        return arr == null || arr.size() == 0;
    }

    /**
     * 集合不为空
     * @param arr
     * @return
     */
    public static boolean isNotBlank(List arr) {
        return ! isBlank(arr);
    }

    /**
     * 获取当前值的索引(从左往右)
     * @param arr
     * @param val
     * @param <T>
     * @return
     */
    public static <T> int getIndex(List<T> arr,T val) {
        // A null or empty list gives -1, the same as indexOf's not-found result.
        if (isBlank(arr)) return -1;
        return arr.indexOf(val);
    }

    /**
     * 获取当前值的索引(从右往左)
     * @param arr
     * @param val
     * @param <T>
     * @return
     */
    public static <T> int getLastIndex(List<T> arr,T val) {
        if (isBlank(arr)) return -1;
        return arr.lastIndexOf(val);
    }

    /**
     * 集合是内容相同.a为空b为空,true ; a不为空b为空,false ; b不为空a为空,fale.集合内无顺序判断.
     * @param arr1 集合1
     * @param arr2 集合2
     * @param <T> 类型
     * @return
     */
    public static <T> boolean equals(List<T> arr1,List<T> arr2) {
        if (arr1 == null && arr2 == null) return true;
        if (arr1 != null && arr2 == null) return false;
        if (arr1 == null && arr2 != null) return false;
        // Compares as sets, so order and duplicate counts are ignored: [a, a, b] equals [b, a].
        return arr1.containsAll(arr2) && arr2.containsAll(arr1);
    }

    /**
     * 获取索引对应值,不存在时返回null.如果一个也没找到,则返回null.
     * @param arr
     * @param index
     * @param <T>
     * @return
     */
    public static <T> T getVal(List<T> arr, int index) {
        return getVal(arr,index,null);
    }

    /**
     * 获取索引对应值,不存在时返回defVal值.
     * @param arr
     * @param index
     * @param defVal
     * @param <T>
     * @return
     */
    public static <T> T getVal(List<T> arr, int index, T defVal) {
        // Any index out of range, negative included, yields defVal instead of throwing.
        return CollUtil.isBlank(arr) || index < 0 || index > arr.size() - 1 ? defVal : arr.get(index);
    }

    /**
     * 集合去重,删除所有相同数据,只保留1个.
     * @param arr
     * @param <T>
     * @return
     */
    public static <T> List<T> distinct(List<T> arr) {
        // Null, empty and single-element lists are returned as the same instance. Otherwise a new
        // list is built.
        if (isBlank(arr) || arr.size() == 1) return arr;
        // HashSet drops duplicates by equals/hashCode, and the result does not keep the input
        // order.
        HashSet<T> hs = new HashSet<T>(arr);
        return new ArrayList<T>(hs);
    }


    /**
     * 检测 [单个数据] 是否在集合中
     * <br/>
     * arr            要进行判断的集合
     * <br/>
     * val            要进行判断的值
     * <br/>
     * @return
     */
    public static <T> boolean contains(List<T> arr,T val) {
        // A null val always gives false, even when the list contains null.
        if (isBlank(arr) || val == null) return false;
        return arr.contains(val);
    }

    /**
     * 检测 [多个数据] 有没有一个值在集合中
     * <br/>
     * arr            要进行判断的集合
     * <br/>
     * val            要进行判断的值
     * <br/>
     * @return
     */
    public static <T> boolean hasContains(List<T> arr,T... val) {
        // True as soon as one value is found. Passing no values gives false.
        if (isBlank(arr) || val == null || val.length <= 0) return false;
        boolean ret = false;
        for (T v : val) {
            if (arr.contains(v)) {
                ret = true;
                break;
            }
        }
        return ret;
    }


    /**
     * 检测 [多个数据] 是否全部在集合中
     * <br/>
     * arr            要进行判断的集合
     * <br/>
     * val            要进行判断的值
     * <br/>
     * @return
     */
    public static <T> boolean allContains(List<T> arr,T... val) {
        // Passing no values gives false, not the true that containsAll returns for an empty list.
        if (isBlank(arr) || val == null || val.length <= 0) return false;
        return arr.containsAll(toList(val));
    }

    /**
     * 将 [多个数据] 转换成 [List集合]
     * <br/>
     * val            要转换的值
     * @return
     */
    public static <T> List<T> toList(T... val){
        List<T> res = new ArrayList<>();
        for (T data :val){
            res.add(data);
        }
        return res;
    }

    public static <T> List<T> toListBySet(Set<T> t) {
        List<T> ret = new ArrayList<T>();
        // Always returns a new mutable list, which is empty for a null or empty set.
        if (t!= null && t.size() > 0) ret = new ArrayList<T>(t);
        return ret;
    }

    /**
     * Null counts as size 0.
     */
    public static int size(List arr) {
        return arr == null ? 0 : arr.size();
    }

    public static int size(Map arr) {
        return arr == null ? 0 : arr.size();
    }




}
