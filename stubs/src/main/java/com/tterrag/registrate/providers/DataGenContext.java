// Stand-in for Registrate's DataGenContext.
package com.tterrag.registrate.providers;

import java.util.function.*;

public record DataGenContext<R, E extends R>(Supplier<E> entry) {
    public E get() { return entry.get(); }
}
