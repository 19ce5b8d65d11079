// Stand-in for the payment gateway that the bundled payment SDK (tech.velreto.tpdirect) calls: a
// plain HTTP server on 127.0.0.1 that answers prime requests (card, Google Pay token, LINE Pay, Easy
// Wallet, Pi Wallet) and wallet payment confirmations in the SDK's JSON protocol. A confirmation
// answers unpaid unless the test has marked its url_id paid (markPaid).
// Point the SDK at it with the system property tech.velreto.tpdirect.api.TPDAPIHelper.GATEWAY_PROPERTY.
package standin.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayStandIn {
    public static final int STATUS_BAD_KEY = 10001;
    public static final int STATUS_BAD_CARD = 10002;
    public static final int STATUS_BAD_REQUEST = 10003;
    public static final int STATUS_UNPAID = 10004;

    private final int appId;
    private final String appKey;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    /** One merchant: the app id and key that a request must carry. */
    public GatewayStandIn(int appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /** Starts on an ephemeral port and returns the address for the SDK's gateway setting. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/card/prime", this::getPrime);
        server.createContext("/sdk/googlepay/prime", exchange -> answer(exchange, this::googlePayPrime));
        for (String wallet : new String[]{"linepay", "easywallet", "piwallet"}) {
            server.createContext("/sdk/" + wallet + "/prime", exchange -> answer(exchange, this::walletPrime));
            server.createContext("/sdk/" + wallet + "/confirm", exchange -> answer(exchange, this::confirm));
        }
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The payment behind a wallet's url_id has been paid: its confirmation answers paid. */
    public void markPaid(String urlId) {
        paid.add(urlId);
    }

    private interface Answer {
        JSONObject answer(JSONObject request, String apiKey) throws JSONException;
    }

    private void answer(HttpExchange exchange, Answer answer) throws IOException {
        JSONObject reply;
        try {
            reply = answer.answer(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)),
                    exchange.getRequestHeaders().getFirst("x-api-key"));
        } catch (JSONException | IllegalArgumentException e) {
            reply = status(STATUS_BAD_REQUEST, "Malformed request");
        }
        send(exchange, reply);
    }

    private boolean isMerchant(JSONObject request, String apiKey) {
        return request.optInt("app_id") == appId && appKey.equals(request.optString("app_key")) && appKey.equals(apiKey);
    }

    private String newPrime() {
        return "prime_" + new BigInteger(128, random).toString(16);
    }

    /** The token's tag must match its key and message; the message holds the card ("pan"). */
    private JSONObject googlePayPrime(JSONObject request, String apiKey) throws JSONException {
        if (!isMerchant(request, apiKey)) {
            return status(STATUS_BAD_KEY, "Unknown app id or app key");
        }
        JSONObject token = request.getJSONObject("pay_token_data");
        String message = token.getString("encryptedMessage");
        // The tag is checked as a plain SHA-256 of ephemeralPublicKey and encryptedMessage, and
        // the message is only Base64-decoded. In a real Google Pay token, the tag is an
        // HMAC-SHA256 under a key derived from the ephemeral key, and the message is
        // AES-encrypted.
        String tag = Base64.getEncoder().encodeToString(sha256Bytes(token.getString("ephemeralPublicKey") + message));
        if (!tag.equals(token.getString("tag"))) {
            return status(STATUS_BAD_CARD, "Invalid pay token");
        }
        String number = new JSONObject(new String(Base64.getDecoder().decode(message), StandardCharsets.UTF_8)).getString("pan");
        return status(0, "Success").put("prime", newPrime()).put("card_info", new JSONObject()
                .put("bincode", number.substring(0, 6)).put("lastfour", number.substring(number.length() - 4)));
    }

    /** A wallet prime needs the merchant's return address; LINE Pay's reply carries a cs_key too. */
    private JSONObject walletPrime(JSONObject request, String apiKey) throws JSONException {
        if (!isMerchant(request, apiKey)) {
            return status(STATUS_BAD_KEY, "Unknown app id or app key");
        }
        if (request.optString("merchant_app_launch_uri").isEmpty() && request.optString("merchant_universal_links").isEmpty()) {
            return status(STATUS_BAD_REQUEST, "No return address");
        }
        String prime = newPrime();
        JSONObject reply = status(0, "Success").put("prime", prime);
        return request.has("can_open_line_app") ? reply.put("cs_key", sha256(appKey + prime).substring(0, 32)) : reply;
    }

    private JSONObject confirm(JSONObject request, String apiKey) throws JSONException {
        String urlId = request.optString("url_id");
        if (!appKey.equals(apiKey)) {
            return status(STATUS_BAD_KEY, "Unknown app key");
        }
        if (!paid.contains(urlId)) {
            return status(STATUS_UNPAID, "Payment not completed");
        }
        String hash = sha256(urlId);
        return status(0, "Success").put("rec_trade_id", "D" + hash.substring(0, 19))
                .put("bank_transaction_id", "TP" + hash.substring(19, 37)).put("order_number", hash.substring(37, 49));
    }

    private void getPrime(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String key = request.optString("appkey");
            String number = request.optString("cardnumber");
            if (request.optInt("appid") != appId || !appKey.equals(key) || !key.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
                reply = status(STATUS_BAD_KEY, "Unknown app id or app key");
            } else if (!isCardValid(number, request.optString("cardduedate"), request.optString("cardccv", "123"))) {
                reply = status(STATUS_BAD_CARD, "Invalid card number, due date or ccv");
            } else {
                reply = status(0, "Success");
                reply.put("card", new JSONObject().put("prime", "prime_" + new BigInteger(128, random).toString(16)));
                reply.put("card_identifier", sha256(appId + ":" + number).substring(0, 32));
                reply.put("cardinfo", new JSONObject()
                        .put("bincode", number.substring(0, 6))
                        .put("lastfour", number.substring(number.length() - 4)));
            }
        } catch (JSONException e) {
            reply = status(STATUS_BAD_CARD, "Malformed request");
        }
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, JSONObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject status(int status, String msg) {
        try {
            return new JSONObject().put("status", status).put("respcode", status).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Luhn over 13 to 19 digits, a due date "20YYMM" not yet past, a CCV of 3 or 4 digits. */
    private static boolean isCardValid(String number, String dueDate, String ccv) {
        if (!number.matches("\\d{13,19}") || !dueDate.matches("20\\d{2}(0[1-9]|1[0-2])") || !ccv.matches("\\d{3,4}")) {
            return false;
        }
        if (YearMonth.parse(dueDate, DateTimeFormatter.ofPattern("uuuuMM")).isBefore(YearMonth.now())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String sha256(String text) {
        return String.format("%064x", new BigInteger(1, sha256Bytes(text)));
    }

    private static byte[] sha256Bytes(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
