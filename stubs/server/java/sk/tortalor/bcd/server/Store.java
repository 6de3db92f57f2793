// Stand-in for the app's REST backend, which can't be had here: its in-memory state and the JSON views the app reads.
package sk.tortalor.bcd.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

/** All state of one server run. Users, member profiles and everything else share one integer id sequence. */
class Store {
    static class User { int id; String email, password, name, phone, address, dateOfBirth, language, timezone, type, key, pushToken;
        List<String> roles = new ArrayList<>(); JsonObject avatar; }
    static class Member { int id; String name, phone, address, dateOfBirth, email; JsonObject avatar;
        Set<Integer> owners = new LinkedHashSet<>(); LinkedList<JsonObject> attributes = new LinkedList<>(); }
    static class Team { int id; String key; JsonObject data = new JsonObject();
        Map<Integer, String> staff = new LinkedHashMap<>(); Set<Integer> players = new LinkedHashSet<>();
        Map<Integer, JsonObject> options = new HashMap<>(); Map<Integer, String> dressNumbers = new HashMap<>(); }
    static class Link { String status = "invited", dressColor, position, rejectReason; }
    static class Event { int id, team; JsonObject data = new JsonObject(); Map<Integer, Link> links = new LinkedHashMap<>();
        Set<Integer> indexes = new LinkedHashSet<>(); Map<Integer, Map<Integer, Integer>> values = new HashMap<>(); }
    static class Ltr { int id, member, team; String from, to, reason; }
    static class Pending { int id, team, member, user; String type, inviteType, createdAt; }
    static class Message { int id, team, sender; boolean all; Set<Integer> to = new LinkedHashSet<>(); String content, createdAt; Integer attachment; }
    static class Payment { int id, team; JsonObject data = new JsonObject(); Map<Integer, JsonObject> links = new LinkedHashMap<>(); }
    static class Stored { int id; String name, mime; byte[] bytes; }
    static class Doc { int id, file, member, team; String name, type, dateCreate, dateExpire; }

    static final String[] STATUSES = {"invited", "accepted", "rejected", "longTermReject"};
    /** The backend's catalogue of player indexes a trainer can enable per event (the app has no call to define them). */
    static final String[] INDEX_NAMES = {"Góly", "Asistence", "Střely", "Zákroky", "Fauly"};

    /** Where this server is reached, e.g. http://localhost:8088; stored files are served under base + "/files/<id>". */
    String base;
    private int seq;
    final Random random = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Ltr> ltrs = new LinkedHashMap<>();
    final Map<Integer, Pending> pending = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, Stored> files = new LinkedHashMap<>();
    final Map<Integer, Doc> docs = new LinkedHashMap<>();
    final Map<Integer, JsonObject> playboards = new LinkedHashMap<>();
    final Map<Integer, Integer> playboardTeam = new HashMap<>();
    final Map<Integer, String> indexes = new LinkedHashMap<>();

    Store() {
        for (String n : INDEX_NAMES) indexes.put(next(), n);
    }

    int next() { return ++seq; }

