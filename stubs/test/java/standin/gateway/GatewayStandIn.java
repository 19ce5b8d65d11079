// Stand-in for the payment gateway that the bundled payment SDK (tech.velreto.tpdirect) calls: a
// plain HTTP server on 127.0.0.1 that answers a card prime request in the SDK's JSON protocol.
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

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayStandIn {
    public static final int STATUS_BAD_KEY = 10001;
    public static final int STATUS_BAD_CARD = 10002;

    private final int appId;
    private final String appKey;
    private final SecureRandom random = new SecureRandom();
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
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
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
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
