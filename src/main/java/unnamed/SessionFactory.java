/*
 * A single-method factory whose create returns an untyped session object.
 */
package unnamed;

/**
 * Creates a session.
 */
public interface SessionFactory {
    Object create();
}
