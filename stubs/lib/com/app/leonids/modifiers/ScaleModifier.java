/* Stand-in for the Leonids particle library (not available here): a scale from one size to another. */
package com.app.leonids.modifiers;

public class ScaleModifier {
    public ScaleModifier(float fromScale, float toScale, long startMillis, long endMillis) {
    }
}
