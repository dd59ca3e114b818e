// Stand-in for firebase-auth (not served): the signed-in user named by a Google ID token. A Google
// ID token is a JWT whose payload has the account's "sub", "email", "name" and "picture" claims;
// the uid is a name-based UUID of "sub" (of the whole token when it is no JWT), so the same
// account always gets the same uid. A claim the token lacks reads null (@Nullable, as Kotlin callers
// take it, so that their toString gives "null").
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;
import androidx.annotation.Nullable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String idToken) {
        String[] parts = idToken.split("\\.");
        // A three-part token must carry a JSON object in its middle part, or this throws; Firebase
        // rejects such tokens at sign-in instead.
        JsonObject claims = parts.length == 3
                ? JsonParser.parseString(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        String subject = claim(claims, "sub");
        uid = UUID.nameUUIDFromBytes((subject != null ? subject : idToken).getBytes(StandardCharsets.UTF_8)).toString();
        email = claim(claims, "email");
        displayName = claim(claims, "name");
        String picture = claim(claims, "picture");
        photoUrl = picture == null ? null : Uri.parse(picture);
    }

    private static String claim(JsonObject claims, String name) {
        JsonElement value = claims.get(name);
        return value == null ? null : value.getAsString();
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
