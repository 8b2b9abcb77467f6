/*
 * Holds the reply that lists slider entries, together with the shared error, error_code, msg and
 * success fields, all marked @Expose for Gson.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderModel
{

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

    @SerializedName("sliders")
    @Expose
    public List<Ser_Slider> sliders = null;

    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}

    public List<Ser_Slider> getSliders() {return sliders;}

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode) {this.errorCode = errorCode;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSliders(List<Ser_Slider> sliders) {this.sliders = sliders;}

    public void setSuccess(Integer success) {this.success = success;}

}
