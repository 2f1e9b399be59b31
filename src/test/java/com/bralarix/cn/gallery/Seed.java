package com.bralarix.cn.gallery;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Test fixture: users and records on the stand-in, made through its public endpoints. */
public final class Seed {
    static final Gson GSON = new Gson();

    static final Map<String, String> TOKENS = new HashMap<>();

    /**
     * Signs the phone's user in (SMS code, once per phone) and stores in the app what its login
     * stores (AuthModel), with the user's current info; returns the token.
     */
    public static String login(String phone) throws Exception {
        String token = token(phone);
        JsonObject user = post("user/getUserInfo", new JsonObject(), token).getAsJsonObject("data");
        AccountSp.setLoginState(true);
        UserDataSp.setToken(token);
        UserDataSp.setVipLevel(user.get("vipLevel").getAsInt());
        AccountSp.setMemberStatus(user.get("memberStatus").getAsInt());
        AccountSp.setMemberTime(user.has("memberExpireTimeStr") ? user.get("memberExpireTimeStr").getAsString() : "");
        return token;
    }

    /** The phone's token on the stand-in (signed in by SMS code once per phone); the app is not told. */
    public static String token(String phone) throws Exception {
        if (!TOKENS.containsKey(phone)) {
            JsonObject sms = new JsonObject();
            sms.addProperty("phoneNumber", phone);
            post("public/getSmsCode", sms, null);
            JsonObject req = new JsonObject();
            req.addProperty("phone", phone);
            req.addProperty("smsCode", StandIn.SERVER.smsCode(phone));
            TOKENS.put(phone, post("user/public/loginBySMS", req, null).getAsJsonObject("data").get("jwt").getAsString());
        }
        return TOKENS.get(phone);
    }

    /** A finished record of the user (a free random picture). */
    public static FileInfo.TemplateListBean record(String token, String prompt) throws Exception {
        JsonObject req = new JsonObject();
        req.addProperty("prompt", prompt);
        return GSON.fromJson(post("aiPainting/freeUserGetRandomResult", req, token).get("data"), FileInfo.TemplateListBean.class);
    }

    public static void publish(String token, String recordId) throws Exception {
        JsonObject req = new JsonObject();
        req.addProperty("recordId", recordId);
        req.addProperty("isPublish", true);
        post("apps/aiPainting/gallery/publish", req, token);
    }

    static JsonObject post(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandIn.SERVER.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    public static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
