// Stand-in for the combat mod's Maulers renderer.
package com.welnerix.expanded_combat.client.renderer;

public class MaulersRenderer extends GauntletRenderer {
}
