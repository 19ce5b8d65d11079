/*
 * Empty abstract type whose only shown role is the parameter of the message builders' public
 * constructors; those constructors ignore it, and `dynamicMethod` passes null.
 */
package com.jaldatra.fitbutler;

public abstract class BuilderMarker {
}
