// Stand-in for Registrate's DataGenContext: the entry a data callback is generating for.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

public record DataGenContext<R, E extends R>(Supplier<E> entry) {
    public E get() {
        return entry.get();
    }
}
