/*
 * A HashMap with chained setters and typed getters for building and reading loose key-value data,
 * plus JSON output through fastjson. set and remove return the map itself so calls can be chained.
 * The getters cast stored values to Number or Boolean and return null, or a given default, when
 * the key is absent.
 */
package com.pribero.playlive.bean;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class Kv extends HashMap<Object, Object> {

	private static final long serialVersionUID = 5069456225258380289L;
	
	/**
	 * 创建Kv实例
	 */
	public static Kv create(Object key, Object value) {
		return new Kv().set(key, value);
	}

	/**
	 * 设置 Key Value
	 */
	public Kv set(Object key, Object value) {
		super.put(key, value);
		return this;
	}

	/**
	 * 设置 Map
	 */
	public Kv set(Map map) {
		super.putAll(map);
		return this;
	}

	/**
	 * 设置 Kv
	 */
	public Kv set(Kv kv) {
		super.putAll(kv);
		return this;
	}

	/**
	 * 移除 Key
	 */
	@Override
	public Kv remove(Object key) {
		// The removed value is discarded and the map itself is returned, so callers cannot read
		// what was removed.
		super.remove(key);
		return this;
	}

	/**
	 * @return 转型后的数据
	 */
	@SuppressWarnings("unchecked")
	public <T> T getCast(Object key) {
		// The cast is unchecked, so a wrong type fails only where the caller assigns the result.
		return (T)get(key);
	}

	public String getString(Object key) {
		Object s = get(key);
		// Any stored value is turned into text with toString, so a stored number 5 comes back as
		// the string 5.
		return s != null ? s.toString() : null;
	}

	/**
	 * 获取 int 值
	 */
	public Integer getInt(Object key){
		// A stored Long 5 yields 5; a value that is not a Number, such as the String 5, throws
		// ClassCastException instead of being parsed.
		Number n = (Number)get(key);
		return n != null ? n.intValue() : null;
	}

	public Integer getInt(Object key, Integer defaultValue) {
		Number n = (Number)get(key);
		return n != null ? n.intValue() : defaultValue;
	}

	/**
	 * 获取 Long 值
	 */
	public Long getLong(Object key){
		Number n = (Number)get(key);
		return n != null ? n.longValue() : null;
	}

	public Long getLong(Object key, Long defaultValue) {
		Number n = (Number)get(key);
		return n != null ? n.longValue() : defaultValue;
	}

	public Number getNumber(Object key) {
		return (Number)get(key);
	}

	public Boolean getBoolean(Object key) {
		return (Boolean)get(key);
	}

	public boolean notNull(Object key) {
		return get(key) != null;
	}

	public boolean isNull(Object key) {
		return get(key) == null;
	}

	public boolean isTrue(Object key) {
		Object value = get(key);
		// Only a real Boolean counts, so a stored String true gives false here; isFalse follows
		// the same rule, and both give false for a missing key.
		return (value instanceof Boolean && ((Boolean)value == true));
	}

	public boolean isFalse(Object key) {
		Object value = get(key);
		return (value instanceof Boolean && ((Boolean)value == false));
	}

	/**
	 * 转化为Json
	 */
	public String toJson() {
		return JSON.toJSONString(this);
	}
}
