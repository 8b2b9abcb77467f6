/*
 * Gson model of one place: an id, a title, a description, a main image, an address, and the
 * category, division and city as strings. It also carries an int status and a slider list of
 * images. Each slider entry is an Obj_Img, which adds nothing to Ser_Slider, so only an img key is
 * read for each image.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Place {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("img")
    public String img;
    @SerializedName("address")
    public String address;
    @SerializedName("category")
    public String category;
    @SerializedName("division")
    public String division;
    @SerializedName("city")
    public String city;
    @SerializedName("status")
    public int status;
    /**
     * getSlider returns null, not an empty list, when the JSON has no slider key.
     */
    @SerializedName("slider")
    public List<Obj_Img> slider = null;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public String getDivision() {
        return division;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<Obj_Img> getSlider() {
        return slider;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public static class Obj_Img extends Ser_Slider {
    }
}
