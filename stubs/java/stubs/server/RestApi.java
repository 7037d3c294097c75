/*
 * Stands in for the app's REST API (com.cyvolix.data.ServiceInterface, base
 * https://api.app.example/api/v1/), served by StubServer under /api/v1/ with uploaded avatars under
 * /avatars/. It keeps users, tokens, friendships, contacts, notification settings and avatars in
 * memory and answers the app's calls from that state, in the shapes of the models in
 * com.cyvolix.data.api.model.
 *
 * A friendship row belongs to its requester: adding someone makes a WAITING row from the adder to
 * them, which they see as an incoming request; accepting makes both rows ACTIVE; blocking keeps
 * only the blocker's row, as BLOCKED. So the friend lists (user/friends, user/friends/{status},
 * search) are the caller's own rows, with the other user as requestedUser, and the incoming
 * requests are the others' WAITING rows to the caller, with the other user as requesterUser.
 * Pages start at 1 (0 or less gives the first page) and hold 10 items.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.Failure;
import static stubs.server.StubServer.expect;
import static stubs.server.StubServer.intParam;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.readJson;
import static stubs.server.StubServer.requireInt;
import static stubs.server.StubServer.requireString;
import static stubs.server.StubServer.string;

final class RestApi {

    private static final int PER_PAGE = 10;
    private static final String ACTIVE = "ACTIVE";
    private static final String WAITING = "WAITING";
    private static final String BLOCKED = "BLOCKED";
    /** The notification settings by id (1 to 4): section and key. The app reads them by position. */
    private static final String[][] SETTINGS = {
            {"notification", "general"}, {"notification", "push"}, {"notification", "email"}, {"notification", "sms"}};

    private static final class User {
        int id;
        String phone;
        String name;
        String avatar;
        /** Saved contacts: phone number to full name. */
        final Map<String, String> contacts = new LinkedHashMap<>();
        final Map<Integer, String> settings = new HashMap<>();
    }

    private static final class Relation {
        int id;
        User requester;
        User requested;
        String status;
    }

    private static final class Avatar {
        byte[] bytes;
        String type;
    }

    private final StubServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Relation> relations = new ArrayList<>();
    private final Map<String, Avatar> avatars = new HashMap<>();
    private int nextUserId = 1;
    private int nextRelationId = 1;
    private int nextAvatarId = 1;

    RestApi(StubServer server) {
        this.server = server;
    }

    Object answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
        Map<String, String> query = StubServer.query(ex);
        if (path.equals("register")) {
            expect(ex, "POST");
            return register(readJson(ex));
        }
        String token = token(ex);
        User me = token == null ? null : tokens.get(token);
        if (me == null) {
            throw new Failure(401, "Unauthenticated");
        }
        switch (path) {
            case "user":
                expect(ex, "POST");
                me.name = requireString(readJson(ex), "name");
                return map("message", "The name is saved", "success", true, "token", token, "user", userJson(me));
            case "user/save-avatar":
                expect(ex, "POST");
                return saveAvatar(ex, me, token);
            case "user/friends":
                switch (method) {
                    case "GET":
                        return friends(me, ACTIVE, intParam(query, "page", 1), path);
                    case "POST":
                        return addFriend(me, readJson(ex));
                    case "PUT":
                        return updateFriend(me, readJson(ex));
                    case "DELETE":
                        return deleteFriend(me, readJson(ex));
                    default:
                        throw new Failure(405, "Method not allowed");
                }
            case "user/friends/search":
                expect(ex, "GET");
                return search(me, query.get("text"), path);
            case "user/friends/incoming-followup-requests": {
                expect(ex, "GET");
                List<Relation> rows = new ArrayList<>();
                for (Relation relation : relations) {
                    if (relation.requested == me && relation.status.equals(WAITING)) {
                        rows.add(relation);
                    }
                }
                return page(rows, intParam(query, "page", 1), PER_PAGE, path);
            }
            case "user/friends/recommended-friends":
                expect(ex, "GET");
                return suggestions(me, intParam(query, "pageNumber", 1));
            case "user/contacts/create-all":
                expect(ex, "POST");
                return saveContacts(me, readJson(ex));
            case "user/contacts/detail":
                expect(ex, "GET");
                return contacts(me, query);
            case "user/settings":
                if (method.equals("PUT")) {
                    return putSetting(me, readJson(ex));
                }
                expect(ex, "GET");
                return settings(me);
            default:
                break;
        }
        if (path.startsWith("user/friends/")) {
            expect(ex, "GET");
            String status = path.substring("user/friends/".length());
            if (status.equals(ACTIVE) || status.equals(WAITING) || status.equals(BLOCKED)) {
                return friends(me, status, intParam(query, "page", 1), path);
            }
        }
        throw new Failure(404, "Not found");
    }

    private static String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()).trim() : null;
    }

    // Users

    private Object register(JsonObject body) {
        String phone = server.verify.verifiedPhone(string(body, "integration"), string(body, "reference"));
        if (phone == null) {
            throw new Failure(422, "The phone number is not verified");
        }
        User user = signUp(phone);
        return map("message", "Registered", "success", true, "token", newToken(user), "user", userJson(user));
    }

    String addUser(String phone, String name) {
        User user = signUp(phone);
        user.name = name;
        return newToken(user);
    }

    int userId(String token) {
        User user = tokens.get(token);
        if (user == null) {
            throw new IllegalArgumentException("Unknown token");
        }
        return user.id;
    }

    /** The user signed up with this phone number, or a new one. */
    private User signUp(String phone) {
        for (User user : users.values()) {
            if (digits(user.phone).equals(digits(phone))) {
                return user;
            }
        }
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private static Map<String, Object> userJson(User user) {
        return map("avatar", user.avatar, "id", user.id, "name", user.name, "phoneNumber", user.phone, "isActive", true);
    }

    private static Map<String, Object> personJson(User user) {
        return map("avatar", user.avatar, "id", user.id, "name", user.name);
    }

    /** The phone number's digits without leading zeros, so "+90 555 0" and "0090555 0" match. */
    private static String digits(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.replaceFirst("^0+", "");
    }

    /**
     * The user with this number. A number of 7 digits or more written without its country code,
     * as phone books keep them, matches the end of the user's number.
     */
    private User userWithPhone(String phone) {
        String digits = digits(phone);
        if (digits.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (digits(user.phone).equals(digits)) {
                return user;
            }
        }
        if (digits.length() >= 7) {
            for (User user : users.values()) {
                if (digits(user.phone).endsWith(digits)) {
                    return user;
                }
            }
        }
        return null;
    }

    // Avatars

    private Object saveAvatar(HttpExchange ex, User me, String token) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Avatar avatar = filePart(body);
        if (avatar == null) {
            throw new Failure(422, "The image file is required");
        }
        String name = (nextAvatarId++) + "-" + me.id;
        avatars.put(name, avatar);
        me.avatar = server.baseUrl + "avatars/" + name;
        return map("message", "The avatar is saved", "success", true, "token", token, "user", userJson(me));
    }

    /** The first part of a multipart/form-data body that carries a file name. */
    private static Avatar filePart(byte[] body) {
        int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (lineEnd <= 2 || body[0] != '-' || body[1] != '-') {
            return null;
        }
        // The first line is the delimiter, "--" and the boundary; each part ends before CRLF and it.
        byte[] delimiter = ("\r\n" + new String(body, 0, lineEnd, StandardCharsets.ISO_8859_1))
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = lineEnd + 2;
        while (start < body.length) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, delimiter, start);
            if (headersEnd < 0 || end < 0 || headersEnd > end) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.toLowerCase(Locale.ROOT).contains("filename=")) {
                Avatar avatar = new Avatar();
                avatar.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
                avatar.type = "application/octet-stream";
                for (String header : headers.split("\r\n")) {
                    if (header.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        avatar.type = header.substring("content-type:".length()).trim();
                    }
                }
                return avatar;
            }
            start = end + delimiter.length + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    void sendAvatar(HttpExchange ex) throws IOException {
        Avatar avatar = avatars.get(ex.getRequestURI().getPath().substring("/avatars/".length()));
        if (avatar == null || !ex.getRequestMethod().equals("GET")) {
            StubServer.send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            StubServer.send(ex, 200, avatar.type, avatar.bytes);
        }
    }

    // Friends

    private Relation relation(User requester, User requested) {
        for (Relation relation : relations) {
            if (relation.requester == requester && relation.requested == requested) {
                return relation;
            }
        }
        return null;
    }

    private Relation newRelation(User requester, User requested, String status) {
        Relation relation = new Relation();
        relation.id = nextRelationId++;
        relation.requester = requester;
        relation.requested = requested;
        relation.status = status;
        relations.add(relation);
        return relation;
    }

    private static Map<String, Object> relationJson(Relation relation) {
        return map("id", relation.id, "requesterUser", personJson(relation.requester),
                "requestedUser", personJson(relation.requested), "status", relation.status);
    }

    private Object friends(User me, String status, int page, String path) {
        List<Relation> rows = new ArrayList<>();
        for (Relation relation : relations) {
            if (relation.requester == me && relation.status.equals(status)) {
                rows.add(relation);
            }
        }
        return page(rows, page, PER_PAGE, path);
    }

    /** The caller's friends whose name holds the text, ignoring case, all on one page. */
    private Object search(User me, String text, String path) {
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        List<Relation> rows = new ArrayList<>();
        for (Relation relation : relations) {
            if (relation.requester == me && relation.status.equals(ACTIVE) && relation.requested.name != null
                    && relation.requested.name.toLowerCase(Locale.ROOT).contains(needle)) {
                rows.add(relation);
            }
        }
        return page(rows, 1, Math.max(1, rows.size()), path);
    }

    /** A FriendRequestsResponseModel: one page of rows with its links and meta. */
    private Object page(List<Relation> rows, int page, int perPage, String path) {
        String url = server.baseUrl + "api/v1/" + path;
        int total = rows.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, page);
        int from = Math.min(total, (current - 1) * perPage);
        int to = Math.min(total, from + perPage);
        List<Object> data = new ArrayList<>();
        for (Relation relation : rows.subList(from, to)) {
            data.add(relationJson(relation));
        }
        String prev = current > 1 ? url + "?page=" + (current - 1) : null;
        String next = current < lastPage ? url + "?page=" + (current + 1) : null;
        List<Object> links = new ArrayList<>();
        links.add(map("url", prev, "label", "Previous", "active", false));
        for (int i = 1; i <= lastPage; i++) {
            links.add(map("url", url + "?page=" + i, "label", String.valueOf(i), "active", i == current));
        }
        links.add(map("url", next, "label", "Next", "active", false));
        return map("data", data,
                "links", map("first", url + "?page=1", "last", url + "?page=" + lastPage, "next", next, "prev", prev),
                "message", "",
                "meta", map("current_page", current, "from", to > from ? from + 1 : 0, "last_page", lastPage,
                        "links", links, "path", url, "per_page", perPage, "to", to, "total", total),
                "success", true);
    }

    /** Adds by requestedUserId or by phoneNumber: a WAITING request the other user then sees. */
    private Object addFriend(User me, JsonObject body) {
        User other = body.has("phoneNumber")
                ? userWithPhone(requireString(body, "phoneNumber"))
                : users.get(requireInt(body, "requestedUserId"));
        if (other == me) {
            throw new Failure(422, "You can't add yourself");
        }
        if (other == null || (relation(other, me) != null && relation(other, me).status.equals(BLOCKED))) {
            throw new Failure(404, "User not found");
        }
        Relation mine = relation(me, other);
        if (mine != null) {
            throw new Failure(422, mine.status.equals(ACTIVE) ? "You are already friends"
                    : mine.status.equals(WAITING) ? "The friend request is already sent" : "You blocked this user");
        }
        Relation relation = newRelation(me, other, WAITING);
        return map("message", "Friend request sent", "result", relationJson(relation), "success", true);
    }

    /** ACTIVE accepts the other user's request, DECLINED declines it, BLOCKED blocks the other user. */
    private Object updateFriend(User me, JsonObject body) {
        User other = users.get(requireInt(body, "requestedUserId"));
        String status = requireString(body, "status");
        if (other == null || other == me) {
            throw new Failure(404, "User not found");
        }
        Relation incoming = relation(other, me);
        Relation mine = relation(me, other);
        switch (status) {
            case ACTIVE:
                if (incoming == null || !incoming.status.equals(WAITING)) {
                    throw new Failure(404, "Friend request not found");
                }
                incoming.status = ACTIVE;
                if (mine == null) {
                    mine = newRelation(me, other, ACTIVE);
                }
                mine.status = ACTIVE;
                return map("message", "Friend request accepted", "result", relationJson(mine), "success", true);
            case "DECLINED":
                if (incoming == null || !incoming.status.equals(WAITING)) {
                    throw new Failure(404, "Friend request not found");
                }
                relations.remove(incoming);
                return map("message", "Friend request declined", "result", relationJson(incoming), "success", true);
            case BLOCKED:
                if (incoming != null && !incoming.status.equals(BLOCKED)) {
                    relations.remove(incoming);
                }
                if (mine == null) {
                    mine = newRelation(me, other, BLOCKED);
                }
                mine.status = BLOCKED;
                return map("message", "User blocked", "result", relationJson(mine), "success", true);
            default:
                throw new Failure(422, "The status " + status + " is not valid");
        }
    }

    /**
     * Ends whatever stands between the caller and the other user: a friendship, a sent or received
     * request, the caller's block. The other user's block of the caller stays.
     */
    private Object deleteFriend(User me, JsonObject body) {
        User other = users.get(requireInt(body, "requesterUserId"));
        Relation mine = relation(me, other);
        Relation theirs = relation(other, me);
        boolean removed = relations.remove(mine);
        if (theirs != null && !theirs.status.equals(BLOCKED)) {
            removed |= relations.remove(theirs);
        }
        if (other == null || !removed) {
            throw new Failure(404, "Friend not found");
        }
        return map("message", "Deleted", "result", true, "success", true);
    }

    /** Users with no relation to the caller: those in the caller's contacts, then friends of friends, then the rest. */
    private Object suggestions(User me, int pageNumber) {
        List<User> inContacts = new ArrayList<>();
        for (String phone : me.contacts.keySet()) {
            inContacts.add(userWithPhone(phone));
        }
        List<User> candidates = new ArrayList<>();
        Map<User, Integer> rank = new HashMap<>();
        for (User user : users.values()) {
            if (user == me || user.name == null || user.name.isEmpty()
                    || relation(me, user) != null || relation(user, me) != null) {
                continue;
            }
            candidates.add(user);
            rank.put(user, inContacts.contains(user) ? 0 : friendOfFriend(me, user) ? 1 : 2);
        }
        candidates.sort(Comparator.comparing(rank::get));
        int current = Math.max(1, pageNumber);
        int from = Math.min(candidates.size(), (current - 1) * PER_PAGE);
        int to = Math.min(candidates.size(), from + PER_PAGE);
        List<Object> data = new ArrayList<>();
        for (User user : candidates.subList(from, to)) {
            data.add(personJson(user));
        }
        return map("data", data, "message", "",
                "nextPageNumber", String.valueOf(to < candidates.size() ? current + 1 : 0), "success", true);
    }

    private boolean friendOfFriend(User me, User user) {
        for (Relation relation : relations) {
            if (relation.requester == me && relation.status.equals(ACTIVE)) {
                Relation second = relation(relation.requested, user);
                if (second != null && second.status.equals(ACTIVE)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Contacts

    /** Keeps the numbers of ContactPhoneList.phoneNumbers, given as {phoneNumber, fullName} or plain numbers. */
    private Object saveContacts(User me, JsonObject body) {
        JsonElement list = body.get("phoneNumbers");
        if (list == null || !list.isJsonArray()) {
            throw new Failure(422, "The phoneNumbers field is required");
        }
        for (JsonElement element : list.getAsJsonArray()) {
            if (element.isJsonObject()) {
                String phone = string(element.getAsJsonObject(), "phoneNumber");
                String fullName = string(element.getAsJsonObject(), "fullName");
                if (phone != null && (fullName != null || !me.contacts.containsKey(phone))) {
                    me.contacts.put(phone, fullName);
                }
            } else if (element.isJsonPrimitive() && !me.contacts.containsKey(element.getAsString())) {
                me.contacts.put(element.getAsString(), null);
            }
        }
        return map("message", "Contacts saved", "result", me.contacts.size(), "success", true);
    }

    /**
     * The caller's contacts with, for each, the user it belongs to and the status: NONE for no user,
     * the caller's friendship status with that user, or USER when there is none. With "search" all
     * contacts whose number or name holds it; otherwise a page by "pageNumber", with
     * nextPageNumber "0" on the last one.
     */
    private Object contacts(User me, Map<String, String> query) {
        String search = query.get("search");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, String> contact : me.contacts.entrySet()) {
            User user = userWithPhone(contact.getKey());
            if (user == me) {
                continue;
            }
            if (search != null) {
                String needle = search.toLowerCase(Locale.ROOT);
                boolean found = contact.getKey().contains(search)
                        || (contact.getValue() != null && contact.getValue().toLowerCase(Locale.ROOT).contains(needle))
                        || (user != null && user.name != null && user.name.toLowerCase(Locale.ROOT).contains(needle));
                if (!found) {
                    continue;
                }
            }
            String status = "NONE";
            if (user != null) {
                Relation mine = relation(me, user);
                status = mine != null ? mine.status : "USER";
            }
            rows.add(map("phoneNumber", contact.getKey(), "status", status,
                    "userId", user == null ? null : user.id,
                    "userName", user == null ? null : user.name,
                    "avatar", user == null ? null : user.avatar));
        }
        String next = "0";
        if (search == null) {
            int current = Math.max(1, intParam(query, "pageNumber", 1));
            int from = Math.min(rows.size(), (current - 1) * PER_PAGE);
            int to = Math.min(rows.size(), from + PER_PAGE);
            next = String.valueOf(to < rows.size() ? current + 1 : 0);
            rows = rows.subList(from, to);
        }
        return map("message", "", "result", map("data", rows, "nextPageNumber", next), "success", true);
    }

    // Settings

    private static String settingValue(User me, int id) {
        return me.settings.getOrDefault(id, "true");
    }

    private static Map<String, Object> settingJson(User me, int id) {
        return map("section", SETTINGS[id - 1][0], "key", SETTINGS[id - 1][1], "id", id, "value", settingValue(me, id));
    }

    private Object settings(User me) {
        List<Object> data = new ArrayList<>();
        for (int id = 1; id <= SETTINGS.length; id++) {
            data.add(settingJson(me, id));
        }
        return map("success", true, "message", "", "data", data);
    }

    private Object putSetting(User me, JsonObject body) {
        int id = requireInt(body, "settingId");
        if (id < 1 || id > SETTINGS.length) {
            throw new Failure(404, "Setting not found");
        }
        me.settings.put(id, requireString(body, "value"));
        return map("message", "The setting is saved", "setting", settingJson(me, id), "success", true);
    }
}
