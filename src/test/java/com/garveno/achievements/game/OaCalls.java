/*
 * Sends authenticated HTTP requests to the local OA server as a chosen user. Each call first asks
 * the token endpoint for a bearer token with a fixed password, then makes the real request and
 * parses the reply as a JSON object. get, post and leave are thin wrappers over send, and http
 * does the raw connection and I/O.
 */
package com.garveno.achievements.game;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

/** What another user's phone sends to the OA stand-in on port 8099: sets the scene for a test and reads back its state. */
final class OaCalls {
    private OaCalls() {
    }

    static JSONObject get(String user, String path) throws Exception {
        return send(user, "GET", path, null);
    }

    static JSONObject post(String user, String path, Object body) throws Exception {
        // A String body is taken as JSON text already and sent unchanged; any other object is
        // serialized with fastjson.
        return send(user, "POST", path, body instanceof String ? (String) body : JSON.toJSONString(body));
    }

    /** A leave request of user, as the approval form would send it; returns its process id. */
    static String leave(String user, String title) throws Exception {
        JSONObject form = new JSONObject();
        form.put("LeaveType", "3");
        form.put("StartTime", "2030-01-02 09:00");
        form.put("Hours", "24");
        form.put("Reason", "休假");
        JSONObject body = new JSONObject();
        body.put("formId", "f1");
        body.put("schemeCode", "leave");
        body.put("processName", title);
        body.put("processLevel", "0");
        // formData goes out as a JSON string inside the body, not as a nested object.
        body.put("formData", form.toJSONString());
        // The Data field of the reply holds the new process id.
        return post(user, "api/AppWorkFlow/Create", body).getString("Data");
    }

    private static JSONObject send(String user, String method, String path, String body) throws Exception {
        // Fixed client credentials, Base64-encoded for the Basic scheme that the token request
        // uses.
        String basic = Base64.getEncoder().encodeToString("app:cert".getBytes(StandardCharsets.UTF_8));
        // A token is fetched on every call with password 123456, so calls for a user whose
        // password was changed get no usable token.
        String token = JSON.parseObject(http("POST", "token", "Basic " + basic, "grant_type=password&username=" + user + "&password=123456"))
                .getString("access_token");
        return JSON.parseObject(http(method, path, "bearer " + token, body));
    }

    private static String http(String method, String path, String auth, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8099/" + path).openConnection();
        c.setRequestMethod(method);
        // companyMark matches the company code "demo" that the tests use at login.
        c.setRequestProperty("companyMark", "demo");
        c.setRequestProperty("Authorization", auth);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // From status 400 on, getInputStream throws, so the error stream is read instead and the
        // error reply can still be parsed.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // The \A delimiter makes the whole stream a single token; an empty reply would make
            // next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
