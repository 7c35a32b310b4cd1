// Stand-in for Registrate's item model provider.
package com.tterrag.registrate.providers;

public class RegistrateItemModelProvider {
}
