package unnamed;

import java.util.List;

/**
 * A typed value read from a message: a string, number, boolean or named list; the caller hands it
 * in.
 */
public interface ProtoEntity {
    int getType();

    boolean hasString();

    String getString();

    boolean hasNumber();

    double getNumber();

    boolean hasBoolean();

    boolean getBoolean();

    List getItems();

    String getName();
}
