/*
 * Mutable holder of one message: sender name and email, an int type, an image link, the text and a
 * creation time. Its fields are written only through setters, and nothing in this class reads
 * them.
 */
package app.chat;

/**
 * A chat message as stored in the preferences.
 */
public class ChatMessage {
    private String senderName;
    private String senderEmail;
    private int msgType;
    private String imageLink;
    private String msg;
    private long createdAt;

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
