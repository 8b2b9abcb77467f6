/*
 * Gson model of a user profile: first name, family name, phone number kept as a string, image path
 * and a code_reagents value.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_User {

    @SerializedName("name")
    public String name;
    @SerializedName("family")
    public String family;
    @SerializedName("number_phone")
    public String numberPhone;
    /**
     * As a boxed Integer, this field makes getCodeReagents return null rather than 0 when the key
     * is missing or null.
     */
    @SerializedName("code_reagents")
    public Integer codeReagents;
    @SerializedName("img")
    public String img;

    public Integer getCodeReagents() {
        return codeReagents;
    }

    public String getFamily() {
        return family;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNumberPhone() {
        return numberPhone;
    }
}
