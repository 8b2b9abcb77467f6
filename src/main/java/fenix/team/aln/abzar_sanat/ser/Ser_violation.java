/*
 * Holds a reply made of an abuse object and a Boolean status, without the error, msg and success
 * fields of the sibling reply classes. A missing status key stays null.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_violation
{
    @SerializedName("abuse")
    public Obj_abuse abuse;

    @SerializedName("status")
    public Boolean status;

    public Obj_abuse getAbuse() {return abuse;}

    public Boolean getStatus() {return status;}

    public void setAbuse(Obj_abuse abuse) {this.abuse = abuse;}

    public void setStatus(Boolean status) {this.status = status;}
}
