/*
 * Static helpers that read typed Parcelable extras from an Intent under the credential-service
 * extra keys, build package query flag objects, and register or cast back-navigation callbacks.
 * Each getter passes the caller's Class to the typed getParcelableExtra overload, which returns
 * null when the key is absent. That overload, the flag classes and OnBackInvokedDispatcher exist
 * only from API level 33, so callers must guard these calls by SDK version.
 */
package compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.b_2;

public abstract class CredentialHelper {
    /**
     * Returns the extra already typed by the framework, but the Object return type leaves the
     * caller to cast again.
     */
    public static Object getBeginGetCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", cls);
    }

    public static Object getCreateCredentialException(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls); }

    public static Object getCreateCredentialRequest(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", cls); }

    public static Object getCreateCredentialResponse(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls); }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        // Wraps the raw flag value 128 in the flags object that the newer getApplicationInfo
        // overloads take in place of an int.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero requests no optional fields, so only the default package info comes back.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getGetCredentialException(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", cls); }

    public static Object getGetCredentialRequest(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls); }

    public static Object getGetCredentialResponse(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls); }

    public static Object getBeginGetCredentialRequest(Intent intent, Class cls) { return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls); }

    /**
     * b_2 must itself be an OnBackInvokedCallback, since registerOnBackInvokedCallback takes that
     * type.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, b_2 callback) {
        // 1000000 is the overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Unchecked cast: any object that is not an OnBackInvokedCallback throws ClassCastException,
     * while null passes through.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) { return (OnBackInvokedCallback) obj; }
}
