/*
 * An IOException whose message names a source file, an optional target and an optional detail, or
 * a request endpoint with its status code and cause.
 */
package fileexception;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {

    public FileOperationException(File source, File target, String message) {
        super(buildMessage(source, target, message));
    }

    /**
     * Example: source /a, target /b, message "x" gives "/a -> /b: x"; with null target and message
     * only "/a" remains, and a null source throws NullPointerException.
     */
    private static String buildMessage(File source, File target, String message) {
        StringBuilder msg = new StringBuilder(source.toString());
        if (target != null)
            msg.append(" -> ").append(target);
        if (message != null)
            msg.append(": ").append(message);

        return msg.toString();
    }

    public FileOperationException(String message) {
        super(message);
    }

    public FileOperationException(String endpoint, int statusCode, IOException cause) {
        // Example: endpoint "upload" with status 404 gives "upload, status code: 404", keeping the
        // cause.
        super(endpoint + ", status code: " + statusCode, cause);
    }
}
