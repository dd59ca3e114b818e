/*
 * Static factories wrap the platform constructors for the clear, create and get credential
 * exceptions, each built from a type string and a message. A setter applies an origin to a
 * create-request builder. The remaining methods have empty bodies.
 */
package app.concurrent;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.GetCredentialException;

public abstract class CredentialExceptions {
    /**
     * The type string comes first and the message second, in the same order as the platform
     * constructor.
     */
    public static ClearCredentialStateException createClearCredentialStateException(String type, String message) { return new ClearCredentialStateException(type, message); }
    public static CreateCredentialException createCreateCredentialException(String type, String message) { return new CreateCredentialException(type, message); }
    public static GetCredentialException createGetCredentialException(String type, String message) { return new GetCredentialException(type, message); }
    public static void noOpClearException() {}
    public static void setCreateRequestOrigin(CreateCredentialRequest.Builder builder, String origin) { builder.setOrigin(origin); }
    public static void noOpCreateException() {}
    public static void noOpGetException() {}
}
