/*
 * Holds one request parameter: a name and a string value, plus optional raw bytes that serve as a
 * file part in multipart uploads. The File constructor uses the file's name as the value and reads
 * the whole file into memory when the object is created, so rawValue can be null if that read
 * fails.
 */
package com.pribero.playlive.api;

import java.io.File;
import java.io.FileInputStream;

public class NameValuePair {
    /**
     * KEY
     */
    public String name;
    /**
     * VALUE
     */
    public String value;
    /**
     * FILE
     */
    public byte[] rawValue;

    /**
     * 普通请求参数
     */
    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 普通请求参数 + 图片请求参数
     */
    public NameValuePair(String name, String value, byte[] rawValue) {
        this.name = name;
        this.value = value;
        this.rawValue = rawValue;
    }

    /**
     * 普通请求参数 + 图片请求参数
     */
    public NameValuePair(String name, File file) {
        this.name = name;
        this.value = file.getName();
        this.rawValue = readToBytes(file);
    }

    /**
     * 把给定文件的内容转换为byte[]，文件不存在或读取失败时返回null
     */
    public static byte[] readToBytes(File file) {
        // A missing or non-regular file returns null, and so does a read error.
        if (file.exists() && file.isFile()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                // The buffer is sized from file.length() at the moment of reading.
                int length = (int) file.length();//文件的长度
                byte[] buffer = new byte[length];//建立一个字节数组
                inputStream.read(buffer, 0, length);
                return buffer;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
