/*
 * Part of the stand-in for the app's API server: the endpoints, one per method of the app's
 * Retrofit interfaces (GameApi, RechargeApi, UserApi, LoginApi), each working on the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Msg;
import stubserver.BackendServer.Page;
import stubserver.BackendServer.Req;
import stubserver.Store.User;

/** Registers every endpoint on the server; money is in hundredths unless a field says otherwise. */
final class Api {

    /** Message activity types claimed through backwater() (the others use activeWinnings()). */
    private static final List<Integer> BACKWATER_TYPES = Arrays.asList(13, 14, 16, 20);
    private static final int ROULETTE_TYPE = 15;

    private final Store store;
    private final String base;
    private final Random random = new Random();

    Api(BackendServer srv, Store store) {
        this.store = store;
        this.base = srv.baseUrl();
        login(srv);
        game(srv);
        recharge(srv);
        user(srv);
        vip(srv);
    }

    // ---------------------------------------------------------------- login

    private void login(BackendServer srv) {
        srv.on("login/sendRegisterCode", 102, false, r -> {
            String phone = phone(r);
            Long last = store.sentAt.get(phone);
            // A phone can ask for a new code only 60 seconds after its last one. The send time and
            // the code are kept in the Store's maps, and the code is a random six-digit number, so
            // 42 becomes "000042".
            if (last != null && System.currentTimeMillis() - last < 60_000) {
                throw new Fail(429, "Please wait a minute before asking for another code");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.sentCodes.put(phone, code);
            store.sentAt.put(phone, System.currentTimeMillis());
            // No text message goes out from here, so the reply carries the code.
            return new Msg("The verification code was sent", code);
        });
        srv.on("login/register", 1, false, r -> {
            String name = r.need("name");
            if (!name.matches("[A-Za-z0-9_]{4,10}")) throw new Fail(400, "The user name must be 4 to 10 letters or digits");
            String phone = phone(r);
            String password = r.need("password");
            if (password.length() < 4 || password.length() > 20) throw new Fail(400, "The password must be 4 to 20 characters");
            if (!password.equals(r.str("confirm_password"))) throw new Fail(400, "The two passwords differ");
            // The code is checked only while the seed's config turns register_verify_switch on. It
            // is removed once used, so each code works for one sign-up.
            if (store.seed.getAsJsonObject("config").get("register_verify_switch").getAsBoolean()) {
                String code = store.sentCodes.get(phone);
                if (code == null || !code.equals(r.str("code"))) throw new Fail(400, "The verification code is wrong");
                store.sentCodes.remove(phone);
            }
            String email = r.str("email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "The email address is invalid");
            if (store.byName(name) != null || store.byName(phone) != null) throw new Fail(409, "This user name or phone is taken");
            User parent = null;
            if (!r.str("promo_code").isEmpty()) {
                parent = store.byRefCode(r.str("promo_code"));
                if (parent == null) throw new Fail(404, "The invite code does not exist");
            }
            String refCode;
            do {
                refCode = Long.toString(100000 + random.nextInt(900000));
            } while (store.byRefCode(refCode) != null);
            User u = new User(name, phone, password, refCode, parent);
            store.users.add(u);
            for (JsonElement e : store.arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("id", store.nextId());
                m.addProperty("active_id", store.nextId());
                m.addProperty("created", Store.now());
                m.addProperty("batch_time", m.get("batch_time").getAsString().replace("{today}", LocalDate.now().toString()));
                m.addProperty("is_read", 0);
                u.list("message").add(0, m);
            }
            return new Msg("Registration succeeded", auth(u));
        });
        srv.on("login/login", 0, false, r -> {
            String account = r.need("account");
            String password = r.need("password");
            // A picture code is checked only when the login sends a token. A login without one
            // needs no picture code in this stub.
            if (!r.str("token").isEmpty()) checkCaptcha(r);
            User u = store.byName(account);
            // The password is compared as the plain text kept on the in-memory user.
            if (u == null || !u.password.equals(password)) throw new Fail(1001, "Wrong account or password");
            return new Msg("Login succeeded", auth(u));
        });
        srv.on("login/rechargeBank", 0, false, r -> obj("list", store.arr("banks")));
        srv.on("login/captchaImage", 0, false, r -> {
            String text = String.format("%04d", random.nextInt(10000));
            String token = UUID.randomUUID().toString();
            store.captchas.put(token, text);
            return obj("token", token, "images", Base64.getEncoder().encodeToString(png(text, new Color(0x7F4FE8), 120, 40)));
        });
    }

    /** A new token for the user, given as AuthRes reads it: on top and again under "auth". */
    private JsonObject auth(User u) {
        JsonObject auth = obj("token", store.signIn(u));
        JsonObject data = auth.deepCopy();
        data.add("auth", auth);
        return data;
    }

    private static String phone(Req r) throws Fail {
        String phone = r.need("phone");
        if (!phone.matches("\\+?[0-9]{6,15}")) throw new Fail(400, "The phone number is invalid");
        return phone;
    }

    private void checkCaptcha(Req r) throws Fail {
        String text = store.captchas.remove(r.str("token"));
        if (text == null || !text.equals(r.str(r.fields.containsKey("verification") ? "verification" : "code"))) {
            throw new Fail(400, "The picture code is wrong");
        }
    }

    // ---------------------------------------------------------------- game

    private void game(BackendServer srv) {
        srv.on("game/checkVersion", 0, false, r -> {
            // The type is read, but the answer is the seed's app_version object whatever type is
            // sent.
            r.num("type", 1);
            return store.obj("app_version");
        });
        srv.on("game/getUrls", 0, false, r -> store.arr("urls"));
        srv.on("game/getBalance", 0, true, r -> {
            // The type is read, but the sum of the user's wallets is answered for any type.
            r.num("type", 0);
            return obj("sumBalance", r.user.wallets());
        });
        srv.on("game/getBanner", 0, false, r -> store.arr("banners"));
        srv.on("game/getAllBanner", 0, false, r -> {
            // The bind-an-inviter card goes once the user has an inviter.
            boolean bound = r.user != null && r.user.parent != null;
            return filter(store.arr("promote_banners"), b -> !(bound && b.get("type").getAsString().equals("no_bind")));
        });
        srv.on("game/getPromoteNotice", 0, false, r -> {
            if (!r.str("is_login").matches("|true|false")) throw new Fail(400, "Invalid is_login");
            JsonObject notice = store.obj("promotion_notice");
            // The register-finish popup shows once, after the sign-up.
            boolean shown = r.user == null || r.user.claims.contains("register_finish");
            if (notice.has("register_finish")) notice.getAsJsonObject("register_finish").addProperty("popup", !shown);
            if (r.user != null) r.user.claims.add("register_finish");
            return notice;
        });
        srv.on("game/getPopupNotice", 0, false, r -> store.obj("popup_notice"));
        srv.on("game/listGameType", 0, false, r -> {
            JsonArray types = store.arr("game_types");
            for (JsonElement e : types) {
                JsonObject t = e.getAsJsonObject();
                long id = t.get("id").getAsLong();
                boolean hot = t.get("type").getAsString().equals("HOT");
                JsonArray platforms = filter(store.arr("platforms"), p -> hot ? !hotGames(p.get("id").getAsLong()).isEmpty()
                        : p.get("type_id").getAsLong() == id);
                for (JsonElement p : platforms) p.getAsJsonObject().addProperty("checked", false);
                t.addProperty("checked", false);
                t.add("childrens", platforms);
            }
            return types;
        });
        srv.on("game/getThirdLogo", 0, false, r -> store.arr("third_logos"));
        srv.on("game/listGameInfo", 0, false, r -> {
            long platform = r.num("game_type", -1);
            if (store.find("platforms", platform) == null) throw new Fail(404, "No such game platform");
            return filter(store.arr("games"), g -> g.get("platform_id").getAsLong() == platform);
        });
        srv.on("game/searchGame", 0, false, r -> {
            String name = r.need("name").toLowerCase();
            return filter(store.arr("games"), g -> g.get("name").getAsString().toLowerCase().contains(name));
        });
        srv.on("game/getHotGameList", 0, false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.arr("platforms")) {
                JsonArray games = hotGames(e.getAsJsonObject().get("id").getAsLong());
                if (games.isEmpty()) continue;
                out.add(obj("id", e.getAsJsonObject().get("id"), "img", e.getAsJsonObject().get("img"), "childrens", games));
            }
            return out;
        });
        srv.on("game/getReadGameUrl", 0, true, r -> enterGame(r.user, r.num("game_type", -1)));
        srv.on("game/getFCUrl", 0, true, r -> enterGame(r.user, rule("fc_game_id")));
        srv.on("game/quitGame", 0, true, r -> {
            JsonObject game = store.find("games", r.num("game_type", -1));
            if (game == null) throw new Fail(404, "No such game");
            Long held = r.user.gameWallets.remove(game.get("platform_id").getAsLong());
            leaveGame(r.user, held == null ? 0 : held, game.get("name").getAsString());
            return new Msg("You left the game", null);
        });
        srv.on("game/getNoticeAppList", 0, false, r -> store.arr("notices"));
        srv.on("game/getCommunityList", 0, false, r -> store.arr("community"));
        srv.on("game/getTurntableInfo", 0, true, r -> {
            // is_internet is read and not used. The count is paid recharges divided by
            // recharge_per_spin, rounded down: 25000 paid at 10000 per spin gives 2. Spins are
            // never used up here.
            r.num("is_internet", 0);
            return obj("all_luckyCount", paidRecharge(r.user, "") / rule("recharge_per_spin"));
        });
        srv.on("game/directNotice", 0, true, r -> {
            r.user.seenReferrals = children(r.user).size();
            return null;
        });
        srv.on("game/getPromoteText", 0, false, r -> obj("text",
                store.seed.get("promote_text").getAsString().replace("{code}", r.user == null ? "" : r.user.refCode)));
        srv.on("game/getReportPromote", 0, true, r -> {
            // type: 1 today, 2 the last 7 days, 3 the last 30 days, anything else all time.
            long type = r.num("type", 1);
            String since = type == 1 ? LocalDate.now().toString() : type == 2 ? LocalDate.now().minusDays(6).toString()
                    : type == 3 ? LocalDate.now().minusDays(29).toString() : "";
            long deposits = 0;
            int registered = 0;
            int recharged = 0;
            for (User c : children(r.user)) {
                if (Store.time(c.created).compareTo(since) >= 0) registered++;
                long paid = paidRecharge(c, since);
                deposits += paid;
                if (paid > 0) recharged++;
            }
            long earned = deposits * rule("promote_rate_percent") / 100;
            JsonObject rule = store.obj("promote_rule");
            rule.addProperty("desc", rule.get("desc").getAsString().replace("{rate}", "" + rule("promote_rate_percent")));
            return obj("amount", units(earned), "reg_num", registered, "rech_num", recharged, "rule", rule);
        });
        srv.on("game/directBind", 0, true, r -> {
            User u = r.user;
            if (u.parent != null) throw new Fail(409, "You already have an inviter");
            User parent = store.byRefCode(r.need("ref_code"));
            if (parent == null) throw new Fail(404, "The invite code does not exist");
            for (User p = parent; p != null; p = p.parent) {
                if (p == u) throw new Fail(400, "You cannot bind your own code or one of your invitees' codes");
            }
            u.parent = parent;
            return new Msg("Invite code bound", null);
        });
        srv.on("game/listDiscounts", 0, false, r -> {
            // update_time is read and ignored, so the full discount list is built on every call.
            r.num("update_time", 0);
            JsonArray all = new JsonArray();
            JsonArray groups = new JsonArray();
            groups.add(obj("id", 0, "title", "All", "data", all));
            for (JsonElement e : store.arr("discounts")) {
                JsonObject d = discountFor(r.user, e.getAsJsonObject());
                all.add(d);
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (g.getAsJsonObject().get("title").getAsString().equals(d.get("group").getAsString())) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = obj("id", groups.size(), "title", d.get("group"), "data", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("data").add(d);
            }
            return groups;
        });
        srv.on("game/activeApply", 0, true, r -> {
            JsonObject seedDiscount = store.find("discounts", r.num("id", -1));
            if (seedDiscount == null) throw new Fail(404, "No such discount");
            JsonObject d = discountFor(r.user, seedDiscount);
            if (!d.get("state").getAsString().equals("apply") || d.get("apply_status").getAsInt() != 3) {
                throw new Fail(409, "This discount cannot be applied for now");
            }
            String content = r.need("content");
            if (content.length() > 500) throw new Fail(400, "The description is too long");
            r.user.list("apply").add(0, obj("id", store.nextId(), "discount_id", d.get("id"), "images", r.str("images"),
                    "content", content, "status", "pending", "created", Store.now()));
            return new Msg("Application sent, please wait for review", null);
        });
        srv.on("game/activeSlot", 0, true, r -> {
            if (r.user.claims.contains("slot")) throw new Fail(409, "You have already applied");
            r.user.claims.add("slot");
            return new Msg("Applied successfully", null);
        });
        srv.on("game/activeWinnings", 0, true, r -> claim(r.user, r.num("active_id", -1),
                m -> !BACKWATER_TYPES.contains(m.get("active_type").getAsInt()) && m.get("active_type").getAsInt() != ROULETTE_TYPE, "active_status"));
        srv.on("game/backwater", 0, true, r -> {
            long type = r.num("active_type", -1);
            return claim(r.user, r.num("active_id", -1), m -> m.get("active_type").getAsInt() == type
                    && BACKWATER_TYPES.contains((int) type), "active_status");
        });
        srv.on("game/receiveRoulette", 0, true, r -> claim(r.user, r.num("active_id", -1),
                m -> m.get("active_type").getAsInt() == ROULETTE_TYPE, "award_status"));
        srv.on("game/getAllWallet", 0, true, r -> {
            r.num("type", 1);
            JsonArray child = new JsonArray();
            child.add(obj("name", "Main wallet", "balance", r.user.balance));
            for (JsonElement e : store.arr("platforms")) {
                Long held = r.user.gameWallets.get(e.getAsJsonObject().get("id").getAsLong());
                child.add(obj("name", e.getAsJsonObject().get("name"), "balance", held == null ? 0 : held));
            }
            return obj("child", child);
        });
        srv.on("game/turnBack", 0, true, r -> {
            for (Map.Entry<Long, Long> e : r.user.gameWallets.entrySet()) {
                leaveGame(r.user, e.getValue(), store.find("platforms", e.getKey()).get("name").getAsString());
            }
            r.user.gameWallets.clear();
            return new Msg("All game wallets moved back to the main wallet", null);
        });
    }

    private JsonArray hotGames(long platform) {
        return filter(store.arr("games"), g -> g.get("hot").getAsBoolean() && g.get("platform_id").getAsLong() == platform);
    }

    /** Moves the main balance into the game's platform wallet and answers the game's address. */
    private JsonObject enterGame(User u, long gameId) throws Fail {
        JsonObject game = store.find("games", gameId);
        if (game == null) throw new Fail(404, "No such game");
        // The whole main balance moves to the game's platform wallet. With 5000 in the main wallet
        // and 2000 already on that platform, the platform holds 7000 and the main wallet 0.
        u.gameWallets.merge(game.get("platform_id").getAsLong(), u.balance, Long::sum);
        u.balance = 0;
        JsonObject out = game.deepCopy();
        // The address is this server's own /game/{id} page, which web() answers with a loading
        // text only.
        out.addProperty("url", base + "game/" + gameId);
        return out;
    }

    /** No game runs here: money that comes back from a game counts as wagered once, on that day and game. */
    private static void leaveGame(User u, long held, String game) {
        u.balance += held;
        u.totalBet += held;
        if (held > 0) u.list("bet").add(obj("created", Store.now(), "game", game, "money", held));
    }

    private List<User> children(User u) {
        List<User> out = new ArrayList<>();
        for (User c : store.users) {
            if (c.parent == u) out.add(c);
        }
        return out;
    }

    /** The money of the records, summed. */
    private static long money(List<JsonObject> records) {
        long sum = 0;
        for (JsonObject o : records) sum += o.get("money").getAsLong();
        return sum;
    }

    /** The user's paid recharges since the day given (yyyy-MM-dd, "" for all). */
    private static long paidRecharge(User u, String since) {
        long sum = 0;
        for (JsonObject o : u.list("recharge")) {
            if (o.get("status").getAsString().equals("paid") && o.get("created").getAsString().compareTo(since) >= 0) {
                sum += o.get("money").getAsLong();
            }
        }
        return sum;
    }

    /** A discount as the user sees it: apply_status 0 not qualified, 1 received, 2 pending, 3 may apply. */
    private JsonObject discountFor(User u, JsonObject seedDiscount) {
        JsonObject d = seedDiscount.deepCopy();
        int status = 0;
        if (u != null) {
            status = paidRecharge(u, "") >= (d.has("min_recharge") ? d.get("min_recharge").getAsLong() : 0) ? 3 : 0;
            for (JsonObject a : u.list("apply")) {
                if (a.get("discount_id").getAsLong() == d.get("id").getAsLong()) {
                    status = a.get("status").getAsString().equals("paid") ? 1 : 2;
                    break;
                }
            }
        }
        d.addProperty("apply_status", status);
        d.addProperty("recharge_apply_status", u != null && u.claims.contains("slot") ? 1 : 0);
        long recharge = u == null ? 0 : paidRecharge(u, "");
        long rate = d.has("rate_percent") ? d.get("rate_percent").getAsLong() : 0;
        d.add("recharge", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(recharge, 2)));
        d.add("profit", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(recharge * rate / 100, 2)));
        return d;
    }

    /** Pays out the user's message of this activity once; statusField goes from 0 to 1. */
    private Object claim(User u, long activeId, Predicate<JsonObject> kind, String statusField) throws Fail {
        for (JsonObject m : u.list("message")) {
            if (m.get("active_id").getAsLong() != activeId || !kind.test(m)) continue;
            int status = m.get(statusField).getAsInt();
            if (status == 1) throw new Fail(409, "This bonus was already claimed");
            if (status != 0) throw new Fail(410, "This bonus cannot be claimed");
            long amount = cents(m.get("give_amount").getAsString());
            m.addProperty(statusField, 1);
            u.balance += amount;
            u.requireBet += amount * rule("bonus_turnover");
            return new Msg("You received " + units(amount), null);
        }
        throw new Fail(404, "No such bonus");
    }

    // ---------------------------------------------------------------- recharge

    private void recharge(BackendServer srv) {
        srv.on("recharge/getConfig", 0, false, r -> store.obj("config"));
        srv.on("recharge/getChannel", 0, false, r -> store.arr("channels"));
        srv.on("recharge/getOnLinesPay", 0, false, r -> {
            // The local bank page (DebitCardAc) lists these: the "localbank" channel's pay options.
            JsonArray out = new JsonArray();
            for (JsonObject c : payChannels()) {
                if (!c.get("type").getAsString().equals("localbank")) continue;
                out.add(obj("pay_id", c.get("id"), "id", c.get("id"), "name", c.get("name"), "max_money", c.get("max_money"),
                        "min_money", c.get("min_money"), "text", c.get("text"), "logo", c.get("logo"), "exchange_rate", c.get("exchange_rate")));
            }
            return out;
        });
        srv.on("recharge/rechargeOnLines", 0, true, r -> {
            long payId = r.num("pay_id", -1);
            JsonObject channel = null;
            for (JsonObject c : payChannels()) {
                if (c.get("id").getAsLong() == payId) channel = c;
            }
            // An automatic channel has no pay options: pay_id 0 names it by its type (AutoAc).
            for (JsonElement e : store.arr("channels")) {
                JsonObject c = e.getAsJsonObject();
                if (payId == 0 && c.get("is_auto").getAsBoolean() && c.get("type").getAsString().equals(r.str("type_id"))) channel = c;
            }
            if (channel == null) throw new Fail(404, "No such pay channel");
            long money = cents(r.need("money"));
            if (money <= 0) throw new Fail(400, "The amount must be above zero");
            long min = channel.get("min_money").getAsLong();
            long max = channel.get("max_money").getAsLong();
            // The caller formats this message with the amount it sent.
            if ((min > 0 && money < min) || (max > 0 && money > max)) {
                throw new Fail(886, "The amount %s is outside this channel's limits " + units(min) + "-" + units(max));
            }
            String orderNo = "R" + store.nextId();
            r.user.list("recharge").add(0, obj("order_no", orderNo, "money", money, "status", "pending", "created", Store.now(),
                    "pay_id", payId, "bank_id", r.str("bank_id"), "bank_name", r.str("bank_name"), "account_name", r.str("account_name"), "type_id", r.str("type_id")));
            // The payment address is this server's /pay/{order} page. No payment provider is
            // involved; the order is paid only through that page's confirm link.
            return obj("showType", channel.get("show_type"), "is_html", channel.get("is_html"), "url", base + "pay/" + orderNo);
        });
        srv.on("recharge/listRechargeRecord", 0, true, r -> records(r, "recharge"));
        srv.on("recharge/listWithdrawRecord", 0, true, r -> {
            r.user.claims.remove("withdraw_news");
            return records(r, "withdraw");
        });
        srv.on("recharge/userBankAccount", 0, true, r -> obj("list", r.user.list("bank")));
        srv.on("recharge/addBank", 0, true, r -> {
            JsonObject bank = store.find("banks", r.num("bank_id", -1));
            if (bank == null) throw new Fail(404, "Please choose a bank");
            String name = r.need("name");
            String account = r.need("account");
            if (!account.matches("[0-9]{6,20}")) throw new Fail(400, "The account number must be 6 to 20 digits");
            List<JsonObject> banks = r.user.list("bank");
            if (banks.size() >= rule("max_banks")) throw new Fail(409, "You cannot add more bank accounts");
            for (JsonObject b : banks) {
                if (b.get("account").getAsString().equals(account)) throw new Fail(409, "This account is already added");
            }
            banks.add(obj("id", store.nextId(), "bank_name", bank.get("bank_name"), "name", name, "account", account,
                    "withdraw_min", rule("withdraw_min"), "withdraw_max", rule("withdraw_max"), "select", banks.isEmpty()));
            return new Msg("Bank account added", null);
        });
        srv.on("recharge/withdrawOke", 0, true, r -> {
            User u = r.user;
            JsonObject bank = null;
            for (JsonObject b : u.list("bank")) {
                if (b.get("id").getAsLong() == r.num("bank_id", -1)) bank = b;
            }
            if (bank == null) throw new Fail(404, "Please choose one of your bank accounts");
            long money = r.num("money", 0);
            if (money < rule("withdraw_min") || money > rule("withdraw_max")) {
                throw new Fail(400, "Withdrawals must be between " + units(rule("withdraw_min")) + " and " + units(rule("withdraw_max")));
            }
            if (money > u.balance) throw new Fail(402, "Your balance is not enough");
            if (u.totalBet < u.requireBet) throw new Fail(403, "Your turnover has not reached the requirement yet");
            // The money leaves the balance at once. The withdrawal record stays "pending" because
            // nothing in this file pays or rejects it.
            u.balance -= money;
            u.list("withdraw").add(0, obj("order_no", "W" + store.nextId(), "money", money, "status", "pending",
                    "created", Store.now(), "bank_name", bank.get("bank_name"), "account", bank.get("account")));
            u.claims.add("withdraw_news");
            return new Msg("Withdrawal sent, please wait for review", null);
        });
        srv.on("recharge/verticalWithdraw", 0, false, r -> obj("withdraw_money", obj("min", rule("withdraw_min"), "max", rule("withdraw_max"))));
    }

    /** The channels a payment can go through: the sub-channels of the recharge channels. */
    private List<JsonObject> payChannels() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : store.arr("channels")) {
            for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("channel")) out.add(sub.getAsJsonObject());
        }
        return out;
    }

    private JsonArray records(Req r, String kind) throws Fail {
        return BackendServer.page(Store.filter(r.user.list(kind), "created", day(r.str("start_time")), day(r.str("end_time")), ""), r);
    }

    /** A date as yyyy-MM-dd, from that form, yyyy/MM/dd or epoch seconds or milliseconds. */
    private static String day(String v) throws Fail {
        if (v.isEmpty()) return "";
        if (v.matches("[0-9]{9,13}")) {
            long t = Long.parseLong(v);
            // Nine to thirteen digits count as epoch time. Values under 100000000000 are taken as
            // seconds and multiplied by 1000, so 1700000000 (seconds) and 1700000000000
            // (milliseconds) name the same day.
            return Store.time(t < 100_000_000_000L ? t * 1000 : t).substring(0, 10);
        }
        String d = v.replace('/', '-');
        if (!d.matches("[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}.*")) throw new Fail(400, "Invalid date " + v);
        String[] p = d.split("[- ]");
        // The day part is cut at its first non-digit, so "yyyy/M/d hh:mm" becomes yyyy-MM-dd with
        // month and day padded to two digits.
        return String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2].replaceAll("[^0-9].*", "")));
    }

    // ---------------------------------------------------------------- user

    private void user(BackendServer srv) {
        srv.on("user/getUnread", 0, false, r -> {
            // Unread inbox messages: "notice" the information ones (type "0"), "discount" the bonus ones.
            int notice = 0;
            int discount = 0;
            if (r.user != null) {
                for (JsonObject m : r.user.list("message")) {
                    if (m.get("is_read").getAsInt() == 0) {
                        if (m.get("type").getAsString().equals("0")) notice++;
                        else discount++;
                    }
                }
            }
            return obj("notice", notice, "discount", discount);
        });
        srv.on("user/getProfile", 0, true, r -> {
            User u = r.user;
            return obj("userName", u.name, "trueName", u.trueName, "mobile", u.phone, "register_time", Store.time(u.created),
                    "register_days", (System.currentTimeMillis() - u.created) / 86_400_000L);
        });
        srv.on("user/getReBalance", 0, true, r -> obj("balance", r.user.balance, "total_bet", r.user.totalBet, "require_bet", r.user.requireBet));
        srv.on("user/exchangeCode", 4407, true, r -> {
            String code = r.need("code");
            for (JsonElement e : store.arr("exchange_codes")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("code").getAsString().equalsIgnoreCase(code)) continue;
                if (r.user.claims.contains("code:" + c.get("code").getAsString())) throw new Fail(4409, "This code was already used");
                long amount = c.get("amount").getAsLong();
                r.user.claims.add("code:" + c.get("code").getAsString());
                r.user.balance += amount;
                r.user.requireBet += amount * rule("bonus_turnover");
                return new Msg("Code redeemed: " + units(amount) + " added to your balance", null);
            }
            throw new Fail(4408, "This code does not exist");
        });
        srv.on("user/withdrawHasNew", 0, true, r -> obj("result", r.user.list("withdraw").isEmpty() ? 0 : 1,
                "is_show_icon", r.user.claims.contains("withdraw_news") ? 1 : 0));
        srv.on("user/userTips", 0, true, r -> {
            JsonElement tip = r.user.tipDue ? store.obj("login_tip") : JsonNull.INSTANCE;
            r.user.tipDue = false;
            return obj("home_login_tip", tip);
        });
        srv.on("user/homeTips", 0, true, r -> {
            // Shows once for each bonus that waits in the inbox.
            boolean show = false;
            for (JsonObject m : claimable(r.user)) show |= r.user.claims.add("tipped:" + m.get("id").getAsLong());
            return obj("show", show);
        });
        srv.on("user/getLevelReward", 0, true, r -> obj("have_reward", !claimable(r.user).isEmpty()));
        srv.on("user/getDirectNotice", 0, true, r -> obj("num", children(r.user).size() - r.user.seenReferrals));
        srv.on("user/getMarkerLink", 0, true, r -> {
            JsonObject link = obj("code", r.user.refCode, "h5_url", list(base + "page/register?ref=" + r.user.refCode));
            JsonObject out = link.deepCopy();
            out.add("marker_link", link);
            return out;
        });
        srv.on("user/uploadPic", 0, true, r -> {
            byte[] data = r.files.get("file");
            if (data == null || data.length == 0) throw new Fail(400, "Please choose a picture");
            if (data.length > 5 * 1024 * 1024) throw new Fail(413, "The picture is larger than 5 MB");
            if (!isImage(data)) throw new Fail(415, "Only PNG, JPEG, GIF or WebP pictures can be sent");
            return obj("url", base + store.keepFile(r.fileNames.get("file"), data));
        });
        srv.on("user/updateInfo", 0, true, r -> {
            String name = r.need("true_name");
            if (name.length() > 30 || !name.matches("[\\p{L} .'-]+")) throw new Fail(400, "The real name may hold letters and spaces only");
            r.user.trueName = name;
            return new Msg("Saved", null);
        });
        srv.on("user/updatePwd", 0, true, r -> {
            if (!r.user.password.equals(r.need("old_password"))) throw new Fail(400, "The old password is wrong");
            String password = r.need("new_password");
            if (password.length() < 4 || password.length() > 20) throw new Fail(400, "The password must be 4 to 20 characters");
            if (!password.equals(r.str("confirm_password"))) throw new Fail(400, "The two passwords differ");
            if (password.equals(r.user.password)) throw new Fail(400, "The new password is the same as the old one");
            r.user.password = password;
            return new Msg("Password changed", null);
        });
        // No feedback yet: data null, which the list page shows as its empty state.
        srv.on("user/feedBackList", 0, true, r -> r.user.list("feedback").isEmpty() ? null : BackendServer.page(r.user.list("feedback"), r));
        srv.on("user/feedback", 0, true, r -> {
            long type = r.num("type", 0);
            if (type < 1 || type > 4) throw new Fail(400, "Please choose a feedback type");
            String content = r.need("content");
            if (content.length() > 3000) throw new Fail(400, "The description is too long");
            String phone = r.str("phone");
            if (!phone.isEmpty() && !phone.matches("\\+?[0-9]{6,15}")) throw new Fail(400, "The phone number is invalid");
            checkCaptcha(r);
            // The reply field starts empty, and nothing in this file ever fills it.
            r.user.list("feedback").add(0, obj("id", store.nextId(), "type", type, "question", content, "reply", "",
                    "img", r.str("images"), "phone", phone, "created", Store.now()));
            return new Msg("Thank you for your feedback", null);
        });
        srv.on("user/getNotice", 0, false, r -> store.arr("system_notices"));
        srv.on("user/listDiscountMsg", 0, true, r -> {
            String type = r.str("type");
            if (!type.matches("[01]?")) throw new Fail(400, "Invalid message type");
            return BackendServer.page(Store.filter(r.user.list("message"), "created", "", "", type), r);
        });
        srv.on("user/getDiscountMsgDetail", 0, true, r -> message(r.user, r.num("id", -1)));
        srv.on("user/readDiscountMsg", 0, true, r -> {
            for (long id : ids(r)) message(r.user, id).addProperty("is_read", 1);
            return null;
        });
        srv.on("user/deleteDiscountMsg", 0, true, r -> {
            for (long id : ids(r)) r.user.list("message").remove(message(r.user, id));
            return new Msg("Deleted", null);
        });
        srv.on("user/getAgentInfo", 0, true, r -> {
            JsonObject agent = store.obj("agent");
            agent.addProperty("code", r.user.refCode);
            agent.addProperty("share_content", base + "page/register?ref=" + r.user.refCode);
            return agent;
        });
        srv.on("user/getAgentStatistics", 0, true, r -> agentStatistics(r.user, r.num("type", 5)));
        srv.on("user/applyAgent", 0, true, r -> {
            String name = r.need("name");
            String contact = r.need("contact");
            if (!contact.matches("\\+?[0-9]{6,15}")) throw new Fail(400, "The phone number is invalid");
            if (!r.user.claims.add("agent_apply")) throw new Fail(409, "You have already applied");
            // The agent application is only recorded as "pending". The claim set blocks a second
            // application, since Set.add returns false for an element already present.
            r.user.list("agent_apply").add(0, obj("name", name, "contact", contact, "status", "pending", "created", Store.now()));
            return new Msg("Application sent, please wait for review", null);
        });
    }

    /**
     * The agent's figures over the users it invited, for a period: 1 yesterday, 2 this week,
     * 3 last week, 4 this month, 5 last month; bets also by game.
     */
    private JsonObject agentStatistics(User agent, long type) throws Fail {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        LocalDate first = today.withDayOfMonth(1);
        LocalDate[] span = type == 1 ? new LocalDate[] {today.minusDays(1), today.minusDays(1)}
                : type == 2 ? new LocalDate[] {monday, today}
                : type == 3 ? new LocalDate[] {monday.minusDays(7), monday.minusDays(1)}
                : type == 4 ? new LocalDate[] {first, today}
                : type == 5 ? new LocalDate[] {first.minusMonths(1), first.minusDays(1)} : null;
        if (span == null) throw new Fail(400, "Invalid period");
        String from = span[0].toString();
        String to = span[1].toString();
        long deposits = 0, withdrawals = 0, bets = 0, firstAmount = 0;
        int newUsers = 0, active = 0, betUsers = 0, firsts = 0, seconds = 0;
        List<User> members = children(agent);
        Map<User, Long> bet = new HashMap<>();
        Map<String, Long> perGame = new TreeMap<>();
        for (User c : members) {
            String day = Store.time(c.created).substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) newUsers++;
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject o : c.list("recharge")) {
                if (o.get("status").getAsString().equals("paid")) paid.add(0, o);
            }
            List<JsonObject> inSpan = Store.filter(paid, "created", from, to, "");
            for (JsonObject o : inSpan) {
                long money = o.get("money").getAsLong();
                deposits += money;
                if (o == paid.get(0)) {
                    firsts++;
                    firstAmount += money;
                }
                if (paid.size() > 1 && o == paid.get(1)) seconds++;
            }
            if (!inSpan.isEmpty()) active++;
            withdrawals += money(Store.filter(c.list("withdraw"), "created", from, to, ""));
            List<JsonObject> betsInSpan = Store.filter(c.list("bet"), "created", from, to, "");
            for (JsonObject o : betsInSpan) perGame.merge(o.get("game").getAsString(), o.get("money").getAsLong(), Long::sum);
            bet.put(c, money(betsInSpan));
            bets += bet.get(c);
            if (bet.get(c) > 0) betUsers++;
        }
        members.sort((a, b) -> Long.compare(bet.get(b), bet.get(a)));
        JsonArray top = new JsonArray();
        for (User c : members) {
            if (bet.get(c) > 0 && top.size() < 10) top.add(obj("user_name", c.name, "valid_bet", units(bet.get(c))));
        }
        JsonArray games = new JsonArray();
        perGame.forEach((name, money) -> games.add(obj("game_name", name, "valid_bet", units(money))));
        return obj("profit_info", obj("earn_amount", units(deposits * rule("promote_rate_percent") / 100), "valid_bet", units(bets),
                "profit_amount", units(withdrawals - deposits), "bet_user", "" + betUsers, "new_user", "" + newUsers,
                "valid_user", "" + active, "withdraw_amount", units(withdrawals), "recharge_amount", units(deposits),
                "first_reg_amount", units(firstAmount), "first_reg_user", "" + firsts, "second_reg_user", "" + seconds),
                "game_list", games, "bet_max_list", top);
    }

    /** The user's inbox bonuses that can still be claimed. */
    private static List<JsonObject> claimable(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : u.list("message")) {
            String field = m.get("active_type").getAsInt() == ROULETTE_TYPE ? "award_status" : "active_status";
            if (m.get(field).getAsInt() == 0) out.add(m);
        }
        return out;
    }

    private static JsonObject message(User u, long id) throws Fail {
        for (JsonObject m : u.list("message")) {
            if (m.get("id").getAsLong() == id) return m;
        }
        throw new Fail(404, "No such message");
    }

    /** The comma-separated ids of the "id" field. */
    private static List<Long> ids(Req r) throws Fail {
        List<Long> out = new ArrayList<>();
        for (String s : r.need("id").split(",")) {
            try {
                out.add(Long.parseLong(s.trim()));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Invalid id");
            }
        }
        return out;
    }

    private static boolean isImage(byte[] d) {
        return (d.length > 3 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G')
                || (d.length > 2 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8)
                || (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F')
                || (d.length > 11 && d[0] == 'R' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B');
    }

    // ---------------------------------------------------------------- VIP and rebates

    private void vip(BackendServer srv) {
        srv.on("user/getVipInfo", 0, true, r -> vipInfo(r.user));
        srv.on("user/receiveVipReward", 0, true, r -> {
            int type = (int) r.num("type", -1);
            for (JsonElement e : vipInfo(r.user).getAsJsonArray("rewards")) {
                JsonObject reward = e.getAsJsonObject();
                if (reward.get("type").getAsInt() != type) continue;
                if (reward.get("status").getAsInt() != 2) throw new Fail(409, "This reward cannot be claimed now");
                long amount = cents(reward.get("money").getAsString());
                r.user.claims.add("vip:" + type + ":" + periods(type)[1]);
                r.user.balance += amount;
                r.user.requireBet += amount * rule("bonus_turnover");
                return new Msg("You received " + units(amount), null);
            }
            throw new Fail(404, "No such reward");
        });
        srv.on("user/listRebate", 0, true, r -> {
            // Daily rebates show tomorrow as their issue date, while weekly and monthly ones show
            // the first day of the next period. Turnover counts bets from the start of the current
            // day, week or month; no rebate is ever paid out here.
            LocalDate[] issue = {today().plusDays(1), periods(2)[2], periods(3)[2]};
            LocalDate[] since = {today(), periods(2)[1], periods(3)[1]};
            JsonArray out = new JsonArray();
            for (JsonElement e : store.arr("rebates")) {
                JsonObject rebate = e.getAsJsonObject();
                int type = rebate.get("type").getAsInt();
                BigDecimal rate = rebate.get("rate").getAsBigDecimal();
                long turnover = money(Store.filter(r.user.list("bet"), "created", since[type - 1].toString(), "", ""));
                long amount = BigDecimal.valueOf(turnover).multiply(rate).movePointLeft(2).longValue();
                out.add(obj("type", type, "title", rebate.get("title"), "dml", units(turnover), "rate", rate.toPlainString(),
                        "amount", units(amount), "date", issue[type - 1].toString()));
            }
            return out;
        });
    }

    /** The user's VIP level (by all paid recharges), its rules and progress, and its salaries. */
    private JsonObject vipInfo(User u) {
        JsonObject level = null;
        for (JsonElement e : store.arr("vip_levels")) {
            if (paidRecharge(u, "") >= e.getAsJsonObject().get("recharge").getAsLong()) level = e.getAsJsonObject();
        }
        JsonArray rewards = new JsonArray();
        JsonObject progress = obj("week", salary(u, level, 2, rewards), "month", salary(u, level, 3, rewards));
        return obj("level", level.get("level"), "background", level.get("background"), "week_recharge", level.get("week_recharge"),
                "monthly_recharge", level.get("monthly_recharge"), "level_data", progress, "rewards", rewards);
    }

    /**
     * The weekly (2) or monthly (3) salary: recharging more than the level asks in one period pays
     * it once in the next. Status 1 cannot claim (a later one opens next period), 2 claimable, 3 received.
     */
    private JsonObject salary(User u, JsonObject level, int type, JsonArray rewards) {
        String name = type == 2 ? "week" : "month";
        LocalDate[] p = periods(type);
        long need = level.get(type == 2 ? "week_recharge" : "monthly_recharge").getAsLong();
        long money = level.get(name + "_reward").getAsLong();
        long last = paidBetween(u, p[0], p[1]) - need;
        long now = paidBetween(u, p[1], p[2]) - need;
        int status = money == 0 ? 1 : u.claims.contains("vip:" + type + ":" + p[1]) ? 3 : last > 0 ? 2 : 1;
        boolean later = money > 0 && status == 1 && now > 0;
        long open = p[2].atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        rewards.add(obj("type", type, "money", units(money), "status", status, "intercept", money == 0,
                "days", later ? (open * 1000 - System.currentTimeMillis()) / 86_400_000L : 0, "start_time", later ? open : 0));
        return obj("pre_" + name + "_amount", last + need, name + "_amount", now + need, "pre_difference", last, "difference", now);
    }

    /** The first days of the last, this and the next week (type 2) or month (3). */
    private static LocalDate[] periods(int type) {
        LocalDate today = today();
        LocalDate start = type == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today.withDayOfMonth(1);
        return type == 2 ? new LocalDate[]{start.minusWeeks(1), start, start.plusWeeks(1)}
                : new LocalDate[]{start.minusMonths(1), start, start.plusMonths(1)};
    }

    private static LocalDate today() {
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The user's paid recharges from one day (inclusive) to another (exclusive). */
    private static long paidBetween(User u, LocalDate from, LocalDate to) {
        return paidRecharge(u, from.toString()) - paidRecharge(u, to.toString());
    }

    // ---------------------------------------------------------------- pages

    /**
     * What lies outside the API under the same address: pictures named in the seed (a plain
     * tile, coloured by name), uploads, game and text pages, and the pay page of a recharge
     * order, whose confirm link marks the order paid and credits the balance.
     */
    Page web(String path, Req req) {
        String[] p = path.replaceAll("^/+", "").split("/");
        if (p.length == 2 && p[0].equals("img")) {
            // The colour comes from the name's hash, so the same picture name always gives the
            // same tile colour.
            return new Page("image/png", png(p[1].replace(".png", "").replace('-', ' '), new Color(Color.HSBtoRGB((p[1].hashCode() & 0xFF) / 255f, 0.6f, 0.4f)), 200, 100), 200);
        }
        if (p.length == 2 && p[0].equals("files")) {
            byte[] data = store.file(p[1]);
            return data == null ? null : new Page("application/octet-stream", data, 200);
        }
        if (p.length == 2 && p[0].equals("page") && store.seed.getAsJsonObject("pages").has(p[1])) {
            return html(p[1].replace('-', ' '), store.seed.getAsJsonObject("pages").get(p[1]).getAsString());
        }
        if (p.length == 2 && p[0].equals("game")) {
            try {
                JsonObject game = store.find("games", Long.parseLong(p[1]));
                return game == null ? null : html(game.get("name").getAsString(), "The game is loading.");
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if ((p.length == 2 || p.length == 3) && p[0].equals("pay")) {
            for (User u : store.users) {
                for (JsonObject o : u.list("recharge")) {
                    if (!o.get("order_no").getAsString().equals(p[1])) continue;
                    String money = units(o.get("money").getAsLong());
                    // Opening the confirm link is the only way an order becomes paid. A second
                    // visit only shows the paid page, because the status is no longer "pending".
                    if (p.length == 3 && p[2].equals("confirm") && o.get("status").getAsString().equals("pending")) {
                        o.addProperty("status", "paid");
                        u.balance += o.get("money").getAsLong();
                        paidBonus(u, o.get("money").getAsLong());
                    }
                    return o.get("status").getAsString().equals("paid") ? html("Paid", "Order " + p[1] + ": " + money + " was added to your balance.")
                            : html("Pay " + money, "Order " + p[1] + " <a href=\"/pay/" + p[1] + "/confirm\">Confirm payment</a>");
                }
            }
        }
        return null;
    }

    /** The deposit rebate (discount type 7) once the user applied for it through activeSlot. */
    private void paidBonus(User u, long money) {
        if (!u.claims.contains("slot")) return;
        for (JsonElement e : store.arr("discounts")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("type_id").getAsInt() != 7) continue;
            // Each discount of type 7 adds rate_percent of the deposit at once, rounded down:
            // 10000 at 5 percent adds 500, and bonus_turnover times that to the required bet.
            long bonus = money * d.get("rate_percent").getAsLong() / 100;
            u.balance += bonus;
            u.requireBet += bonus * rule("bonus_turnover");
        }
    }

    private static Page html(String title, String body) {
        return new Page("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8), 200);
    }

    /**
     * A plain tile with a small word low on its right (inside what a cropping view shows, clear
     * of texts laid over a card's left), as PNG.
     */
    private static byte[] png(String text, Color color, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        // The font shrinks for long words. Its size is two pixels per character of width, capped
        // at 14, so a 120-pixel tile with four characters uses 14 and one with twenty uses 12.
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(14, 2 * w / Math.max(1, text.length()))));
        g.drawString(text, w * 5 / 6 - g.getFontMetrics().stringWidth(text), h * 3 / 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private long rule(String name) {
        return store.seed.getAsJsonObject("rules").get(name).getAsLong();
    }

    /** Whole units as text ("12.5") to hundredths. */
    private static long cents(String units) throws Fail {
        try {
            // Any amount with more than two decimals fails longValueExact and becomes a 400 error.
            // "12.5" gives 1250.
            return new BigDecimal(units.trim()).movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new Fail(400, "Invalid amount " + units);
        }
    }

    /** Hundredths to whole units as text. */
    private static String units(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    private static JsonArray list(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
        }
        return o;
    }
}
