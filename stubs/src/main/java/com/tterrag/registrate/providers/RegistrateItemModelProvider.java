// Stand-in for Registrate's item model provider: model callbacks are kept, no models are written.
package com.tterrag.registrate.providers;

public class RegistrateItemModelProvider {
}
