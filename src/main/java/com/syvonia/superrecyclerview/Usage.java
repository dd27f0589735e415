/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvonia.superrecyclerview;

public class Usage {
}
