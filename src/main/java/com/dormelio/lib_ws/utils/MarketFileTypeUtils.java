/*
 * Turns compressed protobuf market payloads into objects: bytes are decompressed, parsed as a
 * MarketProtoResponse, then either joined into text for type 6001 or passed to MarketPBDecode.
 */
package com.dormelio.lib_ws.utils;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import proto.MarketProtoResponse;

public class MarketFileTypeUtils {

    private static MarketFileTypeUtils typeUtils;

    /**
     * Creates the shared instance on first call, taking the lock only while it is still null.
     */
    public static MarketFileTypeUtils newInstance() {
        if (typeUtils == null) {
            synchronized (MarketFileTypeUtils.class) {
                if (typeUtils == null) {
                    typeUtils = new MarketFileTypeUtils();
                }
            }
        }
        return typeUtils;
    }

    /**
     * Empty bytes, a null array, or a failure while decompressing or parsing all leave response
     * null and return an empty ArrayList.
     */
    public static Object getMarketPBData(int type, List<String> field, byte[] bytes) {

        MarketProtoResponse response = null;
        try {
            if (bytes.length > 0) {
                response = MarketProtoResponse.parseFrom(MarketZIPUtils.decompress(bytes));
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        if (response != null) {
            if (type == 6001) {
                // this type is returned as the joined text of all entries
                StringBuilder logByUrl = new StringBuilder();
                List<String> collect = response.getStringList();
                for (int i = 0; i < collect.size(); i++) {
                    // Entries are joined with no separator, so ["ab", "c"] gives "abc".
                    logByUrl.append(collect.get(i));
                }
                return logByUrl.toString();
            }

            return MarketPBDecode.newInstance().decodePB(type, field, response);
        } else {
            return new ArrayList<>();
        }
    }
}
