/*
 * Holds the status-only reply of an introduce request, with Gson mapping all four keys to fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Success_Introduce
{
    /**
     * These numeric fields are primitive int, so an absent key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("error_code")    public int errorCode;

    @SerializedName("error")    public int error;

    @SerializedName("success")    public  int success;

    @SerializedName("msg")    public String msg;


    public int getError() {return error;}

    public int getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}


    public int getSuccess() {return success;}

    public void setError(int error) {this.error = error;}

    public void setErrorCode(int errorCode) {this.errorCode = errorCode;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSuccess(int success) {this.success = success;}

}
