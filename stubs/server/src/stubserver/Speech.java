package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The speech service's sign-in (AliyunTokenService: GET / with Action=CreateToken and an
 * AccessKeyId): a token for the key, valid a day, as Id and ExpireTime (seconds). The speech itself
 * is the app's stand-in (stubs/java/com/alibaba/idst/nui).
 */
final class Speech {
    private Speech() {}

    static void register(StubServer s) {
        s.routes.put("", r -> {
            if (!"CreateToken".equals(r.str("Action")) || r.str("AccessKeyId") == null)
                return new StubServer.Raw(404, "application/json", StubServer.env(404, "no such endpoint: /", com.google.gson.JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
            long expire = System.currentTimeMillis() / 1000 + 24 * 3600;
            String id = UUID.randomUUID().toString().replace("-", "");
            return new StubServer.Raw(200, "application/json",
                    ("{\"ErrMsg\":\"\",\"Token\":{\"Id\":\"" + id + "\",\"ExpireTime\":" + expire + "}}").getBytes(StandardCharsets.UTF_8));
        });
    }
}
