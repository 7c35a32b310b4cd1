// Stand-in for Forge's Capability: a named capability key.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.*;

public record Capability<T>(String name) {
    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) {
        return this == toCheck ? instance.cast() : LazyOptional.empty();
    }
}
