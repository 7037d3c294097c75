/*
 * Stands in for the phone-verification service (com.cyvolix.data.VerifyServiceInterface, base
 * https://api.checks.example/), served by StubServer under /verify/. A plain sign-in service kept
 * in memory: "integration" lists the channels: "otp" (a code sent to the phone number), "whatsapp"
 * and "telegram" (the user sends a code to the service from that messenger). "integration/create"
 * answers a reference and the integration and issues a six-digit code: for "otp" it is what the
 * SMS would carry (StubServer.lastIssuedCode, as no SMS can arrive); for a messenger the answer
 * adds a deep link into it carrying the message to send, and the verification is done when that
 * message reaches the service (StubServer.deliverMessage, as the messengers can't be reached),
 * with the sender's phone number. "integration/resolve" accepts the code and refuses another;
 * "integration/check" answers the state.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.Failure;
import static stubs.server.StubServer.expect;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.readJson;
import static stubs.server.StubServer.requireString;
import static stubs.server.StubServer.string;

final class VerifyService {

    private static final String OTP = "otp";
    /** The service's accounts the messengers send to, and the link that opens a message to each. */
    private static final Map<String, String> MESSENGER_LINKS = Map.of(
            "whatsapp", "https://wa.me/15550100000?text=",
            "telegram", "https://t.me/checks_verify_bot?start=");

    private static final class Verification {
        String reference;
        String integration;
        String phone;
        String code;
        String createdAt;
        String verifiedAt;
        boolean verified;
    }

    private final SecureRandom random = new SecureRandom();
    private final String startedAt = Instant.now().toString();
    private final Map<String, Verification> byReference = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();

    Object answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/verify/".length());
        switch (path) {
            case "b2c/0.1/integration":
                expect(ex, "GET");
                return channels();
            case "b2c/0.1/integration/create":
                expect(ex, "POST");
                return create(readJson(ex));
            case "b2c/0.1/integration/resolve":
                expect(ex, "POST");
                return resolve(readJson(ex));
            case "b2c/0.1/integration/check": {
                expect(ex, "GET");
                Map<String, String> query = StubServer.query(ex);
                return state(find(query.get("reference"), query.get("integration")));
            }
            default:
                throw new Failure(404, "Not found");
        }
    }

    private Object channels() {
        return map("created_at", startedAt,
                "description", "Phone number verification",
                "id", "1",
                "is_active", true,
                "name", "checks",
                "platforms", List.of(map("is_active", true, "is_otp", true, "is_telegram", true,
                        "is_whatsapp", true, "name", "android")),
                "updated_at", startedAt);
    }

    private Object create(JsonObject body) {
        String integration = requireString(body, "integration");
        if (!OTP.equals(integration) && !MESSENGER_LINKS.containsKey(integration)) {
            throw new Failure(422, "The " + integration + " integration is not active");
        }
        String reference = string(body, "reference");
        Verification verification = reference == null ? null : find(reference, integration);
        if (verification == null) {
            String phone = string(body, "phoneNumber");
            if (OTP.equals(integration) && (phone == null || phone.isEmpty())) {
                throw new Failure(422, "The phoneNumber field is required");
            }
            verification = new Verification();
            verification.reference = UUID.randomUUID().toString();
            verification.integration = integration;
            verification.phone = phone;
            verification.createdAt = Instant.now().toString();
            byReference.put(verification.reference, verification);
        }
        verification.code = String.format("%06d", random.nextInt(1000000));
        Map<String, Object> answer = map("created_at", verification.createdAt,
                "integration", verification.integration,
                "reference", verification.reference);
        if (OTP.equals(integration)) {
            lastCodeByPhone.put(verification.phone, verification.code);
        } else {
            answer.put("deep_link", MESSENGER_LINKS.get(integration) + verification.code);
        }
        return answer;
    }

    /** A message sent to the service from the messenger: the verification whose code it carries is done for the sender's number. */
    boolean receive(String messenger, String senderPhone, String text) {
        for (Verification verification : byReference.values()) {
            if (verification.integration.equals(messenger) && !verification.verified && text.contains(verification.code)) {
                verification.phone = senderPhone;
                verify(verification);
                return true;
            }
        }
        return false;
    }

    private Object resolve(JsonObject body) {
        Verification verification = find(requireString(body, "reference"), requireString(body, "integration"));
        if (!verification.code.equals(string(body, "code"))) {
            throw new Failure(422, "The code is not valid");
        }
        verify(verification);
        return state(verification);
    }

    private static void verify(Verification verification) {
        if (!verification.verified) {
            verification.verified = true;
            verification.verifiedAt = Instant.now().toString();
        }
    }

    private Verification find(String reference, String integration) {
        Verification verification = reference == null ? null : byReference.get(reference);
        if (verification == null || !verification.integration.equals(integration)) {
            throw new Failure(404, "Integration not found");
        }
        return verification;
    }

    private Object state(Verification verification) {
        return map("created_at", verification.createdAt,
                "integration", verification.integration,
                "is_verified", verification.verified,
                "phone_number", verification.phone,
                "reference", verification.reference,
                "verified_at", verification.verifiedAt);
    }

    /** The phone number a resolved verification proved, or null. */
    String verifiedPhone(String integration, String reference) {
        Verification verification = reference == null ? null : byReference.get(reference);
        return verification != null && verification.verified && verification.integration.equals(integration)
                ? verification.phone : null;
    }

    String lastIssuedCode(String phone) {
        return lastCodeByPhone.get(phone);
    }
}