    /** A fresh short code (team join key, a user's key for linking a parent). */
    String code() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", c;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(abc.charAt(random.nextInt(abc.length())));
            c = b.toString();
        } while (keyTaken(c));
        return c;
    }

    private boolean keyTaken(String c) {
        for (User u : users.values()) if (c.equals(u.key)) return true;
        for (Team t : teams.values()) if (c.equals(t.key)) return true;
        return false;
    }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static <T> T found(T t) { if (t == null) throw new BackendServer.Http(404, "not found"); return t; }
    User user(int id) { return found(users.get(id)); }
    Member member(int id) { return found(members.get(id)); }
    Team team(int id) { return found(teams.get(id)); }
    Event event(int id) { return found(events.get(id)); }
    Payment payment(int id) { return found(payments.get(id)); }

    String nameOf(int id) { return users.containsKey(id) ? users.get(id).name : members.containsKey(id) ? members.get(id).name : null; }
    JsonObject avatarOf(int id) { return users.containsKey(id) ? users.get(id).avatar : members.containsKey(id) ? members.get(id).avatar : null; }

    // ---- rules shared by several endpoints

    /** The long-term reject of the member in the team that covers the date, if any. */
    Ltr ltrOn(int member, int team, String date) {
        for (Ltr l : ltrs.values())
            if (l.member == member && l.team == team && date != null && l.from.compareTo(date) <= 0 && l.to.compareTo(date) >= 0) return l;
        return null;
    }

    void invite(Event e, int member) {
        if (e.links.containsKey(member)) return;
        Link l = new Link();
        Ltr r = ltrOn(member, e.team, s(e.data, "startDate"));
        if (r != null) { l.status = "longTermReject"; l.rejectReason = r.reason; }
        e.links.put(member, l);
    }

    /** Everybody a message reaches besides its sender. */
    Set<Integer> recipients(Message m) {
        if (!m.all) return m.to;
        Set<Integer> all = new LinkedHashSet<>(team(m.team).players);
        all.addAll(team(m.team).staff.keySet());
        all.remove(m.sender);
        return all;
    }

    boolean paid(Payment p, int member) {
        JsonObject l = p.links.get(member);
        if (l == null) return false;
        if (f(p.data, "single") > 0) return "paid".equals(s(l, "singleStatus"));
        JsonObject st = l.getAsJsonObject("monthlyStatuses");
        JsonArray rows = p.data.has("monthlyPayments") ? p.data.getAsJsonArray("monthlyPayments") : new JsonArray();
        String month = today().substring(0, 7);
        for (JsonElement r : rows) {
            JsonObject o = r.getAsJsonObject();
            String ym = String.format("%s-%02d", s(o, "year"), Integer.parseInt(s(o, "month")));
            if (ym.compareTo(month) <= 0 && (st == null || !"paid".equals(s(st, Integer.parseInt(s(o, "month")) + " / " + s(o, "year"))))) return false;
        }
        return true;
    }

    // ---- JSON views

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double f(JsonObject o, String k) { String v = s(o, k); return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); }

    static JsonObject medium(JsonObject m) {
        if (m == null) return null;
        JsonObject o = m.deepCopy();
        o.remove("file");
        if (o.has("id")) o.add("uuid", o.get("id"));
        return o;
    }

    JsonObject options(Team t, int person) {
        JsonObject o = t.options.get(person);
        if (o == null) {
            o = new JsonObject();
            for (String k : new String[]{"editCalendar", "editEvent", "checkAttendance", "checkPayment", "editIndex"}) o.addProperty(k, true);
        }
        return o;
    }

    /** TeamEntity; role and options are those of the viewing user, when he coaches the team. */
    JsonObject team(Team t, Integer viewer) {
        JsonObject o = t.data.deepCopy();
        o.addProperty("id", t.id);
        o.addProperty("key", t.key);
        o.add("logo", medium(t.data.getAsJsonObject("logo")));
        o.add("titleImage", medium(t.data.getAsJsonObject("titleImage")));
        JsonObject c = new JsonObject();
        c.addProperty("latitude", f(t.data, "defaultPlaceLatitude"));
        c.addProperty("longitude", f(t.data, "defaultPlaceLongitude"));
        o.add("defaultPlaceCoordinates", c);
        if (viewer != null && t.staff.containsKey(viewer)) {
            o.addProperty("role", t.staff.get(viewer));
            o.add("options", options(t, viewer));
        }
        return o;
    }

    JsonObject member(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("name", m.name);
        o.addProperty("forename", m.name);
        o.addProperty("phone", m.phone);
        o.addProperty("email", m.email);
        o.addProperty("address", m.address);
        o.addProperty("dateOfBirth", m.dateOfBirth);
        o.add("avatar", medium(m.avatar));
        JsonArray ts = new JsonArray();
        for (Team t : teams.values()) if (t.players.contains(m.id)) ts.add(team(t, null));
        o.add("teams", ts);
        return o;
    }

    JsonObject user(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        for (String[] kv : new String[][]{{"email", u.email}, {"phone", u.phone}, {"name", u.name}, {"address", u.address},
                {"dateOfBirth", u.dateOfBirth}, {"language", u.language}, {"timezone", u.timezone}, {"type", u.type}, {"key", u.key}})
            o.addProperty(kv[0], kv[1]);
        JsonArray roles = new JsonArray();
        for (String r : u.roles) roles.add(r);
        o.add("roles", roles);
        o.add("avatar", medium(u.avatar));
        JsonArray ts = new JsonArray(), ms = new JsonArray();
        for (Team t : teams.values()) if (t.staff.containsKey(u.id)) ts.add(team(t, u.id));
        for (Member m : members.values()) if (m.owners.contains(u.id)) ms.add(member(m));
        o.add("teams", ts);
        o.add("members", ms);
        return o;
    }

    /** People: a player profile (type "member") or an adult of the team staff. */
    JsonObject person(Team t, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", nameOf(id));
        o.add("avatar", medium(avatarOf(id)));
        JsonArray ds = new JsonArray();
        if (members.containsKey(id)) {
            o.addProperty("type", "member");
            o.addProperty("role", "player");
            o.addProperty("date", members.get(id).dateOfBirth);
            o.add("stats", stats(id, t == null ? null : t.id));
            for (Doc d : docs.values()) if (d.member == id && (t == null || d.team == t.id)) ds.add(docSp(d));
        } else {
            User u = user(id);
            String role = t == null ? null : t.staff.get(id);
            o.addProperty("type", role == null ? "user" : "owner".equals(role) ? "trainer" : "assistant");
            o.addProperty("role", role);
            o.addProperty("email", u.email);
            o.addProperty("date", u.dateOfBirth);
        }
        o.add("documents", ds);
        if (t != null) o.add("options", options(t, id));
        return o;
    }

    JsonObject attendance(Event e) {
        JsonObject a = new JsonObject();
        for (String st : STATUSES) a.addProperty(st, 0);
        for (Link l : e.links.values()) a.addProperty(l.status, a.get(l.status).getAsInt() + 1);
        return a;
    }

    /** EventEntity; with the member's link under "member" when member is given and linked. */
    JsonObject event(Event e, Integer viewer, Integer member) {
        JsonObject o = e.data.deepCopy();
        o.addProperty("id", e.id);
        JsonObject c = new JsonObject();
        c.addProperty("latitude", f(e.data, "latitude"));
        c.addProperty("longitude", f(e.data, "longitude"));
        o.add("coordinates", c);
        o.add("attendance", attendance(e));
        o.add("team", team(team(e.team), viewer));
        if (member != null && e.links.containsKey(member)) o.add("member", link(e, member));
        return o;
    }

    /** MemberLinkEntity fields of one member on one event. */
    JsonObject link(Event e, int member) {
        Link l = e.links.get(member);
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(member));
        o.addProperty("status", l.status);
        o.addProperty("position", l.position);
        o.addProperty("dressColor", l.dressColor != null ? l.dressColor : s(e.data, "dressColor"));
        String dn = team(e.team).dressNumbers.get(member);
        o.addProperty("dressNumber", dn != null ? dn : "not_chosen");
        o.addProperty("rejectReason", l.rejectReason);
        return o;
    }

    /** A link with its member as MemberEntity (used by the attendance lists). */
    JsonObject linkWithMember(Event e, int member) {
        JsonObject o = link(e, member);
        JsonObject m = new JsonObject();
        m.addProperty("id", member);
        m.addProperty("name", nameOf(member));
        m.add("avatar", medium(avatarOf(member)));
        if (members.containsKey(member)) m.addProperty("dateOfBirth", members.get(member).dateOfBirth);
        m.addProperty("status", e.links.get(member).status);
        o.add("member", m);
        return o;
    }

    JsonObject stats(int member, Integer team) {
        JsonObject o = new JsonObject();
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        for (String type : new String[]{"match", "training", "tournament"}) {
            int accepted = 0, total = 0;
            for (Event e : events.values()) {
                if (!e.links.containsKey(member) || (team != null && e.team != team) || !type.equals(s(e.data, "type"))) continue;
                total++;
                if ("accepted".equals(e.links.get(member).status)) accepted++;
            }
            JsonObject st = new JsonObject();
            st.addProperty("accepted", accepted);
            st.addProperty("total", total);
            o.add(type, st);
        }
        for (Event e : events.values())
            if (team == null || e.team == team)
                for (Map.Entry<Integer, Integer> v : e.values.getOrDefault(member, Collections.<Integer, Integer>emptyMap()).entrySet())
                    sums.merge(v.getKey(), v.getValue(), Integer::sum);
        JsonArray ix = new JsonArray();
        for (Map.Entry<Integer, Integer> v : sums.entrySet()) ix.add(index(v.getKey(), v.getValue(), true));
        o.add("indexes", ix);
        return o;
    }

    JsonObject index(int id, int value, boolean enabled) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", indexes.get(id));
        o.addProperty("value", value);
        o.addProperty("enabled", enabled);
        return o;
    }

    JsonObject pending(Pending p) {
        JsonObject o = new JsonObject(), d = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("type", p.type);
        o.addProperty("createdAt", p.createdAt);
        d.add("team", team(team(p.team), null));
        if ("join".equals(p.type)) {
            d.add("member", member(member(p.member)));
        } else {
            d.addProperty("type", p.inviteType);
            d.add("member", person(null, "player".equals(p.inviteType) ? p.member : p.user));
        }
        o.add("data", d);
        return o;
    }

    JsonObject thread(int other, Message last) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(other));
        o.addProperty("name", nameOf(other));
        o.add("avatar", medium(avatarOf(other)));
        o.addProperty("type", users.containsKey(other) ? "user" : "member");
        o.addProperty("date", last.createdAt);
        return o;
    }

    JsonObject message(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("senderId", String.valueOf(m.sender));
        o.addProperty("memberId", String.valueOf(m.sender));
        o.addProperty("content", m.content);
        o.addProperty("createdAt", m.createdAt);
        if (m.attachment != null) o.add("attachment", attachment(files.get(m.attachment)));
        return o;
    }

    JsonObject attachment(Stored f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(f.id));
        o.addProperty("name", f.name);
        o.addProperty("rawName", f.name);
        o.addProperty("type", f.mime);
        o.addProperty("url", base + "/files/" + f.id);
        return o;
    }

    JsonObject payment(Payment p) {
        JsonObject o = p.data.deepCopy();
        o.addProperty("id", String.valueOf(p.id));
        JsonArray links = new JsonArray();
        for (int id : team(p.team).players) {
            Member m = members.get(id);
            JsonObject l = p.links.get(id), ma = new JsonObject();
            ma.addProperty("id", String.valueOf(id));
            ma.addProperty("name", m.name);
            ma.addProperty("forename", m.name);
            ma.addProperty("phone", m.phone);
            ma.addProperty("dateOfBirth", m.dateOfBirth);
            if (m.avatar != null) ma.addProperty("avatar", s(m.avatar, "url"));
            JsonObject out = new JsonObject();
            out.add("member", ma);
            out.addProperty("singleStatus", l == null || s(l, "singleStatus") == null ? "unpaid" : s(l, "singleStatus"));
            out.add("monthlyStatuses", l != null && l.has("monthlyStatuses") ? l.get("monthlyStatuses") : new JsonObject());
            links.add(out);
        }
        o.add("memberLinks", links);
        return o;
    }

    /** Document (a member's own list). */
    JsonObject document(Doc d) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", String.valueOf(d.id));
        o.addProperty("name", d.name);
        o.addProperty("rawName", files.containsKey(d.file) ? files.get(d.file).name : d.name);
        o.addProperty("type", d.type);
        o.addProperty("url", base + "/files/" + d.file);
        return o;
    }

    /** DocumentSp (the trainer's list and people[].documents); dates go out in both spellings. */
    JsonObject docSp(Doc d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.name);
        o.addProperty("type", d.type);
        o.addProperty("dateCreate", d.dateCreate);
        o.addProperty("date_create", d.dateCreate);
        o.addProperty("dateExpire", d.dateExpire);
        o.addProperty("date_expire", d.dateExpire);
        o.addProperty("expired", d.dateExpire != null && d.dateExpire.compareTo(today()) < 0);
        o.addProperty("path", base + "/files/" + d.file);
        JsonObject m = new JsonObject(), t = new JsonObject();
        m.addProperty("id", d.member);
        m.addProperty("name", nameOf(d.member));
        t.addProperty("id", d.team);
        t.addProperty("name", teams.containsKey(d.team) ? s(teams.get(d.team).data, "name") : null);
        o.add("member", m);
        o.add("team", t);
        return o;
    }
}
