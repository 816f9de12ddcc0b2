package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's signed-in user; the stand-in FirebaseAuth never has one.
 */
public abstract class FirebaseUser {
    public abstract String getEmail();
}
