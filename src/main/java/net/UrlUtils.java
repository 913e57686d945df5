/*
 * Static string helpers for URLs: resolving server paths against the API host, splitting query
 * strings into an ordered, decoded map, and escaping text for JavaScript string literals.
 */
package net;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import config.AppConfig;

public final class UrlUtils {

    private UrlUtils() {
    }

    /** A file path from the server made absolute on the API host; full URLs are only pointed. */
    public static String toFullUrl(String url) {
        if (url == null || url.isEmpty()) return "";
        if (url.contains("://")) return AppConfig.pointed(url);
        String base = AppConfig.INSTANCE.getBaseUrl();
        // Exactly one slash is put between base and path: "img/a.png" and "/img/a.png" both become
        // base + "/img/a.png".
        return base + (url.startsWith("/") ? url : "/" + url);
    }

    public static String getFullUrl(String url) {
        return toFullUrl(url);
    }

    /** The parameters of a query string or of a whole URL's query, decoded, in order. */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null) return map;
        // With a '?', only what follows it is parsed; a string with "://" but no '?' is a URL
        // without a query and gives an empty map; anything else is taken as a bare query.
        int q = query.indexOf('?');
        if (q >= 0) query = query.substring(q + 1);
        else if (query.contains("://")) return map;
        // The fragment is cut off, so "a=1#top" yields a=1 rather than "1#top".
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            // A pair without '=' maps its key to an empty value; a repeated key overwrites the
            // earlier value but keeps its first position in the LinkedHashMap.
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    /** value escaped for a single-quoted JavaScript string. */
    public static String escape(String value) {
        if (value == null) return "";
        StringBuilder b = new StringBuilder(value.length() + 8);
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': b.append("\\\\"); break;
                case '\'': b.append("\\'"); break;
                case '"': b.append("\\\""); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                // U+2028 and U+2029 end a line in JavaScript source, so left raw they would end
                // the string literal.
                case '\u2028': b.append("\\u2028"); break;
                case '\u2029': b.append("\\u2029"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return s;
        }
    }
}
