package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The stub server's data: read from seed.json at start, then changed in memory only. */
final class Seed {
    JsonObject settings;
    List<Division> divisions;
    List<Brand> brands;
    List<BrandCategory> brand_categories;
    List<Product> products;
    List<Slider> sliders;
    List<TypePlace> type_places;
    List<PlaceCategory> place_categories;
    List<Place> places;
    List<Message> messages;
    List<User> users = new ArrayList<>();
    List<Abuse> abuses = new ArrayList<>();

    static class City { int id; String name; }
    static class Division { int id; String name; List<City> cities = new ArrayList<>(); }
    /** type: 1 tools, 2 industry, 3 structure. */
    static class Brand { int id; int type; String name; String img; }
    static class BrandCategory { int id; int id_brand; String name; String img; }
    static class Product { int id; int id_category; String title; long price; String description; String content; String img; boolean suggested; }
    /** A home slider of sector {@code type}, or of brand {@code id_brand}. */
    static class Slider { String img; int type; int id_brand; }
    /** name is shown, title is the value sent back as type_place. */
    static class TypePlace { int id; String name; String title; }
    /** parent 0: a category (with its type_place); else a sub-category of parent. */
    static class PlaceCategory { int id; int parent; String title; String img; String type_place; }
    /** status: 0 waiting, 1 approved, 2 rejected, 3 abuse (abuse_message). id_user 0: entered by the admin. */
    static class Place {
        int id; int id_sub_category; int id_city; int id_user; int status;
        String title; String description; String address; String phone; String type_place; String abuse_message = "";
        String created_at; String updated_at;
        List<String> images = new ArrayList<>();
    }
    static class Message { int id; String title; String content; String created_at2; String time; }
    /** blocked: data_first_page answers is_active 0 to the account's token. */
    static class User { int id; String mobile; String name = ""; String family = ""; String img = ""; int code_reagents; boolean blocked; }
    static class Abuse { int id; int id_place; int id_user; String text; String created_at; }

    /** System property abzar.seed, else /seed.json on the class path, else stubs/server/seed.json or ./seed.json. */
    static Seed load() throws IOException {
        String prop = System.getProperty("abzar.seed");
        InputStream in = prop != null ? Files.newInputStream(Paths.get(prop)) : Seed.class.getResourceAsStream("/seed.json");
        for (String c : new String[]{"stubs/server/seed.json", "seed.json"}) {
            Path f = Paths.get(c);
            if (in == null && Files.isRegularFile(f)) in = Files.newInputStream(f);
        }
        if (in == null) throw new FileNotFoundException("seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Seed s = new Gson().fromJson(r, Seed.class);
            for (Place p : s.places) {
                if (p.updated_at == null) p.updated_at = p.created_at;
                for (PlaceCategory c : s.place_categories)
                    if (p.type_place == null && c.id == p.id_sub_category) p.type_place = parent(s, c).type_place;
            }
            return s;
        }
    }

    private static PlaceCategory parent(Seed s, PlaceCategory c) {
        for (PlaceCategory x : s.place_categories) if (x.id == c.parent) return x;
        return c;
    }
}
