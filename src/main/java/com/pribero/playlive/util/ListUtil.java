/*
 * Generic list helpers driven by androidx Predicate tests. Each one walks the list from the front,
 * none of them changes the input list, and those that return lists build a new ArrayList.
 */
package com.pribero.playlive.util;

import androidx.core.util.Predicate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds no state; the type parameter only ties the list and the predicate together.
 */
public class ListUtil<T> {

    // 使用Predicate删除符合条件的元素，返回新列表
    public List<T> removeElementsMatching(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T element : list) {
            if (!predicate.test(element)) {
                result.add(element);
            }
        }
        return result;
    }

    // 使用Predicate检查是否包含满足条件的元素
    public boolean anyElementMatches(List<T> list, Predicate<T> predicate) {
        for (T element : list) {
            if (predicate.test(element)) {
                return true;
            }
        }
        return false;
    }

    // 使用Predicate检查所有元素是否满足条件
    public boolean allElementsMatch(List<T> list, Predicate<T> predicate) {
        for (T element : list) {
            if (!predicate.test(element)) {
                return false;
            }
        }
        return true;
    }

    // 使用Predicate计算满足条件的元素数量
    public int countElementsMatching(List<T> list, Predicate<T> predicate) {
        int count = 0;
        for (T element : list) {
            if (predicate.test(element)) {
                count++;
            }
        }
        return count;
    }

    public T getLastElement(List<T> list) {
        // An empty list makes this get(-1), which throws IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }

    /**
     * Returns the first matching index in list order, e.g. 1 for [3, 8, 8] and the test "equals
     * 8".
     */
    public int getIndexOfFirstElementMatching(List<T> list, Predicate<T> predicate) {
        for (int i = 0; i < list.size(); i++) {
            if (predicate.test(list.get(i))) {
                return i;
            }
        }
        return -1; // 如果未找到，返回 -1
    }

    public List<T> getElementsMatching(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T element : list) {
            if (predicate.test(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * A null return can mean no match or a matching null element.
     */
    public T getFirstElementMatching(List<T> list, Predicate<T> predicate) {
        for (T element : list) {
            if (predicate.test(element)) {
                return element;
            }
        }
        return null; // 如果未找到，返回 null
    }

    /**
     * Keeps the old items that also appear in newList, in their old order, and never adds new-only
     * items: old [a, b, c] with new [c, d, a] gives [a, c]. Matching uses equals and hashCode, and
     * duplicates in the old list are all kept.
     */
    public List<T> mergeAndUpdate(List<T> oldList, List<T> newList) {
        // 复制旧列表
        List<T> mergedList = new ArrayList<>(oldList);

        // 将新列表转换为集合
        Set<T> newSet = new HashSet<>(newList);

        // 从列表中删除不在新列表中的数据
        Iterator<T> iterator = mergedList.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (!newSet.contains(item)) {
                iterator.remove();
            }
        }
        return mergedList;
    }

}
