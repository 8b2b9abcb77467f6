/*
 * Gson model of a reply whose only top-level key, data, nests an int status and a message; getData
 * returns null when data is absent.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Check_Active {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("status")
        public int status;
        @SerializedName("msg")
        public String msg;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
