/*
 * Static wrappers around single platform calls, mostly setting ImageDecoder options. Allocator 1
 * is ALLOCATOR_SOFTWARE, allocator 3 is ALLOCATOR_HARDWARE, and memory policy 0 is
 * MEMORY_POLICY_LOW_RAM.
 */
package app.callbacks;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

public abstract class PlatformApiHelper {

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // A software allocator keeps decoded pixels in ordinary memory, so the resulting bitmap
        // can be read and edited.
        imageDecoder.setAllocator(1);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // The job is flagged as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void castToSource(Object value) {
        ImageDecoder.Source source = (ImageDecoder.Source) value;
    }
}
