/*
 * Declares the logging type, an interface with no methods.
 */
package app.log;

public interface Logger {
}
