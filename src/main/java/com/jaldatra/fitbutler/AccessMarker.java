/*
 * Empty abstract type with no members, state or behavior of its own.
 */
package com.jaldatra.fitbutler;

public abstract class AccessMarker {
}
