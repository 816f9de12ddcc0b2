package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: nobody is ever signed
 * in.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null: no user is signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
