/*
 * Declares an empty callback type handed to each ad slot load.
 */
package app.ads;

public final class AdCallback {
}
