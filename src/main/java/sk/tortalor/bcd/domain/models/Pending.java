/*
 * Pending request whose raw JSON payload is turned into a typed Data subclass, chosen by the type
 * string.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import sk.tortalor.bcd.domain.models.pending.JoinTeamData;
import sk.tortalor.bcd.domain.models.pending.TeamInvitationData;

public class Pending {

    public int id;
    public JsonObject data;
    public String type;
    public String createdAt;

    public Data getData() {
        // Parses again with a new Gson on each call, so the result is never cached.
        return new GsonBuilder().create().fromJson(data, getDataClass());
    }

    public String getUuid() {
        return String.valueOf(id);
    }

    private Class<? extends Data> getDataClass() {
        switch (type) {
            case "invite": return TeamInvitationData.class;
            case "join": return JoinTeamData.class;
        }

        // Any type other than "invite" or "join" ends here with a RuntimeException.
        throw new RuntimeException("Unknown type");
    }

    public static abstract class Data {

        private Pending pending;

        public Data(Pending pending) {
            this.pending = pending;
        }
    }
}
