package com.rentenia.torrentclient.ui.apiServices;

/**
 * The Retrofit service of the app's server; no screen of this version calls an endpoint.
 */
public interface ApiService {
}
