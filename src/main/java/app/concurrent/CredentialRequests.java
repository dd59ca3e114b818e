/*
 * Static helpers build the platform credential requests, builders and options from bundles, and
 * add options and an origin to a get-request builder. Builders are returned unbuilt, so callers
 * can still change them before building.
 */
package app.concurrent;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialRequests {
    public static void noOpClearRequest() {}
    public static void noOpCreateRequest() {}
    public static void noOpGetRequest() {}
    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle b) { return new ClearCredentialStateRequest(b); }
    /**
     * This returns the builder that the setter returns, so the call can be chained with other
     * builder calls.
     */
    public static CreateCredentialRequest.Builder enableAlwaysSendAppInfo(CreateCredentialRequest.Builder b) { return b.setAlwaysSendAppInfoToProvider(true); }
    /**
     * The arguments are reordered for the constructor: the type goes first, then the first bundle
     * as the credential data, then the second bundle as the candidate query data.
     */
    public static CreateCredentialRequest.Builder createCreateCredentialRequestBuilder(Bundle b, String type, Bundle m) { return new CreateCredentialRequest.Builder(type, b, m); }
    /**
     * The arguments are reordered the same way as for the create builder: the type, then the
     * retrieval data bundle, then the candidate query bundle.
     */
    public static CredentialOption.Builder createCredentialOptionBuilder(Bundle b, String type, Bundle m) { return new CredentialOption.Builder(type, b, m); }
    public static GetCredentialRequest.Builder createGetCredentialRequestBuilder(Bundle b) { return new GetCredentialRequest.Builder(b); }
    public static void noOpCredentialOption() {}
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) { builder.addCredentialOption(option); }
    public static void setRequestOrigin(GetCredentialRequest.Builder builder, String origin) { builder.setOrigin(origin); }
}
