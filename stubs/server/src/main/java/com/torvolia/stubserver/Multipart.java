// Stands in for: the maker's server's upload parsing (multipart/form-data bodies of
// uploadfile/uploadcert and chaxun/piliangquery_upfile: a part named "file" plus form fields).
package com.torvolia.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A small multipart/form-data parser: form fields go to {@code r.p}, file parts to {@code r.files}. */
final class Multipart {
    private Multipart() { }

    static void parse(String contentType, byte[] body, StubServer.Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String t = part.trim();
            if (t.toLowerCase().startsWith("boundary=")) boundary = t.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new StubServer.Fail(400, "multipart 缺少 boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            part(Arrays.copyOfRange(body, start, Math.max(start, end)), r);
            pos = next;
        }
    }

    private static void part(byte[] p, StubServer.Req r) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int h = indexOf(p, sep, 0);
        if (h < 0) return;
        String head = new String(p, 0, h, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(p, h + 4, p.length);
        String name = null, filename = null;
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String a : line.split(";")) {
                String t = a.trim();
                if (t.startsWith("name=")) name = t.substring(5).replace("\"", "");
                else if (t.startsWith("filename=")) filename = t.substring(9).replace("\"", "");
            }
        }
        if (name == null) return;
        if (filename != null) {
            r.files.put(name, content);
            r.fileNames.put(name, filename);
        } else {
            r.p.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') return i + 2;
        return i;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
