/*
 * Abstract callback whose subclasses receive each TextRun through handle.
 */
package app.registry;

import text.TextRun;

public abstract class Handler2 {
   public abstract void handle(TextRun run);
}
