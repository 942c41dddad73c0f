/*
 * Empty class with no members or behaviour.
 */
package app.base;

public class Placeholder {
}
