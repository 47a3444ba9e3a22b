// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
package com.tygrm.sdk;

import org.json.JSONObject;

import java.util.Map;

public class TYRUtils {
    // The map as the text of one JSON object.
    public static String map2Jsonzy(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
