package com.company.chaozhiyang.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's key-value store on the device: one file per key under the app's files folder, so that
 * clearing the cache keeps the user signed in.
 */
public class ACache {
    /**
     * Every key that loginOut removes; a key missing from this list outlives sign-out.
     */
    private static final String[] LOGIN_KEYS = {"token", "Nickname", "Userid", "headimg", "rndcode", "phone", "userpass"};
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context context) {
        // Under getFilesDir, not getCacheDir, so clearAllCache in CacheDataManager leaves it
        // alone.
        File dir = new File(context.getApplicationContext().getFilesDir(), "ACache");
        // The result is ignored; mkdirs gives false for a folder that already exists.
        dir.mkdirs();
        return new ACache(dir);
    }

    /** Stores the value under the key; a null value removes the key. */
    public void put(String key, String value) {
        // The key is used as the file name inside the folder.
        File file = new File(mDir, key);
        if (value == null) {
            file.delete();
            return;
        }
        try {
            // Overwrites any earlier value. On failure the error is only printed.
            Files.write(file.toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        File file = new File(mDir, key);
        // A missing key, or one that names a folder, reads as null.
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isLogin() {
        // A missing token and an empty one both count as signed out.
        return !TextUtils.isEmpty(getAsString("token"));
    }

    /** Forgets the signed-in user: the session and the phone and password of the silent sign-in. */
    public void loginOut() {
        for (String key : LOGIN_KEYS) {
            put(key, null);
        }
    }
}
