/*
 * Defines one operation mapping a loaded resource, given options, to another.
 */
package app.transform;

import engine.Options;

import app.loader.Loadable;

public interface Transformation {
   Loadable transform(Loadable resource, Options options);
}
