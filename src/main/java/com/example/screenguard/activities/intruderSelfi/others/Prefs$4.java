/*
 * Gson TypeToken subclass capturing Object as its type argument for Gson.
 */
package com.example.screenguard.activities.intruderSelfi.others;

import com.google.gson.reflect.TypeToken;

class Prefs$4 extends TypeToken<Object> {
    public Prefs$4() {
    }
}
