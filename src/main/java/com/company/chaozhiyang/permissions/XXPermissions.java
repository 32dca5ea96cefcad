/*
 * Checks a set of runtime permissions, asks the system for those not yet held through a headless
 * fragment, and reports back through OnPermission. Call with, then permission, then request. When
 * every permission is already held, request answers at once. Otherwise it adds a RequestFragment,
 * which makes the system request on resume, sorts the answers, calls the callback and removes
 * itself.
 */
package com.company.chaozhiyang.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Asks the user for runtime permissions and reports which were granted and which denied. */
public class XXPermissions {
    private final FragmentActivity mActivity;
    /**
     * Starts empty, so calling request without permission() reports all granted at once, with an
     * empty list.
     */
    private String[] mPermissions = new String[0];

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request(OnPermission callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            // Collects each permission not yet held; e.g. asking for STORAGE with only read held
            // leaves write alone in denied.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Nothing needs asking, so the callback runs synchronously, before request returns,
            // with the full list.
            callback.hasPermission(Arrays.asList(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The fragment asks only for the missing permissions, so its granted list never includes
        // those already held.
        fragment.mPermissions = denied.toArray(new String[0]);
        fragment.mCallback = callback;
        // commitAllowingStateLoss lets this run even after the activity has saved its state; the
        // fragment is added without a container and shows no view.
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /**
     * Opens the app's page in system settings; newTask is needed when the context is not an
     * activity.
     */
    public static void gotoPermissionSettings(Context context, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Makes the system request and hands its answer on. */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        OnPermission mCallback;

        @Override
        public void onResume() {
            super.onResume();
            // onResume runs again when the system dialog closes, so mPermissions is nulled once
            // answered to keep the request from repeating.
            if (mPermissions != null) {
                requestPermissions(mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // never becomes true when any denied permission no longer gets a rationale,
                    // which Android reports after the user refused it for good.
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            mPermissions = null;
            if (denied.isEmpty()) {
                mCallback.hasPermission(granted, true);
            } else {
                // With a mix of answers, hasPermission(granted, false) runs first and noPermission
                // follows, so one callback may receive both.
                if (!granted.isEmpty()) {
                    mCallback.hasPermission(granted, false);
                }
                mCallback.noPermission(denied, never);
            }
            // The fragment removes itself once it has answered.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
