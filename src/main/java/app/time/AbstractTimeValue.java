/*
 * Abstract base that declares Comparable and has no members of its own.
 */
package app.time;

public abstract class AbstractTimeValue
        implements Comparable
{
}
