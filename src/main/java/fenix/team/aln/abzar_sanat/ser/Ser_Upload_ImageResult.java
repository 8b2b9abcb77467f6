/*
 * Holds the reply to an image upload: the shared status fields plus the string from the pathfile
 * key.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Upload_ImageResult
{
    @SerializedName("error")
    public Integer error;

    @SerializedName("error_code")
    public Integer errorCode;

    @SerializedName("msg")
    public String msg;

    @SerializedName("pathfile")
    public String pathfile;

    @SerializedName("success")
    public Integer success;

    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}

    public String getPathfile() {return pathfile;}

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode)  {this.errorCode = errorCode;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setPathfile(String pathfile) {this.pathfile = pathfile;}

    public void setSuccess(Integer success) {this.success = success;}

}
