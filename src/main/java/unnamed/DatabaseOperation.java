package unnamed;

/**
 * An operation run on a database.
 */
public interface DatabaseOperation {
    Object execute(Object database);
}
