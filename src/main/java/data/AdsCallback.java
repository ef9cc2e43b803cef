/*
 * Copies a fetched ads config, a flat JSON object, into the shared preferences so that ad code can
 * read unit ids and counts by key. Every entry is saved in the same commit after the loop. A null
 * body or a failed call only logs, and the prefs stay unchanged.
 */
package data;

import android.util.Log;

import com.galrevo.tatalino.MainActivity;
import com.galrevo.tatalino.Utils.A_PreferenceManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves every entry of the ads config into the prefs under its own name: numbers with putInt, the
 * rest as strings.
 */
public class AdsCallback implements Callback<JsonObject> {
    public MainActivity activity;

    public AdsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() == null) {
            Log.d("AdsCallback", "onResponse: no config, code " + response.code());
            return;
        }
        for (Map.Entry<String, JsonElement> entry : response.body().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                // getAsInt drops any fraction, so a value of 2.7 is stored as 2.
                A_PreferenceManager.editor.putInt(entry.getKey(), value.getAsInt());
            } else {
                // Strings and booleans pass through getAsString (true becomes "true"). A nested
                // object or a JSON null throws here, which ends the loop before the commit.
                A_PreferenceManager.editor.putString(entry.getKey(), value.getAsString());
            }
        }
        A_PreferenceManager.editor.commit();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.d("AdsCallback", "onFailure: " + t.getMessage());
    }
}
