package app.ads.network;

/**
 * The kind of the active network connection.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER
}
