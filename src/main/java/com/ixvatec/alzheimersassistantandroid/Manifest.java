/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvatec.alzheimersassistantandroid;

public final class Manifest {
}
