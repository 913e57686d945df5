package stubserver;

import com.google.gson.JsonElement;

import java.io.IOException;

/**
 * Community routes the generic answers don't cover: a user's honour count (user main page), counted
 * from the honours in data/community_honors.json.
 */
final class Community {

    private Community() {}

    static void register(StubServer s) throws IOException {
        for (JsonElement e : s.store.readArray("community_honors.json")) s.store.insert("community_honors", e.getAsJsonObject());
        s.routes.put("v1/ft_assmatch_match/get_honor_count", r -> {
            String user = r.str("user_id") != null ? r.str("user_id") : String.valueOf(r.uidOr0());
            return Store.obj("number", s.store.find("community_honors", Store.eq("account_id", user)).size());
        });
    }
}
