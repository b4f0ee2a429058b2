package logging;

/**
 * The error reporter MapErrors holds for the map (written from MapErrors, which only stores it).
 */
public interface MapReporter {
}
