/*
 * Holds one inbox message as read from JSON. Gson fills each field from the key named in its
 * @SerializedName, and the class offers only getters, with no setters or constructor logic, so
 * fields keep whatever deserialization wrote.
 */
package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxMessagesModelClass {

    @Expose
    @SerializedName("From")
    private String From;
    /**
     * IsReply is kept as text, so callers compare strings rather than test a boolean; a missing
     * key leaves null.
     */
    @Expose
    @SerializedName("IsReply")
    private String IsReply;
    @Expose
    @SerializedName("Message")
    private String Message;
    @Expose
    @SerializedName("MessageFrom")
    private String MessageFrom;
    /**
     * This id is a String while MessageID is an int, so matching a reply to its parent needs a
     * conversion on one side.
     */
    @Expose
    @SerializedName("ReplyOrForwardedMessageID")
    private String ReplyOrForwardedMessageID;
    @Expose
    @SerializedName("Subject")
    private String Subject;
    @Expose
    @SerializedName("To")
    private String To;
    @Expose
    @SerializedName("CreatedDate")
    private String CreatedDate;
    @Expose
    @SerializedName("ReplyMessage")
    private String replyMessage;
    @Expose
    @SerializedName("FileName")
    private String fileName;
    @Expose
    @SerializedName("FilePath")
    private String filePath;
    /**
     * Primitive ints stay 0 when the key is absent, so a 0 here cannot be told apart from a
     * missing id.
     */
    @Expose
    @SerializedName("FromId")
    private int FromId;
    @Expose
    @SerializedName("MessageID")
    private int MessageID;


    public String getFrom() {
        return From;
    }

    public String getIsReply() {
        return IsReply;
    }

    public String getMessage() {
        return Message;
    }

    public String getMessageFrom() {
        return MessageFrom;
    }

    public String getReplyOrForwardedMessageID() {
        return ReplyOrForwardedMessageID;
    }

    public String getSubject() {
        return Subject;
    }

    public String getTo() {
        return To;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFromId() {
        return FromId;
    }

    public int getMessageID() {
        return MessageID;
    }
}
