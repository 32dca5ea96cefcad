package com.company.chaozhiyang.http;

import android.content.Context;
import android.net.Uri;

import com.company.chaozhiyang.helper.GetPathFromUri;

public class UriHelper {

    /** The file path behind a picked image's Uri. */
    public static String getRealPathFromUri(Uri uri, Context context) {
        // The argument order is swapped: getPath takes the context first, then the uri.
        return GetPathFromUri.getPath(context, uri);
    }
}
