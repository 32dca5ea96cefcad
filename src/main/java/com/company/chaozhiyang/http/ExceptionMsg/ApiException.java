package com.company.chaozhiyang.http.ExceptionMsg;

/**
 * A failed request as the screens see it: the server's code and text, or the code and message
 * CustomException gives a transport or parse error.
 */
public class ApiException extends Exception {
    /**
     * Fixed at construction and kept apart from the message.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the same text as getMessage; nothing is added.
     */
    public String getDisplayMessage() {
        return getMessage();
    }
}
