/*
 * Holds the reply for one message: the message object, a message count, and the usual error,
 * error_code, msg and success fields, each bound to its JSON key by Gson.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Single_Message
{
    @SerializedName ("error")
    public Integer error;

    @SerializedName ("error_code")
    public Integer errorCode;

    @SerializedName("message")
    public Obj_Message message;

    @SerializedName ("msg")
    public String msg;

    @SerializedName ("success")
    public Integer success;

    @SerializedName("message_count")
    public int count_msg;

    public int getCount_msg() {return count_msg;}

    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public Obj_Message getMessage() {return message;}

    public String getMsg() {return msg;}

    public Integer getSuccess() {return success;}

    public void setCount_msg(int count_msg) { this.count_msg = count_msg; }

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode)  {this.errorCode = errorCode;}

    public void setMessage(Obj_Message message) {this.message = message;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSuccess(Integer success) {this.success = success;}

}
