/*
 * Stands in for the VIP API (https://api.vip-service.example/, VipServiceAPI) and its sign-in host
 * (https://auth.studio-auth.example/, AauServiceAPI) in tests. It answers their paths with the JSON
 * the app's adapters read: accounts, confirmation codes and tokens are kept in memory, the assets
 * come from stubs/data/vip/assets.json and the first notifications of a new user from
 * stubs/data/vip/welcome-notifications.json. Errors are {"errorType": NAME} with the names
 * ExecutionError and InvalidReason know; an unknown or expired token gets 401.
 * Codes the real host would e-mail are read with lastCodeSentTo(email). A pass's QR image
 * (qr/USERID.png) is a QR code of the user's id, made with ZXing.
 */
package stubserver.vip;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class VipStandInServer {
    /** Lifetime of an id/access token, in seconds (the expiresIn the host returns). */
    public static final long TOKEN_LIFETIME = 3600;

    private static final Pattern LEADERBOARD_PATH = Pattern.compile("gameplay/([^/]+)/leaderboards");
    private static final Pattern QR_PATH = Pattern.compile("qr/([^/]+)\\.png");

    private static final class Account {
        String email;
        String password;
        boolean confirmed;
        String code;
        String userId;
        String username;
        String firstName;
        String lastName;
        String zip;
        String dob;
        String deviceId;
        String pendingEmail;
        String pendingEmailCode;
        String resetCode;
        String component;
        int exports;
        final JsonArray notifications = new JsonArray();
        final JsonArray interactions = new JsonArray();
        final JsonArray activities = new JsonArray();
        final List<String> scans = new ArrayList<>();
    }

    private static final class Session {
        final Account account;
        final long issuedAt;

        Session(Account account, long issuedAt) {
            this.account = account;
            this.issuedAt = issuedAt;
        }
    }

    private static final class Failure extends Exception {
        final int status;
        final String errorType;

        Failure(int status, String errorType) {
            super(errorType);
            this.status = status;
            this.errorType = errorType;
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final File dataDirectory;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private long clockOffset = 0;
    private HttpServer server;

    public VipStandInServer(File dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

    /** Starts on a free loopback port and returns the base URL, ending in a slash. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static VipStandInServer shared;

    /**
     * One started server from stubs/data/vip for all the tests of a run: the app's VIP client keeps
     * the base URLs it first reads, so every test class has to talk to the same server.
     */
    public static synchronized VipStandInServer shared() throws IOException {
        if (shared == null) {
            shared = new VipStandInServer(new File(System.getProperty("basedir", "."), "stubs/data/vip"));
            shared.start();
        }
        return shared;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last code sent to this address (confirmation, password reset or new e-mail). */
    public synchronized String lastCodeSentTo(String email) {
        return lastCodes.get(email.toLowerCase(Locale.US));
    }

    /** The objective codes this account has sent to be completed, in the order they came. */
    public synchronized List<String> scansBy(String email) {
        return new ArrayList<>(accounts.get(email.toLowerCase(Locale.US)).scans);
    }

    /** Records a game score of this account on a leaderboard, as the game would report it. */
    public synchronized void recordScore(String email, String leaderboardId, long score) {
        JsonObject interaction = new JsonObject();
        interaction.addProperty("identifier", "IN-" + UUID.randomUUID());
        interaction.addProperty("type", "score");
        interaction.addProperty("occurred", nowIso());
        interaction.addProperty("leaderboard", leaderboardId);
        interaction.addProperty("score", score);
        accounts.get(email.toLowerCase(Locale.US)).interactions.add(interaction);
    }

    /** Moves the server's clock on, so that tokens issued before expire. */
    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds;
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private String nowIso() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(now()).atOffset(ZoneOffset.UTC));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").trim();
            while (path.startsWith("/")) {
                path = path.substring(1).trim();
            }
            Matcher qr = QR_PATH.matcher(path);
            if (qr.matches()) {
                sendQrCode(exchange, qr.group(1));
                return;
            }
            JsonObject body = readBody(exchange);
            synchronized (this) {
                answer = route(path, exchange, body);
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("errorType", failure.errorType);
            answer = error;
        } catch (RuntimeException e) {
            status = 500;
            answer = new JsonObject();
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The pass's QR image: a PNG of the QR code of the user's id. */
    private void sendQrCode(HttpExchange exchange, String userId) throws IOException {
        byte[] png;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(userId, BarcodeFormat.QR_CODE, 160, 160);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        } catch (WriterException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private JsonElement route(String path, HttpExchange exchange, JsonObject body) throws Failure, IOException {
        switch (path) {
            // sign-in host
            case "account/VIP/login": return login(body);
            case "account/VIP/logout": sessions.remove(exchange.getRequestHeaders().getFirst("Authorization")); return new JsonObject();
            case "account/VIP/refreshToken": return refresh(body);
            case "account/VIP/register": return register(exchange.getRequestHeaders().getFirst("RegistrationComponent"), body);
            case "account/VIP/resendConfirmationCode": return resendConfirmation(body);
            case "account/VIP/confirmRegistration": return confirm(body);
            case "account/VIP/deleteUserAccount": return deleteAccount(authorized(exchange));
            case "account/VIP/updateDeviceId": authorized(exchange).deviceId = required(body, "deviceId"); return new JsonObject();
            case "account/VIP/updateAccount": return updateUsername(authorized(exchange), body);
            case "account/VIP/changePassword": return changePassword(authorized(exchange), body);
            case "account/VIP/changeEmail/init": return initiateChangeEmail(authorized(exchange), body);
            case "account/VIP/changeEmail/confirm": return completeChangeEmail(authorized(exchange), body);
            case "account/VIP/resetPassword/init": return initiateReset(body);
            case "account/VIP/resetPassword/confirm": return completeReset(body);
            case "account/VIP/checkEmail": return checkEmail(body);
            case "account/VIP/checkZipCode": return checkZip(body);
            case "account/VIP/checkUsername": return checkUsername(body);
            // VIP API
            case "assets/VIP/getAllAssets": return loadAssets();
            case "assets/VIP/interaction": findAsset(loadAssets().getAsJsonArray("VIPAssets"), required(body, "assetId")); return new JsonObject();
            case "scanObjective": return completeObjective(authorized(exchange), body);
            case "notification/VIP/dismiss": return dismiss(authorized(exchange), body);
            case "user/VIP/exportUserData": authorized(exchange).exports++; return new JsonObject();
            case "user/VIP/getUserDetails": return userDetails(authorized(exchange));
            default:
                Matcher matcher = LEADERBOARD_PATH.matcher(path);
                if (matcher.matches()) {
                    return leaderboard(authorized(exchange), matcher.group(1));
                }
                throw new Failure(404, "MissingInputDataException");
        }
    }

    // region sign-in host

    private JsonObject login(JsonObject body) throws Failure {
        Account account = accounts.get(required(body, "email").toLowerCase(Locale.US));
        if (account == null) {
            throw new Failure(400, "UserNotFoundException");
        }
        if (!account.password.equals(required(body, "password"))) {
            throw new Failure(400, "InvalidPasswordException");
        }
        if (!account.confirmed) {
            throw new Failure(400, "UserNotConfirmedException");
        }
        if (body.has("deviceId")) {
            account.deviceId = body.get("deviceId").getAsString();
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, account);
        return tokens(account, refreshToken);
    }

    private JsonObject refresh(JsonObject body) throws Failure {
        String refreshToken = required(body, "refreshToken");
        Account account = refreshTokens.get(refreshToken);
        if (account == null || !accounts.containsValue(account)) {
            throw new Failure(400, "RefreshTokenRefreshException");
        }
        return tokens(account, refreshToken);
    }

    private JsonObject tokens(Account account, String refreshToken) {
        String idToken = UUID.randomUUID().toString();
        sessions.put(idToken, new Session(account, now()));
        JsonObject tokens = new JsonObject();
        tokens.addProperty("accessToken", UUID.randomUUID().toString());
        tokens.addProperty("expiresIn", TOKEN_LIFETIME);
        tokens.addProperty("refreshToken", refreshToken);
        tokens.addProperty("idToken", idToken);
        return tokens;
    }

    private Account authorized(HttpExchange exchange) throws Failure {
        Session session = sessions.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (session == null || now() - session.issuedAt >= TOKEN_LIFETIME || !accounts.containsValue(session.account)) {
            throw new Failure(401, "NotAuthorizedException");
        }
        return session.account;
    }

    private JsonObject register(String component, JsonObject body) throws Failure {
        if (component == null || component.isEmpty()) {
            throw new Failure(400, "MissingInputDataException");
        }
        String email = required(body, "email").toLowerCase(Locale.US);
        String password = required(body, "password");
        Account existing = accounts.get(email);
        if (existing != null) {
            throw new Failure(400, existing.confirmed ? "AccountExistsException" : "AccountExistsNotVerifiedException");
        }
        checkPassword(password, "InvalidPasswordException");
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.component = component;
        account.code = sendCode(email);
        accounts.put(email, account);
        return new JsonObject();
    }

    private JsonObject resendConfirmation(JsonObject body) throws Failure {
        Account account = existing(required(body, "email"));
        if (account.confirmed) {
            throw new Failure(400, "AccountAlreadyVerifiedException");
        }
        account.code = sendCode(account.email);
        return new JsonObject();
    }

    private JsonObject confirm(JsonObject body) throws Failure, IOException {
        Account account = existing(required(body, "email"));
        if (account.confirmed) {
            throw new Failure(400, "AccountAlreadyVerifiedException");
        }
        if (!account.code.equals(required(body, "confirmationCode"))) {
            throw new Failure(400, "VerificationCodeInvalidException");
        }
        String username = required(body, "username");
        checkUsernameFree(username, null);
        String zip = required(body, "zip");
        checkZipFormat(zip);
        account.firstName = required(body, "firstName");
        account.lastName = required(body, "lastName");
        account.dob = required(body, "dob");
        account.username = username;
        account.zip = zip;
        account.confirmed = true;
        account.code = null;
        account.userId = "US-" + UUID.randomUUID();
        for (JsonElement welcome : readJson("welcome-notifications.json").getAsJsonArray()) {
            JsonObject notification = new JsonObject();
            notification.addProperty("identifier", "NO-" + UUID.randomUUID());
            notification.addProperty("text", welcome.getAsJsonObject().get("text").getAsString());
            notification.addProperty("sent", nowIso());
            notification.addProperty("isRead", false);
            account.notifications.add(notification);
        }
        return new JsonObject();
    }

    private JsonObject deleteAccount(Account account) {
        accounts.remove(account.email);
        sessions.values().removeIf(session -> session.account == account);
        refreshTokens.values().removeIf(owner -> owner == account);
        return new JsonObject();
    }

    private JsonObject updateUsername(Account account, JsonObject body) throws Failure {
        String username = required(body, "username");
        checkUsernameFree(username, account);
        account.username = username;
        return new JsonObject();
    }

    private JsonObject changePassword(Account account, JsonObject body) throws Failure {
        required(body, "accessToken");
        if (!account.password.equals(required(body, "currentPassword"))) {
            throw new Failure(400, "InvalidCurrentPasswordException");
        }
        String newPassword = required(body, "newPassword");
        checkPassword(newPassword, "InvalidNewPasswordException");
        account.password = newPassword;
        return new JsonObject();
    }

    private JsonObject initiateChangeEmail(Account account, JsonObject body) throws Failure {
        String newEmail = required(body, "newEmail").toLowerCase(Locale.US);
        if (accounts.containsKey(newEmail)) {
            throw new Failure(400, "AccountExistsException");
        }
        account.pendingEmail = newEmail;
        account.pendingEmailCode = sendCode(newEmail);
        return new JsonObject();
    }

    private JsonObject completeChangeEmail(Account account, JsonObject body) throws Failure {
        if (account.pendingEmail == null) {
            throw new Failure(400, "PendingChgEmailDoesNotExistException");
        }
        if (!account.pendingEmailCode.equals(required(body, "confirmationCode"))) {
            throw new Failure(400, "ConfirmationCodeInvalidException");
        }
        accounts.remove(account.email);
        account.email = account.pendingEmail;
        accounts.put(account.email, account);
        account.pendingEmail = null;
        account.pendingEmailCode = null;
        return new JsonObject();
    }

    private JsonObject initiateReset(JsonObject body) throws Failure {
        Account account = existing(required(body, "emailAddress"));
        account.resetCode = sendCode(account.email);
        return new JsonObject();
    }

    private JsonObject completeReset(JsonObject body) throws Failure {
        Account account = existing(required(body, "emailAddress"));
        if (account.resetCode == null || !account.resetCode.equals(required(body, "confirmationCode"))) {
            throw new Failure(400, "VerificationCodeInvalidException");
        }
        String password = required(body, "password");
        checkPassword(password, "InvalidPasswordException");
        account.password = password;
        account.resetCode = null;
        return new JsonObject();
    }

    private JsonObject checkEmail(JsonObject body) throws Failure {
        String email = optional(body, "email");
        if (email.isEmpty()) {
            throw new Failure(400, "MissingInputEmailAddressException");
        }
        if (accounts.containsKey(email.toLowerCase(Locale.US))) {
            throw new Failure(400, "EmailInUseException");
        }
        return new JsonObject();
    }

    private JsonObject checkZip(JsonObject body) throws Failure {
        String zip = optional(body, "zipCode");
        if (zip.isEmpty()) {
            throw new Failure(400, "MissingInputZipCodeException");
        }
        checkZipFormat(zip);
        return new JsonObject();
    }

    private JsonObject checkUsername(JsonObject body) throws Failure {
        String username = optional(body, "username");
        if (username.isEmpty()) {
            throw new Failure(400, "MissingInputUsernameException");
        }
        checkUsernameFree(username, null);
        return new JsonObject();
    }

    private void checkUsernameFree(String username, Account owner) throws Failure {
        if (username.length() > 20) {
            throw new Failure(400, "UsernameTooLongException");
        }
        for (Account account : accounts.values()) {
            if (account != owner && username.equalsIgnoreCase(account.username)) {
                throw new Failure(400, "InvalidUsernameException");
            }
        }
    }

    private void checkZipFormat(String zip) throws Failure {
        if (!zip.matches("\\d{5}")) {
            throw new Failure(400, "InvalidZipCodeException");
        }
    }

    private void checkPassword(String password, String errorType) throws Failure {
        if (password.length() < 8) {
            throw new Failure(400, errorType);
        }
    }

    private Account existing(String email) throws Failure {
        Account account = accounts.get(email.toLowerCase(Locale.US));
        if (account == null) {
            throw new Failure(400, "UserNotFoundException");
        }
        return account;
    }

    private String sendCode(String email) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        lastCodes.put(email.toLowerCase(Locale.US), code);
        return code;
    }

    // endregion

    // region VIP API

    private JsonObject loadAssets() throws IOException {
        return readJson("assets.json").getAsJsonObject();
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDirectory, name).toPath()), StandardCharsets.UTF_8));
    }

    private JsonObject findAsset(JsonArray assets, String identifier) throws Failure {
        for (JsonElement element : assets) {
            JsonObject asset = element.getAsJsonObject();
            if (identifier.equals(asset.get("identifier").getAsString())) {
                return asset;
            }
            if (asset.has("children") && asset.get("children").isJsonArray()) {
                try {
                    return findAsset(asset.getAsJsonArray("children"), identifier);
                } catch (Failure notInChildren) {
                    // keep looking
                }
            }
        }
        throw new Failure(400, "MissingInputDataException");
    }

    private JsonObject completeObjective(Account account, JsonObject body) throws Failure, IOException {
        String objectiveId = required(body, "objectiveId");
        account.scans.add(objectiveId);
        JsonObject found = null;
        String assetId = null;
        List<JsonObject> assets = new ArrayList<>();
        collectAssets(loadAssets().getAsJsonArray("VIPAssets"), assets);
        for (JsonObject asset : assets) {
            for (JsonElement achievement : asset.getAsJsonArray("achievements")) {
                for (JsonElement objective : achievement.getAsJsonObject().getAsJsonArray("objectives")) {
                    if (objectiveId.equals(objective.getAsJsonObject().get("identifier").getAsString())) {
                        found = objective.getAsJsonObject();
                        assetId = asset.get("identifier").getAsString();
                    }
                }
            }
        }
        if (found == null) {
            throw new Failure(400, "MissingInputDataException");
        }
        for (JsonElement interaction : account.interactions) {
            JsonElement objective = interaction.getAsJsonObject().get("objective");
            if (objective != null && objectiveId.equals(objective.getAsString())) {
                return new JsonObject();
            }
        }
        String occurred = nowIso();
        JsonObject interaction = new JsonObject();
        interaction.addProperty("identifier", "IN-" + UUID.randomUUID());
        interaction.addProperty("type", "objective");
        interaction.addProperty("occurred", occurred);
        interaction.addProperty("objective", objectiveId);
        account.interactions.add(interaction);
        JsonObject step = new JsonObject();
        step.addProperty("identifier", "AI-" + UUID.randomUUID());
        step.addProperty("occurred", occurred);
        step.addProperty("summary", found.get("completedDescription").getAsString());
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject activity = new JsonObject();
        activity.addProperty("identifier", "AC-" + UUID.randomUUID());
        activity.addProperty("occurred", occurred);
        activity.addProperty("asset", assetId);
        activity.add("interactions", steps);
        account.activities.add(activity);
        return new JsonObject();
    }

    private void collectAssets(JsonArray assets, List<JsonObject> into) {
        for (JsonElement element : assets) {
            into.add(element.getAsJsonObject());
            JsonElement children = element.getAsJsonObject().get("children");
            if (children != null && children.isJsonArray()) {
                collectAssets(children.getAsJsonArray(), into);
            }
        }
    }

    private JsonObject leaderboard(Account account, String leaderboardId) throws Failure, IOException {
        List<JsonObject> assets = new ArrayList<>();
        collectAssets(loadAssets().getAsJsonArray("VIPAssets"), assets);
        JsonObject board = null;
        for (JsonObject asset : assets) {
            JsonElement candidate = asset.get("leaderboard");
            if (candidate != null && candidate.isJsonObject()
                    && leaderboardId.equals(candidate.getAsJsonObject().get("identifier").getAsString())) {
                board = candidate.getAsJsonObject();
            }
        }
        if (board == null) {
            throw new Failure(400, "MissingInputDataException");
        }
        List<Object[]> scores = ranking(leaderboardId);
        long limit = board.get("numberOfEntries").getAsLong();
        JsonArray players = new JsonArray();
        for (int i = 0; i < scores.size() && i < limit; i++) {
            Account player = (Account) scores.get(i)[0];
            JsonObject entry = new JsonObject();
            entry.addProperty("rank", i + 1);
            entry.addProperty("playerId", player.username);
            entry.addProperty("score", (Long) scores.get(i)[1]);
            entry.addProperty("isPlayer", player == account);
            players.add(entry);
        }
        JsonObject leaderboards = new JsonObject();
        leaderboards.add("players", players);
        JsonObject summary = new JsonObject();
        summary.addProperty("identifier", leaderboardId);
        summary.addProperty("numberOfEntries", players.size());
        summary.add("leaderboards", leaderboards);
        return summary;
    }

    /** The players with a score on this leaderboard and their best score, best first. */
    private List<Object[]> ranking(String leaderboardId) {
        List<Object[]> scores = new ArrayList<>();
        for (Account player : accounts.values()) {
            long best = -1;
            for (JsonElement element : player.interactions) {
                JsonObject interaction = element.getAsJsonObject();
                JsonElement lb = interaction.get("leaderboard");
                if (lb != null && !lb.isJsonNull() && leaderboardId.equals(lb.getAsString()) && interaction.has("score")) {
                    best = Math.max(best, interaction.get("score").getAsLong());
                }
            }
            if (best >= 0) {
                scores.add(new Object[]{player, best});
            }
        }
        scores.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        return scores;
    }

    private JsonObject dismiss(Account account, JsonObject body) throws Failure {
        JsonElement ids = body.get("notifications");
        if (ids == null || !ids.isJsonArray()) {
            throw new Failure(400, "MissingInputDataException");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            for (JsonElement notification : account.notifications) {
                if (id.getAsString().equals(notification.getAsJsonObject().get("identifier").getAsString())) {
                    notification.getAsJsonObject().addProperty("isRead", true);
                }
            }
        }
        return new JsonObject();
    }

    private JsonObject userDetails(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", account.userId);
        info.addProperty("emailAddress", account.email);
        info.addProperty("username", account.username);
        info.addProperty("qrCodeImageURL", baseUrl() + "qr/" + account.userId + ".png");
        JsonObject details = new JsonObject();
        details.add("userInfo", info);
        details.add("notifications", account.notifications.deepCopy());
        details.add("activities", account.activities.deepCopy());
        JsonArray interactions = account.interactions.deepCopy();
        // a score carries the player's current rank on its leaderboard
        for (JsonElement element : interactions) {
            JsonObject interaction = element.getAsJsonObject();
            if (interaction.has("score")) {
                List<Object[]> scores = ranking(interaction.get("leaderboard").getAsString());
                for (int i = 0; i < scores.size(); i++) {
                    if (scores.get(i)[0] == account) {
                        interaction.addProperty("rank", i + 1);
                    }
                }
            }
        }
        details.add("interactions", interactions);
        return details;
    }

    // endregion

    private static String required(JsonObject body, String name) throws Failure {
        JsonElement value = body.get(name);
        if (value == null || value instanceof JsonNull || value.getAsString().isEmpty()) {
            throw new Failure(400, "MissingInputDataException");
        }
        return value.getAsString();
    }

    private static String optional(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value instanceof JsonNull ? "" : value.getAsString();
    }
}
