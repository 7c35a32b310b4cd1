// Stand-in for Alex's Caves' effect visuality message.
package com.github.alexmodguy.alexscaves.server.message;

public record UpdateEffectVisualityEntityMessage(int entityId, int fromEntityId, int type, int duration) {
}
