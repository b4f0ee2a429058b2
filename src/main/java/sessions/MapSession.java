package sessions;

/**
 * The map session MapErrors holds (written from MapErrors, which only stores it).
 */
public interface MapSession {
}
