/*
 * Part of the stand-in for the app's API server: its in-memory state. Catalogues come from
 * seed.json (resource /stubserver/seed.json); users, tokens, balances and everything the app
 * sends live here while the server runs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The server's state; callers hold its lock (see BackendServer.serve). */
final class Store {

    /** A registered player. Money is in hundredths. */
    static final class User {
        final String name;
        final String phone;
        final String refCode;
        User parent;
        final long created = System.currentTimeMillis();
        String password;
        String trueName = "";
        long balance;
        long totalBet;
        long requireBet;
        /** Invited users already counted by directNotice. */
        int seenReferrals;
        /** The login tip is due once after each sign-in. */
        boolean tipDue = true;
        /** Money moved into a game platform's wallet, by platform id. */
        final Map<Long, Long> gameWallets = new LinkedHashMap<>();
        /** Lists by kind: "recharge", "withdraw", "feedback", "message", "apply" (newest first) and "bank". */
        final Map<String, List<JsonObject>> lists = new HashMap<>();
        /** One-off marks: codes used, popups and tips shown, applications made. */
        final Set<String> claims = new HashSet<>();

        User(String name, String phone, String password, String refCode, User parent) {
            this.name = name;
            this.phone = phone;
            this.password = password;
            this.refCode = refCode;
            this.parent = parent;
        }

        List<JsonObject> list(String kind) {
            return lists.computeIfAbsent(kind, k -> new ArrayList<>());
        }

        long wallets() {
            long sum = balance;
            for (long v : gameWallets.values()) sum += v;
            return sum;
        }
    }

    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** Register codes sent, by phone, and when. */
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, Long> sentAt = new HashMap<>();
    /** Captcha texts, by captcha token. */
    final Map<String, String> captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1000;

    /** Loads the seed; "{base}" in it becomes the server's own address. */
    Store(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            seed = BackendServer.GSON.fromJson(text, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path", e);
        }
    }

    long nextId() {
        return ++nextId;
    }

    User byToken(String token) {
        return tokens.get(token);
    }

    User byName(String name) {
        for (User u : users) {
            if (u.name.equalsIgnoreCase(name) || u.phone.equals(name)) return u;
        }
        return null;
    }

    User byRefCode(String code) {
        for (User u : users) {
            if (u.refCode.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** A fresh token for the user; earlier tokens stay valid until logout. */
    String signIn(User user) {
        user.tipDue = true;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Keeps an upload and returns the path it is served under. */
    String keepFile(String name, byte[] data) {
        String key = nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, data);
        return "files/" + key;
    }

    byte[] file(String key) {
        return files.get(key);
    }

    JsonArray arr(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonArray() : e.deepCopy().getAsJsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonObject() : e.deepCopy().getAsJsonObject();
    }

    /** The seed array's item whose "id" is the given one, or null. */
    JsonObject find(String key, long id) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /**
     * The records whose date field falls between start and end (yyyy-MM-dd, both inclusive,
     * either may be blank) and, when type is not blank, whose "type" matches.
     */
    static List<JsonObject> filter(List<JsonObject> all, String field, String start, String end, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            String day = o.get(field).getAsString().substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            if (!type.isEmpty() && o.has("type") && !o.get("type").getAsString().equals(type)) continue;
            out.add(o);
        }
        return out;
    }
}
