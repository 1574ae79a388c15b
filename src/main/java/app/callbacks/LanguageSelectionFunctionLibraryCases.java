package app.callbacks;

// Not built (listed in build-excludes.txt). The library branch of LanguageSelectionFunction, moved
// here unchanged: R8 merged kotlinx.serialization's JsonElementMarker::readIfAbsent function
// reference (p6.g_2 = SerialDescriptor, t6.m_2 = JsonElementMarker, b = its private isUnmarkedNull)
// into it. kotlinx.serialization is not a dependency and no app code selects this kind.

final class LanguageSelectionFunctionLibraryCases {
    static Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        switch (0) {
            default:
                p6.g_2 descriptor = (p6.g_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                U5.h_2.e(descriptor, "p0");
                t6.m_2 marker = (t6.m_2) obj3;
                marker.getClass();
                if (descriptor.l(intValue2) || !descriptor.k(intValue2).c()) {
                    z = false;
                }
                marker.b = z;
                return Boolean.valueOf(z);
        }
    }
}
