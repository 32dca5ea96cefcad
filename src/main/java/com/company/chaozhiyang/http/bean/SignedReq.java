package com.company.chaozhiyang.http.bean;

/**
 * The envelope every signed request shares: the action, its version, the payload and the sign that
 * NetWorkManager.getSign computes over the three.
 */
public class SignedReq<P> {
    /**
     * No getters: these fields exist only for Gson to write.
     */
    private String action;
    private String version;
    /**
     * A null payload is left out of the JSON.
     */
    private P data;
    private String sign;

    public SignedReq(String action, String version, P data, String sign) {
        this.action = action;
        this.version = version;
        this.data = data;
        this.sign = sign;
    }
}
