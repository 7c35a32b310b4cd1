// Stand-in for Forge's Event: what an event bus posts; the stand-in events are records.
package net.minecraftforge.eventbus.api;

public interface Event {
}
