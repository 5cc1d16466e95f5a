/*
 * Declares an empty public final class in this package, with no fields or methods.
 */
package com.torvolia.renrenchaxun.piliang;

public final class piliangquery$$ExternalSyntheticBackport0 {
}
