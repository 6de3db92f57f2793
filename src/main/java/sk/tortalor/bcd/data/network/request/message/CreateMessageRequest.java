/*
 * Public mutable fields describe a message to create, and Gson maps the club field to the JSON
 * name team_id.
 */
package sk.tortalor.bcd.data.network.request.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateMessageRequest {
    public boolean all;
    @SerializedName("team_id")
    public String club;
    public String member;
    public List<String> members;
    public List<String> users;
    public String content;
    public String attachmentId;
}
