/*
 * Plain data holder for one message, with its timestamp as a raw string and an Attachment.
 */
package sk.tortalor.bcd.domain.models;

public class Message {

    public String senderId;
    public String memberId;
    public String content;
    public String createdAt;
    public Attachment attachment;
}
