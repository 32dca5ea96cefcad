/*
 * Plain JVM tests of the request envelope and of the response transformer, using Gson and RxJava's
 * TestObserver. The first test serializes a login request and checks that its sign is SHA-256 over
 * action, version and the serialized data, and that it changes with the payload. The second test
 * feeds hand-built responses and a connection failure through handleResult and checks what reaches
 * the observer.
 */
package com.company.chaozhiyang.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.ExceptionMsg.CustomException;
import com.company.chaozhiyang.http.bean.LoginPackage;
import com.company.chaozhiyang.http.bean.LoginPwdReq;
import com.company.chaozhiyang.http.response.Response;
import com.company.chaozhiyang.http.response.ResponseTransformer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.net.ConnectException;

import org.junit.Test;

public class NetworkLayerTest {
    private final Gson gson = new Gson();

    @Test
    public void envelopeCarriesItsPayloadAndTheSignOverIt() {
        LoginPackage payload = new LoginPackage("13800000000", Sha256.getSHA256("secret"));
        String sign = NetWorkManager.getSign("login", "1", gson.toJson(payload));
        JsonObject json = gson.toJsonTree(new LoginPwdReq("login", "1", payload, sign)).getAsJsonObject();

        assertEquals("login", json.get("action").getAsString());
        assertEquals("1", json.get("version").getAsString());
        // json.get("data") is a JsonElement whose string form is its JSON text, so this recomputes
        // the sign from "login" + "1" + the payload as serialized.
        assertEquals(Sha256.getSHA256("login1" + json.get("data")), json.get("sign").getAsString());
        // A different password hash in the payload must give a different sign, which shows that
        // the data is part of what is signed.
        assertFalse(sign.equals(NetWorkManager.getSign("login", "1", gson.toJson(new LoginPackage("13800000000", "x")))));
    }

    @Test
    public void transformerHandsOnDataAndTurnsFailuresIntoApiExceptions() {
        TestObserver<String> ok = Observable.just(response(200, "ok", "\"data\""))
                .compose(ResponseTransformer.<String>handleResult()).test();
        ok.assertValue("data");

        // A non-200 code is not handed on as a value; it arrives as onError with an ApiException
        // that keeps the server's code and msg.
        TestObserver<String> refused = Observable.just(response(401, "token错误", null))
                .compose(ResponseTransformer.<String>handleResult()).test();
        ApiException server = (ApiException) refused.errors().get(0);
        assertEquals(401, server.getCode());
        assertEquals("token错误", server.getDisplayMessage());

        // A ConnectException raised before any response exists maps to NETWORK_ERROR, and the
        // exception's own message is kept for display.
        TestObserver<String> offline = Observable.<Response<String>>error(new ConnectException("Failed to connect to /127.0.0.1:1"))
                .compose(ResponseTransformer.<String>handleResult()).test();
        ApiException network = (ApiException) offline.errors().get(0);
        assertEquals(CustomException.NETWORK_ERROR, network.getCode());
        assertTrue(network.getDisplayMessage().contains("Failed to connect"));
    }

    @SuppressWarnings("unchecked")
    private Response<String> response(int code, String msg, String data) {
        // The JSON is built by hand: msg is inserted without escaping, so it must not contain
        // quotes. A null data omits the field entirely, as a refusal from the server would.
        String json = "{\"code\":" + code + ",\"msg\":\"" + msg + "\"" + (data == null ? "" : ",\"data\":" + data) + "}";
        // Response is deserialized as a raw type, so data becomes whatever Gson makes of the JSON
        // value; the string "data" stays a String.
        return gson.fromJson(json, Response.class);
    }
}
