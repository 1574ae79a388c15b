/*
 * One-method contract: encode data into a File under Options, returning a boolean.
 */
package engine;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
