package app.core;

import com.google.firebase.encoders.DataEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered first-match registry where every access locks on this. The earliest entry whose class
 * equals or is a supertype of the requested class wins, so prepend lets a narrow encoder override
 * a broader one.
 */
public class EncoderRegistry2 {

    private final List<EncoderEntry> encoders = new ArrayList<>();

    /**
     * Adds a custom Encoder to the list of possible encoders
     *
     * @param dataClass Encoder type
     * @param encoder   Encoder
     * @param <T>       Entity type
     */
    public synchronized <T> void append(final Class<T> dataClass, final DataEncoder encoder) {
        // The raw cast drops the generic type so any class fits the Class<Object> field.
        this.encoders.add(new EncoderEntry((Class) dataClass, encoder));
    }

    /**
     * Gets the registered Encoder for the data class supplied
     *
     * @param dataClass data type to retrieve Encoder for
     * @param <T>       data type
     * @return Encoder for supplied type
     */
    public synchronized <T> DataEncoder getEncoder(final Class<T> dataClass) {
        for (final EncoderEntry entry : this.encoders) {
            // Subclasses match too: an entry for Number handles Integer.
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }

        // Null when nothing matches; callers must check.
        return null;
    }

    /**
     * Adds a custom Encoder to the start of the list of possible encoders
     *
     * @param dataClass Encoder type
     * @param encoder   Encoder
     * @param <T>       Entity type
     */
    public synchronized <T> void prepend(final Class<T> dataClass, final DataEncoder encoder) {
        this.encoders.add(0, new EncoderEntry((Class) dataClass, encoder));
    }

    private static final class EncoderEntry {
        private final Class<Object> dataClass;
        final DataEncoder encoder;

        EncoderEntry(final Class<Object> dataClass, final DataEncoder encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(final Class<?> dataType) {
            return this.dataClass.isAssignableFrom(dataType);
        }
    }
}
