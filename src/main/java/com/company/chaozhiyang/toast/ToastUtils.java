/*
 * Shows any value as a short toast on the application context; String.valueOf turns null into
 * "null".
 */
package com.company.chaozhiyang.toast;

import android.widget.Toast;

import com.company.chaozhiyang.common.MyApplication;

public class ToastUtils {

    public static void show(Object text) {
        Toast.makeText(MyApplication.getInstance(), String.valueOf(text), Toast.LENGTH_SHORT).show();
    }
}
