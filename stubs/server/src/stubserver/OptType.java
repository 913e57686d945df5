package stubserver;

import com.google.gson.JsonArray;

/**
 * Routes of the watch list's type pages (OptTypeViewModel): a logged-out user's list is the
 * device's own codes, sent as sec_ids ("600917.SH;300871.SZ"); the answer is their quotes, in that
 * order, unknown codes left out. With a session the user's groups answer as before.
 */
final class OptType {

    private OptType() {
    }

    static void register(StubServer s) {
        StubServer.Handler byGroup = s.routes.get("v1/ft_mystock/list_app");
        s.routes.put("v1/ft_mystock/list_app", r -> {
            String ids = r.str("sec_ids");
            if (r.userOrNull() != null || ids == null || ids.isEmpty()) return byGroup.handle(r);
            JsonArray out = new JsonArray();
            for (String id : ids.split(";")) {
                Market.Sec sec = s.market.find(id);
                if (sec != null) out.add(s.market.quote(sec));
            }
            return out;
        });
    }
}
