/*
 * Gson model of one slider image that holds only its img path.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Slider {

    @SerializedName("img")
    public String img;

    public String getImg() {
        return img;
    }
}
