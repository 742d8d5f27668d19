/*
 * Builds a multipart/form-data body for file uploads on top of BasicRequest, and reuses its
 * listener and header handling. Each NameValuePair becomes one part, whose filename is the pair's
 * value and whose bytes are rawValue. The content type of each part is picked from the file
 * extension. The boundary is fixed per request from the creation time and is used in both the
 * content type and the body, so the two match.
 */
package com.pribero.playlive.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * 上传图片文件类
 */
public class MultipartRequest extends BasicRequest {
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * 分隔符
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    public MultipartRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * 修改提交内容编码
     */
    @Override
    public String getBodyContentType() {
        // This is the same boundary as in the body; the header leaves out the two leading dashes,
        // which each delimiter line in the body adds.
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * 编码表单文件参数
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        // 组装字节数据
        ByteArrayOutputStream bos = new ByteArrayOutputStream(10240);
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // params must be non-null, and so must each rawValue; a failure while writing is
            // wrapped in AuthFailureError.
            for (NameValuePair nvp : params) {
                // 分隔符
                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes(
                        "Content-Disposition: form-data; name=\"" + nvp.name + "\"; filename=\"" + nvp.value + "\"\r\n");
                // The extension checks are case-sensitive and cover only these spellings, e.g.
                // "photo.Jpg" falls through to application/octet-stream.
                if (nvp.value.endsWith(".jpg") || nvp.value.endsWith(".JPG") || nvp.value.endsWith(".jpeg") || nvp.value.endsWith(".JPEG")) {
                    dos.writeBytes("Content-Type: image/jpeg\r\n");
                } else if (nvp.value.endsWith(".png") || nvp.value.endsWith(".PNG")) {
                    dos.writeBytes("Content-Type: image/png\r\n");
                } else {
                    dos.writeBytes("Content-Type: application/octet-stream\r\n");
                }
                dos.writeBytes(lineEnd);

                dos.write(nvp.rawValue);
                dos.writeBytes(lineEnd);
            }
            // The closing delimiter has two dashes after the boundary as well, which ends the
            // body.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        } catch (Exception e) {
            throw new AuthFailureError("写入图出错", e);
        }
        return bos.toByteArray();
    }
}
