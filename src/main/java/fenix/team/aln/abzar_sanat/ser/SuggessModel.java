/*
 * Holds a reply listing suggested products along with the shared status fields, all bound by Gson
 * through @SerializedName and @Expose.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggessModel {

    @SerializedName("suggestion")
    @Expose
    public List<Obj_Product> suggess = null;

    @SerializedName("error")
    @Expose
    public Integer error;

    @SerializedName("error_code")
    @Expose
    public Integer errorCode;

    @SerializedName("msg")
    @Expose
    public String msg;

    @SerializedName("success")
    @Expose
    public Integer success;

    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}

    public Integer getSuccess() {return success;}

    public List<Obj_Product> getSuggess() {return suggess;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode) { this.errorCode = errorCode; }

    public void setMsg(String msg) {  this.msg = msg; }

    public void setSuccess(Integer success) {this.success = success;}

    public void setSuggess(List<Obj_Product> suggess) {this.suggess = suggess;}

}
