/*
 * Tells the sphere particle spawner to send particles toward or away from the centre.
 */
package com.ralberex.gametechbcsspellbooks.api.particle;

public enum ParticleDirection {
    INWARD,
    OUTWARD
}
