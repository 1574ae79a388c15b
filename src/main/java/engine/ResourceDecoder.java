/*
 * canDecode tests data against Options; decode turns a source into a Loadable of the given width
 * and height.
 */
package engine;

import app.loader.Loadable;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object data, Options options) throws IOException;

    Loadable decode(Object source, int width, int height, Options options) throws IOException;
}
