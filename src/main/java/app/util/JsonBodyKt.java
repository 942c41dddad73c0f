/*
 * JSON helpers for requests. toRequestBody turns a String or any Gson-serialisable object into an
 * OkHttp body with a UTF-8 JSON content type. toSortedMap copies a JSONObject's top-level entries
 * into a map ordered by key, with every value as text; SignedRequestCodec uses that order to build
 * its signature string.
 */
package app.util;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBodyKt {

    public static final RequestBody toRequestBody(Object obj) {
        String json;
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // A String is sent as it stands; passing it through Gson would wrap it in quotes as a JSON
        // string literal.
        if (obj instanceof String) {
            json = (String) obj;
        } else {
            json = new Gson().toJson(obj);
            Intrinsics.checkNotNullExpressionValue(json, "{\n            Gson().toJson(this)\n        }");
        }
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * Only top-level keys are read, and a nested object becomes the text of that object. TreeMap
     * orders keys by natural String order, so keys "b" and "a" come out as "a" then "b".
     */
    public static final TreeMap<String, String> toSortedMap(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        TreeMap<String, String> treeMap = new TreeMap<>();
        Iterator<String> keys = jsonObject.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "this.keys()");
        Iterator<String> it = keys;
        while (it.hasNext()) {
            String next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "it");
            // getString turns non-string values into text, so the number 5 is stored as "5".
            String string = jsonObject.getString(next);
            Intrinsics.checkNotNullExpressionValue(string, "this.getString(it)");
            treeMap.put(next, string);
        }
        return treeMap;
    }
}
