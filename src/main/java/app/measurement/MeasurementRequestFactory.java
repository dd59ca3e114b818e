/*
 * Groups static factories that return new builders for Android ad-services measurement and topics
 * requests, plus four empty hooks. The class is abstract and has only static members, so callers
 * use it without an instance.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestFactory {
    // Intentionally empty hook.
    public static void emptyMeasurementHook() {
    }

    // Intentionally empty hook.
    public static void emptyWebSourceHook() {
    }

    // Intentionally empty hook.
    public static void emptyWebTriggerHook() {
    }

    /**
     * Each factory calls a builder constructor directly and returns it unconfigured; callers set
     * any further fields before building.
     */
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The registration Uri goes straight into the builder constructor.
     */
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * The list and the top-origin Uri go to the platform constructor unchanged; the trigger
     * variant below has the same shape.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(
            List list, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(list, topOriginUri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(
            List list, Uri topOriginUri) {
        return new WebTriggerRegistrationRequest.Builder(list, topOriginUri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    // Intentionally empty hook.
    public static void emptyTopicsHook() {
    }

}
