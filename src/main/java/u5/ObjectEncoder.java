/*
 * Writes one value's fields or contents through the StreamEncoder it is given.
 */
package u5;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, StreamEncoder encoder) throws IOException;
}
