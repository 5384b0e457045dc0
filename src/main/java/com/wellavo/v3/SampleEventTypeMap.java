/*
 * Builds a lookup from SampleEvent.Type ordinals to small case numbers: REFRESH maps to 1, DELETE
 * to 2 and MODIFY to 3, and any other ordinal stays 0.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;

class SampleEventTypeMap {
    /**
     * Sized from Type.values().length, so indexing by any constant's ordinal stays in range.
     */
    static final int[] $SwitchMap$com$wellavo$event$SampleEvent$Type = new int[SampleEvent.Type.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that one slot at 0.
        try {
            $SwitchMap$com$wellavo$event$SampleEvent$Type[SampleEvent.Type.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellavo$event$SampleEvent$Type[SampleEvent.Type.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellavo$event$SampleEvent$Type[SampleEvent.Type.MODIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
