/*
 * An empty final class with no fields, constructor or methods of its own.
 */
package app.result;

public final class LoginConfig {
}
