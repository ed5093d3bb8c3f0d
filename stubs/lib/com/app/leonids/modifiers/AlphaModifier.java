/* Stand-in for the Leonids particle library (not available here): a fade from one alpha to another. */
package com.app.leonids.modifiers;

public class AlphaModifier {
    public AlphaModifier(int fromAlpha, int toAlpha, long startMillis, long endMillis) {
    }
}
