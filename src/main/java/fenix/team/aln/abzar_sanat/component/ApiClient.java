/*
 * Lazily builds one shared Retrofit instance using a Gson converter and an OkHttp client with
 * 60-second read and connect timeouts. It reuses that instance until the "abzar.server" base URL
 * changes.
 */
package fenix.team.aln.abzar_sanat.component;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;
    private static String baseUrl;

    // Base URL: System property "abzar.server"; rebuilt when it changes
    public static synchronized Retrofit getClient() {
        String url = System.getProperty("abzar.server", "http://127.0.0.1:8080/");
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Synchronized, so two threads cannot both build a client for the same URL.
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(client)
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}
