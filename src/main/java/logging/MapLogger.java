package logging;

/**
 * The logger MapErrors holds for the map (written from MapErrors, which only stores it).
 */
public interface MapLogger {
}
