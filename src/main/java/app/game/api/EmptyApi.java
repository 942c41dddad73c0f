/*
 * Declares an API class that adds no services or methods to Placeholder.
 */
package app.game.api;

import app.base.Placeholder;

public final class EmptyApi extends Placeholder {
}
