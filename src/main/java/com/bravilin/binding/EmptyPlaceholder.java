/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bravilin.binding;

public class EmptyPlaceholder {
}
