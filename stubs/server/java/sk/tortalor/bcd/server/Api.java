// Stand-in for the app's REST backend, which can't be had here: the endpoints the app's Retrofit interfaces call, each answered from the stored state.
package sk.tortalor.bcd.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

import sk.tortalor.bcd.server.BackendServer.Http;
import sk.tortalor.bcd.server.BackendServer.Part;
import sk.tortalor.bcd.server.Store.*;

import static sk.tortalor.bcd.server.BackendServer.NO_CONTENT;
import static sk.tortalor.bcd.server.Store.s;

final class Api {
    private Api() {}

    static JsonObject status() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        return o;
    }

    static <T> JsonArray array(Collection<T> items, java.util.function.Function<T, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(view.apply(t));
        return a;
    }

    /** A non-empty string value, else null. */
    static String str(JsonObject o, String k) { String v = s(o, k); return v == null || v.isEmpty() ? null : v; }

    static Integer num(String s) {
        try { return s == null ? null : Integer.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    static int idOf(JsonObject b, String k) {
        Integer id = num(s(b, k));
        if (id == null) throw new Http(422, k + " must be an id");
        return id;
    }

    static JsonObject token(Store d, User u) {
        String t = UUID.randomUUID().toString();
        d.tokens.put(t, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        return o;
    }

    static JsonObject withoutFile(JsonElement m) {
        if (m == null || !m.isJsonObject()) return null;
        JsonObject o = m.getAsJsonObject().deepCopy();
        o.remove("file");
        return o;
    }

    static Stored store(Store d, Part p) {
        if (p == null) throw new Http(422, "file part missing");
        Stored f = new Stored();
        f.id = d.next();
        f.name = p.filename != null ? p.filename : p.name;
        String mime = URLConnection.guessContentTypeFromName(f.name);
        f.mime = mime != null ? mime : f.name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        f.bytes = p.data;
        d.files.put(f.id, f);
        return f;
    }

    static JsonObject medium(Store d, Stored f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(f.id));
        o.addProperty("url", d.base + "/files/" + f.id);
        o.addProperty("thumb", d.base + "/files/" + f.id);
        o.addProperty("fileName", f.name);
        return o;
    }

    static void memberFields(JsonObject b, Member m) {
        String name = str(b, "forename") != null ? str(b, "forename") : str(b, "name");
        if (name != null) m.name = name;
        if (b.has("phone")) m.phone = s(b, "phone");
        if (b.has("email")) m.email = s(b, "email");
        if (b.has("address")) m.address = s(b, "address");
        if (str(b, "dateOfBirth") != null) m.dateOfBirth = s(b, "dateOfBirth");
        if (withoutFile(b.get("avatar")) != null) m.avatar = withoutFile(b.get("avatar"));
    }

    static void teamFields(JsonObject b, Team t) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (Arrays.asList("id", "uuid", "key", "role", "userRole", "options").contains(e.getKey())) continue;
            t.data.add(e.getKey(), e.getKey().equals("logo") || e.getKey().equals("titleImage") ? withoutFile(e.getValue()) : e.getValue());
        }
    }

    static void eventFields(JsonObject b, Event e) {
        for (Map.Entry<String, JsonElement> f : b.entrySet())
            if (!Arrays.asList("id", "idString", "attendance", "team", "member", "copyDate", "copyMode", "invited").contains(f.getKey()))
                e.data.add(f.getKey(), f.getValue());
    }

    /** The member ids an event's body invites: the listed ones, or every player of the team when the list is absent. */
    static Collection<Integer> invited(Store d, JsonObject b, Team t) {
        if (!b.has("invited") || !b.get("invited").isJsonArray()) return t.players;
        List<Integer> ids = new ArrayList<>();
        for (JsonElement i : b.getAsJsonArray("invited")) {
            Integer id = num(i.getAsString());
            if (id != null && d.members.containsKey(id)) ids.add(id);
        }
        return ids;
    }

    static boolean inRange(Event e, String from, String to) {
        String date = s(e.data, "startDate");
        return date != null && date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
    }

    static List<Event> sorted(Collection<Event> es) {
        List<Event> l = new ArrayList<>(es);
        l.sort(Comparator.comparing((Event e) -> String.valueOf(s(e.data, "startDate")) + " " + s(e.data, "startTime")));
        return l;
    }

    /** A member's link on an event, made when a player of the team answers without having been invited. */
    static Link link(Store d, Event e, int member) {
        d.member(member);
        if (!e.links.containsKey(member) && d.team(e.team).players.contains(member)) d.invite(e, member);
        return Store.found(e.links.get(member));
    }

    static JsonObject statusMap(Store d, int member, Integer team, String from, String to) {
        JsonObject o = new JsonObject();
        for (Event e : sorted(d.events.values()))
            if (e.links.containsKey(member) && (team == null || e.team == team) && inRange(e, from, to))
                o.addProperty(String.valueOf(e.id), e.links.get(member).status);
        return o;
    }

    static JsonObject ltr(Ltr l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(l.id));
        o.addProperty("from", l.from);
        o.addProperty("to", l.to);
        o.addProperty("reason", l.reason);
        return o;
    }

    static boolean sees(Store d, Pending p, int user) {
        if ("join".equals(p.type)) return d.teams.containsKey(p.team) && d.teams.get(p.team).staff.containsKey(user);
        if ("player".equals(p.inviteType)) return d.members.containsKey(p.member) && d.members.get(p.member).owners.contains(user);
        return p.user == user;
    }

    static List<Pending> pendingOf(Store d, int user) {
        List<Pending> l = new ArrayList<>();
        for (Pending p : d.pending.values()) if (sees(d, p, user)) l.add(p);
        return l;
    }

    static void addPending(Store d, String type, String inviteType, int team, int member, int user) {
        Pending p = new Pending();
        p.id = d.next();
        p.type = type;
        p.inviteType = inviteType;
        p.team = team;
        p.member = member;
        p.user = user;
        p.createdAt = Store.now();
        d.pending.put(p.id, p);
    }

    /** Invites a person found by id: a player profile for "player", an adult user for "assistant". */
    static boolean invite(Store d, Team t, String type, int id) {
        if ("player".equals(type) && d.members.containsKey(id) && !t.players.contains(id)) addPending(d, "invite", "player", t.id, id, 0);
        else if (!"player".equals(type) && d.users.containsKey(id) && !t.staff.containsKey(id)) addPending(d, "invite", "assistant", t.id, 0, id);
        else return false;
        return true;
    }

    static void removeMember(Store d, Member m) {
        d.members.remove(m.id);
        for (Team t : d.teams.values()) t.players.remove(m.id);
        for (Event e : d.events.values()) e.links.remove(m.id);
        d.pending.values().removeIf(p -> p.member == m.id);
    }

    static List<Payment> paymentsOf(Store d, Collection<Integer> teams) {
        List<Payment> l = new ArrayList<>();
        for (Payment p : d.payments.values()) if (teams.contains(p.team)) l.add(p);
        return l;
    }

    static List<Integer> teamsOfMember(Store d, int member) {
        List<Integer> l = new ArrayList<>();
        for (Team t : d.teams.values()) if (t.players.contains(member)) l.add(t.id);
        return l;
    }

    static List<Integer> teamsOfUser(Store d, int user) {
        List<Integer> l = new ArrayList<>();
        for (Team t : d.teams.values()) if (t.staff.containsKey(user)) l.add(t.id);
        return l;
    }

    static JsonObject allPaid(Store d, int member, Collection<Integer> teams) {
        JsonObject o = new JsonObject();
        boolean paid = true;
        for (Payment p : paymentsOf(d, teams)) paid &= d.paid(p, member);
        o.addProperty("status", paid);
        return o;
    }

    /** Messages between two parties of a team, newest first. */
    static List<Message> conversation(Store d, int team, int a, int b) {
        List<Message> l = new ArrayList<>();
        for (Message m : d.messages)
            if (m.team == team && ((m.sender == a && d.recipients(m).contains(b)) || (m.sender == b && d.recipients(m).contains(a)))) l.add(0, m);
        return l;
    }

    /** A PDF with one page per frame; the description is its title. */
    static byte[] pdf(String description, byte[]... frames) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            doc.getDocumentInformation().setTitle(description);
            for (byte[] frame : frames) {
                PDImageXObject img;
                try {
                    img = PDImageXObject.createFromByteArray(doc, frame, "frame");
                } catch (IOException | IllegalArgumentException e) {
                    img = null; // not a readable image: the page stays blank
                }
                PDPage page = new PDPage(img == null ? PDRectangle.A4 : new PDRectangle(img.getWidth(), img.getHeight()));
                doc.addPage(page);
                if (img != null) try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(img, 0, 0);
                }
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    static void register(BackendServer s) {
        Store d = s.store;

        // ---- account (UserApi, MeApi)
        s.open("POST", "register", q -> {
            JsonObject b = q.obj();
            String email = str(b, "email");
            if (email == null || str(b, "password") == null) throw new Http(422, "email and password are required");
            for (User u : d.users.values()) if (u.email.equalsIgnoreCase(email)) throw new Http(422, "email already registered");
            User u = new User();
            u.id = d.next();
            u.email = email;
            u.password = s(b, "password");
            u.name = str(b, "forename") != null ? s(b, "forename") : s(b, "name");
            u.phone = s(b, "phone");
            u.address = s(b, "address");
            u.dateOfBirth = str(b, "dateOfBirth");
            u.language = str(b, "language") != null ? s(b, "language") : "cs";
            u.timezone = str(b, "timezone") != null ? s(b, "timezone") : TimeZone.getDefault().getID();
            u.type = str(b, "type");
            if (str(b, "role") != null) u.roles.add(s(b, "role"));
            u.key = d.code();
            d.users.put(u.id, u);
            return token(d, u);
        });
        s.open("POST", "login", q -> {
            JsonObject b = q.obj();
            User found = null;
            for (User u : d.users.values()) if (u.email.equalsIgnoreCase(String.valueOf(s(b, "email")))) found = u;
            // An unknown e-mail is answered like a failed connection: the app then offers registration.
            if (found == null) throw new Http(400, "unknown user");
            if (!found.password.equals(s(b, "password"))) throw new Http(401, "wrong password");
            return token(d, found);
        });
        // This stub sends no e-mail: it only answers whether a user with that address exists. The
        // app's backend sends a password reset message to that address.
        s.open("GET", "reset/password/*", q -> {
            for (User u : d.users.values()) if (u.email.equalsIgnoreCase(q.p[0])) return status();
            throw new Http(404, "unknown e-mail");
        });
        s.route("POST", "reset/user/password", q -> {
            Map<String, String> f = q.form();
            if (!q.user.password.equals(f.get("oldPassword"))) throw new Http(422, "wrong old password");
            if (f.get("newPassword") == null || f.get("newPassword").isEmpty()) throw new Http(422, "new password required");
            q.user.password = f.get("newPassword");
            return status();
        });
        s.route("POST", "push-token", q -> {
            q.user.pushToken = s(q.obj(), "token");
            return status();
        });
        s.route("GET", "user", q -> d.user(q.user));
        s.route("PUT", "user", q -> {
            JsonObject b = q.obj();
            User u = q.user;
            if (str(b, "email") != null) u.email = s(b, "email");
            if (str(b, "forename") != null) u.name = s(b, "forename");
            if (b.has("phone")) u.phone = s(b, "phone");
            if (b.has("address")) u.address = s(b, "address");
            if (str(b, "dateOfBirth") != null) u.dateOfBirth = s(b, "dateOfBirth");
            if (str(b, "language") != null) u.language = s(b, "language");
            if (str(b, "timezone") != null) u.timezone = s(b, "timezone");
            if (str(b, "type") != null) u.type = s(b, "type");
            if (withoutFile(b.get("avatar")) != null) u.avatar = withoutFile(b.get("avatar"));
            return d.user(u);
        });
        s.route("DELETE", "user/member/*", q -> {
            Member m = d.member(q.id(0));
            if (!m.owners.remove(q.user.id)) throw new Http(404, "not your member");
            if (m.owners.isEmpty()) removeMember(d, m);
            return NO_CONTENT;
        });
        s.route("GET", "user/pending", q -> array(pendingOf(d, q.user.id), d::pending));
        s.route("GET", "user/pending/count", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", pendingOf(d, q.user.id).size());
            return o;
        });
        s.route("POST", "pending/*", q -> {
            Pending p = Store.found(d.pending.get(q.id(0)));
            if (!sees(d, p, q.user.id)) throw new Http(404, "not your pending item");
            Team t = d.team(p.team);
            if ("assistant".equals(p.inviteType)) t.staff.putIfAbsent(p.user, "assistant");
            else t.players.add(d.member(p.member).id);
            d.pending.remove(p.id);
            return NO_CONTENT;
        });
        s.route("DELETE", "pending/*", q -> {
            Pending p = Store.found(d.pending.get(q.id(0)));
            if (!sees(d, p, q.user.id)) throw new Http(404, "not your pending item");
            d.pending.remove(p.id);
            return NO_CONTENT;
        });
        s.route("GET", "user/all-payments", q -> array(paymentsOf(d, teamsOfUser(d, q.user.id)), d::payment));

        // ---- teams (TeamApi)
        s.route("POST", "team", q -> {
            Team t = new Team();
            t.id = d.next();
            t.key = d.code();
            teamFields(q.obj(), t);
            t.staff.put(q.user.id, "owner");
            if (!q.user.roles.contains("trainer")) q.user.roles.add("trainer");
            d.teams.put(t.id, t);
            return d.team(t, q.user.id);
        });
        s.route("PUT", "team/*", q -> {
            Team t = d.team(q.id(0));
            teamFields(q.obj(), t);
            return d.team(t, q.user.id);
        });
        s.route("DELETE", "team/*", q -> {
            Team t = d.team(q.id(0));
            d.teams.remove(t.id);
            d.events.values().removeIf(e -> e.team == t.id);
            d.payments.values().removeIf(p -> p.team == t.id);
            d.pending.values().removeIf(p -> p.team == t.id);
            d.ltrs.values().removeIf(l -> l.team == t.id);
            d.messages.removeIf(m -> m.team == t.id);
            return NO_CONTENT;
        });
        s.route("GET", "team/*/people", q -> {
            Team t = d.team(q.id(0));
            JsonArray a = new JsonArray();
            for (int id : t.staff.keySet()) a.add(d.person(t, id));
            for (int id : t.players) a.add(d.person(t, id));
            return a;
        });
        s.route("DELETE", "team/*/member/*", q -> {
            Team t = d.team(q.id(0));
            int id = q.id(1);
            if (!t.players.remove(id) && t.staff.remove(id) == null) throw new Http(404, "not in the team");
            return status();
        });
        s.route("POST", "team/*/member/*/rights", q -> {
            Team t = d.team(q.id(0));
            JsonObject o = d.options(t, q.id(1)).deepCopy();
            for (JsonElement e : q.json().getAsJsonArray())
                o.addProperty(s(e.getAsJsonObject(), "type"), e.getAsJsonObject().get("option").getAsBoolean());
            t.options.put(q.id(1), o);
            return status();
        });
        s.route("POST", "team/*/join/*", q -> {
            Team found = null;
            for (Team t : d.teams.values()) if (t.key.equals(q.p[0])) found = t;
            Member m = d.member(q.id(1));
            if (found == null) throw new Http(404, "no team with this key");
            addPending(d, "join", null, found.id, m.id, 0);
            return d.team(found, q.user.id);
        });
        s.route("GET", "team/*/today-rejects", q -> {
            Team t = d.team(q.id(0));
            Set<String> ids = new LinkedHashSet<>();
            for (int m : t.players) if (d.ltrOn(m, t.id, Store.today()) != null) ids.add(String.valueOf(m));
            return array(ids, JsonPrimitive::new);
        });
        s.route("POST", "team/*/member/*/dress-number", q -> {
            Team t = d.team(q.id(0));
            d.member(q.id(1));
            t.dressNumbers.put(q.id(1), q.form().get("dressNumber"));
            return status();
        });

        // ---- member profiles (MemberApi)
        s.route("GET", "member/*", q -> d.member(d.member(q.id(0))));
        s.route("POST", "member", q -> {
            Member m = new Member();
            m.id = d.next();
            memberFields(q.obj(), m);
            m.owners.add(q.user.id);
            d.members.put(m.id, m);
            return d.member(m);
        });
        s.route("PUT", "member/*", q -> {
            Member m = d.member(q.id(0));
            memberFields(q.obj(), m);
            return d.member(m);
        });
        s.route("POST", "member/*/parent/*", q -> {
            Member m = d.member(q.id(0));
            for (User u : d.users.values())
                if (q.p[1].equals(u.key)) {
                    m.owners.add(u.id);
                    return NO_CONTENT;
                }
            throw new Http(404, "no user with this key");
        });
        s.route("GET", "member/*/attributes", q -> array(d.member(q.id(0)).attributes, a -> a));
        s.route("POST", "member/*/attributes", q -> {
            Map<String, String> f = q.form();
            JsonObject a = new JsonObject();
            a.addProperty("createdAt", Store.now());
            a.addProperty("height", num(f.get("height")));
            a.addProperty("weight", num(f.get("weight")));
            d.member(q.id(0)).attributes.addFirst(a);
            return a;
        });
        s.route("GET", "member/*/team/*/stats", q -> d.stats(d.member(q.id(0)).id, d.team(q.id(1)).id));
        s.route("GET", "member/*/all-stats", q -> d.stats(d.member(q.id(0)).id, null));
        s.route("GET", "member/*/team/*/long-term-reject", q -> {
            List<Ltr> l = new ArrayList<>();
            for (Ltr r : d.ltrs.values()) if (r.member == q.id(0) && r.team == q.id(1)) l.add(r);
            return array(l, Api::ltr);
        });
        s.route("POST", "member/*/team/*/long-term-reject", q -> {
            JsonObject b = q.obj();
            if (str(b, "from") == null || str(b, "to") == null) throw new Http(422, "from and to are required");
            Ltr r = new Ltr();
            r.id = d.next();
            r.member = d.member(q.id(0)).id;
            r.team = d.team(q.id(1)).id;
            r.from = s(b, "from");
            r.to = s(b, "to");
            r.reason = s(b, "reason");
            d.ltrs.put(r.id, r);
            for (Event e : d.events.values())
                if (e.team == r.team && e.links.containsKey(r.member) && inRange(e, r.from, r.to)) {
                    e.links.get(r.member).status = "longTermReject";
                    e.links.get(r.member).rejectReason = r.reason;
                }
            return status();
        });
        s.route("DELETE", "member/*/long-term-reject/*", q -> {
            Ltr r = Store.found(d.ltrs.get(q.id(1)));
            if (r.member != q.id(0)) throw new Http(404, "not this member's reject");
            d.ltrs.remove(r.id);
            for (Event e : d.events.values()) {
                Link l = e.links.get(r.member);
                if (e.team == r.team && l != null && "longTermReject".equals(l.status) && inRange(e, r.from, r.to)) {
                    Ltr other = d.ltrOn(r.member, r.team, s(e.data, "startDate"));
                    l.status = other == null ? "invited" : "longTermReject";
                    l.rejectReason = other == null ? null : other.reason;
                }
            }
            return NO_CONTENT;
        });
        s.route("GET", "member/*/all-long-term-rejects", q -> {
            List<Ltr> l = new ArrayList<>();
            for (Ltr r : d.ltrs.values()) if (r.member == q.id(0)) l.add(r);
            return array(l, Api::ltr);
        });
        s.route("GET", "member/*/team/*/events/status/from/*/to/*", q -> statusMap(d, q.id(0), q.id(1), q.p[2], q.p[3]));
        s.route("GET", "member/*/all-events-status/from/*/to/*", q -> statusMap(d, q.id(0), null, q.p[1], q.p[2]));
        s.route("GET", "member/*/all-events/from/*/to/*", q -> {
            JsonArray a = new JsonArray();
            for (Event e : sorted(d.events.values()))
                if (e.links.containsKey(q.id(0)) && inRange(e, q.p[1], q.p[2])) a.add(d.event(e, q.user.id, q.id(0)));
            return a;
        });
        s.route("GET", "member/*/all-documents", q -> {
            JsonArray a = new JsonArray();
            for (Doc doc : d.docs.values()) if (doc.member == q.id(0)) a.add(d.document(doc));
            return a;
        });
        s.route("GET", "member/*/team/*/documents", q -> {
            JsonArray a = new JsonArray();
            for (Doc doc : d.docs.values()) if (doc.member == q.id(0) && doc.team == q.id(1)) a.add(d.document(doc));
            return a;
        });
        s.route("GET", "documents/trainer/*", q -> {
            List<Integer> teams = teamsOfUser(d, q.id(0));
            JsonArray a = new JsonArray();
            for (Doc doc : d.docs.values()) if (teams.contains(doc.team)) a.add(d.docSp(doc));
            return a;
        });
        s.route("POST", "document", q -> medium(d, store(d, q.parts().get("file"))));
        s.route("POST", "document/create", q -> {
            JsonObject b = q.obj();
            Doc doc = new Doc();
            doc.id = d.next();
            doc.file = Store.found(d.files.get(idOf(b, "id"))).id;
            // The trainer's upload names the trainer himself (his user id) as the member.
            doc.member = d.users.containsKey(idOf(b, "member_id")) ? idOf(b, "member_id") : d.member(idOf(b, "member_id")).id;
            doc.team = d.team(idOf(b, "team_id")).id;
            doc.name = str(b, "name") != null ? s(b, "name") : d.files.get(doc.file).name;
            doc.type = str(b, "type") != null ? s(b, "type") : "other";
            doc.dateCreate = str(b, "date_create");
            doc.dateExpire = str(b, "date_expire");
            d.docs.put(doc.id, doc);
            return status();
        });
        s.route("GET", "payment/member/*", q -> allPaid(d, d.member(q.id(0)).id, teamsOfMember(d, q.id(0))));

        // ---- events and attendance (EventApi, UserApi.getAllEvents)
        s.route("POST", "team/*/event", q -> {
            Team t = d.team(q.id(0));
            JsonObject b = q.obj();
            String start = str(b, "startDate"), copyUntil = str(b, "copyDate"), mode = String.valueOf(s(b, "copyMode"));
            if (start == null || str(b, "type") == null) throw new Http(422, "type and startDate are required");
            int step = mode.equals("d") ? 1 : mode.equals("w") ? 7 : 0;
            JsonObject first = null;
            int days = 0;
            do {
                Event e = new Event();
                e.id = d.next();
                e.team = t.id;
                eventFields(b, e);
                e.data.addProperty("startDate", LocalDate.parse(start).plusDays(days).toString());
                if (str(b, "endDate") != null) e.data.addProperty("endDate", LocalDate.parse(s(b, "endDate")).plusDays(days).toString());
                d.events.put(e.id, e);
                for (int m : invited(d, b, t)) d.invite(e, m);
                if (first == null) first = d.event(e, q.user.id, null);
                days += step;
            } while (step > 0 && copyUntil != null && LocalDate.parse(start).plusDays(days).toString().compareTo(copyUntil) <= 0);
            return first;
        });
        s.route("PUT", "event/*", q -> {
            Event e = d.event(q.id(0));
            JsonObject b = q.obj();
            eventFields(b, e);
            if (b.has("invited") && b.get("invited").isJsonArray()) {
                Collection<Integer> ids = invited(d, b, d.team(e.team));
                e.links.keySet().retainAll(ids);
                for (int m : ids) d.invite(e, m);
            }
            return d.event(e, q.user.id, null);
        });
        s.route("DELETE", "event/*", q -> {
            d.events.remove(d.event(q.id(0)).id);
            return status();
        });
        s.route("GET", "member/*/team/*/event/from/*/to/*", q -> {
            Team t = d.team(q.id(1));
            boolean trainer = "true".equals(q.query.get("trainer"));
            JsonArray a = new JsonArray();
            for (Event e : sorted(d.events.values()))
                if (e.team == t.id && inRange(e, q.p[2], q.p[3]) && (trainer || e.links.containsKey(q.id(0))))
                    a.add(d.event(e, q.user.id, trainer ? null : q.id(0)));
            return a;
        });
        s.route("GET", "user/event/from/*/to/*", q -> {
            List<Integer> teams = teamsOfUser(d, q.user.id);
            JsonArray a = new JsonArray();
            for (Event e : sorted(d.events.values())) {
                if (!inRange(e, q.p[0], q.p[1])) continue;
                if (teams.contains(e.team)) a.add(d.event(e, q.user.id, null));
                for (Member m : d.members.values())
                    if (m.owners.contains(q.user.id) && e.links.containsKey(m.id)) a.add(d.event(e, q.user.id, m.id));
            }
            return a;
        });
        s.route("GET", "user/all-events/from/*/to/*", q -> {
            List<Integer> teams = teamsOfUser(d, q.user.id);
            JsonArray a = new JsonArray();
            for (Event e : sorted(d.events.values()))
                if (teams.contains(e.team) && inRange(e, q.p[0], q.p[1])) a.add(d.event(e, q.user.id, null));
            return a;
        });
        s.route("GET", "me/member/event/from/*/to/*", q -> {
            JsonArray a = new JsonArray();
            for (Event e : sorted(d.events.values()))
                for (Member m : d.members.values())
                    if (m.owners.contains(q.user.id) && e.links.containsKey(m.id) && inRange(e, q.p[0], q.p[1])) {
                        JsonObject l = d.linkWithMember(e, m.id);
                        l.add("event", d.event(e, q.user.id, m.id));
                        a.add(l);
                    }
            return a;
        });
        // Read both as EventEntity and as MemberLinkEntity: event fields, plus the member's link fields when x is a linked member.
        s.route("GET", "event/*/member/*", q -> {
            Event e = d.event(q.id(0));
            int x = q.id(1);
            JsonObject o = d.event(e, q.user.id, null);
            if (e.links.containsKey(x)) {
                JsonObject link = d.linkWithMember(e, x), member = link.getAsJsonObject("member");
                for (Map.Entry<String, JsonElement> f : d.link(e, x).entrySet()) {
                    o.add(f.getKey(), f.getValue());
                    member.add(f.getKey(), f.getValue());
                }
                o.add("member", member);
                o.add("event", d.event(e, q.user.id, x));
            }
            return o;
        });
        s.route("PUT", "event/*/member/*", q -> {
            Link l = link(d, d.event(q.id(0)), q.id(1));
            l.status = "accepted";
            l.rejectReason = null;
            return status();
        });
        s.route("DELETE", "event/*/member/*", q -> {
            link(d, d.event(q.id(0)), q.id(1)).status = "rejected";
            return status();
        });
        s.route("GET", "event/*/members/*", q -> {
            Event e = d.event(q.id(0));
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, Link> l : e.links.entrySet())
                if (l.getValue().status.equals(q.p[1])) a.add(d.linkWithMember(e, l.getKey()));
            return a;
        });
        s.route("POST", "event/*/confirm", q -> {
            Event e = d.event(q.id(0));
            for (JsonElement c : q.obj().getAsJsonArray("params")) {
                Link l = e.links.get(num(s(c.getAsJsonObject(), "id")));
                if (l == null) continue;
                l.dressColor = s(c.getAsJsonObject(), "dressColor");
                l.position = s(c.getAsJsonObject(), "position");
            }
            return status();
        });
        // This stub only checks that the event exists and sends nothing, unlike the app's backend,
        // which reminds the invited members.
        s.route("POST", "event/*/reminder", q -> {
            d.event(q.id(0));
            return status();
        });
        s.route("GET", "event/*/attendance", q -> {
            Event e = d.event(q.id(0));
            JsonArray a = new JsonArray();
            for (int m : e.links.keySet()) a.add(d.linkWithMember(e, m).get("member"));
            return a;
        });
        s.route("POST", "event/*/attendance", q -> {
            Event e = d.event(q.id(0));
            for (Map.Entry<String, JsonElement> a : q.obj().entrySet()) {
                Link l = e.links.get(num(a.getKey()));
                if (l != null && !a.getValue().isJsonNull()) l.status = a.getValue().getAsString();
            }
            return status();
        });
        s.route("GET", "event/*/invited", q -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<Integer, Link> l : d.event(q.id(0)).links.entrySet()) o.addProperty(String.valueOf(l.getKey()), l.getValue().status);
            return o;
        });

        // ---- indexes (player ratings per event)
        s.route("GET", "indexes/event/*", q -> {
            Event e = d.event(q.id(0));
            JsonArray a = new JsonArray();
            for (int id : d.indexes.keySet()) a.add(d.index(id, 0, e.indexes.contains(id)));
            return a;
        });
        s.route("POST", "indexes/event/*", q -> {
            Event e = d.event(q.id(0));
            e.indexes.clear();
            for (JsonElement i : q.json().getAsJsonArray()) {
                JsonObject o = i.getAsJsonObject();
                Integer id = num(s(o, "id"));
                if (id != null && d.indexes.containsKey(id) && o.has("enabled") && o.get("enabled").getAsBoolean()) e.indexes.add(id);
            }
            return status();
        });
        s.route("GET", "indexes/event/*/member/*", q -> {
            Event e = d.event(q.id(0));
            Map<Integer, Integer> values = e.values.getOrDefault(q.id(1), Collections.<Integer, Integer>emptyMap());
            JsonArray a = new JsonArray();
            for (int id : e.indexes) a.add(d.index(id, values.getOrDefault(id, 0), true));
            JsonObject inner = new JsonObject(), o = new JsonObject();
            inner.add("indexes", a);
            o.add("memberIndexes", inner);
            return o;
        });
        s.route("POST", "indexes/event/*/member/*", q -> {
            Event e = d.event(q.id(0));
            Map<Integer, Integer> values = e.values.computeIfAbsent(d.member(q.id(1)).id, k -> new LinkedHashMap<>());
            for (JsonElement i : q.json().getAsJsonArray()) {
                JsonObject o = i.getAsJsonObject();
                Integer id = num(s(o, "id"));
                if (id != null && d.indexes.containsKey(id)) values.put(id, o.has("value") ? o.get("value").getAsInt() : 0);
            }
            return status();
        });

        // ---- messages (MessageApi)
        s.route("POST", "attachment", q -> d.attachment(store(d, q.parts().get("file"))));
        s.route("POST", "message", q -> {
            JsonObject b = q.obj();
            Message m = new Message();
            m.id = d.next();
            m.team = d.team(idOf(b, "team_id")).id;
            m.sender = num(s(b, "member")) != null ? num(s(b, "member")) : q.user.id;
            m.all = b.has("all") && b.get("all").getAsBoolean();
            for (String k : new String[]{"members", "users"})
                if (b.has(k) && b.get(k).isJsonArray())
                    for (JsonElement r : b.getAsJsonArray(k)) if (num(r.getAsString()) != null) m.to.add(num(r.getAsString()));
            if (!m.all && m.to.isEmpty()) throw new Http(422, "no recipients");
            m.content = s(b, "content");
            Integer att = num(s(b, "attachmentId"));
            m.attachment = att != null && d.files.containsKey(att) ? att : null;
            m.createdAt = Store.now();
            d.messages.add(m);
            return status();
        });
        s.route("GET", "message/threads/team/*/member/*", q -> {
            int team = d.team(q.id(0)).id, me = q.id(1);
            Map<Integer, Message> last = new LinkedHashMap<>();
            for (Message m : d.messages) {
                if (m.team != team) continue;
                if (m.sender == me) for (int r : d.recipients(m)) last.put(r, m);
                else if (d.recipients(m).contains(me)) last.put(m.sender, m);
            }
            List<Map.Entry<Integer, Message>> threads = new ArrayList<>(last.entrySet());
            threads.sort((x, y) -> y.getValue().id - x.getValue().id);
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, Message> t : threads) if (d.users.containsKey(t.getKey()) || d.members.containsKey(t.getKey())) a.add(d.thread(t.getKey(), t.getValue()));
            return a;
        });
        s.route("GET", "message/team/*/member/*/me/*", q -> {
            List<Message> l = conversation(d, d.team(q.id(0)).id, q.id(2), q.id(1));
            int page = Math.max(1, num(q.query.get("page")) != null ? num(q.query.get("page")) : 1), size = 20;
            return array(l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size)), d::message);
        });

        // ---- payments (TeamApi, MemberApi.getPaymentStatus)
        s.route("GET", "payment/team/*", q -> array(paymentsOf(d, Collections.singleton(d.team(q.id(0)).id)), d::payment));
        s.route("POST", "payment/team/*", q -> {
            Payment p = new Payment();
            p.id = d.next();
            p.team = d.team(q.id(0)).id;
            JsonObject b = q.obj();
            b.remove("id");
            b.remove("status");
            b.remove("memberLinks");
            p.data = b;
            d.payments.put(p.id, p);
            return status();
        });
        s.route("GET", "payment/team/*/member/*", q -> allPaid(d, d.member(q.id(1)).id, Collections.singleton(d.team(q.id(0)).id)));
        s.route("GET", "payment/*", q -> d.payment(d.payment(q.id(0))));
        s.route("PUT", "payment/*", q -> {
            Payment p = d.payment(q.id(0));
            for (Map.Entry<String, JsonElement> f : q.obj().entrySet())
                if (!Arrays.asList("id", "status", "memberLinks").contains(f.getKey())) p.data.add(f.getKey(), f.getValue());
            return status();
        });
        s.route("POST", "payment/*", q -> {
            Payment p = d.payment(q.id(0));
            for (JsonElement e : q.obj().getAsJsonArray("params")) {
                JsonObject l = e.getAsJsonObject(), m = l.getAsJsonObject("member");
                Integer id = m == null ? null : num(str(m, "id") != null ? s(m, "id") : s(m, "uuid"));
                if (id == null || !d.team(p.team).players.contains(id)) continue;
                JsonObject stored = new JsonObject();
                stored.add("singleStatus", l.get("singleStatus"));
                stored.add("monthlyStatuses", l.has("monthlyStatuses") ? l.get("monthlyStatuses") : new JsonObject());
                p.links.put(id, stored);
            }
            return status();
        });
        s.route("DELETE", "payment/*", q -> {
            d.payments.remove(d.payment(q.id(0)).id);
            return NO_CONTENT;
        });
        // This stub only checks that the payment exists and sends nothing, unlike the app's
        // backend, which reminds the members who owe the payment.
        s.route("POST", "payment/*/reminder", q -> {
            d.payment(q.id(0));
            return status();
        });

        // ---- media and playboards (MediaApi, PlayboardApi)
        s.route("POST", "media/upload", q -> medium(d, store(d, q.parts().get("file"))));
        s.route("POST", "playboard/pdf", q -> {
            Map<String, Part> parts = q.parts();
            Part desc = parts.get("description"), first = parts.get("first"), last = parts.get("last");
            if (first == null || last == null) throw new Http(422, "first and last frames are required");
            String description = desc == null ? "" : new String(desc.data, StandardCharsets.UTF_8);
            Part pdf = new Part();
            pdf.name = "playboard.pdf";
            pdf.data = pdf(description, first.data, last.data);
            Stored f = store(d, pdf);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", String.valueOf(f.id));
            o.addProperty("name", description.isEmpty() ? f.name : description);
            o.addProperty("rawName", f.name);
            o.addProperty("type", f.mime);
            o.addProperty("url", d.base + "/files/" + f.id);
            return o;
        });
        s.route("GET", "playboard/club/*", q -> {
            int team = d.team(q.id(0)).id;
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, JsonObject> p : d.playboards.entrySet()) if (d.playboardTeam.get(p.getKey()) == team) a.add(p.getValue());
            return a;
        });
        s.route("GET", "playboard/*", q -> Store.found(d.playboards.get(q.id(0))));
        s.route("POST", "playboard/*", q -> {
            int team = d.team(q.id(0)).id, id = d.next();
            JsonObject b = q.obj();
            b.addProperty("uuid", String.valueOf(id));
            d.playboards.put(id, b);
            d.playboardTeam.put(id, team);
            return b;
        });
        s.route("PUT", "playboard/*", q -> {
            Store.found(d.playboards.get(q.id(0)));
            JsonObject b = q.obj();
            b.addProperty("uuid", String.valueOf(q.id(0)));
            d.playboards.put(q.id(0), b);
            return b;
        });
        s.route("DELETE", "playboard/*", q -> {
            Store.found(d.playboards.remove(q.id(0)));
            d.playboardTeam.remove(q.id(0));
            return NO_CONTENT;
        });

        // ---- contacts and invitations (ContactsApi)
        s.route("POST", "team/*/import/*", q -> {
            Team t = d.team(q.id(0));
            JsonArray missing = new JsonArray();
            for (JsonElement c : q.json().getAsJsonArray()) {
                if (!c.isJsonObject()) continue;
                JsonObject o = c.getAsJsonObject();
                Set<String> emails = new HashSet<>(), phones = new HashSet<>();
                for (String k : new String[]{"email", "phone"})
                    if (o.has(k) && o.get(k).isJsonArray())
                        for (JsonElement v : o.getAsJsonArray(k)) (k.equals("email") ? emails : phones).add(v.getAsString().replace(" ", "").toLowerCase(Locale.ROOT));
                boolean invited = false;
                for (User u : d.users.values()) {
                    if (!emails.contains(u.email.toLowerCase(Locale.ROOT)) && (u.phone == null || !phones.contains(u.phone.replace(" ", "")))) continue;
                    if ("player".equals(q.p[1])) {
                        for (Member m : d.members.values()) if (m.owners.contains(u.id)) invited |= invite(d, t, "player", m.id) || t.players.contains(m.id);
                    } else invited |= invite(d, t, "assistant", u.id) || t.staff.containsKey(u.id);
                }
                if (!invited) {
                    JsonObject m = new JsonObject();
                    m.addProperty("name", s(o, "name"));
                    if (o.has("phone") && o.get("phone").isJsonArray() && o.getAsJsonArray("phone").size() > 0)
                        m.addProperty("phone", o.getAsJsonArray("phone").get(0).getAsString());
                    missing.add(m);
                }
            }
            JsonObject r = new JsonObject();
            r.add("missing", missing);
            r.addProperty("invitation", "Přidej se k týmu " + s(t.data, "name") + " v aplikaci BCD, klíč týmu: " + t.key);
            return r;
        });
        s.route("POST", "team/*/people/*", q -> {
            Team t = d.team(q.id(0));
            for (JsonElement id : q.obj().getAsJsonArray("params")) {
                Integer i = num(id.getAsString());
                if (i != null) invite(d, t, q.p[1], i);
            }
            return status();
        });
        s.route("POST", "*", q -> {
            if (!q.p[0].equals("members") && !q.p[0].equals("users")) throw new Http(404, "no endpoint " + q.p[0]);
            String searched = String.valueOf(q.form().get("searched")).toLowerCase(Locale.ROOT);
            JsonArray a = new JsonArray();
            for (int id : q.p[0].equals("members") ? d.members.keySet() : d.users.keySet()) {
                String name = d.nameOf(id);
                if (name != null && name.toLowerCase(Locale.ROOT).contains(searched)) a.add(d.person(null, id));
            }
            return a;
        });
    }
}
