/*
 * Holds the reply for one place: the place details, the slider entries that come with it, and the
 * shared status fields. Every field carries @Expose as well as @SerializedName. @Expose only
 * matters when the Gson instance is built to exclude fields without it, and in that case a new
 * field added without the annotation would be skipped.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Single_Place
{
    @SerializedName ("error")
    @Expose
    public Integer error;
    @SerializedName ("error_code")
    @Expose
    public Integer errorCode;
    @SerializedName ("msg")
    @Expose
    public String msg;

    @SerializedName ("single_place")
    @Expose
    public Obj_SinglePlace singlePlace;

    @SerializedName ("slider")
    @Expose
    public List<Ser_Slider> slider = null;

    @SerializedName ("success")
    @Expose
    public Integer success;


    public Integer getError() {return error;}

    public Integer getErrorCode() {return errorCode;}

    public String getMsg() {return msg;}

    public Obj_SinglePlace getSinglePlace() {return singlePlace;}

    public List<Ser_Slider> getSlider() { return slider; }

    public Integer getSuccess() {return success;}

    public void setError(Integer error) {this.error = error;}

    public void setErrorCode(Integer errorCode) {this.errorCode = errorCode;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setSinglePlace(Obj_SinglePlace singlePlace) {this.singlePlace = singlePlace;}

    public void setSlider(List<Ser_Slider> slider) { this.slider = slider; }

    public void setSuccess(Integer success) {this.success = success;}

}
