// Stand-in for firebase-auth (not served): the result of a sign-in (the app reads the signed-in
// user from FirebaseAuth.getCurrentUser instead).
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
