package app.util;

import com.google.gson.Gson;

import g.s.b.f_2;
import i.a0;
import i.f0;

import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBodyKt {

    public static final f0 toRequestBody(Object obj) {
        String json;
        f_2.e(obj, "<this>");
        if (obj instanceof String) {
            json = (String) obj;
        } else {
            json = new Gson().toJson(obj);
            f_2.d(json, "{\n            Gson().toJson(this)\n        }");
        }
        return f0.a_4.a(json, a0.f.b("application/json; charset=utf-8"));
    }

    public static final TreeMap<String, String> toSortedMap(JSONObject jsonObject) throws JSONException {
        f_2.e(jsonObject, "<this>");
        TreeMap<String, String> treeMap = new TreeMap<>();
        Iterator<String> keys = jsonObject.keys();
        f_2.d(keys, "this.keys()");
        Iterator<String> it = keys;
        while (it.hasNext()) {
            String next = it.next();
            f_2.d(next, "it");
            String string = jsonObject.getString(next);
            f_2.d(string, "this.getString(it)");
            treeMap.put(next, string);
        }
        return treeMap;
    }
}
