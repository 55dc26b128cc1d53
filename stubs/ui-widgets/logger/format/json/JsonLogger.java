/* Stand-in for the JSON logger the code names as logger.format.json (no such library is served or identified):
 * writes a JSON text to the debug log, indented for reading. */
package logger.format.json;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLogger {

    private static final String TAG = "JsonLogger";

    /** Logs the JSON text indented by two spaces; text that is no JSON object or array is logged as it is. */
    public static void print(String json) {
        String text = json == null ? "null" : json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // Not valid JSON: logged unformatted below.
        }
        Log.d(TAG, text);
    }
}
