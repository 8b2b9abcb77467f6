/*
 * Gson model of one message with an id, title, content, two time strings and an int status.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Message {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("created_at2")
    public String createdAt2;
    @SerializedName("time")
    public String time;
    @SerializedName("status")
    public int status;

    public String getContent() {
        return content;
    }

    public String getCreatedAt2() {
        return createdAt2;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * status is the only field with a setter, so it is the one value callers can change on a
     * parsed message; it stays 0 when the JSON has no status.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
