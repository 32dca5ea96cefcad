/*
 * Hashes text with SHA-256 and returns the 32-byte digest as 64 lower-case hex characters.
 */
package com.company.chaozhiyang.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256 {

    /** The SHA-256 of the text's UTF-8 bytes, as lower-case hex. */
    public static String getSHA256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros and treats the byte as unsigned, so byte 10 gives "0a"
                // and byte -1 gives "ff"; each byte adds exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this branch is not expected to run.
            // Rethrowing the exception unchecked means callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
